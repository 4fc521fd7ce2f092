// Stand-in for the app's backend: the routes of one part of the app (see Routes for the operations).
// Credits, learning points, coupons, orders and payment, the credit shop and redeem codes.
package backend;

import static backend.Routes.page;
import static backend.Routes.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Orders live in "orders": orderNo, userId, orderType (1 learning-point top-up, 2 VIP, 3 course,
 * 4 VIP renewal, 5 live), typeId, price, couponId, couponPrice, actualPrice, payType, payStatus
 * (0 unpaid, 1 paid), payTime and the fields the order lists show. Only learnPointPay pays an
 * order here (from the user's balance in "learnPointAccounts"); payParam only hands out signing
 * parameters for WeChat/Alipay, which never report back to this server. A course counts as bought
 * by a user when a paid order of type 3 for it exists (see isBought).
 */
final class RoutesShop {
    private RoutesShop() {
    }

    static void register(Map<String, Routes.Op> table) {
        // learning points, coupons, orders, payment
        table.put("getCompanyUserTotalLearnPoint", RoutesShop::learnPointBalance);
        table.put("getUserCoupon", RoutesShop::usableCoupons);
        table.put("getMyCoupon", RoutesShop::myCoupons);
        table.put("addOrderCourse", RoutesShop::addOrderCourse);
        table.put("addOrderLiveBroadcast", RoutesShop::addOrderLive);
        table.put("addOrderUserVip", RoutesShop::addOrderVip);
        table.put("getAllVipInfo", Routes.list("vips"));
        table.put("addOrderPay", RoutesShop::addOrderTopUp);
        table.put("payParam", RoutesShop::payParam);
        table.put("learnPointPay", RoutesShop::learnPointPay);
        table.put("getOrderCourseList", paidOrders("3"));
        table.put("getOrderLiveBroadcastList", paidOrders("5"));
        table.put("getOrderPayList", paidOrders("1"));
        table.put("getOrderUserVipList", paidOrders("2", "4"));
        // credits
        table.put("getMyCredit", RoutesShop::myCredit);
        table.put("addUserCredit", RoutesShop::addUserCredit);
        table.put("getUserCreditList", RoutesShop::creditList);
        table.put("getUserCreditAndSort", RoutesShop::creditAndSort);
        table.put("creditRankingList", RoutesShop::creditRanking);
        table.put("getCreditContinuityRule", Routes.single("creditRule"));
        // credit shop
        table.put("api/shopItem/shopItemList", Routes.list("shopItems", "companyId=companyId"));
        table.put("api/shopItem/shopItemRecommendImgList", RoutesShop::shopBanner);
        table.put("api/shopItem/shopItemDetails", Routes.detail("shopItems", "id"));
        table.put("api/shopItem/deleteShopItemDetails", Routes.delete("shopItems", "id"));
        // the admin's add/edit screen (PrizetoaddActivity): pictures come as URLs of earlier uploads
        table.put("api/shopItem/addShopItemDetails", (req, store) -> saveShopItem(req, store, null));
        table.put("api/shopItem/updateShopItemDetails", RoutesShop::updateShopItem);
        table.put("api/shopItemOrder/addShopItemOrder", RoutesShop::exchangeItem);
        table.put("api/shopItemOrder/shopItemOrderListUser", Routes.list("shopOrders", "userId=userId", "companyId=companyId"));
        table.put("api/shopItemOrder/deleteShopItemOrder", RoutesShop::deleteShopOrder);
        table.put("api/shopItemOrder/confirmDelivery", RoutesShop::confirmDelivery);
        table.put("api/shopItemOrder/updateSendGoodsAddress", RoutesShop::updateAddress);
        Routes.SAID.put("api/shopItemOrder/confirmDelivery", "确认收货成功");   // the record screen toasts these
        Routes.SAID.put("api/shopItemOrder/updateSendGoodsAddress", "收货地址已修改");
        // redeem codes
        table.put("stockCodeKey", RoutesShop::redeemCode);
        table.put("getStockCourse", Routes.list("stockRecords", "userid=userid"));
    }

    // ---------------------------------------------------------------- learning points and orders

    private static JsonObject account(Store store, String userId) {
        JsonObject account = store.first("learnPointAccounts", "userid", userId);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userid", Integer.parseInt(userId));
            account.addProperty("totalLearnPoint", 0);
            store.insert("learnPointAccounts", account);
        }
        return account;
    }

    static Object learnPointBalance(Routes.Req req, Store store) {
        JsonObject account = account(store, req.need("userid", "缺少参数 userid"));
        JsonObject out = new JsonObject();
        out.add("id", account.get("id"));
        out.add("totalLearnPoint", account.get("totalLearnPoint"));
        return out;
    }

    /** The user's unused, unexpired coupons whose threshold the price reaches. */
    static Object usableCoupons(Routes.Req req, Store store) {
        String userId = req.need("userId", "缺少参数 userId");
        double price = Double.parseDouble(req.need("price", "缺少参数 price"));
        JsonArray out = new JsonArray();
        for (JsonObject c : store.all("coupons")) {
            if (usable(c, userId, price)) out.add(c);
        }
        return out;
    }

    /** All the user's coupons, each marked used (isUsed) or expired (isExpired). */
    static Object myCoupons(Routes.Req req, Store store) {
        String userId = req.need("userId", "缺少参数 userId");
        JsonArray out = new JsonArray();
        for (JsonObject c : store.all("coupons")) {
            if (!userId.equals(Store.text(c, "userId"))) continue;
            JsonObject row = c.deepCopy();
            row.addProperty("isUsed", c.get("used").getAsInt());
            row.addProperty("isExpired", c.get("isHaveEndSigh").getAsInt() != 1
                    && c.get("endtime").getAsLong() <= System.currentTimeMillis() ? 1 : 0);
            if (!row.has("couponDesc")) row.addProperty("couponDesc", "");
            out.add(row);
        }
        return out;
    }

    private static boolean usable(JsonObject coupon, String userId, double price) {
        return userId.equals(Store.text(coupon, "userId"))
                && coupon.get("used").getAsInt() == 0
                && coupon.get("threshold").getAsDouble() <= price
                && (coupon.get("isHaveEndSigh").getAsInt() == 1 || coupon.get("endtime").getAsLong() > System.currentTimeMillis());
    }

    static boolean isBought(Store store, String userId, String courseId) {
        for (JsonObject o : store.all("orders")) {
            if ("3".equals(Store.text(o, "orderType")) && courseId.equals(Store.text(o, "typeId"))
                    && userId.equals(Store.text(o, "userId")) && o.get("payStatus").getAsInt() == 1) {
                return true;
            }
        }
        return false;
    }

    /** Whether the user's VIP is valid: a userVipId, lifelong (isHaveEndSigh 1) or up to an end day not past. */
    static boolean vip(Store store, String userId) {
        JsonObject user = store.byId("users", userId);
        String id = user == null ? null : Store.text(user, "userVipId");
        if (id == null || id.isEmpty()) return false;
        String end = Store.text(user, "userVipEndtime");
        return num(user, "isHaveEndSigh") == 1 || end != null && !end.isEmpty() && day(end, "会员到期时间") + 86400000L > System.currentTimeMillis();
    }

    /** A course order at the price the order screen shows (flash-sale, then VIP price, for a valid VIP), less the coupon. */
    static Object addOrderCourse(Routes.Req req, Store store) {
        String userId = req.need("userId", "缺少参数 userId");
        String courseId = req.need("courseId", "缺少参数 courseId");
        JsonObject course = store.byId("courses", courseId);
        if (course == null) throw new Routes.Fail("课程不存在");
        if (isBought(store, userId, courseId)) throw new Routes.Fail("您已购买该课程");
        double price = num(course, "isPanicBuying") == 1 ? num(course, "panicPrice") : num(course, "price");
        double vipPrice = num(course, "vipPrice");
        if ("2".equals(req.str("orderType")) && vip(store, userId) && num(course, "isVipFree") == 2 && vipPrice > 0 && vipPrice <= price) {
            price = vipPrice;
        }
        JsonObject order = newOrder(req, store, userId, "3", courseId, price);
        order.add("courseName", course.get("courseName"));
        order.add("courseImg", course.get("courseImg"));
        return order.get("orderNo");
    }

    static Object addOrderLive(Routes.Req req, Store store) {
        String userId = req.need("userId", "缺少参数 userId");
        String liveId = req.need("liveBroadcastId", "缺少参数 liveBroadcastId");
        JsonObject live = store.byId("liveSections", liveId);
        if (live == null) throw new Routes.Fail("直播不存在");
        double price = num(live, "price");
        double vipPrice = num(live, "vipPrice");
        if ("2".equals(req.str("orderType")) && vip(store, userId) && num(live, "isVipFree") == 2 && vipPrice > 0 && vipPrice <= price) {
            price = vipPrice;
        }
        JsonObject order = newOrder(req, store, userId, "5", liveId, price);
        order.add("name", live.get("name"));
        order.add("logo", live.get("logo"));
        return order.get("orderNo");
    }

    /** A VIP order: orderType 2, or 4 when the user already is a VIP (renewal). */
    static Object addOrderVip(Routes.Req req, Store store) {
        String userId = req.need("userId", "缺少参数 userId");
        JsonObject vip = store.byId("vips", req.need("vipId", "缺少参数 vipId"));
        if (vip == null) throw new Routes.Fail("会员不存在");
        JsonObject user = store.byId("users", userId);
        boolean renew = user != null && Store.text(user, "userVipId") != null && !Store.text(user, "userVipId").isEmpty();
        JsonObject order = newOrder(req, store, userId, renew ? "4" : "2", Store.text(vip, "id"), num(vip, "price"));
        order.add("vipName", vip.get("name"));
        order.add("vipPrice", vip.get("price"));
        order.add("validityTerm", vip.get("validityTerm"));
        order.addProperty("isHaveEndSigh", num(vip, "validityTerm") > 0 ? 2 : 1);   // a term of N days, or lifelong
        order.addProperty("payMethod", req.str("payMethod"));
        return order.get("orderNo");
    }

    /** A learning-point top-up order (paid only through WeChat/Alipay). */
    static Object addOrderTopUp(Routes.Req req, Store store) {
        String userId = req.need("userId", "缺少参数 userId");
        double price = Double.parseDouble(req.need("price", "缺少参数 price"));
        if (price <= 0) throw new Routes.Fail("金额有误");
        JsonObject order = newOrder(req, store, userId, "1", null, price);
        order.addProperty("learnPoint", Integer.parseInt(req.need("learnPoint", "缺少参数 learnPoint")));
        order.addProperty("payMethod", req.str("payMethod"));
        return order.get("orderNo");
    }

    private static JsonObject newOrder(Routes.Req req, Store store, String userId, String orderType, String typeId, double price) {
        double couponPrice = 0;
        String couponId = req.str("couponId");
        if (couponId != null) {
            JsonObject coupon = store.byId("coupons", couponId);
            if (coupon == null || !usable(coupon, userId, price)) throw new Routes.Fail("优惠券不可用");
            couponPrice = Math.min(price, num(coupon, "price"));
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "NO" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        order.addProperty("userId", Integer.parseInt(userId));
        order.addProperty("orderType", Integer.parseInt(orderType));
        if (typeId != null) order.addProperty("typeId", Integer.parseInt(typeId));
        order.addProperty("price", price);
        order.addProperty("totalPrice", price);
        order.addProperty("couponId", couponId);
        order.addProperty("couponPrice", couponPrice);
        order.addProperty("actualPrice", money(price - couponPrice));
        order.addProperty("payType", req.str("payType"));
        order.addProperty("source", req.str("source"));
        order.addProperty("payStatus", 0);
        return store.insert("orders", order);
    }

    private static JsonObject order(Routes.Req req, Store store) {
        JsonObject order = store.first("orders", "orderNo", req.need("orderNo", "缺少参数 orderNo"));
        if (order == null) throw new Routes.Fail("订单不存在");
        if (order.get("payStatus").getAsInt() == 1) throw new Routes.Fail("订单已支付");
        return order;
    }

    /**
     * Signing parameters for WeChat (payType 2) or Alipay (other): they only describe the order;
     * no payment service is reachable here, so the order stays unpaid.
     */
    static Object payParam(Routes.Req req, Store store) {
        JsonObject order = order(req, store);
        JsonObject out = new JsonObject();
        String orderNo = Store.text(order, "orderNo");
        if ("2".equals(req.str("payType"))) {
            out.addProperty("appid", "wx-stand-in");
            out.addProperty("partnerid", "stand-in");
            out.addProperty("prepayid", "prepay-" + orderNo);
            out.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            out.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            out.addProperty("package", "Sign=WXPay");
            out.addProperty("sign", "unsigned");
        } else {
            out.addProperty("orderinfo", "out_trade_no=" + orderNo + "&total_amount=" + Store.text(order, "actualPrice")
                    + "&subject=" + req.str("body"));
        }
        return out;
    }

    /** Pays the order from the user's learning-point balance; a top-up cannot be paid this way. */
    static Object learnPointPay(Routes.Req req, Store store) {
        JsonObject order = order(req, store);
        if (order.get("orderType").getAsInt() == 1) throw new Routes.Fail("充值订单不能用学点支付");
        JsonObject account = account(store, Store.text(order, "userId"));
        BigDecimal balance = account.get("totalLearnPoint").getAsBigDecimal();
        BigDecimal due = order.get("actualPrice").getAsBigDecimal();
        if (balance.compareTo(due) < 0) throw new Routes.Fail("学点余额不足");
        account.addProperty("totalLearnPoint", balance.subtract(due));
        order.addProperty("payStatus", 1);
        order.addProperty("payType", 1);
        order.addProperty("payMethod", 1);
        order.addProperty("payTime", System.currentTimeMillis());
        String couponId = Store.text(order, "couponId");
        if (couponId != null) store.byId("coupons", couponId).addProperty("used", 1);
        if (order.get("orderType").getAsInt() % 2 == 0) becomeVip(store, order);   // 2 VIP, 4 renewal
        return new JsonObject();
    }

    /** A paid VIP order: the user is a VIP (userVipId) for validityTerm days (as the order list reads it) more, or for good. */
    private static void becomeVip(Store store, JsonObject order) {
        JsonObject user = user(store, Store.text(order, "userId"));
        String end = Store.text(user, "userVipEndtime");
        long now = System.currentTimeMillis();
        long until = Math.max(now, end == null || end.isEmpty() ? 0 : day(end, "会员到期时间")) + (long) num(order, "validityTerm") * 86400000L;
        order.addProperty("validityStarttime", now);
        order.addProperty("validityEndtime", until);
        user.addProperty("userVipId", Store.text(order, "typeId"));
        user.addProperty("userVipEndtime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(until)));
        if (num(order, "isHaveEndSigh") == 1) user.addProperty("isHaveEndSigh", 1);   // a plan without a term: lifelong
    }

    /** The user's paid orders of the given types, newest first, paged by page/num. */
    static Routes.Op paidOrders(String... types) {
        return (req, store) -> {
            String userId = req.need("userId", "缺少参数 userId");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : store.all("orders")) {
                if (!userId.equals(Store.text(o, "userId")) || o.get("payStatus").getAsInt() != 1) continue;
                for (String t : types) if (t.equals(Store.text(o, "orderType"))) mine.add(0, "3".equals(t) ? withValidity(store, o) : o);
            }
            return page(req, mine);
        };
    }

    /** A course order with validity as the course order list reads it: the days the course stays open (to its endtime), -1 when it has no end. */
    private static JsonObject withValidity(Store store, JsonObject order) {
        JsonObject out = order.deepCopy();
        JsonObject course = store.byId("courses", Store.text(order, "typeId"));
        double end = course == null ? 0 : num(course, "endtime");
        out.addProperty("validity", end <= 0 ? -1 : (int) Math.max(0, Math.ceil((end - System.currentTimeMillis()) / 86400000.0)));
        return out;
    }

    // ---------------------------------------------------------------- credits

    static Object myCredit(Routes.Req req, Store store) {
        JsonObject user = user(store, req.need("userid", "缺少参数 userid"));
        JsonObject out = new JsonObject();
        out.add("credit", user.get("credit"));
        return out;
    }

    /** The user's credit and rank (1 + users of the same root company with more credit). */
    static Object creditAndSort(Routes.Req req, Store store) {
        JsonObject user = user(store, req.need("userid", "缺少参数 userid"));
        int credit = creditOf(user);
        int sort = 1;
        for (JsonObject u : store.all("users")) {
            if (java.util.Objects.equals(Store.text(user, "rootcompanyid"), Store.text(u, "rootcompanyid")) && creditOf(u) > credit) sort++;
        }
        JsonObject out = new JsonObject();
        out.add("userid", user.get("id"));
        out.add("nickname", user.get("nickname"));
        out.add("headimg", user.get("headimg"));
        out.addProperty("credit", credit);
        out.addProperty("creditSort", sort);
        return out;
    }

    /**
     * The users of the caller's root company by credit, highest first, paged by page/num; no is the
     * rank as creditAndSort counts it (ties share a rank).
     */
    static Object creditRanking(Routes.Req req, Store store) {
        JsonObject me = user(store, req.need("userid", "缺少参数 userid"));
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject u : store.all("users")) {
            if (java.util.Objects.equals(Store.text(me, "rootcompanyid"), Store.text(u, "rootcompanyid"))) users.add(u);
        }
        users.sort((a, b) -> Integer.compare(creditOf(b), creditOf(a)));
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) {
            JsonObject u = users.get(i);
            int no = i == 0 || creditOf(users.get(i - 1)) != creditOf(u) ? i + 1 : rows.get(i - 1).get("no").getAsInt();
            JsonObject row = new JsonObject();
            row.add("userid", u.get("id"));
            row.add("nickname", u.get("nickname"));
            row.add("headimg", u.get("headimg"));
            row.addProperty("credit", creditOf(u));
            row.addProperty("no", no);
            rows.add(row);
        }
        return page(req, rows);
    }

    private static int creditOf(JsonObject user) {
        return user.has("credit") ? user.get("credit").getAsInt() : 0;
    }

    /** Awards the credit of the named rule (the rule's text, e.g. "购买课程") and logs it. */
    static Object addUserCredit(Routes.Req req, Store store) {
        String userId = req.need("userid", "缺少参数 userid");
        JsonObject rule = store.first("creditRules", "name", req.need("name", "缺少参数 name"));
        if (rule == null) throw new Routes.Fail("积分规则不存在");
        changeCredit(store, user(store, userId), rule.get("credit").getAsInt(), Store.text(rule, "name"));
        return new JsonObject();
    }

    /** Adds delta (negative to spend) to the user's credit and logs it in "creditRecords". */
    private static void changeCredit(Store store, JsonObject user, int delta, String name) {
        user.addProperty("credit", creditOf(user) + delta);
        JsonObject record = new JsonObject();
        record.add("userid", user.get("id"));
        record.addProperty("name", name);
        record.addProperty("credit", (delta > 0 ? "+" : "") + delta);
        record.addProperty("isAdd", delta > 0 ? 1 : 2);
        store.insert("creditRecords", record);
    }

    /** The user's credit ledger, newest first; isAdd 1 = earned, 2 = spent, absent = all. */
    static Object creditList(Routes.Req req, Store store) {
        String userId = req.need("userid", "缺少参数 userid");
        String isAdd = req.str("isAdd");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : store.all("creditRecords")) {
            if (userId.equals(Store.text(r, "userid")) && (isAdd == null || isAdd.equals(Store.text(r, "isAdd")))) mine.add(0, r);
        }
        return page(req, mine);
    }

    // ---------------------------------------------------------------- credit shop

    /** The recommended items' banner pictures. */
    static Object shopBanner(Routes.Req req, Store store) {
        JsonArray out = new JsonArray();
        for (JsonObject item : store.all("shopItems")) {
            if (num(item, "isrecommend") != 1) continue;
            JsonObject banner = new JsonObject();
            banner.add("id", item.get("id"));
            banner.add("name", item.get("itemName"));
            banner.add("loopUrl", item.get("itemRecommendImg"));
            out.add(banner);
        }
        return out;
    }

    /** Exchanges pieces of an item for credits: stock and credit go down, an order is made. */
    static Object exchangeItem(Routes.Req req, Store store) {
        JsonObject item = store.byId("shopItems", req.need("itemId", "缺少参数 itemId"));
        if (item == null) throw new Routes.Fail("商品不存在");
        JsonObject user = user(store, req.need("userId", "缺少参数 userId"));
        int count = Math.max(1, req.intOr("itemCount", 1));
        int cost = item.get("itemPrice").getAsInt() * count;
        if (item.get("itemStock").getAsInt() < count) throw new Routes.Fail("库存不足");
        if (creditOf(user) < cost) throw new Routes.Fail("积分不足");
        item.addProperty("itemStock", item.get("itemStock").getAsInt() - count);
        changeCredit(store, user, -cost, "兑换" + Store.text(item, "itemName"));
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "SO" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        order.add("itemId", item.get("id"));
        order.add("itemName", item.get("itemName"));
        order.add("itemPrice", item.get("itemPrice"));
        order.add("pictureUrl", item.get("shopItemPicture"));
        order.add("fetchWay", item.get("fetchWay"));
        order.add("fetchPhone", item.get("fetchPhone"));
        order.add("fetchAddress", item.get("fetchAddress"));
        order.addProperty("itemCount", count);
        order.add("userId", user.get("id"));
        order.add("companyId", user.get("companyid"));
        order.add("realname", user.get("nickname"));
        order.add("telphone", user.get("phone"));
        order.add("address", user.get("address"));
        order.addProperty("orderStatus", 2);
        return store.insert("shopOrders", order).get("id");
    }

    private static JsonObject shopOrder(Routes.Req req, Store store) {
        JsonObject order = store.byId("shopOrders", req.need("id", "缺少参数 id"));
        if (order == null) throw new Routes.Fail("订单不存在");
        String userId = req.str("userId");
        if (userId != null && !userId.equals(Store.text(order, "userId"))) throw new Routes.Fail("订单不存在");
        return order;
    }

    static Object deleteShopOrder(Routes.Req req, Store store) {
        store.all("shopOrders").remove(shopOrder(req, store));
        return new JsonObject();
    }

    /** The user confirms receipt (status 4, done). */
    static Object confirmDelivery(Routes.Req req, Store store) {
        JsonObject order = shopOrder(req, store);
        if (order.get("orderStatus").getAsInt() == 4) throw new Routes.Fail("已确认收货");
        order.addProperty("orderStatus", 4);
        return 1;
    }

    /** A new delivery address, only while the goods are not shipped (status 2). */
    static Object updateAddress(Routes.Req req, Store store) {
        JsonObject order = shopOrder(req, store);
        if (order.get("orderStatus").getAsInt() != 2) throw new Routes.Fail("商品已发货，不能修改地址");
        for (String f : new String[]{"realname", "telphone", "address"}) {
            if (req.str(f) != null) order.addProperty(f, req.str(f));
        }
        return new JsonObject();
    }

    // ---------------------------------------------------------------- redeem codes

    /** Redeems an unused code: its courses go to the user's redeemed list; answers them. */
    static Object redeemCode(Routes.Req req, Store store) {
        String userId = req.need("userid", "缺少参数 userid");
        JsonObject code = store.first("redeemCodes", "codeKey", req.need("codeKey", "请输入兑换码"));
        if (code == null) throw new Routes.Fail("兑换码无效");
        if (Store.text(code, "usedBy") != null) throw new Routes.Fail("兑换码已使用");
        code.addProperty("usedBy", Integer.parseInt(userId));
        JsonArray out = new JsonArray();
        for (JsonElement e : code.getAsJsonArray("items")) {
            JsonObject record = e.getAsJsonObject().deepCopy();
            record.addProperty("convertTime", System.currentTimeMillis());
            JsonObject stored = record.deepCopy();
            stored.addProperty("userid", Integer.parseInt(userId));
            store.insert("stockRecords", stored);
            out.add(record);
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers

    private static double num(JsonObject item, String field) {
        JsonElement v = item.get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsDouble();
    }

    private static double money(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** A "yyyy-MM-dd" day (or epoch millis) as epoch millis; Fail when neither. */
    private static long day(String text, String what) {
        if (text == null) throw new Routes.Fail("请输入" + what);
        if (text.matches("\\d{9,}")) return Long.parseLong(text);
        try {
            // the edit screen sends the day as it shows it ("2027年1月1日"), a picked day as 2027-01-01
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat(text.contains("年") ? "yyyy年M月d日" : "yyyy-MM-dd");
            f.setLenient(false);
            return f.parse(text).getTime();
        } catch (java.text.ParseException e) {
            throw new Routes.Fail(what + "格式错误");
        }
    }

    /**
     * Creates (target null) or overwrites a shop item from the form: name, price and stock required
     * (whole numbers, price above 0), the end day not before the start day, at least one picture;
     * the first picture is the item's list picture. Answers the item's id.
     */
    static Object saveShopItem(Routes.Req req, Store store, JsonObject target) {
        String name = req.need("itemName", "请输入商品名称!");
        int price = req.intOr("itemPrice", 0);
        if (price <= 0) throw new Routes.Fail("积分须大于0");
        int stock = req.intOr("itemStock", -1);
        if (stock < 0) throw new Routes.Fail("请输入商品数量!");
        long start = day(req.str("activityStartTime"), "开始时间");
        long end = day(req.str("activityEndTime"), "结束时间");
        if (end < start) throw new Routes.Fail("结束时间不能小于开始时间!");
        JsonArray pictures = new JsonArray();
        String list = req.str("shopItemPictureVoList");
        if (list != null) pictures = new com.google.gson.JsonParser().parse(list).getAsJsonArray();
        if (pictures.size() == 0) throw new Routes.Fail("请选择商品图片!");
        JsonObject item = target == null ? new JsonObject() : target;
        item.addProperty("itemName", name);
        item.addProperty("itemPrice", price);
        item.addProperty("itemStock", stock);
        item.addProperty("fetchWay", req.intOr("fetchWay", 1));
        item.addProperty("fetchPhone", req.str("fetchPhone") == null ? "" : req.str("fetchPhone"));
        item.addProperty("fetchAddress", req.str("fetchAddress") == null ? "" : req.str("fetchAddress"));
        item.addProperty("activityType", req.intOr("activityType", 2));
        item.addProperty("activityStartTime", start);
        item.addProperty("activityEndTime", end);
        item.addProperty("itemDesc", req.str("itemDesc") == null ? "" : req.str("itemDesc"));
        item.addProperty("isrecommend", req.intOr("isrecommend", 0));
        item.addProperty("itemRecommendImg", req.str("itemRecommendImg") == null ? "" : req.str("itemRecommendImg"));
        item.add("shopItemPictureVoList", pictures);
        item.add("shopItemPicture", pictures.get(0).getAsJsonObject().get("pictureUrl"));
        if (target == null) {
            item.addProperty("companyId", req.intOr("companyId", 0));
            item.addProperty("createUser", req.str("createUser"));
            item.addProperty("state", 1);
            store.insert("shopItems", item);
        } else {
            item.addProperty("updateUser", req.str("updateUser"));
        }
        return item.get("id").getAsInt();
    }

    /** Overwrites an existing item (saveShopItem's rules); answers {id}. */
    static Object updateShopItem(Routes.Req req, Store store) {
        JsonObject item = store.byId("shopItems", req.need("id", "缺少参数 id"));
        if (item == null) throw new Routes.Fail("商品不存在");
        JsonObject out = new JsonObject();
        out.addProperty("id", (Integer) saveShopItem(req, store, item));
        return out;
    }
}
