// Stand-in for the app's backend: the routes of one part of the app (see Routes for the operations).
// Coursewares of a course and their homework: "coursewares" (a course's files, videos, homework and
// lives: courseid, name, coursewareTypeAll "1-1" video homework / "1-2" file homework / "2-" video /
// "4-" file, homeworkRequire, speakerId, userId), "homeworkCommits" (userId, coursewareId,
// homeworkType, homeworkUrl, homeworkPicture, homeworkScore), "homeworkDiscuss" (comments on a
// submission), "coursewareDiscuss" (the discussion of a courseware), "coursewarePraises" and
// "homeworkUploads" (uploaded files, kept as Base64 bytes and served under /service/files/).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoutesHomework {
    private RoutesHomework() {
    }

    static void register(Map<String, Routes.Op> t) {
        // a course's coursewares (course details / live details: files tab)
        t.put("api/coursewareGroup/coursewareGroupList", RoutesHomework::coursewareList);
        t.put("api/coursewareFile/coursewareFileDetails", (req, s) -> withAuthor(s, courseware(s, req.need("id", "缺少参数 id"))));
        t.put("api/coursewareVideo/coursewareGroupVideoDetails", (req, s) -> coursewareDetails(req, s));
        t.put("api/coursewareHomework/coursewareHomeworkDetails", (req, s) -> coursewareDetails(req, s));
        t.putIfAbsent("api/coursewareFile/addCoursewareFileUse", (req, s) -> 1);
        // praise of a courseware: 1 praised, 0 not
        t.put("api/coursewareGroup/selectCoursewarePraisebyUserid", (req, s) -> praised(s, req.str("userId"), req.str("coursewareId")) ? 1 : 0);
        t.put("api/coursewareGroup/insertorupdateCoursewarePraise", RoutesHomework::praise);
        // homework submissions
        t.put("api/coursewareHomeworkCommit/coursewareHomeworkCommitList", RoutesHomework::commitList);
        t.put("api/coursewareHomeworkCommit/coursewareHomeworkCommitIscommit", (req, s) -> myCommit(s, req.str("userId"), req.str("coursewareId")) == null ? 0 : 1);
        t.put("api/coursewareHomeworkCommit/addorupdateCoursewareHomeworkCommit", RoutesHomework::commit);
        t.put("api/coursewareHomeworkCommit/coursewareHomeworkCommitDetails", RoutesHomework::commitDetails);
        t.put("api/coursewareHomeworkCommit/updateHomeworkScore", RoutesHomework::score);
        t.put("api/coursewareHomeworkCommitByselect/recordCoursewareHomeworkCommitByselect",
                Routes.create("homeworkViews", "userId", "coursewareHomeworkCommitId", "bySelectUserId"));
        // comments on a submission, and the discussion of a courseware
        t.put("api/coursewareHomeworkCommit/coursewareDiscussHomeworkList", (req, s) -> discussList(req, s, "homeworkDiscuss", "coursewareHomeworkCommitId", req.str("id")));
        t.put("api/coursewareHomeworkCommit/addCoursewareDiscussHomework", (req, s) -> addDiscuss(req, s, "homeworkDiscuss"));
        t.put("api/coursewareDiscussChapter/coursewareDiscussChapterList", (req, s) -> discussList(req, s, "coursewareDiscuss", "coursewareId", req.str("coursewareId")));
        t.put("api/coursewareDiscussChapter/addCoursewareDiscussChapter", (req, s) -> addDiscuss(req, s, "coursewareDiscuss"));
        // my homework, grouped by course: a student's submissions, a lecturer's homework; deleting my submissions
        t.put("api/coursewareGroup/myHomeworkStudent", (req, s) -> myHomework(s, req.need("userId", "请先登录"), true));
        t.put("api/coursewareGroup/myHomeworkSpeaker", (req, s) -> myHomework(s, req.need("userId", "请先登录"), false));
        t.put("api/coursewareGroup/deleteMyHomework", Routes.delete("homeworkCommits", "ids"));
        // uploads: a homework video (its URL) and a document (its URL and the preview image's)
        t.put("api/oss/uploadFile/student/video", (req, s) -> upload(req, s).get(0));
        t.put("api/oss/uploadFileConvert/imm/upload", (req, s) -> {
            String url = upload(req, s).get(0);
            JsonObject o = new JsonObject();
            o.addProperty("fileUrl", url);
            o.addProperty("pngUrl", url);
            return o;
        });
    }

    /** The bytes of an uploaded file by its served name ("up<id>-<file name>"), or null. */
    static byte[] uploadedBytes(Store s, String name) {
        JsonObject f = s.first("homeworkUploads", "servedName", name);
        return f == null ? null : Base64.getDecoder().decode(Store.text(f, "data"));
    }

    // ---------------------------------------------------------------- coursewares

    private static JsonObject courseware(Store s, String id) {
        JsonObject c = s.byId("coursewares", id);
        if (c == null) throw new Routes.Fail("课件不存在");
        return c;
    }

    private static Object coursewareList(Routes.Req req, Store s) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : s.all("coursewares")) {
            if (RoutesLive.eq(Store.text(c, "courseid"), req.str("courseid"))) items.add(c);
        }
        return wrapped(req, items);
    }

    /** The courseware with its author's name and avatar, the viewer's praise and the counts. */
    private static Object coursewareDetails(Routes.Req req, Store s) {
        JsonObject c = withAuthor(s, courseware(s, req.need("id", "缺少参数 id")));
        c.addProperty("isPraise", praised(s, req.str("loginUserId"), Store.text(c, "id")) ? 1 : 0);
        int praises = 0;
        for (JsonObject p : s.all("coursewarePraises")) if (RoutesLive.eq(Store.text(p, "coursewareId"), Store.text(c, "id"))) praises++;
        c.addProperty("praiseNum", praises);
        return c;
    }

    private static JsonObject withAuthor(Store s, JsonObject item) {
        JsonObject out = item.deepCopy();
        JsonObject u = s.byId("users", Store.text(item, "userId"));
        if (u != null) {
            out.addProperty("nickname", Store.text(u, "nickname"));
            out.addProperty("headimg", Store.text(u, "headimg"));
            out.addProperty("userStatus", 1);
        }
        return out;
    }

    private static boolean praised(Store s, String userId, String coursewareId) {
        for (JsonObject p : s.all("coursewarePraises")) {
            if (RoutesLive.eq(Store.text(p, "userId"), userId) && RoutesLive.eq(Store.text(p, "coursewareId"), coursewareId)) return true;
        }
        return false;
    }

    private static Object praise(Routes.Req req, Store s) {
        String user = req.need("userId", "请先登录");
        String ware = req.need("coursewareId", "缺少参数 coursewareId");
        boolean on = "1".equals(req.str("isPraise"));
        s.all("coursewarePraises").removeIf(p -> RoutesLive.eq(Store.text(p, "userId"), user) && RoutesLive.eq(Store.text(p, "coursewareId"), ware));
        if (on) {
            JsonObject p = new JsonObject();
            p.addProperty("userId", user);
            p.addProperty("coursewareId", ware);
            s.insert("coursewarePraises", p);
        }
        return on ? 1 : 0;
    }

    // ---------------------------------------------------------------- submissions

    private static JsonObject myCommit(Store s, String userId, String coursewareId) {
        for (JsonObject c : s.all("homeworkCommits")) {
            if (RoutesLive.eq(Store.text(c, "userId"), userId) && RoutesLive.eq(Store.text(c, "coursewareId"), coursewareId)) return c;
        }
        return null;
    }

    /** A homework's submissions, newest first. */
    private static Object commitList(Routes.Req req, Store s) {
        List<JsonObject> items = new ArrayList<>();
        List<JsonObject> all = s.all("homeworkCommits");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (RoutesLive.eq(Store.text(all.get(i), "coursewareId"), req.str("coursewareId"))) items.add(withAuthor(s, all.get(i)));
        }
        return wrapped(req, items);
    }

    /** Hands in (or replaces) the user's submission of a homework; answers its id. */
    private static Object commit(Routes.Req req, Store s) {
        String user = req.need("userId", "请先登录");
        String ware = req.need("coursewareId", "缺少参数 coursewareId");
        String url = req.need("homeworkUrl", "请先上传作业");
        courseware(s, ware);
        JsonObject c = myCommit(s, user, ware);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("userId", Integer.parseInt(user));
            c.addProperty("coursewareId", Integer.parseInt(ware));
            s.insert("homeworkCommits", c);
        } else {
            c.remove("homeworkScore");   // a new hand-in waits for a new score
        }
        for (String f : new String[]{"homeworkType", "courseid", "speakerId", "homeworkPicture"}) {
            if (req.str(f) != null) c.addProperty(f, req.str(f));
        }
        c.addProperty("homeworkUrl", url);
        c.addProperty("updateTime", System.currentTimeMillis());
        return c.get("id").getAsInt();
    }

    private static Object commitDetails(Routes.Req req, Store s) {
        JsonObject c = s.byId("homeworkCommits", req.need("id", "缺少参数 id"));
        if (c == null) throw new Routes.Fail("作业不存在");
        JsonObject out = withAuthor(s, c);
        int praises = 0;
        for (JsonObject p : s.all("coursewarePraises")) if (RoutesLive.eq(Store.text(p, "coursewareId"), Store.text(c, "id"))) praises++;
        out.addProperty("praiseNum", praises);
        return out;
    }

    /** The lecturer scores a submission (0..100). */
    private static Object score(Routes.Req req, Store s) {
        JsonObject c = s.byId("homeworkCommits", req.need("id", "缺少参数 id"));
        if (c == null) throw new Routes.Fail("作业不存在");
        int score = req.intOr("homeworkScore", -1);
        if (score < 0 || score > 100) throw new Routes.Fail("请输入0-100的分数");
        c.addProperty("homeworkScore", score);
        return score;
    }

    /**
     * The user's homework as courses {id: courseid, courseName, myHomeworkList}: for a student each
     * submission (id = submission id, which the detail screens open), for a lecturer each homework
     * courseware they set (id = courseware id).
     */
    private static Object myHomework(Store s, String userId, boolean student) {
        Map<String, JsonObject> courses = new LinkedHashMap<>();
        List<JsonObject> source = student ? s.all("homeworkCommits") : s.all("coursewares");
        for (JsonObject item : source) {
            if (!RoutesLive.eq(Store.text(item, "userId"), userId)) continue;
            JsonObject ware = student ? s.byId("coursewares", Store.text(item, "coursewareId")) : item;
            if (ware == null || !"1".equals(Store.text(ware, "coursewareType"))) continue;
            String courseId = Store.text(ware, "courseid");
            JsonObject course = courses.computeIfAbsent(courseId, k -> {
                JsonObject c = new JsonObject();
                c.addProperty("id", Integer.parseInt(k));
                c.addProperty("courseName", Store.text(ware, "courseName"));
                c.add("myHomeworkList", new JsonArray());
                return c;
            });
            JsonArray list = course.getAsJsonArray("myHomeworkList");
            String type = Store.text(ware, "homeworkType");
            JsonObject h = new JsonObject();
            h.addProperty("id", item.get("id").getAsInt());
            h.addProperty("courseid", Integer.parseInt(courseId));
            h.addProperty("coursewareType", Store.text(ware, "coursewareType"));
            h.addProperty("homeworkType", type);
            h.addProperty("homeworkTypeAlias", "1-1".equals(type) ? "视频作业" : "文件作业");
            h.addProperty("name", Store.text(ware, "name"));
            h.addProperty("index", list.size());
            list.add(h);
        }
        return new ArrayList<>(courses.values());
    }

    // ---------------------------------------------------------------- discussions

    private static Object discussList(Routes.Req req, Store s, String collection, String field, String value) {
        List<JsonObject> items = new ArrayList<>();
        List<JsonObject> all = s.all(collection);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (RoutesLive.eq(Store.text(all.get(i), field), value)) {
                JsonObject d = withAuthor(s, all.get(i));
                d.addProperty("userid", Store.text(all.get(i), "userId"));
                d.addProperty("status", 1);
                d.addProperty("followersStatus", RoutesCircles.followStatus(s, req.str("userId"), Store.text(all.get(i), "userId")));
                items.add(d);
            }
        }
        return wrapped(req, items);
    }

    private static Object addDiscuss(Routes.Req req, Store s, String collection) {
        String text = req.str("discuss");
        if (text == null || text.trim().isEmpty()) throw new Routes.Fail("请输入评论内容");
        JsonObject d = new JsonObject();
        for (Map.Entry<String, String> e : req.params.entrySet()) d.addProperty(e.getKey(), e.getValue());
        d.remove("id");
        return s.insert(collection, d).get("id");
    }

    // ---------------------------------------------------------------- helpers

    /** Keeps each uploaded file's bytes; answers their URLs in the order sent. */
    private static List<String> upload(Routes.Req req, Store s) {
        String names = req.need("file", "请选择文件");
        String data = req.params.get("file#bytes");
        String[] bytes = data == null ? new String[0] : data.split(",", -1);
        List<JsonObject> server = s.all("server");
        String base = server.isEmpty() ? "http://127.0.0.1/service/" : Store.text(server.get(0), "baseUrl");
        List<String> urls = new ArrayList<>();
        String[] split = names.split(",");
        for (int i = 0; i < split.length; i++) {
            JsonObject f = new JsonObject();
            f.addProperty("fileName", split[i]);
            f.addProperty("data", i < bytes.length ? bytes[i] : "");
            s.insert("homeworkUploads", f);
            f.addProperty("servedName", "up" + f.get("id").getAsString() + "-" + split[i]);
            urls.add(base + "files/" + Store.text(f, "servedName"));
        }
        return urls;
    }

    /** One page of items wrapped as {pageParam:{items,num,page}, list}. */
    private static JsonObject wrapped(Routes.Req req, List<JsonObject> items) {
        JsonObject out = new JsonObject();
        JsonObject pp = new JsonObject();
        pp.addProperty("items", items.size());
        pp.addProperty("num", Math.max(1, req.intOr("num", 10)));
        pp.addProperty("page", Math.max(1, req.intOr("page", 1)));
        out.add("pageParam", pp);
        JsonArray list = Routes.page(req, items);
        out.add("list", list);
        return out;
    }
}
