/*
 * Reads device and display facts for layout code. It converts between px, dp and sp using the
 * display metrics from Resources, and measures the screen and the activity from the default
 * display. It also screenshots an activity's decor view, finds the status bar height by reflection
 * and reports Build fields. Two checks query the system: whether a fixed package owns the top
 * task, and whether WeChat is installed, through an IWXAPI client.
 */
package com.project.base.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * 设备信息相关工具类
 */
public class DeviceUtil {
	/**
	 * px和dp单位互转工具类
	 */
	public static float spToPx(Context context, float spValue) {
		// scaledDensity includes the user's font scale, unlike the density used for the dp
		// conversions below.
		float scale = context.getResources().getDisplayMetrics().scaledDensity;
		return spValue * scale + 0.5f;
	}

	public static float pxToSp(Context context, float pxValue) {
		float scale = context.getResources().getDisplayMetrics().scaledDensity;
		return (pxValue / scale + 0.5f);
	}

	public static int dipToPx(Context context, float dipValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
		// density 2.75 is 27.5, and adding 0.5 gives 28.
		return (int) (dipValue * scale + 0.5f);
	}

	public static float dipToPxFloat(Context context, float dipValue) {
		return (float) (dipValue * getDensity(context) + 0.5f);
	}

	public static int pxToDip(Context context, float pxValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Applies the same rounding in the other direction: 28 px at density 2.75 is about 10.18,
		// which gives 10.
		return (int) (pxValue / scale + 0.5f);
	}

	public static float pxToDipFloat(Context context, float pxValue) {
		return (float) (pxValue / getDensity(context) + 0.5f);
	}

	/**
	 * 据dpi获取缩放比
	 */
	public static float getDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	/**
	 * 得到 Density 密度
	 */
	public static float getDensityDpi(Context context) {
		return context.getResources().getDisplayMetrics().densityDpi;
	}

	/**
	 * DisplayMetrics对象
	 */
	public static DisplayMetrics getDisplayMetrics(Context context) {
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		manager.getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}

	/**
	 * 得到设备屏幕高度
	 */
	public static int getScreenHeight(Context context) {
		return getDisplayMetrics(context).heightPixels;
	}

	/**
	 * 得到设备屏幕宽度
	 */
	public static int getScreenWidth(Context context) {
		return getDisplayMetrics(context).widthPixels;
	}

	/**
	 * 得到设备屏幕高度宽度
	 */
	public static int[] getScreenSize(Context context) {
		// Index 0 holds the width and index 1 the height, which is the order captureActivity
		// reads.
		int[] size = new int[2];
		DisplayMetrics dm = getDisplayMetrics(context);
		size[0] = dm.widthPixels;
		size[1] = dm.heightPixels;
		return size;
	}

	/**
	 * 判断app 当前是否是在前台展示
	 */
	public static boolean isAppForeground(Context context) {
		if (context == null) {
			return false;
		}
		boolean result = false;
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the single most recent task is requested. The result is true only when both its top
		// and base activities belong to one fixed package name.
		List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
		for (ActivityManager.RunningTaskInfo task : runningTasks) {
			if (task.topActivity.getPackageName().equals("com.faw.car.faw_car")
					&& task.baseActivity.getPackageName().equals("com.faw.car.faw_car")) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * 得到activity的截图 参数是一个布尔类型，类型为true时为全屏截图
	 */
	public static Bitmap captureActivity(Activity activity, boolean isFullScreen) {
		View v = activity.getWindow().getDecorView();
		//开启绘图缓存
		v.setDrawingCacheEnabled(true);
		//重绘目标视图的绘图缓存
		v.buildDrawingCache();
		//获取绘图缓存中的bitmap
		Bitmap bitmap = v.getDrawingCache();
		//获取屏幕宽度和高度，包括了导航栏和标题栏
		int[] screenSize = getScreenSize(activity);
		int statusBarHeight = 0;
		int screenHeight = screenSize[1];
		if (!isFullScreen) {
			Rect rect = new Rect();
			//返回该窗口的显示框
			v.getWindowVisibleDisplayFrame(rect);
			// When not full screen, the crop starts at the top of the visible frame, which removes
			// the status bar, and the height shrinks by the same amount.
			statusBarHeight = rect.top;//获取状态栏高度
			screenHeight = screenHeight - statusBarHeight;//用户级高度
		}
		//创建一张做了截取后的目标bitmap
		bitmap = Bitmap.createBitmap(bitmap, 0, statusBarHeight, screenSize[0], screenHeight);
		//清除绘图缓存
		v.destroyDrawingCache();
		return bitmap;
	}

	/**
	 * 得到Activity高度
	 */
	public static int getActivityHeight(Activity activity) {
		DisplayMetrics outMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics.heightPixels;
	}

	/**
	 * 得到Activity的宽度
	 */
	public static int getActivityWidth(Activity activity) {
		DisplayMetrics outMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics.widthPixels;
	}

	/**
	 * 得到设备statusBarHeight
	 */
	public static int getStatusBarHeight(Context context) {
		int statusBarHeight = -1;
		try {
			// Reads the status_bar_height id from the framework's internal dimension class by
			// reflection; any failure leaves the result at -1.
			Class<?> clazz = Class.forName("com.android.internal.R$dimen");
			Object object = clazz.newInstance();
			int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
			statusBarHeight = context.getResources().getDimensionPixelSize(height);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return statusBarHeight;
	}

	/**
	 * 获取设备厂商 如Xiaomi
	 */
	public static String getDeviceManufacturer() {
		return Build.MANUFACTURER;
	}

	/**
	 * 获取设备型号如 MI2SC
	 */
	public static String getDeviceModel() {
		return Build.MODEL;
	}

	/**
	 * 获取系统版本
	 */
	public static String getSystemVersion() {
		return Build.VERSION.RELEASE;
	}
	public static boolean isWeChatInstalled(Context context) {
		final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
		// Registers the app id before asking isWXAppInstalled.
		msgApi.registerApp("YOUR_WECHAT_APP_ID");
		return msgApi.isWXAppInstalled();
	}


}
