// Stand-in for the app's backend (not a copy of any real server): the routes of the mine tab:
// profile and page counts, personal info, messages, account settings (phone, cancellation, logout).
// Interests are kept on the user as "labelIds" (ids of "userLabels", comma-joined).
// Messages are "userMessages" {userid, msgType (1 course, 2 messages, 3 notices), type (the
// notification's target code), content, isRead, ...}; follows are "follows" {userid, followUserid};
// cancellation requests are "userCancels" {userId, cancelConfirm, status 0 pending}.
// System messages (a message of type 23 names one by typeId) are "systemMessages" {content (html),
// status 2 published}; activity-lecture sign-ups are "activityLectureUsers" {userid,
// activityLectureid} (made by addActivityLectureUser).
package backend;

import static backend.Routes.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class RoutesMine {
    private RoutesMine() {
    }

    /** The fields updateUserInfo may change on the user record. */
    private static final String[] PROFILE_FIELDS = {"realname", "organizationid", "stationid", "jobNum",
            "education", "address", "email", "companyName", "proviceid", "cityid", "regionid", "personPhone",
            "authenticationExamine", "labelIds"};

    static void register(Map<String, Routes.Op> table) {
        // mine tab
        table.put("getSeeUserInfoByUserid", RoutesMine::seeUserInfo);
        table.put("getUserMyPageInfo", RoutesMine::myPageInfo);
        table.put("getTotalNotReadCnt", RoutesMine::notReadCount);
        // personal info
        table.put("getUserInfo", RoutesMine::userInfo);
        table.put("updateUserInfo", RoutesMine::updateUserInfo);
        // messages
        table.put("getUserMessage", RoutesMine::messages);
        table.put("updateReadStatus", RoutesMine::markRead);
        table.put("clearUserMessage", RoutesMine::clearMessages);
        table.put("getSystemMessageById", Routes.detail("systemMessages", "id"));
        // my activity lectures (MyEventTopicActivity): the user's sign-ups, and deleting some
        table.put("getMyActivityLecture", RoutesMine::myActivityLectures);
        table.put("deleteMyActivityLectureById", Routes.delete("activityLectureUsers", "id"));
        // the video player's marquee: the user's company and department
        table.put("getUserCDInfo", RoutesMine::companyAndDepartment);
        // account settings
        table.put("getThirdLoginSet", RoutesMine::thirdLoginSet);
        table.put("bingWeixinUnionId", RoutesMine::bindWeixin);
        table.put("updateUserPhone", RoutesMine::updatePhone);
        table.put("validateUserInfo", RoutesMine::validateUserInfo);
        table.put("getCancelExplanation", Routes.single("cancelExplanation"));
        table.put("getUserCancel", RoutesMine::userCancel);
        table.put("getUserLoginLength", RoutesMine::loginLength);
        table.put("isCanCancel", RoutesMine::canCancel);
        table.put("addUserCancel", RoutesMine::addUserCancel);
        table.put("logout", RoutesMine::logout);
    }

    // ---------------------------------------------------------------- mine tab

    /** The fields of the user record a profile shows besides the lecturers part's answer. */
    private static final String[] PROFILE_SHOWN = {"gradeRuleGrade", "gradeRuleImg", "gradeRuleName", "credit",
            "userVipId", "userVipEndtime"};

    /**
     * The profile of seeUserid as userid sees it: the lecturers part's answer (counts, follow state,
     * the lecturer's part) with the user's level, credit and membership and today's sign-in.
     */
    static Object seeUserInfo(Routes.Req req, Store store) {
        JsonObject out = (JsonObject) RoutesLecturers.profile(req, store);
        String seen = req.str("seeUserid");
        JsonObject user = user(store, seen);
        for (String f : PROFILE_SHOWN) {
            if (user.has(f)) out.add(f, user.get(f));
        }
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        out.addProperty("isTodayHasSign", count(store, "signs", s -> today.equals(Store.text(s, "day"))
                && seen.equals(Store.text(s, "userid"))) > 0 ? 1 : 0);
        return out;
    }

    /** The user's follow and fan counts. */
    static Object myPageInfo(Routes.Req req, Store store) {
        String me = user(store, req.need("userid", "缺少参数 userid")).get("id").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("followCnt", count(store, "follows", f -> me.equals(Store.text(f, "userid"))));
        out.addProperty("followMeCnt", count(store, "follows", f -> me.equals(Store.text(f, "followUserid"))));
        return out;
    }

    /** How many of the user's messages are unread (count). */
    static Object notReadCount(Routes.Req req, Store store) {
        String me = req.need("userid", "缺少参数 userid");
        JsonObject out = new JsonObject();
        out.addProperty("count", count(store, "userMessages", m -> me.equals(Store.text(m, "userid"))
                && "0".equals(Store.text(m, "isRead"))));
        return out;
    }

    // ---------------------------------------------------------------- personal info

    /**
     * The user as PersonalMsgBean: the record without secrets, department and station by name (the
     * picked ones when they were saved), province, city and region by name (from the saved cityid
     * and regionid), the interests ("userLabels" of labelIds) by name, space-separated.
     */
    static Object userInfo(Routes.Req req, Store store) {
        JsonObject user = user(store, req.need("userid", "缺少参数 userid"));
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.remove("openid");
        JsonObject org = Store.text(user, "organizationid") == null ? null : store.byId("organizations", Store.text(user, "organizationid"));
        if (org != null) out.add("departmentName", org.get("name"));
        if (!out.has("departmentName") && user.has("organizationName")) out.add("departmentName", user.get("organizationName"));
        // the company (rootOrganizationId): the top of the user's department, else the top organization of the company's name
        JsonObject root = org;
        while (root != null && !"0".equals(Store.text(root, "parentId"))) root = store.byId("organizations", Store.text(root, "parentId"));
        for (JsonObject o : store.all("organizations")) {
            if (root == null && "0".equals(Store.text(o, "parentId")) && o.get("name").equals(user.get("companyName"))) root = o;
        }
        if (root != null) out.add("rootOrganizationId", root.get("id"));
        for (JsonObject province : store.all("provinces")) {
            for (JsonElement c : province.getAsJsonArray("cityList")) {
                if (!c.getAsJsonObject().get("id").getAsString().equals(Store.text(user, "cityid"))) continue;
                out.add("proviceName", province.get("name"));
                out.add("cityName", c.getAsJsonObject().get("name"));
                for (JsonElement r : c.getAsJsonObject().getAsJsonArray("regionList")) {
                    if (r.getAsJsonObject().get("id").getAsString().equals(Store.text(user, "regionid"))) out.add("regionName", r.getAsJsonObject().get("name"));
                }
            }
        }
        JsonObject station = Store.text(user, "stationid") == null ? null : store.byId("stations", Store.text(user, "stationid"));
        if (station != null) out.add("station", station.get("name"));
        if (!out.has("station") && user.has("stationName")) out.add("station", user.get("stationName"));
        List<String> labels = new ArrayList<>();
        String labelIds = Store.text(user, "labelIds");
        for (String id : labelIds == null ? new String[0] : labelIds.split(",")) {
            JsonObject label = store.byId("userLabels", id);
            if (label != null) labels.add(Store.text(label, "name"));
        }
        out.addProperty("labelName", String.join(" ", labels));
        return out;
    }

    /** The user's company and department by name (NameIdBean), as the personal info gives them. */
    static Object companyAndDepartment(Routes.Req req, Store store) {
        JsonObject info = (JsonObject) userInfo(req, store);
        JsonObject out = new JsonObject();
        for (String f : new String[]{"companyName", "departmentName"}) {
            if (info.has(f)) out.add(f, info.get(f));
        }
        return out;
    }

    /** Stores the sent profile fields on the user (fields not sent stay as they are). */
    static Object updateUserInfo(Routes.Req req, Store store) {
        JsonObject user = user(store, req.need("userid", "缺少参数 userid"));
        for (String f : PROFILE_FIELDS) {
            if (req.params.containsKey(f)) user.addProperty(f, req.params.get(f));
        }
        return new JsonObject();
    }

    // ---------------------------------------------------------------- messages

    /** One page of the user's messages of one kind (type = msgType), newest first. */
    static Object messages(Routes.Req req, Store store) {
        String me = req.need("userid", "缺少参数 userid");
        String kind = req.str("type");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : store.all("userMessages")) {
            if (me.equals(Store.text(m, "userid")) && (kind == null || kind.equals(Store.text(m, "msgType")))) mine.add(m);
        }
        mine.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        int num = Math.max(1, req.intOr("num", 10));
        int from = (Math.max(1, req.intOr("page", 1)) - 1) * num;
        JsonArray out = new JsonArray();
        for (int i = from; i < mine.size() && i < from + num; i++) out.add(mine.get(i));
        return out;
    }

    static Object markRead(Routes.Req req, Store store) {
        JsonObject m = store.byId("userMessages", req.need("id", "缺少参数 id"));
        if (m == null) throw new Routes.Fail("消息不存在");
        m.addProperty("isRead", 1);
        return new JsonObject();
    }

    /** Deletes the user's messages of one kind; answers how many. */
    static Object clearMessages(Routes.Req req, Store store) {
        String me = req.need("userid", "缺少参数 userid");
        String kind = req.need("type", "缺少参数 type");
        List<JsonObject> all = store.all("userMessages");
        int before = all.size();
        all.removeIf(m -> me.equals(Store.text(m, "userid")) && kind.equals(Store.text(m, "msgType")));
        return before - all.size();
    }

    // ---------------------------------------------------------------- activity lectures

    /**
     * The user's sign-ups (EventBean), newest first, a page at a time: each its lecture's fields
     * with the sign-up's id and time; status 0 once the lecture is gone.
     */
    static Object myActivityLectures(Routes.Req req, Store store) {
        String me = req.need("userid", "请先登录");
        List<JsonObject> signUps = store.all("activityLectureUsers");
        JsonArray all = new JsonArray();
        for (int i = signUps.size() - 1; i >= 0; i--) {
            JsonObject s = signUps.get(i);
            if (!me.equals(Store.text(s, "userid"))) continue;
            JsonObject lecture = store.byId("activityLectures", Store.text(s, "activityLectureid"));
            JsonObject row = lecture == null ? new JsonObject() : lecture.deepCopy();
            if (lecture == null) row.addProperty("status", 0);
            row.add("id", s.get("id"));
            row.add("activityLectureid", s.get("activityLectureid"));
            row.add("createTime", s.get("createTime"));
            all.add(row);
        }
        return Routes.page(req, all);
    }

    // ---------------------------------------------------------------- account settings

    static Object thirdLoginSet(Routes.Req req, Store store) {
        JsonObject user = user(store, req.need("userId", "缺少参数 userId"));
        JsonObject out = new JsonObject();
        out.addProperty("isBindWeixin", Store.text(user, "openid") != null ? "1" : "0");
        out.addProperty("isBindAppleId", "0");
        return out;
    }

    /** Binds the WeChat identity of the auth code (openid "wx-" + code, as weixinLogin reads it). */
    static Object bindWeixin(Routes.Req req, Store store) {
        JsonObject user = user(store, req.need("userId", "缺少参数 userId"));
        String openid = "wx-" + req.need("code", "缺少微信授权码");
        JsonObject other = store.first("users", "openid", openid);
        if (other != null && other != user) throw new Routes.Fail("该微信已绑定其他帐号");
        user.addProperty("openid", openid);
        return new JsonObject();
    }

    /** Moves the account to a new phone after checking the code sent to that phone. */
    static Object updatePhone(Routes.Req req, Store store) {
        JsonObject user = user(store, req.need("userId", "缺少参数 userId"));
        String phone = phone(req);
        JsonObject other = store.first("users", "phone", phone);
        if (other != null && other != user) throw new Routes.Fail("该手机号已注册");
        checkCode(store, phone, req.str("code"));
        user.addProperty("phone", phone);
        return new JsonObject();
    }

    /** Checks that the phone is the account's and the code sent to it. */
    static Object validateUserInfo(Routes.Req req, Store store) {
        JsonObject user = user(store, req.need("userId", "缺少参数 userId"));
        String phone = phone(req);
        if (!phone.equals(Store.text(user, "phone"))) throw new Routes.Fail("手机号与帐号不符");
        checkCode(store, phone, req.str("code"));
        return new JsonObject();
    }

    /** "1" while the user has a cancellation request pending, else "0". */
    static Object userCancel(Routes.Req req, Store store) {
        return pendingCancel(store, user(store, req.need("userId", "缺少参数 userId"))) != null ? "1" : "0";
    }

    /** Whole days since the account was created. */
    static Object loginLength(Routes.Req req, Store store) {
        JsonObject user = user(store, req.need("userId", "缺少参数 userId"));
        return (int) ((System.currentTimeMillis() - user.get("createTime").getAsLong()) / 86_400_000L);
    }

    /**
     * "1" when the account holds nothing it would lose (no credit, no membership): a plain confirm
     * is enough; "0" when it does: the user must type "我同意".
     */
    static Object canCancel(Routes.Req req, Store store) {
        return holdsNothing(user(store, req.need("userId", "缺少参数 userId"))) ? "1" : "0";
    }

    static Object addUserCancel(Routes.Req req, Store store) {
        JsonObject user = user(store, req.need("userId", "缺少参数 userId"));
        if (pendingCancel(store, user) != null) throw new Routes.Fail("注销申请审核中");
        if (!holdsNothing(user) && !"我同意".equals(req.str("cancelConfirm"))) throw new Routes.Fail("请输入“我同意”");
        JsonObject request = new JsonObject();
        request.add("userId", user.get("id"));
        request.addProperty("cancelConfirm", req.str("cancelConfirm") == null ? "" : req.str("cancelConfirm"));
        request.addProperty("status", 0);
        store.insert("userCancels", request);
        return new JsonObject();
    }

    /** Ends every session of the user (their tokens no longer pass isUsLogin). */
    static Object logout(Routes.Req req, Store store) {
        String me = user(store, req.need("userid", "缺少参数 userid")).get("id").getAsString();
        store.all("sessions").removeIf(s -> me.equals(Store.text(s, "userid")));
        return new JsonObject();
    }

    // ---------------------------------------------------------------- helpers

    private static int count(Store store, String collection, java.util.function.Predicate<JsonObject> p) {
        int n = 0;
        for (JsonObject item : store.all(collection)) if (p.test(item)) n++;
        return n;
    }

    private static JsonObject pendingCancel(Store store, JsonObject user) {
        for (JsonObject c : store.all("userCancels")) {
            if (user.get("id").getAsString().equals(Store.text(c, "userId")) && "0".equals(Store.text(c, "status"))) return c;
        }
        return null;
    }

    private static boolean holdsNothing(JsonObject user) {
        String credit = Store.text(user, "credit");
        String vip = Store.text(user, "userVipId");
        return (credit == null || Double.parseDouble(credit) <= 0) && (vip == null || vip.isEmpty());
    }

    private static String phone(Routes.Req req) {
        String phone = req.need("phone", "手机号不能为空");
        if (!phone.matches("1\\d{10}")) throw new Routes.Fail("请输入正确手机号");
        return phone;
    }

    /** The newest code sent to the phone must equal code and be unused; it is then used up. */
    private static void checkCode(Store store, String phone, String code) {
        if (code == null) throw new Routes.Fail("请输入验证码");
        JsonObject sms = store.last("sms", "phone", phone);
        if (sms == null) throw new Routes.Fail("请先获取验证码");
        if (!code.equals(Store.text(sms, "code"))) throw new Routes.Fail("验证码错误");
        if (sms.get("used").getAsInt() != 0) throw new Routes.Fail("验证码已使用，请重新获取");
        sms.addProperty("used", 1);
    }
}
