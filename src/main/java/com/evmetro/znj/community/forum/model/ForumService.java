/*
 * Retrofit interface for the forum endpoints: post and forum detail, the forum list, followed
 * forums and a forum's posts, plus posting permission checks, follow toggling and replies. Each
 * method returns an RxJava Observable that sends nothing until it is subscribed. Data calls wrap
 * their result in JsonCallback; action calls return a BaseJsonCallback. Form-encoded POSTs send
 * their arguments as fields, and GETs send them as query parameters.
 */
package com.evmetro.znj.community.forum.model;

import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.community.follow.bean.ForumModuleChildItem;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ForumService {

    @FormUrlEncoded
    @POST("sqPost/findById")
    Observable<JsonCallback<ForumDetailInfo>> getForumDetailInfo(@Field("postId") int postId, @Field("isDescByDate") int isDescByDate);

    @GET("sqForum/findById")
    Observable<JsonCallback<ForumDetailBaseInfoBean>> getForumHomeData(@Query("forumId") String forumId);

    @FormUrlEncoded
    @POST("sqForum/checkPermission")
    Observable<BaseJsonCallback> checkPostingPermissions(@Field("id") String id, @Field("type") String type, @Field("postFlag") String postFlag);

    @GET("sqForum/list")
    Observable<JsonCallback<List<ForumModuleChildItem>>> getForumModules();

    @GET("sqForum/focus/list")
    Observable<JsonCallback<List<ForumModuleChildItem>>> getFocusForums();

    /**
     * isFocus is the wanted new state. ForumModuleDetailActivity derives it from the current one,
     * sending 1 to follow and 0 to unfollow.
     */
    @FormUrlEncoded
    @POST("sqForum/focus")
    Observable<BaseJsonCallback> focusForum(@Field("forumId") String forumId, @Field("isFocus") int isFocus);

    @GET("sqPost/list")
    Observable<JsonCallback<List<ForumDetailPostItemBean>>> getForumPostList(@Query("forumId") String forumId);

    /**
     * imgs is a single String field, so any set of images has to travel inside that one value.
     */
    @FormUrlEncoded
    @POST("sqReply/save")
    Observable<BaseJsonCallback> replyPost(@Field("postId") int postId, @Field("content") String content,
                                           @Field("isAnonymous") int isAnonymous, @Field("imgs") String imgs);
}
