// Backend stand-in: ads by module/code, ad click logs and red envelopes claimed from ads.
package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AdRoutes {
    static JsonObject seed;
    static final List<Map<String, String>> actionLogs = Collections.synchronizedList(new ArrayList<>());
    static final Map<Integer, Set<Integer>> claimedRedEnvelopes = new ConcurrentHashMap<>();

    public static void register(StubServer s) {
        seed = StubServer.seed("ad");
        s.on("ad/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (ad.get("module").getAsString().equals(c.param("module")) && ad.get("code").getAsString().equals(c.param("code"))) {
                    out.add(ad);
                }
            }
            return out;
        });
        s.on("log/action", c -> {
            actionLogs.add(new ConcurrentHashMap<>(c.params));
            return null;
        });
        s.on("user/redEnvelope/obtain", c -> {
            int uid = c.uid();
            int id = c.intParam("redEnvelopeId", 0);
            boolean exists = false;
            for (JsonElement e : seed.getAsJsonArray("redEnvelopes")) {
                exists |= e.getAsJsonObject().get("id").getAsInt() == id;
            }
            if (!exists) throw new StubServer.Fail(1, "红包不存在");
            if (!claimedRedEnvelopes.computeIfAbsent(uid, k -> Collections.synchronizedSet(new LinkedHashSet<>())).add(id)) {
                throw new StubServer.Fail(1, "您已领取过该红包");
            }
            return null;
        });
    }
}
