// Stand-in for the app's backend: the routes of one part of the app (see Routes for the operations).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Course detail: the course with the user's collect/join state, its catalogue (chapters with their
 * sections), play credentials, study records, joining, collecting, comments, and the questionnaire.
 * Collections: courses, courseChapters, courseVideos, courseJoins (userId, courseId), userCollects
 * (userId, type, typeId), courseReviews, playAuths, videoPlayRecords, questionBank,
 * questionAnswers, credits.
 */
final class RoutesCourses {
    private RoutesCourses() {
    }

    static void register(Map<String, Routes.Op> table) {
        table.put("getCourseDetails", RoutesCourses::courseDetails);
        table.put("updateKcUserVideoPlayper", RoutesCourses::playRecord);
        table.put("api/kcUserCourseJoin/addKcUserCourseJoin", RoutesCourses::join);
        table.put("addUserCollect", RoutesCourses::addCollect);
        table.put("deleteUserCollect", RoutesCourses::deleteCollect);
        table.put("getUserCollect", RoutesCourses::collections);
        table.put("api/kcCourseReview/kcCourseReviewList", RoutesCourses::reviews);
        table.put("api/kcCourseReview/addKcCourseReviewList", RoutesCourses::addReview);
        table.put("api/kcCourseReview/deleteCourseReview", Routes.delete("courseReviews", "id"));
        table.put("getQuestionBankList", Routes.list("questionBank", "type=bankType", "rootcompanyid=rootcompanyid"));
        table.put("addUserQuestionBankAnswer", RoutesCourses::answer);
        // the course tab: column tree and the courses of a column
        table.put("ofCourseColumnByCourseV2", RoutesCourses::columnTree);
        table.put("getColumnCourse", RoutesCourses::columnCourses);
        // the column screen: the sub-column tree under one column
        table.put("columnSub", RoutesCourses::columnSub);
        // the hot-course ranking (Top 50)
        table.put("courseRankingList", RoutesCourses::courseRanking);
        // the live-course screen's column tabs
        table.put("liveCourseColumnByLiveType", RoutesCourses::liveColumns);
        // activity lectures: the event grid, one event's details, signing up
        table.put("getActivityLecturePage", Routes.list("activityLectures"));
        table.put("getActivityLectureById", RoutesCourses::activityLecture);
        table.put("addActivityLectureUser", RoutesCourses::joinActivityLecture);
        // shared by many screens; another part may register them first
        table.putIfAbsent("getContentAliyunScanResult", RoutesCourses::scanContent);
        table.putIfAbsent("addUserCredit", Routes.create("credits", "userid", "name"));
    }

    private static JsonObject course(Store store, String id) {
        JsonObject course = store.byId("courses", id);
        if (course == null) throw new Routes.Fail("课程不存在");
        return course;
    }

    /** The user gives, bought (a paid order, see RoutesShop.isBought), redeemed (stockRecords) or joined the course. */
    private static boolean joined(Store store, String userId, JsonObject course) {
        String id = Store.text(course, "id");
        if (userId != null && (userId.equals(Store.text(course, "userId")) || RoutesShop.isBought(store, userId, id))) return true;
        for (JsonObject j : store.all("courseJoins")) {
            if (eq(userId, Store.text(j, "userId")) && eq(id, Store.text(j, "courseId"))) return true;
        }
        for (JsonObject r : store.all("stockRecords")) {
            if (eq(userId, Store.text(r, "userid")) && "1".equals(Store.text(r, "type")) && eq(id, Store.text(r, "id"))) return true;
        }
        return false;
    }

    static JsonObject collect(Store store, String userId, String type, String typeId) {
        for (JsonObject c : store.all("userCollects")) {
            if (eq(userId, Store.text(c, "userId")) && eq(type, Store.text(c, "type")) && eq(typeId, Store.text(c, "typeId"))) return c;
        }
        return null;
    }

    /** The course as CourseDetailsBean; isCollect is 0 when collected (the app's naming), isHave 1 when joined. */
    static Object courseDetails(Routes.Req req, Store store) {
        JsonObject out = course(store, req.need("id", "缺少参数 id")).deepCopy();
        String userId = req.str("userId");
        out.addProperty("isCollect", collect(store, userId, "1", Store.text(out, "id")) != null ? 0 : 1);
        out.addProperty("isHave", joined(store, userId, out) ? 1 : 0);
        if (Store.text(out, "courseDesc") == null) out.addProperty("courseDesc", "");   // the description tab shows it as is
        if (Store.text(out, "speakerName") == null) out.add("speakerName", out.get("lecturerName"));   // the lecturer, as the header and description read it
        return out;
    }

    /** The chapters of a course in order, each with its sections as videoList. */
    static Object catalogue(Routes.Req req, Store store) {
        String courseId = req.need("courseId", "缺少参数 courseId");
        JsonArray out = new JsonArray();
        for (JsonObject chapter : store.all("courseChapters")) {
            if (!courseId.equals(Store.text(chapter, "courseId"))) continue;
            JsonObject c = chapter.deepCopy();
            JsonArray videos = new JsonArray();
            for (JsonObject v : store.all("courseVideos")) {
                if (eq(Store.text(chapter, "id"), Store.text(v, "chapterId"))) videos.add(v.deepCopy());
            }
            c.add("videoList", videos);
            out.add(c);
        }
        return out;
    }

    /** The user's latest position (playper, s) and percent (completedNum) in a section; one record per user, section and type. */
    static Object playRecord(Routes.Req req, Store store) {
        String userId = req.need("userId", "缺少参数 userId");
        String videoId = req.need("videoId", "缺少参数 videoId");
        String type = req.str("type") == null ? "1" : req.str("type");
        JsonObject record = null;
        for (JsonObject r : store.all("videoPlayRecords")) {
            if (eq(userId, Store.text(r, "userId")) && eq(videoId, Store.text(r, "videoId")) && eq(type, Store.text(r, "type"))) record = r;
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("userId", userId);
            record.addProperty("videoId", videoId);
            record.addProperty("type", type);
            store.insert("videoPlayRecords", record);
        }
        record.addProperty("courseId", req.str("courseId"));
        record.addProperty("playper", req.intOr("playper", 0));
        record.addProperty("completedNum", Math.min(100, req.intOr("completedNum", 0)));
        record.addProperty("updateTime", System.currentTimeMillis());
        return new JsonObject();
    }

    /** Joins a free course (a paid one must be bought first); joining twice changes nothing. */
    static Object join(Routes.Req req, Store store) {
        String userId = req.need("userId", "缺少参数 userId");
        JsonObject course = course(store, req.need("courseId", "缺少参数 courseId"));
        if (joined(store, userId, course)) return new JsonObject();
        if (course.has("isFree") && course.get("isFree").getAsInt() != 1) throw new Routes.Fail("请先购买课程");
        JsonObject j = new JsonObject();
        j.addProperty("userId", userId);
        j.add("courseId", course.get("id"));
        j.addProperty("isrequired", req.str("isrequired"));
        j.addProperty("sourceform", req.str("sourceform"));
        store.insert("courseJoins", j);
        return new JsonObject();
    }

    static Object addCollect(Routes.Req req, Store store) {
        String userId = req.need("userId", "缺少参数 userId");
        String type = req.need("type", "缺少参数 type");
        String typeId = req.need("typeId", "缺少参数 typeId");
        if (collect(store, userId, type, typeId) != null) throw new Routes.Fail("已收藏");
        JsonObject c = new JsonObject();
        c.addProperty("userId", userId);
        c.addProperty("type", type);
        c.addProperty("typeId", typeId);
        return store.insert("userCollects", c).get("id");
    }

    static Object deleteCollect(Routes.Req req, Store store) {
        JsonObject c = collect(store, req.need("userId", "缺少参数 userId"), req.need("type", "缺少参数 type"),
                req.need("typeId", "缺少参数 typeId"));
        if (c == null) throw new Routes.Fail("未收藏");
        store.all("userCollects").remove(c);
        return new JsonObject();
    }

    /** The user's collections (MyCollectionBean), newest first, of courseType when given, paged by page/num. */
    static Object collections(Routes.Req req, Store store) {
        String userId = req.need("userId", "缺少参数 userId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : store.all("userCollects")) {
            if (eq(userId, Store.text(c, "userId")) && (req.str("courseType") == null || eq(req.str("courseType"), Store.text(c, "type")))) {
                mine.add(0, c);
            }
        }
        JsonArray out = new JsonArray();
        int num = Math.max(1, req.intOr("num", 10));
        int from = (Math.max(1, req.intOr("page", 1)) - 1) * num;
        for (int i = from; i < mine.size() && i < from + num; i++) {
            JsonObject c = mine.get(i);
            JsonObject item = new JsonObject();
            item.add("id", c.get("id"));
            item.addProperty("type", c.get("type").getAsInt());
            item.addProperty("typeId", c.get("typeId").getAsInt());
            JsonObject course = "1".equals(Store.text(c, "type")) ? store.byId("courses", Store.text(c, "typeId")) : null;
            if (course != null) {
                item.add("name", course.get("courseName"));
                item.add("img", course.get("courseImg"));
                item.add("channelId", course.get("channelId"));
            }
            out.add(item);
        }
        return out;
    }

    /** A course's comments (CourseCommentBean), newest first, paged by page/num. */
    static Object reviews(Routes.Req req, Store store) {
        String courseId = req.need("courseId", "缺少参数 courseId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : store.all("courseReviews")) {
            if (courseId.equals(Store.text(r, "courseId"))) list.add(0, r);
        }
        JsonArray out = new JsonArray();
        int num = Math.max(1, req.intOr("num", 10));
        int from = (Math.max(1, req.intOr("page", 1)) - 1) * num;
        for (int i = from; i < list.size() && i < from + num; i++) {
            JsonObject r = list.get(i).deepCopy();
            JsonObject user = store.byId("users", Store.text(r, "userId"));
            r.addProperty("nickname", user == null ? "" : Store.text(user, "nickname"));
            r.addProperty("headimg", user == null ? "" : Store.text(user, "headimg"));
            r.addProperty("userStatus", user == null ? 0 : 1);
            r.addProperty("followersStatus", 2);
            r.addProperty("totalReview", list.size());
            out.add(r);
        }
        return out;
    }

    static Object addReview(Routes.Req req, Store store) {
        String userId = req.need("userId", "缺少参数 userId");
        if (store.byId("users", userId) == null) throw new Routes.Fail("用户不存在");
        String courseId = req.need("courseId", "缺少参数 courseId");
        if (store.byId("liveCourses", courseId) == null) course(store, courseId);   // a live course is commented on too
        String content = req.str("content");
        if (content == null || content.trim().isEmpty()) throw new Routes.Fail("请输入内容!");
        JsonObject r = new JsonObject();
        r.addProperty("userId", userId);
        r.addProperty("courseId", req.intOr("courseId", 0));
        r.addProperty("content", content);
        r.addProperty("cryptonym", req.intOr("cryptonym", 0));
        r.addProperty("state", 1);
        return store.insert("courseReviews", r).get("id");
    }

    /** Stores one row per answer of answerList (a JSON array of {pid, subjectid, optionid, answer}). */
    static Object answer(Routes.Req req, Store store) {
        String userid = req.need("userid", "缺少参数 userid");
        JsonElement parsed;
        try {
            parsed = new JsonParser().parse(req.need("answerList", "请先作答"));
        } catch (RuntimeException e) {
            throw new Routes.Fail("答案格式错误");
        }
        if (!parsed.isJsonArray() || parsed.getAsJsonArray().size() == 0) throw new Routes.Fail("请先作答");
        for (JsonElement e : parsed.getAsJsonArray()) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("userid", userid);
            row.addProperty("type", req.str("type"));
            row.addProperty("typeId", req.str("typeId"));
            store.insert("questionAnswers", row);
        }
        return new JsonObject();
    }

    /** Text moderation: blank text is refused, anything else passes. */
    static Object scanContent(Routes.Req req, Store store) {
        String content = req.str("content");
        // Aliyun's scan judges what the text says; this stub checks only that the text is not
        // blank.
        if (content == null || content.trim().isEmpty()) throw new Routes.Fail("内容不能为空");
        return new JsonObject();
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * The column tree (NewCourseBeanItem): the level-one columns (no parentId) whose columnType is
     * among columnTypes (a JSON array, all when absent), each with its childList, recursively.
     * Collection courseColumns: id, columnName, columnType, parentId, sort, rootcompanyid.
     */
    static Object columnTree(Routes.Req req, Store store) {
        List<String> types = new ArrayList<>();
        String wanted = req.str("columnTypes");
        if (wanted != null) {
            for (JsonElement t : new JsonParser().parse(wanted).getAsJsonArray()) types.add(t.getAsString());
        }
        return columnChildren(store, null, types, req.str("rootcompanyid"));
    }

    /**
     * The live-course columns (ColmunSubBean) of columnType, level one first by sort, each with its
     * childList. Collection liveColumns: id, columnName, columnType, parentId, sort, rootcompanyid.
     */
    static Object liveColumns(Routes.Req req, Store store) {
        String type = req.need("columnType", "缺少参数 columnType");
        String root = req.str("rootcompanyid");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : store.all("liveColumns")) {
            String cRoot = Store.text(c, "rootcompanyid");
            if (c.has("parentId") || !type.equals(Store.text(c, "columnType"))) continue;
            if (root != null && cRoot != null && !root.equals(cRoot)) continue;
            found.add(c);
        }
        found.sort((a, b) -> Long.compare(num(a, "sort"), num(b, "sort")));
        JsonArray out = new JsonArray();
        for (JsonObject c : found) {
            JsonObject o = c.deepCopy();
            List<JsonObject> kids = new ArrayList<>();
            for (JsonObject k : store.all("liveColumns")) {
                if (eq(Store.text(c, "id"), Store.text(k, "parentId"))) kids.add(k);
            }
            kids.sort((a, b) -> Long.compare(num(a, "sort"), num(b, "sort")));
            JsonArray children = new JsonArray();
            for (JsonObject k : kids) children.add(k.deepCopy());
            o.add("childList", children);
            out.add(o);
        }
        return out;
    }

    private static boolean signedUp(Store store, String userid, String lectureId) {
        for (JsonObject j : store.all("activityLectureUsers")) {
            if (eq(userid, Store.text(j, "userid")) && eq(lectureId, Store.text(j, "activityLectureid"))) return true;
        }
        return false;
    }

    /** One activity lecture (EventDetailsBean) with isJoin 1 when userid has signed up. */
    static Object activityLecture(Routes.Req req, Store store) {
        JsonObject lecture = store.byId("activityLectures", req.need("id", "缺少参数 id"));
        if (lecture == null) throw new Routes.Fail("活动不存在");
        JsonObject out = lecture.deepCopy();
        out.addProperty("isJoin", signedUp(store, req.str("userid"), Store.text(lecture, "id")) ? 1 : 0);
        return out;
    }

    /** Signs userid up for an open activity lecture, once. */
    static Object joinActivityLecture(Routes.Req req, Store store) {
        String userid = req.need("userid", "请先登录");
        String id = req.need("activityLectureid", "缺少参数 activityLectureid");
        JsonObject lecture = store.byId("activityLectures", id);
        if (lecture == null) throw new Routes.Fail("活动不存在");
        if (num(lecture, "isOpen") != 1) throw new Routes.Fail("报名已结束");
        if (signedUp(store, userid, id)) throw new Routes.Fail("已报名");
        JsonObject j = new JsonObject();
        j.addProperty("userid", userid);
        j.addProperty("activityLectureid", id);
        return store.insert("activityLectureUsers", j).get("id");
    }

    /** The sub-columns (ColmunSubBean) of column id, each with its own childList. */
    static Object columnSub(Routes.Req req, Store store) {
        return columnChildren(store, req.need("id", "缺少参数 id"), new ArrayList<>(), req.str("rootcompanyid"));
    }

    private static JsonArray columnChildren(Store store, String parentId, List<String> types, String root) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : store.all("courseColumns")) {
            if (!eq(parentId, Store.text(c, "parentId"))) continue;
            if (parentId == null && !types.isEmpty() && !types.contains(Store.text(c, "columnType"))) continue;
            String cRoot = Store.text(c, "rootcompanyid");
            if (root != null && cRoot != null && !root.equals(cRoot)) continue;
            found.add(c);
        }
        found.sort((a, b) -> Integer.compare(a.has("sort") ? a.get("sort").getAsInt() : 0, b.has("sort") ? b.get("sort").getAsInt() : 0));
        JsonArray out = new JsonArray();
        for (JsonObject c : found) {
            JsonObject o = c.deepCopy();
            o.add("childList", columnChildren(store, Store.text(c, "id"), types, root));
            out.add(o);
        }
        return out;
    }

    /**
     * The courses of a column (CourseListBean), paged: each given level (courseColumnYi/Er/column)
     * must match the course's own; isFree, isHasVideo, isHasLiveBroadcast, isHasCoursewareFile,
     * liveBroadcastStatus filter when given, isSee 1 keeps the courses with a trial section
     * (courseVideos isSee 1); orderBy 0 = newest first, 1 = most clicked first, otherwise by id.
     */
    static Object columnCourses(Routes.Req req, Store store) {
        List<JsonObject> found = new ArrayList<>();
        String[] filters = {"courseColumnYi", "courseColumnEr", "courseColumn", "isFree", "isHasVideo", "isHasLiveBroadcast", "isHasCoursewareFile", "liveBroadcastStatus"};
        for (JsonObject c : store.all("courses")) {
            boolean keep = true, trial = false;
            for (String f : filters) {
                String want = req.str(f);
                if (want != null && !want.equals(Store.text(c, f))) keep = false;
            }
            for (JsonObject v : store.all("courseVideos")) trial |= eq(Store.text(c, "id"), Store.text(v, "courseId")) && "1".equals(Store.text(v, "isSee"));
            if (keep && (req.str("isSee") == null || trial)) found.add(c);
        }
        String orderBy = req.str("orderBy");
        if ("0".equals(orderBy)) {
            found.sort((a, b) -> Long.compare(num(b, "createTime"), num(a, "createTime")));
        } else if ("1".equals(orderBy)) {
            found.sort((a, b) -> Long.compare(num(b, "clickCount"), num(a, "clickCount")));
        }
        int size = Math.max(1, req.intOr("num", 10));
        int from = (Math.max(1, req.intOr("page", 1)) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < found.size() && i < from + size; i++) out.add(found.get(i));
        return out;
    }

    /**
     * The most clicked courses of the company (courses without a rootcompanyid belong to all), at
     * most 50, as CourseRankingListBean with sort = rank from 1; one page of "num" from "page".
     */
    static Object courseRanking(Routes.Req req, Store store) {
        String company = req.str("rootcompanyid");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : store.all("courses")) {
            String own = Store.text(c, "rootcompanyid");
            if (company == null || own == null || company.equals(own)) found.add(c);
        }
        found.sort((a, b) -> num(b, "clickCount") != num(a, "clickCount")
                ? Long.compare(num(b, "clickCount"), num(a, "clickCount"))
                : Long.compare(num(a, "id"), num(b, "id")));
        int size = Math.max(1, req.intOr("num", 10));
        int from = (Math.max(1, req.intOr("page", 1)) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < found.size() && i < from + size && i < 50; i++) {
            JsonObject c = found.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("id", num(c, "id"));
            row.addProperty("sort", i + 1);
            row.addProperty("courseName", Store.text(c, "courseName"));
            row.addProperty("courseImg", Store.text(c, "courseImg"));
            row.addProperty("courseLabel", Store.text(c, "courseLabel"));
            row.addProperty("courseType", c.has("courseType") ? num(c, "courseType") : 1);
            row.addProperty("clickCnt", num(c, "clickCount"));
            for (String f : new String[]{"isFree", "isVipFree", "isPanicBuying", "vipPanic", "price", "preferentialPrice", "panicPrice"}) {
                if (c.has(f)) row.add(f, c.get(f));
            }
            out.add(row);
        }
        return out;
    }

    private static long num(JsonObject o, String field) {
        String v = Store.text(o, field);
        try {
            return v == null ? 0 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
