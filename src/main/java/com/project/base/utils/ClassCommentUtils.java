/*
 * Binds comment rows in RecyclerView holders, and sends taps, messages and notifications to
 * screens through ARouter paths. All three comment binders follow one pattern. Each sets the text,
 * with emotion spans when AppUtil.hasBracketTag matches, then posts a layout check that uses
 * isNotEllipsized to show or hide an expand/collapse toggle. It then masks phone-number names,
 * loads the avatar and formats the time. The routing methods switch on a type code, parse string
 * ids with Integer.parseInt and pass them to ARouter or ClassStartUtil, with openRouteWithIntParam
 * as the shared helper for single-int routes.
 */
package com.project.base.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.ARouter.ActivityRouter;
import com.project.base.R;
import com.project.base.bean.LoginBean;
import com.project.base.bean.NameIdBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;

import app.countdown.UserPrefs;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

/**
 * 课程公共工具类（评论项、消息路由等）
 */
public class ClassCommentUtils {

    /**
     * Process-wide value starting at 1; every caller reads and writes this one static through
     * getCommentMode and setCommentMode, and no range is checked.
     */
    public static int commentMode = 1;

    public static int getCommentMode() {
        return commentMode;
    }

    public static void setCommentMode(int mode) {
        commentMode = mode;
    }

    /**
     * 简单评论绑定（含展开/收起）
     */
    public static void bindCommentItemSimple(Context mContext, BaseViewHolder holder,
                                         String comment, String people_name,
                                         final String people_icon, long Time_String,
                                         final String userId) {
        // The Context is cast to Activity for Glide further down, so callers must pass an
        // Activity. The comment TextView is looked up once and captured by the posted runnable and
        // the click listener below.
        TextView commentView = holder.itemView.findViewById(R.id.tv_comment);

        // Bracket-tagged text goes through SpanStringUtils.buildEmotionText so the tags render as
        // emotion spans; plain text is set as it is.
        if (AppUtil.hasBracketTag(comment)) {
            CharSequence charSequence = SpanStringUtils.buildEmotionText(1, mContext, commentView, comment);
            commentView.setText(charSequence);
        } else {
            commentView.setText(comment);
        }

        // Posting defers the check until the view has been laid out, when getLayout can report
        // ellipsis. Read synchronously right after setText, the layout could still be null, and
        // isNotEllipsized treats null as fitting and would hide the toggle.
        commentView.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = commentView.getLayout();
                // Text that fits hides the toggle; otherwise the toggle is shown and its listener
                // is replaced on every bind.
                if (isNotEllipsized(layout)) {
                    holder.getView(R.id.tv_check_all).setVisibility(View.GONE);
                } else {
                    holder.setVisible(R.id.tv_check_all, true);
                    holder.getView(R.id.tv_check_all).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The line limit itself holds the toggle state. A value of 2 means
                            // collapsed, so a tap expands to 100 lines and relabels the button 收起;
                            // any other value collapses back to 2 and relabels it 展开.
                            if (commentView.getMaxLines() == 2) {
                                commentView.setMaxLines(100);
                                holder.setText(R.id.tv_check_all, "收起");
                            } else {
                                commentView.setMaxLines(2);
                                holder.setText(R.id.tv_check_all, "展开");
                            }
                        }
                    });
                }
            }
        });

        // Names accepted by AppUtil.isChinaMobileNumber are masked. For an 11-character value,
        // characters 0 to 2 and 9 to 10 are kept, so the result is 3 characters, 6 stars and 2
        // characters.
        if (AppUtil.isChinaMobileNumber(people_name)) {
            String str1 = people_name.substring(0, 3) + "******" + people_name.substring(9);
            holder.setText(R.id.tv_people_name, str1);
        } else {
            holder.setText(R.id.tv_people_name, people_name);
        }

        GlideUtils.getInstance().loadImageForActivity((Activity) mContext, people_icon, (ImageView) holder.getView(R.id.iv_img), R.color.color_f5);

        // The click listener is set only on this path, and apart from the anonymous paths, which
        // clear it, the deregistered paths in the other binders do not clear it. A recycled holder
        // can therefore keep a previous user's avatar click.
        holder.getView(R.id.iv_img).setOnClickListener(view -> {
            // Tapping the avatar opens the student profile for userId with the bottom slide
            // transition.
            ARouter.getInstance().build("/mine/student/activity/StudentPersonActivity")
                    .withString("userId", userId)
                    .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                    .navigation();
        });

        // Time_String is a long that DataUtils.formatRelativeTime turns into the displayed time
        // text.
        holder.setText(R.id.tv_time, DataUtils.formatRelativeTime(Time_String));
    }

    /**
     * 评论项绑定（含状态：已注销/匿名）
     */
    public static void bindCommentItem(Context mContext, BaseViewHolder holder,
                                         String comment, int status, int anonymousStatus,
                                         String people_name, final String people_icon,
                                         long Time_String, final String userId) {
        // Text binding and the posted expand/collapse check follow the same steps as
        // bindCommentItemSimple; only the author section differs, and status and anonymousStatus
        // choose it.
        TextView commentView = holder.itemView.findViewById(R.id.tv_comment);

        if (AppUtil.hasBracketTag(comment)) {
            CharSequence charSequence = SpanStringUtils.buildEmotionText(1, mContext, commentView, comment);
            commentView.setText(charSequence);
        } else {
            commentView.setText(comment);
        }

        commentView.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = commentView.getLayout();
                if (isNotEllipsized(layout)) {
                    holder.getView(R.id.tv_check_all).setVisibility(View.GONE);
                } else {
                    holder.setVisible(R.id.tv_check_all, true);
                    holder.getView(R.id.tv_check_all).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (commentView.getMaxLines() == 2) {
                                commentView.setMaxLines(100);
                                holder.setText(R.id.tv_check_all, "收起");
                            } else {
                                commentView.setMaxLines(2);
                                holder.setText(R.id.tv_check_all, "展开");
                            }
                        }
                    });
                }
            }
        });


        // There are three author cases. Status 1 with anonymousStatus 0 shows the possibly masked
        // name, the avatar and a profile click. Status 1 with any other anonymousStatus shows 匿名发布
        // and the anonymous icon. Any status other than 1 shows 已注销 with the deregistered-user
        // icon.
        if (status == 1) {
            if (anonymousStatus == 0) {
                if (AppUtil.isChinaMobileNumber(people_name)) {
                    String str1 = people_name.substring(0, 3) + "******" + people_name.substring(9);
                    holder.setText(R.id.tv_people_name, str1);
                } else {
                    holder.setText(R.id.tv_people_name, people_name);
                }
                GlideUtils.getInstance().loadImageForActivity((Activity) mContext, people_icon, (ImageView) holder.getView(R.id.iv_img), R.color.color_f5);
                holder.getView(R.id.iv_img).setOnClickListener(view -> {
                    ARouter.getInstance().build("/mine/student/activity/StudentPersonActivity")
                            .withString("userId", userId)
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                });
            } else {
                holder.setText(R.id.tv_people_name, "匿名发布");
                GlideUtils.getInstance().loadResourceForActivity((Activity) mContext, R.drawable.icon_header_anonym, (ImageView) holder.getView(R.id.iv_img), R.color.color_f5);
                holder.getView(R.id.iv_img).setOnClickListener(null);
            }
        } else {
            holder.setText(R.id.tv_people_name, "已注销");
            GlideUtils.getInstance().loadResourceForActivity((Activity) mContext, R.drawable.icon_unuser, (ImageView) holder.getView(R.id.iv_img), R.color.color_f5);
        }


        holder.setText(R.id.tv_time, DataUtils.formatRelativeTime(Time_String));

    }

    /**
     * 评论项绑定（含状态：已注销/匿名）
     */
    public static void bindCommentItemWithType(Context mContext, BaseViewHolder holder,
                                         String comment, int status, int anonymousStatus,
                                         String people_name, final String people_icon,
                                         long Time_String, final String userId) {
        // The body matches bindCommentItem step for step, with the same parameters, the same
        // expand/collapse handling and the same three author cases.
        TextView commentView = holder.itemView.findViewById(R.id.tv_comment);

        if (AppUtil.hasBracketTag(comment)) {
            CharSequence charSequence = SpanStringUtils.buildEmotionText(1, mContext, commentView, comment);
            commentView.setText(charSequence);
        } else {
            commentView.setText(comment);
        }

        commentView.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = commentView.getLayout();
                if (isNotEllipsized(layout)) {
                    holder.getView(R.id.tv_check_all).setVisibility(View.GONE);
                } else {
                    holder.setVisible(R.id.tv_check_all, true);
                    holder.getView(R.id.tv_check_all).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (commentView.getMaxLines() == 2) {
                                commentView.setMaxLines(100);
                                holder.setText(R.id.tv_check_all, "收起");
                            } else {
                                commentView.setMaxLines(2);
                                holder.setText(R.id.tv_check_all, "展开");
                            }
                        }
                    });
                }
            }
        });

        // Status 1 with anonymousStatus 0 is the only combination that shows the real name and
        // links the avatar to a profile.
        if (status == 1) {
            if (anonymousStatus == 0) {
                if (AppUtil.isChinaMobileNumber(people_name)) {
                    String str1 = people_name.substring(0, 3) + "******" + people_name.substring(9);
                    holder.setText(R.id.tv_people_name, str1);
                } else {
                    holder.setText(R.id.tv_people_name, people_name);
                }
                GlideUtils.getInstance().loadImageForActivity((Activity) mContext, people_icon, (ImageView) holder.getView(R.id.iv_img), R.color.color_f5);
                holder.getView(R.id.iv_img).setOnClickListener(view -> {
                    ARouter.getInstance().build("/mine/student/activity/StudentPersonActivity")
                            .withString("userId", userId)
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                });
            } else {
                holder.setText(R.id.tv_people_name, "匿名发布");
                GlideUtils.getInstance().loadResourceForActivity((Activity) mContext, R.drawable.icon_header_anonym, (ImageView) holder.getView(R.id.iv_img), R.color.color_f5);
                holder.getView(R.id.iv_img).setOnClickListener(null);
            }
        } else {
            holder.setText(R.id.tv_people_name, "已注销");
            GlideUtils.getInstance().loadResourceForActivity((Activity) mContext, R.drawable.icon_unuser, (ImageView) holder.getView(R.id.iv_img), R.color.color_f5);
        }

        holder.setText(R.id.tv_time, DataUtils.formatRelativeTime(Time_String));
    }

    public static boolean isNotEllipsized(Layout layout) {
        // Delegates to hasNoEllipsis; true means the text fits and no expand toggle is needed.
        return hasNoEllipsis(layout);
    }

    public static boolean hasNoEllipsis(Layout layout) {
        // A null layout, as before the first layout pass, counts as fitting and gives true; so
        // does a layout with zero lines.
        if (layout != null) {
            final int lines = layout.getLineCount();
            if (lines > 0) {
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 根据索引设置不同文本
     */
    public static void setTextByIndex(TextView mView, int index, String str0, String str1,
                                          String str2, String str3, String str4) {
        // Picks one of five strings for index 0 to 4; any other index leaves the view's current
        // text unchanged.
        switch (index) {
            case 0:
                mView.setText(str0);
                break;
            case 1:
                mView.setText(str1);
                break;
            case 2:
                mView.setText(str2);
                break;
            case 3:
                mView.setText(str3);
                break;
            case 4:
                mView.setText(str4);
                break;
        }
    }

    /**
     * 根据类型打开个人/外部讲师主页
     */
    public static void openPersonProfile(int type, int useId, String source, int lecturerid) {
        // Navigation happens only when AppUtil.isFastClick() returns false. Type 2 opens the
        // external lecturer page keyed by lecturerid; every other type opens the student profile
        // with useId and source. Both ints are sent as strings.
        if (!AppUtil.isFastClick()) {
            if (type == 2) {
                ARouter.getInstance().build("/mine/student/activity/ExternalTeacherActivity")
                        .withString("lecturerid", String.valueOf(lecturerid))
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
            } else {
                ARouter.getInstance().build("/mine/student/activity/StudentPersonActivity")
                        .withString("userId", String.valueOf(useId))
                        .withString("source", source)
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
            }
        }
    }

    /**
     * 缓存登录信息并进入主界面
     */
    public static void saveLoginAndOpenMain(LoginBean data) {
        // The login bean is stored before MainActivity is requested, so it is already saved when
        // the main screen starts.
        UserPrefs.saveLoginBean(data);
        ARouter.getInstance().build("/jifu/activity/MainActivity").navigation();
    }

    /**
     * 消息通知路由（按类型跳转具体页面）
     */
    public static void routeMessageByType(Context mContext, String type, String classId,
                                             String styleId, String isDelete, String reUrl, String roomId) {
        // An isDelete of "0" shows a toast and ends the method, before the fast-click check is
        // consulted.
        if ("0".equals(isDelete)) {
            ToastUtils.showShort("当前页面不存在");
            return;
        }

        // When AppUtil.isFastClick(1000) flags the tap, the method ends here without navigating.
        if (AppUtil.isFastClick(1000)) return;

        // type must be non-null, because a switch on a String dereferences it. Codes 1, 5, 11 and
        // 20 parse classId with Integer.parseInt, so it must be a decimal integer there; code 22
        // and unknown codes do nothing.
        switch (type) {
            case "1"://课程
                ARouter.getInstance().build("/courses/activitys/CourseDetailsActivity")
                        .withInt("courseId", Integer.parseInt(classId))
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
                break;
            case "2"://直播
               // Live entry goes through ClassStartUtil on the current top activity, passing
               // roomId and then classId, with fixed values for the remaining arguments.
               new ClassStartUtil().enterClass(ActivityUtils.getTopActivity(), roomId, "0", classId, 0, "");
                break;
            case "5"://课圈话题
                ARouter.getInstance().build("/circles/topic/activity/CircleTopicDetailsActivity")
                        .withInt("id", Integer.parseInt(classId))
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
                break;
            case "11"://课圈活动
                ARouter.getInstance().build("/activity/EventDetailsActivity")
                        .withInt("eventId", Integer.parseInt(classId))
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
                break;
            case "20"://新闻资讯
                ARouter.getInstance().build("/activity/news/NewsDetailsActivity")
                        .withInt("newsId", Integer.parseInt(classId))
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
                break;
            case "21"://外链
                // External links open WebViewActivity with type 2 and the address under the key
                // linkurl.
                ARouter.getInstance().build("/jifu/activity/WebViewActivity")
                        .withInt("type", 2)
                        .withString("linkurl", reUrl)
                        .navigation();
                break;
            case "22":
                break;
        }

    }

    /**
     * 根据类型跳转课程详情、直播或会员页
     */
    public static void routeCourseByType(Activity mContext, int kind, int id, String orgId) {
        // Same debounce as routeMessageByType, but here the whole switch sits inside it. Kind 1
        // opens course details for id, kind 3 opens the VIP page, and any other kind does nothing.
        if (!AppUtil.isFastClick(1000)) {
            switch (kind) {
                case 1:
                    ARouter.getInstance().build("/courses/activitys/CourseDetailsActivity")
                            .withInt("courseId", id)
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                    break;
                case 2://直播
                    // orgId fills the first string slot of enterClass, the slot routeMessageByType
                    // fills with roomId; the int id is turned into a string for the class id slot.
                    new ClassStartUtil().enterClass(mContext, orgId, "0", id + "", 0, "");
                    break;
                case 3:
                    ARouter.getInstance().build("/mine/activity/MyVipActivity")
                            .navigation();
                    break;
            }
        }
    }

    /**
     * 通知跳转路由（按类型跳转具体页面）
     */
    public static void openNotificationTarget(Context mContext, String type, String classId,
                                                           String dynamicId, String activityId,
                                                           String fileId, String athorId,
                                                           String courseId, String coursewareId,
                                                           String jobId, String examId,
                                                           String catalogueId, String discoverId,
                                                           String url, int id, String AvjobId,
                                                           String subjoinId, String discoverReplyId,
                                                           String jobName, String newsId) {

        // Unlike the other routers, this one has no debounce guard. type must be non-null for the
        // String switch. Any id that reaches Integer.parseInt must be a decimal integer string.
        // Unknown types do nothing.
        switch (type) {
            // All seven codes in this group open the profile of athorId with NEW_TASK.
            case "1-1":
            case "2-1":
            case "3-1":
            case "4-1":
            case "13-1":
            case "15-1":
            case "15":
                // 用户主页
                ARouter.getInstance().build("/mine/student/activity/StudentPersonActivity")
                        .withString("userId", athorId)
                        .withFlags(FLAG_ACTIVITY_NEW_TASK)
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
                break;
            case "1"://课程
                // An empty or null classId skips navigation; otherwise the shared helper parses it
                // into courseId.
                if (!TextUtils.isEmpty(classId)) {
                    openRouteWithIntParam(classId, "/courses/activitys/CourseDetailsActivity", "courseId", R.anim.push_bottom_in, R.anim.push_bottom_out);
                }
                break;
            // Same course screen as code 1, plus msgType 2.
            case "1-7"://课程
                if (!TextUtils.isEmpty(classId)) {
                    ARouter.getInstance().build("/courses/activitys/CourseDetailsActivity")
                            .withInt("courseId", Integer.parseInt(classId))
                            .withInt("msgType", 2)
                            .withFlags(FLAG_ACTIVITY_NEW_TASK)
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                }
                break;
            case "19":
            // Codes 19, 3 and 3-7 all open the map course screen through the same helper call.
            case "3"://经纬度课程
                if (!TextUtils.isEmpty(classId)) {
                    openRouteWithIntParam(classId, "/courses/student/activity/CourseMapDetailsActivity", "courseId", R.anim.push_bottom_in, R.anim.push_bottom_out);
                }
                break;
            case "3-7"://经纬度课程
                if (!TextUtils.isEmpty(classId)) {
                    openRouteWithIntParam(classId, "/courses/student/activity/CourseMapDetailsActivity", "courseId", R.anim.push_bottom_in, R.anim.push_bottom_out);
                }
                break;
            case "4"://课圈动态
                // dynamicId must be non-null because equals is called on it. A null stored user id
                // or an empty dynamicId skips navigation. Both values are parsed to ints, and this
                // path sends type 1 with NEW_TASK.
                if (UserPrefs.getUserId() != null && !dynamicId.equals("")) {
                    ARouter.getInstance().build("/circles/dynamic/activity/DynamicDetailsActivity")
                            .withInt("id", Integer.parseInt(dynamicId))
                            .withInt("userId", Integer.parseInt(UserPrefs.getUserId()))
                            .withInt("type", 1)
                            .withFlags(FLAG_ACTIVITY_NEW_TASK)
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                }
                break;
            case "5"://课圈话题
                if (!TextUtils.isEmpty(dynamicId)) {
                    openRouteWithIntParam(dynamicId, "/circles/topic/activity/CircleTopicDetailsActivity", "id", R.anim.push_bottom_in, R.anim.push_bottom_out);
                }
                break;
            case "6"://课圈活动
                if (!TextUtils.isEmpty(dynamicId)) {
                    openRouteWithIntParam(dynamicId, "/circles/event/activity/EventDetailsActivity", "id", R.anim.push_bottom_in, R.anim.push_bottom_out);
                }
                break;
            case "11"://活动
                if (!TextUtils.isEmpty(activityId)) {
                    openRouteWithIntParam(activityId, "/activity/EventDetailsActivity", "eventId", R.anim.push_bottom_in, R.anim.push_bottom_out);
                }
                break;
            case "13"://课圈动态
                // Same dynamic screen as code 4 but with type 2 and no NEW_TASK flag; only
                // dynamicId is checked for emptiness.
                if (!TextUtils.isEmpty(dynamicId)) {
                    ARouter.getInstance().build("/circles/dynamic/activity/DynamicDetailsActivity")
                            .withInt("id", Integer.parseInt(dynamicId))
                            .withInt("userId", Integer.parseInt(UserPrefs.getUserId()))
                            .withInt("type", 2)
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                }
                break;
            case "7-7"://老师作业
                // Both classId and fileId must be non-empty. Code 7-7 adds msgType 1, which 7-2
                // leaves out.
                if (!TextUtils.isEmpty(classId) && !TextUtils.isEmpty(fileId)) {
                    ARouter.getInstance().build("/courses/teacher/activity/job/CourseTeacherJobActivity")
                            .withInt("courseId", Integer.parseInt(classId))
                            .withInt("id", Integer.parseInt(fileId))
                            .withInt("msgType", 1)
                            .withFlags(FLAG_ACTIVITY_NEW_TASK)
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                }
                break;
            case "7-2"://老师作业
                if (!TextUtils.isEmpty(classId) && !TextUtils.isEmpty(fileId)) {
                    ARouter.getInstance().build("/courses/teacher/activity/job/CourseTeacherJobActivity")
                            .withInt("courseId", Integer.parseInt(classId))
                            .withInt("id", Integer.parseInt(fileId))
                            .withFlags(FLAG_ACTIVITY_NEW_TASK)
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                }
                break;
            case "7-3"://学生作业
                // Code 7-3 parses classId without an emptiness check and passes fileId as a string
                // id.
                ARouter.getInstance().build("/courses/student/activity/job/CourseJobActivity")
                        .withInt("courseId", Integer.parseInt(classId))
                        .withString("id", fileId)
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
                break;
            case "7-8"://作业详情
                // AvjobId must be non-null. The value 1-1 selects the video job detail; anything
                // else selects the file job detail, which also carries the current user's icon and
                // id from UserPrefs. Both paths parse subjoinId as jobId.
                if(AvjobId.equals("1-1"))
                    ARouter.getInstance().build("/courses/student/activity/CoursejobVideoDetailsActivity")
                            .withInt("jobId", Integer.parseInt(subjoinId))
                            .withString("name", jobName)
                            .withString("type", "0")
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                else
                    ARouter.getInstance().build("/courses/student/activity/CoursejobFileDetailsActivity")
                            .withInt("jobId", Integer.parseInt(subjoinId))
                            .withString("name", jobName)
                            .withString("type", "0")
                            .withString("url", UserPrefs.getUserIcon())
                            .withString("userId", UserPrefs.getUserId())
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                break;
            case "8-7"://老师视频
                if (!TextUtils.isEmpty(classId) && !TextUtils.isEmpty(fileId)) {
                    ARouter.getInstance().build("/courses/teacher/activity/video/TeacherGroupVideoActivity")
                            .withInt("courseId", Integer.parseInt(classId))
                            .withInt("id", Integer.parseInt(fileId))
                            .withInt("msgType", 1)
                            .withFlags(FLAG_ACTIVITY_NEW_TASK)
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                }
                break;
            case "10-7"://课件评论
                // Only fileId and catalogueId are checked, but classId and athorId are parsed as
                // well, so all four must be decimal integers. examId is passed through as the
                // courseware type string.
                if (!TextUtils.isEmpty(fileId) && !TextUtils.isEmpty(catalogueId)) {
                    ARouter.getInstance().build("/courses/student/activity/file/StudentFileCommentActivity")
                            .withInt("coursewareId", Integer.parseInt(fileId))
                            .withString("coursewareType", examId)
                            .withInt("courseid", Integer.parseInt(classId))
                            .withInt("userId", Integer.parseInt(athorId))
                            .withInt("speakId", Integer.parseInt(catalogueId))
                            .withFlags(FLAG_ACTIVITY_NEW_TASK)
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                }
                break;
            case "16-4":
                // The settings screen is started by class name through ActivityRouter with
                // mContext, not by an ARouter path.
                ActivityRouter.startActivityByClassName(mContext, "com.project.mine.activity.MineSettingActivity");
                break;
            case "17-5":
                // Codes 17-5 and 25 open the same credit page; only 17-5 adds NEW_TASK.
                ARouter.getInstance().build("/mine/activity/MineCreditActivity")
                        .withFlags(FLAG_ACTIVITY_NEW_TASK)
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
                break;
            case "9-6":
            case "2-6":
            case "3-6":
            case "2"://直播
                // Codes 9-6, 2-6, 3-6 and 2 enter the live class with courseId in the first string
                // slot and coursewareId in the class id slot.
                new ClassStartUtil().enterClass(ActivityUtils.getTopActivity(), courseId, "0", coursewareId, 0, "");
                break;
            case "20"://新闻资讯
                ARouter.getInstance().build("/activity/news/NewsDetailsActivity")
                        .withInt("newsId", Integer.parseInt(newsId))
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
                break;
            case "21"://外链
                // Unlike routeMessageByType, external links here use WebViewActivity type 4 and
                // the key url.
                ARouter.getInstance().build("/jifu/activity/WebViewActivity")
                        .withInt("type", 4)
                        .withString("url", url)
                        .navigation();

                break;
            case "23":
                // Code 23 fetches the system message by id asynchronously, tagged with mContext so
                // OkGo can cancel it by that tag. Navigation happens later in the callback, after
                // this method has returned.
                OkGo.<LzyResponse<NameIdBean>>get(UrlPaths.getSystemMessageById)
                        .tag(mContext)
                        .params("id", id)
                        .execute(new JsonCallback<LzyResponse<NameIdBean>>() {
                            @Override
                            public void onSuccess(Response<LzyResponse<NameIdBean>> response) {
                                // Status 2 opens the returned content in WebViewActivity type 5;
                                // any other status shows 已删除. The response body and its data must
                                // be non-null here.
                                if (response.body().data.getStatus() == 2) {
                                    ARouter.getInstance().build("/jifu/activity/WebViewActivity")
                                            .withInt("type", 5)
                                            .withString("url", response.body().data.getContent())
                                            .navigation();
                                } else {
                                    ToastUtils.showShort("已删除");
                                }
                            }
                        });
                break;
            case "25":
                ARouter.getInstance().build("/mine/activity/MineCreditActivity")
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
                break;
        }
    }

    public static void openRouteWithIntParam(String classId, String routePath, String paramName,
                                              int anim_enter, int anim_exit) {
        // Generic single-int route. The string, whatever id it holds, is parsed with
        // Integer.parseInt and sent under paramName, with NEW_TASK and the given enter and exit
        // animations on every call.
        ARouter.getInstance().build(routePath)
                .withInt(paramName, Integer.parseInt(classId))
                .withFlags(FLAG_ACTIVITY_NEW_TASK)
                .withTransition(anim_enter, anim_exit)
                .navigation();

    }

}
