// Backend stand-in: orders and their payment, balance and mobile/utility recharge, cat food rewards and exchange.
package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class PayRoutes {
    static final List<JsonObject> orders = new CopyOnWriteArrayList<>();
    static final Map<String, JsonObject> bankOrders = new ConcurrentHashMap<>();
    static final Map<Integer, JsonObject> waterAccounts = new ConcurrentHashMap<>();
    static final AtomicInteger ids = new AtomicInteger(1000);
    static JsonObject seed;

    public static void register(StubServer s) {
        seed = StubServer.seed("pay");
        s.on("pay/options", c -> seed.get("payments"));
        s.on("order/check/buynow", PayRoutes::checkGoods);
        s.on("order/check/cart", PayRoutes::checkGoods);
        s.on("order/create/buynow", PayRoutes::createGoodsOrder);
        s.on("order/create/cart", PayRoutes::createGoodsOrder);
        s.on("pay/params", c -> {
            JsonObject bank = bankOrder(c);
            JsonObject params = single("parentOrderSn", bank.get("parentOrderSn"));
            params.addProperty("notifyUrl", c.server.baseUrl() + "pay/notify?orderIdForBank=" + bank.get("orderIdForBank").getAsString());
            return params;
        });
        s.on("pay/notify", c -> {
            JsonObject bank = bankOrders.get(c.param("orderIdForBank"));
            failIf(bank == null, "订单不存在");
            if (!bank.get("paid").getAsBoolean()) {
                bank.addProperty("paid", true);
                paid(bank);
            }
            return null;
        });
        s.on("order/shippingFee", c -> {
            JsonObject fees = new JsonObject();
            for (int[] line : lines(c)) {
                JsonObject goods = goods(line[0]);
                String storeId = goods.get("shopId").getAsString();
                double fee = goods.get("freight").getAsDouble();
                fees.addProperty(storeId, fees.has(storeId) ? Math.max(fee, fees.get(storeId).getAsDouble()) : fee);
            }
            return single("storeFees", fees);
        });
        s.on("order/coupons", c -> usableCoupons(c.uid(), c.param("storeIds"), Double.parseDouble(c.param("amount"))));
        s.on("bianmin/mobile/hint", c -> single("display", seed.get("mobileHint")));
        s.on("bianmin/mobile/discount", c -> single("value", seed.get("mobileDiscount")));
        s.on("bianmin/mobile/order", c -> {
            int uid = c.uid();
            checkPayPassword(uid, c.param("payPwd"));
            double amount = Double.parseDouble(c.param("amount"))
                    * Double.parseDouble(seed.get("mobileDiscount").getAsString());
            JsonObject bank = newBankOrder(uid, "mobile", amount);
            bank.addProperty("phone", c.param("phone"));
            return single("orderInfo", response(bank, null));
        });
        s.on("user/recharge/order", c -> {
            double amount = c.param("amount") == null ? 0 : Double.parseDouble(c.param("amount"));
            failIf(amount <= 0, "请输入充值金额");
            JsonObject bank = newBankOrder(c.uid(), "recharge", amount);
            return response(bank, null);
        });
        s.on("bianmin/water/groups", c -> seed.get("waterGroups"));
        s.on("bianmin/water/accounts", c -> {
            int uid = c.uid();
            JsonArray list = new JsonArray();
            for (JsonObject account : waterAccounts.values()) {
                if (account.get("uid").getAsInt() == uid && account.get("type").getAsInt() == c.intParam("type", 1)) {
                    list.add(account);
                }
            }
            return list;
        });
        s.on("bianmin/water/account/add", c -> {
            int uid = c.uid();
            String number = c.param("account");
            failIf(number == null || number.isEmpty(), "请输入缴费户号");
            JsonObject account = new JsonObject();
            account.addProperty("id", ids.incrementAndGet());
            account.addProperty("uid", uid);
            account.addProperty("type", c.intParam("type", 1));
            account.addProperty("account", number);
            JsonObject group = find(seed.getAsJsonArray("waterGroups"), "id", c.intParam("groupId", 0));
            account.add("groupName", group == null ? null : group.get("name"));
            waterAccounts.put(account.get("id").getAsInt(), account);
            return account;
        });
        s.on("bianmin/water/bill", c -> {
            JsonObject account = waterAccount(c);
            JsonObject bill = bill(account);
            failIf(bill == null, "未查询到该户号");
            JsonObject info = bill.deepCopy();
            info.add("account", account.get("account"));
            info.addProperty("typeName", new String[]{"水费", "电费", "燃气费"}[bill.get("type").getAsInt() - 1]);
            return info;
        });
        s.on("bianmin/water/order", c -> {
            JsonObject account = waterAccount(c);
            JsonObject bill = bill(account);
            failIf(bill == null || bill.get("status").getAsInt() != 0, "当前没有待缴费用");
            JsonObject bank = newBankOrder(c.uid(), "water", bill.get("amount").getAsDouble());
            bank.add("account", account.get("account"));
            return response(bank, null);
        });
        s.on("user/catfood", c -> catFood(c.uid()));
        s.on("user/reward/check", c -> {
            JsonObject user = rewardFlags(c.uid());
            user.addProperty("level", MineRoutes.user(c.uid()).getAsJsonObject("center").get("level").getAsInt() > 1 ? 1 : 0);
            String[][] rules = {{"certified", "30016", "打赏需要先完成实名认证"}, {"signIn", "30017", "打赏需要先签到"},
                    {"level", "30018", "您的等级不足，暂不能打赏"}, {"label", "30019", "打赏需要先申请标签"}};
            for (String[] rule : rules) {
                if (!user.has(rule[0]) || user.get(rule[0]).getAsInt() == 0) {
                    throw new StubServer.Fail(Integer.parseInt(rule[1]), rule[2]);
                }
            }
            return true;
        });
        s.on("reward/do", c -> {
            int uid = c.uid();
            int amount = c.intParam("catFood", 0);
            failIf(amount <= 0, "请选择打赏的猫粮数");
            failIf(catFood(uid) < amount, "猫粮不足");
            addCatFood(uid, -amount);
            addCatFood(c.intParam("userId", 0), amount);
            return null;
        });
        s.on("catfood/convert/detail", c -> {
            JsonObject detail = convert(c).deepCopy();
            detail.addProperty("catFoodCount", catFood(c.uid()));
            detail.addProperty("serverTime", String.valueOf(System.currentTimeMillis()));
            return detail;
        });
        s.on("user/payPwd/has", c -> LoginRoutes.users.get(c.uid()).get("hasSetPaypassword").getAsInt() == 1);
        s.on("catfood/convert/check", c -> {
            checkConvert(c.uid(), convert(c));
            return null;
        });
        s.on("catfood/convert", c -> {
            int uid = c.uid();
            JsonObject convert = convert(c);
            checkPayPassword(uid, c.param("payPwd"));
            checkConvert(uid, convert);
            addCatFood(uid, -convert.get("catFood").getAsInt());
            convert.addProperty("stock", convert.get("stock").getAsInt() - 1);
            return null;
        });
    }

    private static Object checkGoods(StubServer.Call c) {
        c.uid();
        for (int[] line : lines(c)) {
            JsonObject goods = goods(line[0]);
            failIf(goods.get("stock").getAsInt() < line[1], goods.get("name").getAsString() + "库存不足");
        }
        return true;
    }

    private static Object createGoodsOrder(StubServer.Call c) {
        int uid = c.uid();
        checkGoods(c);
        String parentOrderSn = "P" + ids.incrementAndGet();
        JsonObject address = find(MineRoutes.user(uid).getAsJsonArray("addresses"), "id", c.intParam("addressId", 0));
        Map<Integer, JsonObject> byStore = new LinkedHashMap<>();
        for (int[] line : lines(c)) {
            JsonObject goods = goods(line[0]);
            int storeId = goods.get("shopId").getAsInt();
            JsonObject order = byStore.computeIfAbsent(storeId, id -> newOrder(uid, parentOrderSn, id, goods, c, address));
            JsonObject item = new JsonObject();
            item.addProperty("goodsId", line[0]);
            item.add("goodsName", goods.get("name"));
            item.add("thumbnail", goods.get("imgurl"));
            item.add("price", goods.get("price"));
            item.addProperty("num", line[1]);
            order.getAsJsonArray("orderItemList").add(item);
            order.addProperty("totalAmount", order.get("totalAmount").getAsDouble() + goods.get("price").getAsDouble() * line[1]);
            if (goods.get("physical").getAsBoolean()) {
                order.addProperty("logisticsFee", Math.max(order.get("logisticsFee").getAsDouble(),
                        goods.get("freight").getAsDouble()));
            }
            goods.addProperty("stock", goods.get("stock").getAsInt() - line[1]);
        }
        double all = 0;
        double coupons = useCoupons(uid, String.valueOf(c.param("couponIds")));
        JsonArray infos = new JsonArray();
        for (JsonObject order : byStore.values()) {
            order.addProperty("couponsAmount", coupons);
            order.addProperty("realFee", order.get("totalAmount").getAsDouble() + order.get("logisticsFee").getAsDouble() - coupons);
            coupons = 0;
            all += order.get("realFee").getAsDouble();
            orders.add(order);
            infos.add(orderInfo(order, "orderSn"));
        }
        for (int[] line : lines(c)) {
            ShopRoutes.seed.getAsJsonArray("carts").remove(find(ShopRoutes.seed.getAsJsonArray("carts"), "cartId", line[2]));
        }
        JsonObject bank = newBankOrder(uid, "goods", all);
        bank.addProperty("parentOrderSn", parentOrderSn);
        return response(bank, infos);
    }

    private static JsonObject newOrder(int uid, String parentOrderSn, int storeId, JsonObject goods, StubServer.Call c,
                                       JsonObject address) {
        boolean voucher = !goods.get("physical").getAsBoolean();
        JsonObject order = new JsonObject();
        int id = ids.incrementAndGet();
        order.addProperty("uid", uid);
        order.addProperty("orderId", String.valueOf(id));
        order.addProperty("orderSn", "S" + id);
        order.addProperty("parentOrderSn", parentOrderSn);
        order.addProperty("status", 1);
        order.addProperty("payMethodId", c.intParam("payMethodId", 0));
        order.addProperty("addTime", System.currentTimeMillis());
        order.addProperty("goodsType", voucher ? 2 : 1);
        order.addProperty("storeId", storeId);
        order.add("storeName", find(ShopRoutes.seed.getAsJsonArray("shops"), "shopId", storeId).get("shopName"));
        if (!voucher && address != null) {
            order.add("consignee", address.get("name"));
            order.add("phone", address.get("phone"));
            order.addProperty("address", address.get("region").getAsString() + address.get("detail").getAsString());
        }
        String note = c.param("note_" + storeId);
        order.addProperty("remark", note != null ? note : c.param("remark"));
        order.addProperty("totalAmount", 0d);
        order.addProperty("logisticsFee", 0d);
        order.add("orderItemList", new JsonArray());
        return order;
    }

    private static List<int[]> lines(StubServer.Call c) {
        List<int[]> lines = new ArrayList<>();
        String goods = c.param("goods");
        if (goods != null && !goods.isEmpty()) {
            for (String line : goods.split(",")) {
                String[] parts = line.split(":");
                lines.add(new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                        parts.length > 2 ? Integer.parseInt(parts[2]) : 0});
            }
        } else if (c.intParam("productId", 0) > 0) {
            lines.add(new int[]{c.intParam("productId", 0), c.intParam("productNum", 1), 0});
        }
        return lines;
    }

    private static JsonObject goods(int goodsId) {
        JsonObject goods = find(ShopRoutes.seed.getAsJsonArray("goods"), "id", goodsId);
        failIf(goods == null, "商品不存在");
        return goods;
    }

    static JsonObject find(JsonArray array, String key, int id) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static void failIf(boolean failed, String msg) {
        if (failed) {
            throw new StubServer.Fail(1, msg);
        }
    }

    static JsonObject rewardFlags(int uid) {
        JsonObject users = seed.getAsJsonObject("rewardUsers");
        if (!users.has(String.valueOf(uid))) {
            users.add(String.valueOf(uid), new JsonObject());
        }
        return users.getAsJsonObject(String.valueOf(uid));
    }

    private static double useCoupons(int uid, String couponIds) {
        double amount = 0;
        for (String id : couponIds.split(",")) {
            JsonObject coupon = find(seed.getAsJsonArray("coupons"), "id", id.matches("\\d+") ? Integer.parseInt(id) : -1);
            if (coupon != null && coupon.get("uid").getAsInt() == uid) {
                seed.getAsJsonArray("coupons").remove(coupon);
                amount += coupon.get("amount").getAsDouble();
            }
        }
        return amount;
    }

    private static JsonArray usableCoupons(int uid, String storeIds, double amount) {
        JsonArray list = new JsonArray();
        List<String> stores = Arrays.asList(storeIds.split(","));
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            int storeId = coupon.get("storeId").getAsInt();
            if (coupon.get("uid").getAsInt() == uid
                    && coupon.get("minAmount").getAsDouble() <= amount
                    && (storeId == 0 || stores.contains(String.valueOf(storeId)))) {
                list.add(coupon);
            }
        }
        return list;
    }

    private static JsonObject newBankOrder(int uid, String kind, double amount) {
        int id = ids.incrementAndGet();
        JsonObject bank = new JsonObject();
        bank.addProperty("orderIdForBank", "B" + id);
        bank.addProperty("parentOrderSn", "P" + id);
        bank.addProperty("uid", uid);
        bank.addProperty("kind", kind);
        bank.addProperty("amount", Math.round(amount * 100) / 100d);
        bank.addProperty("paid", false);
        bank.addProperty("addTime", System.currentTimeMillis());
        bankOrders.put("B" + id, bank);
        return bank;
    }

    private static JsonObject bankOrder(StubServer.Call c) {
        for (JsonObject bank : bankOrders.values()) {
            if (bank.get("uid").getAsInt() == c.uid() && (bank.get("orderIdForBank").getAsString().equals(c.param("orderIdForBank"))
                    || bank.get("parentOrderSn").getAsString().equals(c.param("parentOrderSn")))) {
                failIf(bank.get("paid").getAsBoolean(), "订单已支付");
                return bank;
            }
        }
        throw new StubServer.Fail(1, "订单不存在");
    }

    private static void paid(JsonObject bank) {
        int uid = bank.get("uid").getAsInt();
        switch (bank.get("kind").getAsString()) {
            case "goods":
                for (JsonObject order : orders) {
                    if (order.get("parentOrderSn").getAsString().equals(bank.get("parentOrderSn").getAsString())) {
                        order.addProperty("status", 2);
                        order.addProperty("payTime", System.currentTimeMillis());
                    }
                }
                break;
            case "recharge":
                addBalance(uid, bank.get("amount").getAsDouble(), "余额充值");
                break;
            case "water":
                bill(bank).addProperty("status", 1);
                break;
        }
    }

    static void addBalance(int uid, double amount, String title) {
        JsonObject user = MineRoutes.user(uid);
        JsonObject balance = user.getAsJsonObject("balance");
        for (String key : new String[]{"totalAmount", "availableAmount"}) {
            balance.addProperty(key, String.format(Locale.US, "%.2f", Double.parseDouble(balance.get(key).getAsString()) + amount));
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("type", 1);
        bill.addProperty("title", title);
        bill.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        bill.addProperty("amount", String.format(Locale.US, "%+.2f", amount));
        user.getAsJsonArray("bills").add(bill);
    }

    private static int catFood(int uid) {
        return MineRoutes.user(uid).getAsJsonObject("center").get("catFood").getAsInt();
    }

    private static void addCatFood(int uid, int amount) {
        MineRoutes.user(uid).getAsJsonObject("center").addProperty("catFood", catFood(uid) + amount);
    }

    private static JsonObject response(JsonObject bank, JsonArray infos) {
        if (infos == null) {
            infos = new JsonArray();
            infos.add(orderInfo(bank, "parentOrderSn"));
        }
        JsonObject response = single("amountAllPay", bank.get("amount"));
        response.add("orderIdForBank", bank.get("orderIdForBank"));
        response.add("parentOrderSn", bank.get("parentOrderSn"));
        response.add("orderInfoList", infos);
        return response;
    }

    private static JsonObject orderInfo(JsonObject order, String orderSn) {
        JsonObject info = single("orderSn", order.get(orderSn));
        info.add("addTime", order.get("addTime"));
        return info;
    }

    private static JsonObject single(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static void checkPayPassword(int uid, String password) {
        JsonElement expected = seed.getAsJsonObject("payPasswords").get(String.valueOf(uid));
        if (expected == null || !expected.getAsString().equals(password)) {
            throw new StubServer.Fail(30020, "支付密码错误");
        }
    }

    private static JsonObject bill(JsonObject account) {
        return seed.getAsJsonObject("waterBills").getAsJsonObject(account.get("account").getAsString());
    }

    private static JsonObject waterAccount(StubServer.Call c) {
        JsonObject account = waterAccounts.get(c.intParam("accountId", 0));
        failIf(account == null || account.get("uid").getAsInt() != c.uid(), "未查询到该户号");
        return account;
    }

    private static JsonObject convert(StubServer.Call c) {
        JsonObject convert = seed.getAsJsonObject("converts").getAsJsonObject(c.param("convertId"));
        failIf(convert == null, "兑换商品不存在");
        return convert;
    }

    private static void checkConvert(int uid, JsonObject convert) {
        failIf(convert.get("stock").getAsInt() < 1, "库存不足");
        failIf(catFood(uid) < convert.get("catFood").getAsInt(), "猫粮不足");
    }
}
