// Stand-in for the app's backend: the routes of one part of the app (see Routes for the operations).
// Downloads: a course's downloadable videos and files, their play auths, the media bytes, the user's
// download history and video progress.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collections: "courseVideos" (one item per video or file of a course, with its section, type 1 video /
 * 3 file, fileName and size), "courses" (course cards), "videoDownloads" (userId, videoId, courseId; made by
 * updateKcUserVideoIsdownload), "videoPlayper" (progress) and "horseRaceLamp" (the one marquee setting). A
 * file's bytes are its fileName's text repeated to its size, served at /service/files/&lt;fileName&gt;.
 */
final class RoutesDownloads {
    private RoutesDownloads() {
    }

    static void register(Map<String, Routes.Op> table) {
        // one catalogue and one play auth for the detail screen and the download screens
        table.put("kcCourseVideoList", RoutesDownloads::courseVideoList);
        table.put("api/vod/aliyunVideoPlayAuth", RoutesDownloads::playAuths);
        table.put("getVideoPlayAuth", (req, store) -> playAuthList(store, req.need("videoId", "缺少视频")));
        table.put("updateKcUserVideoIsdownload", RoutesDownloads::markDownloaded);
        table.put("api/kcUserCourseDownloadController/kcUserCourseDownloadHistoryList", RoutesDownloads::downloadHistory);
        // the players' marquee switch (isOpen 1: the player shows who is studying)
        table.put("getHorseRaceLampStatus", Routes.single("horseRaceLamp"));
    }

    /** The course's sections in order, each {id, name, videoList} with the section's videos and files. */
    static Object courseVideoList(Routes.Req req, Store store) {
        String courseId = req.need("courseId", "缺少课程");
        if (store.first("courseChapters", "courseId", courseId) != null) return RoutesCourses.catalogue(req, store);
        Map<String, JsonObject> sections = new LinkedHashMap<>();
        for (JsonObject v : store.all("courseVideos")) {
            if (!courseId.equals(Store.text(v, "courseId"))) continue;
            JsonObject section = sections.get(Store.text(v, "sectionId"));
            if (section == null) {
                section = new JsonObject();
                section.addProperty("id", v.get("sectionId").getAsInt());
                section.addProperty("name", Store.text(v, "sectionName"));
                section.add("videoList", new JsonArray());
                sections.put(Store.text(v, "sectionId"), section);
            }
            JsonObject video = v.deepCopy();
            video.addProperty("fileUrl", fileUrl(store, Store.text(v, "fileName")));
            video.addProperty("size", String.valueOf(v.get("size").getAsLong()));
            section.getAsJsonArray("videoList").add(video);
        }
        return new ArrayList<>(sections.values());
    }

    /** ids "12,15": a play auth for each of those course videos that has an Aliyun vid. */
    static Object playAuths(Routes.Req req, Store store) {
        return playAuthList(store, req.need("ids", "缺少视频"));
    }

    private static JsonArray playAuthList(Store store, String ids) {
        JsonArray out = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject v = store.byId("courseVideos", id.trim());
            if (v == null || Store.text(v, "aliyunVideoId") == null) continue;
            JsonObject auth = new JsonObject();   // Base64 JSON as Aliyun's play auths; names the media
            auth.addProperty("VideoId", Store.text(v, "aliyunVideoId"));
            auth.addProperty("Title", Store.text(v, "videoName"));
            if (Store.text(v, "fileName") != null) {
                auth.addProperty("PlayURL", fileUrl(store, Store.text(v, "fileName")));
                auth.addProperty("Size", v.get("size").getAsLong());
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", v.get("id").getAsInt());
            item.addProperty("videoId", v.get("id").getAsInt());
            item.addProperty("aliyunVideoId", Store.text(v, "aliyunVideoId"));
            // Unlike a play auth from Aliyun, this one is only Base64 of the JSON above and
            // carries no signature or expiry.
            item.addProperty("playAuth", Base64.getEncoder().encodeToString(auth.toString().getBytes(StandardCharsets.UTF_8)));
            store.insert("playAuths", item.deepCopy());
            out.add(item);
        }
        if (out.size() == 0) throw new Routes.Fail("视频不存在");
        return out;
    }

    /** Records (once per user and video) that the user downloads this course video; answers 1. */
    static Object markDownloaded(Routes.Req req, Store store) {
        String userId = req.need("userId", "请先登录");
        String videoId = req.need("videoId", "缺少视频");
        for (JsonObject d : store.all("videoDownloads")) {
            if (userId.equals(Store.text(d, "userId")) && videoId.equals(Store.text(d, "videoId"))) return 1;
        }
        JsonObject d = new JsonObject();
        d.addProperty("userId", userId);
        d.addProperty("videoId", videoId);
        d.addProperty("courseId", req.need("courseId", "缺少课程"));
        d.addProperty("isdownload", req.intOr("isdownload", 1));
        store.insert("videoDownloads", d);
        return 1;
    }

    /** The courses the user downloaded from, latest download first, as course cards (page/num paging). */
    static Object downloadHistory(Routes.Req req, Store store) {
        String userId = req.need("userId", "请先登录");
        Map<String, JsonObject> byCourse = new LinkedHashMap<>();
        List<JsonObject> downloads = store.all("videoDownloads");
        for (int i = downloads.size() - 1; i >= 0; i--) {
            JsonObject d = downloads.get(i);
            String courseId = Store.text(d, "courseId");
            if (!userId.equals(Store.text(d, "userId")) || byCourse.containsKey(courseId)) continue;
            JsonObject course = store.byId("courses", courseId);
            if (course == null) continue;
            JsonObject card = course.deepCopy();
            card.add("updateTime", d.get("createTime"));
            byCourse.put(courseId, card);
        }
        List<JsonObject> all = new ArrayList<>(byCourse.values());
        int num = Math.max(1, req.intOr("num", 10));
        int from = (Math.max(1, req.intOr("page", 1)) - 1) * num;
        JsonArray page = new JsonArray();
        for (int i = from; i < all.size() && i < from + num; i++) page.add(all.get(i));
        return page;
    }

    /** The bytes of a course video or file: its file name's text repeated to its size; null when unknown. */
    static byte[] fileBytes(Store store, String fileName) {
        JsonObject v = store.first("courseVideos", "fileName", fileName);
        if (v == null) return null;
        byte[] unit = (fileName + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[(int) v.get("size").getAsLong()];
        for (int i = 0; i < out.length; i++) out[i] = unit[i % unit.length];
        return out;
    }

    private static String fileUrl(Store store, String fileName) {
        List<JsonObject> server = store.all("server");
        String base = server.isEmpty() ? "http://127.0.0.1/service/" : Store.text(server.get(0), "baseUrl");
        return base + "files/" + fileName;
    }
}
