package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Local-life endpoints: home, shops, goods, cart, sign-in and shop messages. */
public class ShopRoutes {
    private static JsonObject seed;
    private static JsonArray carts;
    private static JsonArray messages;
    private static int nextId = 1000;

    public static void register(StubServer s) {
        seed = StubServer.seed("shop");
        carts = seed.getAsJsonArray("carts");
        messages = seed.getAsJsonArray("messages");
        s.on("gdmmLocalLife/home", c -> seed.get("home"));
        s.on("gdmmSearch/hot", c -> seed.get("hot"));
        s.on("gdmmShop/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("shops")) {
                if (contains(e, "shopName", c.param("keyword"))) out.add(shop(e.getAsJsonObject()));
            }
            return out;
        });
        s.on("gdmmShop/findById", c -> shop(find(seed.getAsJsonArray("shops"), "shopId", c.intParam("id", 0))));
        s.on("gdmmGoods/findById", c -> {
            JsonObject g = find(seed.getAsJsonArray("goods"), "id", c.intParam("id", 0)).deepCopy();
            JsonObject shop = find(seed.getAsJsonArray("shops"), "shopId", g.get("shopId").getAsInt());
            g.add("shopName", shop.get("shopName"));
            g.add("areaName", find(seed.getAsJsonArray("areas"), "id", g.get("areaId").getAsInt()).get("name"));
            return g;
        });
        s.on("gdmmGoods/list", ShopRoutes::goodsList);
        s.on("gdmmCart/count", c -> cartsOf(c.uid()).size());
        s.on("gdmmCart/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject cart : cartsOf(c.uid())) {
                JsonObject g = find(seed.getAsJsonArray("goods"), "id", cart.get("goodsId").getAsInt()).deepCopy();
                g.add("cartId", cart.get("cartId"));
                g.add("count", cart.get("count"));
                g.add("shopName", find(seed.getAsJsonArray("shops"), "shopId", g.get("shopId").getAsInt()).get("shopName"));
                out.add(g);
            }
            return out;
        });
        s.on("gdmmCart/add", c -> {
            int goodsId = c.intParam("goodsId", 0);
            find(seed.getAsJsonArray("goods"), "id", goodsId);
            for (JsonObject cart : cartsOf(c.uid())) {
                if (cart.get("goodsId").getAsInt() == goodsId) {
                    cart.addProperty("count", cart.get("count").getAsInt() + c.intParam("count", 1));
                    return null;
                }
            }
            JsonObject cart = new JsonObject();
            cart.addProperty("cartId", ++nextId);
            cart.addProperty("uid", c.uid());
            cart.addProperty("goodsId", goodsId);
            cart.addProperty("count", c.intParam("count", 1));
            carts.add(cart);
            return null;
        });
        s.on("gdmmCart/update", c -> {
            int count = c.intParam("count", 0);
            if (count < 1) throw new StubServer.Fail(1, "数量不能小于1");
            find(cartsOf(c.uid()), c.intParam("id", 0)).addProperty("count", count);
            return null;
        });
        s.on("gdmmCart/delete", c -> carts.remove(find(cartsOf(c.uid()), c.intParam("id", 0))));
        s.on("siteMessage/unread", c -> {
            int uid = c.uid();
            int peerId = c.intParam("peerId", 0);
            int count = 0;
            for (JsonElement e : messages) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("uid").getAsInt() == uid && !m.get("read").getAsBoolean()
                        && (peerId == 0 || m.get("peerId").getAsInt() == peerId)) count++;
            }
            JsonObject out = new JsonObject();
            out.addProperty("hasUnread", count > 0 ? 1 : 0);
            out.addProperty("count", count);
            return out;
        });
        s.on("siteMessage/list", c -> {
            int uid = c.uid();
            int peerId = c.intParam("peerId", 0);
            List<JsonObject> thread = new ArrayList<>();
            for (JsonElement e : messages) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("uid").getAsInt() == uid && m.get("peerId").getAsInt() == peerId) {
                    m.addProperty("read", true);
                    thread.add(m);
                }
            }
            int end = Math.max(0, thread.size() - (c.intParam("page", 1) - 1) * 10);
            JsonArray out = new JsonArray();
            for (JsonObject m : thread.subList(Math.max(0, end - 10), end)) out.add(m);
            return out;
        });
        s.on("siteMessage/send", c -> {
            String content = c.param("content");
            if (content == null || content.trim().isEmpty()) throw new StubServer.Fail(1, "内容不能为空");
            JsonObject m = new JsonObject();
            m.addProperty("id", ++nextId);
            m.addProperty("uid", c.uid());
            m.addProperty("peerId", c.intParam("peerId", 0));
            m.addProperty("fromMe", true);
            m.addProperty("read", true);
            m.addProperty("content", content);
            messages.add(m);
            return m;
        });
        s.on("gdmmSign/ads", c -> seed.get("signAds"));
        s.on("gdmmSign/home", c -> {
            JsonObject out = signOf(c.uid()).deepCopy();
            for (String key : seed.getAsJsonObject("weather").keySet()) out.add(key, seed.getAsJsonObject("weather").get(key));
            out.addProperty("signed", LocalDate.now().toString().equals(out.get("lastSign").getAsString()));
            return out;
        });
        s.on("gdmmSign/sign", c -> {
            JsonObject sign = signOf(c.uid());
            String today = LocalDate.now().toString();
            if (today.equals(sign.get("lastSign").getAsString())) throw new StubServer.Fail(30020, "今天已经签到过了");
            double reward = seed.get("signReward").getAsDouble();
            sign.addProperty("lastSign", today);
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
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if ((shopId == 0 || g.get("shopId").getAsInt() == shopId) && (areaId == 0 || g.get("areaId").getAsInt() == areaId)
                    && (!recommend || g.get("recommend").getAsBoolean()) && contains(g, "name", c.param("keyword"))) {
                list.add(g);
            }
        }
        String sort = c.param("sort");
        if ("sales".equals(sort)) list.sort(Comparator.comparingInt((JsonObject g) -> -g.get("salesNum").getAsInt()));
        if ("price".equals(sort)) list.sort(Comparator.comparingDouble((JsonObject g) -> g.get("price").getAsDouble()));
        int page = c.intParam("page", 1);
        int size = c.intParam("pageSize", 10);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) out.add(list.get(i));
        return out;
    }

    private static JsonObject shop(JsonObject shop) {
        JsonObject out = shop.deepCopy();
        int num = 0;
        int sales = 0;
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("shopId").getAsInt() == shop.get("shopId").getAsInt()) {
                num++;
                sales += g.get("salesNum").getAsInt();
            }
        }
        out.addProperty("shopGoodsNum", num);
        out.addProperty("shopGoodsSalseNum", sales);
        return out;
    }

    private static boolean contains(JsonElement e, String field, String keyword) {
        return keyword == null || keyword.isEmpty() || e.getAsJsonObject().get(field).getAsString().contains(keyword);
    }

    private static JsonObject find(JsonArray array, String key, int id) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsInt() == id) return e.getAsJsonObject();
        }
        throw new StubServer.Fail(1, "数据不存在");
    }

    private static JsonObject find(List<JsonObject> userCarts, int cartId) {
        for (JsonObject cart : userCarts) {
            if (cart.get("cartId").getAsInt() == cartId) return cart;
        }
        throw new StubServer.Fail(1, "购物车中没有该商品");
    }

    private static List<JsonObject> cartsOf(int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : carts) {
            if (e.getAsJsonObject().get("uid").getAsInt() == uid) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject signOf(int uid) {
        for (JsonElement e : seed.getAsJsonArray("signs")) {
            if (e.getAsJsonObject().get("uid").getAsInt() == uid) return e.getAsJsonObject();
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("uid", uid);
        sign.addProperty("balance", 0);
        sign.addProperty("yesterdayRate", "0‰");
        sign.addProperty("yesterdayReward", 0);
        sign.addProperty("totalReward", 0);
        sign.add("rewards", new JsonArray());
        sign.addProperty("lastSign", "");
        seed.getAsJsonArray("signs").add(sign);
        return sign;
    }
}
