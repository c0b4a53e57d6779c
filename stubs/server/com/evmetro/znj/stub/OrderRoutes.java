// Backend stand-in: order details and their actions, returns, red envelopes and withdrawals.
package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class OrderRoutes {
    static final long PAY_TIME_LIMIT = 30 * 60 * 1000L;
    static final long DAY = 24 * 3600 * 1000L;
    static final List<JsonObject> orders = PayRoutes.orders;
    static final List<JsonObject> returns = new CopyOnWriteArrayList<>();
    static final AtomicInteger ids = new AtomicInteger(5000);
    static JsonObject seed;

    public static void register(StubServer s) {
        seed = StubServer.seed("orders");
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject order = seed.getAsJsonObject("orderDefaults").deepCopy();
            e.getAsJsonObject().entrySet().forEach(p -> order.add(p.getKey(), p.getValue()));
            order.addProperty("orderSn", "S" + order.get("orderId").getAsString());
            order.addProperty("parentOrderSn", "P" + order.get("orderId").getAsString());
            order.addProperty("addTime", now - order.get("ageMinutes").getAsLong() * 60 * 1000);
            orders.add(order);
        }
        for (JsonElement e : seed.getAsJsonArray("returns")) {
            returns.add(e.getAsJsonObject().deepCopy());
        }
        s.on("order/detail", c -> view(order(c)));
        s.on("order/listByParentSn", c -> {
            int uid = c.uid();
            JsonArray list = new JsonArray();
            for (JsonObject order : orders) {
                if (order.get("uid").getAsInt() == uid && order.get("parentOrderSn").getAsString().equals(c.param("parentOrderSn"))) {
                    list.add(view(order));
                }
            }
            return list;
        });
        s.on("order/confirmReceipt", c -> {
            change(order(c), 3, 4);
            return seed.get("youLike");
        });
        s.on("order/cancel", c -> change(order(c), 1, 6));
        s.on("order/delete", c -> {
            JsonObject order = order(c);
            int status = order.get("status").getAsInt();
            PayRoutes.failIf(status < 4 || status > 6, "该订单不能删除");
            orders.remove(order);
            return true;
        });
        s.on("order/repay", c -> {
            JsonObject order = order(c);
            change(order, 1, 1);
            JsonObject bank = new JsonObject();
            String orderIdForBank = "B" + ids.incrementAndGet();
            bank.addProperty("orderIdForBank", orderIdForBank);
            bank.add("parentOrderSn", order.get("parentOrderSn"));
            bank.addProperty("uid", c.uid());
            bank.addProperty("kind", "goods");
            bank.add("amount", order.get("realFee"));
            bank.addProperty("paid", false);
            bank.add("addTime", order.get("addTime"));
            bank.add("amountAllPay", order.get("realFee"));
            PayRoutes.bankOrders.put(orderIdForBank, bank);
            return bank;
        });
        s.on("order/commentStatus", c -> seed.get("commentStatus"));
        s.on("redEnvelope/list", c -> {
            int uid = c.uid();
            boolean expired = c.intParam("expired", 0) == 1;
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("redEnvelopes")) {
                JsonObject envelope = e.getAsJsonObject().deepCopy();
                envelope.addProperty("endTime", now + envelope.get("validDays").getAsLong() * DAY);
                if (envelope.get("uid").getAsInt() == uid && (envelope.get("validDays").getAsLong() < 0) == expired) {
                    list.add(envelope);
                }
            }
            return list;
        });
        s.on("withdraw/info", c -> withdrawInfo(c.uid()));
        s.on("withdraw/submit", c -> {
            JsonObject info = withdrawInfo(c.uid());
            String phone = LoginRoutes.users.get(c.uid()).get("phone").getAsString();
            LoginRoutes.checkCode("withdraw", phone, c.param("code"));
            boolean free = c.intParam("way", 2) == 1;
            PayRoutes.failIf(free && info.get("freeTimes").getAsInt() <= 0, "免费提现次数已用完");
            double amount = Double.parseDouble(c.param("amount"));
            double total = amount + (free ? 0 : info.get("poundage").getAsDouble());
            PayRoutes.failIf(amount <= 0 || total > info.get("maxAmount").getAsDouble(), "提现金额有误");
            JsonObject account = seed.getAsJsonObject("withdraw").getAsJsonObject(String.valueOf(c.uid()));
            if (free) {
                account.addProperty("freeTimes", account.get("freeTimes").getAsInt() - 1);
            }
            PayRoutes.addBalance(c.uid(), -total, "提现");
            LoginRoutes.smsCodes.remove("withdraw:" + phone);
            return true;
        });
        s.on("returngoods/apply", OrderRoutes::applyReturn);
        s.on("returngoods/detail", c -> returnOf(c));
        s.on("returngoods/sendBack", c -> {
            JsonObject ret = returnOf(c);
            PayRoutes.failIf(ret.get("status").getAsInt() != 2, "当前无需寄回商品");
            ret.addProperty("status", 3);
            ret.addProperty("expressName", c.param("expressName"));
            ret.addProperty("expressCode", c.param("expressCode"));
            ret.addProperty("remark", c.param("remark"));
            ret.getAsJsonArray("traces").add(c.param("expressName") + " " + c.param("expressCode") + " 已揽收");
            return ret;
        });
    }

    static JsonObject order(StubServer.Call c) {
        int uid = c.uid();
        for (JsonObject order : orders) {
            if (order.get("orderId").getAsString().equals(String.valueOf(c.intParam("orderId", 0))) && order.get("uid").getAsInt() == uid) {
                if (order.get("status").getAsInt() == 1
                        && System.currentTimeMillis() > order.get("addTime").getAsLong() + PAY_TIME_LIMIT) {
                    order.addProperty("status", 6);
                }
                return order;
            }
        }
        throw new StubServer.Fail(1, "订单不存在");
    }

    static boolean change(JsonObject order, int from, int to) {
        PayRoutes.failIf(order.get("status").getAsInt() != from, "订单状态已变化");
        order.addProperty("status", to);
        return true;
    }

    static JsonObject view(JsonObject order) {
        JsonObject store = seed.getAsJsonObject("stores").getAsJsonObject(order.get("storeId").getAsString());
        if (store != null) {
            store.entrySet().forEach(e -> order.add(e.getKey(), e.getValue()));
        }
        if (!order.has("payMethodName")) {
            JsonObject payment = PayRoutes.find(StubServer.seed("pay").getAsJsonArray("payments"), "paymentId",
                    order.get("payMethodId").getAsInt());
            if (payment != null) {
                order.add("payMethodName", payment.get("name"));
            }
        }
        if (order.get("goodsType").getAsInt() == 2 && order.get("status").getAsInt() > 1 && order.has("payTime")) {
            for (JsonElement e : order.getAsJsonArray("orderItemList")) {
                JsonObject item = e.getAsJsonObject();
                if (!item.has("vouchers")) {
                    JsonArray codes = new JsonArray();
                    for (int i = 0; i < item.get("num").getAsInt(); i++) {
                        codes.add(String.valueOf(100000000L + ids.incrementAndGet() * 7919L));
                    }
                    item.add("vouchers", codes);
                    item.addProperty("endTime", order.get("payTime").getAsLong() + 90 * DAY);
                }
            }
        }
        return order;
    }

    static JsonObject withdrawInfo(int uid) {
        JsonObject info = seed.getAsJsonObject("withdraw").getAsJsonObject(String.valueOf(uid));
        PayRoutes.failIf(info == null, "请先绑定银行卡");
        info = info.deepCopy();
        info.add("phone", LoginRoutes.users.get(uid).get("phone"));
        info.add("maxAmount", MineRoutes.user(uid).getAsJsonObject("balance").get("availableAmount"));
        return info;
    }

    static Object applyReturn(StubServer.Call c) {
        JsonObject order = order(c);
        int status = order.get("status").getAsInt();
        PayRoutes.failIf(status < 2 || status > 5, "该订单不能申请退款");
        JsonObject item = order.getAsJsonArray("orderItemList").get(0).getAsJsonObject();
        int num = c.intParam("num", 1);
        JsonObject ret = new JsonObject();
        ret.addProperty("returnId", ids.incrementAndGet());
        ret.addProperty("uid", c.uid());
        ret.add("orderId", order.get("orderId"));
        ret.add("goodsName", item.get("goodsName"));
        ret.add("goodsImg", item.get("thumbnail"));
        ret.addProperty("num", num);
        ret.addProperty("amount", Math.min(num * item.get("price").getAsDouble(), order.get("realFee").getAsDouble()));
        ret.add("phone", order.has("phone") ? order.get("phone") : LoginRoutes.users.get(c.uid()).get("phone"));
        ret.addProperty("addTime", System.currentTimeMillis());
        ret.add("payType", view(order).get("payMethodName"));
        ret.addProperty("reason", c.param("reason"));
        ret.addProperty("explain", c.param("explain"));
        for (String code : String.valueOf(c.param("vouchers")).split(",")) {
            if (item.has("vouchers")) {
                item.getAsJsonArray("vouchers").remove(new JsonPrimitive(code));
            }
        }
        ret.addProperty("status", 1);
        ret.add("imgs", new JsonArray());
        ret.add("traces", new JsonArray());
        returns.add(ret);
        order.addProperty("status", 7);
        order.add("returnId", ret.get("returnId"));
        order.addProperty("returnPeriod", "商家将在7天内处理");
        return ret;
    }

    static JsonObject returnOf(StubServer.Call c) {
        int uid = c.uid();
        for (JsonObject ret : returns) {
            if (ret.get("returnId").getAsInt() == c.intParam("returnId", 0) && ret.get("uid").getAsInt() == uid) {
                return ret;
            }
        }
        throw new StubServer.Fail(1, "退货申请不存在");
    }
}
