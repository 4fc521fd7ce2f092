/*
 * Hosts the app's five bottom tabs (home, course, circles, study, mine) and keeps one cached
 * fragment per tab inside R.id.realtabcontent, hiding the others in the same transaction. Setup
 * saves the user's latest VIP info into UserPrefs, marks the user as logged in, opens the home tab
 * and asks the server for the newest Android version so it can offer an update popup. Tab taps
 * arrive from the ButterKnife binding at onClick, which records currentTab, recolours the status
 * bar and labels, then calls the matching setTo...Fragment method. Back presses use a static
 * two-second flag for double-press exit. EventBus delivers sticky URI events only between onResume
 * and onPause.
 */
package com.project.jifu.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.blankj.utilcode.util.BarUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.bean.EventUriBean;
import com.project.base.bean.VersionBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AppUtil;
import com.project.circles.fragment.NewCirclesFragment;
import com.project.jifu.R;
import com.project.jifu.fragment.MainFragment;
import com.project.jifu.fragment.NewCourseFragment;
import com.project.jifu.fragment.NewMineFragment;
import com.project.jifu.fragment.StudyFragment;
import com.project.mine.bean.UserVipInfoBeans;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import app.countdown.PermissionHelper;
import app.countdown.UserPrefs;
import app.ui.dialog.CommonPopup;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Lets ARouter open this activity by this path string.
 */
@Route(path = "/jifu/activity/MainActivity")
public class MainActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.radio_group)
    public RadioGroup radio_group;
    @BindView(R.id.rb_home)
    public RadioButton rb_home;

    @BindView(R.id.rb_course)
    public RadioButton rb_course;

    @BindView(R.id.rb_circles)
    public RadioButton rb_circles;

    @BindView(R.id.rb_study)
    public RadioButton rb_study;

    @BindView(R.id.rb_mine)
    public RadioButton rb_mine;

    @BindView(R.id.ll_parent)
    public LinearLayout ll_parent;

    /**
     * Each tab fragment is created on its first selection and then kept, so it is built once per
     * activity instance; null means that tab has not been opened yet.
     */
    public MainFragment homeFragment;// 首页Fragment
    public NewCourseFragment courseFragment;//课程Fragment
    public NewCirclesFragment circlesFragment;// 圈子Fragment
    public StudyFragment studyFragment;// 学习Fragment
    public NewMineFragment mineFragment;// 我的Fragment
    /**
     * Static, so the double-back exit state is shared by every instance; true means a first back
     * press happened less than two seconds ago.
     */
    public static Boolean exitArmed = false;
    /**
     * Both values are colour resource ids, not ARGB values; setBg resolves them through
     * getResources().getColor.
     */
    public int selectedColor = R.color.ThemeColor;
    public int unselectedColor = R.color.color_212226;
    /**
     * Index of the selected tab: 0 home, 1 course, 2 circles, 3 study, 4 mine. onResume reads it
     * to refresh the study tab.
     */
    public int currentTab = 0;//当前tab
    @Override
    public void initListener() {

    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        fetchUserVipInfo();
    }

    /**
     * 获取用户最新的vip信息
     */
    private void fetchUserVipInfo() {
        // GET keyed by the stored user id, with a string tag for OkGo; only onSuccess is
        // overridden here.
        OkGo.<LzyResponse<UserVipInfoBeans>>get(UrlPaths.getUserVipUseInfo)
                .tag("getUserVipUseInfo")
                .params("userid", UserPrefs.getUserId())
                .execute(new JsonCallback<LzyResponse<UserVipInfoBeans>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserVipInfoBeans>> response) {
                        try {
                            // A null body throws here and lands in the catch below.
                            UserVipInfoBeans userVipInfo = response.body().data;//拿到返回过来的对象数据
                            // Any exception in the handler clears the stored VIP id and end time
                            // and sets the end flag to 0.
                            UserPrefs.saveUserVipInfo(userVipInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            UserPrefs.saveUserVipId("");
                            UserPrefs.saveUserVipEndTime("");
                            UserPrefs.saveIsHaveEndSigh(0);
                        }
                    }
                });
    }

    @Override
    public void initView() {
        Log.e("MainActivity", "initView: "+ UserPrefs.getUserId());
        //动态请求权限
        PermissionHelper helper = new PermissionHelper(this);
        helper.requestCallPermissions(getResources().getString(R.string.project_name));
        // Sets a transparent button drawable on the home, course, mine and study buttons, so no
        // radio indicator is drawn on them.
        rb_home.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
        rb_course.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
        rb_mine.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
        rb_study.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
        UserPrefs.saveLoginState(true);
        // When home is not yet checked, it is checked and coloured as selected; only the mine
        // label is set to the unselected colour here, and the others keep their layout colours.
        if (!rb_home.isChecked()) {
            rb_home.setChecked(true);
            rb_home.setTextColor(getResources().getColor(selectedColor));
            rb_mine.setTextColor(getResources().getColor(unselectedColor));
        }
        // Home is added first; the version check below is asynchronous, and its popup is anchored
        // on ll_parent.
        setToMainFragment();//设置主页
        checkAppVersion();//检查是否需要更新
        BarUtils.setStatusBarLightMode(this, true);
    }

    /**
     * 检查是否需要更新
     */
    private void checkAppVersion() {
        // The request body becomes the JSON object {"rootcompanyid": <stored id>, "versionsType":
        // "Android"} built from this map.
        Map<String, String> map = new HashMap<>();
        map.put("rootcompanyid", UserPrefs.getRootCompanyId());
        map.put("versionsType", "Android");
        JSONObject json = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.selectNewestVersionsManage, this, json.toString(), new JsonCallback<LzyResponse<VersionBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<VersionBean>> response) {
                if (null != response.body().data) {
                    VersionBean version = response.body().data;
                    try {
                        // Strips every 'v', 'V' and space from the server version before comparing
                        // it with the installed versionName, e.g. "V 2.4.0" becomes "2.4.0"; a
                        // null versionsNo throws here and is caught below.
                        int int_status = AppUtil.compareVersions(version.getVersionsNo().replace("v", "").replace("V", "").replace(" ", ""), AppUtil.getVersionName(MainActivity.this));
                        // Only a result of exactly 1 opens the update popup; its button goes
                        // through goToUpdate to openUpdateLink.
                        if (int_status==1){
                            new CommonPopup(MainActivity.this, ll_parent, version.getVersionsNo(), version.getVersionsDesc(), view -> goToUpdate(MainActivity.this));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs on every successful response, whether or not version data came back or a
                // popup was shown.
                MainActivity.this.refreshUI(true);
            }
        });
    }

    /**
     * 跳转外链更新页面
     */
    private void openUpdateLink() {
        try {
            // Wraps a VIEW intent for the update page in a chooser so the user picks the browser;
            // the analytics event is logged only if startActivity did not throw.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse("https://www.pgyer.com/APP_SHORT_ID");
            intent.setData(content_url);
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
            MobclickAgent.onEvent(this, "jf_up_app");//事件埋点
        } catch (Exception e) {
            // Any exception while building or starting the intent falls back to the app market
            // page for this app's own package name.
            e.printStackTrace();
            //跳转到应用市场
            AppUtil.openAppMarket(MainActivity.this, AppUtil.getPackageName(MainActivity.this));
        }
    }

    /**
     * 跳转到更新页面
     */
    public static void goToUpdate(MainActivity activity) {
       // Static entry point used by the popup's click lambda; it only forwards to the private
       // openUpdateLink of the given activity.
       activity.openUpdateLink();
    }


    /**
     * Queues a hide for every tab fragment created so far and skips null fields, since those tabs
     * were never added. Callers then show or add one fragment in the same transaction, so after
     * commit only that tab is visible.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (null != homeFragment) {
            transaction.hide(homeFragment);
        }
        if (null != courseFragment) {
            transaction.hide(courseFragment);
        }
        if (null != circlesFragment) {
            transaction.hide(circlesFragment);
        }
        if (null != studyFragment) {
            transaction.hide(studyFragment);
        }
        if (null != mineFragment) {
            transaction.hide(mineFragment);
        }
    }

    @OnClick({R.id.rb_home, R.id.rb_course, R.id.rb_circles, R.id.rb_study, R.id.rb_mine})
    @Override
    public void onClick(View view) {
        // Each case follows the same steps: ignore a repeat tap on the current tab, record the tab
        // index, set the status bar colour on API 23 and above (Context.getColor(int) needs 23),
        // choose dark or light status bar icons, colour the five labels and switch fragment.
        switch (view.getId()) { // 控制页面切换
            case R.id.rb_home:
                // Example: with home current, a second tap that AppUtil.isFastClick(500) reports
                // as fast returns at once; a tap on home from another tab always passes, because
                // currentTab differs.
                if(currentTab == 0 && AppUtil.isFastClick(500)){
                    return;
                }
                currentTab = 0;
                if (Build.VERSION.SDK_INT >= 23) {
                    Window window = getWindow();
                    //设置状态栏颜色
                    window.setStatusBarColor(getColor(R.color.white));
                }
                BarUtils.setStatusBarLightMode(this, true);//设置状态字体颜色（true黑色，false白色）
                setBg(selectedColor, unselectedColor, unselectedColor, unselectedColor, unselectedColor);
                setToMainFragment();// 首页
                break;
            case R.id.rb_course:
                if(currentTab == 1 && AppUtil.isFastClick(500)){
                    return;
                }
                currentTab = 1;
                if (Build.VERSION.SDK_INT >= 23) {
                    Window window = getWindow();
                    //设置状态栏颜色
                    window.setStatusBarColor(getColor(R.color.white));
                }
                BarUtils.setStatusBarLightMode(this, true);//设置状态字体颜色（true黑色，false白色）
                setBg(unselectedColor, selectedColor, unselectedColor, unselectedColor, unselectedColor);
                setToCourseFragment();// 课程
                break;
            case R.id.rb_circles:
                if(currentTab == 2 && AppUtil.isFastClick(500)){
                    return;
                }
                currentTab = 2;
                if (Build.VERSION.SDK_INT >= 23) {
                    Window window = getWindow();
                    //设置状态栏颜色
                    window.setStatusBarColor(getColor(R.color.white));
                }
                BarUtils.setStatusBarLightMode(this, true);//设置状态字体颜色（true黑色，false白色）
                setBg(unselectedColor, unselectedColor, selectedColor, unselectedColor, unselectedColor);
                setToCirclesFragment();// 圈子
                break;
            case R.id.rb_study:
                if(currentTab == 3 && AppUtil.isFastClick(500)){
                    return;
                }
                currentTab = 3;
                if (Build.VERSION.SDK_INT >= 23) {
                    Window window = getWindow();
                    //设置状态栏颜色
                    window.setStatusBarColor(getColor(R.color.white));
                }
                BarUtils.setStatusBarLightMode(this, true);//设置状态字体颜色（true黑色，false白色）
                setBg(unselectedColor, unselectedColor, unselectedColor, selectedColor, unselectedColor);
                setToStudyFragment();// 学习
                break;
            case R.id.rb_mine:
                if(currentTab == 4 && AppUtil.isFastClick(500)){
                    return;
                }
                currentTab = 4;
                // Mine is the only tab with a theme-coloured status bar and light icons (false
                // below); every other tab uses white with dark icons.
                if (Build.VERSION.SDK_INT >= 23) {
                    Window window = getWindow();
                    //设置状态栏颜色
                    window.setStatusBarColor(getColor(R.color.ThemeColor));
                }
                BarUtils.setStatusBarLightMode(this, false);//设置状态字体颜色（true黑色，false白色）
                setBg(unselectedColor, unselectedColor, unselectedColor, unselectedColor, selectedColor);
                setToMineFragment();// 我的
                break;
        }
    }

    /**
     * The arguments map in order to the home, course, circles, study and mine labels, whatever
     * their parameter names; each is a colour resource id. Example: setBg(unselected, selected,
     * unselected, unselected, unselected) highlights only course.
     */
    public void setBg(int homeColor, int checkoutColor, int applyColor, int shopSaleColor, int orderColor) {
        rb_home.setTextColor(getResources().getColor(homeColor));
        rb_course.setTextColor(getResources().getColor(checkoutColor));
        rb_circles.setTextColor(getResources().getColor(applyColor));
        rb_study.setTextColor(getResources().getColor(shopSaleColor));
        rb_mine.setTextColor(getResources().getColor(orderColor));
    }

    /**
     * addToBackStack(null) makes each switch (hide-all plus show or add) one back stack entry. An
     * existing fragment is shown and its initViewModel is called; on first use the fragment is
     * created, added to R.id.realtabcontent and cached in its field. The other setTo...Fragment
     * methods follow this pattern.
     */
    public void setToMainFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.addToBackStack(null);
        hideAllFragments(transaction);
        if (null != homeFragment) {
            transaction.show(homeFragment);
            homeFragment.initViewModel();
        } else {
            homeFragment = new MainFragment();
            transaction.add(R.id.realtabcontent, homeFragment);
        }
        transaction.commit();
    }

    public void setToCourseFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.addToBackStack(null);
        hideAllFragments(transaction);
        if (null != courseFragment) {
            transaction.show(courseFragment);
            courseFragment.initViewModel();
        } else {
            courseFragment = new NewCourseFragment();
            transaction.add(R.id.realtabcontent, courseFragment);
        }
        transaction.commit();
    }


    public void setToCirclesFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.addToBackStack(null);
        hideAllFragments(transaction);
        if (null != circlesFragment) {
            transaction.show(circlesFragment);
            circlesFragment.initViewModel();
        } else {
            circlesFragment = new NewCirclesFragment();
            transaction.add(R.id.realtabcontent, circlesFragment);
        }
        transaction.commit();
    }

    public void setToStudyFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.addToBackStack(null);
        hideAllFragments(transaction);
        if (null != studyFragment) {
            transaction.show(studyFragment);
            studyFragment.initViewModel();
        } else {
            studyFragment = new StudyFragment();
            transaction.add(R.id.realtabcontent, studyFragment);
        }
        transaction.commit();
    }

    public void setToMineFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.addToBackStack(null);
        hideAllFragments(transaction);
        // Unlike the other tabs, an existing mine fragment is only shown; initViewModel is not
        // called.
        if (null != mineFragment) {
            transaction.show(mineFragment);
        } else {
            mineFragment = new NewMineFragment();
            transaction.add(R.id.realtabcontent, mineFragment);
        }
        transaction.commit();
    }

    /**
     * 双击退出程序
     */
    private void exitApp() {
        // First press arms the flag, shows the hint and schedules a disarm after 2000 ms on the
        // Timer's own thread; a press while armed exits. Example: presses at 0 s and 1.5 s exit,
        // while presses at 0 s and 2.5 s only arm the flag again.
        if (!exitArmed) {
            exitArmed = true;
            Toast.makeText(MainActivity.this, R.string.doubleExist, Toast.LENGTH_SHORT).show();
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    setExitArmed(false);
                }
            }, 2000);
        } else {
            //停止下载列表
            try {
                // Stops every task in the download manager's current downloading list before exit;
                // any exception is printed and the exit goes on.
                AliyunDownloadManager.getInstance(getApplication()).stopDownloads(AliyunDownloadManager.getInstance(getApplication()).getDownloadingList());
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
            // Besides finishing this activity, System.exit(0) ends the whole process.
            System.exit(0);
        }
    }

    /**
     * 处理activity回退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press goes to exitApp; super.onKeyDown is never called, and false is returned
        // for all keys.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();
        }
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The new intent is made the activity's current one before it is routed.
        setIntent(intent);
        onUriStart(getIntent());
        super.onNewIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the value it stores; the TimerTask calls it with false to disarm the double-back
     * exit.
     */
    public static Boolean setExitArmed(Boolean armed) {
        exitArmed = armed;
        return armed;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed; because receiveUriEvent is sticky, an EventUriBean posted
        // while paused is delivered right after this register call.
        EventBus.getDefault().register(MainActivity.this);
        // Returning while on the study tab re-runs setToStudyFragment, which shows the cached
        // fragment and calls its initViewModel on each resume.
        if (currentTab == 3){
            setToStudyFragment();// 学习
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register in onResume; registering a second time without this unregister
        // would make EventBus throw.
        EventBus.getDefault().unregister(MainActivity.this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveUriEvent(EventUriBean eventUriBean) {
        // Wraps the event's Uri in a VIEW intent and routes it through onUriStart, as onNewIntent
        // does. It then removes the sticky event so the next register in onResume does not deliver
        // it again.
        if (null != eventUriBean) {
            Intent mIntent = new Intent("android.intent.action.VIEW");
            mIntent.setData(eventUriBean.getUri());
            onUriStart(mIntent);//使用Intent进入跳转
            EventBus.getDefault().removeStickyEvent(eventUriBean);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to UMShareAPI after the base handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
