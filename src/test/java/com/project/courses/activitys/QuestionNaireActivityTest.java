package com.project.courses.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.courses.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.Store;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class QuestionNaireActivityTest {

    @Test
    public void answerQuestionnaire() {
        TestBackend.logIn("13800000001", "123456");
        // The questionnaire id is passed as a String extra.
        ARouter.getInstance().build("/courses/activitys/QuestionNaireActivity").withString("id", "1").navigation();
        QuestionNaireActivity a = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView questions = a.findViewById(R.id.recyclerView);
        TestBackend.waitUntil(() -> {
            // Idling inside the wait runs posted layout passes. Without it the child count stays
            // 0.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return questions.getChildCount() == 3;
        });
        assertTrue(TestBackend.texts(questions).toString(), TestBackend.texts(questions).contains("您对本次课程是否满意？"));
        // text question first, then the single choice: pick "一般"
        ((EditText) questions.getChildAt(0).findViewById(R.id.et_content)).setText("多一些案例");
        Store store = TestBackend.get().store();
        // The count is taken before submitting, so the check after is relative to rows already
        // seeded.
        int texts = count(store, "多一些案例");
        // the required single choice left open: a prompt, nothing posted, the screen stays
        TestBackend.click(a, R.id.tv_comment);
        assertEquals("请填写单选题目", TestBackend.latestToast());
        // Idling a full second would reveal a delayed finish that follows the prompt.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(a.isFinishing());
        RecyclerView options = questions.getChildAt(1).findViewById(R.id.rv_answer);
        // The option at index 1 is stored as optionid "2" below.
        options.getChildAt(1).performClick();
        TestBackend.click(a, R.id.tv_comment);
        TestBackend.waitUntil(a::isFinishing);
        assertEquals("提交成功!", TestBackend.latestToast());

        assertEquals(texts + 1, count(store, "多一些案例"));   // posted once, with the choice
        // The latest answer for subject 1 is the single choice just picked.
        JsonObject choice = store.last("questionAnswers", "subjectid", "1");
        assertEquals("2", Store.text(choice, "optionid"));
        assertEquals("1001", Store.text(choice, "userid"));
        assertEquals("1", Store.text(choice, "typeId"));
        assertEquals("多一些案例", Store.text(store.last("questionAnswers", "subjectid", "3"), "answer"));
    }

    /**
     * Counts stored answers whose text equals the given text exactly.
     */
    private static int count(Store store, String answer) {
        int n = 0;
        for (JsonObject row : store.all("questionAnswers")) if (answer.equals(Store.text(row, "answer"))) n++;
        return n;
    }
}
