// Backend stand-in: ads by module/code, ad click logs and red envelopes claimed from ads (kept with the order area's).
package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdRoutes {
    static JsonObject seed;
    static final List<Map<String, String>> actionLogs = Collections.synchronizedList(new ArrayList<>());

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
            JsonObject envelope = PayRoutes.find(seed.getAsJsonArray("redEnvelopes"), "id", c.intParam("redEnvelopeId", 0));
            PayRoutes.failIf(envelope == null, "红包不存在");
            envelope = envelope.deepCopy();
            envelope.addProperty("uid", c.uid());
            JsonArray owned = OrderRoutes.seed.getAsJsonArray("redEnvelopes");
            PayRoutes.failIf(owned.contains(envelope), "您已领取过该红包");
            owned.add(envelope);
            return null;
        });
    }
}
