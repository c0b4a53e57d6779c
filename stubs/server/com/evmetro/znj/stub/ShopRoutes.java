/*
 * Answers shop, goods, cart, site-message and sign-in routes from the shop seed JSON, which
 * register loads into the static seed field before any route can run. Cart adds, message sends and
 * reads, and sign-ins change that object in place, so their state lasts only while the process
 * runs. The shared nextId counter starts at 1000 and gives ids to new carts and messages. Lookups
 * go through all and find, which scan a seed array in order and fail with code 1 when no entry
 * matches.
 */
package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/** Local-life endpoints: home, shops, goods, cart, sign-in and shop messages. */
public class ShopRoutes {
    static JsonObject seed;
    private static int nextId = 1000;

    public static void register(StubServer s) {
        seed = StubServer.seed("shop");
        s.on("gdmmLocalLife/home", c -> seed.get("home"));
        s.on("gdmmSearch/hot", c -> seed.get("hot"));
        s.on("gdmmShop/list", c -> all("shops", e -> contains(e, "shopName", c.param("keyword"))).stream().map(ShopRoutes::shop).collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
        s.on("gdmmShop/findById", c -> shop(find("shops", "shopId", c.intParam("id", 0))));
        s.on("gdmmGoods/findById", c -> {
            JsonObject g = find("goods", "id", c.intParam("id", 0)).deepCopy();
            JsonObject shop = find("shops", "shopId", g.get("shopId").getAsInt());
            g.add("shopName", shop.get("shopName"));
            g.add("shopAddr", shop.get("addr"));
            g.add("shopTel", shop.get("tel"));
            g.add("areaName", find("areas", "id", g.get("areaId").getAsInt()).get("name"));
            JsonArray coupons = new JsonArray();
            JsonElement obtained = c.loggedIn() ? MineRoutes.user(c.uid()).get("obtainedCoupons") : null;
            PayRoutes.seed.getAsJsonObject("couponTemplates").entrySet().forEach(e -> {
                JsonObject coupon = e.getValue().getAsJsonObject().deepCopy();
                coupon.addProperty("id", e.getKey());
                coupon.addProperty("obtained", obtained != null && obtained.getAsJsonArray().contains(new JsonPrimitive(Integer.parseInt(e.getKey()))));
                int store = coupon.get("storeId").getAsInt();
                if (store == 0 || store == g.get("shopId").getAsInt()) coupons.add(coupon);
            });
            g.add("coupons", coupons);
            return g;
        });
        s.on("gdmmGoods/list", ShopRoutes::goodsList);
        s.on("gdmmCart/count", c -> carts(c).size());
        s.on("gdmmCart/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject cart : carts(c)) {
                JsonObject g = find("goods", "id", cart.get("goodsId").getAsInt()).deepCopy();
                g.add("cartId", cart.get("cartId"));
                g.add("count", cart.get("count"));
                JsonObject shop = find("shops", "shopId", g.get("shopId").getAsInt());
            g.add("shopName", shop.get("shopName"));
            g.add("shopAddr", shop.get("addr"));
            g.add("shopTel", shop.get("tel"));
                out.add(g);
            }
            return out;
        });
        s.on("gdmmCart/add", c -> {
            int goodsId = find("goods", "id", c.intParam("goodsId", 0)).get("id").getAsInt();
            JsonObject cart = all("carts", o -> mine(o, c) && o.get("goodsId").getAsInt() == goodsId).stream().findFirst().orElseGet(() -> {
                JsonObject added = obj("{cartId:" + ++nextId + ",uid:" + c.uid() + ",goodsId:" + goodsId + ",count:0}");
                seed.getAsJsonArray("carts").add(added);
                return added;
            });
            cart.addProperty("count", cart.get("count").getAsInt() + c.intParam("count", 1));
            return null;
        });
        s.on("gdmmCart/update", c -> {
            int count = c.intParam("count", 0);
            if (count < 1) throw new StubServer.Fail(1, "数量不能小于1");
            cartById(c).addProperty("count", count);
            return null;
        });
        s.on("gdmmCart/delete", c -> seed.getAsJsonArray("carts").remove(cartById(c)));
        s.on("siteMessage/unread", c -> {
            int count = unread(c, c.intParam("peerId", 0));
            return obj("{hasUnread:" + (count > 0 ? 1 : 0) + ",count:" + count + "}");
        });
        s.on("siteMessage/list", c -> {
            int peerId = c.intParam("peerId", 0);
            List<JsonObject> thread = all("messages", m -> mine(m, c) && m.get("peerId").getAsInt() == peerId);
            int end = Math.max(0, thread.size() - (c.intParam("page", 1) - 1) * 10);
            JsonArray out = new JsonArray();
            for (JsonObject m : thread.subList(Math.max(0, end - 10), end)) {
                m.addProperty("read", true);
                out.add(m);
            }
            return out;
        });
        s.on("siteMessage/send", c -> {
            String content = c.param("content");
            if (content == null || content.trim().isEmpty()) throw new StubServer.Fail(1, "内容不能为空");
            JsonObject m = obj("{id:" + ++nextId + ",uid:" + c.uid() + ",peerId:" + c.intParam("peerId", 0) + ",fromMe:true,read:true}");
            m.addProperty("content", content);
            seed.getAsJsonArray("messages").add(m);
            return m;
        });
        s.on("gdmmSign/ads", c -> seed.get("signAds"));
        s.on("gdmmSign/home", c -> {
            JsonObject out = sign(c).deepCopy();
            seed.getAsJsonObject("weather").entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
            out.addProperty("signed", LocalDate.now().toString().equals(out.get("lastSign").getAsString()));
            return out;
        });
        s.on("gdmmSign/sign", c -> {
            JsonObject sign = sign(c);
            String today = LocalDate.now().toString();
            if (today.equals(sign.get("lastSign").getAsString())) throw new StubServer.Fail(30020, "今天已经签到过了");
            double reward = seed.get("signReward").getAsDouble();
            sign.addProperty("lastSign", today);
            PayRoutes.rewardFlags(c.uid()).addProperty("signIn", 1);
            sign.addProperty("balance", sign.get("balance").getAsDouble() + reward);
            sign.addProperty("totalReward", sign.get("totalReward").getAsDouble() + reward);
            sign.getAsJsonArray("rewards").add(reward);
            return String.format("签到成功，获得%.2f元", reward);
        });
    }

    private static Object goodsList(StubServer.Call c) {
        int shopId = c.intParam("shopId", 0);
        int areaId = c.intParam("areaId", 0);
        boolean recommend = c.intParam("recommend", 0) == 1;
        List<JsonObject> list = all("goods", g -> (shopId == 0 || g.get("shopId").getAsInt() == shopId)
                && (areaId == 0 || g.get("areaId").getAsInt() == areaId)
                && (!recommend || g.get("recommend").getAsBoolean()) && contains(g, "name", c.param("keyword")));
        if ("sales".equals(c.param("sort"))) list.sort(Comparator.comparingInt(g -> -g.get("salesNum").getAsInt()));
        if ("price".equals(c.param("sort"))) list.sort(Comparator.comparingDouble(g -> g.get("price").getAsDouble()));
        int size = c.intParam("pageSize", 10);
        return list.stream().skip((c.intParam("page", 1) - 1L) * size).limit(size).collect(JsonArray::new, JsonArray::add, JsonArray::addAll);
    }

    private static JsonObject shop(JsonObject shop) {
        JsonObject out = shop.deepCopy();
        List<JsonObject> goods = all("goods", g -> g.get("shopId").equals(shop.get("shopId")));
        out.addProperty("shopGoodsNum", goods.size());
        out.addProperty("shopGoodsSalseNum", goods.stream().mapToInt(g -> g.get("salesNum").getAsInt()).sum());
        return out;
    }

    private static JsonObject obj(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    private static boolean contains(JsonObject o, String field, String keyword) {
        return keyword == null || o.get(field).getAsString().contains(keyword);
    }

    private static List<JsonObject> all(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(table)) {
            if (filter.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject find(String table, String key, int id) {
        List<JsonObject> found = all(table, o -> o.get(key).getAsInt() == id);
        if (found.isEmpty()) throw new StubServer.Fail(1, "数据不存在");
        return found.get(0);
    }

    private static boolean mine(JsonObject o, StubServer.Call c) {
        return o.get("uid").getAsInt() == c.uid();
    }

    static int unread(StubServer.Call c, int peerId) {
        return all("messages", m -> mine(m, c) && !m.get("read").getAsBoolean()
                && (peerId == 0 || m.get("peerId").getAsInt() == peerId)).size();
    }

    static List<JsonObject> carts(StubServer.Call c) {
        return all("carts", o -> mine(o, c));
    }

    private static JsonObject cartById(StubServer.Call c) {
        List<JsonObject> found = all("carts", o -> mine(o, c) && o.get("cartId").getAsInt() == c.intParam("id", 0));
        if (found.isEmpty()) throw new StubServer.Fail(1, "购物车中没有该商品");
        return found.get(0);
    }

    private static JsonObject sign(StubServer.Call c) {
        List<JsonObject> found = all("signs", o -> mine(o, c));
        if (!found.isEmpty()) return found.get(0);
        JsonObject sign = obj("{uid:" + c.uid() + ",balance:0,yesterdayRate:'0‰',yesterdayReward:0,totalReward:0,rewards:[],lastSign:''}");
        seed.getAsJsonArray("signs").add(sign);
        return sign;
    }
}
