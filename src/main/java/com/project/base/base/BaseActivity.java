/*
 * Serves as the shared base screen that the app's activities extend. onCreate builds the window in
 * a fixed order: status-bar styling, an optional ContentPage wrapper, ButterKnife binding,
 * title-bar lookups, ARouter injection and ViewModel creation. It then calls the subclass hooks
 * initView, initData and initListener in that order. The title-bar fields found during onCreate
 * are shared state that the setter helpers read, and each setter does nothing when the bar is
 * disabled or the view is missing. Launches pass through shouldStart, which drops a repeat of the
 * same target within 500 ms. The remaining helpers send OkGo or HttpManager requests, most ignore
 * the reply, and onDestroy cancels every request tagged with this activity.
 */
package com.project.base.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.utils.VcPlayerLog;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.project.base.R;
import com.project.base.bean.IsUsLoginBean;
import com.project.base.bean.NameIdBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AppManager;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClassStartUtil;
import com.project.base.utils.ClassUtil;
import com.project.base.widgets.ContentPage;

import app.countdown.UserPrefs;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subclasses supply the layout id and the three init hooks. VM is resolved at runtime by
 * ClassUtil.getViewModelClass rather than passed in, so a subclass picks its ViewModel through its
 * generic declaration.
 */
public abstract class BaseActivity<VM extends BaseViewModel>
        extends AppCompatActivity {

    /**
     * System property key for the ROM version; isOppoRom reads the same key through its own
     * literal rather than this constant.
     */
    public static final String KEY_OPPO_ROM_VERSION = "ro.build.version.opporom";
    /**
     * log标签,为当前类名
     */
    public static final String TAG = BaseActivity.class.getSimpleName();
    //保存上一次跳转的目标
    public String lastStartTarget = null;
    //保存上一次跳转时间
    public long lastStartTime;
    /**
     * Set in onCreate after ARouter injection and before initView; it stays null when
     * ClassUtil.getViewModelClass returns null, so subclasses must check it before use.
     */
    public VM viewModel;
    /**
     * Filled from the inflated layout in onCreate only while the title bar is enabled; any of them
     * can be null when the layout lacks the matching id.
     */
    public TextView txtTitle, txtOperation, txtPublish;
    public View imgShare;
    /**
     * Attached to imgBack during onCreate. On Lollipop and above, finishAfterTransition lets a
     * shared-element exit animation run; older versions simply finish. Reassigning this field
     * after onCreate does not change imgBack; use setBackClick for that.
     */
    public View.OnClickListener backClickListener = view -> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    };
    public ImageView imgBack;
    /**
     * Cleared in onCreate if looking up the title-bar views throws, which turns every title-bar
     * setter below into a no-op for the rest of the activity's life.
     */
    public boolean titleBarEnabled = true;
    public Unbinder unbinder;
    /**
     * Null when hasContentPage returns false; refreshUI touches it only when hasContentPage is
     * true, so an override must give the same answer every time it is called.
     */
    public ContentPage contentPage;

    /**
     * @return 是否启用标题栏 默认启用
     */
    public boolean isTitleBarEnabled() {
        return titleBarEnabled;
    }

    /**
     * @return 是否启用状态栏，默认启用
     */
    public boolean isStatusBarEnabled() {
        // Override to return false to skip myStatusBar during onCreate; setStatusBarFitsSystem and
        // the white status-bar colour still apply.
        return true;
    }

    /**
     * When true, onCreate wraps the subclass layout in a ContentPage and refreshUI forwards load
     * results to it; return false to use the bare layout.
     */
    public boolean hasContentPage() {
        return true;
    }

    /**
     * 获取布局ID
     *
     * @return 布局ID
     */
    public abstract int getLayoutId();

    /**
     * 获取分享View
     */
    public View getImg_share() {
        return imgShare;
    }

    /**
     * initView
     */
    public abstract void initView();

    /**
     * initData
     */
    public abstract void initData();

    /**
     * initListener
     */
    public abstract void initListener();

    /**
     * 设置返回键状态
     */
    public void setBackClick(View.OnClickListener listener) {
        // Replaces the default backClickListener on imgBack. It is ignored when the title bar is
        // disabled or imgBack was not found, and it must run after onCreate has looked imgBack up,
        // for example from initListener.
        if (isTitleBarEnabled()) {
            if (null != imgBack) {
                imgBack.setOnClickListener(listener);
            }
        }
    }

    /**
     * onBack pressed
     */
    @Override
    public void onBackPressed() {
        // Takes the same finish path as backClickListener, so the hardware back key and the
        // title-bar arrow both play the exit transition on Lollipop and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    /**
     * Gates every launch through shouldStart; the platform's startActivity calls reach this method
     * with requestCode -1, so plain startActivity calls are gated as well.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (shouldStart(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * Identifies the target by component class name, or else by action; an intent with neither
     * always passes and leaves the record untouched. Example: a launch of the same class at uptime
     * 10000 ms is stored; a second at 10300 ms sees 10000 >= 9800 and is dropped; one at 10600 ms
     * sees 10000 < 10100, passes and stores the new time.
     */
    public boolean shouldStart(Intent intent) {
        String current;
        if (intent.getComponent() != null) {
            current = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            current = intent.getAction();
        } else {
            return true;
        }
        // uptimeMillis is unaffected by wall-clock changes. A dropped launch does not refresh
        // lastStartTime, so the 500 ms window counts from the last launch that went through.
        if (current.equals(lastStartTarget) && lastStartTime >= SystemClock.uptimeMillis() - 500) {  //防止重复跳转
            return false;
        }
        lastStartTarget = current;
        lastStartTime = SystemClock.uptimeMillis();
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A failure inside super.onCreate is only logged, and setup carries on with the rest of
        // the steps.
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An intent carrying FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes this new instance before any
        // layout, binding or subclass hook runs, so initView, initData and initListener are all
        // skipped.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // This flag can be replaced by myStatusBar below, because setSystemUiVisibility overwrites
        // the whole flag set rather than adding to it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The window holds this layout while myStatusBar styles it; the branch below then sets the
        // content again, replacing it.
        setContentView(getLayoutId());
        if (isStatusBarEnabled()) {
            myStatusBar(this);
        }
        // ContentPage inflates the subclass layout itself. ButterKnife binds after the final
        // setContentView so that bound view ids resolve inside whichever content is now showing.
        if (hasContentPage()) {
            contentPage = new ContentPage(this);
            contentPage.setContentLayout(getLayoutId());
            setContentView(contentPage);
            unbinder = ButterKnife.bind(this);
        } else {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
        }
        // The title-bar lookups run after binding. Each findViewById may return null when the
        // layout lacks that id, and any exception here disables the title bar permanently.
        try {
            if (isTitleBarEnabled()) {
                imgBack = findViewById(R.id.img_actionbar_back);
                txtTitle = findViewById(R.id.txt_actionbar_title);
                txtOperation = findViewById(R.id.txt_actionbar_operation);
                txtPublish = findViewById(R.id.txt_actionbar_fabiao);
                imgShare = findViewById(R.id.img_actionbar_share);
                if (backClickListener != null) {
                    if (imgBack != null) {
                        imgBack.setOnClickListener(backClickListener);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            titleBarEnabled = false;
        }
        // Reads the first child of android.R.id.content, so it must run after the final
        // setContentView.
        setStatusBarFitsSystem();
        // Extras named by @Autowired fields are read before the subclass sets itself up.
        ARouter.getInstance().inject(this);
        // The ViewModel exists before the subclass hooks run, so initView may use viewModel
        // whenever its class resolves.
        initViewModel();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6.0 and above this sets the status bar to white after myStatusBar has
            // run, overriding any colour that method chose, such as the black set in its second
            // branch.
            getWindow().setStatusBarColor(getColor(R.color.white));
        }
        // The hooks run in this fixed order, so initData can rely on views prepared in initView
        // and initListener on data set up in initData.
        initView();
        initData();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消网络请求
        OkGo.getInstance().cancelTag(this);
        AppManager.finishActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks the server session each time the screen comes to the front, so a session ended
        // elsewhere logs the user out on return.
        isUsLogin();
    }

    /**
     * 处理外部链接唤起：type 为 1 打开课程详情，为 2 进入课堂
     */
    public void onUriStart(Intent intent) {
        // Reads type, id and channelId from the query of an ACTION_VIEW data URI. Example:
        // ?type=1&id=42 opens course details with courseId 42; ?type=2&id=7&channelId=c1 calls
        // enterClass with channelId c1 and id 7.
        String type = null;
        String channelId;
        String id;
        Uri data;
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && (data = intent.getData()) != null) {
            type = data.getQueryParameter("type");
            id = data.getQueryParameter("id");
            channelId = data.getQueryParameter("channelId");
        } else {
            channelId = null;
            id = null;
        }
        // Type 1 needs a numeric id: a missing or non-numeric id opens nothing. Any
        // other type, or an intent that is not ACTION_VIEW with data, does nothing.
        if (TextUtils.equals("1", type)) {
            // AppUtil.isFastClick(1000) gates repeat opens; whenever it reports true, this call
            // opens nothing.
            if (!AppUtil.isFastClick(1000)) {
                try {
                    ARouter.getInstance().build("/courses/activitys/CourseDetailsActivity")
                            .withInt("courseId", Integer.parseInt(id))
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if (TextUtils.equals("2", type)) {
            // Type 2 passes id and channelId through without checks, so either can be null when
            // the URI lacks it.
            new ClassStartUtil().enterClass(this, channelId, "0", id, 0, "");
        }
    }

    /**
     * 设置Toolbar
     *
     * @param titleId 所显示的id
     */
    public void setTitleText(String titleId) {
        // Like every title-bar setter here, this does nothing when titleBarEnabled is false or the
        // view was not found, and also when it is called before onCreate has looked the views up.
        if (isTitleBarEnabled()) {
            if (null != txtTitle) {
                txtTitle.setText(titleId);
            }
        }
    }

    /**
     * 设置Toolbar
     *
     * @param operationId      所显示的id
     * @param operationOnClick operationOnClick
     */
    public void setOperationText(String operationId, View.OnClickListener operationOnClick) {
        // Makes the operation text visible before setting its text and click listener, so each
        // call re-shows it even if a subclass hid it.
        if (isTitleBarEnabled()) {
            if (null != txtOperation) {
                txtOperation.setVisibility(View.VISIBLE);
                txtOperation.setText(operationId);
                txtOperation.setOnClickListener(operationOnClick);
            }
        }
    }


    /**
     * Same as the two-argument form but also sets the text colour; color is a packed ARGB colour
     * value, not a resource id.
     */
    public void setOperationText(String operationId, int color, View.OnClickListener operationOnClick) {
        if (isTitleBarEnabled()) {
            if (null != txtOperation) {
                txtOperation.setVisibility(View.VISIBLE);
                txtOperation.setText(operationId);
                txtOperation.setTextColor(color);
                txtOperation.setOnClickListener(operationOnClick);
            }
        }
    }

    /**
     * size goes to TextView.setTextSize(float), which reads the value in scaled pixels (sp).
     */
    public void setOperationTextSize(String operationId, View.OnClickListener operationOnClick, int size) {
        if (isTitleBarEnabled()) {
            if (null != txtOperation) {
                txtOperation.setVisibility(View.VISIBLE);
                txtOperation.setText(operationId);
                txtOperation.setTextSize(size);
                txtOperation.setOnClickListener(operationOnClick);
            }
        }
    }

    /**
     * 设置分享按钮图标 及 点击事件
     *
     * @param id      图标ID
     * @param onClick 点击事件
     */
    public void setShareIcon(int id, View.OnClickListener onClick) {
        // Casts imgShare to ImageView, so the layout's img_actionbar_share view must be an
        // ImageView or this throws ClassCastException; id must be a drawable resource id.
        if (isTitleBarEnabled()) {
            if (null != imgShare) {
                imgShare.setVisibility(View.VISIBLE);
                ((ImageView) imgShare).setImageResource(id);
                imgShare.setOnClickListener(onClick);
            }
        }
    }

    /*
     *  检查登录状态，需要时退出登录
     * */
    public void isUsLogin() {
        // Asks the server only while the local state says logged in, tagged so onDestroy cancels
        // it. The user is logged out when the reply marks either isUsLogin or mustLogout as 0; a
        // reply with null data leaves the session as it is.
        if (UserPrefs.isLoginState()) {
            OkGo.<LzyResponse<IsUsLoginBean>>get(UrlPaths.isUsLogin).tag(this)
                    .params("userid", UserPrefs.getUserId())
                    .params("token", UserPrefs.getToken())
                    .execute(new JsonCallback<LzyResponse<IsUsLoginBean>>() {

                        @Override
                        public void onSuccess(Response<LzyResponse<IsUsLoginBean>> response) {
                            if (response.body().data != null) {
                                IsUsLoginBean bean = response.body().data;
                                if (bean.isUsLogin() == 0 || bean.getMustLogout() == 0) {
                                    AppUtil.logout(BaseActivity.this);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 初始化ViewModel
     */
    private void initViewModel() {
        // ViewModelProvider(this) scopes the instance to this activity, so the same ViewModel is
        // returned after a configuration change. The cast to VM is unchecked.
        Class cls = ClassUtil.getViewModelClass(this);
        if (null != cls) {
            viewModel = (VM) new ViewModelProvider(this).get(cls);
        }
    }

    /**
     * Compares Build.DEVICE against a fixed list of device names, case-insensitively, and for two
     * entries also checks Build.MANUFACTURER. Each call logs the device name and the result
     * through VcPlayerLog.
     */
    public boolean isStrangePhone() {
        boolean strangePhone = ("mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER)));
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + strangePhone);
        return strangePhone;
    }

    /**
     * 设置魅族状态栏图标及文字为深色
     *
     * @param dark 是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        // Uses reflection on hidden WindowManager.LayoutParams fields that exist only on some
        // vendor builds. It reads the dark-icon bit from a static field, sets or clears that bit
        // in the window's vendor flag field, then reapplies the attributes. On other builds
        // getDeclaredField throws, the exception is swallowed and false is returned, which
        // myStatusBar uses as a device test.
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // getInt(null) works because the bit is held in a static field. Dark ORs the bit
                // in and light clears it with AND NOT, leaving the other vendor flags as they
                // were.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 设置MIUI状态栏字体图标为深色
     *
     * @param dark 是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        // Looks up a vendor LayoutParams class and a setExtraFlags(int, int) method on the
        // window's own class through reflection. Dark mode passes the flag as both arguments;
        // clearing passes 0 and then the flag. Any missing class, field or method lands in the
        // empty catch and yields false.
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * Calls the hidden SystemProperties.get through reflection, strips every v or V, and parses
     * only the first remaining character. Example: "V3.0" becomes "3.0", whose first character 3
     * gives true. An empty or non-numeric value makes substring or parseInt throw; the exception
     * is logged and false is returned.
     */
    public static boolean isOppoRom() {
        boolean result = false;
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get", String.class);
            String versionName = (String) method.invoke(null, "ro.build.version.opporom");
            versionName = versionName.replaceAll("[vV]", "");
            String versionStr = versionName.substring(0, 1);
            int versionInt = Integer.parseInt(versionStr);
            result = versionInt >= 3;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Picks a status-bar style by probing the vendor helpers. The first helper that succeeds
     * decides the branch, and that probe has already turned on dark status-bar icons. Each branch
     * then sets the colour or translucency for the running API level. When neither probe succeeds,
     * API 23 and above ask for a light status bar with full-screen layout, and API 21 and 22
     * either use the isOppoRom path or make the bar transparent.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void myStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4或以上的版本才能改变状态栏文字图标的颜色
            // A successful probe has already switched on dark icons, so this branch only has to
            // choose the colours and window flags.
            if (MIUISetStatusBarLightMode(activity.getWindow(), true)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(Color.WHITE);
                    final Window window = activity.getWindow();
                    // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    // set and FLAG_TRANSLUCENT_STATUS cleared; setSystemUiVisibility then replaces
                    // the LAYOUT_STABLE flag set in onCreate.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    // API 19 and 20 have no setStatusBarColor, so the bar is made translucent and
                    // SystemBarTintManager draws a white view behind it.
                    SystemBarTintManager statusBarUtil = new SystemBarTintManager(activity);
                    statusBarUtil.setStatusBarTintEnabled(true);
                    statusBarUtil.setStatusBarTintResource(android.R.color.white);

                }
            } else if (FlymeSetStatusBarLightMode(activity.getWindow(), true)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(Color.BLACK);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    SystemBarTintManager statusBarUtil = new SystemBarTintManager(activity);
                    statusBarUtil.setStatusBarTintEnabled(true);
                    statusBarUtil.setStatusBarTintResource(android.R.color.white);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0状态栏文字变黑色
                    activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            } else {
                // 其他设备
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // isOppoRom is consulted only here, for API 21 and 22 on devices where neither
                    // vendor probe succeeded.
                    if (isOppoRom()) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | 0x00000010);
                    } else {
                        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
                    }
                }
            }
        }
    }

    /**
     * 非MIUI设备时让内容布局适配系统窗口
     */
    public boolean setStatusBarFitsSystem() {
        // Runs the vendor probe again, which re-applies dark icons wherever it succeeds. Elsewhere
        // the first child of the content frame, which is the ContentPage when one is used, gets
        // fitsSystemWindows so it is padded below the status bar instead of drawing under it.
        // Nothing happens when the frame has no child, and the result is always true.
        if (!MIUISetStatusBarLightMode(getWindow(), true)) {
            View child = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            if (child != null && Build.VERSION.SDK_INT >= 14) {
                child.setFitsSystemWindows(true);
            }
        }
        return true;
    }

    /**
     * Updates the ContentPage first, then chooses a toast from the exception type. Expects
     * response to carry a non-null exception, because the last branch reads its message. Example:
     * an IllegalStateException whose message is {"Code":"400","Msg":"bad input"} toasts "bad
     * input".
     */
    public <T> void refreshErrorUI(boolean isError, Response<T> response) {
        refreshUI(isError);
        Throwable e = response.getException();
        // These are tested before SocketException because ConnectException is a subclass of
        // SocketException and would otherwise get the timeout text.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            ToastUtils.showShort("网络中断,请稍后重试。");
        } else if (e instanceof SocketException) {// 网络链接超时 ，服务器异常
            ToastUtils.showShort("网络链接超时，服务器异常");
        } else if (e instanceof IllegalStateException) {
            // A message that is not JSON, or that lacks Code or Msg, shows no toast here, only a
            // logged stack trace; code 400 and every other code both show Msg.
            String strToJson = e.getMessage();
            try {
                JSONObject json = new JSONObject(strToJson);
                String code = json.getString("Code");
                String msg = json.getString("Msg");
                if (code.equals("400")) {
                    ToastUtils.showShort(msg);
                } else {
                    ToastUtils.showShort(msg);
                }
            } catch (Exception e1) {
                e1.printStackTrace();

            }
        } else {
            // In this fallback, a message that cannot be read as JSON with Code and Msg is shown
            // as-is.
            String strToJson = e.getMessage();
            try {
                JSONObject json = new JSONObject(strToJson);
                String code = json.getString("Code");
                String msg = json.getString("Msg");
                ToastUtils.showShort(msg);
            } catch (Exception e1) {
                e1.printStackTrace();
                ToastUtils.showShort(strToJson);
            }
        }

    }

    public void refreshUI(boolean isError) {
        // contentPage is non-null whenever hasContentPage is true, provided onCreate ran past its
        // early finish.
        if (hasContentPage()) contentPage.notifyResult(isError);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 透明或浮动窗口不设置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 当前窗口主题是否为透明或浮动
     */
    private boolean isTranslucent() {
        // Reads the theme's window attributes through the internal R.styleable.Window array and
        // asks the hidden static ActivityInfo.isTranslucentOrFloating. Any reflection failure is
        // logged and the theme is treated as opaque, returning false.
        boolean result = false;
        try {
            TypedArray typedArray = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
            Method getActivityOptions = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            getActivityOptions.setAccessible(true);
            result = (boolean) getActivityOptions.invoke(null, typedArray);
            getActivityOptions.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }


    /**
     * Saturation 0 reduces the colour matrix to a brightness-only mapping. Using it as the paint
     * of a hardware layer on the decor view greys everything that view draws.
     */
    private void setGrayscale() {
        //将页面变为灰色
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * description 添加用户积分
     */
    public static void insertJiFen(String userid, String name) {
        // Static and untagged, so onDestroy's cancelTag never cancels it, and the reply is
        // ignored. It posts to the same endpoint with the same fields as addUserCredit.
        OkGo.<LzyResponse<Object>>post(UrlPaths.addUserCredit).params("userid", userid).params("name", name)
                .execute(new JsonCallback<LzyResponse<Object>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {

                    }
                });

    }

    /** Stores the user's collect (status 1) or its removal (0) of an item (type 2 a live, 3 a map); onSaved runs on the answer. */
    protected void saveCollect(int status, int type, String typeId, Runnable onSaved) {
        // Status 1 picks the add endpoint and any other value picks the delete endpoint. onSaved
        // runs only on success, so a failed request never calls it, and it must be non-null.
        OkGo.<LzyResponse<Object>>post(status == 1 ? UrlPaths.addUserCollect : UrlPaths.deleteUserCollect)
                .tag(this)
                .params("userId", UserPrefs.getUserId())
                .params("type", type)
                .params("typeId", typeId)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        onSaved.run();
                    }
                });
    }

    /**
     * 更新用户学习播放进度
     */
    public void updateVideoProgress(String videoId, String courseid, String videoid, String progress, long startPlayCurrentTime) {
        // The value passed as startPlayCurrentTime is sent as studytime. The request is tagged, so
        // leaving the screen cancels an unfinished update.
        OkGo.<LzyResponse<Object>>post(UrlPaths.updateVideoProgressOrDownload).tag(this)
                .params("id", videoId)
                .params("courseid", courseid)
                .params("videoid", videoid)
                .params("progress", progress)
                .params("studytime", startPlayCurrentTime)
                .execute(new JsonCallback<LzyResponse<Object>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {

                    }

                });
    }

    /**
     * 添加用户观看记录
     *
     * @param type:  类型
     * @param typeId:类型ID
     */
    public void addWatchRecord(int type, String typeId) {
        // TextUtils.isEmpty also covers null, so a missing or empty typeId sends nothing.
        if (TextUtils.isEmpty(typeId))
            return;

        OkGo.<LzyResponse<Object>>post(UrlPaths.addUserWatchRecord)
                .tag(this)
                .params("userId", UserPrefs.getUserId())
                .params("type", type)
                .params("typeId", typeId)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                    }
                });
    }

    /**
     * 记录课件作业查看
     *
     * @param userid：要查看人ID
     * @param coursewareId：：课件ID
     * @param bySelectUserId：被查看人ID
     */
    public void loadjobBroWse(String userid, String coursewareId, String courseid, String coursewareCommitId, String speakerId, String bySelectUserId, String homeworkType) {
        String json;
        Map map = new HashMap();
        map.put("userId", userid);
        map.put("coursewareId", coursewareId);
        map.put("homeworkType", courseid);
        map.put("courseid", coursewareCommitId);
        map.put("speakerId", speakerId);
        map.put("bySelectUserId", bySelectUserId);
        map.put("coursewareHomeworkCommitId", homeworkType);
        // The map keys become the JSON field names, and the body goes out as JSON text through
        // HttpManager rather than as form parameters like the OkGo helpers.
        JSONObject jsonObject = new JSONObject(map);
        json = jsonObject.toString();
        HttpManager.getInstance().postRequestUpJson(UrlPaths.recordCoursewareHomeworkCommitByselect,
                this, json, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Response<Object> response) {
                    }
                });
    }

    /**
     * 获取内容扫描结果，成功后回调
     */
    public void getCntScanEnd(String id, BaseFragment.ResultCallback callback) {
        // id is sent under the form key content. The callback runs only on success and may be
        // null.
        OkGo.<LzyResponse<Object>>post(UrlPaths.getContentAliyunScanResult)
                .tag(this)
                .params("content", id)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        if (null != callback) {
                            callback.onResult();
                        }
                    }
                });
    }

    /**
     * 添加用户学习累计记录
     *
     * @param id:数据id
     * @param varseeid:名称
     * @param studytime: 学习时间
     * @param state:类型
     */
    public void loadUserStudyRecord(String id, String varseeid, long studytime, String state) {

        // Sends state as type and id as dataId, together with the stored user id; the reply is
        // ignored.
        OkGo.<LzyResponse<Object>>post(UrlPaths.addUserStudyRecord)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("type", state)
                .params("dataId", id)
                .params("name", varseeid)
                .params("studytime", studytime)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                    }


                });
    }

    /**
     * 课件点击量添加
     */
    public void loadAddFileCount(int courseId, String coursewareId, int flag, int speakerId, int type) {
        // The numeric arguments are turned into strings before entering the map, so the JSON body
        // carries them as strings; for example 12 is sent as "12".
        String json;
        Map map = new HashMap();
        map.put("userId", UserPrefs.getUserId());
        map.put("coursewareId", String.valueOf(courseId));
        map.put("coursewareType", coursewareId);
        map.put("courseid", String.valueOf(flag));
        map.put("speakerId", String.valueOf(speakerId));
        map.put("flag", String.valueOf(type));
        JSONObject jsonObject = new JSONObject(map);
        json = jsonObject.toString();
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addCoursewareFileUse,
                this, json, new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                    }
                });
    }


    /**
     * 添加浏览量
     *
     * @param id：被浏览的数据ID
     */
    public void loadaddQzDtHtLl(int id) {

        // id is sent as a string under byId, together with the stored user id.
        String json;
        Map map = new HashMap();
        map.put("userId", UserPrefs.getUserId());
        map.put("byId", String.valueOf(id));
        JSONObject jsonObject = new JSONObject(map);
        json = jsonObject.toString();
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addQzDtHtLl,
                this, json, new JsonCallback<LzyResponse<Integer>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {

                    }
                });
    }

    /**
     * 上报统计数据
     *
     * @param reportKey：上报的数据键
     */
    public void loadaddDataMd(String reportKey) {

        // Unlike the other JSON helpers, this posts through OkGo directly with a StringCallback,
        // so the reply is not parsed as an LzyResponse; the request is tagged with this activity.
        Map map = new HashMap();
        map.put("reportKey", reportKey);
        map.put("userId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(map);
        String jsonStr = jsonObject.toString();

        PostRequest<String> request = OkGo.<String>post(UrlPaths.addDataMd).tag(this).upJson(jsonStr);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }


    /**
     * Same request as insertJiFen, but tagged with this activity and followed by callback on
     * success; callback may be null.
     */
    public void addUserCredit(String userId, String name, BaseFragment.ResultCallback callback) {
        OkGo.<LzyResponse<Object>>post(UrlPaths.addUserCredit).tag(this)
                .params("userid", userId)
                .params("name", name)
                .execute(new JsonCallback<LzyResponse<Object>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        if (null != callback) {
                            callback.onResult();
                        }
                    }
                });
    }

    /**
     * @param messageTemplateName：消息模板的名字
     * @param type                             : 类型
     * @param courseid                         ：课程id
     * @param coursewareId                     ：课件id
     * @param livebroadcastId                  直播id
     * @param circleId                         圈子id
     * @param followUserId
     */
    public void sendUMengMessage(String userId, String messageTemplateName, String type, String courseid, String coursewareId,
                                 String livebroadcastId,
                                 String circleId,
                                 String followUserId,
                                 String isAnonymous,
                                 String bmStatus) {


        // Skips sending when userId is empty, null, or the literal text "null", which
        // String.valueOf produces for a null reference.
        if (TextUtils.isEmpty(userId)) {
            return;
        } else {
            if (TextUtils.equals("null", userId)) {
                return;
            }
        }


        OkGo.<LzyResponse<Object>>post(UrlPaths.sendUMengMessage)
                .tag(this)
                .params("userid", userId)
                .params("messageTemplateName", messageTemplateName)
                .params("type", type)
                .params("courseid", courseid)
                .params("coursewareId", coursewareId)
                .params("livebroadcastId", livebroadcastId)
                .params("circleId", circleId)
                .params("followUserId", followUserId)
                .params("isAnonymous", isAnonymous)
                .params("bmStatus", bmStatus)
                .execute(new JsonCallback<LzyResponse<Object>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {


                    }
                });
    }

    /**
     * Uses the stored user id and applies the same empty and "null" checks. isAnonymous and
     * bmStatus, which the ten-argument form sends, are left out.
     */
    public void sendUMengMessage(String messageTemplateName, String type, String courseid, String coursewareId,
                                 String livebroadcastId,
                                 String circleId,
                                 String followUserId) {


        if (TextUtils.isEmpty(UserPrefs.getUserId())) {
            return;
        } else {
            if (TextUtils.equals("null", UserPrefs.getUserId())) {
                return;
            }
        }
        OkGo.<LzyResponse<Object>>post(UrlPaths.sendUMengMessage)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("messageTemplateName", messageTemplateName)
                .params("type", type)
                .params("courseid", courseid)
                .params("coursewareId", coursewareId)
                .params("livebroadcastId", livebroadcastId)
                .params("circleId", circleId)
                .params("followUserId", followUserId)
                .execute(new JsonCallback<LzyResponse<Object>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {


                    }
                });
    }

    /**
     * Sends userId as a number, together with isAnonymous and coursewareCommitId.
     */
    public void sendUMengMessage(int userId, String messageTemplateName,
                                 String type, String courseid, String coursewareId,
                                 String livebroadcastId, String circleId, String followUserId,
                                 String isAnonymous, String coursewareCommitId) {


        if (TextUtils.isEmpty(String.valueOf(userId))) {
            if (userId != 0) {
                return;
            }

        }


        OkGo.<LzyResponse<Object>>post(UrlPaths.sendUMengMessage)
                .tag(this)
                .params("userid", userId)
                .params("messageTemplateName", messageTemplateName)
                .params("type", type)
                .params("courseid", courseid)
                .params("coursewareId", coursewareId)
                .params("livebroadcastId", livebroadcastId)
                .params("circleId", circleId)
                .params("followUserId", followUserId)
                .params("isAnonymous", isAnonymous)
                .params("coursewareCommitId", coursewareCommitId)
                .execute(new JsonCallback<LzyResponse<Object>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {


                    }
                });
    }


    /*
     * 课件组学习记录
     * */
    public void addCoursewareGroupRecord(String userId, String coursewareGroupId, String speakerId) {
        // Posts the three ids as a JSON body through HttpManager; the reply is ignored.
        String json;
        Map map = new HashMap();
        map.put("userId", userId);
        map.put("coursewareGroupId", coursewareGroupId);
        map.put("speakerId", speakerId);
        JSONObject jsonObject = new JSONObject(map);
        json = jsonObject.toString();
        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareGroupLearningRecord,
                this, json, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Response<Object> response) {
                    }
                });

    }


    public TextView getTxt_operatiion() {
        return txtOperation;
    }

    /*
     * 跑马灯相关
     * */
    public void getMarquee(AliyunVodPlayerView playerView) {
        // Works in two steps: this request asks whether the marquee is on, and only when isOpen is
        // 1 does getMarqueeData fetch the text. Both requests are tagged, so leaving the screen
        // cancels them.
        OkGo.<LzyResponse<NameIdBean>>get(UrlPaths.getHorseRaceLampStatus).tag(this)
                .execute(new JsonCallback<LzyResponse<NameIdBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<NameIdBean>> response) {

                        if (response.body().data.isOpen() == 1) {
                            getMarqueeData(playerView, response.body().data.isOpen());  //为1 开启跑马灯
                        }
                    }
                });
    }

    /*
     * 跑马灯的内容数据
     * */
    public void getMarqueeData(AliyunVodPlayerView playerView, int marqueeStatus) {
        // Builds the marquee text from the first non-empty of department name and company name,
        // followed by the nickname; with neither, the nickname stands alone. A reply with null
        // data changes nothing.
        OkGo.<LzyResponse<NameIdBean>>get(UrlPaths.getUserCDInfo).tag(this)
                .params("userid", UserPrefs.getUserId())
                .execute(new JsonCallback<LzyResponse<NameIdBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<NameIdBean>> response) {
                        if (response.body().data != null) {
                            NameIdBean bean = response.body().data;

                            if (!TextUtils.isEmpty(bean.getDepartmentName())) {  // 部门不为空时

                                // Example: department "Dept" and nickname "Nick" give
                                // "Dept-Nick正在学习". marqueeStatus 1 starts the marquee, and any
                                // other value passes false.
                                playerView.setMarqueePlaying((marqueeStatus == 1), bean.getDepartmentName()
                                        + "-" + UserPrefs.getUserNickName() + "正在学习");

                            } else if (!TextUtils.isEmpty(bean.getCompanyName())) {

                                playerView.setMarqueePlaying((marqueeStatus == 1), bean.getCompanyName()
                                        + "-" + UserPrefs.getUserNickName() + "正在学习");


                            } else {

                                playerView.setMarqueePlaying((marqueeStatus == 1),
                                        UserPrefs.getUserNickName() + "正在学习");

                            }
                        }

                    }
                });
    }

    /*
     * 空实现，子类按需重写
     * */
    public void onVideoProgressChanged(String backWay, String studyTime, String videoId, String fileFlag,
                                       String id, long userId, int studyAllTime) {

    }

}
