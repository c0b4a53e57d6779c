// Backend stand-in: news categories and news lists.
package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class NewsRoutes {
    static JsonArray categories;
    static JsonArray news;

    public static void register(StubServer s) {
        JsonObject seed = StubServer.seed("news");
        categories = seed.getAsJsonArray("categories");
        news = seed.getAsJsonArray("news");
        s.on("news/category/list", c -> categories);
        s.on("news/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : news) {
                if (e.getAsJsonObject().get("categoryId").getAsString().equals(c.param("categoryId"))) out.add(e);
            }
            return out;
        });
    }
}
