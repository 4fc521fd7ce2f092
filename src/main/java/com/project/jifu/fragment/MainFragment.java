/*
 * Builds the home tab from seven lists, one per block, each kept in a final field. Six of them
 * back adapters made in initView, and the banner list feeds the banner view. initViewModel asks
 * HomePresenter for the module switches and for every block's data. Each show callback refills one
 * list in place and notifies its adapter, while the module callback shows or hides the four lower
 * blocks by type. Banner and grid taps go through openEntry, which maps a type code to a screen;
 * the other lists open their item's detail directly.
 */
package com.project.jifu.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.bean.CourseListBean;
import com.project.base.bean.HomeLiveBean;
import com.project.base.utils.AnimalUtil;
import com.project.base.utils.ClassStartUtil;
import com.project.courses.activitys.CourseDetailsActivity;
import com.project.jifu.R;
import com.project.jifu.activity.ReCourseMoreActivity;
import com.project.jifu.activity.holder.BannerViewHolder;
import com.project.jifu.activity.news.NewsDetailsActivity;
import com.project.jifu.activity.news.NewsMoreActivity;
import com.project.jifu.activity.search.SearchActivity;
import com.project.jifu.adapter.CourseRecoAdapter;
import com.project.jifu.adapter.CourseRushAdapter;
import com.project.jifu.adapter.MainActivitiesAdapter;
import com.project.jifu.adapter.MainIconAdapter;
import com.project.jifu.adapter.MainZhiBoAdapter;
import com.project.jifu.adapter.NewsAdapter;
import com.project.jifu.bean.CoursePanicBuyingBean;
import com.project.jifu.bean.HomeBean;
import com.project.jifu.bean.HomepageGonggeBean;
import com.project.jifu.bean.HomepageModuleBean;
import com.project.jifu.bean.NewsListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.List;

import presenter.HomePresenter;
import view.HomeView;

/**
 * The home tab: header banner, shortcut grid, activity lectures, upcoming lives, flash-sale
 * courses, recommended courses and news, each loaded by HomePresenter; pull to refresh loads them
 * all again. The module list from the server says which of the four lower blocks are shown.
 */
public class MainFragment extends BaseFragment implements HomeView {
    /** Module types of HomepageModuleBean, in the order of the blocks. */
    private static final int MODULE_LIVE = 1, MODULE_RUSH = 2, MODULE_RECOMMEND = 3, MODULE_NEWS = 4;

    /**
     * Created at the end of initView; initViewModel does nothing while it is still null.
     */
    private HomePresenter<MainFragment> presenter;
    private View root;
    private SmartRefreshLayout refreshLayout;
    private MZBannerView<HomeBean> banner;
    private final List<HomeBean> banners = new ArrayList<>();
    private final List<HomeBean> activities = new ArrayList<>();
    private final List<HomepageGonggeBean> icons = new ArrayList<>();
    private final List<HomeLiveBean> lives = new ArrayList<>();
    private final List<CoursePanicBuyingBean> rushCourses = new ArrayList<>();
    private final List<CourseListBean> courses = new ArrayList<>();
    private final List<NewsListBean> news = new ArrayList<>();
    private MainIconAdapter iconAdapter;
    private MainActivitiesAdapter activityAdapter;
    private MainZhiBoAdapter liveAdapter;
    private CourseRushAdapter rushAdapter;
    private CourseRecoAdapter courseAdapter;
    private NewsAdapter newsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView(View view) {
        root = view;
        refreshLayout = view.findViewById(R.id.refreshLayout);
        // Pull to refresh only; nothing here pages, so load-more is switched off.
        refreshLayout.setEnableLoadMore(false);
        banner = view.findViewById(R.id.banner);
        iconAdapter = new MainIconAdapter(R.layout.item_home_icon, icons);
        activityAdapter = new MainActivitiesAdapter(R.layout.item_home_activity, activities);
        liveAdapter = new MainZhiBoAdapter(R.layout.item_home_live, lives);
        rushAdapter = new CourseRushAdapter(R.layout.item_home_rush, rushCourses);
        courseAdapter = new CourseRecoAdapter(R.layout.item_home_course, courses);
        newsAdapter = new NewsAdapter(R.layout.item_home_news, news);
        // Five icons per row in the shortcut grid; the recommended courses below use two per row.
        setList(view, R.id.rv_icons, iconAdapter, new GridLayoutManager(getActivity(), 5));
        setList(view, R.id.rv_activities, activityAdapter, new LinearLayoutManager(getActivity()));
        setList(view, R.id.rv_live, liveAdapter, new LinearLayoutManager(getActivity()));
        setList(view, R.id.rv_rush, rushAdapter, new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        setList(view, R.id.rv_recommend, courseAdapter, new GridLayoutManager(getActivity(), 2));
        setList(view, R.id.rv_news, newsAdapter, new LinearLayoutManager(getActivity()));
        presenter = new HomePresenter<>(this);
    }

    /**
     * Shared setup for every block list. Nested scrolling is turned off so a drag over one list
     * moves the enclosing page instead of scrolling that list alone.
     */
    private static void setList(View root, int id, RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager manager) {
        RecyclerView list = root.findViewById(id);
        list.setLayoutManager(manager);
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
    }

    @Override
    public void addListener() {
        // A pull reruns the full load; the spinner is ended in showHomeHeaderBanner or showError.
        refreshLayout.setOnRefreshListener(layout -> initViewModel());
        // Opens search with a shared-element transition under the name search_name, starting from
        // the tapped search bar.
        root.findViewById(R.id.ll_search).setOnClickListener(v ->
                AnimalUtil.startActivityWithSharedElement(getActivity(), v, "search_name", SearchActivity.class));
        root.findViewById(R.id.tv_live_more).setOnClickListener(v ->
                ARouter.getInstance().build("/jifu/activity/LiveingMoreActivity").navigation());
        root.findViewById(R.id.tv_rush_more).setOnClickListener(v ->
                ARouter.getInstance().build("/jifu/activity/RushCourseActivity").navigation());
        root.findViewById(R.id.tv_recommend_more).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), ReCourseMoreActivity.class)));
        // Sends the same extras as openEntry's type 6, so this link and a type 6 entry open the
        // same news list.
        root.findViewById(R.id.tv_news_more).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), NewsMoreActivity.class).putExtra("columType", 1).putExtra("type", 1)));
        // Each banner page passes its own type, id and link to openEntry; for example, a banner of
        // type 7 with id 42 opens NewsDetailsActivity with newsId 42.
        banner.setBannerPageClickListener((v, position) -> openEntry(banners.get(position).getType(), banners.get(position).getId(), banners.get(position).getLink()));
        iconAdapter.setOnItemClickListener((adapter, v, position) ->
                openEntry(icons.get(position).getType(), icons.get(position).getId(), icons.get(position).getLink()));
        // An activity lecture opens its event details, passing the item id as eventId.
        activityAdapter.setOnItemClickListener((adapter, v, position) ->
                ARouter.getInstance().build("/activity/EventDetailsActivity").withInt("eventId", activities.get(position).getId()).navigation());
        liveAdapter.setOnItemClickListener((adapter, v, position) -> {
            HomeLiveBean live = lives.get(position);
            // The live's channel id and id are passed as strings; the remaining arguments are
            // fixed.
            new ClassStartUtil().enterClass(getActivity(), String.valueOf(live.getChannelid()), "0", String.valueOf(live.getId()), 0, "");
        });
        // Flash-sale and recommended items both open course details by their id.
        rushAdapter.setOnItemClickListener((adapter, v, position) ->
                CourseDetailsActivity.startActivityColumn(getActivity(), rushCourses.get(position).getId()));
        courseAdapter.setOnItemClickListener((adapter, v, position) ->
                CourseDetailsActivity.startActivityColumn(getActivity(), courses.get(position).getId()));
        newsAdapter.setOnItemClickListener((adapter, v, position) ->
                startActivity(new Intent(getActivity(), NewsDetailsActivity.class).putExtra("newsId", news.get(position).getId())));
    }

    /**
     * Opens what a banner or grid entry points at: 1 a web page (link), 2 a course, 3 the lives,
     * 4 the flash sale, 5 the recommended courses, 6 the news, 7 a news item.
     */
    private void openEntry(int type, int id, String link) {
        // Codes outside 1 to 7 are ignored. Only type 1 uses link and only types 2 and 7 use id;
        // the other codes open list screens.
        switch (type) {
            case 1:
                ARouter.getInstance().build("/jifu/activity/WebViewActivity").withInt("type", 4).withString("url", link).navigation();
                break;
            case 2:
                CourseDetailsActivity.startActivityColumn(getActivity(), id);
                break;
            case 3:
                ARouter.getInstance().build("/jifu/activity/LiveingMoreActivity").navigation();
                break;
            case 4:
                ARouter.getInstance().build("/jifu/activity/RushCourseActivity").navigation();
                break;
            case 5:
                startActivity(new Intent(getActivity(), ReCourseMoreActivity.class));
                break;
            case 6:
                startActivity(new Intent(getActivity(), NewsMoreActivity.class).putExtra("columType", 1).putExtra("type", 1));
                break;
            case 7:
                startActivity(new Intent(getActivity(), NewsDetailsActivity.class).putExtra("newsId", id));
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // The first load is the same full load that a pull to refresh runs.
        initViewModel();
    }

    /** Loads every block again; MainActivity calls it when the tab is shown again. */
    public void initViewModel() {
        // Returns without loading when called before initView has created the presenter.
        if (presenter == null) return;
        // Every block is requested on each call, including the module switches, so a refresh can
        // also show or hide blocks.
        presenter.loadHomepageModule();
        presenter.loadHomeHeaderBanner();
        presenter.loadHomeBanner();
        presenter.loadHomepageGongge();
        presenter.loadHomeLive();
        presenter.loadCoursePanicBuying();
        presenter.loadHomeRecommendCourse("1", 1);
        presenter.loadHomeNewsList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner's automatic paging while the tab is paused; showHomeHeaderBanner starts
        // it again whenever header banners arrive.
        banner.pause();
    }

    /** The activity lectures open to sign-up, as image rows under the grid. */
    @Override
    public void showHomeBanner(List<HomeBean> list) {
        replace(activities, list, activityAdapter);
    }

    @Override
    public void showHomeHeaderBanner(List<HomeBean> list) {
        // Ends the pull-to-refresh here. This callback and showError are the only places that do,
        // so other blocks' answers never stop the spinner.
        refreshLayout.finishRefresh();
        banners.clear();
        if (list != null) banners.addAll(list);
        // An empty or null list hides the banner view; the pages are still set and start is still
        // called.
        banner.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
        // BannerViewHolder::new is the factory the banner calls to make a holder for its pages.
        banner.setPages(banners, BannerViewHolder::new);
        banner.start();
    }

    @Override
    public void showHomeLive(List<HomeLiveBean> list) {
        replace(lives, list, liveAdapter);
    }

    @Override
    public void showNewsList(List<NewsListBean> list) {
        replace(news, list, newsAdapter);
    }

    /** Not asked for: the home tab has no sign-in entry; the mine tab's 签到 row shows today's state. */
    @Override
    public void showSignStatus(HomeBean bean) {
    }

    @Override
    public void showRecommendCourse(List<CourseListBean> list) {
        replace(courses, list, courseAdapter);
    }

    @Override
    public void showCoursePanicBuyingList(List<CoursePanicBuyingBean> list) {
        replace(rushCourses, list, rushAdapter);
    }

    @Override
    public void showHomepageGongge(List<HomepageGonggeBean> list) {
        replace(icons, list, iconAdapter);
    }

    /** Shows the blocks whose module is on (state 1); a block without a module entry stays shown. */
    @Override
    public void showHomepageModule(List<HomepageModuleBean> list) {
        // A null list leaves every block's visibility as it was.
        if (list == null) return;
        // Index 0 is a filler so a module type can index the array directly: 1 is ll_live, 2 is
        // ll_rush, 3 is ll_recommend and 4 is ll_news.
        int[] blocks = {0, R.id.ll_live, R.id.ll_rush, R.id.ll_recommend, R.id.ll_news};
        for (HomepageModuleBean module : list) {
            // Types outside 1 to 4 are skipped, which keeps the array index in range.
            if (module.getType() >= MODULE_LIVE && module.getType() <= MODULE_NEWS) {
                // Any state other than 1 hides the block; for example, {type 2, state 0} sets
                // ll_rush to GONE. If a type appears twice, the later entry wins.
                root.findViewById(blocks[module.getType()]).setVisibility(module.getState() == 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Shared by the six adapter-backed blocks. The target list is final and is the one its adapter
     * was built with, so it is cleared and refilled in place. A null list empties the block.
     */
    private static <T> void replace(List<T> into, List<T> list, com.chad.library.adapter.base.BaseQuickAdapter<T, ?> adapter) {
        into.clear();
        if (list != null) into.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public <T> void showError(Response<T> response) {
        // Ends the refresh whichever request failed, then passes the response to handleError.
        refreshLayout.finishRefresh();
        handleError(false, response);
    }
}
