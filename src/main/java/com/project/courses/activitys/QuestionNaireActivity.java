/*
 * Shows a questionnaire fetched from the server, lets the user answer it through
 * QuestionNaireAdapter, and posts the answers. loadQuestions fills the shared questions list and
 * expands each question's comma-separated options into option beans. The adapter's rows, answer
 * box and score dialog record the user's answers on those same objects, and cancel resets them in
 * place. Submit walks the list with addAnswer, which turns each given answer into one JSON entry
 * via putAnswer and halts the whole submit at the first missing required answer. The questionnaire
 * id comes from the intent's "id" extra and is sent as typeId; a successful post closes the
 * screen.
 */
package com.project.courses.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.bean.QuestionNaireBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.adapter.QuestionNaireAdapter;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under this path so the screen can be opened through ARouter, which passes the
 * questionnaire id as the "id" extra.
 */
@Route(path = "/courses/activitys/QuestionNaireActivity")
public class QuestionNaireActivity extends BaseActivity {

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R2.id.tv_comment)
    public TextView tvComment;


    /**
     * Created once in initData over the questions list; cancel also reaches through it to the
     * child choice adapters and the text box of the last bound rows.
     */
    public QuestionNaireAdapter questionAdapter;

    /**
     * The screen's single list of question beans: filled by loadQuestions, handed to the adapter,
     * changed in place by answering and by cancel, and read by addAnswer on submit.
     */
    public List<QuestionNaireBean> questions = new ArrayList<>();

    /**
     * Sent as typeId on submit. The "0" default holds only until injection or initView reads the
     * "id" extra; a launch without that extra leaves it null.
     */
    @Autowired
    public String questionnaireId = "0";

    public boolean enableSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_question_naire;
    }

    @Override
    public void initView() {
        setTitleText("直播满意度问卷");
        // Reads the "id" extra directly, the same one the ARouter injector uses, so the value does
        // not depend on whether injection has run.
        questionnaireId = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        questionAdapter = new QuestionNaireAdapter(this, questions);
        recyclerView.setAdapter(questionAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);

        // Runs after the adapter is attached because the load callback hands its results to
        // questionAdapter, which must already exist.
        loadQuestions();
    }

    @Override
    public void initListener() {

    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_comment})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Cancel clears every answer in place but keeps the questions: choices are unselected, the
        // text answers and the ratings are emptied.
        if (id == R.id.tv_cancel) {

            // Type 1 holds single-choice options, 2 multi-choice options, 3 a text answer and 4
            // per-option ratings; any other type is left untouched.
            for (int a = 0; a < questions.size(); a++) {

                switch (questions.get(a).getType()) {
                    case 1:
                        for (int i = 0; i < questions.get(a).getListdata().size(); i++) {
                            questions.get(a).getListdata().get(i).setDanSelect(false);
                        }
                        // The child adapter is refreshed with the same list so the cleared
                        // selection shows at once; it is the last bound one, so the question's own
                        // row is redrawn too.
                        questionAdapter.getDanXuanAdapter().setList(questions.get(a).getListdata());
                        questionAdapter.notifyItemChanged(a);
                        break;
                    case 2:
                        for (int i = 0; i < questions.get(a).getListdata().size(); i++) {
                            questions.get(a).getListdata().get(i).setDuoSelect(false);
                        }
                        questionAdapter.getDuoXuanAdapter().setList(questions.get(a).getListdata());
                        questionAdapter.notifyItemChanged(a);
                        break;
                    case 3:
                        // The adapter holds only the last bound text box, so each question's own
                        // answer is emptied and its row redrawn.
                        if (questionAdapter.getEditText() != null) {
                            questionAdapter.getEditText().setText("");
                        }
                        questions.get(a).setAnswerText("");
                        questionAdapter.notifyItemChanged(a);
                        break;
                    case 4:
                        // Each of the question's own ratings is emptied, keeping its options, and
                        // its row redrawn.
                        for (int i = 0; i < questions.get(a).getListdata().size(); i++) {
                            questions.get(a).getListdata().get(i).setChildPinfenText("");
                        }
                        questionAdapter.notifyItemChanged(a);
                        break;
                }
            }

        } else if (id == R.id.tv_comment) {
            // A JSONException while building the answers is only printed, and nothing is posted.
            try {
                submitAnswers();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the whole answer array first and posts only if every question passes addAnswer; the
     * first false return ends the method, so answers already gathered for earlier questions are
     * dropped and nothing is sent.
     */
    private void submitAnswers() throws JSONException {
        JSONArray answerArray = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            if (!addAnswer(answerArray, i)) return;
        }

        // All answers go as one JSON string in answerList, with type 1, the questionnaire id as
        // typeId and the user id; the request is tagged with this activity so it can be cancelled
        // by that tag.
        OkGo.<LzyResponse<Object>>post(UrlPaths.addUserQuestionBankAnswer)
                .tag(this)
                .params("type", 1)
                .params("typeId", questionnaireId)
                .params("userid", UserPrefs.getUserId())
                .params("answerList", answerArray.toString())
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {

                        ToastUtils.showShort("提交成功!");
                        // Only success is handled here: after the toast the screen closes.
                        QuestionNaireActivity.this.finish();
                    }
                });
    }

    /**
     * Appends the answers for question i to answerArray. A missing required answer shows a toast
     * and returns false, which stops the submit.
     */
    private boolean addAnswer(JSONArray answerArray, int i) throws JSONException {
        // The type decides how answers are read; the required flag decides whether a missing one
        // blocks the submit.
        int type = questions.get(i).getType();

        if (questions.get(i).getIsRequired() == 1) {
            //判断type类型
            switch (type) {
                case 1:
                    // The list counts unselected options seen so far and reaches the option count
                    // only when none is selected. Example: options 5, 6, 7 with none selected grow
                    // it to 3 at j = 2, so the toast shows and false is returned; with 6 selected
                    // it stops at 2 and one entry with optionid "6" is appended. A question with
                    // no options passes without an entry.
                    List<Boolean> list = new ArrayList<>();
                    list.clear();
                    for (int j = 0; j < questions.get(i).getListdata().size(); j++) {
                        if (questions.get(i).getListdata().get(j).isDanSelect()) {
                            putAnswer(answerArray, questions.get(i).getPid(), questions.get(i).getSubjectid(), String.valueOf(questions.get(i).getListdata().get(j).getOpId()), "");
                        } else {
                            list.add(questions.get(i).getListdata().get(j).isDanSelect());
                            if (list.size() == questions.get(i).getListdata().size()) {
                                ToastUtils.showShort("请填写单选题目");
                                return false;
                            }
                        }
                    }
                    break;
                case 2:
                    // Same count as single choice: each selected option becomes its own entry, and
                    // the question fails only when no option is selected.
                    List<Boolean> list2 = new ArrayList<>();
                    list2.clear();
                    for (int j = 0; j < questions.get(i).getListdata().size(); j++) {
                        if (questions.get(i).getListdata().get(j).isDuoSelect()) {
                            putAnswer(answerArray, questions.get(i).getPid(), questions.get(i).getSubjectid(), String.valueOf(questions.get(i).getListdata().get(j).getOpId()), "");
                        } else {
                            list2.add(questions.get(i).getListdata().get(j).isDuoSelect());
                            if (list2.size() == questions.get(i).getListdata().size()) {
                                ToastUtils.showShort("请填写多选题目");
                                return false;
                            }
                        }
                    }
                    break;
                case 3:
                    // Text and rating answers are read from the question itself, where its own
                    // answer box and score dialog keep them.
                    if (questions.get(i).getAnswerText().length() == 0) {
                        ToastUtils.showShort("请选择简答题");
                        return false;
                    } else {
                        putAnswer(answerArray, questions.get(i).getPid(), questions.get(i).getSubjectid(), "", questions.get(i).getAnswerText());
                    }
                    break;
                case 4:
                    // Every rating must be filled; the first empty one fails the question even if
                    // earlier ratings of it were appended, since a false return discards the whole
                    // array.
                    for (int j = 0; j < questions.get(i).getListdata().size(); j++) {
                        if (questions.get(i).getListdata().get(j).getChildPinfenText().length() == 0) {

                            ToastUtils.showShort("请填写评分");
                            return false;
                        } else {
                            putAnswer(answerArray, questions.get(i).getPid(), questions.get(i).getSubjectid(), String.valueOf(questions.get(i).getListdata().get(j).getOpId()), questions.get(i).getListdata().get(j).getChildPinfenText());

                        }
                    }
                    break;
                default:
                    break;
            }

        } else {

            // Not required: only answers that were given are appended and this branch never stops
            // the submit, so an untouched optional question adds no entry.
            switch (type) {
                case 1:
                    for (int j = 0; j < questions.get(i).getListdata().size(); j++) {
                        if (questions.get(i).getListdata().get(j).isDanSelect()) {

                            putAnswer(answerArray, questions.get(i).getPid(), questions.get(i).getSubjectid(), String.valueOf(questions.get(i).getListdata().get(j).getOpId()), "");

                        }
                    }
                    break;
                case 2:
                    for (int j = 0; j < questions.get(i).getListdata().size(); j++) {
                        if (questions.get(i).getListdata().get(j).isDuoSelect()) {
                            putAnswer(answerArray, questions.get(i).getPid(), questions.get(i).getSubjectid(), String.valueOf(questions.get(i).getListdata().get(j).getOpId()), "");
                        }
                    }
                    break;
                case 3:
                    if (questions.get(i).getAnswerText().length() != 0) {

                        putAnswer(answerArray, questions.get(i).getPid(), questions.get(i).getSubjectid(), "", questions.get(i).getAnswerText());
                    }
                    break;
                case 4:
                    for (int j = 0; j < questions.get(i).getListdata().size(); j++) {
                        if (questions.get(i).getListdata().get(j).getChildPinfenText().length() != 0) {
                            putAnswer(answerArray, questions.get(i).getPid(), questions.get(i).getSubjectid(), String.valueOf(questions.get(i).getListdata().get(j).getOpId()), questions.get(i).getListdata().get(j).getChildPinfenText());

                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * Appends one entry per answer. Choices carry the option id in optionid and an empty answer,
     * text carries an empty optionid and the text, ratings carry both; for example rating "4" on
     * option 12 gives optionid "12" and answer "4".
     */
    private void putAnswer(JSONArray answerArray, int pid, int subjectid, String s, String s2) throws JSONException {
        JSONObject answerObj = new JSONObject();
        answerObj.put("pid", pid);
        answerObj.put("subjectid", subjectid);
        answerObj.put("optionid", s);
        answerObj.put("answer", s2);

        answerArray.put(answerObj);
    }


    /**
     * Fetches the type 1 question list for the user's root company and rebuilds questions from it;
     * option beans are built here because the adapter and addAnswer read options only from
     * listdata.
     */
    private void loadQuestions() {

        OkGo.<LzyResponse<List<QuestionNaireBean>>>get(UrlPaths.getQuestionBankList)
                .tag(this)
                .params("type", 1)
                .params("rootcompanyid", UserPrefs.getRootCompanyId())
                .execute(new JsonCallback<LzyResponse<List<QuestionNaireBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<QuestionNaireBean>>> response) {
                        // Leaves the content page's loading state, as the other screens do on their
                        // first answer; without it the questions stay hidden.
                        refreshUI(true);
                        // A null data field leaves the current questions as they are.
                        if (response.body().data != null) {
                            // Earlier questions are dropped, so a repeated load replaces the list
                            // rather than appending to it.
                            if (questions.size() != 0) {
                                questions.clear();
                            }
                            for (int i = 0; i < response.body().data.size(); i++) {

                                // option ids and contents come as parallel comma-separated lists
                                if (response.body().data.get(i).getType() != 3) {
                                    // Entry j of optionid pairs with entry j of optionContent, so
                                    // the contents need at least as many entries as the ids.
                                    // Example: "11,12" and "Yes,No" give options (11, Yes) and
                                    // (12, No), both unselected with an empty rating.
                                    List<QuestionNaireBean.ListBean> listBeans = new ArrayList();

                                    String[] optionids = response.body().data.get(i).getOptionid().split(",");
                                    String[] optionContents = response.body().data.get(i).getOptionContent().split(",");

                                    for (int j = 0; j < optionids.length; j++) {
                                        QuestionNaireBean.ListBean bean = new QuestionNaireBean.ListBean();

                                        // Each id must be an integer string; parseInt throws
                                        // otherwise.
                                        bean.setOpId(Integer.parseInt(optionids[j]));
                                        bean.setOpContent(optionContents[j]);
                                        bean.setDanSelect(false);
                                        bean.setDuoSelect(false);
                                        bean.setChildPinfenText("");
                                        listBeans.add(bean);
                                    }
                                    response.body().data.get(i).setListdata(listBeans);


                                }

                            }
                            // The response beans themselves become the question objects, so the
                            // listdata set above is what the adapter and submit use.
                            questions.addAll(response.body().data);
                            // Passes the refilled list to the adapter so the rows are redrawn.
                            questionAdapter.setList(questions);
                        }
                    }
                });
    }
}
