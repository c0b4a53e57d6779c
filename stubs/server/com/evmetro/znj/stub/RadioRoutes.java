// Backend stand-in: the Broadcast tab (FM stations, posts and replays, TV and video lives, short videos and their comments).
package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class RadioRoutes {
    static final JsonObject seed = StubServer.seed("radio");
    static final List<JsonObject> videos = list(seed.getAsJsonArray("videos"));
    static final List<JsonObject> comments = list(seed.getAsJsonArray("comments"));
    static final List<JsonObject> stations = list(seed.getAsJsonArray("stations"));
    static final List<JsonObject> posts = list(seed.getAsJsonArray("posts"));
    static final List<JsonObject> postComments = list(seed.getAsJsonArray("postComments"));
    static final Set<String> praises = ConcurrentHashMap.newKeySet();
    static final Map<String, StubServer.Handler> services = new HashMap<>();
    static int nextId = 1000;

    public static void register(StubServer s) {
        for (String action : new String[]{"list", "findById", "save", "delete", "invoke"}) {
            s.on("gdmm/" + action, c -> {
                String key = action + ":" + c.param("service_name") + (action.equals("invoke") ? ":" + c.param("method_name") : "");
                StubServer.Handler handler = services.get(key);
                if (handler == null) {
                    throw new StubServer.Fail(404, "no such service: " + key);
                }
                return handler.handle(c);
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
            String key = c.uid() + ":" + find(videos, "id", c.param("videoId")).get("id").getAsString();
            if ("1".equals(c.param("status"))) {
                praises.add(key);
            } else {
                praises.remove(key);
            }
            return null;
        });
        services.put("list:gdmmComment", RadioRoutes::commentList);
        services.put("invoke:gdmmComment:subCommentList", c -> replies(c.param("commentId")).stream()
                .map(r -> comment(r, optUid(c), false)).collect(Collectors.toList()));
        services.put("save:gdmmComment", RadioRoutes::saveComment);
        services.put("delete:gdmmComment", c -> {
            JsonObject target = find(comments, "commentId", c.param("id"));
            if (target.get("uid").getAsInt() != c.uid()) {
                throw new StubServer.Fail(1, "只能删除自己的评论");
            }
            comments.removeIf(x -> x == target || target.get("commentId").getAsString().equals(str(x, "parentId")));
            return null;
        });
        services.put("list:gdmmFmNav", c -> seed.get("tabs"));
        services.put("list:gdmmTvLive", c -> seed.get("tvLives"));
        services.put("findById:gdmmTvLive", c -> find(list(seed.getAsJsonArray("tvLives")), "id", c.param("id")));
        services.put("findById:bcProgramLive", c -> find(list(seed.getAsJsonArray("videoLives")), "id", c.param("id")));
        s.on("bcProgramLive/list", c -> {
            JsonObject map = new JsonObject();
            map.add("bcProgramLiveList", seed.get("videoLives"));
            return map;
        });
        s.on("bcFm/list", c -> stations.stream().filter(x -> c.intParam("isRec", 0) == 0 || x.get("isRec").getAsInt() == 1)
                .limit(c.intParam("pageSize", 20)).collect(Collectors.toList()));
        s.on("bcForum/findById", c -> withCollectId(c, find(stations, "id", c.param("id")).deepCopy(), "fm" + c.param("id")));
        s.on("bcPost/list", c -> page(c, posts.stream().filter(x -> c.param("forumId").equals(str(x, "forumId")))));
        s.on("bcPost/replayList", c -> page(c, posts.stream()
                .filter(x -> c.param("forumId").equals(str(x, "forumId")) && x.has("audioUrl"))));
        s.on("bcPost/findById", c -> {
            JsonObject post = find(posts, "id", c.param("postId")).deepCopy();
            post.addProperty("commentNum", postComments.stream().filter(x -> c.param("postId").equals(str(x, "postId"))).count());
            return withCollectId(c, post, "post" + c.param("postId"));
        });
        s.on("bcComment/list", c -> {
            List<JsonObject> list = postComments.stream().filter(x -> c.param("postId").equals(str(x, "postId")))
                    .collect(Collectors.toList());
            if ("1".equals(c.param("isDescByDate"))) {
                java.util.Collections.reverse(list);
            }
            return page(c, list.stream());
        });
        s.on("bcComment/save", c -> {
            JsonObject x = newComment(c, "id");
            x.addProperty("postId", find(posts, "id", c.param("postId")).get("id").getAsString());
            postComments.add(x);
            return x;
        });
        s.on("siteCollectApp/addcollect", c -> {
            JsonObject item = new JsonObject();
            item.addProperty("collectedid", ++nextId);
            item.addProperty("ctype", c.intParam("ctype", 1));
            item.addProperty("itemid", c.param("itemid"));
            item.addProperty("itemname", c.param("itemname"));
            item.addProperty("time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            MineRoutes.user(c.uid()).getAsJsonArray("collections").add(item);
            return JsonOf("collectId", item.get("collectedid").getAsString());
        });
        s.on("common/upload", c -> JsonOf("id", String.valueOf(++nextId)));
    }

    public static int viewedOf(String videoId) {
        return find(videos, "id", videoId).get("viewed").getAsInt();
    }

    static JsonObject withCollectId(StubServer.Call c, JsonObject item, String itemId) {
        Integer uid = optUid(c);
        if (uid != null) {
            list(MineRoutes.user(uid).getAsJsonArray("collections")).stream().filter(x -> itemId.equals(str(x, "itemid")))
                    .findFirst().ifPresent(x -> item.addProperty("collectId", str(x, "collectedid")));
        }
        return item;
    }

    static List<JsonObject> page(StubServer.Call c, java.util.stream.Stream<JsonObject> items) {
        int size = c.intParam("pageSize", 10);
        return items.skip((long) (c.intParam("currentPage", 1) - 1) * size).limit(size).collect(Collectors.toList());
    }

    static Object videoList(StubServer.Call c) {
        List<JsonObject> list = videos.stream().filter(v -> v.get("catId").getAsString().equals(c.param("catId")))
                .sorted(Comparator.comparing((JsonObject v) -> v.get("id").getAsInt()).reversed()).collect(Collectors.toList());
        String latestId = c.param("latestId");
        if (latestId != null) {
            int last = Integer.parseInt(latestId);
            list.removeIf(v -> v.get("id").getAsInt() >= last);
        }
        Integer uid = optUid(c);
        return list.stream().limit(c.intParam("pageSize", 10)).map(v -> video(v, uid)).collect(Collectors.toList());
    }

    static JsonObject video(JsonObject v, Integer uid) {
        JsonObject out = v.deepCopy();
        String id = v.get("id").getAsString();
        out.addProperty("praiseNum", String.valueOf(praises.stream().filter(p -> p.endsWith(":" + id)).count()
                + v.get("initPraise").getAsInt()));
        out.addProperty("isPraise", praises.contains(uid + ":" + id) ? "1" : "0");
        out.addProperty("commentNum", comments.stream().filter(x -> id.equals(str(x, "resId"))).count());
        return out;
    }

    static Object commentList(StubServer.Call c) {
        Comparator<JsonObject> order = "1".equals(c.param("orderBy"))
                ? Comparator.comparing((JsonObject x) -> replies(str(x, "commentId")).size())
                : Comparator.comparing((JsonObject x) -> x.get("commentId").getAsInt());
        Integer uid = optUid(c);
        return page(c, comments.stream().filter(x -> c.param("resId").equals(str(x, "resId")) && str(x, "parentId") == null)
                .sorted(order.reversed()).map(x -> comment(x, uid, true)));
    }

    static Object saveComment(StubServer.Call c) {
        JsonObject x = newComment(c, "commentId");
        x.addProperty("resId", c.param("resId"));
        x.addProperty("uid", c.uid());
        x.addProperty("bcImgIds", c.param("bcImgIds"));
        if ("2".equals(c.param("type"))) {
            x.addProperty("parentId", find(comments, "commentId", c.param("commentId")).get("commentId").getAsString());
        }
        comments.add(x);
        return null;
    }

    static JsonObject newComment(StubServer.Call c, String idKey) {
        JsonObject x = JsonOf(idKey, String.valueOf(++nextId));
        x.addProperty("userName", "1".equals(c.param("isAnonymous")) ? "匿名用户" : LoginRoutes.users.get(c.uid()).get("nickName").getAsString());
        x.addProperty("content", c.param("content"));
        x.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return x;
    }

    static JsonObject comment(JsonObject x, Integer uid, boolean withReplies) {
        JsonObject out = x.deepCopy();
        out.addProperty("isDel", uid != null && uid == x.get("uid").getAsInt() ? 1 : 0);
        if (withReplies) {
            List<JsonObject> replies = replies(str(x, "commentId"));
            JsonArray list = new JsonArray();
            replies.stream().limit(2).forEach(r -> list.add(comment(r, uid, false)));
            out.add("commentList", list);
            out.addProperty("subCommentSize", replies.size());
        }
        return out;
    }

    static List<JsonObject> replies(String commentId) {
        return comments.stream().filter(x -> commentId.equals(str(x, "parentId"))).collect(Collectors.toList());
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
        for (JsonObject o : list) {
            if (String.valueOf(value).equals(str(o, key))) {
                return o;
            }
        }
        throw new StubServer.Fail(1, "不存在的数据：" + value);
    }

    static JsonObject JsonOf(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        return java.util.Collections.synchronizedList(out);
    }
}
