/*
 * Shows one user's learning statistics for one course, whose id comes in the courseId intent
 * extra. initData sends two separate POST requests with the same JSON body of courseid and userId.
 * One response fills three animated circular progress views. The other gives four "done/total"
 * strings, which are turned into percentages in items and then drive four line progress bars. The
 * two callbacks share no state and may finish in either order.
 */
package com.project.courses.activitys

import android.widget.ProgressBar
import android.widget.TextView
import com.lzy.okgo.model.Response
import com.project.base.base.BaseActivity
import com.project.base.base.BaseViewModel
import com.project.base.bean.NameBean
import com.project.base.config.UrlPaths
import com.project.base.core.callback.JsonCallback
import com.project.base.core.model.LzyResponse
import com.project.base.core.utils.HttpManager
import app.countdown.UserPrefs
import com.project.courses.R
import com.project.courses.bean.StudyDataAllBean
import com.white.progressview.CircleProgressView
import java.util.HashMap
import org.json.JSONObject

/**
 * 我的学习数据
 *  */
class StudyDataActivity :BaseActivity<BaseViewModel>() {
    /**
     * Stays 0 when the intent has no courseId extra, and that 0 is still sent as "0" in both
     * requests.
     */
    private var courseId=0
    /**
     * Filled only by loadCourseProgress, in the fixed order homework, video, live, file, and read
     * by position in updateLineProgressBars.
     */
    private val items: MutableList<NameBean> = mutableListOf()
    override fun getLayoutId(): Int {
        return R.layout.course_activity_study_data
    }

    override fun initView() {
        setTitleText("我的学习数据")
        courseId=intent.getIntExtra("courseId",0)
    }

    override fun initData() {
        loadLearningData()
        loadCourseProgress()
    }

    override fun initListener() {

    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    /**
     * Sets the value, then starts the view's 2000 ms progress animation.
     */
    private fun setCircleProgress(view: CircleProgressView, i: Int) {
        view.setProgress(i)
        view.runProgressAnim(2000)
    }

    /**
     * 课程进度
     *  */
    private fun loadCourseProgress() {
        val hashMap = HashMap<String, Any>()
        // courseid is sent lowercase and as a string, unlike userId, and loadLearningData builds
        // the same body again.
        hashMap["courseid"] = courseId.toString()
        hashMap["userId"] = UserPrefs.getUserId()
        val jsonObject = JSONObject(hashMap)


        HttpManager.getInstance()
            .postRequestUpJson(UrlPaths.coursewareGroupLearningprogressClassify, this,
                jsonObject.toString(), object : JsonCallback<LzyResponse<StudyDataAllBean>>() {
                    override fun onSuccess(response: Response<LzyResponse<StudyDataAllBean>>) {
                        if (response.body().data != null) {
                            val data = response.body().data

                            var zhibo = data.zhibo ?: "0/0"
                            var strings = zhibo?.split("/")
                            // The numerator becomes a Float so the division is not integer
                            // division: "3/4" gives 3f / 4 = 0.75, and times 100 that is 75f.
                            var d1= strings!![0].toInt().toFloat()
                            var d2= strings[1].toInt()
                            var f1 = (d1 / d2)*100F

                            var shipin = data.shipin ?: "0/0"
                            // A null field counts as "0/0"; one without a "/" throws inside the
                            // callback, and then nothing is added to the list.
                            var strings2 = shipin!!.split("/")
                            var e1= strings2[0].toInt().toFloat()
                            var e2= strings2[1].toInt()
                            var f2 = (e1 / e2)*100F

                            var wenjian = data.wenjian ?: "0/0"
                            var strings3 = wenjian!!.split("/")
                            var e3= strings3[0].toInt().toFloat()
                            var e4= strings3[1].toInt()
                            var f3 = (e3 / e4)*100F


                            var zuoye = data.zuoye ?: "0/0"
                            var strings4 = zuoye!!.split("/")
                            var f5= strings4[0].toInt().toFloat()
                            var f6= strings4[1].toInt()
                            var f4 = (f5 / f6)*100F


                            // The order here decides which bar shows what: item 0 (作业) goes to
                            // lineProgressView1, and item 3 (文件) goes to lineProgressView4.
                            items.add(NameBean("作业", zuoye, f4))
                            items.add(NameBean("视频", shipin, f2))
                            items.add(NameBean("直播", zhibo, f1))
                            items.add(NameBean("文件", wenjian, f3))
                            // Runs only after all four entries are in the list, so every bar gets
                            // its value in one pass.
                            updateLineProgressBars()

                        }

                    }
                })
    }

    /**
     * 获取学习数据
     *  */
    private fun loadLearningData() {
        val hashMap = HashMap<String, Any>()
        hashMap["courseid"] = courseId.toString()
        hashMap["userId"] = UserPrefs.getUserId()
        val jsonObject = JSONObject(hashMap)
        HttpManager.getInstance()
            .postRequestUpJson(UrlPaths.coursewareOwnLearningData, this,
                jsonObject.toString(), object : JsonCallback<LzyResponse<StudyDataAllBean>>() {
                    override fun onSuccess(response: Response<LzyResponse<StudyDataAllBean>>) {
                        if (response.body().data != null) {
                            val data = response.body().data
                            // The three server values go to the circles as whole numbers,
                            // unchanged, unlike the line bars, whose percentages are computed in
                            // this class.
                            setCircleProgress(findViewById(R.id.circle_progress_1), data.learningprogress)
                            setCircleProgress(findViewById(R.id.circle_progress_2), data.chaozongxueyuanbi)
                            setCircleProgress(findViewById(R.id.circle_progress_3), data.wanchenglv)//达成率
                        }
                        // Runs even when data is null, so this call does not depend on the
                        // statistics being present.
                        refreshUI(true)
                    }
                })
    }

    private fun updateLineProgressBars() {
        // Only indices 0 to 3 have views. toInt cuts the float percentage, so 66.7f shows as 66.
        for (i in items.indices) {
            if (i == 0) {
                findViewById<ProgressBar>(R.id.lineProgressView1).setProgress(items[i].progress.toInt())
                findViewById<TextView>(R.id.tv_header1).setText(items[i].header)
            } else if (i == 1) {
                findViewById<ProgressBar>(R.id.lineProgressView2).setProgress(items[i].progress.toInt())
                findViewById<TextView>(R.id.tv_header2).setText(items[i].header)
            } else if (i == 2) {
                findViewById<ProgressBar>(R.id.lineProgressView3).setProgress(items[i].progress.toInt())
                findViewById<TextView>(R.id.tv_header3).setText(items[i].header)
            } else if (i == 3) {
                findViewById<ProgressBar>(R.id.lineProgressView4).setProgress(items[i].progress.toInt())
                findViewById<TextView>(R.id.tv_header4).setText(items[i].header)
            }
        }
    }



}
