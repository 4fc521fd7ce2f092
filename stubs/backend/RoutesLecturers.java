// Stand-in for the app's backend: the routes of one part of the app (see Routes for the operations).
// Lecturers: lecturer pages, follow and fans, a lecturer's courses, lives, knowledge maps and
// teaching record. A lecturer is an item of "lecturers" whose "userid" is the lecturer's account;
// a follow is an item of "follows" {userid, followUserid} (user ids as text).
package backend;

import static backend.Store.num;
import static backend.Routes.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class RoutesLecturers {
    private RoutesLecturers() {
    }

    static void register(Map<String, Routes.Op> table) {
        table.put("getLecturerInfoById", RoutesLecturers::lecturerInfo);
        table.put("getLecturerInfoList", RoutesLecturers::lecturerList);
        table.put("addMyFollowLecturer", RoutesLecturers::follow);
        table.put("deleteMyFollowLecturer", RoutesLecturers::unfollow);
        table.put("getFollowMeInfo", RoutesLecturers::fans);
        // type 1 followed users, 2 followed lecturers; other types (topics) stay with their part
        Routes.Op otherFollows = table.get("getMyFollow");
        table.put("getMyFollow", (req, store) -> {
            int type = req.intOr("type", 1);
            if (type != 1 && type != 2 && otherFollows != null) return otherFollows.run(req, store);
            return myFollows(req, store, type);
        });
        table.put("getCursorList", RoutesLecturers::courses);
        table.put("getLiveBroadcastCourseList", RoutesLecturers::lives);
        table.put("api/coursewareGroup/getSpeakerKnowledgeMap", RoutesLecturers::maps);
        table.put("getLecturerTeachRecord", RoutesLecturers::teachRecord);
        // the ranking screen's lecturer and credit lists (StudyDataAllBean), paged
        table.put("lecturerRankingList", RoutesLecturers::lecturerRanking);
        // a user's profile (StudentPersonActivity), with the lecturer's part, when the mine part has none
        table.putIfAbsent("getSeeUserInfoByUserid", RoutesLecturers::profile);
        // the server-side push after a follow; kept as a record when no other part answers it
        table.putIfAbsent("sendUMengMessage", Routes.create("pushMessages"));
    }

    // ---------------------------------------------------------------- rankings

    /**
     * The lecturers of rootcompanyid ranked by the learners of the courses they speak (clicks): sort
     * is the 1-based rank, remark the learner count.
     */
    static Object lecturerRanking(Routes.Req req, Store store) {
        String root = req.str("rootcompanyid");
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject l : store.all("lecturers")) {
            String lRoot = Store.text(l, "rootcompanyid");
            if (root != null && lRoot != null && !root.equals(lRoot)) continue;
            int clicks = clicks(store, l);
            JsonObject o = new JsonObject();
            o.addProperty("id", num(l, "id"));
            o.addProperty("userid", num(l, "userid"));
            o.addProperty("nickname", Store.text(l, "nickname"));
            o.addProperty("headimg", Store.text(l, "headimg"));
            o.addProperty("labelName", Store.text(l, "labelName"));
            JsonObject user = store.byId("users", Store.text(l, "userid"));
            o.addProperty("type", user == null ? 0 : num(user, "type"));
            o.addProperty("clickCnt", clicks);
            o.addProperty("remark", clicks + "人学习");
            ranked.add(o);
        }
        ranked.sort((a, b) -> Integer.compare(num(b, "clickCnt"), num(a, "clickCnt")));
        for (int i = 0; i < ranked.size(); i++) ranked.get(i).addProperty("sort", i + 1);
        return page(req, ranked);
    }

    /**
     * The learners of the courses the lecturer speaks: how often those of "courses" were opened (the
     * sum of their clickCount) and the learncnt of his own (lecturerCourses, as his page shows them).
     */
    static int clicks(Store store, JsonObject lecturer) {
        int clicks = 0;
        for (JsonObject c : store.all("courses")) {
            if (Store.text(lecturer, "id").equals(Store.text(c, "speakerId"))) clicks += num(c, "clickCount");
        }
        for (JsonObject c : store.all("lecturerCourses")) {
            if (Store.text(lecturer, "id").equals(Store.text(c, "speakerId"))) clicks += num(c, "learncnt");
        }
        return clicks;
    }

    // ---------------------------------------------------------------- lecturers and follows

    private static JsonObject lecturer(Store store, String lecturerId) {
        JsonObject l = store.byId("lecturers", lecturerId);
        if (l == null) throw new Routes.Fail("讲师不存在");
        return l;
    }

    /** The lecturer whose account is userid, or null. */
    private static JsonObject lecturerOfUser(Store store, String userid) {
        return store.first("lecturers", "userid", userid);
    }

    private static boolean follows(Store store, String userid, String followUserid) {
        if (userid == null || followUserid == null) return false;
        for (JsonObject f : store.all("follows")) {
            if (userid.equals(Store.text(f, "userid")) && followUserid.equals(Store.text(f, "followUserid"))) return true;
        }
        return false;
    }

    private static int count(Store store, String field, String value) {
        int n = 0;
        for (JsonObject f : store.all("follows")) if (value != null && value.equals(Store.text(f, field))) n++;
        return n;
    }

    /** A lecturer's page as a MineVideoBean; followBothStatus: 1 both follow, 0 I follow, -1 I do not. */
    static Object lecturerInfo(Routes.Req req, Store store) {
        JsonObject l = lecturer(store, req.need("lecturerid", "缺少参数 lecturerid"));
        String me = req.str("userid");
        String luser = Store.text(l, "userid");
        JsonObject out = new JsonObject();
        out.add("id", l.get("id"));
        out.addProperty("luserid", luser);
        out.addProperty("speakerUserId", luser == null ? 0 : Integer.parseInt(luser));
        for (String f : new String[]{"nickname", "headimg", "content", "labelName", "labelname", "status", "praiseCnt"}) {
            if (l.has(f)) out.add(f, l.get(f));
        }
        out.addProperty("isMe", luser != null && luser.equals(me));
        out.addProperty("followMeCnt", count(store, "followUserid", luser));
        out.addProperty("followCnt", count(store, "userid", luser));
        boolean iFollow = follows(store, me, luser);
        out.addProperty("followBothStatus", iFollow ? (follows(store, luser, me) ? 1 : 0) : -1);
        return out;
    }

    /**
     * The profile of seeUserid seen by userid (MineOtherUserBean): counts, follow flags, and for a
     * lecturer's account lecturerStatus 1, lecturerid and the introduction ("content").
     */
    static Object profile(Routes.Req req, Store store) {
        String me = req.str("userid");
        String seen = req.need("seeUserid", "缺少参数 seeUserid");
        JsonObject u = store.byId("users", seen);
        if (u == null) throw new Routes.Fail("该用户已注销");
        JsonObject l = lecturerOfUser(store, seen);
        JsonObject out = new JsonObject();
        out.add("nickname", u.get("nickname"));
        out.add("headimg", u.get("headimg"));
        out.addProperty("followCnt", count(store, "userid", seen));
        out.addProperty("followMeCnt", count(store, "followUserid", seen));
        out.addProperty("isFollow", follows(store, me, seen) ? 1 : 0);
        out.addProperty("isFollowMe", follows(store, seen, me) ? 1 : 0);
        boolean lecturer = l != null && "1".equals(Store.text(l, "status"));
        out.addProperty("type", lecturer ? 0 : 1);
        out.addProperty("lecturerStatus", lecturer ? 1 : 0);
        out.addProperty("lecturerid", lecturer ? l.get("id").getAsInt() : 0);
        out.addProperty("content", lecturer ? Store.text(l, "content") : "");
        out.addProperty("lecturerLabelName", lecturer ? Store.text(l, "labelName") : "");
        out.addProperty("praiseCnt", lecturer ? l.get("praiseCnt").getAsInt() : 0);
        return out;
    }

    /** The lecturers of the company as TeacherInfoList, a page at a time. */
    static Object lecturerList(Routes.Req req, Store store) {
        JsonArray all = new JsonArray();
        for (JsonObject l : store.all("lecturers")) {
            if (!"1".equals(Store.text(l, "status"))) continue;
            all.add(asTeacherInfo(store, l, null));
        }
        return page(req, all);
    }

    private static JsonObject asTeacherInfo(Store store, JsonObject l, String viewer) {
        JsonObject t = new JsonObject();
        t.add("id", l.get("id"));
        t.add("lecturerid", l.get("id"));
        t.addProperty("userid", Store.text(l, "userid"));
        for (String f : new String[]{"nickname", "headimg", "content", "labelname", "status"}) {
            if (l.has(f)) t.add(f, l.get(f));
        }
        t.addProperty("remark", clicks(store, l) + "人学习");   // the learner count, as the ranking's remark
        t.addProperty("isLecturer", 1);
        t.addProperty("type", 2);
        t.addProperty("isFollowMe", viewer != null && follows(store, Store.text(l, "userid"), viewer) ? 1 : 0);
        return t;
    }

    static Object follow(Routes.Req req, Store store) {
        String me = req.need("userid", "请先登录");
        String other = req.need("followUserid", "缺少参数 followUserid");
        if (me.equals(other)) throw new Routes.Fail("不能关注自己");
        if (store.byId("users", other) == null) throw new Routes.Fail("该用户已注销");
        if (!follows(store, me, other)) {
            JsonObject f = new JsonObject();
            f.addProperty("userid", me);
            f.addProperty("followUserid", other);
            if (req.str("lecturerid") != null) f.addProperty("lecturerid", req.str("lecturerid"));
            store.insert("follows", f);
        }
        return 1;
    }

    static Object unfollow(Routes.Req req, Store store) {
        String me = req.need("userid", "请先登录");
        String other = req.need("followUserid", "缺少参数 followUserid");
        List<JsonObject> all = store.all("follows");
        for (JsonObject f : new ArrayList<>(all)) {
            if (me.equals(Store.text(f, "userid")) && other.equals(Store.text(f, "followUserid"))) {
                all.remove(f);
                return 0;
            }
        }
        throw new Routes.Fail("尚未关注");
    }

    /** The fans of userid as MineBean: isMeFollow 1 when userid follows the fan back. */
    static Object fans(Routes.Req req, Store store) {
        String owner = req.need("userid", "缺少参数 userid");
        JsonArray out = new JsonArray();
        for (JsonObject f : store.all("follows")) {
            if (!owner.equals(Store.text(f, "followUserid"))) continue;
            String fan = Store.text(f, "userid");
            JsonObject u = store.byId("users", fan);
            JsonObject m = new JsonObject();
            m.addProperty("id", Integer.parseInt(fan));
            m.addProperty("userid", Integer.parseInt(fan));
            m.addProperty("status", u == null ? 0 : 1);
            if (u != null) {
                m.add("nickname", u.get("nickname"));
                m.add("headimg", u.get("headimg"));
            }
            JsonObject l = lecturerOfUser(store, fan);
            m.addProperty("lecturerid", l == null ? 0 : l.get("id").getAsInt());
            m.addProperty("isMeFollow", follows(store, owner, fan) ? 1 : 0);
            m.addProperty("followMeCnt", count(store, "followUserid", fan));
            out.add(m);
        }
        return page(req, out);
    }

    /** Whom userid follows as TeacherInfoList: type 2 the lecturers, type 1 the other users. */
    static Object myFollows(Routes.Req req, Store store, int type) {
        String owner = req.need("userid", "缺少参数 userid");
        JsonArray out = new JsonArray();
        for (JsonObject f : store.all("follows")) {
            if (!owner.equals(Store.text(f, "userid"))) continue;
            String other = Store.text(f, "followUserid");
            JsonObject l = lecturerOfUser(store, other);
            if ((type == 2) != (l != null)) continue;
            JsonObject t;
            if (l != null) {
                t = asTeacherInfo(store, l, owner);
            } else {
                JsonObject u = store.byId("users", other);
                t = new JsonObject();
                t.addProperty("userid", other);
                t.addProperty("status", u == null ? 0 : 1);
                if (u != null) {
                    t.add("nickname", u.get("nickname"));
                    t.add("headimg", u.get("headimg"));
                }
                t.addProperty("type", 1);
                t.addProperty("isFollowMe", follows(store, other, owner) ? 1 : 0);
            }
            t.addProperty("followUserId", Integer.parseInt(other));
            out.add(t);
        }
        return page(req, out);
    }

    // ---------------------------------------------------------------- a lecturer's content

    /**
     * A lecturer's courses (CourseListBean / MineVideoBean / TeacherHistoryBean fields): those of
     * lecturerid, free or paid by isFree when sent, unpublished ones (published 0) only to the
     * lecturer (isMe 1).
     */
    static Object courses(Routes.Req req, Store store) {
        String lecturerId = req.need("lecturerid", "缺少参数 lecturerid");
        String isFree = req.str("isFree");
        boolean me = "1".equals(req.str("isMe"));
        JsonArray out = new JsonArray();
        for (JsonObject c : store.all("lecturerCourses")) {
            if (!lecturerId.equals(Store.text(c, "speakerId"))) continue;
            if (isFree != null && !isFree.equals(Store.text(c, "isFree"))) continue;
            if (!me && "0".equals(Store.text(c, "published"))) continue;
            JsonObject row = c.deepCopy();
            row.add("couresId", c.get("id"));
            out.add(row);
        }
        return page(req, out);
    }

    /** Live courses (HomeLiveBean) of lecturerid; -1 or none means every lecturer's. */
    static Object lives(Routes.Req req, Store store) {
        String lecturerId = req.str("lecturerid");
        boolean all = lecturerId == null || "-1".equals(lecturerId);
        // courseColumn, when given, keeps the lives of that column (the live-course screen's tabs)
        String column = req.str("courseColumn");
        JsonArray out = new JsonArray();
        for (JsonObject live : store.all("lecturerLives")) {
            if (column != null && !column.isEmpty() && !column.equals(Store.text(live, "courseColumn"))) continue;
            if (all || lecturerId.equals(Store.text(live, "lecturerid"))) out.add(live);
        }
        return page(req, out);
    }

    /** Knowledge maps (MineVideoBean) of speakerId; unpublished ones only to the lecturer (isMe 1). */
    static Object maps(Routes.Req req, Store store) {
        String speaker = req.need("speakerId", "缺少参数 speakerId");
        boolean me = "1".equals(req.str("isMe"));
        JsonArray out = new JsonArray();
        for (JsonObject m : store.all("lecturerMaps")) {
            if (!speaker.equals(Store.text(m, "speakerId"))) continue;
            if (!me && "0".equals(Store.text(m, "published"))) continue;
            out.add(m);
        }
        return page(req, out);
    }

    /**
     * The teaching record of userid over the last "days" days (TeacherHistoryBean): each record of
     * "teachRecords" is dated "daysAgo" days before today. Answers the days with teaching ("MM-dd"), newest
     * first, the live minutes in total ("LiveBroadcastDuration"), the teaching hours in total and
     * the run of consecutive days up to today.
     */
    static Object teachRecord(Routes.Req req, Store store) {
        String userid = req.need("userid", "缺少参数 userid");
        int days = Math.max(1, req.intOr("days", 7));
        SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
        JsonArray daysList = new JsonArray();
        int liveMinutes = 0, minutes = 0, run = 0;
        boolean running = true;
        for (int ago = 0; ago < days; ago++) {
            JsonArray data = new JsonArray();
            for (JsonObject r : store.all("teachRecords")) {
                if (!userid.equals(Store.text(r, "userid")) || r.get("daysAgo").getAsInt() != ago) continue;
                JsonObject d = new JsonObject();
                d.add("courseName", r.get("courseName"));
                d.add("updateTime", r.get("time"));
                data.add(d);
                minutes += r.get("minutes").getAsInt();
                if (r.has("live") && r.get("live").getAsInt() == 1) liveMinutes += r.get("minutes").getAsInt();
            }
            if (data.size() == 0) {
                running = false;
                continue;
            }
            if (running) run++;
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -ago);
            JsonObject d = new JsonObject();
            d.addProperty("day", dayFormat.format(day.getTime()));
            d.add("data", data);
            daysList.add(d);
        }
        JsonObject out = new JsonObject();
        out.addProperty("LiveBroadcastDuration", String.valueOf(liveMinutes));
        out.addProperty("continuityDays", String.valueOf(run));
        out.addProperty("durationHour", String.format(Locale.US, "%.1f", minutes / 60.0));
        out.add("daysList", daysList);
        return out;
    }
}
