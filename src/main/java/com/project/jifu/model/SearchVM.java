/*
 * Runs a paged search and publishes the results through the data LiveData, and also reports each
 * query as a user hot search. loadSearch stores the context weakly and sends a GET with the query,
 * type, page, page size and user id. It then posts the query to addUserHotSearch at once, without
 * waiting for the search reply. On success the shared searchList is cleared and refilled, then set
 * on data, so observers receive the same list object on every update.
 */
package com.project.jifu.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseViewModel;
import com.project.base.bean.SearchBean;
import com.project.base.config.Constant;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;

import app.countdown.UserPrefs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchVM extends BaseViewModel {
    /**
     * A single LiveData shared by every loadSearch call; getData returns this same instance.
     */
    public final MutableLiveData<List<SearchBean>> data = new MutableLiveData<>();
    /**
     * Reused for every response. It is cleared at the start of each successful reply, so it never
     * builds up pages by itself; anyone who keeps earlier pages must copy them before the next
     * reply arrives.
     */
    public List<SearchBean> searchList = new ArrayList<>();
    public WeakReference mView;

    public SearchVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Fire-and-forget POST. The success handler is empty and no error handler is overridden, so
     * the outcome never reaches the caller.
     */
    public void addUserHotSearch(String s) {
        OkGo.<LzyResponse<Object>>post(UrlPaths.addUserHotSearch)
                .tag(this)
                .params("search", s)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {

                    }

                });
    }

    public MutableLiveData<List<SearchBean>> getData() {
        return data;
    }

    /**
     * isMore is sent as the type parameter and also decides how results are copied. With 0, each
     * row is rebuilt with a list item type; with any other value, the server rows are added
     * unchanged.
     */
    public void loadSearch(Context context, int page, String querySearch, final int isMore) {
        mView = new WeakReference(context);
        Map<String, String> params = new HashMap<>();
        params.put("search", querySearch);
        params.put("type", String.valueOf(isMore));
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(Constant.PageSize));
        params.put("userid", UserPrefs.getUserId());
        HttpManager.getInstance().getRequestParams(UrlPaths.getUserSearch, this, params, new JsonCallback<LzyResponse<List<SearchBean>>>(context) {
            @Override
            public void onSuccess(Response<LzyResponse<List<SearchBean>>> response) {
                // The list is cleared before the null-or-empty check, so an empty or missing page
                // still publishes an empty list instead of keeping the previous results.
                searchList.clear();
                if(response.body().data != null && response.body().data.size() > 0){
                    // For type 0, each row is copied into a new SearchBean so that an item type
                    // can be set from the row's type string.
                    if (isMore == 0) {
                        for (int i = 0; i < response.body().data.size(); i++) {
                            SearchBean searchBean = new SearchBean();
                            // Type strings map to item types as follows: "1" to 1, "5" to 2, "2"
                            // to 3, "3" to 4. Any other type string leaves setItemType uncalled on
                            // the new bean.
                            if (response.body().data.get(i).getType().equals("1")) {
                                searchBean.setItemType(1);
                            } else if (response.body().data.get(i).getType().equals("5")) {
                                searchBean.setItemType(2);
                            }else  if (response.body().data.get(i).getType().equals("2")){
                                searchBean.setItemType(3);
                            }else  if (response.body().data.get(i).getType().equals("3")){
                                searchBean.setItemType(4);
                            }
                            // The remaining fields are copied one by one. A field added to
                            // SearchBean is not carried over for type 0 unless a matching line is
                            // added here.
                            searchBean.setImg(response.body().data.get(i).getImg());
                            searchBean.setReadcnt(response.body().data.get(i).getReadcnt());
                            searchBean.setName(response.body().data.get(i).getName());
                            searchBean.setRemark(response.body().data.get(i).getRemark());
                            searchBean.setUpdateTime(response.body().data.get(i).getUpdateTime());
                            searchBean.setCreatetime(response.body().data.get(i).getCreatetime());
                            searchBean.setId(response.body().data.get(i).getId());
                            searchBean.setType(response.body().data.get(i).getType());
                            searchBean.setLabelname(response.body().data.get(i).getLabelname());
                            searchBean.setContent(response.body().data.get(i).getContent());
                            searchBean.setLecturerName(response.body().data.get(i).getLecturerName());
                            searchBean.setLiveBroadcastStatus(response.body().data.get(i).getLiveBroadcastStatus());
                            searchBean.setUserid(response.body().data.get(i).getUserid());
                            searchBean.setLecturerType(response.body().data.get(i).getLecturerType());
                            searchList.add(searchBean);
                        }
                    } else {
                        // Rows are added exactly as the server returned them, with no item type
                        // assigned here.
                        searchList.addAll(response.body().data);
                    }
                }
                data.setValue(searchList);
            }
        });

        // This runs right after the search request is queued, so the hot-search record is sent
        // even if the search later fails.
        addUserHotSearch(querySearch);
    }
}
