// Backend stand-in: the Mine tab and account pages.
package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineRoutes {
    private static JsonObject seed;
    private static final Map<Integer, JsonObject> USERS = new HashMap<>();
    private static final Map<Integer, Integer> AUTH_FAILURES = new HashMap<>();

    public static void register(StubServer s) {
        seed = StubServer.seed("mine");
        s.on("user/center/count", c -> {
            JsonObject u = user(c.uid());
            JsonObject center = u.getAsJsonObject("center").deepCopy();
            center.addProperty("topicNum", u.getAsJsonArray("topics").size() + forumPostsOf(c.uid()).size());
            center.addProperty("cartNum", ShopRoutes.carts(c).size());
            center.addProperty("messageNum", ShopRoutes.unread(c, 0));
            center.addProperty("couponNum", owned(PayRoutes.seed.getAsJsonArray("coupons"), c.uid()));
            center.addProperty("redEnvelopeNum", owned(OrderRoutes.seed.getAsJsonArray("redEnvelopes"), c.uid()));
            return center;
        });
        s.on("user/address/list", c -> user(c.uid()).getAsJsonArray("addresses"));
        s.on("user/address/save", c -> saveAddress(user(c.uid()).getAsJsonArray("addresses"), c));
        s.on("user/balance", c -> user(c.uid()).getAsJsonObject("balance"));
        s.on("user/bill/list", c -> {
            String sign = new String[]{"", "+", "-"}[c.intParam("type", 0)];
            JsonArray out = new JsonArray();
            for (JsonElement e : user(c.uid()).getAsJsonArray("bills")) {
                if (e.getAsJsonObject().get("amount").getAsString().startsWith(sign)) out.add(e);
            }
            return out;
        });
        s.on("siteCollectApp/collectlist", c -> filter(user(c.uid()).getAsJsonArray("collections"), "ctype", c.intParam("ctype", 1)));
        s.on("siteCollectApp/deletecollect", c -> {
            List<String> ids = Arrays.asList(c.param("collectedid").split(","));
            JsonArray list = user(c.uid()).getAsJsonArray("collections");
            for (int i = list.size() - 1; i >= 0; i--) {
                if (ids.contains(list.get(i).getAsJsonObject().get("collectedid").getAsString())) list.remove(i);
            }
            return new JsonObject();
        });
        s.on("user/help/list", c -> seed.getAsJsonArray("help"));
        s.on("user/invite/detail", c -> {
            JsonObject out = new JsonObject();
            JsonArray list = user(c.uid()).getAsJsonArray("invitees");
            out.addProperty("total", list.size());
            out.addProperty("link", "h5/invite?code=" + c.uid());
            out.add("list", list);
            return out;
        });
        s.on("user/page/info", c -> {
            JsonObject page = page(user(c.uid())).deepCopy();
            JsonObject account = LoginRoutes.users.get(c.uid());
            for (String key : new String[]{"nickName", "headImg", "phone"}) page.add(key, account.get(key));
            return page;
        });
        s.on("user/page/update", c -> {
            JsonObject page = page(user(c.uid()));
            String key = c.param("key");
            JsonObject target = "nickName".equals(key) ? LoginRoutes.users.get(c.uid()) : page;
            PayRoutes.failIf(target == page && (!page.has(key) || page.get(key).isJsonArray() || "realName".equals(key)), "不能修改此项");
            target.addProperty(key, c.param("value"));
            return true;
        });
        s.on("user/auth/realname", c -> realName(c.uid(), c.param("name"), c.param("idNumber")));
        s.on("user/auth/info", c -> {
            JsonObject page = page(user(c.uid()));
            JsonObject out = new JsonObject();
            out.addProperty("name", page.get("realName").getAsString());
            out.addProperty("identity", page.has("identity") ? page.get("identity").getAsString() : "");
            out.addProperty("date", page.has("authDate") ? page.get("authDate").getAsString() : "");
            return out;
        });
        s.on("user/tag/apply", c -> {
            JsonObject u = user(c.uid());
            PayRoutes.failIf(u.has("tagApplied"), "已提交过申请，请等待审核");
            u.addProperty("tagApplied", true);
            PayRoutes.rewardFlags(c.uid()).addProperty("label", 1);
            return true;
        });
        s.on("user/coupon/obtain", c -> {
            JsonObject u = user(c.uid());
            JsonArray obtained = u.has("obtainedCoupons") ? u.getAsJsonArray("obtainedCoupons") : new JsonArray();
            u.add("obtainedCoupons", obtained);
            JsonPrimitive id = new JsonPrimitive(c.intParam("couponId", 0));
            PayRoutes.failIf(obtained.contains(id), "已领取过该优惠券");
            JsonObject coupon = PayRoutes.seed.getAsJsonObject("couponTemplates").getAsJsonObject(id.getAsString());
            PayRoutes.failIf(coupon == null, "优惠券不存在");
            obtained.add(id);
            coupon = coupon.deepCopy();
            coupon.add("id", id);
            coupon.addProperty("uid", c.uid());
            PayRoutes.seed.getAsJsonArray("coupons").add(coupon);
            return true;
        });
        s.on("user/topic/list", c -> c.intParam("type", 1) == 1 ? user(c.uid()).getAsJsonArray("topics") : forumPostsOf(c.uid()));
    }

    private static int owned(JsonArray list, int uid) {
        int count = 0;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            count += o.get("uid").getAsInt() == uid && !(o.has("validDays") && o.get("validDays").getAsInt() < 0) ? 1 : 0;
        }
        return count;
    }

    static synchronized JsonObject user(int uid) {
        return USERS.computeIfAbsent(uid, id -> {
            JsonObject users = seed.getAsJsonObject("users");
            return (users.has(String.valueOf(id)) ? users.getAsJsonObject(String.valueOf(id)) : seed.getAsJsonObject("newUser")).deepCopy();
        });
    }

    private static JsonArray forumPostsOf(int uid) {
        JsonArray out = new JsonArray();
        synchronized (ForumRoutes.posts) {
            for (JsonObject post : ForumRoutes.posts.values()) {
                if (post.get("uid").getAsInt() != uid) continue;
                JsonObject topic = new JsonObject();
                topic.add("id", post.get("id"));
                topic.add("title", post.get("title"));
                topic.add("time", post.get("createTime"));
                out.add(topic);
            }
        }
        return out;
    }

    private static JsonObject page(JsonObject user) {
        return user.getAsJsonObject("page");
    }

    private static JsonArray filter(JsonArray list, String key, int value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) out.add(e);
        }
        return out;
    }

    private static JsonObject saveAddress(JsonArray list, StubServer.Call c) {
        int id = c.intParam("id", 0);
        JsonObject address = null;
        int maxId = 0;
        for (JsonElement e : list) {
            JsonObject a = e.getAsJsonObject();
            maxId = Math.max(maxId, a.get("id").getAsInt());
            if (a.get("id").getAsInt() == id) address = a;
        }
        if (address == null) {
            PayRoutes.failIf(id > 0, "地址不存在");
            address = new JsonObject();
            address.addProperty("id", maxId + 1);
            list.add(address);
        }
        for (String key : new String[]{"name", "phone", "region", "detail"}) {
            String value = c.param(key);
            PayRoutes.failIf(value == null || value.trim().isEmpty(), "请填写完整的地址信息");
            address.addProperty(key, value);
        }
        int isDefault = c.intParam("isDefault", 0);
        if (isDefault == 1 || list.size() == 1) {
            for (JsonElement e : list) e.getAsJsonObject().addProperty("isDefault", 0);
            isDefault = 1;
        }
        address.addProperty("isDefault", isDefault);
        return address;
    }

    private static boolean realName(int uid, String name, String idNumber) {
        JsonObject page = page(user(uid));
        PayRoutes.failIf(!page.get("realName").getAsString().isEmpty(), "已实名认证");
        int failures = AUTH_FAILURES.getOrDefault(uid, 0);
        if (failures >= 3) throw new StubServer.Fail(11003, "认证次数过多");
        JsonElement expected = idNumber == null ? null : seed.getAsJsonObject("identities").get(idNumber);
        if (expected == null || !expected.getAsString().equals(name)) {
            AUTH_FAILURES.put(uid, failures + 1);
            throw expected == null ? new StubServer.Fail(11002, "身份证号码不存在") : new StubServer.Fail(11001, "姓名与身份证号码不一致");
        }
        page.addProperty("realName", name);
        LoginRoutes.users.get(uid).addProperty("authenticationName", name);
        PayRoutes.rewardFlags(uid).addProperty("certified", 1);
        page.addProperty("identity", idNumber);
        page.addProperty("authDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        return true;
    }
}
