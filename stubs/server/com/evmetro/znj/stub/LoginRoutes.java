// Backend stand-in: accounts and login sessions.
package com.evmetro.znj.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.njgdmm.lib.tools.MMTools;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LoginRoutes {
    static final Map<Integer, JsonObject> users = new ConcurrentHashMap<>();
    static final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    public static void register(StubServer s) {
        for (JsonElement e : StubServer.seed("login").getAsJsonArray("users")) {
            users.put(e.getAsJsonObject().get("uid").getAsInt(), e.getAsJsonObject());
        }
        s.on("user/login", c -> {
            JsonObject user = byPhone(c.param("loginname"));
            String type = c.param("logintype");
            boolean ok;
            if ("1".equals(type)) {
                ok = user != null && user.get("password").getAsString().equals(c.param("password"));
            } else if ("2".equals(type)) {
                ok = c.param("vcode") != null && c.param("vcode").equals(smsCodes.get(c.param("loginname")));
            } else {
                ok = MMTools.encryption(c.param("loginname")).toUpperCase().equals(c.param("token"));
            }
            if (!ok) {
                throw new StubServer.Fail(1, "1".equals(type) ? "账号或密码错误" : "验证失败");
            }
            if (user == null) {
                user = newUser(c.param("loginname"));
            }
            c.login(user.get("uid").getAsInt());
            return null;
        });
        s.on("user/info", c -> publicInfo(users.get(c.uid())));
    }

    static JsonObject byPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (u.get("phone").getAsString().equals(phone)) {
                return u;
            }
        }
        return null;
    }

    static synchronized JsonObject newUser(String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("uid", users.size() + 1);
        user.addProperty("phone", phone);
        user.addProperty("password", "");
        user.addProperty("nickName", phone);
        user.addProperty("hasSetPaypassword", 0);
        users.put(users.size() + 1, user);
        return user;
    }

    static JsonObject publicInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        return info;
    }
}
