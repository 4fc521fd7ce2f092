// Stand-in for the app's backend: the routes of one part of the app (see Routes for the operations).
// Main screen and home tab: VIP info, newest version, home blocks, lives, flash sale, recommended
// courses, news and comments, search.
package backend;

import static backend.Store.num;
import static backend.Routes.page;
import static backend.Routes.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class RoutesHome {
    private RoutesHome() {
    }

    static void register(Map<String, Routes.Op> table) {
        table.put("getUserVipUseInfo", RoutesHome::userVipUseInfo);
        table.put("selectNewestVersionsManage", RoutesHome::newestVersion);
        // the home's activity lectures: those still open to sign-up
        table.put("getRecommendActivityLecture", (req, store) -> where(store, "activityLectures", a -> num(a, "isOpen") == 1));
        table.put("getHomepageRolation", Routes.list("homeBanners"));
        table.put("getHomepageGongge", Routes.list("homeGongge"));
        table.put("getHomepageModule", Routes.list("homeModules"));
        table.put("isTodaySign", RoutesHome::isTodaySign);
        // lives (the broadcasts the live room opens, see RoutesLive): status 1 upcoming, 2 live, 3 ended, 4 replay
        table.put("getLiveBroadcastLater", (req, store) -> first(lives(store, l -> status(l) <= 2), req.intOr("num", 3)));
        table.put("getLiveBroadcastEndPage", (req, store) -> page(req, lives(store, l -> status(l) >= 3)));
        table.put("getLiveBroadcastNotEndPage", RoutesHome::livesByDay);
        // courses
        table.put("courseRecommend", RoutesHome::courseRecommend);
        table.put("getCoursePanicBuyingList", (req, store) -> page(req, where(store, "courses", c -> num(c, "isPanicBuying") == 1)));
        // news
        table.put("newsCarousel", (req, store) -> first(newest(store.all("news")), 5));
        table.put("getLabelByType", Routes.list("newsLabels", "type=type"));
        table.put("getNewsInfoList", Routes.list("news", "labelId=labelId"));
        table.put("getNewsDetailInfo", Routes.detail("news", "id"));
        table.put("addNewsReadRecord", RoutesHome::addNewsReadRecord);
        table.put("getNewsCommentList", RoutesHome::newsComments);
        table.put("addNewsComment", RoutesHome::addNewsComment);
        table.put("deleteNewsComment", Routes.delete("newsComments", "commentId"));
        // search
        table.put("getHotSearch", (req, store) -> first(sortedByCount(store), 10));
        table.put("addUserHotSearch", RoutesHome::addUserHotSearch);
        table.put("getUserSearch", RoutesHome::search);
    }

    private static int status(JsonObject live) {
        return num(live, "liveBroadcastStatus");
    }

    private static List<JsonObject> where(Store store, String collection, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : store.all(collection)) if (keep.test(item)) out.add(item);
        return out;
    }

    /**
     * The lives kept by the filter, by start time, as the home lists read them: courseid "" for a
     * live that is not part of a course, the lecturer's name as lecturer and lecturerName.
     */
    private static List<JsonObject> lives(Store store, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject live : where(store, "liveSections", keep)) {
            JsonObject row = live.deepCopy();
            for (String f : new String[]{"courseid", "courseId"}) if (num(row, f) == 0) row.addProperty(f, "");
            String lecturer = Store.text(row, "lecturer") != null ? Store.text(row, "lecturer") : Store.text(row, "nickname");
            if (!row.has("lecturer")) row.addProperty("lecturer", lecturer);
            if (!row.has("lecturerName")) row.addProperty("lecturerName", lecturer);
            out.add(row);
        }
        out.sort((a, b) -> Long.compare(a.get("starttime").getAsLong(), b.get("starttime").getAsLong()));
        return out;
    }

    private static List<JsonObject> newest(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return out;
    }

    private static JsonArray first(List<JsonObject> items, int n) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < items.size() && i < n; i++) out.add(items.get(i));
        return out;
    }

    /** The user's VIP card: id and end time (empty when none or ended) and whether it has ended. */
    static Object userVipUseInfo(Routes.Req req, Store store) {
        JsonObject user = user(store, req.need("userid", "缺少参数 userid"));
        boolean vip = RoutesShop.vip(store, Store.text(user, "id"));
        JsonObject out = new JsonObject();
        out.addProperty("id", vip ? Store.text(user, "userVipId") : "");
        out.addProperty("vipEndtime", vip ? Store.text(user, "userVipEndtime") : "");
        out.addProperty("isHaveEndSigh", num(user, "isHaveEndSigh"));
        out.addProperty("nickname", Store.text(user, "nickname"));
        return out;
    }

    /** The newest version of the asked platform (the last stored one), or null data when none. */
    static Object newestVersion(Routes.Req req, Store store) {
        JsonObject v = store.last("versions", "versionsType", req.str("versionsType"));
        return v == null ? null : v;
    }

    static Object isTodaySign(Routes.Req req, Store store) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        boolean signed = false;
        for (JsonObject s : where(store, "signs", s -> today.equals(Store.text(s, "day")))) {
            signed |= String.valueOf(req.str("userid")).equals(Store.text(s, "userid"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("isSign", signed ? 1 : 0);
        return out;
    }

    /**
     * Upcoming and running lives by start time, grouped by start day (one group a date, so days of
     * different years stay apart), each group and live keyed "MM-dd" as the app reads it; one page
     * of lives at a time.
     */
    static Object livesByDay(Routes.Req req, Store store) {
        JsonArray lives = page(req, lives(store, l -> status(l) <= 2));
        Map<String, JsonArray> days = new LinkedHashMap<>();
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int i = 0; i < lives.size(); i++) {
            JsonObject live = lives.get(i).getAsJsonObject();
            String day = ymd.format(new Date(live.get("starttime").getAsLong()));
            live.addProperty("starttimeMD", day.substring(5));
            days.computeIfAbsent(day, k -> new JsonArray()).add(live);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : days.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("starttimeMD", e.getKey().substring(5));
            group.add("value", e.getValue());
            out.add(group);
        }
        return out;
    }

    /** Recommended courses, each with its learners (clickCount, as the other course lists show them) as learncnt; isFree -1 (or absent) all, 1 free, 0 paid. */
    static Object courseRecommend(Routes.Req req, Store store) {
        int isFree = req.intOr("isFree", -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : where(store, "courses", c -> num(c, "courseRecommend") == 1
                && (isFree == -1 || num(c, "isFree") == isFree))) {
            JsonObject row = c.deepCopy();
            row.addProperty("learncnt", num(c, "clickCount"));
            rows.add(row);
        }
        return page(req, rows);
    }

    static Object addNewsReadRecord(Routes.Req req, Store store) {
        JsonObject news = store.byId("news", req.need("newsid", "缺少参数 newsid"));
        if (news == null) throw new Routes.Fail("资讯不存在");
        news.addProperty("readcnt", num(news, "readcnt") + 1);
        JsonObject read = new JsonObject();
        read.addProperty("userid", req.str("userid"));
        read.addProperty("newsid", req.str("newsid"));
        store.insert("newsReads", read);
        return new JsonObject();
    }

    /** A news item's comments, newest first, paged; each with its id as commentId. */
    static Object newsComments(Routes.Req req, Store store) {
        String newsid = req.need("newsid", "缺少参数 newsid");
        List<JsonObject> list = where(store, "newsComments", c -> newsid.equals(Store.text(c, "newsid")));
        List<JsonObject> newest = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject c = list.get(i).deepCopy();
            c.add("commentId", c.get("id"));
            newest.add(c);
        }
        return page(req, newest);
    }

    static Object addNewsComment(Routes.Req req, Store store) {
        String content = req.need("content", "请输入评论内容");
        String newsid = req.need("newsid", "缺少参数 newsid");
        if (store.byId("news", newsid) == null) throw new Routes.Fail("资讯不存在");
        JsonObject user = user(store, req.need("userid", "缺少参数 userid"));
        JsonObject c = new JsonObject();
        c.addProperty("newsid", newsid);
        c.addProperty("content", content);
        c.add("userId", user.get("id"));
        c.add("nickname", user.get("nickname"));
        c.add("headimg", user.get("headimg"));
        c.addProperty("followersStatus", 2);
        return store.insert("newsComments", c).get("id");
    }

    private static List<JsonObject> sortedByCount(Store store) {
        List<JsonObject> hot = new ArrayList<>(store.all("hotSearch"));
        hot.sort((a, b) -> num(b, "count") - num(a, "count"));
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < hot.size(); i++) {
            JsonObject h = hot.get(i).deepCopy();
            h.addProperty("index", i + 1);
            out.add(h);
        }
        return out;
    }

    /** Counts a searched word into the hot words (a new word starts at 1). */
    static Object addUserHotSearch(Routes.Req req, Store store) {
        String word = req.need("search", "请输入搜索内容");
        JsonObject hot = store.first("hotSearch", "name", word);
        if (hot == null) {
            hot = new JsonObject();
            hot.addProperty("name", word);
            hot.addProperty("count", 0);
            store.insert("hotSearch", hot);
        }
        hot.addProperty("count", num(hot, "count") + 1);
        return new JsonObject();
    }

    /**
     * Courses (type "1"), lives ("5"), lecturers ("2") and news ("3") whose name holds the word, as
     * SearchBean rows, paged.
     */
    static Object search(Routes.Req req, Store store) {
        String word = req.need("search", "请输入搜索内容");
        List<JsonObject> rows = new ArrayList<>();
        addRows(rows, store.all("courses"), "courseName", "courseImg", "1", word);
        addRows(rows, store.all("liveCourses"), "courseName", "courseImg", "5", word);   // type 5: a live course
        addRows(rows, store.all("lecturers"), "nickname", "headimg", "2", word);
        addRows(rows, store.all("news"), "title", "newsImg", "3", word);
        return page(req, rows);
    }

    private static void addRows(List<JsonObject> rows, List<JsonObject> items, String nameField, String imgField, String type, String word) {
        for (JsonObject item : items) {
            String name = Store.text(item, nameField);
            if (name == null || !name.contains(word)) continue;
            JsonObject row = item.deepCopy();
            row.addProperty("name", name);
            row.addProperty("img", Store.text(item, imgField));
            row.addProperty("type", type);
            if (!row.has("lecturerName") && row.has("speakerName")) row.add("lecturerName", row.get("speakerName"));   // live courses
            if (!row.has("createtime")) row.add("createtime", item.get("createTime"));
            rows.add(row);
        }
    }
}
