// Stand-in for the app's backend: the routes of one part of the app (see Routes for the operations).
// Live courses: "liveCourses" (a course given in live broadcasts), "liveSections" (the broadcasts of
// a course, or alone with courseid 0, as the home tab lists them: liveBroadcastStatus 0 none,
// 1 upcoming, 2 on air, 3 ended, 4 playback), "courseJoins" (userId, courseId: who joined which
// course), "coursePraises" (userId, courseId),
// "livePlaybackPraises" (userId, liveBroadcastId) and "livePlaybackComments".
package backend;

import static backend.Routes.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RoutesLive {
    private RoutesLive() {
    }

    static void register(Map<String, Routes.Op> table) {
        // my live courses (StudentLiveActivity): the live courses the user joined, newest join first
        table.put("getUserLiveBroadcast", RoutesLive::userLives);
        table.put("deleteJoinCourse", RoutesLive::deleteJoins);
        // joining a course: the course-details part owns on-demand courses; a live course is joined here
        Routes.Op courseJoin = table.get("api/kcUserCourseJoin/addKcUserCourseJoin");
        table.put("api/kcUserCourseJoin/addKcUserCourseJoin", (req, store) ->
                courseJoin == null || store.byId("liveCourses", req.str("courseId")) != null ? join(req, store) : courseJoin.run(req, store));
        // the study tab's my lives: the broadcasts of the joined courses, grouped by day
        table.put("api/kcUserCourseJoin/getMyLiveBroadcast", RoutesLive::myBroadcasts);
        // entering a live room (ClassStartUtil) and the watch record it leaves
        table.put("getLiveBroadcastRoomInfo", RoutesLive::roomInfo);
        table.putIfAbsent("addUserWatchRecord", Routes.create("watchRecords", "userId", "type", "typeId"));
        // live course details (LiveDetailsActivity, CourseLiveDetailsFragment; not in the build yet)
        table.put("getLiveBroadcastCourseById", RoutesLive::liveCourse);
        table.put("getCourseLiveBroadcastList", RoutesLive::sections);
        table.putIfAbsent("api/kcUserPraiseCourse/updateKcUserPraiseCourseIspraise", RoutesLive::praiseCourse);
        // playback of an ended live (CourseStuPlayBackActivity, LiveCommentFragment; not in the build yet)
        table.put("getCoursewareLiveBroadcast", RoutesLive::playback);
        table.put("praiseCoursewareLiveBroadcast", (req, store) -> praisePlayback(req, store, true));
        table.put("cancelPraiseCoursewareLiveBroadcast", (req, store) -> praisePlayback(req, store, false));
        table.put("getCoursewareLiveBroadcastComment", RoutesLive::playbackComments);
        table.put("addCoursewareLiveBroadcastComment", RoutesLive::addPlaybackComment);
        table.put("api/vod/playAuthByAliyunVideoId", RoutesLive::playbackAuth);
        // the details screens' statistics report (BaseActivity.loadaddDataMd): the course's mdValue as reportKey
        table.put("api/dataMd/addDataMd", Routes.create("dataMd", "reportKey", "userId"));
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject course(Store store, String id) {
        JsonObject c = store.byId("liveCourses", id);
        if (c == null) throw new Routes.Fail("课程不存在");
        return c;
    }

    static boolean joined(Store store, String userId, String courseId) {
        for (JsonObject j : store.all("courseJoins")) {
            if (eq(Store.text(j, "userId"), userId) && eq(Store.text(j, "courseId"), courseId)) return true;
        }
        return false;
    }

    /** The course's status from its broadcasts: on air wins, then upcoming, playback, ended, none. */
    static String courseStatus(Store store, String courseId) {
        Set<String> seen = new HashSet<>();
        for (JsonObject s : store.all("liveSections")) {
            if (eq(Store.text(s, "courseid"), courseId)) seen.add(Store.text(s, "liveBroadcastStatus"));
        }
        for (String st : new String[]{"2", "1", "4", "3"}) if (seen.contains(st)) return st;
        return "0";
    }

    static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    // ---------------------------------------------------------------- my lives

    static Object userLives(Routes.Req req, Store store) {
        String userId = req.need("userid", "请先登录");
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject j : store.all("courseJoins")) {
            if (!eq(Store.text(j, "userId"), userId)) continue;
            JsonObject c = store.byId("liveCourses", Store.text(j, "courseId"));
            if (c == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", c.get("id").getAsInt());
            row.addProperty("courseName", Store.text(c, "courseName"));
            row.addProperty("courseImg", Store.text(c, "courseImg"));
            row.addProperty("courseLabelName", Store.text(c, "labelName"));
            row.addProperty("lecturerName", Store.text(c, "speakerName"));
            row.addProperty("clickCount", c.get("clickCount").getAsInt());
            row.addProperty("liveBroadcastStatus", courseStatus(store, Store.text(c, "id")));
            row.addProperty("createTime", j.get("createTime").getAsLong());
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return page(req, rows);
    }

    /** Leaves the courses named in "courseid" (comma-joined); answers how many joins went. */
    static Object deleteJoins(Routes.Req req, Store store) {
        String userId = req.need("userid", "请先登录");
        Set<String> ids = new HashSet<>();
        for (String id : req.need("courseid", "请选择课程").split(",")) ids.add(id.trim());
        int removed = 0;
        for (Iterator<JsonObject> it = store.all("courseJoins").iterator(); it.hasNext(); ) {
            JsonObject j = it.next();
            if (eq(Store.text(j, "userId"), userId) && ids.contains(Store.text(j, "courseId"))) {
                it.remove();
                removed++;
            }
        }
        if (removed == 0) throw new Routes.Fail("记录不存在");
        return removed;
    }

    /**
     * liveBroadcastStatus 1 asks for the lives still to come or on air, 2 for the ended ones and
     * playbacks; one group per start day ("yyyy-MM-dd"), each live dated "MM-dd" as the list reads it.
     */
    static Object myBroadcasts(Routes.Req req, Store store) {
        String userId = req.need("userid", "请先登录");
        boolean ended = "2".equals(req.str("liveBroadcastStatus"));
        List<JsonObject> lives = new java.util.ArrayList<>();
        for (JsonObject s : store.all("liveSections")) {
            int st = s.get("liveBroadcastStatus").getAsInt();
            if (joined(store, userId, Store.text(s, "courseid")) && ended == (st >= 3)) lives.add(s);
        }
        lives.sort((a, b) -> Long.compare(a.get("starttime").getAsLong(), b.get("starttime").getAsLong()));
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        java.text.SimpleDateFormat md = new java.text.SimpleDateFormat("MM-dd");
        JsonArray groups = new JsonArray();
        JsonObject group = null;
        for (com.google.gson.JsonElement e : page(req, lives)) {
            JsonObject s = e.getAsJsonObject();
            java.util.Date start = new java.util.Date(s.get("starttime").getAsLong());
            if (group == null || !day.format(start).equals(group.get("createTime").getAsString())) {
                group = new JsonObject();
                group.addProperty("createTime", day.format(start));
                group.add("data", new JsonArray());
                groups.add(group);
            }
            JsonObject c = store.byId("liveCourses", Store.text(s, "courseid"));
            JsonObject live = new JsonObject();
            live.addProperty("id", s.get("id").getAsInt());
            live.addProperty("name", Store.text(s, "name"));
            live.addProperty("logo", c == null ? "" : Store.text(c, "courseImg"));
            live.addProperty("lecturer", Store.text(s, "lecturerName"));
            live.addProperty("liveBroadcastStatus", s.get("liveBroadcastStatus").getAsInt());
            live.addProperty("channelid", Store.text(s, "channelid"));
            live.addProperty("starttime", s.get("starttime").getAsLong());
            live.addProperty("createTime", md.format(start));
            group.getAsJsonArray("data").add(live);
        }
        return groups;
    }

    /** The room of one broadcast; its status in the room's terms: 0 not started, 1 on air, 2 ended. */
    static Object roomInfo(Routes.Req req, Store store) {
        JsonObject s = store.byId("liveSections", req.need("liveBroadcastId", "缺少参数 liveBroadcastId"));
        if (s == null) throw new Routes.Fail("直播不存在");
        JsonObject c = store.byId("liveCourses", Store.text(s, "courseid"));
        int st = s.get("liveBroadcastStatus").getAsInt();
        JsonObject room = new JsonObject();
        room.addProperty("liveBroadcastId", s.get("id").getAsInt());
        room.addProperty("channelid", s.get("channelid").getAsInt());
        room.addProperty("name", Store.text(s, "name"));
        room.addProperty("courseid", s.get("courseid").getAsInt());
        room.addProperty("courseName", c == null ? null : Store.text(c, "courseName"));
        room.addProperty("liveBroadcastStatus", st == 2 ? 1 : st >= 3 ? 2 : 0);
        room.addProperty("lecturerId", s.get("lecturerId").getAsInt());
        room.addProperty("aliyunVideoId", Store.text(s, "videoId"));
        room.addProperty("starttime", s.get("starttime").getAsLong());
        return room;
    }

    static int count(Store store, String collection, String field, String value) {
        int n = 0;
        for (JsonObject o : store.all(collection)) if (eq(Store.text(o, field), value)) n++;
        return n;
    }

    static JsonObject find(Store store, String collection, String userId, String field, String value) {
        for (JsonObject o : store.all(collection)) {
            if (eq(Store.text(o, "userId"), userId) && eq(Store.text(o, field), value)) return o;
        }
        return null;
    }

    /** LiveDetailsBean: the course with the user's join, praise, collect (1 when collected) and ownership flags. */
    static Object liveCourse(Routes.Req req, Store store) {
        JsonObject c = course(store, req.need("id", "缺少参数 id")).deepCopy();
        String id = Store.text(c, "id");
        String userId = req.str("userid");
        c.addProperty("isHave", joined(store, userId, id) ? 1 : 0);
        c.addProperty("isMe", eq(Store.text(c, "userid"), userId) ? "1" : "0");
        c.addProperty("isPraise", find(store, "coursePraises", userId, "courseId", id) != null ? 1 : 0);
        c.addProperty("praiseCnt", count(store, "coursePraises", "courseId", id));
        c.addProperty("isCollect", RoutesCourses.collect(store, userId, "2", id) != null ? 1 : 0);   // userCollects type 2: lives
        c.addProperty("liveBroadcastStatus", courseStatus(store, id));
        if (Store.text(c, "courseDesc") == null) c.addProperty("courseDesc", "");
        return c;
    }

    /** CourseLiveSectionBean list: the course's broadcasts in start order. */
    static Object sections(Routes.Req req, Store store) {
        String courseId = req.need("courseId", "缺少参数 courseId");
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject s : store.all("liveSections")) if (eq(Store.text(s, "courseid"), courseId)) out.add(s);
        out.sort((a, b) -> Long.compare(a.get("starttime").getAsLong(), b.get("starttime").getAsLong()));
        JsonArray arr = new JsonArray();
        for (JsonObject s : out) arr.add(s);
        return arr;
    }

    /** ispraise 1 praises the course, 0 takes the praise back. */
    static Object praiseCourse(Routes.Req req, Store store) {
        String userId = req.need("userId", "请先登录");
        String courseId = req.need("courseId", "缺少参数 courseId");
        JsonObject have = find(store, "coursePraises", userId, "courseId", courseId);
        if ("1".equals(req.str("ispraise")) && have == null) {
            JsonObject p = new JsonObject();
            p.addProperty("userId", userId);
            p.addProperty("courseId", courseId);
            store.insert("coursePraises", p);
        } else if (!"1".equals(req.str("ispraise")) && have != null) {
            store.all("coursePraises").remove(have);
        }
        return new JsonObject();
    }

    /** CourseLiveBean: one broadcast with its course, playback video and the user's praise. */
    static Object playback(Routes.Req req, Store store) {
        JsonObject s = store.byId("liveSections", req.need("liveBroadcastId", "缺少参数 liveBroadcastId"));
        if (s == null) throw new Routes.Fail("直播不存在");
        String id = Store.text(s, "id");
        JsonObject c = store.byId("liveCourses", Store.text(s, "courseid"));
        JsonObject b = new JsonObject();
        b.addProperty("id", s.get("id").getAsInt());
        b.addProperty("name", Store.text(s, "name"));
        b.addProperty("courseid", s.get("courseid").getAsInt());
        b.addProperty("userid", c == null ? null : Store.text(c, "userid"));   // who gives the course
        b.addProperty("courseName", c == null ? null : Store.text(c, "courseName"));
        b.addProperty("courseImg", c == null ? null : Store.text(c, "courseImg"));
        b.addProperty("logo", c == null ? null : Store.text(c, "courseImg"));
        b.addProperty("introduce", Store.text(s, "liveBroadcastDesc"));
        b.addProperty("aliyunVideoId", Store.text(s, "videoId"));
        b.addProperty("channelid", s.get("channelid").getAsInt());
        b.addProperty("liveBroadcastStatus", s.get("liveBroadcastStatus").getAsInt());
        b.addProperty("lecturer", Store.text(s, "lecturerName"));
        b.addProperty("lecturerid", Store.text(s, "lecturerId"));
        b.addProperty("starttime", s.get("starttime").getAsLong());
        b.addProperty("isDownload", s.get("isdownload").getAsInt());
        b.addProperty("isPraise", find(store, "livePlaybackPraises", req.str("userid"), "liveBroadcastId", id) != null ? 1 : 0);
        b.addProperty("praiseCnt", count(store, "livePlaybackPraises", "liveBroadcastId", id));
        b.addProperty("learnCnt", count(store, "watchRecords", "typeId", id));
        return b;
    }

    static Object praisePlayback(Routes.Req req, Store store, boolean on) {
        String userId = req.need("userid", "请先登录");
        String id = req.need("liveBroadcastId", "缺少参数 liveBroadcastId");
        JsonObject have = find(store, "livePlaybackPraises", userId, "liveBroadcastId", id);
        if (on && have == null) {
            JsonObject p = new JsonObject();
            p.addProperty("userId", userId);
            p.addProperty("liveBroadcastId", id);
            store.insert("livePlaybackPraises", p);
        } else if (!on && have != null) {
            store.all("livePlaybackPraises").remove(have);
        }
        return new JsonObject();
    }

    /** FileComment.ListBean list, newest first. */
    static Object playbackComments(Routes.Req req, Store store) {
        String id = req.need("liveBroadcastId", "缺少参数 liveBroadcastId");
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject o : store.all("livePlaybackComments")) {
            if (!eq(Store.text(o, "liveBroadcastId"), id)) continue;
            JsonObject c = o.deepCopy();   // as the viewer (userId) sees the commenter
            c.addProperty("followersStatus", RoutesCircles.followStatus(store, req.str("userId"), Store.text(o, "userId")));
            out.add(c);
        }
        out.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return page(req, out);
    }

    /** VideoPlayAuthBean for the broadcast whose playback video is aliyunVideoId (JSON body). */
    static Object playbackAuth(Routes.Req req, Store store) {
        String vid = req.need("aliyunVideoId", "缺少视频");
        for (JsonObject s : store.all("liveSections")) {
            if (!eq(Store.text(s, "videoId"), vid)) continue;
            JsonObject auth = new JsonObject();   // Base64 JSON as Aliyun's play auths; names the media
            auth.addProperty("VideoId", vid);
            auth.addProperty("Title", Store.text(s, "name"));
            JsonObject b = new JsonObject();
            b.addProperty("id", s.get("id").getAsInt());
            b.addProperty("aliyunVideoId", vid);
            // Unlike a play auth issued by Aliyun VOD, which also carries temporary access
            // credentials and a signature that the player uses to fetch the stream, this one
            // encodes only the video id and title.
            b.addProperty("playAuth", java.util.Base64.getEncoder().encodeToString(auth.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            return b;
        }
        throw new Routes.Fail("视频不存在");
    }

    static Object addPlaybackComment(Routes.Req req, Store store) {
        String userId = req.need("userid", "请先登录");
        String discuss = req.need("discuss", "请输入评论内容");
        JsonObject user = store.byId("users", userId);
        JsonObject o = new JsonObject();
        o.addProperty("liveBroadcastId", Integer.parseInt(req.need("liveBroadcastId", "缺少参数 liveBroadcastId")));
        o.addProperty("userId", Integer.parseInt(userId));
        o.addProperty("userid", Integer.parseInt(userId));
        o.addProperty("nickname", user == null ? null : Store.text(user, "nickname"));
        o.addProperty("headimg", user == null ? null : Store.text(user, "headimg"));
        o.addProperty("discuss", discuss);
        o.addProperty("cryptonym", req.intOr("cryptonym", 0));
        o.addProperty("userStatus", 1);
        o.addProperty("status", 1);
        return store.insert("livePlaybackComments", o).get("id");
    }

    static Object join(Routes.Req req, Store store) {
        String userId = req.need("userId", "请先登录");
        String courseId = req.need("courseId", "缺少参数 courseId");
        if (!joined(store, userId, courseId)) {
            JsonObject j = new JsonObject();
            j.addProperty("userId", Integer.parseInt(userId));
            j.addProperty("courseId", Integer.parseInt(courseId));
            store.insert("courseJoins", j);
        }
        return new JsonObject();
    }

}
