// Stand-in for the app's backend: the routes of one part of the app (see Routes for the operations).
package backend;

import static backend.Store.num;
import static backend.Routes.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The study tab: a user's study time per day and totals, the courses the user joined ("courseJoins";
 * recorded courses in "courses", live courses in "liveCourses") with their progress, the company's
 * compulsory courses ("compulsoryTasks": companyid, courseId, days left, -1 when expired) and the
 * knowledge maps the user joined ("knowledgeMapJoins": userId, mapId of "knowledgeMapCourses") or
 * leads (speakerUserId). Study time: "studyTimes" (userid, daysAgo, studytime in ms).
 * Progress of a course: the mean "completedNum" of the user's play records over the course's
 * videos when it has videos, else the "player" percentage kept on the join.
 */
final class RoutesStudy {
    private RoutesStudy() {
    }

    static void register(Map<String, Routes.Op> table) {
        table.put("getUserStudyTime", RoutesStudy::studyTime);
        table.put("getUserStudyStatistics", RoutesStudy::statistics);
        table.put("api/kcUserCourseJoin/getMyCourse", RoutesStudy::myCourses);
        table.put("getUserPlatformCompulsuryCourse", RoutesStudy::compulsory);
        table.put("api/kcUserCourseJoin/kcUserCourseAllIsfinish", RoutesStudy::finished);
        table.put("api/kcUserCourseJoin/requiredChooseLearnCourseV2", RoutesStudy::required);
        table.put("getOwnKnowledgeMap", RoutesStudy::ownMaps);
        // A map's detail screens ask for it as a live course; RoutesLive registers the live detail
        // first (see Routes), so this hands on every id that is not a knowledge map to it.
        Routes.Op liveDetail = table.get("getLiveBroadcastCourseById");
        table.put("getLiveBroadcastCourseById", (req, store) -> map(store, req.str("id")) != null
                && store.byId("liveCourses", req.str("id")) == null ? mapDetail(req, store) : liveDetail.run(req, store));
        // a map's coursewares ("coursewares" with courseid = the map's id) and the user's learning
        table.put("api/coursewareGroup/coursewareGroupLearningprogress", RoutesStudy::mapProgress);
        table.put("api/coursewareGroup/coursewareContinueLearning", RoutesStudy::continueLearning);
        table.put("api/coursewareGroup/coursewareGroupLearningprogressClassify", RoutesStudy::progressByType);
        table.put("api/coursewareGroup/coursewareOwnLearningData", RoutesStudy::ownLearningData);
        table.put("api/coursewareGroupLearningRecord/coursewareGroupLearningRecord", RoutesStudy::learningRecord);
    }

    /**
     * A user leaving a map's detail screen: one record per user and map ("coursewareGroupLearningRecords":
     * userId, coursewareGroupId, speakerId, learnTime of the latest visit, visits).
     */
    static Object learningRecord(Routes.Req req, Store store) {
        String userId = req.need("userId", "缺少参数 userId");
        String groupId = req.need("coursewareGroupId", "缺少参数 coursewareGroupId");
        JsonObject record = null;
        for (JsonObject r : store.all("coursewareGroupLearningRecords")) {
            if (userId.equals(Store.text(r, "userId")) && groupId.equals(Store.text(r, "coursewareGroupId"))) record = r;
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("userId", userId);
            record.addProperty("coursewareGroupId", groupId);
            record.addProperty("visits", 0);
            store.insert("coursewareGroupLearningRecords", record);
        }
        record.addProperty("speakerId", req.str("speakerId"));
        record.addProperty("learnTime", System.currentTimeMillis());
        record.addProperty("visits", record.get("visits").getAsInt() + 1);
        return record.get("id");
    }

    /** Midnight of the day "ago" days before today, in epoch ms. */
    private static long dayStart(int ago) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -ago);
        return c.getTimeInMillis();
    }

    /** StudyTimeBean per day of the last "days" days, oldest first: day (ms of its start), studytime. */
    static Object studyTime(Routes.Req req, Store store) {
        String user = req.need("userId", "缺少参数 userId");
        int days = Math.max(1, req.intOr("days", 7));
        JsonArray out = new JsonArray();
        for (int ago = days - 1; ago >= 0; ago--) {
            long total = 0;
            for (JsonObject r : store.all("studyTimes")) {
                if (user.equals(Store.text(r, "userid")) && r.get("daysAgo").getAsInt() == ago) total += r.get("studytime").getAsLong();
            }
            JsonObject d = new JsonObject();
            d.addProperty("day", String.valueOf(dayStart(ago)));
            d.addProperty("studytime", total);
            out.add(d);
        }
        return out;
    }

    /** StudyingBean: today's study time, the total, and on how many days the user studied. */
    static Object statistics(Routes.Req req, Store store) {
        String user = req.need("userid", "缺少参数 userid");
        long today = 0, total = 0;
        Set<Integer> days = new HashSet<>();
        for (JsonObject r : store.all("studyTimes")) {
            if (!user.equals(Store.text(r, "userid"))) continue;
            long t = r.get("studytime").getAsLong();
            int ago = r.get("daysAgo").getAsInt();
            total += t;
            if (ago == 0) today += t;
            if (t > 0) days.add(ago);
        }
        JsonObject out = new JsonObject();
        out.addProperty("todayStudytime", today);
        out.addProperty("totalStudytime", total);
        out.addProperty("days", days.size());
        return out;
    }

    /** The user's course joins, newest first, each with its course (recorded or live). */
    private static List<JsonObject[]> joins(Store store, String user) {
        List<JsonObject[]> out = new ArrayList<>();
        List<JsonObject> all = store.all("courseJoins");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject j = all.get(i);
            if (!user.equals(Store.text(j, "userId"))) continue;
            String courseId = Store.text(j, "courseId");
            JsonObject course = store.byId("courses", courseId);
            boolean live = course == null;
            if (live) course = store.byId("liveCourses", courseId);
            if (course != null) out.add(new JsonObject[]{j, course, live ? j : null});
        }
        return out;
    }

    private static JsonObject join(Store store, String user, String courseId) {
        for (JsonObject j : store.all("courseJoins")) {
            if (user.equals(Store.text(j, "userId")) && courseId.equals(Store.text(j, "courseId"))) return j;
        }
        return null;
    }

    /** The user's progress (0..100) in a course; see the class comment. */
    private static int progress(Store store, String user, String courseId, JsonObject join) {
        int videos = 0, sum = 0;
        for (JsonObject v : store.all("courseVideos")) {
            if (!courseId.equals(Store.text(v, "courseId"))) continue;
            videos++;
            for (JsonObject r : store.all("videoPlayRecords")) {
                if (user.equals(Store.text(r, "userId")) && Store.text(v, "id").equals(Store.text(r, "videoId"))) {
                    sum += r.has("completedNum") ? r.get("completedNum").getAsInt() : 0;
                }
            }
        }
        if (videos > 0) return Math.min(100, sum / videos);
        return join != null && join.has("player") ? join.get("player").getAsInt() : 0;
    }

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String f : fields) if (from.has(f)) to.add(f, from.get(f));
    }

    /** MyCourseListBean: isfinish 1 when done, 0 otherwise (as MyCourseAdapter reads it); isFree filters. */
    static Object myCourses(Routes.Req req, Store store) {
        String user = req.need("userid", "请先登录");
        String isFree = req.str("isFree");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject[] jc : joins(store, user)) {
            JsonObject j = jc[0], c = jc[1];
            int free = num(c, "isFree");
            if (isFree != null && !isFree.equals(String.valueOf(free))) continue;
            JsonObject o = new JsonObject();
            String courseId = Store.text(c, "id");
            int player = progress(store, user, courseId, j);
            o.add("id", j.get("id"));
            o.addProperty("courseId", num(c, "id"));
            o.addProperty("courseName", Store.text(c, "courseName"));
            o.addProperty("courseImg", Store.text(c, "courseImg") == null ? "" : Store.text(c, "courseImg"));
            o.addProperty("createTime", Store.text(j, "createTime"));
            o.addProperty("isFree", free);
            o.addProperty("player", player);
            o.addProperty("isfinish", player >= 100 ? 1 : 0);
            copy(j, o, "days");
            o.addProperty("source", Store.text(j, "sourceform"));
            if (jc[2] != null) {
                o.addProperty("liveBroadcastName", Store.text(c, "courseName"));
                o.addProperty("liveBroadcastStatus", Integer.parseInt(RoutesLive.courseStatus(store, courseId)));
                copy(c, o, "starttime");
            }
            out.add(o);
        }
        return page(req, out);
    }

    /**
     * The compulsory courses of the user's company (MyCourseTaskListBean) with the user's progress;
     * status (sent as isfinish, and filtered by the "status" param): 1 not started, 2 studying,
     * 3 done, 4 not done in time (days -1).
     */
    static Object compulsory(Routes.Req req, Store store) {
        String user = req.need("userid", "请先登录");
        String company = req.str("companyid");
        String status = req.str("status");
        JsonArray out = new JsonArray();
        for (JsonObject t : store.all("compulsoryTasks")) {
            if (company != null && !company.equals(Store.text(t, "companyid"))) continue;
            String courseId = Store.text(t, "courseId");
            JsonObject c = store.byId("courses", courseId);
            if (c == null) continue;
            int player = progress(store, user, courseId, join(store, user, courseId));
            int st = player >= 100 ? 3 : "-1".equals(Store.text(t, "days")) ? 4 : player > 0 ? 2 : 1;
            if (status != null && !status.equals(String.valueOf(st))) continue;
            JsonObject o = new JsonObject();
            o.add("id", t.get("id"));
            o.add("pccid", t.get("id"));
            o.addProperty("courseId", num(c, "id"));
            o.addProperty("courseName", Store.text(c, "courseName"));
            o.addProperty("courseImg", Store.text(c, "courseImg") == null ? "" : Store.text(c, "courseImg"));
            o.add("createTime", t.get("createTime"));
            o.addProperty("isFree", num(c, "isFree"));
            o.addProperty("player", player);
            o.addProperty("isfinish", st);
            copy(t, o, "days");
            out.add(o);
        }
        return out;
    }

    /** CourseAllBean of the user's recorded courses: isfinish 1 the finished ones, 0 the others. */
    static Object finished(Routes.Req req, Store store) {
        String user = req.need("userId", "请先登录");
        boolean done = "1".equals(req.str("isfinish"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject[] jc : joins(store, user)) {
            if (jc[2] != null) continue;
            JsonObject c = jc[1];
            if ((progress(store, user, Store.text(c, "id"), jc[0]) >= 100) != done) continue;
            out.add(courseAll(c, jc[0]));
        }
        return page(req, out);
    }

    private static JsonObject courseAll(JsonObject c, JsonObject j) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(c, "id"));
        o.addProperty("courseId", num(c, "id"));
        o.add("joinId", j.get("id"));
        o.addProperty("courseName", Store.text(c, "courseName"));
        o.addProperty("courseImg", Store.text(c, "courseImg"));
        o.addProperty("labelName", Store.text(c, "labelName"));
        o.addProperty("clickCount", num(c, "clickCount"));
        o.addProperty("nickname", Store.text(c, "speakerName") != null ? Store.text(c, "speakerName") : Store.text(c, "lecturerName"));
        o.addProperty("updateTime", c.has("updateTime") ? c.get("updateTime").getAsLong() : j.get("createTime").getAsLong());
        return o;
    }

    /** StudyingBean of the user's recorded courses by isrequired as joined: 0 a required course the company assigns (the 必修课 page), 1 one the user joined. */
    static Object required(Routes.Req req, Store store) {
        String user = req.need("userId", "请先登录");
        String isrequired = req.str("isrequired");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject[] jc : joins(store, user)) {
            if (jc[2] != null) continue;
            String flag = Store.text(jc[0], "isrequired") == null ? "0" : Store.text(jc[0], "isrequired");
            if (isrequired != null && !isrequired.equals(flag)) continue;
            out.add(courseAll(jc[1], jc[0]));
        }
        return page(req, out);
    }

    /** MineBean of the knowledge maps the user joined or leads (speakerUserId). */
    static Object ownMaps(Routes.Req req, Store store) {
        String user = req.need("userId", "请先登录");
        Set<String> joined = new HashSet<>();
        for (JsonObject j : store.all("knowledgeMapJoins")) {
            if (user.equals(Store.text(j, "userId"))) joined.add(Store.text(j, "mapId"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.all("knowledgeMapCourses")) {
            if (joined.contains(Store.text(m, "id")) || user.equals(Store.text(m, "speakerUserId"))) out.add(m);
        }
        return page(req, out);
    }

    // ---------------------------------------------------------------- a knowledge map's details and learning

    /** The knowledge map with this id: one of the circle tab's maps or a lecturer's team map, or null. */
    static JsonObject map(Store store, String id) {
        if (id == null) return null;
        JsonObject m = store.byId("knowledgeMapCourses", id);
        return m != null ? m : store.byId("lecturerMaps", id);
    }

    /**
     * LiveDetailsBean of a map: its lecturer (speakerId, or the lecturer whose account leads it),
     * isHave 1 when the user joined it (knowledgeMapJoins, or a course join from the join button)
     * or leads it, and the user's praise ("coursePraises", as for courses).
     */
    static Object mapDetail(Routes.Req req, Store store) {
        JsonObject m = map(store, req.str("id"));
        String id = Store.text(m, "id");
        String user = req.str("userid");
        String leader = Store.text(m, "speakerUserId");
        JsonObject o = new JsonObject();
        o.addProperty("id", num(m, "id"));
        o.addProperty("courseName", Store.text(m, "courseName"));
        o.addProperty("courseImg", Store.text(m, "courseImg") == null ? "" : Store.text(m, "courseImg"));
        o.addProperty("labelName", Store.text(m, "labelName"));
        o.addProperty("speakerName", Store.text(m, "nickname"));
        o.addProperty("userid", leader);
        int speakerId = num(m, "speakerId");
        for (JsonObject l : store.all("lecturers")) {
            if (speakerId == 0 && leader != null && leader.equals(Store.text(l, "userid"))) speakerId = num(l, "id");
        }
        o.addProperty("speakerId", speakerId);
        o.addProperty("speakerType", 1);
        o.addProperty("clickCount", num(m, "clickCount"));
        o.addProperty("courseDesc", Store.text(m, "courseDesc") == null ? "" : Store.text(m, "courseDesc"));
        o.addProperty("courseScore", num(m, "courseScore"));
        boolean have = user != null && (user.equals(leader) || join(store, user, id) != null);
        for (JsonObject j : store.all("knowledgeMapJoins")) {
            if (user != null && user.equals(Store.text(j, "userId")) && id.equals(Store.text(j, "mapId"))) have = true;
        }
        o.addProperty("isHave", have ? 1 : 0);
        int praises = 0;
        boolean praised = false;
        for (JsonObject p : store.all("coursePraises")) {
            if (!id.equals(Store.text(p, "courseId"))) continue;
            praises++;
            if (user != null && user.equals(Store.text(p, "userId"))) praised = true;
        }
        o.addProperty("praiseCnt", praises);
        o.addProperty("isPraise", praised ? 1 : 0);
        o.addProperty("isCollect", RoutesCourses.collect(store, user, "3", id) != null ? 1 : 0);   // userCollects type 3: maps
        return o;
    }

    /** The coursewares of a course (or map), in their index order. */
    private static List<JsonObject> coursewares(Store store, String courseId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.all("coursewares")) if (courseId.equals(Store.text(c, "courseid"))) out.add(c);
        out.sort((a, b) -> Integer.compare(num(a, "index"), num(b, "index")));
        return out;
    }

    /** Whether the user learned the courseware: a learning record, or for homework a submission. */
    private static boolean learned(Store store, String user, JsonObject courseware) {
        String id = Store.text(courseware, "id");
        String collection = "1".equals(Store.text(courseware, "coursewareType")) ? "homeworkCommits" : "coursewareLearnings";
        for (JsonObject r : store.all(collection)) {
            if (user.equals(Store.text(r, "userId")) && id.equals(Store.text(r, "coursewareId"))) return true;
        }
        return false;
    }

    /** The user's progress (0..100) over a course's coursewares: the share learned. */
    private static int coursewareProgress(Store store, String user, String courseId) {
        List<JsonObject> all = coursewares(store, courseId);
        if (all.isEmpty()) return 0;
        int done = 0;
        for (JsonObject c : all) if (learned(store, user, c)) done++;
        return done * 100 / all.size();
    }

    /** NameIdBean: learningprogress of the user in the course. */
    static Object mapProgress(Routes.Req req, Store store) {
        JsonObject o = new JsonObject();
        o.addProperty("learningprogress", coursewareProgress(store, req.need("userId", "请先登录"), req.need("courseid", "缺少参数 courseid")));
        return o;
    }

    /** NameIdBean of the courseware the user learned last in the course, or null when none yet. */
    static Object continueLearning(Routes.Req req, Store store) {
        String user = req.need("userId", "请先登录");
        String courseId = req.need("courseid", "缺少参数 courseid");
        List<JsonObject> records = store.all("coursewareLearnings");
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i);
            if (!user.equals(Store.text(r, "userId"))) continue;
            JsonObject c = store.byId("coursewares", Store.text(r, "coursewareId"));
            if (c == null || !courseId.equals(Store.text(c, "courseid"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("coursewareId", Store.text(c, "id"));
            o.addProperty("coursewareType", Store.text(c, "coursewareType"));
            o.addProperty("name", Store.text(c, "name"));
            return o;
        }
        return null;
    }

    /** StudyDataAllBean: "learned/total" per courseware type (1 homework, 2 video, 3 live, 4 file). */
    static Object progressByType(Routes.Req req, Store store) {
        String user = req.need("userId", "请先登录");
        String courseId = req.need("courseid", "缺少参数 courseid");
        int[] done = new int[5], total = new int[5];
        for (JsonObject c : coursewares(store, courseId)) {
            int type = num(c, "coursewareType");
            if (type < 1 || type > 4) continue;
            total[type]++;
            if (learned(store, user, c)) done[type]++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("zuoye", done[1] + "/" + total[1]);
        o.addProperty("shipin", done[2] + "/" + total[2]);
        o.addProperty("zhibo", done[3] + "/" + total[3]);
        o.addProperty("wenjian", done[4] + "/" + total[4]);
        o.addProperty("learningprogress", coursewareProgress(store, user, courseId));
        return o;
    }

    /**
     * StudyDataAllBean: the user's progress, the share of the course's other learners (anyone with a
     * learning record or submission in it) whose progress is below the user's (chaozongxueyuanbi),
     * and the share of the course's homework the user submitted (wanchenglv).
     */
    static Object ownLearningData(Routes.Req req, Store store) {
        String user = req.need("userId", "请先登录");
        String courseId = req.need("courseid", "缺少参数 courseid");
        int mine = coursewareProgress(store, user, courseId);
        Set<String> learners = new HashSet<>();
        int homework = 0, submitted = 0;
        for (JsonObject c : coursewares(store, courseId)) {
            String id = Store.text(c, "id");
            for (String col : new String[]{"coursewareLearnings", "homeworkCommits"}) {
                for (JsonObject r : store.all(col)) if (id.equals(Store.text(r, "coursewareId"))) learners.add(Store.text(r, "userId"));
            }
            if ("1".equals(Store.text(c, "coursewareType"))) {
                homework++;
                if (learned(store, user, c)) submitted++;
            }
        }
        learners.remove(user);
        int below = 0;
        for (String other : learners) if (coursewareProgress(store, other, courseId) < mine) below++;
        JsonObject o = new JsonObject();
        o.addProperty("learningprogress", mine);
        o.addProperty("chaozongxueyuanbi", learners.isEmpty() ? 0 : below * 100 / learners.size());
        o.addProperty("wanchenglv", homework == 0 ? 0 : submitted * 100 / homework);
        return o;
    }
}
