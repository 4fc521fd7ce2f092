/*
 * Runs a search screen for circle content: it loads saved search terms into a tag cloud, shows a
 * popup of suggestions while the user types, and on a confirmed search shows three result pages in
 * a tabbed pager. The current query lives in searchText, which the text watcher, the suggestion
 * list, history selection and getSearch all read or write. A confirmed search first goes through
 * getCntScanEnd. Its callback then moves the term to the end of the history, saves the history as
 * one comma-joined preference string, and swaps the history panel for the results panel.
 */
package com.project.circles.activity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClearEditText;
import com.project.base.view.TagCloudLayout;
import com.project.circles.R;
import com.project.circles.R2;
import com.project.circles.adapter.CircleHistorySearchAdapter;
import com.project.circles.bean.CircleSearchBean;
import com.project.circles.fragment.CircleSearchFragment;
import com.project.circles.model.CircleSearchVM;

import app.countdown.UserPrefs;
import app.common.circles.adapter.HistoryTagAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CircleSearchActivity extends BaseActivity<CircleSearchVM> {
    /**
     * Set in initView to the most recently initialised activity, so other code can reach the live
     * screen statically.
     */
    public static CircleSearchActivity instance;
    @BindView(R2.id.iv_fin)
    public ImageView ivFin;
    @BindView(R2.id.et_search)
    public ClearEditText etSearch;
    @BindView(R2.id.ll_serch)
    public LinearLayout llSerch;
    @BindView(R2.id.tv_search)
    public TextView tvSearch;
    @BindView(R2.id.ll_actionbar)
    public LinearLayout llActionbar;
    @BindView(R2.id.iv_clear_history)
    public ImageView ivClearHistory;
    @BindView(R2.id.rv_tag)
    public TagCloudLayout rvTag;
    @BindView(R2.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R2.id.tab)
    public XTabLayout tab;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;
    @BindView(R2.id.ll_histrory)
    public LinearLayout ll_histrory;
    @BindView(R2.id.ll_result)
    public LinearLayout ll_result;
    public HistoryTagAdapter tagAdapter;
    /**
     * Recreated by each historicalDialog call, so it is null until the user first types, which is
     * why the dismiss paths check it.
     */
    public PopupWindow historyPopup;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The query shared by the watcher, the suggestion lookups, history selection and the result
     * pages through getSearch.
     */
    public String searchText = "";
    /**
     * Result tab titles, one per results page; showResults builds as many pages as there are
     * entries here.
     */
    public String[] titles = {"\u52a8\u6001", "\u8bdd\u9898", "\u6d3b\u52a8"};
    /**
     * Saved terms in save order; a repeated search moves its term to the end rather than adding a
     * copy.
     */
    public List<String> searchHistory = new ArrayList<>();
    public List<CircleSearchBean.CircleSearchBeanItem> searchResults = new ArrayList<>();
    /**
     * Index of the history entry that doSearch compares a new query against before reordering;
     * nothing in this class changes it from 0.
     */
    public int currentIndex = 0;
    public static PopupWindow getHistoryPopup(CircleSearchActivity activity) {
        return activity.historyPopup;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.circle_activity_search;
    }

    @Override
    public void initData() {
        loadHistory();
    }

    @Override
    public void initView() {
        instance = this;
        BarUtils.setStatusBarLightMode(this, true);
    }


    @OnClick({R2.id.iv_fin, R2.id.tv_search, R2.id.iv_clear_history})
    public void onClick(View view) {
        int id = view.getId();
        // The back arrow first leaves the results panel for the history panel and closes the
        // screen only when no results are shown; API 21+ uses finishAfterTransition so an exit
        // transition can play.
        if (id == R.id.iv_fin) {
            if (ll_result.getVisibility() == View.VISIBLE) {
                ll_histrory.setVisibility(View.VISIBLE);
                ll_result.setVisibility(View.GONE);
            } else {
                if (Build.VERSION.SDK_INT >= 21) {
                    finishAfterTransition();
                } else {
                    finish();
                }
            }
        } else if (id == R.id.tv_search) {
            // Closes an open suggestion popup before running the typed query.
            if (historyPopup != null) {
                getHistoryPopup(CircleSearchActivity.this).dismiss();
            }
            setSearch(etSearch.getText().toString());
            doSearch();
        } else if (id == R.id.iv_clear_history) {
            ToastUtils.showShort("\u5386\u53f2\u8bb0\u5f55\uff0c\u6e05\u9664\u6210\u529f");
            // Drops the stored history, then empties the list and tag cloud to match and hides the
            // cloud.
            UserPrefs.removeKey("circlehistory");
            searchHistory.clear();
            tagAdapter.setData(searchHistory);
            rvTag.setVisibility(View.GONE);
        }
    }

    private void loadHistory() {
        String[] historys = new String[0];
        // An empty or missing preference leaves historys at zero entries, so the tag cloud starts
        // empty.
        if (!TextUtils.isEmpty(UserPrefs.getCircleHistory())) {
            // Terms are stored comma-joined, so a saved term that itself contains a comma comes
            // back as two entries.
            historys = UserPrefs.getCircleHistory().split(",");
        }
        searchHistory.clear();
        Collections.addAll(searchHistory, historys);
        // The adapter is built over the live searchHistory list, and later setData calls refresh
        // it from that same list.
        tagAdapter = new HistoryTagAdapter(this, searchHistory);
        rvTag.setAdapter(tagAdapter);
        tagAdapter.setData(searchHistory);
    }

    public void initListener(int position) {
        // Only an empty history is guarded; position must be a valid index into it. setText fires
        // the text watcher, which opens the suggestion popup for the chosen term.
        if (searchHistory.size() != 0) {
            searchText = searchHistory.get(position);
            etSearch.setText(searchText);
        }
    }

    public String getSearch() {
        return searchText;
    }

    public void setSearch(String t) {
        searchText = t;
    }

    public void historicalDialog() {
        if (historyPopup != null) {
            historyPopup.dismiss();
        }
        // A fresh non-focusable popup is built on every keystroke, matching the screen width and
        // wrapping its list's height.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_text_nobtn, null, false);
        historyPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        ListView listView = view.findViewById(R.id.lv_ppp);
        historyPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_se_grey));
        historyPopup.setOutsideTouchable(true);
        historyPopup.setTouchable(true);
        if (historyPopup.isShowing()) {
            historyPopup.dismiss();
        } else {
            // Anchored to the action bar's window at the top, 200 px down, so it drops below the
            // search bar; stale suggestions are cleared before the new lookup fills the list.
            historyPopup.showAtLocation(llActionbar, Gravity.TOP, 0, 200);
            if (searchResults.size() != 0) {
                searchResults.clear();
            }
            loadSearchResults(listView);
        }
        historyPopup.update();
    }

    /**
     * Mode 1 fetches suggestions for searchText. Each call replaces the activity's observer on
     * the LiveData, so one change reaches only the latest callback.
     */
    private void loadSearchResults(ListView listView) {
        ((CircleSearchVM) viewModel).loadData(searchText, this, 1);
        ((CircleSearchVM) viewModel).getLiveData().removeObservers(this);
        ((CircleSearchVM) viewModel).getLiveData().observe(this, data -> {
            // An empty or null result hides the list and shows a toast instead.
            if (data != null && data.size() != 0) {
                listView.setVisibility(View.VISIBLE);
                if (searchResults.size() != 0) {
                    searchResults.clear();
                }
                searchResults.addAll(data);
                // Items are checked one at a time. A type-1 item installs the suggestion adapter
                // over the whole list; any other type runs the full search and closes the popup.
                for (int i = 0; i < searchResults.size(); i++) {
                    if (searchResults.get(i).getClickType() == 1) {
                        listView.setAdapter(new CircleHistorySearchAdapter(CircleSearchActivity.this, searchResults));
                        listView.setOnItemClickListener((parent, view1, position, id) -> {
                            // Picking a suggestion makes its name the query, loads mode 2 for it,
                            // then reruns this method, which issues a new mode 1 load and
                            // re-registers the observer.
                            searchText = searchResults.get(position).getName();
                            ((CircleSearchVM) viewModel).loadData(searchText, CircleSearchActivity.this, 2);
                            loadSearchResults(listView);
                        });
                    } else {
                        doSearch();
                        historyPopup.dismiss();
                    }
                }
            } else {
                listView.setVisibility(View.GONE);
                ToastUtils.showShort("\u6682\u65e0\u5339\u914d\u6570\u636e");
            }
        });
    }

    private void doSearch() {
        // A blank field only shows a toast; the history update and results run in the callback
        // handed to getCntScanEnd.
        if (!etSearch.getText().toString().equals("")) {
            getCntScanEnd(etSearch.getText().toString(), () -> {
                KeyboardUtils.hideSoftInput(CircleSearchActivity.this);
                if (searchHistory.size() != 0) {
                    // A term equal to the entry at currentIndex leaves history untouched.
                    // Otherwise every copy is removed and the term is appended. For example, [a,
                    // b] searched with b gives [a, b] again, and with c gives [a, b, c].
                    if (!searchText.equals(searchHistory.get(currentIndex))) {
                        for (int i = 0; i < searchHistory.size(); i++) {
                            if (searchText.equals(searchHistory.get(i))) {
                                searchHistory.remove(i);
                            }
                        }
                        searchHistory.add(searchText);
                        tagAdapter.setData(searchHistory);
                        saveHistory(searchHistory);
                    }
                } else {
                    searchHistory.add(searchText);
                    tagAdapter.setData(searchHistory);
                    saveHistory(searchHistory);
                }
                showResults();
            });
        } else {
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9!");
        }

    }

    private void showResults() {
        ll_histrory.setVisibility(View.GONE);
        ll_result.setVisibility(View.VISIBLE);
        // Builds a new page per title each time, with types 1 to 3 from i + 1, so pages from an
        // earlier query are not reused.
        if (fragments.size() != 0) {
            fragments.clear();
        }
        setSearch(searchText);
        for (int i = 0; i < titles.length; i++) {
            CircleSearchFragment tf = new CircleSearchFragment(i + 1);
            fragments.add(tf);
        }
        BaseTitleFragmentAdapter adapter = new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles) {
            @Override
            public long getItemId(int position) {
                // An id of this search's page: by position the manager would hand back the old pages.
                return fragments.get(position).hashCode();
            }
        };
        viewPager.setAdapter(adapter);
        // Binding the tabs after the adapter is set gives them the three titles.
        tab.setupWithViewPager(viewPager);
    }

    private void saveHistory(List<String> searchList) {
        StringBuilder builder = new StringBuilder();
        // jq is true only before the first term, so commas go between terms: [a, b] becomes "a,b".
        boolean jq = true;
        for (String s : searchList) {
            if (jq) {
                jq = !jq;
            } else {
                builder.append(",");
            }
            builder.append(s);
        }
        // 替换反斜杠
        UserPrefs.saveCircleHistory(builder.toString().replaceAll("\\\\", "/"));
    }

    @Override
    public void initListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field closes the suggestions; any other edit stores the text as the
                // query and reopens the popup with fresh suggestions.
                if (s.length() == 0) {
                    if (getHistoryPopup(CircleSearchActivity.this) != null) {
                        getHistoryPopup(CircleSearchActivity.this).dismiss();
                    }
                } else {
                    setSearch(etSearch.getText().toString());
                    historicalDialog();
                }
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed (true); other actions fall through to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setSearch(etSearch.getText().toString());
                doSearch();
                return true;
            }
            return false;
        });

    }

}
