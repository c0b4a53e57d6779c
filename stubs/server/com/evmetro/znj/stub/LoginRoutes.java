// Backend stand-in: accounts and login sessions.
package com.evmetro.znj.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class LoginRoutes {
    static final Map<Integer, JsonObject> users = new ConcurrentHashMap<>();
    static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    static final Set<String> confirmedPhones = ConcurrentHashMap.newKeySet();
    private static final Random RANDOM = new Random();

    public static void register(StubServer s) {
        JsonObject seed = StubServer.seed("login");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            users.put(e.getAsJsonObject().get("uid").getAsInt(), e.getAsJsonObject());
        }
        s.on("user/login", c -> {
            String phone = c.param("loginname");
            String type = c.param("logintype");
            JsonObject user = byPhone(phone);
            if ("1".equals(type)) {
                List<JsonObject> accounts = allByPhone(phone);
                if (accounts.size() > 1 && !confirmedPhones.remove(phone)) {
                    throw new StubServer.Fail(2017, "该手机号绑定了多个账号，请验证后登录");
                }
                user = accounts.stream().filter(a -> a.get("password").getAsString().equals(c.param("password")))
                        .findFirst().orElseThrow(() -> new StubServer.Fail(1, "账号或密码错误"));
            } else if (!("2".equals(type) ? smsCodes.remove("smslogin:" + phone, c.param("vcode"))
                    : new JsonPrimitive(phone).equals(seed.getAsJsonObject("operatorTokens").get(c.param("token"))))) {
                throw new StubServer.Fail(1, "验证失败");
            }
            c.login((user == null ? newUser(phone) : user).get("uid").getAsInt());
            return null;
        });
        s.on("user/info", c -> {
            JsonObject info = users.get(c.uid()).deepCopy();
            info.remove("password");
            return info;
        });
        s.on("user/vcode/send", c -> {
            String phone = c.param("phone");
            String type = codeType(c.param("type"));
            PayRoutes.failIf("register".equals(type) && byPhone(phone) != null, "该手机号已注册");
            sendCode(type, phone);
            return "smslogin".equals(type) ? Collections.singletonMap("newUser", byPhone(phone) == null) : true;
        });
        s.on("user/pwd/retrieve", c -> {
            PayRoutes.failIf(byPhone(c.param("phone")) == null, "该手机号未注册");
            sendCode("findPwd", c.param("phone"));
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
            smsCodes.remove("register:" + phone);
            JsonObject user = newUser(phone);
            user.addProperty("password", c.param("password"));
            user.addProperty("inviterPhone", c.param("inviterPhone"));
            return true;
        });
        s.on("user/inviter/query", c -> {
            JsonObject info = new JsonObject();
            JsonElement inviter = seed.getAsJsonObject("inviters").get(c.param("phone"));
            info.addProperty("inviterType", inviter == null ? 0 : 1);
            info.add("inviterPhone", inviter);
            return info;
        });
        s.on("user/phone/query", c -> {
            JsonElement phone = seed.getAsJsonObject("operatorTokens").get(c.param("token"));
            PayRoutes.failIf(phone == null, "一键登录验证失败");
            return Collections.singletonMap("mobile", phone);
        });
    }

    public static String sentCode(String type, String phone) {
        return smsCodes.get(codeType(type) + ":" + phone);
    }

    static void sendCode(String type, String phone) {
        smsCodes.put(type + ":" + phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
    }

    static String codeType(String type) {
        return "sendcode".equals(type) ? "register" : type;
    }

    static void checkCode(String type, String phone, String vcode) {
        PayRoutes.failIf(vcode == null || !vcode.equals(smsCodes.get(type + ":" + phone)), "验证码错误");
    }

    static List<JsonObject> allByPhone(String phone) {
        return users.values().stream().filter(u -> u.get("phone").getAsString().equals(phone)).collect(Collectors.toList());
    }

    static JsonObject byPhone(String phone) {
        List<JsonObject> accounts = allByPhone(phone);
        return accounts.isEmpty() ? null : accounts.get(0);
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
}
