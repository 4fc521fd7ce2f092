// Stand-in for the app's backend: the routes of one part of the app (see Routes for the operations).
package backend;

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

    private static int num(JsonObject o, String field) {
        try {
            return o.has(field) && !o.get(field).isJsonNull() ? (int) o.get(field).getAsDouble() : 0;
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return 0;
        }
    }

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String f : fields) if (from.has(f)) to.add(f, from.get(f));
    }

    private static JsonArray page(Routes.Req req, List<JsonObject> items) {
        JsonArray out = new JsonArray();
        int num = Math.max(1, req.intOr("num", 10));
        int from = (Math.max(1, req.intOr("page", 1)) - 1) * num;
        for (int i = from; i < items.size() && i < from + num; i++) out.add(items.get(i));
        return out;
    }

    /** MyCourseListBean: isfinish 3 when done, 2 while studying, 1 not started; isFree filters. */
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
            o.addProperty("isfinish", player >= 100 ? 3 : player > 0 ? 2 : 1);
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

    /** StudyingBean of the user's recorded courses joined as required (1) or chosen (0). */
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
}
