// Backend stand-in: community boards, posts, replies and followed boards.
package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ForumRoutes {
    static final Map<Integer, JsonObject> forums = new LinkedHashMap<>();
    static final Map<Integer, JsonObject> posts = new LinkedHashMap<>();
    public static final List<JsonObject> replies = Collections.synchronizedList(new ArrayList<>());
    static final Map<Integer, Set<Integer>> focus = new ConcurrentHashMap<>();

    public static void register(StubServer s) {
        JsonObject seed = StubServer.seed("forum");
        seed.getAsJsonArray("forums").forEach(e -> forums.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject()));
        seed.getAsJsonArray("posts").forEach(e -> posts.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject()));
        seed.getAsJsonArray("replies").forEach(e -> replies.add(e.getAsJsonObject()));
        seed.getAsJsonObject("focus").entrySet().forEach(e -> {
            Set<Integer> ids = new LinkedHashSet<>();
            e.getValue().getAsJsonArray().forEach(id -> ids.add(id.getAsInt()));
            focus.put(Integer.parseInt(e.getKey()), ids);
        });

        s.on("sqForum/list", c -> forumItems(forums.keySet()));
        s.on("sqForum/focus/list", c -> forumItems(focusOf(c.uid())));
        s.on("sqForum/focus", c -> {
            Set<Integer> ids = focusOf(c.uid());
            int forumId = forum(c.param("forumId")).get("id").getAsInt();
            if (c.intParam("isFocus", 1) == 1) ids.add(forumId); else ids.remove(forumId);
            return null;
        });
        s.on("sqForum/findById", c -> {
            JsonObject forum = forum(c.param("forumId")).deepCopy();
            int id = forum.get("id").getAsInt();
            List<JsonObject> list = postsOf(id);
            forum.addProperty("subjectNum", list.size());
            forum.addProperty("replyNum", list.stream().mapToInt(p -> replyCount(p.get("id").getAsInt())).sum());
            forum.addProperty("todayPostNum", 0);
            forum.addProperty("isFocus", c.loggedIn() && focusOf(c.uid()).contains(id) ? 1 : 0);
            JsonArray top = new JsonArray();
            list.stream().filter(p -> p.has("top")).forEach(top::add);
            forum.add("topPosts", top);
            return forum;
        });
        s.on("sqForum/checkPermission", c -> {
            JsonObject target = "1".equals(c.param("postFlag")) ? posts.get(Integer.parseInt(c.param("id"))) : forum(c.param("id"));
            if (target == null) throw new StubServer.Fail(1, "内容不存在");
            JsonObject user = LoginRoutes.users.get(c.uid());
            if (has(target, "isCertificationBrowse") && (!user.has("authenticationName") || user.get("authenticationName").getAsString().isEmpty())) {
                throw new StubServer.Fail(30016, "请先实名认证");
            }
            return true;
        });
        s.on("sqPost/list", c -> {
            String forumId = c.param("forumId");
            List<JsonObject> list = forumId == null ? new ArrayList<>(posts.values()) : postsOf(Integer.parseInt(forumId));
            if (forumId == null) list.sort((a, b) -> replyCount(b.get("id").getAsInt()) - replyCount(a.get("id").getAsInt()));
            JsonArray out = new JsonArray();
            for (JsonObject p : list) {
                JsonObject item = p.deepCopy();
                item.addProperty("replyCount", replyCount(p.get("id").getAsInt()));
                out.add(item);
            }
            return out;
        });
        s.on("sqPost/findById", c -> {
            JsonObject post = posts.get(c.intParam("postId", 0));
            if (post == null) throw new StubServer.Fail(1, "帖子不存在");
            JsonObject detail = post.deepCopy();
            JsonObject forum = forums.get(post.get("forumId").getAsInt());
            detail.addProperty("forumName", forum.get("name").getAsString());
            detail.add("forumLogo", forum.get("logo"));
            JsonArray list = new JsonArray();
            synchronized (replies) {
                for (JsonObject r : replies) {
                    if (r.get("postId").getAsInt() == post.get("id").getAsInt()) list.add(r);
                }
            }
            if (c.intParam("isDescByDate", 0) == 1) {
                JsonArray reversed = new JsonArray();
                for (int i = list.size() - 1; i >= 0; i--) reversed.add(list.get(i));
                list = reversed;
            }
            detail.add("replyList", list);
            detail.addProperty("replyCount", list.size());
            return detail;
        });
        s.on("sqReply/save", c -> {
            JsonObject user = LoginRoutes.users.get(c.uid());
            int postId = c.intParam("postId", 0);
            if (!posts.containsKey(postId)) throw new StubServer.Fail(1, "帖子不存在");
            String content = c.param("content");
            if ((content == null || content.trim().isEmpty()) && (c.param("imgs") == null || c.param("imgs").isEmpty())) {
                throw new StubServer.Fail(1, "回复内容不能为空");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("postId", postId);
            reply.addProperty("userName", c.intParam("isAnonymous", 0) == 1 ? "匿名用户" : user.get("nickName").getAsString());
            reply.addProperty("content", content);
            reply.addProperty("imgs", c.param("imgs"));
            reply.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            replies.add(reply);
            return null;
        });
    }

    static JsonObject forum(String id) {
        JsonObject forum = id == null ? null : forums.get(Integer.parseInt(id));
        if (forum == null) throw new StubServer.Fail(1, "版块不存在");
        return forum;
    }

    static boolean has(JsonObject o, String flag) {
        return o.has(flag) && o.get(flag).getAsInt() > 0;
    }

    static Set<Integer> focusOf(int uid) {
        return focus.computeIfAbsent(uid, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    static List<JsonObject> postsOf(int forumId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : posts.values()) {
            if (p.get("forumId").getAsInt() == forumId) list.add(p);
        }
        return list;
    }

    static int replyCount(int postId) {
        synchronized (replies) {
            return (int) replies.stream().filter(r -> r.get("postId").getAsInt() == postId).count();
        }
    }

    static JsonArray forumItems(Iterable<Integer> ids) {
        JsonArray out = new JsonArray();
        for (int id : ids) {
            JsonObject item = forums.get(id).deepCopy();
            item.addProperty("subjectNum", postsOf(id).size());
            out.add(item);
        }
        return out;
    }
}
