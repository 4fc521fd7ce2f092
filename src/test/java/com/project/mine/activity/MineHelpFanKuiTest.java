/*
 * Walks the help and feedback screen: a question row opens its answer screen, and a feedback with
 * a type but no text is refused with a toast. A feedback with text and a gallery photo is then
 * stored by the test backend with the user, the chosen type and the photo path, after which the
 * screen finishes.
 */
package com.project.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.project.mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class MineHelpFanKuiTest {

    /**
     * Depth-first search for a shown TextView with exactly this text; null when none matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /**
     * Returns the first stored feedback whose content equals the given text, or null.
     */
    private static JsonObject feedback(String content) {
        return TestBackend.get().store().first("feedbacks", "content", content);
    }

    @Test
    public void helpAnswerAndFeedbackWithPhoto() throws IOException {
        TestBackend.logIn("13800000001", "123456");
        ARouter.getInstance().build("/mine/activity/MineHelpFanKuiActivity").navigation();
        MineHelpFanKuiActivity help = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View root = help.getWindow().getDecorView();
        TestBackend.waitUntil(() -> find(root, "如何修改登录密码？") != null);

        // a question opens its answer
        find(root, "如何修改登录密码？").performClick();
        HelpQuestionDetailsActivity answer = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        String shown = String.join("|", TestBackend.texts(answer.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("如何修改登录密码？") && shown.contains("进入 设置 - 账号与安全 - 修改密码，用短信验证码设置新密码。"));

        // feedback: a type but no text is refused
        find(root, "功能bug").performClick();
        ShadowLooper.idleMainLooper();
        TestBackend.click(help, R.id.btn_commit);
        assertEquals("请描述您的问题", TestBackend.latestToast());

        // with text and a photo from the gallery it is sent, and the screen closes
        ((EditText) help.findViewById(R.id.et_content)).setText("播放页偶尔黑屏");
        // Opens the picture picker; the test then answers its pending result by hand.
        TestBackend.click(help, R.id.iv_add_banner);
        // A small real file in the cache directory, so the picked path points at existing data
        // when the feedback is sent.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fankui1.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Hands the picker's result to the activity as if the gallery had returned this one
        // picture, in PictureSelector's own result format.
        shadowOf(help).receiveResult(shadowOf(help).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(picture.getPath()))));
        TestBackend.click(help, R.id.btn_commit);
        // Both conditions are needed: the stored record shows the send happened, and isFinishing
        // shows the screen closed after it.
        TestBackend.waitUntil(() -> feedback("播放页偶尔黑屏") != null && help.isFinishing());
        JsonObject stored = feedback("播放页偶尔黑屏");
        assertEquals("1001", stored.get("userid").getAsString());
        // The chosen 功能bug type is stored as "1".
        assertEquals("1", stored.get("type").getAsString());
        assertTrue(stored.get("img").getAsString().endsWith("/fankui1.jpg"));
        // The refused attempt with empty text stored no feedback.
        assertNull(feedback(""));
    }
}
