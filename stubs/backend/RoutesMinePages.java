// Stand-in for the app's backend: the routes of one part of the app (see Routes for the operations).
// Mine pages: collections (courses and lives), the browsing history by day, help questions and
// feedback. Collections are items of "userCollects" {userId, type 1 course / 2 live, typeId}; the
// history is "watchRecords" {userId, type 1 course / 2 live / 3 event / 4 news, typeId, createTime}.
package backend;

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

    /** The "page" (1-based) of "num" items (default 10) when a page is asked for, else all. */
    private static JsonArray page(Routes.Req req, JsonArray all) {
        if (req.str("page") == null) return all;
        int num = Math.max(1, req.intOr("num", 10));
        int from = (Math.max(1, req.intOr("page", 1)) - 1) * num;
        JsonArray out = new JsonArray();
        for (int i = from; i < all.size() && i < from + num; i++) out.add(all.get(i));
        return out;
    }
}
