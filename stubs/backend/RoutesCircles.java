// Stand-in for the app's backend: the circle routes (dynamics, topics and their posts, comments,
// likes, follows, events, the knowledge map, circle search, uploads).
// Data: "qzDtHt" holds dynamics (type 1) and topics (type 2); "qzDtHtPl" holds the posts of a topic
// (kind "post", dtHtId = topic) and comments (kind "comment", on a dynamic: dtHtId, on a post:
// plId); likes are "qzLikes" {userId, byId, kind "dt"|"pl"}; follows are "follows" {userid,
// followUserid}. Users come from "users".
package backend;

import static backend.Store.num;
import static backend.Routes.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class RoutesCircles {
    private RoutesCircles() {
    }

    static void register(Map<String, Routes.Op> t) {
        // feeds and dynamics
        t.put("getQzDtHottestOrLatestList", (req, s) -> page(req, feed(s, req.str("userid"), p -> true, req.intOr("type", 2) == 1)));
        t.put("getFollowUserDtList", (req, s) -> page(req, feed(s, req.str("userid"),
                p -> follows(s, req.str("userid"), Store.text(p, "userId")), false)));
        t.put("api/qzMyPublish/myPublishDtList", (req, s) -> page(req, mine(s, req.str("userId") != null ? req.str("userId") : req.str("userid"), 1)));
        t.put("api/qzDtHt/addDt", (req, s) -> {
            JsonObject dt = fields(req, "userId", "dtHtDesc", "dtHtPic", "cryptonym");
            need(dt, "dtHtDesc", "dtHtPic", "请输入内容");
            dt.addProperty("type", 1);
            return s.insert("qzDtHt", dt).get("id");
        });
        t.put("updateDtInfoById", (req, s) -> {
            JsonObject item = "2".equals(req.str("type")) ? s.byId("qzDtHtPl", req.need("dtId", "缺少参数 dtId"))
                    : s.byId("qzDtHt", req.need("dtId", "缺少参数 dtId"));
            if (item == null) throw new Routes.Fail("动态不存在");
            boolean post = "2".equals(req.str("type"));
            item.addProperty(post ? "dtHtPlDesc" : "dtHtDesc", req.str("dtHtDesc") == null ? "" : req.str("dtHtDesc"));
            item.addProperty(post ? "dtHtPlPic" : "dtHtPic", req.str("dtHtPic") == null ? "" : req.str("dtHtPic"));
            return item.get("id");
        });
        t.put("getDtInfoById", RoutesCircles::dtInfo);
        t.put("getDtCommentPage", (req, s) -> {
            String id = req.need("dtId", "缺少参数 dtId");
            String parent = "2".equals(req.str("type")) ? "plId" : "dtHtId";
            return page(req, comments(s, c -> id.equals(Store.text(c, parent)), req.str("userId")));
        });
        t.put("api/qzDtHt/deleteHt", (req, s) -> {
            String id = req.need("id", "缺少参数 id");
            if (!s.remove("qzDtHt", id)) throw new Routes.Fail("记录不存在");
            s.all("qzDtHtPl").removeIf(p -> id.equals(Store.text(p, "dtHtId")));
            return 1;
        });
        t.put("deleteDtComment", Routes.delete("qzDtHtPl", "dtCommentId"));
        t.put("api/qzDtHtDzLl/updateQzDtHtDz", (req, s) -> like(req, s, "dt"));
        t.put("api/qzDtHtPlDz/thumbCancelQzDtHtPlDz", (req, s) -> like(req, s, "pl"));
        t.put("api/qzDtHtLl/addQzDtHtLl", (req, s) -> {   // BaseActivity.loadaddQzDtHtLl sends the topic as byId
            JsonObject ht = s.byId("qzDtHt", req.need("byId", "缺少参数 byId"));
            if (ht == null) throw new Routes.Fail("记录不存在");
            ht.addProperty("viewCnt", num(ht, "viewCnt") + 1);
            return num(ht, "viewCnt");
        });
        // reports of a post or comment (the report dialog of AlertDialogUtils)
        t.put("insertAccusation", Routes.create("accusations", "userid", "reason", "type", "typeId", "commentId", "accusationUserId"));
        // follows
        t.put("addMyFollowLecturer", (req, s) -> setFollow(req, s, true));
        t.put("deleteMyFollowLecturer", (req, s) -> setFollow(req, s, false));
        // topics and their posts
        t.put("api/label/labelList", Routes.list("circleLabels", "rootcompanyid=rootcompanyid"));
        t.put("getRecommendHt", (req, s) -> {
            JsonArray out = new JsonArray();
            for (JsonObject ht : topics(s)) {
                if (num(ht, "recommend") != 1 || out.size() >= req.intOr("cnt", 6)) continue;
                JsonObject o = new JsonObject();
                o.add("id", ht.get("id"));
                o.addProperty("recommendImg", str(ht, "recommendImg"));
                out.add(o);
            }
            return out;
        });
        t.put("getAllHt", (req, s) -> page(req, topicRows(s, ht -> true, false)));
        t.put("getQzHtHottestOrLatestList", (req, s) -> {
            String label = req.str("dtHtType");
            return page(req, topicRows(s, ht -> label == null || "-1".equals(label) || label.equals(Store.text(ht, "dtHtType")),
                    req.intOr("type", 2) == 1));
        });
        t.put("getHtById", (req, s) -> topicRow(s, topic(s, req.need("id", "缺少参数 id"))));
        t.put("api/qzDtHt/selectHtById", (req, s) -> topicRow(s, topic(s, req.need("id", "缺少参数 id"))));
        t.put("api/qzDtHt/addHt", (req, s) -> {
            JsonObject ht = fields(req, "title", "dtHtDesc", "dtHtPic", "dtHtType", "cryptonym", "userId");
            if (req.str("title") == null) throw new Routes.Fail("请输入话题标题");
            ht.addProperty("type", 2);
            ht.addProperty("auditState", 1);
            return s.insert("qzDtHt", ht).get("id");
        });
        t.put("api/qzDtHt/updateHt", (req, s) -> {
            JsonObject ht = topic(s, req.need("id", "缺少参数 id"));
            for (String f : new String[]{"title", "dtHtDesc", "dtHtPic", "dtHtType", "cryptonym"}) {
                if (req.params.containsKey(f)) ht.addProperty(f, req.params.get(f));
            }
            return ht.get("id");
        });
        t.put("api/qzMyPublish/qzMyPublishHt", (req, s) -> page(req, topicRows(s, ht -> eq(req.str("userId"), Store.text(ht, "userId")), false)));
        t.put("api/qzDtHtPl/addQzDtHtPl", (req, s) -> {
            JsonObject post = fields(req, "userId", "dtHtPlDesc", "dtHtPlPic", "cryptonym", "dtHtId");
            need(post, "dtHtPlDesc", "dtHtPlPic", "请输入内容");
            // under a topic it is a post; under a dynamic, a comment
            JsonObject parent = s.byId("qzDtHt", req.need("dtHtId", "缺少参数 dtHtId"));
            if (parent == null) throw new Routes.Fail("内容已删除");
            post.addProperty("kind", num(parent, "type") == 2 ? "post" : "comment");
            return s.insert("qzDtHtPl", post).get("id");
        });
        t.put("getHtCommentPage", (req, s) -> {
            String htId = req.need("htId", "缺少参数 htId");
            List<JsonObject> posts = posts(s, p -> htId.equals(Store.text(p, "dtHtId")), req.intOr("type", 2) == 1);
            JsonArray out = new JsonArray();
            for (JsonObject p : posts) {
                JsonObject o = postItem(s, p, req.str("userId"));
                o.add("dtId", p.get("dtHtId"));
                o.addProperty("praiseCnt", num(o, "thumbCount"));
                o.addProperty("commentCnt", num(o, "plCount"));
                out.add(o);
            }
            return page(req, out);
        });
        t.put("getQzHtCommentHottestOrLatestList", (req, s) -> page(req, toArray(s, posts(s, p -> true, req.intOr("type", 2) == 1), req.str("userId"))));
        t.put("api/qzDtHt/htDetails", (req, s) -> {
            JsonObject p = s.byId("qzDtHtPl", req.need("id", "缺少参数 id"));
            if (p == null) throw new Routes.Fail("帖子不存在");
            JsonObject o = postItem(s, p, req.str("userId"));
            JsonObject ht = s.byId("qzDtHt", Store.text(p, "dtHtId"));
            o.addProperty("title", ht == null ? "" : str(ht, "title"));
            o.addProperty("actionType", liked(s, req.str("userId"), Store.text(p, "id"), "pl") ? 1 : 0);
            o.addProperty("reportKey", "");
            String id = Store.text(p, "id");
            o.add("qzHtPlDetailsList", page(req, comments(s, c -> id.equals(Store.text(c, "plId")), req.str("userId"))));
            return o;
        });
        t.put("api/qzDtHtPl/addQzHtCommentPl", (req, s) -> addComment(req, s, "plId", "qzDtHtPl", req.need("id", "缺少参数 id")));
        // events ("qzHd"; comments "qzHdPl", sign-ups "qzHdBm"); a deleted event keeps status 0
        t.put("api/qzHd/selectApiQzHd", (req, s) -> {   // the events tab: live, approved events, newest first
            JsonArray out = new JsonArray();
            List<JsonObject> hds = new ArrayList<>(s.all("qzHd"));
            hds.sort(Comparator.comparingInt((JsonObject hd) -> num(hd, "id")).reversed());
            for (JsonObject hd : hds) {
                JsonObject row = eventRow(s, hd);
                if (num(row, "status") != 0 && num(row, "auditState") == 1) out.add(row);
            }
            return page(req, out);
        });
        t.put("api/qzHd/selectApiQzHdandPl", (req, s) -> {
            JsonObject hd = s.byId("qzHd", req.need("id", "缺少参数 id"));
            if (hd == null) throw new Routes.Fail("该活动不存在");
            String id = Store.text(hd, "id");
            JsonObject o = eventRow(s, hd);
            List<JsonObject> pls = new ArrayList<>();
            for (JsonObject c : s.all("qzHdPl")) if (eq(id, Store.text(c, "qzHdId"))) pls.add(c);
            pls.sort(Comparator.comparingLong((JsonObject c) -> c.get("createTime").getAsLong()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject c : pls) {
                JsonObject row = new JsonObject();
                row.add("id", c.get("id"));
                row.addProperty("qzHdDesc", str(c, "qzHdDesc"));
                row.addProperty("qzHdPic", str(c, "qzHdPic"));
                author(s, c, row, req.str("userId"));
                list.add(row);
            }
            o.addProperty("plCount", pls.size());
            boolean in = signedUp(s, id, req.str("userId"));
            o.addProperty("userIsBm", in ? 1 : 0);
            o.addProperty("qzHdIsBm", in ? 1 : 0);
            o.add("qzHdPlViewList", page(req, list));
            return o;
        });
        t.put("api/qzHdPl/addQzHdPl", (req, s) -> {
            JsonObject hd = s.byId("qzHd", req.need("qzHdId", "缺少参数 qzHdId"));
            if (hd == null || num(hd, "status") == 0) throw new Routes.Fail("该活动不存在");
            String text = req.str("qzHdDesc");
            if (text == null || text.isEmpty()) throw new Routes.Fail("请输入内容");
            JsonObject c = fields(req, "qzHdId", "userId", "qzHdDesc", "cryptonym");
            return s.insert("qzHdPl", c).get("id");
        });
        t.put("api/qzHdBm/addQzHdBm", (req, s) -> {
            String hdId = req.need("qzHdId", "缺少参数 qzHdId");
            String user = req.need("userId", "请先登录");
            JsonObject hd = s.byId("qzHd", hdId);
            if (hd == null || num(hd, "status") == 0) throw new Routes.Fail("该活动不存在");
            if (signedUp(s, hdId, user)) throw new Routes.Fail("已参加该活动");
            return s.insert("qzHdBm", fields(req, "qzHdId", "userId", "state")).get("id");
        });
        t.put("api/qzHdBm/deleteQzHdBm", (req, s) -> {
            String hdId = req.need("qzHdId", "缺少参数 qzHdId");
            String user = req.need("userId", "请先登录");
            if (!s.all("qzHdBm").removeIf(b -> eq(hdId, Store.text(b, "qzHdId")) && eq(user, Store.text(b, "userId")))) {
                throw new Routes.Fail("未参加该活动");
            }
            return 1;
        });
        t.put("api/qzHdBm/selectQzHdBm", (req, s) -> {
            String hdId = req.need("qzHdId", "缺少参数 qzHdId");
            JsonArray out = new JsonArray();
            for (JsonObject b : s.all("qzHdBm")) {
                if (!eq(hdId, Store.text(b, "qzHdId"))) continue;
                JsonObject row = new JsonObject();
                row.add("id", b.get("id"));
                JsonObject u = s.byId("users", Store.text(b, "userId"));
                row.addProperty("userId", num(b, "userId"));
                row.addProperty("nickname", u == null ? "" : str(u, "nickname"));
                row.addProperty("headimg", u == null ? "" : str(u, "headimg"));
                row.addProperty("userStatus", u == null ? 0 : 1);
                out.add(row);
            }
            return page(req, out);
        });
        t.put("api/qzHd/deleteQzHdById", (req, s) -> {
            JsonObject hd = s.byId("qzHd", req.need("id", "缺少参数 id"));
            if (hd == null || num(hd, "status") == 0) throw new Routes.Fail("该活动不存在");
            hd.addProperty("status", 0);
            return 1;
        });
        t.put("api/qzHd/addQzHd", (req, s) -> {
            if (req.str("title") == null || req.str("title").trim().isEmpty()) throw new Routes.Fail("请输入活动标题");
            JsonObject hd = fields(req, EVENT_FIELDS);
            hd.addProperty("status", 1);
            hd.addProperty("auditState", 1);
            return s.insert("qzHd", hd).get("id");
        });
        t.put("api/qzHd/updateQzHdById", (req, s) -> {
            JsonObject hd = s.byId("qzHd", req.need("id", "缺少参数 id"));
            if (hd == null || num(hd, "status") == 0) throw new Routes.Fail("该活动不存在");
            for (String f : EVENT_FIELDS) if (req.params.containsKey(f) && !"userId".equals(f)) hd.addProperty(f, req.params.get(f));
            return hd.get("id");
        });
        t.put("api/qzHd/selectQzHdById", (req, s) -> {
            JsonObject hd = s.byId("qzHd", req.need("id", "缺少参数 id"));
            if (hd == null || num(hd, "status") == 0) throw new Routes.Fail("该活动不存在");
            return eventRow(s, hd);
        });
        t.put("api/qzMyPublish/myPublishHdList", (req, s) -> {
            String user = req.need("userId", "请先登录");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject hd : s.all("qzHd")) if (num(hd, "status") != 0 && eq(user, Store.text(hd, "userId"))) mine.add(eventRow(s, hd));
            mine.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
            JsonArray out = new JsonArray();
            mine.forEach(out::add);
            return page(req, out);
        });
        // the tag map: columns of a company and their courses
        t.put("getKnowledgeMapColumn", (req, s) -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.all("knowledgeMapColumns")) {
                if (req.str("rootcompanyid") == null || eq(req.str("rootcompanyid"), Store.text(c, "rootcompanyid"))) out.add(c);
            }
            // page/num 0 (as the tag map sends them) ask for every column
            return req.intOr("num", 0) <= 0 ? out : page(req, out);
        });
        t.put("getKnowledgeMapTypeCourse", (req, s) -> {
            String type = req.str("knowledgeMapTypeId");
            boolean home = "1".equals(req.str("recommendKnowledgeMapHomepage"));
            String company = req.str("rootcompanyid");
            JsonArray out = new JsonArray();
            for (JsonObject c : s.all("knowledgeMapCourses")) {
                if (company != null && c.has("rootcompanyid") && !eq(company, Store.text(c, "rootcompanyid"))) continue;
                if (type != null && !eq(type, Store.text(c, "knowledgeMapTypeId"))) continue;
                if (type == null && home && num(c, "recommend") != 1) continue;
                out.add(c);
            }
            return page(req, out);
        });
        // circle search: type 1 dynamics, 2 topics, 3 events; the vague search suggests names
        t.put("getCircleSearch", (req, s) -> page(req, search(s, req.str("search"), req.intOr("type", 1), req.str("userid"))));
        t.put("getCircleVagueSearch", (req, s) -> {
            JsonArray out = new JsonArray();
            for (int type = 1; type <= 3; type++) {
                for (JsonElement e : search(s, req.str("search"), type, req.str("userid"))) {
                    JsonObject r = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("name", type == 1 ? str(r, "dtHtDesc") : str(r, "title"));
                    o.addProperty("type", String.valueOf(type));
                    out.add(o);
                }
            }
            return out;
        });
        // content check of user text (circle posts, search): refused when it holds a blocked word
        t.put("getContentAliyunScanResult", (req, s) -> {
            String text = req.str("content") == null ? "" : req.str("content");
            for (JsonObject w : s.all("blockedWords")) {
                if (text.contains(str(w, "word"))) throw new Routes.Fail("内容含有违规信息，请修改后发布");
            }
            return 1;
        });
        // uploads: each file's stored path
        t.put("uploadOssFile", (req, s) -> {
            JsonArray out = new JsonArray();
            for (String name : req.need("file", "请选择文件").split(",")) {
                JsonObject f = new JsonObject();
                f.addProperty("name", name);
                s.insert("uploads", f);
                out.add("/upload/" + f.get("id").getAsString() + "/" + name);
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- helpers

    private static final String[] EVENT_FIELDS = {"title", "qzHdDesc", "qzHdDescPic", "qzHdSite", "beginTime", "endTime", "userId", "rootcompanyid"};

    private static boolean signedUp(Store s, String hdId, String userId) {
        for (JsonObject b : s.all("qzHdBm")) if (eq(hdId, Store.text(b, "qzHdId")) && eq(userId, Store.text(b, "userId"))) return true;
        return false;
    }

    /** An event row (EventDetailsBean / CircleEventBean / CircleDataBean fields) with its author. */
    private static JsonObject eventRow(Store s, JsonObject hd) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : hd.entrySet()) o.add(e.getKey(), e.getValue());
        for (String f : EVENT_FIELDS) o.addProperty(f, str(hd, f));
        o.addProperty("userId", num(hd, "userId"));
        o.addProperty("status", hd.has("status") ? num(hd, "status") : 1);
        o.addProperty("auditState", hd.has("auditState") ? num(hd, "auditState") : 1);
        JsonObject u = s.byId("users", Store.text(hd, "userId"));
        o.addProperty("nickname", u == null ? "" : str(u, "nickname"));
        o.addProperty("headimg", u == null ? "" : str(u, "headimg"));
        o.addProperty("userStatus", u == null ? 0 : 1);
        return o;
    }

    /** Search rows (CircleSearchBean) whose text holds the words: 1 dynamics, 2 topics, 3 live events. */
    private static JsonArray search(Store s, String words, int type, String viewer) {
        String w = words == null ? "" : words.trim();
        JsonArray out = new JsonArray();
        if (type == 3) {
            for (JsonObject hd : s.all("qzHd")) {
                if (num(hd, "status") == 0 || !(str(hd, "title").contains(w) || str(hd, "qzHdDesc").contains(w))) continue;
                out.add(eventRow(s, hd));
            }
            return out;
        }
        for (JsonObject dt : s.all("qzDtHt")) {
            if (num(dt, "type") != type || !(str(dt, "title").contains(w) || str(dt, "dtHtDesc").contains(w))) continue;
            JsonObject o = type == 2 ? topicRow(s, dt) : new JsonObject();
            if (type == 1) {
                JsonObject row = dynamicItem(s, dt, viewer);
                for (Map.Entry<String, JsonElement> e : row.entrySet()) o.add(e.getKey(), e.getValue());
                o.addProperty("dtHtDesc", str(dt, "dtHtDesc"));
                o.addProperty("dtHtPic", str(dt, "dtHtPic"));
            } else {
                author(s, dt, o, viewer);
            }
            o.addProperty("thumbCount", likes(s, Store.text(dt, "id"), "dt"));
            o.addProperty("plCount", type == 1 ? commentCount(s, "dtHtId", Store.text(dt, "id")) : postCount(s, Store.text(dt, "id")));
            out.add(o);
        }
        return out;
    }

    private static JsonObject fields(Routes.Req req, String... names) {
        JsonObject o = new JsonObject();
        for (String n : names) if (req.params.containsKey(n)) o.addProperty(n, req.params.get(n));
        return o;
    }

    private static void need(JsonObject o, String text, String pics, String message) {
        if (str(o, text).trim().isEmpty() && str(o, pics).trim().isEmpty()) throw new Routes.Fail(message);
    }

    static String str(JsonObject o, String f) {
        String v = Store.text(o, f);
        return v == null ? "" : v;
    }

    private static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    private static boolean follows(Store s, String userid, String other) {
        for (JsonObject f : s.all("follows")) {
            if (eq(userid, Store.text(f, "userid")) && eq(other, Store.text(f, "followUserid"))) return true;
        }
        return false;
    }

    /** As the app reads it: 1 follow each other, 0 I follow them, 2 I do not, -1 nobody logged in. */
    static int followStatus(Store s, String viewer, String other) {
        if (viewer == null) return -1;
        if (!follows(s, viewer, other)) return 2;
        return follows(s, other, viewer) ? 1 : 0;
    }

    private static Object setFollow(Routes.Req req, Store s, boolean on) {
        String me = req.need("userid", "请先登录");
        String other = req.need("followUserid", "缺少参数 followUserid");
        s.all("follows").removeIf(f -> eq(me, Store.text(f, "userid")) && eq(other, Store.text(f, "followUserid")));
        if (on) {
            JsonObject f = new JsonObject();
            f.addProperty("userid", me);
            f.addProperty("followUserid", other);
            s.insert("follows", f);
        }
        return on ? 1 : 0;
    }

    private static boolean liked(Store s, String userId, String byId, String kind) {
        for (JsonObject l : s.all("qzLikes")) {
            if (eq(userId, Store.text(l, "userId")) && eq(byId, Store.text(l, "byId")) && kind.equals(Store.text(l, "kind"))) return true;
        }
        return false;
    }

    private static int likes(Store s, String byId, String kind) {
        int n = 0;
        for (JsonObject l : s.all("qzLikes")) if (eq(byId, Store.text(l, "byId")) && kind.equals(Store.text(l, "kind"))) n++;
        return n;
    }

    /** actionType 1 likes, 0 unlikes; answers the new state. */
    private static Object like(Routes.Req req, Store s, String kind) {
        String user = req.need("userId", "请先登录");
        String by = req.need("byId", "缺少参数 byId");
        s.all("qzLikes").removeIf(l -> eq(user, Store.text(l, "userId")) && eq(by, Store.text(l, "byId")) && kind.equals(Store.text(l, "kind")));
        if (req.intOr("actionType", 1) == 1) {
            JsonObject l = new JsonObject();
            l.addProperty("userId", user);
            l.addProperty("byId", by);
            l.addProperty("kind", kind);
            s.insert("qzLikes", l);
            return 1;
        }
        return 0;
    }

    /** Author fields; an anonymous item shows no name. */
    private static void author(Store s, JsonObject item, JsonObject out, String viewer) {
        JsonObject u = s.byId("users", Store.text(item, "userId"));
        out.addProperty("userId", num(item, "userId"));
        out.addProperty("nickname", u == null ? "" : str(u, "nickname"));
        out.addProperty("headimg", u == null ? "" : str(u, "headimg"));
        out.addProperty("userStatus", u == null ? 0 : 1);
        out.addProperty("cryptonym", num(item, "cryptonym"));
        out.addProperty("followersStatus", followStatus(s, viewer, Store.text(item, "userId")));
        out.add("createTime", item.get("createTime"));
    }

    private static int commentCount(Store s, String parentField, String id) {
        int n = 0;
        for (JsonObject c : s.all("qzDtHtPl")) if ("comment".equals(Store.text(c, "kind")) && eq(id, Store.text(c, parentField))) n++;
        return n;
    }

    /** A feed row (DynamicDataItem) for a dynamic (type 1). */
    private static JsonObject dynamicItem(Store s, JsonObject dt, String viewer) {
        JsonObject o = new JsonObject();
        String id = Store.text(dt, "id");
        o.add("id", dt.get("id"));
        o.add("dtHtId", dt.get("id"));   // a feed row opens a dynamic by its dtHtId
        o.addProperty("type", 1);
        o.addProperty("dtHtPlDesc", str(dt, "dtHtDesc"));
        o.addProperty("dtHtPlPic", str(dt, "dtHtPic"));
        o.addProperty("praiseCnt", likes(s, id, "dt"));
        o.addProperty("thumbCount", likes(s, id, "dt"));
        o.addProperty("commentCnt", commentCount(s, "dtHtId", id));
        o.addProperty("plCount", commentCount(s, "dtHtId", id));
        o.addProperty("isPraise", liked(s, viewer, id, "dt") ? 1 : 0);
        o.addProperty("status", 1);
        author(s, dt, o, viewer);
        return o;
    }

    /** A feed row for a topic post (type 2), with its topic. */
    private static JsonObject postItem(Store s, JsonObject p, String viewer) {
        JsonObject o = new JsonObject();
        String id = Store.text(p, "id");
        o.add("id", p.get("id"));
        o.addProperty("type", 2);
        o.addProperty("dtHtPlDesc", str(p, "dtHtPlDesc"));
        o.addProperty("dtHtPlPic", str(p, "dtHtPlPic"));
        o.addProperty("dtHtId", num(p, "dtHtId"));
        JsonObject ht = s.byId("qzDtHt", Store.text(p, "dtHtId"));
        o.addProperty("title", ht == null ? "" : str(ht, "title"));
        o.addProperty("praiseCnt", likes(s, id, "pl"));
        o.addProperty("thumbCount", likes(s, id, "pl"));
        o.addProperty("commentCnt", commentCount(s, "plId", id));
        o.addProperty("plCount", commentCount(s, "plId", id));
        o.addProperty("isPraise", liked(s, viewer, id, "pl") ? 1 : 0);
        o.addProperty("status", 1);
        author(s, p, o, viewer);
        return o;
    }

    private static Comparator<JsonObject> order(boolean hottest) {
        Comparator<JsonObject> latest = Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed();
        if (!hottest) return latest;
        return Comparator.comparingInt((JsonObject o) -> num(o, "praiseCnt") + num(o, "commentCnt")).reversed().thenComparing(latest);
    }

    /** Dynamics and topic posts whose source item passes the filter, hottest or latest first. */
    private static JsonArray feed(Store s, String viewer, Predicate<JsonObject> filter, boolean hottest) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject dt : s.all("qzDtHt")) if (num(dt, "type") == 1 && filter.test(dt)) rows.add(dynamicItem(s, dt, viewer));
        for (JsonObject p : s.all("qzDtHtPl")) if ("post".equals(Store.text(p, "kind")) && filter.test(p)) rows.add(postItem(s, p, viewer));
        rows.sort(order(hottest));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** My dynamics (CircleDataBean rows), latest first. */
    private static JsonArray mine(Store s, String userId, int type) {
        JsonArray rows = feed(s, userId, dt -> num(dt, "type") == type && eq(userId, Store.text(dt, "userId")) && !dt.has("kind"), false);
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("dtHtDesc", str(o, "dtHtPlDesc"));
            o.addProperty("dtHtPic", str(o, "dtHtPlPic"));
        }
        return rows;
    }

    private static Object dtInfo(Routes.Req req, Store s) {
        String id = req.need("dtId", "缺少参数 dtId");
        String viewer = req.str("userId");
        boolean post = "2".equals(req.str("type"));
        JsonObject src = post ? s.byId("qzDtHtPl", id) : s.byId("qzDtHt", id);
        if (src == null) throw new Routes.Fail("该动态已删除");
        JsonObject row = post ? postItem(s, src, viewer) : dynamicItem(s, src, viewer);
        JsonObject o = new JsonObject();
        o.add("id", src.get("id"));
        o.addProperty("type", post ? 2 : 1);
        o.addProperty("dtHtDesc", str(row, "dtHtPlDesc"));
        o.addProperty("dtHtPic", str(row, "dtHtPlPic"));
        o.addProperty("dtHtTitle", str(row, "title"));
        o.addProperty("dtHtId", num(row, "dtHtId"));
        o.add("praiseCnt", row.get("praiseCnt"));
        o.add("commentCnt", row.get("commentCnt"));
        o.add("isPraise", row.get("isPraise"));
        o.addProperty("state", 1);
        author(s, src, o, viewer);
        o.add("appCreateTime", src.get("createTime"));
        return o;
    }

    /** Comment rows (DtHtCommentBean / QzHtPlDetailsListBean), oldest first. */
    private static JsonArray comments(Store s, Predicate<JsonObject> filter, String viewer) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.all("qzDtHtPl")) {
            if (!"comment".equals(Store.text(c, "kind")) || !filter.test(c)) continue;
            JsonObject o = new JsonObject();
            o.add("id", c.get("id"));
            o.addProperty("dtHtPlDesc", str(c, "dtHtPlDesc"));
            o.addProperty("dtHtPlPic", str(c, "dtHtPlPic"));
            o.addProperty("state", 1);
            o.addProperty("thumbCount", likes(s, Store.text(c, "id"), "pl"));
            o.addProperty("plCount", 0);
            o.addProperty("reportKey", "");
            author(s, c, o, viewer);
            out.add(o);
        }
        return out;
    }

    private static Object addComment(Routes.Req req, Store s, String parentField, String parentCollection, String parentId) {
        if (s.byId(parentCollection, parentId) == null) throw new Routes.Fail("内容已删除");
        String text = req.str("dtHtPlDesc");
        if (text == null || text.trim().isEmpty()) throw new Routes.Fail("请输入内容");
        JsonObject c = new JsonObject();
        c.addProperty("kind", "comment");
        c.addProperty(parentField, parentId);
        c.addProperty("userId", req.need("userId", "请先登录"));
        c.addProperty("dtHtPlDesc", text);
        c.addProperty("cryptonym", req.intOr("cryptonym", 0));
        return s.insert("qzDtHtPl", c).get("id");
    }

    private static List<JsonObject> topics(Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ht : s.all("qzDtHt")) if (num(ht, "type") == 2) out.add(ht);
        return out;
    }

    private static JsonObject topic(Store s, String id) {
        JsonObject ht = s.byId("qzDtHt", id);
        if (ht == null || num(ht, "type") != 2) throw new Routes.Fail("话题不存在");
        return ht;
    }

    private static int postCount(Store s, String topicId) {
        int n = 0;
        for (JsonObject p : s.all("qzDtHtPl")) if ("post".equals(Store.text(p, "kind")) && eq(topicId, Store.text(p, "dtHtId"))) n++;
        return n;
    }

    /** A topic row (TopicBean / AllTopicListBean / TopicDetailsBean / CircleDataBean fields). */
    private static JsonObject topicRow(Store s, JsonObject ht) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : ht.entrySet()) o.add(e.getKey(), e.getValue());
        o.addProperty("commentCnt", postCount(s, Store.text(ht, "id")));
        o.addProperty("viewCnt", num(ht, "viewCnt"));
        o.addProperty("auditState", ht.has("auditState") ? num(ht, "auditState") : 1);
        o.addProperty("dtHtDesc", str(ht, "dtHtDesc"));
        o.addProperty("dtHtPic", str(ht, "dtHtPic"));
        return o;
    }

    private static JsonArray topicRows(Store s, Predicate<JsonObject> filter, boolean hottest) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ht : topics(s)) if (filter.test(ht)) rows.add(topicRow(s, ht));
        rows.sort(hottest ? Comparator.comparingInt((JsonObject o) -> num(o, "commentCnt") + num(o, "viewCnt")).reversed()
                : Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static List<JsonObject> posts(Store s, Predicate<JsonObject> filter, boolean hottest) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : s.all("qzDtHtPl")) if ("post".equals(Store.text(p, "kind")) && filter.test(p)) rows.add(p);
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
        if (hottest) rows.sort(Comparator.comparingInt((JsonObject o) -> likes(s, Store.text(o, "id"), "pl")).reversed());
        return rows;
    }

    private static JsonArray toArray(Store s, List<JsonObject> posts, String viewer) {
        JsonArray out = new JsonArray();
        for (JsonObject p : posts) out.add(postItem(s, p, viewer));
        return out;
    }
}
