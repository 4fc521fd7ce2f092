/*
 * Checks Android runtime permissions for an activity and asks for the missing ones in a single
 * system request. Each request method collects only the permissions not yet granted. It returns
 * true when none are missing, so the caller can go ahead, and false once a request has been
 * started. The system answer reaches this class only if the activity forwards its own
 * onRequestPermissionsResult here; a short toast then appears when any permission was refused.
 */
package app.countdown;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    /**
     * Tags every request made here so onRequestPermissionsResult can tell these results apart from
     * the activity's other requests.
     */
    public static final int REQUEST_CODE = 124;

    public Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }


    /**
     * Activity.requestPermissions and shouldShowRequestPermissionRationale exist from API 23 on.
     * Example: with camera granted and storage not, only WRITE_EXTERNAL_STORAGE is requested and
     * false is returned.
     */
    @TargetApi(23)
    public boolean requestCameraAndStorage(String funcyFunction) {
        List<String> message = new ArrayList<>();
        List<String> permissions = new ArrayList<>();

        // checkPermission appends each missing permission to the list, so the order of these
        // checks is the order of the requested array.
        if (!checkPermission(permissions, Manifest.permission.CAMERA)) {
            message.add("相机");
        }
        if (!checkPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            message.add("存储");
        }

        if (message.size() > 0) {
            String tip = "我们需要您授予 " + message.get(0);
            for (int i = 1; i < message.size(); i++) {
                tip += ", " + message.get(i);
            }
            tip += "权限，以保证" + funcyFunction + "功能正常运行。";
            // message and permissions grow together, so a non-empty message means get(0) has an
            // element.
            if (!activity.shouldShowRequestPermissionRationale(permissions.get(0))) {
                activity.requestPermissions(permissions.toArray(new String[permissions.size()]),
                        REQUEST_CODE);
            } else {
                activity.requestPermissions(permissions.toArray(new String[permissions.size()]),
                        REQUEST_CODE);
            }
            return false;
        }
        return true;
    }

    /**
     * Same flow over four permissions. With only the microphone and phone state missing, the array
     * is [RECORD_AUDIO, READ_PHONE_STATE] and false is returned.
     */
    @TargetApi(23)
    public boolean requestCallPermissions(String caption) {
        List<String> message = new ArrayList<>();
        List<String> permissions = new ArrayList<>();

        if (!checkPermission(permissions, Manifest.permission.CAMERA)) {
            message.add("相机");
        }
        if (!checkPermission(permissions, Manifest.permission.RECORD_AUDIO)) {
            message.add("麦克风");
        }

        if (!checkPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            message.add("存储");
        }
        if (!checkPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
            message.add("设备唯一标识");
        }
        if (message.size() > 0) {
            String tip = "我们需要您授予 " + message.get(0);
            for (int i = 1; i < message.size(); i++) {
                tip += ", " + message.get(i);
            }
            tip += "权限，以保证" + caption + "功能正常运行。";
            if (!activity.shouldShowRequestPermissionRationale(permissions.get(0))) {
                activity.requestPermissions(permissions.toArray(new String[permissions.size()]),
                        REQUEST_CODE);
            } else {
                activity.requestPermissions(permissions.toArray(new String[permissions.size()]),
                        REQUEST_CODE);
            }
            return false;
        }
        return true;
    }

    /**
     * Returns whether the permission is granted. When it is not, it adds the permission to the
     * given list as a side effect.
     */
    @TargetApi(23)
    private boolean checkPermission(List<String> permissions, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission);
            return false;
        }
        return true;
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Results for other request codes are ignored.
        switch (requestCode) {
            case REQUEST_CODE:
                if (!allGranted(grantResults)) {
                    ToastUtils.showShort("some permissions denied");
                }
                break;
        }
    }

    private boolean allGranted(int[] grantResults) {
        // An empty result array, which Android delivers when the request is interrupted, counts as
        // not granted.
        if (grantResults.length < 1) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
