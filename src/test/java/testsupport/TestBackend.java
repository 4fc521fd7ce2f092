package testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.utils.FastClickUtil;
import com.project.base.R;
import com.project.base.constants.ALYConstants;
import com.project.base.activity.LoginActivity;
import com.project.base.config.UrlHosts;
import com.project.base.utils.AppUtil;
import com.project.base.utils.SharedPreferencedUtils;
import com.project.courses.utils.MyFileDownLoadUtil;
import com.project.jifu.activity.MainActivity;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.countdown.UserPrefs;
import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;

/** Starts the backend stand-in once and points the app at it before UrlPaths is first read. */
public final class TestBackend {
    /**
     * One server for the whole JVM, started by the first get and never stopped.
     */
    private static BackendServer server;
    /**
     * The application of the test that last called get; a different one means a new test has
     * begun.
     */
    private static Application testApp;

    /** The intent of the main screen opened by the last logIn, or null when the login failed. */
    public static Intent mainScreen;

    public static synchronized BackendServer get() {
        AppUtil.lastClickTime = 0;   // the clock starts afresh in each test; the app's clock never goes back
        // One interval in the past, so the first click of a test already passes the fast-click
        // check.
        FastClickUtil.lastClick = -FastClickUtil.MIN_INTERVAL_MS;
        // external storage stays where the app's paths (ALYConstants, read once) were taken, as on a device
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(ALYConstants.ROOT_DIR).getParent());
        // Port 0 lets the system pick a free port; the host is set once, before the app first
        // reads its URLs.
        if (server == null) {
            server = BackendServer.start(0);
            UrlHosts.Companion.setAPP_HOST_COM(server.baseUrl());
        }
        if (testApp != RuntimeEnvironment.getApplication()) {   // the first call of a test
            testApp = RuntimeEnvironment.getApplication();
            forgetEarlierTests();
        }
        return server;
    }

    /**
     * What one test leaves in this JVM does not reach the next: its answers still on their way are
     * dropped (a cancelled call reports nothing), the store is seeded afresh, its screens (never
     * destroyed) leave EventBus, and static state of the app and libraries goes back to its start.
     */
    private static void forgetEarlierTests() {
        // Cancels first, then waits up to 5 s for calls still running on OkHttp's threads, so no
        // late answer reaches the next test.
        OkGo.getInstance().cancelAll();
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 5_000;
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.yield();
        // a call cancelled while it connected leaves its never-used connection in the pool with the socket
        // closed; OkHttp 3.14 hands such a connection out unchecked and retries on it without end
        OkGo.getInstance().getOkHttpClient().connectionPool().evictAll();
        // Reseeded only after those calls have ended, so none of them is answered from the new
        // seed.
        server.reset();
        try {
            // With the default instance cleared, EventBus.getDefault() makes a new bus; old
            // screens stay registered only on the old one.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // ButterKnife lets the next click through once the main looper runs a message that a
            // click posted; a test that ended before it ran would leave every later click ignored
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A renamed field makes every test fail here instead of letting state carry over.
            throw new IllegalStateException(e);
        }
        SharedPreferencedUtils.preferences = null;   // the cache would keep an earlier test's settings
        MainActivity.exitArmed = false;
        MyFileDownLoadUtil.downloadTasks.clear();   // FileCatchActivity lists these as downloading
    }

    /** Runs the main looper until the condition holds; network answers arrive from OkHttp's threads. */
    public static void waitUntil(BooleanSupplier condition) {
        // 10 s limit. The condition is checked first, so one that already holds returns without
        // idling.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            ShadowLooper.idleMainLooper();
            try {
                // 10 ms between turns leaves OkHttp's threads time to post their answers.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Logs in through the real screens as a returning user: launcher, landing screen, login screen in
     * password mode. Returns the login screen once the server has answered.
     */
    public static LoginActivity logIn(String phone, String password) {
        get();
        // Marks the app as used before, so the launcher skips the guide pages that AppRun goes
        // through.
        UserPrefs.setFirstApp(false);
        Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Activity landing = start(shadowOf(splash).getNextStartedActivity());
        click(landing, R.id.btn_login);
        LoginActivity login = start(shadowOf(landing).getNextStartedActivity());
        click(login, R.id.login_type_btn);
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_code)).setText(password);
        click(login, R.id.login);
        // The button is enabled again once the server has answered, whether the login succeeded or
        // failed.
        waitUntil(() -> login.findViewById(R.id.login).isEnabled());
        // the main screen that a successful login opens; taken off the queue so that a test's own
        // navigation comes next
        mainScreen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return login;
    }

    /**
     * Clicks as a user does, a second apart: ButterKnife lets one click through per main-looper
     * turn, and the screens ignore clicks that come too fast.
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // A second of looper time also runs whatever the click posted.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Starts the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // The intent has to name its component; an implicit intent fails here with a
            // NullPointerException.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start and resume and makes it visible.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Pulls the view down as a finger does (down, moves, up), as a user pulls a list to refresh it. */
    public static void pull(View view) {
        // Starts 10 px below the top and moves 20 steps of 20 px, 400 px down in all.
        drag(view, 10, 20);
    }

    /** Pulls the view up from its bottom as a finger does, as a user pulls at the end of a list for its next page. */
    public static void pullUp(View view) {
        // Starts 10 px above the bottom and moves 400 px up.
        drag(view, view.getHeight() - 10, -20);
    }

    private static void drag(View view, int from, int step) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        // Event times use uptimeMillis, the clock that MotionEvent times are measured on.
        long t = SystemClock.uptimeMillis();
        float x = at[0] + 10, y = at[1] + from;
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            // Moves come 16 ms apart, with the looper idled between them, so the refresh layout
            // sees a finger moving over time.
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + step * i, 0));
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        // The finger lifts 400 ms after it went down, at the last move's position.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y + step * 20, 0));
    }

    /** The text of the latest toast (ToastUtils shows its text in a view of its own). */
    public static String latestToast() {
        ShadowLooper.idleMainLooper();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // Empty text means a toast with its own view, so that view's TextViews are joined with
        // spaces.
        if (text != null && !text.isEmpty()) return text;
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        return String.join(" ", texts);
    }

    /**
     * Collects every TextView, shown or not, in depth-first order.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Pulls up at the list's end, as often as a pull goes unanswered, until the list holds at least that
     * many rows; then shows its last row. Returns how many rows it holds.
     */
    public static int pageTo(RecyclerView list, int count) {
        waitUntil(() -> {
            // Pulls only while rows are short; scrolling to the last row first brings the footer
            // within reach.
            if (list.getAdapter().getItemCount() < count) {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);   // the footer back from an earlier pull
                pullUp(list);
            }
            return list.getAdapter().getItemCount() >= count;
        });
        // Shows the last row and allows 20 ms for layout.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return list.getAdapter().getItemCount();
    }

    /** Opens the ⋯ menu of the row at that position; returns its first choice (关注, 已关注 or 相互关注), the menu left open. */
    public static TextView moreMenu(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        // The holder exists only for a laid-out row, hence the scroll and the idle first.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_more).performClick();
        // The menu is an AlertDialog; its first choice has the id tv_airsetting_pop_change.
        return org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.tv_airsetting_pop_change);
    }

    /** The row at the position, scrolled to and laid out at once (no answer let in meanwhile). */
    public static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Measures and lays out at the current size right away, instead of in a looper turn that
        // could let an answer change the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of each row of the list, scrolled to one by one. */
    public static List<String> rowTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Every row goes through rowAt, so rows off screen are read too; a row reads like "粉丝10
        // 关注".
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(String.join(" ", texts(rowAt(list, i))));
        return out;
    }

    /** The texts of the shown TextViews (buttons and fields included, hints for empty fields). */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view adds nothing, and neither do its children.
        if (!view.isShown()) return out;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // The hint is used only when the text is empty.
            CharSequence t = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // A child under a later sibling's opaque background is skipped, since a user would
                // not see it.
                if (!covered(group, i)) out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    /** Whether a later child of the group, or a shown view inside it, is drawn opaque over the whole child. */
    private static boolean covered(ViewGroup group, int index) {
        View child = group.getChildAt(index);
        // Only later children draw over this one; the box is in the group's coordinates.
        for (int j = index + 1; j < group.getChildCount(); j++) {
            if (covers(group.getChildAt(j), child.getLeft(), child.getTop(), child.getRight(), child.getBottom())) return true;
        }
        return false;
    }

    /** Whether the view or a shown view inside it has an opaque background over the box (in the view's parent's coordinates). */
    private static boolean covers(View over, int left, int top, int right, int bottom) {
        // A hidden view, or one with no width (not laid out), covers nothing.
        if (over.getVisibility() != View.VISIBLE || over.getWidth() == 0) return false;
        if (over.getBackground() != null && over.getBackground().getOpacity() == PixelFormat.OPAQUE
                && over.getLeft() <= left && over.getTop() <= top && over.getRight() >= right && over.getBottom() >= bottom) return true;
        if (!(over instanceof ViewGroup)) return false;
        // Moves the box into over's coordinates: over at left 100 scrolled by 30 gives dx 70, so a
        // box at left 120 becomes 50 inside it.
        int dx = over.getLeft() - over.getScrollX(), dy = over.getTop() - over.getScrollY();
        for (int i = 0; i < ((ViewGroup) over).getChildCount(); i++) {
            if (covers(((ViewGroup) over).getChildAt(i), left - dx, top - dy, right - dx, bottom - dy)) return true;
        }
        return false;
    }
}
