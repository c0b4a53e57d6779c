// Backend stand-in: the Broadcast tab (FM stations, posts and replays, TV and video lives, short videos and their comments).
package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class RadioRoutes {
    static final JsonObject seed = StubServer.seed("radio");
    public static final List<JsonObject> videos = list("videos"), comments = list("comments"), stations = list("stations"),
            posts = list("posts"), postComments = list("postComments");
    static final Set<String> praises = ConcurrentHashMap.newKeySet();
    public static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    static final Map<String, StubServer.Handler> services = new HashMap<>();
    static int nextId = 1000;

    public static void register(StubServer s) {
        for (String action : new String[]{"list", "findById", "save", "delete", "invoke"}) {
            s.on("gdmm/" + action, c -> {
                String key = action + ":" + c.param("service_name") + (action.equals("invoke") ? ":" + c.param("method_name") : "");
                return services.getOrDefault(key, x -> {
                    throw new StubServer.Fail(404, "no such service: " + key);
                }).handle(c);
            });
        }
        services.put("list:gdmmVideoCat", c -> seed.get("videoCats"));
        services.put("list:gdmmVideo", RadioRoutes::videoList);
        services.put("findById:gdmmVideo", c -> video(find(videos, "id", c.param("id")), optUid(c)));
        services.put("invoke:gdmmVideo:addClickNum", c -> {
            JsonObject v = find(videos, "id", c.param("id"));
            v.addProperty("viewed", v.get("viewed").getAsInt() + 1);
            return null;
        });
        services.put("save:gdmmVideoPraise", c -> {
            String key = c.uid() + ":" + c.param("videoId");
            return "1".equals(c.param("status")) ? praises.add(key) : praises.remove(key);
        });
        services.put("list:gdmmComment", RadioRoutes::commentList);
        services.put("invoke:gdmmComment:subCommentList", c -> replies(c.param("commentId")).map(r -> comment(r, optUid(c), false))
                .collect(Collectors.toList()));
        services.put("save:gdmmComment", c -> {
            JsonObject comment = newComment(c, "commentId");
            comment.addProperty("resId", c.param("resId"));
            comment.addProperty("uid", c.uid());
            comment.addProperty("bcImgIds", c.param("bcImgIds"));
            if ("2".equals(c.param("type"))) {
                comment.addProperty("parentId", c.param("commentId"));
            }
            return comments.add(comment);
        });
        services.put("delete:gdmmComment", c -> {
            JsonObject target = find(comments, "commentId", c.param("id"));
            if (target.get("uid").getAsInt() != c.uid()) {
                throw new StubServer.Fail(1, "只能删除自己的评论");
            }
            return comments.removeIf(x -> x == target || c.param("id").equals(str(x, "parentId")));
        });
        services.put("list:gdmmFmNav", c -> seed.get("tabs"));
        services.put("list:gdmmTvLive", c -> seed.get("tvLives"));
        services.put("findById:gdmmTvLive", c -> find(list("tvLives"), "id", c.param("id")));
        services.put("findById:bcProgramLive", c -> find(list("videoLives"), "id", c.param("id")));
        s.on("bcProgramLive/list", c -> Collections.singletonMap("bcProgramLiveList", seed.get("videoLives")));
        s.on("bcFm/list", c -> stations.stream().filter(x -> c.intParam("isRec", 0) == 0 || x.get("isRec").getAsInt() == 1)
                .limit(c.intParam("pageSize", 20)).collect(Collectors.toList()));
        s.on("bcForum/findById", c -> withCollectId(c, find(stations, "id", c.param("id")).deepCopy(), "fm" + c.param("id")));
        s.on("bcPost/list", c -> page(c, posts.stream().filter(x -> c.param("forumId").equals(str(x, "forumId")))));
        s.on("bcPost/replayList", c -> page(c, posts.stream()
                .filter(x -> c.param("forumId").equals(str(x, "forumId")) && x.has("audioUrl"))));
        s.on("bcPost/findById", c -> {
            JsonObject post = find(posts, "id", c.param("postId")).deepCopy();
            post.addProperty("commentNum", postComments(c).count());
            return withCollectId(c, post, "post" + c.param("postId"));
        });
        s.on("bcComment/list", c -> {
            List<JsonObject> list = postComments(c).collect(Collectors.toList());
            if ("1".equals(c.param("isDescByDate"))) {
                Collections.reverse(list);
            }
            return page(c, list.stream());
        });
        s.on("bcComment/save", c -> {
            JsonObject comment = newComment(c, "id");
            comment.addProperty("postId", c.param("postId"));
            comment.addProperty("voiceId", c.param("voiceId"));
            comment.addProperty("bcImgIds", c.param("bcImgIds"));
            postComments.add(comment);
            return comment;
        });
        s.on("siteCollectApp/addcollect", c -> {
            JsonObject item = new JsonObject();
            item.addProperty("collectedid", ++nextId);
            item.addProperty("ctype", c.intParam("ctype", 1));
            item.addProperty("itemid", c.param("itemid"));
            item.addProperty("itemname", c.param("itemname"));
            item.addProperty("time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            MineRoutes.user(c.uid()).getAsJsonArray("collections").add(item);
            return jsonOf("collectId", str(item, "collectedid"));
        });
        s.on("common/upload", c -> {
            JsonObject file = jsonOf("id", String.valueOf(++nextId));
            file.addProperty("url", "upload/" + nextId);
            uploads.put("upload/" + nextId, c.param("file.bytes").getBytes(StandardCharsets.ISO_8859_1));
            return file;
        });
    }

    public static int viewedOf(String videoId) {
        return find(videos, "id", videoId).get("viewed").getAsInt();
    }

    static Stream<JsonObject> postComments(StubServer.Call c) {
        return postComments.stream().filter(x -> c.param("postId").equals(str(x, "postId")));
    }

    static JsonObject withCollectId(StubServer.Call c, JsonObject item, String itemId) {
        Integer uid = optUid(c);
        if (uid != null) {
            MineRoutes.user(uid).getAsJsonArray("collections").forEach(x -> {
                if (itemId.equals(str(x.getAsJsonObject(), "itemid"))) {
                    item.add("collectId", x.getAsJsonObject().get("collectedid"));
                }
            });
        }
        return item;
    }

    static List<JsonObject> page(StubServer.Call c, Stream<JsonObject> items) {
        int size = c.intParam("pageSize", 10);
        return items.skip((long) (c.intParam("currentPage", 1) - 1) * size).limit(size).collect(Collectors.toList());
    }

    static Object videoList(StubServer.Call c) {
        int last = c.intParam("latestId", Integer.MAX_VALUE);
        Integer uid = optUid(c);
        return videos.stream().filter(v -> v.get("catId").getAsString().equals(c.param("catId")) && v.get("id").getAsInt() < last)
                .sorted(Comparator.comparing((JsonObject v) -> v.get("id").getAsInt()).reversed())
                .limit(c.intParam("pageSize", 10)).map(v -> video(v, uid)).collect(Collectors.toList());
    }

    static JsonObject video(JsonObject v, Integer uid) {
        JsonObject out = v.deepCopy();
        String id = v.get("id").getAsString();
        out.addProperty("praiseNum", String.valueOf(praises.stream().filter(p -> p.endsWith(":" + id)).count()));
        out.addProperty("isPraise", praises.contains(uid + ":" + id) ? "1" : "0");
        out.addProperty("commentNum", comments.stream().filter(x -> id.equals(str(x, "resId"))).count());
        return out;
    }

    static Object commentList(StubServer.Call c) {
        Comparator<JsonObject> order = "1".equals(c.param("orderBy"))
                ? Comparator.comparing((JsonObject x) -> replies(str(x, "commentId")).count())
                : Comparator.comparing((JsonObject x) -> x.get("commentId").getAsInt());
        Integer uid = optUid(c);
        return page(c, comments.stream().filter(x -> c.param("resId").equals(str(x, "resId")) && str(x, "parentId") == null)
                .sorted(order.reversed()).map(x -> comment(x, uid, true)));
    }

    static JsonObject newComment(StubServer.Call c, String idKey) {
        JsonObject comment = jsonOf(idKey, String.valueOf(++nextId));
        comment.addProperty("userName", "1".equals(c.param("isAnonymous")) ? "匿名用户" : LoginRoutes.users.get(c.uid()).get("nickName").getAsString());
        comment.addProperty("content", c.param("content"));
        comment.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return comment;
    }

    static JsonObject comment(JsonObject x, Integer uid, boolean withReplies) {
        JsonObject out = x.deepCopy();
        out.addProperty("isDel", uid != null && uid == x.get("uid").getAsInt() ? 1 : 0);
        if (withReplies) {
            JsonArray list = new JsonArray();
            replies(str(x, "commentId")).limit(2).forEach(r -> list.add(comment(r, uid, false)));
            out.add("commentList", list);
            out.addProperty("subCommentSize", replies(str(x, "commentId")).count());
        }
        return out;
    }

    static Stream<JsonObject> replies(String commentId) {
        return comments.stream().filter(x -> commentId.equals(str(x, "parentId")));
    }

    static Integer optUid(StubServer.Call c) {
        try {
            return c.uid();
        } catch (StubServer.Fail f) {
            return null;
        }
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        return list.stream().filter(o -> String.valueOf(value).equals(str(o, key))).findFirst()
                .orElseThrow(() -> new StubServer.Fail(1, "不存在的数据：" + value));
    }

    static JsonObject jsonOf(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    static List<JsonObject> list(String key) {
        List<JsonObject> out = Collections.synchronizedList(new ArrayList<>());
        seed.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }
}
