// Backend stand-in: accounts and login sessions.
package com.evmetro.znj.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.njgdmm.lib.tools.MMTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LoginRoutes {
    static final Map<Integer, JsonObject> users = new ConcurrentHashMap<>();
    static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    static final Set<String> confirmedPhones = ConcurrentHashMap.newKeySet();
    static final Map<String, String> inviters = new ConcurrentHashMap<>();
    static final Map<String, String> operatorTokens = new ConcurrentHashMap<>();
    private static final Random RANDOM = new Random();

    public static void register(StubServer s) {
        for (JsonElement e : StubServer.seed("login").getAsJsonArray("users")) {
            users.put(e.getAsJsonObject().get("uid").getAsInt(), e.getAsJsonObject());
        }
        JsonObject seed = StubServer.seed("login");
        seed.getAsJsonObject("inviters").entrySet().forEach(e -> inviters.put(e.getKey(), e.getValue().getAsString()));
        seed.getAsJsonObject("operatorTokens").entrySet().forEach(e -> operatorTokens.put(e.getKey(), e.getValue().getAsString()));
        s.on("user/login", c -> {
            JsonObject user = byPhone(c.param("loginname"));
            String type = c.param("logintype");
            boolean ok;
            if ("1".equals(type)) {
                List<JsonObject> accounts = allByPhone(c.param("loginname"));
                if (accounts.size() > 1 && !confirmedPhones.remove(c.param("loginname"))) {
                    throw new StubServer.Fail(2017, "该手机号绑定了多个账号，请验证后登录");
                }
                user = null;
                for (JsonObject account : accounts) {
                    if (account.get("password").getAsString().equals(c.param("password"))) {
                        user = account;
                    }
                }
                ok = user != null;
            } else if ("2".equals(type)) {
                ok = c.param("vcode") != null && smsCodes.remove("smslogin:" + c.param("loginname"), c.param("vcode"));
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
        s.on("user/vcode/send", c -> {
            String phone = c.param("phone");
            String type = codeType(c.param("type"));
            if ("register".equals(type) && byPhone(phone) != null) {
                throw new StubServer.Fail(1, "该手机号已注册");
            }
            smsCodes.put(type + ":" + phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
            if ("smslogin".equals(type)) {
                JsonObject state = new JsonObject();
                state.addProperty("newUser", byPhone(phone) == null);
                return state;
            }
            return true;
        });
        s.on("user/pwd/retrieve", c -> {
            if (byPhone(c.param("phone")) == null) {
                throw new StubServer.Fail(1, "该手机号未注册");
            }
            smsCodes.put("findPwd:" + c.param("phone"), String.format("%06d", RANDOM.nextInt(1_000_000)));
            return new JsonObject();
        });
        s.on("user/vcode/check", c -> {
            String type = codeType(c.param("type"));
            checkCode(type, c.param("phone"), c.param("vcode"));
            if ("login".equals(type)) {
                confirmedPhones.add(c.param("phone"));
            }
            return true;
        });
        s.on("user/register", c -> {
            String phone = c.param("phone");
            checkCode("register", phone, c.param("vcode"));
            if (byPhone(phone) != null) {
                throw new StubServer.Fail(1, "该手机号已注册");
            }
            smsCodes.remove("register:" + phone);
            JsonObject user = newUser(phone);
            user.addProperty("password", c.param("password"));
            user.addProperty("inviterPhone", c.param("inviterPhone"));
            return true;
        });
        s.on("user/inviter/query", c -> {
            JsonObject info = new JsonObject();
            String inviter = inviters.get(c.param("phone"));
            info.addProperty("inviterType", inviter == null ? 0 : 1);
            info.addProperty("inviterPhone", inviter);
            return info;
        });
        s.on("user/phone/query", c -> {
            String phone = operatorTokens.get(c.param("token"));
            if (phone == null) {
                throw new StubServer.Fail(1, "一键登录验证失败");
            }
            JsonObject info = new JsonObject();
            info.addProperty("mobile", phone);
            return info;
        });
    }

    public static String sentCode(String type, String phone) {
        return smsCodes.get(codeType(type) + ":" + phone);
    }

    static String codeType(String type) {
        return "sendcode".equals(type) ? "register" : type;
    }

    static void checkCode(String type, String phone, String vcode) {
        if (vcode == null || !vcode.equals(smsCodes.get(type + ":" + phone))) {
            throw new StubServer.Fail(1, "验证码错误");
        }
    }

    static List<JsonObject> allByPhone(String phone) {
        List<JsonObject> accounts = new ArrayList<>();
        for (JsonObject u : users.values()) {
            if (u.get("phone").getAsString().equals(phone)) {
                accounts.add(u);
            }
        }
        return accounts;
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
