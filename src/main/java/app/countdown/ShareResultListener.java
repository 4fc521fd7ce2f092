/*
 * Callback that receives a share outcome code and the platform shared to.
 */
package app.countdown;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface ShareResultListener {
    public void onShareResult(int result, SHARE_MEDIA platform);
}
