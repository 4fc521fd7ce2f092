// Stand-in for the app's backend: the routes of one part of the app (see Routes for the operations).
// Mine pages: collections (courses and lives), the browsing history by day, help questions and
// feedback; a user's personal page (home feed, dynamics, topics, events, courses), invitations and
// share pictures, interest tags. Collections are items of "userCollects" {userId, type 1 course /
// 2 live, typeId}; the history is "watchRecords" {userId, type 1 course / 2 live / 3 event / 4 news,
// typeId, createTime}.
package backend;

import static backend.Routes.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class RoutesMinePages {
    private RoutesMinePages() {
    }

    static void register(Map<String, Routes.Op> table) {
        // collections: getUserCollect (courses) is the course part's; these delete and list lives
        table.put("deleteUserCollects", RoutesMinePages::deleteCollects);
        table.put("collectCourseList", RoutesMinePages::collectedLives);
        table.put("batchDelUserCollectCourse", RoutesMinePages::deleteCollectedLives);
        // browsing history
        table.put("getUserWatchRecord", RoutesMinePages::watchRecords);
        // help and feedback
        table.put("getHelpInfo", Routes.list("helpInfo", "type=type"));
        table.put("addFeedback", RoutesMinePages::addFeedback);
        // a user's personal page: the home feed is the circle feed's rows of that user
        Routes.Op feed = table.get("getQzDtHottestOrLatestList");
        table.put("getUserDtInfo", (req, store) -> userFeed(req, store, feed));
        table.put("api/qzPersonalHomepage/personalDtList", RoutesMinePages::personalDynamics);
        table.put("api/qzPersonalHomepage/personalHtandHtCommentPl", RoutesMinePages::personalTopics);
        table.put("api/qzPersonalHomepage/personalHdList", RoutesMinePages::personalEvents);
        // the courses a user joined; the study part may answer it first
        table.putIfAbsent("api/kcUserCourseJoin/getMyCourse", RoutesMinePages::joinedCourses);
        // invitations and interest tags
        table.put("getInvitationUser", RoutesMinePages::invitedUsers);
        // share pictures: "sharePictures" {type (3 the invitation), url, fontColor}
        table.put("getShareInfoByType", RoutesMinePages::sharePicture);
        table.put("getShareImgByType", RoutesMinePages::sharePictureUrls);
        table.put("getAllUserLabel", Routes.list("userLabels"));
        // employee certification: companies and their department trees ("organizations" {name,
        // parentId, 0 for a company}), stations, provinces with cities and regions
        table.put("getRootOrganization", RoutesMinePages::companies);
        table.put("getCOrganization", RoutesMinePages::departmentTree);
        table.put("getStationByDepid", Routes.list("stations"));
        table.put("getProviceCityRegionInfo", Routes.list("provinces"));
    }

    // ---------------------------------------------------------------- collections

    private static List<String> ids(String joined) {
        List<String> out = new ArrayList<>();
        for (String id : joined.split(",")) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }

    /** Removes the user's collections whose ids are listed; answers how many. */
    static Object deleteCollects(Routes.Req req, Store store) {
        String userId = req.need("userId", "请先登录");
        List<String> ids = ids(req.need("ids", "请选择要删除的收藏"));
        int before = store.all("userCollects").size();
        store.all("userCollects").removeIf(c -> userId.equals(Store.text(c, "userId")) && ids.contains(Store.text(c, "id")));
        int removed = before - store.all("userCollects").size();
        if (removed == 0) throw new Routes.Fail("记录不存在");
        return removed;
    }

    /** The user's collected lives (HomeLiveBean), newest first, a page at a time. */
    static Object collectedLives(Routes.Req req, Store store) {
        String userId = req.need("userId", "请先登录");
        String type = req.str("courseType") == null ? "2" : req.str("courseType");
        JsonArray all = new JsonArray();
        List<JsonObject> collects = store.all("userCollects");
        for (int i = collects.size() - 1; i >= 0; i--) {
            JsonObject c = collects.get(i);
            if (!userId.equals(Store.text(c, "userId")) || !type.equals(Store.text(c, "type"))) continue;
            JsonObject live = store.byId("liveCourses", Store.text(c, "typeId"));
            if (live == null) continue;
            JsonObject row = new JsonObject();
            row.add("id", live.get("id"));
            row.addProperty("courseid", Store.text(live, "id"));
            row.add("courseName", live.get("courseName"));
            row.add("name", live.get("courseName"));
            row.add("courseImg", live.get("courseImg"));
            row.add("logo", live.get("courseImg"));
            row.add("nickname", live.get("speakerName"));
            row.add("clickCount", live.get("clickCount"));
            row.add("updateTime", c.get("createTime"));
            all.add(row);
        }
        return page(req, all);
    }

    /** Removes the user's collections of the listed lives; answers how many. */
    static Object deleteCollectedLives(Routes.Req req, Store store) {
        String userId = req.need("userId", "请先登录");
        List<String> lives = ids(req.need("courseIds", "请选择要删除的收藏"));
        int before = store.all("userCollects").size();
        store.all("userCollects").removeIf(c -> userId.equals(Store.text(c, "userId")) && "2".equals(Store.text(c, "type"))
                && lives.contains(Store.text(c, "typeId")));
        int removed = before - store.all("userCollects").size();
        if (removed == 0) throw new Routes.Fail("记录不存在");
        return removed;
    }

    // ---------------------------------------------------------------- browsing history

    /**
     * The user's history (MyFootprintBean), newest first: type "1" courses and lives, "2" events and
     * news. A page holds "num" records, grouped into days {createTime "yyyy-M-d", data[]}.
     */
    static Object watchRecords(Routes.Req req, Store store) {
        String userId = req.need("userId", "请先登录");
        List<String> kinds = "2".equals(req.str("type")) ? Arrays.asList("3", "4") : Arrays.asList("1", "2");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : store.all("watchRecords")) {
            if (userId.equals(Store.text(r, "userId")) && kinds.contains(Store.text(r, "type"))) mine.add(r);
        }
        mine.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        int num = Math.max(1, req.intOr("num", 10));
        int from = (Math.max(1, req.intOr("page", 1)) - 1) * num;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-M-d");
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        JsonArray out = new JsonArray();
        JsonObject current = null;
        for (int i = from; i < mine.size() && i < from + num; i++) {
            JsonObject r = mine.get(i);
            Date when = new Date(r.get("createTime").getAsLong());
            if (current == null || !day.format(when).equals(Store.text(current, "createTime"))) {
                current = new JsonObject();
                current.addProperty("createTime", day.format(when));
                current.add("data", new JsonArray());
                out.add(current);
            }
            JsonObject row = new JsonObject();
            row.addProperty("type", r.get("type").getAsInt());
            row.addProperty("typeId", r.get("typeId").getAsInt());
            row.addProperty("createTime", minute.format(when));
            describe(store, Store.text(r, "type"), Store.text(r, "typeId"), row);
            current.getAsJsonArray("data").add(row);
        }
        return out;
    }

    /** The name and picture of what a record points at. */
    private static void describe(Store store, String type, String typeId, JsonObject row) {
        String[][] sources = {{"courses", "courseName", "courseImg"}, {"liveCourses", "courseName", "courseImg"},
                {"qzHd", "title", "qzHdDescPic"}, {"news", "title", "newsImg"}};
        String[] source = sources[Math.max(0, Math.min(3, Integer.parseInt(type) - 1))];
        JsonObject item = store.byId(source[0], typeId);
        if (item == null) return;
        row.add("name", item.get(source[1]));
        row.add("img", item.get(source[2]));
        if (item.has("channelId")) row.add("channelId", item.get("channelId"));
    }

    // ---------------------------------------------------------------- feedback

    /** Keeps a feedback: its type, text, contact and the uploaded pictures (comma-joined urls). */
    static Object addFeedback(Routes.Req req, Store store) {
        JsonObject f = new JsonObject();
        f.addProperty("userid", req.need("userid", "请先登录"));
        f.addProperty("content", req.need("content", "请描述您的问题"));
        f.addProperty("type", req.need("type", "请选择问题类型"));
        for (String k : new String[]{"rootcompanyid", "contactInformation", "img"}) {
            if (req.str(k) != null) f.addProperty(k, req.str(k));
        }
        return store.insert("feedbacks", f).get("id");
    }

    // ---------------------------------------------------------------- a user's personal page

    private static boolean anonymousHidden(Routes.Req req, JsonObject item) {
        // "cryptonym" 0 is sent when somebody else looks: anonymous items are left out
        return "0".equals(req.str("cryptonym")) && "1".equals(Store.text(item, "cryptonym"));
    }

    private static void author(Store store, JsonObject item, JsonObject row) {
        JsonObject u = store.byId("users", Store.text(item, "userId"));
        row.addProperty("userId", item.get("userId").getAsInt());
        row.addProperty("nickname", u == null ? "" : Store.text(u, "nickname"));
        row.addProperty("headimg", u == null ? "" : Store.text(u, "headimg"));
        row.addProperty("cryptonym", Store.text(item, "cryptonym") == null ? 0 : item.get("cryptonym").getAsInt());
        row.add("createTime", item.get("createTime"));
    }

    private static int count(Store store, String collection, String field, String value, String kind) {
        int n = 0;
        for (JsonObject o : store.all(collection)) {
            if (value.equals(Store.text(o, field)) && (kind == null || kind.equals(Store.text(o, "kind")))) n++;
        }
        return n;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        items.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return items;
    }

    /** The dynamics and topic posts of seeUserId (DynamicDataItem), as the circle feed shows them. */
    static Object userFeed(Routes.Req req, Store store, Routes.Op feed) {
        String seen = req.need("seeUserId", "缺少参数 seeUserId");
        Map<String, String> params = new java.util.HashMap<>();
        if (req.str("userId") != null) params.put("userid", req.str("userId"));
        params.put("type", "2");
        JsonArray all = new JsonArray();
        for (com.google.gson.JsonElement e : (JsonArray) feed.run(new Routes.Req(params), store)) {
            JsonObject row = e.getAsJsonObject();
            if (seen.equals(Store.text(row, "userId")) && !"1".equals(Store.text(row, "cryptonym"))) all.add(row);
        }
        return page(req, all);
    }

    /** The user's dynamics (MinePersonalDyBean), newest first. */
    static Object personalDynamics(Routes.Req req, Store store) {
        String userId = req.need("userId", "缺少参数 userId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject dt : store.all("qzDtHt")) {
            if ("1".equals(Store.text(dt, "type")) && userId.equals(Store.text(dt, "userId")) && !anonymousHidden(req, dt)) mine.add(dt);
        }
        JsonArray out = new JsonArray();
        for (JsonObject dt : newestFirst(mine)) {
            JsonObject row = new JsonObject();
            row.add("id", dt.get("id"));
            row.addProperty("dtHtDesc", Store.text(dt, "dtHtDesc"));
            row.addProperty("dtHtPic", Store.text(dt, "dtHtPic") == null ? "" : Store.text(dt, "dtHtPic"));
            row.addProperty("plCount", count(store, "qzDtHtPl", "dtHtId", Store.text(dt, "id"), "comment"));
            row.addProperty("thumbCount", count(store, "qzLikes", "byId", Store.text(dt, "id"), "dt"));
            author(store, dt, row);
            out.add(row);
        }
        return page(req, out);
    }

    /** The user's topics (type 2) and posts in topics (type 1) as MineBean, newest first. */
    static Object personalTopics(Routes.Req req, Store store) {
        String userId = req.need("userId", "缺少参数 userId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject ht : store.all("qzDtHt")) {
            if ("2".equals(Store.text(ht, "type")) && userId.equals(Store.text(ht, "userId")) && !anonymousHidden(req, ht)) mine.add(ht);
        }
        for (JsonObject p : store.all("qzDtHtPl")) {
            if ("post".equals(Store.text(p, "kind")) && userId.equals(Store.text(p, "userId")) && !anonymousHidden(req, p)) mine.add(p);
        }
        JsonArray out = new JsonArray();
        for (JsonObject item : newestFirst(mine)) {
            JsonObject row = new JsonObject();
            row.add("id", item.get("id"));
            boolean topic = !item.has("kind");
            JsonObject ht = topic ? item : store.byId("qzDtHt", Store.text(item, "dtHtId"));
            row.addProperty("type", topic ? 2 : 1);
            row.addProperty("dtHtId", ht == null ? 0 : ht.get("id").getAsInt());
            row.addProperty("title", ht == null ? "" : Store.text(ht, "title"));
            if (topic) {
                row.addProperty("plCount", count(store, "qzDtHtPl", "dtHtId", Store.text(item, "id"), "post"));
                row.addProperty("llCount", Store.text(item, "viewCnt") == null ? 0 : item.get("viewCnt").getAsInt());   // the views that opening the topic counts
            } else {
                row.addProperty("dtHtPlDesc", Store.text(item, "dtHtPlDesc"));
                row.addProperty("dtHtPlPic", Store.text(item, "dtHtPlPic") == null ? "" : Store.text(item, "dtHtPlPic"));
                row.addProperty("plCount", count(store, "qzDtHtPl", "plId", Store.text(item, "id"), "comment"));
                row.addProperty("thumbCount", count(store, "qzLikes", "byId", Store.text(item, "id"), "pl"));
            }
            author(store, item, row);
            out.add(row);
        }
        return page(req, out);
    }

    /** The events the user signed up for (MineBean): state 0 once the event is gone. */
    static Object personalEvents(Routes.Req req, Store store) {
        String userId = req.need("userId", "缺少参数 userId");
        List<JsonObject> signUps = new ArrayList<>();
        for (JsonObject bm : store.all("qzHdBm")) if (userId.equals(Store.text(bm, "userId"))) signUps.add(bm);
        JsonArray out = new JsonArray();
        for (JsonObject bm : newestFirst(signUps)) {
            JsonObject hd = store.byId("qzHd", Store.text(bm, "qzHdId"));
            JsonObject row = new JsonObject();
            row.addProperty("id", Integer.parseInt(Store.text(bm, "qzHdId")));
            row.addProperty("state", hd == null || "0".equals(Store.text(hd, "status")) ? 0 : 1);
            if (hd != null) {
                row.addProperty("title", Store.text(hd, "title"));
                row.addProperty("beginTime", Store.text(hd, "beginTime"));
                row.addProperty("endTime", Store.text(hd, "endTime"));
                row.addProperty("qzHdDescPic", Store.text(hd, "qzHdDescPic"));
            }
            out.add(row);
        }
        return page(req, out);
    }

    /** The courses userid joined (MyCourseListBean), free or paid by isFree when sent. */
    static Object joinedCourses(Routes.Req req, Store store) {
        String userId = req.need("userid", "缺少参数 userid");
        JsonArray out = new JsonArray();
        for (JsonObject j : store.all("courseJoins")) {
            if (!userId.equals(Store.text(j, "userId"))) continue;
            JsonObject c = store.byId("courses", Store.text(j, "courseId"));
            if (c == null || (req.str("isFree") != null && !req.str("isFree").equals(Store.text(c, "isFree")))) continue;
            JsonObject row = new JsonObject();
            row.add("id", j.get("id"));
            row.add("courseId", c.get("id"));
            row.addProperty("courseName", Store.text(c, "courseName"));
            row.addProperty("courseImg", Store.text(c, "courseImg") == null ? "" : Store.text(c, "courseImg"));
            row.addProperty("isFree", Store.text(c, "isFree") == null ? 0 : c.get("isFree").getAsInt());
            out.add(row);
        }
        return page(req, out);
    }

    // ---------------------------------------------------------------- invitations

    /** The users that byUserId invited (MineMyInvitationBean), a page at a time. */
    static Object invitedUsers(Routes.Req req, Store store) {
        String by = req.need("byUserId", "请先登录");
        JsonArray out = new JsonArray();
        for (JsonObject inv : store.all("invitations")) {
            if (!by.equals(Store.text(inv, "byUserId"))) continue;
            JsonObject u = store.byId("users", Store.text(inv, "userId"));
            JsonObject row = new JsonObject();
            row.addProperty("userId", inv.get("userId").getAsInt());
            row.addProperty("status", u == null ? 0 : 1);
            row.addProperty("nickname", u == null ? "用户已注销" : Store.text(u, "nickname"));
            row.addProperty("headimg", u == null || Store.text(u, "headimg") == null ? "" : Store.text(u, "headimg"));
            out.add(row);
        }
        return page(req, out);
    }

    /** The first share picture of the type (MyInvitationShareBean). */
    static Object sharePicture(Routes.Req req, Store store) {
        JsonObject picture = store.first("sharePictures", "type", req.need("type", "缺少参数 type"));
        if (picture == null) throw new Routes.Fail("记录不存在");
        return picture;
    }

    /** The urls of the share pictures of the type, one poster each. */
    static Object sharePictureUrls(Routes.Req req, Store store) {
        String type = req.need("type", "缺少参数 type");
        JsonArray out = new JsonArray();
        for (JsonObject p : store.all("sharePictures")) if (type.equals(Store.text(p, "type"))) out.add(p.get("url"));
        return out;
    }

    // ---------------------------------------------------------------- employee certification

    /** The companies: organisations without a parent, as {id, name}. */
    static Object companies(Routes.Req req, Store store) {
        JsonArray out = new JsonArray();
        for (JsonObject o : store.all("organizations")) {
            if ("0".equals(Store.text(o, "parentId"))) {
                JsonObject c = new JsonObject();
                c.add("id", o.get("id"));
                c.add("name", o.get("name"));
                out.add(c);
            }
        }
        return out;
    }

    /** The departments under the company rootid, each with its sub-departments (cOrganizationList). */
    static Object departmentTree(Routes.Req req, Store store) {
        return children(store, req.need("rootid", "缺少参数 rootid"));
    }

    private static JsonArray children(Store store, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject o : store.all("organizations")) {
            if (parentId.equals(Store.text(o, "parentId"))) {
                JsonObject d = new JsonObject();
                d.add("id", o.get("id"));
                d.add("parentId", o.get("parentId"));
                d.add("name", o.get("name"));
                d.add("cOrganizationList", children(store, Store.text(o, "id")));
                out.add(d);
            }
        }
        return out;
    }
}
