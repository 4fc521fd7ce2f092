/*
 * Shows a course's courseware groups in a paged list and opens the chosen one in a screen picked
 * by its type code and the user's role. initView builds the adapter and reads the comment mode
 * into mapFlag. onResume resets to page one, and loadCourseFiles replaces courseFiles with the
 * first page, while the load-more listener appends further pages through loadPage. courseFiles is
 * the single list behind the adapter, and click positions index into it. Clicks from anyone other
 * than the course teacher are refused with a toast until joinStatus is non-zero.
 */
package com.project.courses.Fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.countdown.PermissionHelper;
import app.countdown.UserPrefs;
import com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.ClassCommentUtils;
import com.project.base.utils.ClassStartUtil;
import com.project.base.widgets.refreshrecyclerview.FooterView;
import com.project.base.widgets.refreshrecyclerview.IRecyclerView;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.bean.CourseFileBean;
import com.project.courses.student.activity.file.CourseGroupFileActivity;
import com.project.courses.student.activity.job.CourseJobActivity;
import com.project.courses.student.activity.video.CourseVideoActivity;
import com.project.courses.teacher.activity.job.CourseTeacherJobActivity;
import com.project.courses.teacher.activity.video.TeacherGroupVideoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 课程详情列表
 */
public class CourseFileFragment extends BaseFragment {
    @BindView(R2.id.course_details_recycler_view)
    public IRecyclerView recyclerView;
    public int courseId;
    public int userType;
    /**
     * Page last requested; onResume sets it back to 1, and each load-more increments it before
     * loadPage is called.
     */
    public int pageNo = 1;
    /**
     * Items asked for per request, also used by loadPage to number items across pages.
     */
    public int pageSize = 100;
    /**
     * Backing list for the adapter: loadCourseFiles replaces its contents, loadPage appends to it,
     * and click positions index into it.
     */
    public List<CourseFileBean.ListBean> courseFiles= new ArrayList<>();
    public BaseQuickAdapter<CourseFileBean.ListBean, BaseViewHolder> adapter;
    public String teacherId;
    public int speakerId;
    public PermissionHelper loadingDialog;
    /**
     * Read from ClassCommentUtils in initView and passed as the isMap extra to every screen opened
     * through startActivity.
     */
    public int mapFlag = 0;
    /**
     * Zero means the user has not joined; the click handler reads it through initViewModel, and
     * setJoinStatus changes it without reloading.
     */
    public int joinStatus = 0;


    public CourseFileFragment(int courseId, int speakId, int userType, String teacherId, int joinStatus) {
        this.courseId = courseId;
        this.speakerId=speakId;
        this.userType=userType;
        this.teacherId=teacherId;
        this.joinStatus=joinStatus;
    }

    @Override
    public void addListener() {
        // The idle check on the footer keeps a second request from starting while one is still
        // running; the footer is switched to loading before the request goes out.
        recyclerView.setOnLoadMoreListener(() -> {
            if (((FooterView) recyclerView.getLoadMoreFooterView()).isIdle()) {
                recyclerView.loadMoreLoading();
                loadPage(++pageNo);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The course teacher, matched by user id against teacherId, can open any item;
                // everyone else needs a non-zero joinStatus.
                if (!UserPrefs.getUserId().equals(teacherId)) {
                    if(initViewModel()!=0){
                        openFile(courseFiles.get(position).getId(),courseFiles.get(position).getCoursewareTypeAll(),position);
                    }else
                        ToastUtils.showShort("请先加入课程");
                }else{
                    openFile(courseFiles.get(position).getId(),courseFiles.get(position).getCoursewareTypeAll(),position);
                }
            }
        });
    }

    /**
     * Returns joinStatus unchanged; the click handler treats zero as not joined.
     */
    public int initViewModel() {
        return joinStatus;

    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    /**
     * Requests the page held in pageNo with the same parameters as loadPage and replaces the list
     * on success. The speakerId parameter is only sent when the login value is "5" and the current
     * user is the course teacher.
     */
    public void loadCourseFiles() {
        HashMap<String, String> params = new HashMap<>();
        params.put("courseid", String.valueOf(courseId));
        params.put("page", String.valueOf(pageNo));
        params.put("num", String.valueOf(pageSize));
        if(UserPrefs.getLogin().equals("5")&&UserPrefs.getUserId().equals(teacherId)) {
            params.put("speakerId", String.valueOf(speakerId));
        }
        params.put("loginUserId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareGroupList, this, jsonObject.toString(), new JsonCallback<LzyResponse<CourseFileBean>>() {

            @Override
            public void onSuccess(Response<LzyResponse<CourseFileBean>> response) {
                // Three outcomes: a non-empty list replaces courseFiles, an empty or missing list
                // hides the recycler view, and missing data only shows a toast, leaving the old
                // items in place.
                if (response.body().data != null) {
                    if (response.body().data.getList() != null && response.body().data.getList().size() != 0) {
                        recyclerView.setRefreshing(false);
                        recyclerView.setVisibility(View.VISIBLE);
                        if (courseFiles.size() != 0)
                            courseFiles.clear();
                        // Items on this first page are numbered from 1, e.g. three items get
                        // indexes 1, 2 and 3.
                        for (int i = 0; i < response.body().data.getList().size(); i++) {
                                response.body().data.getList().get(i).setIndex(i+1);
                        }
                        courseFiles.addAll(response.body().data.getList());
                        adapter.setList(courseFiles);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showShort("此课程暂无课件");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here means every return to the fragment reloads from the first page, and later
        // load-more requests count up again from page 2.
        pageNo = 1;
        loadCourseFiles();
    }

    /**
     * Does nothing when courseFiles is empty. wareType must be non-null, since a switch on a null
     * String throws NullPointerException; codes not listed fall to default and open nothing.
     * userType 1 picks the teacher-side screens.
     */
    public void openFile(int id, String wareType,int position) {
        if(courseFiles.size()>0){
            // the first item is always opened with its own type and id
            if(position==0){
                wareType = courseFiles.get(position).getCoursewareTypeAll();
                id = courseFiles.get(position).getId();
            }

            switch (wareType) {
                case "1-1":
                case "1-2": {
                    // Both branches pass the same extras; only the target screen differs by role.
                    if (userType == 1) {
                        startActivity(new Intent(getActivity(), CourseTeacherJobActivity.class)
                                .putExtra("courseId", courseId)
                                .putExtra("id", id)
                                .putExtra("isMap",mapFlag));
                    } else {
                        startActivity(new Intent(getActivity(), CourseJobActivity.class)
                                .putExtra("courseId", courseId)
                                .putExtra("id", id)
                                .putExtra("isMap",mapFlag));
                    }

                }
                break;
                case "2-": {
                    if (userType == 1) {
                        startActivity(new Intent(getActivity(), TeacherGroupVideoActivity.class)
                                .putExtra("courseId", courseId)
                                .putExtra("id", id)
                                .putExtra("wareType", wareType)
                                .putExtra("isMap",mapFlag));
                    } else {
                        startActivity(new Intent(getActivity(), CourseVideoActivity.class)
                                .putExtra("courseId", courseId)
                                .putExtra("id", id)
                                .putExtra("wareType", wareType)
                                .putExtra("isMap",mapFlag));
                    }

                }
                break;
                case "3-1":
                case "3-2":
                case "3-3":
                case "3-4":{
                    ClassStartUtil classStartUtil = new ClassStartUtil();
                    // Live-class codes skip startActivity: ClassStartUtil enters the class with
                    // the item's channel id and id as strings, then any
                    // PolyvCloudClassHomeActivity instance still open is finished.
                    classStartUtil.enterClass(getActivity(),courseFiles.get(position).getChannelId()+"","0",id+"",1,"");
                    if(PolyvCloudClassHomeActivity.instance!=null)PolyvCloudClassHomeActivity.instance.finish();
                }
                break;
                case "4-":{
                    // Both roles open CourseGroupFileActivity; only the type extra differs, "1"
                    // for userType 1 and "0" otherwise.
                    if(userType==1){
                        startActivity(new Intent(getActivity(), CourseGroupFileActivity.class)
                                .putExtra("courseId",courseId)
                                .putExtra("id",id)
                                .putExtra("wareType",wareType)
                                .putExtra("speakId",speakerId)
                                .putExtra("type","1")
                                .putExtra("isMap",mapFlag));
                    }else{
                        startActivity(new Intent(getActivity(), CourseGroupFileActivity.class)
                                .putExtra("courseId",courseId)
                                .putExtra("id",id)
                                .putExtra("wareType",wareType)
                                .putExtra("speakId",speakerId)
                                .putExtra("type","0")
                                .putExtra("isMap",mapFlag));
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initView(View view) {
        // The helper is created with the host activity and asked for call permissions, passing the
        // project name string.
        this.loadingDialog = new PermissionHelper(getActivity());
        this.loadingDialog.requestCallPermissions(getResources().getString(R.string.project_name));
        // The adapter is created here and dereferenced by addListener, so addListener depends on
        // initView having run first; each row shows only the item name.
        adapter = new BaseQuickAdapter<CourseFileBean.ListBean, BaseViewHolder>(R.layout.course_item_file_new) {
            @Override
            public void convert(@NonNull BaseViewHolder holer, CourseFileBean.ListBean courseFileBean) {
                    holer.setText(R.id.tv_file_name, courseFileBean.getName());
                }
            };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Read once per view creation; later changes are not seen until initView runs again.
        mapFlag = ClassCommentUtils.getCommentMode();

    }


    @Override
    public int getLayoutId() {
        return R.layout.course_file_fragment_details;
    }

    /**
     * Fetches one further page and appends it. Indexes continue across pages as (page-1)*pageSize
     * + i + 1, so with pageSize 100 the first item of page 2 gets 101.
     */
    private void loadPage(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("courseid", String.valueOf(courseId));
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(pageSize));
        if(UserPrefs.getLogin().equals("5")&&UserPrefs.getUserId().equals(teacherId)) {
            params.put("speakerId", String.valueOf(speakerId));
        }
        params.put("loginUserId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareGroupList, this, jsonObject.toString(), new JsonCallback<LzyResponse<CourseFileBean>>() {

            @Override
            public void onSuccess(Response<LzyResponse<CourseFileBean>> response) {
                if (response.body().data != null) {
                    // A non-empty page marks the footer complete so another load can start, while
                    // an empty page ends loading. Missing data or an error also completes it,
                    // returning the footer to idle.
                    if (response.body().data.getList() != null && response.body().data.getList().size() != 0) {
                        for (int i = 0; i < response.body().data.getList().size(); i++) {
                                response.body().data.getList().get(i).setIndex((page-1)*pageSize + i + 1);
                        }
                        courseFiles.addAll(response.body().data.getList());
                        adapter.setList(courseFiles);
                        recyclerView.loadMoreComplete();
                    } else {
                        recyclerView.loadMoreEnd();
                    }
                } else {
                    recyclerView.loadMoreComplete();
                }
            }

            @Override
            public void onError(Response<LzyResponse<CourseFileBean>> response) {
                super.onError(response);
                recyclerView.loadMoreComplete();
            }
        });
    }

    @Override
    public void initData() {

    }
    /**
     * Only updates the flag; the list is not reloaded.
     */
    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }
}
