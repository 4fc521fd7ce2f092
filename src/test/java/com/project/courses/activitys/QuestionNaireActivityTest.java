/*
 * Robolectric tests of the questionnaire screen opened through ARouter with id "1", on a fixed
 * screen size so row positions and visibility are predictable. The first test checks that
 * submitting without the required single choice only shows a prompt. It then submits and inspects
 * the stored text and choice answers. The second test seeds extra questions into questionBank,
 * then checks that text and rating answers stay with their own question, survive scrolling, are
 * emptied by 取消, and are each sent once. Helpers seed a question, fill all answers through the
 * score dialog, read back a text or a score, and count stored answers by text.
 */
package com.project.courses.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.base.sydialoglib.SYDialog;
import com.project.courses.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.Store;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class QuestionNaireActivityTest {

    @Test
    public void answerQuestionnaire() {
        TestBackend.logIn("13800000001", "123456");
        ARouter.getInstance().build("/courses/activitys/QuestionNaireActivity").withString("id", "1").navigation();
        QuestionNaireActivity a = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView questions = a.findViewById(R.id.recyclerView);
        // Advances the main looper in 20 ms steps while polling, so delayed posts that add rows
        // get to run.
        TestBackend.waitUntil(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return questions.getChildCount() == 3;
        });
        assertTrue(TestBackend.texts(questions).toString(), TestBackend.texts(questions).contains("您对本次课程是否满意？"));
        // text question first, then the single choice: pick "一般"
        ((EditText) questions.getChildAt(0).findViewById(R.id.et_content)).setText("多一些案例");
        Store store = TestBackend.get().store();
        // Baseline count, so answers with the same text from earlier runs of the store don't skew
        // the check below.
        int texts = count(store, "多一些案例");
        // the required single choice left open: a prompt, nothing posted, the screen stays
        TestBackend.click(a, R.id.tv_comment);
        // Read right after the click, so the prompt must be shown synchronously by the submit
        // handler.
        assertEquals("请填写单选题目", TestBackend.latestToast());
        // Gives any delayed finish a second to happen; the screen must still be open after it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(a.isFinishing());
        RecyclerView options = questions.getChildAt(1).findViewById(R.id.rv_answer);
        // The second option of the choice row, stored later with optionid "2".
        options.getChildAt(1).performClick();
        TestBackend.click(a, R.id.tv_comment);
        TestBackend.waitUntil(a::isFinishing);
        assertEquals("提交成功!", TestBackend.latestToast());

        // Exactly one more row with this text: the text answer is posted once, together with the
        // choice.
        assertEquals(texts + 1, count(store, "多一些案例"));   // posted once, with the choice
        JsonObject choice = store.last("questionAnswers", "subjectid", "1");
        assertEquals("2", Store.text(choice, "optionid"));
        assertEquals("1001", Store.text(choice, "userid"));
        assertEquals("1", Store.text(choice, "typeId"));
        assertEquals("多一些案例", Store.text(store.last("questionAnswers", "subjectid", "3"), "answer"));
    }

    /**
     * Two text and two rating questions each send their own answers; a score still shows after its
     * row is scrolled away and back; 取消 empties every answer and keeps the rating rows to score again.
     */
    @Test
    @Config(qualifiers = "w411dp-h480dp")
    public void eachQuestionSendsItsOwnAnswers() {
        // The tighter height set above keeps some of the 12 rows off screen, so rows get recycled
        // as the list scrolls.
        Store store = TestBackend.get().store();
        question(store, 11, 3, "您最想学什么？", null, null);
        question(store, 12, 3, "您对讲师有什么建议？", null, null);
        question(store, 13, 4, "请为课程打分", "21,22", "内容,节奏");
        question(store, 14, 4, "请为讲师打分", "23,24", "表达,互动");
        // Questions 11 to 19 plus the three seeded ones make 12 rows; positions 3 and 4 hold the
        // new text questions, and 5 and 6 hold the rating ones.
        for (int i = 0; i < 5; i++) question(store, 15 + i, 3, "补充问题" + i, null, null);
        TestBackend.logIn("13800000001", "123456");
        ARouter.getInstance().build("/courses/activitys/QuestionNaireActivity").withString("id", "1").navigation();
        QuestionNaireActivity a = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView questions = a.findViewById(R.id.recyclerView);
        // The adapter count is used, not the child count, because not every row is laid out at
        // this height.
        TestBackend.waitUntil(() -> questions.getAdapter().getItemCount() == 12);

        answerAll(a, questions, "旧");
        TestBackend.click(a, R.id.tv_cancel);
        // The concatenation is empty only when both texts are empty.
        assertEquals("", text(questions, 3) + text(questions, 4));
        assertEquals("", grade(questions, 5, 0) + grade(questions, 6, 1));

        // An empty prefix makes the texts exactly 数据分析 and 多讲案例, as the stored answers are checked
        // below.
        answerAll(a, questions, "");
        // rowAt scrolls to the given row, so going to the end and back to the top recycles the
        // rating rows before they are read.
        TestBackend.rowAt(questions, 11);   // scrolled to the end, the top, and back
        TestBackend.rowAt(questions, 0);
        // From answerAll's order, row 5 option 0 got 9 and row 6 option 1 got 6.
        assertEquals("9", grade(questions, 5, 0));
        assertEquals("6", grade(questions, 6, 1));
        ((RecyclerView) TestBackend.rowAt(questions, 1).findViewById(R.id.rv_answer)).getChildAt(1).performClick();
        TestBackend.click(a, R.id.tv_comment);
        TestBackend.waitUntil(a::isFinishing);

        assertEquals("数据分析", Store.text(store.last("questionAnswers", "subjectid", "11"), "answer"));
        assertEquals("多讲案例", Store.text(store.last("questionAnswers", "subjectid", "12"), "answer"));
        // Each triple is subjectid, optionid and the expected score; for example question 13's
        // options 21 and 22 got 9 and 8.
        String[][] scores = {{"13", "21", "9"}, {"13", "22", "8"}, {"14", "23", "7"}, {"14", "24", "6"}};
        for (String[] s : scores) {
            List<String> sent = new ArrayList<>();
            for (JsonObject row : store.all("questionAnswers")) {
                if (s[0].equals(Store.text(row, "subjectid")) && s[1].equals(Store.text(row, "optionid"))) sent.add(Store.text(row, "answer"));
            }
            // A singleton list means one stored row per option: nothing from the cancelled 旧 pass,
            // and no duplicates.
            assertEquals(Collections.singletonList(s[2]), sent);
        }
    }

    /**
     * Inserts a question under pid 1, the same number as the id the tests open the screen with.
     */
    private static void question(Store store, int subjectid, int type, String title, String optionid, String optionContent) {
        JsonObject q = new JsonObject();
        q.addProperty("bankType", 1);
        q.addProperty("rootcompanyid", 10);
        q.addProperty("pid", 1);
        q.addProperty("subjectid", subjectid);
        q.addProperty("type", type);
        // isRequired 0, so these seeded questions never block submission.
        q.addProperty("isRequired", 0);
        q.addProperty("title", title);
        // Only rating questions carry options: comma-separated ids and labels in matching order.
        if (optionid != null) {
            q.addProperty("optionid", optionid);
            q.addProperty("optionContent", optionContent);
        }
        store.insert("questionBank", q);
    }

    /** Types the two texts and enters the four scores (9, 8 and 7, 6), each text after the prefix. */
    private static void answerAll(QuestionNaireActivity a, RecyclerView questions, String prefix) {
        ((EditText) TestBackend.rowAt(questions, 3).findViewById(R.id.et_content)).setText(prefix + "数据分析");
        ((EditText) TestBackend.rowAt(questions, 4).findViewById(R.id.et_content)).setText(prefix + "多讲案例");
        // Score i goes to row 5 + i / 2 and option i % 2: i = 0 gives row 5 option 0 a 9, and i =
        // 3 gives row 6 option 1 a 6.
        String[] scores = {"9", "8", "7", "6"};
        for (int i = 0; i < 4; i++) {
            RecyclerView options = TestBackend.rowAt(questions, 5 + i / 2).findViewById(R.id.rv_pingfen);
            options.getChildAt(i % 2).findViewById(R.id.tv_grade1).performClick();
            // Lets the score dialog fragment be added before it is searched for.
            ShadowLooper.idleMainLooper();
            SYDialog dialog = null;
            // Keeps the last added SYDialog found, the one this tap just opened.
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof SYDialog && f.isAdded()) dialog = (SYDialog) f;
            ((EditText) dialog.getDialog().findViewById(R.id.et_content)).setText(scores[i]);
            dialog.getDialog().findViewById(R.id.tv_commit).performClick();
            // Lets the dialog's dismissal and the row's score update run before the next option is
            // tapped.
            ShadowLooper.idleMainLooper();
        }
    }

    private static String text(RecyclerView questions, int position) {
        // rowAt brings the row into view first, so a recycled row is read after rebinding.
        return ((EditText) TestBackend.rowAt(questions, position).findViewById(R.id.et_content)).getText().toString();
    }

    private static String grade(RecyclerView questions, int position, int option) {
        RecyclerView options = TestBackend.rowAt(questions, position).findViewById(R.id.rv_pingfen);
        return ((TextView) options.getChildAt(option).findViewById(R.id.tv_grade1)).getText().toString();
    }

    /**
     * Counts matching answers across all questionnaire rows, whatever their subject.
     */
    private static int count(Store store, String answer) {
        int n = 0;
        for (JsonObject row : store.all("questionAnswers")) if (answer.equals(Store.text(row, "answer"))) n++;
        return n;
    }
}
