// Stand-in for the app's backend (not a copy of any real server): the route table, from endpoint
// name to an operation on the Store, with the generic operations and the account operations.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An endpoint name is the request path after "/service/" without leading or repeated slashes,
 * e.g. "isUsLogin" or "weixinparam/weixinLogin". To add one, put a line in the static block:
 * a generic operation (list, detail, create, delete, toggle) or a method reference.
 */
public final class Routes {
    /** An operation: reads the merged request params, returns the envelope's data (or throws Fail). */
    public interface Op {
        Object run(Req req, Store store);
    }

    /** A failure answered with the error envelope; the message is shown to the user. */
    public static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public Fail(String message) {
            super(message);
        }
    }

    /** The request's query and body params merged into one map (values as text). */
    public static class Req {
        public final Map<String, String> params;

        public Req(Map<String, String> params) {
            this.params = params;
        }

        /** The param, or null when absent or empty. */
        public String str(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        /** The param, or Fail(message) when absent or empty. */
        public String need(String name, String message) {
            String v = str(name);
            if (v == null) throw new Fail(message);
            return v;
        }

        public int intOr(String name, int fallback) {
            try {
                return str(name) == null ? fallback : (int) Double.parseDouble(str(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    static final Map<String, Op> TABLE = new HashMap<>();

    /** The envelope's message of a success the app shows the user (as a toast), by endpoint; others say "ok". */
    static final Map<String, String> SAID = new HashMap<>();

    static {
        // splash / popups: entries without a "userid" are shown to everybody
        TABLE.put("getMessageAppFlashScreen", list("splash", "userid=userid"));
        // account
        TABLE.put("sendSms", Routes::sendSms);
        TABLE.put("isHasPhone", Routes::isHasPhone);
        TABLE.put("validateSms", Routes::validateSms);   // RegisterActivity's final step: registers
        TABLE.put("loginByPhoneAndCode", Routes::loginByPhoneAndCode);
        TABLE.put("loginByPhoneAndPass", Routes::loginByPhoneAndPass);
        TABLE.put("updatePass", Routes::updatePass);
        TABLE.put("isUsLogin", Routes::isUsLogin);
        TABLE.put("weixinparam/weixinLogin", Routes::weixinLogin);
        TABLE.put("weixinparam/bindPhone", Routes::bindPhone);
        // web pages: agreements by index, about us
        TABLE.put("api/userAgreement/userAgreementMore", detail("agreements", "id"));
        TABLE.put("api/aboutUs/aboutUsDetails", single("aboutUs"));
        // the other parts of the app, one file each
        RoutesHome.register(TABLE);
        RoutesCourses.register(TABLE);
        RoutesLive.register(TABLE);
        RoutesDownloads.register(TABLE);
        RoutesStudy.register(TABLE);
        RoutesCircles.register(TABLE);
        RoutesMine.register(TABLE);
        RoutesMinePages.register(TABLE);
        RoutesShop.register(TABLE);
        RoutesLecturers.register(TABLE);
        RoutesHomework.register(TABLE);
    }

    private Routes() {
    }

    // ---------------------------------------------------------------- generic operations

    /**
     * Lists a collection. Each filter is "param=field": when the request has the param, only items
     * whose field equals it (or that lack the field) are kept. With a "page" param (1-based) the
     * result is that page of "num" items (default 10), and [] past the end.
     */
    public static Op list(String collection, String... filters) {
        return (req, store) -> {
            JsonArray out = new JsonArray();
            for (JsonObject item : store.all(collection)) {
                if (matches(item, req, filters)) out.add(item);
            }
            return page(req, out);
        };
    }

    /** Page "page" (1-based, default 1) of "num" items (default 10); [] past the end. */
    static JsonArray page(Req req, List<? extends JsonElement> items) {
        int num = Math.max(1, req.intOr("num", 10));
        int from = (Math.max(1, req.intOr("page", 1)) - 1) * num;
        JsonArray out = new JsonArray();
        for (int i = from; i < items.size() && i < from + num; i++) out.add(items.get(i));
        return out;
    }

    /** All the items when the request names no page, else that page (see the list form). */
    static JsonArray page(Req req, JsonArray all) {
        if (req.str("page") == null) return all;
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : all) items.add(e);
        return page(req, items);
    }

    /** The user with that id; Fail when there is none. */
    static JsonObject user(Store store, String id) {
        JsonObject user = store.byId("users", id);
        if (user == null) throw new Fail("用户不存在");
        return user;
    }

    /** The item whose "id" equals the param idParam. */
    public static Op detail(String collection, String idParam) {
        return (req, store) -> {
            JsonObject item = store.byId(collection, req.need(idParam, "缺少参数 " + idParam));
            if (item == null) throw new Fail("记录不存在");
            return item;
        };
    }

    /** The one item of a collection that holds a single record (e.g. a settings page). */
    public static Op single(String collection) {
        return (req, store) -> {
            List<JsonObject> items = store.all(collection);
            if (items.isEmpty()) throw new Fail("记录不存在");
            return items.get(0);
        };
    }

    /** Stores the given params (all of them when none are named) as a new item; answers its id. */
    public static Op create(String collection, String... fields) {
        return (req, store) -> {
            JsonObject item = new JsonObject();
            if (fields.length == 0) {
                for (Map.Entry<String, String> e : req.params.entrySet()) item.addProperty(e.getKey(), e.getValue());
            } else {
                for (String f : fields) if (req.params.containsKey(f)) item.addProperty(f, req.params.get(f));
            }
            item.remove("id");
            return store.insert(collection, item).get("id");
        };
    }

    /** Deletes the items whose ids the param idParam holds (comma-joined); answers how many. */
    public static Op delete(String collection, String idParam) {
        return (req, store) -> {
            int removed = 0;
            for (String id : req.need(idParam, "缺少参数 " + idParam).split(",")) {
                if (store.remove(collection, id.trim())) removed++;
            }
            if (removed == 0) throw new Fail("记录不存在");
            return removed;
        };
    }

    /**
     * A flag kept as the presence of a record (like, collect, follow): the record whose fields equal
     * the named params is removed when present, created otherwise. Answers 1 when now on, 0 when off.
     */
    public static Op toggle(String collection, String... keyParams) {
        return (req, store) -> {
            List<JsonObject> items = store.all(collection);
            for (JsonObject item : items) {
                boolean same = true;
                for (String k : keyParams) same &= eq(req.str(k), Store.text(item, k));
                if (same) {
                    items.remove(item);
                    return 0;
                }
            }
            JsonObject item = new JsonObject();
            for (String k : keyParams) item.addProperty(k, req.need(k, "缺少参数 " + k));
            store.insert(collection, item);
            return 1;
        };
    }

    private static boolean matches(JsonObject item, Req req, String[] filters) {
        for (String f : filters) {
            String[] pf = f.split("=", 2);
            String want = req.str(pf[0]);
            String have = Store.text(item, pf[1]);
            if (want != null && have != null && !want.equals(have)) return false;
        }
        return true;
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    // ---------------------------------------------------------------- account operations

    private static final SecureRandom RANDOM = new SecureRandom();

    /** Makes a 6-digit code for the phone, keeps it in "sms" and logs it (no SMS gateway here). */
    static Object sendSms(Req req, Store store) {
        String phone = phone(req);
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("code", code);
        sms.addProperty("type", req.str("type"));
        sms.addProperty("used", 0);
        store.insert("sms", sms);
        System.out.println("[backend] SMS code for " + phone + " (type " + req.str("type") + "): " + code);
        return new JsonObject();
    }

    /** Succeeds when the phone may register, i.e. no user has it yet. */
    static Object isHasPhone(Req req, Store store) {
        if (store.first("users", "phone", phone(req)) != null) throw new Fail("该手机号已注册");
        return new JsonObject();
    }

    /** Checks the code; a phone without an account is registered (with "password" if sent). */
    static Object validateSms(Req req, Store store) {
        String phone = phone(req);
        checkCode(store, phone, req.str("code"));
        if (store.first("users", "phone", phone) == null) newUser(store, phone, req.str("password"));
        return new JsonObject();
    }

    /** Logs in by SMS code; a new phone gets an account (the screen says "登录/注册"). */
    static Object loginByPhoneAndCode(Req req, Store store) {
        String phone = phone(req);
        checkCode(store, phone, req.str("code"));
        JsonObject user = store.first("users", "phone", phone);
        if (user == null) user = newUser(store, phone, null);
        return login(store, user, req, "phone");
    }

    static Object loginByPhoneAndPass(Req req, Store store) {
        String phone = phone(req);
        String password = req.need("password", "请输入密码");
        JsonObject user = store.first("users", "phone", phone);
        if (user == null) throw new Fail("该手机号未注册");
        if (!password.equals(Store.text(user, "password"))) throw new Fail("密码错误");
        return login(store, user, req, "password");
    }

    /** Resets the password of the phone's account after checking the code. */
    static Object updatePass(Req req, Store store) {
        String phone = phone(req);
        String newPass = req.need("newPass", "请输入新密码");
        JsonObject user = store.first("users", "phone", phone);
        if (user == null) throw new Fail("该手机号未注册");
        checkCode(store, phone, req.str("code"));
        user.addProperty("password", newPass);
        return new JsonObject();
    }

    /** isUsLogin:1 and mustLogout:1 (the app's inverted naming) while the token is the user's. */
    static Object isUsLogin(Req req, Store store) {
        JsonObject session = store.last("sessions", "token", req.str("token"));
        boolean valid = session != null && eq(req.str("userid"), Store.text(session, "userid"));
        JsonObject out = new JsonObject();
        out.addProperty("createTime", valid ? session.get("createTime").getAsLong() : System.currentTimeMillis());
        out.addProperty("isUsLogin", valid ? 1 : 0);
        out.addProperty("mustLogout", valid ? 1 : 0);
        out.addProperty("loginModel", valid ? Store.text(session, "loginModel") : "");
        out.addProperty("phoneModel", valid ? String.valueOf(Store.text(session, "phoneModel")) : "");
        out.addProperty("msg", valid ? "" : "登录已失效，请重新登录");
        return out;
    }

    /**
     * WeChat login. With no WeChat server here, the auth code stands for the WeChat identity:
     * openid = "wx-" + code. A user bound to it is logged in; otherwise the answer is isHasUser:0
     * with the openid and an accessToken for bindPhone.
     */
    static Object weixinLogin(Req req, Store store) {
        String openid = "wx-" + req.need("code", "缺少微信授权码");
        JsonObject user = store.first("users", "openid", openid);
        if (user != null) return login(store, user, req, "weixin");
        JsonObject pending = new JsonObject();
        pending.addProperty("openid", openid);
        pending.addProperty("accessToken", UUID.randomUUID().toString().replace("-", ""));
        store.insert("wxPending", pending);
        JsonObject out = new JsonObject();
        out.addProperty("isHasUser", 0);
        out.addProperty("openid", openid);
        out.add("accessToken", pending.get("accessToken"));
        return out;
    }

    /** Binds a WeChat identity from weixinLogin to a phone (checked by code) and logs in. */
    static Object bindPhone(Req req, Store store) {
        JsonObject pending = store.last("wxPending", "accessToken", req.str("accessToken"));
        if (pending == null || !eq(req.str("openid"), Store.text(pending, "openid"))) {
            throw new Fail("微信授权已失效，请重新登录");
        }
        String phone = phone(req);
        checkCode(store, phone, req.str("code"));
        JsonObject user = store.first("users", "phone", phone);
        if (user == null) user = newUser(store, phone, null);
        user.add("openid", pending.get("openid"));
        store.all("wxPending").remove(pending);
        return login(store, user, req, "weixin");
    }

    private static String phone(Req req) {
        String phone = req.need("phone", "手机号不能为空");
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确手机号");
        return phone;
    }

    /** The newest unused code sent to the phone must equal code; it is then used up. */
    private static void checkCode(Store store, String phone, String code) {
        if (code == null) throw new Fail("请输入验证码");
        JsonObject sms = store.last("sms", "phone", phone);
        if (sms == null) throw new Fail("请先获取验证码");
        if (!code.equals(Store.text(sms, "code"))) throw new Fail("验证码错误");
        if (sms.get("used").getAsInt() != 0) throw new Fail("验证码已使用，请重新获取");
        sms.addProperty("used", 1);
    }

    /** A new account in the tenant of the first seeded user (the stand-in has one tenant). */
    private static JsonObject newUser(Store store, String phone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
        user.addProperty("type", 1);
        user.addProperty("roleLabel", 1);
        user.addProperty("headimg", "");
        List<JsonObject> users = store.all("users");
        if (!users.isEmpty()) {
            for (String f : new String[]{"rootcompanyid", "companyid", "companyName"}) {
                if (users.get(0).has(f)) user.add(f, users.get(0).get(f));
            }
        }
        System.out.println("[backend] registered " + phone);
        return store.insert("users", user);
    }

    /** Issues a token (kept in "sessions") and answers the user as a LoginBean, without the password. */
    private static JsonObject login(Store store, JsonObject user, Req req, String loginModel) {
        JsonObject session = new JsonObject();
        session.add("userid", user.get("id"));
        session.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        session.addProperty("loginModel", loginModel);
        session.addProperty("phoneModel", req.str("phoneModel"));
        session.addProperty("phoneType", req.str("phoneType"));
        session.addProperty("phoneToken", req.str("phoneToken"));
        store.insert("sessions", session);
        JsonObject bean = user.deepCopy();
        bean.remove("password");
        for (String f : new String[]{"userVipId", "userVipEndtime"}) {   // no VIP or an ended one: "", as the app saves what it is sent
            if (Store.text(bean, f) == null || !RoutesShop.vip(store, Store.text(user, "id"))) bean.addProperty(f, "");
        }
        bean.add("token", session.get("token"));
        bean.addProperty("isLogin", 1);
        bean.addProperty("isHasUser", 1);
        return bean;
    }
}
