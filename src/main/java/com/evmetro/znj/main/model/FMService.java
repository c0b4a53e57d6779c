/*
 * Declares the app's HTTP endpoints for Retrofit, which generates the implementation. Each method
 * maps to one relative path and returns an RxJava Observable of the parsed body: either a
 * JsonCallback holding a typed payload, or a bare BaseJsonCallback. GET methods send their
 * arguments as query parameters, @FormUrlEncoded POST methods send form fields, and the one
 * @Multipart method sends parts. Several paths, such as gdmm/list, gdmm/invoke, bcForum/list and
 * bcComment/save, are shared by methods that differ only in parameters and declared result type.
 * With Retrofit's RxJava adapter, no request is sent until the Observable is subscribed.
 */
package com.evmetro.znj.main.model;

import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.broadcast.radio.model.GbAllFmInfos;
import com.evmetro.znj.broadcast.video.model.GbVideoLiveItem;
import com.evmetro.znj.broadcast.video.model.VideoLiveInfoItem;
import com.evmetro.znj.community.hot.bean.GbCardItem;
import com.evmetro.znj.community.hot.bean.GbCommentItem;
import com.evmetro.znj.news.model.NewsCommentItem;
import com.evmetro.znj.photo.choose.ImageInfo;
import com.evmetro.znj.radio.allhear.model.AllHearInfo;
import com.evmetro.znj.radio.bcastlive.bean.GbDetailItem;
import com.evmetro.znj.radio.broadcast.model.TabIndicatorInfo;
import com.evmetro.znj.radio.hear.model.PostDetailInfo;
import com.evmetro.znj.radio.hear.model.PostDetails;
import com.evmetro.znj.radio.hear.model.PostDetailsComment;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoItem;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoSet;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths have no leading slash, so Retrofit resolves each one relative to the base URL the Retrofit
 * instance was built with.
 */
public interface FMService {

    /**
     * Sends forumId as an int query value. getForumAd below uses the same path, adds uid and takes
     * forumId as a String; Retrofit writes both with toString, so 7 and "7" give the same query.
     */
    @GET("bcAdv/list")
    Observable<JsonCallback<List<AdInfo>>> getBcoastAd(@Query("forumId") int forumId);

    @GET("bcAdv/list")
    Observable<JsonCallback<List<AdInfo>>> getForumAd(@Query("uid") String uid, @Query("forumId") String forumId);

    /**
     * Every map entry becomes a form field. Retrofit throws IllegalArgumentException if a key or
     * value is null, so callers must drop empty entries first.
     */
    @FormUrlEncoded
    @POST("siteCollectApp/deletecollect")
    Observable<JsonCallback<Boolean>> deleteForumCollection(@FieldMap Map<String, Object> map);

    /**
     * Same path as doAddCollect, which sends named fields and reads an AddCollectedResp. Here the
     * map supplies the fields and the payload is read as a String.
     */
    @FormUrlEncoded
    @POST("siteCollectApp/addcollect")
    Observable<JsonCallback<String>> addForumCollect(@FieldMap Map<String, Object> map);

    /**
     * 获取回复列表
     */
    @FormUrlEncoded
    @POST("gdmm/invoke")
    Observable<JsonCallback<List<NewsCommentItem>>> getReplyList(@FieldMap Map<String, String> map);


    /**
     * 评论
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("gdmm/save")
    Observable<BaseJsonCallback> postSave(@FieldMap Map<String, String> map);

    /**
     * Shares gdmm/invoke with getReplyList, addClickNum and getShortVideoSetting. addClickNum
     * names its fields, but this one takes every field from the map and parses only the base
     * envelope, with no payload.
     */
    @FormUrlEncoded
    @POST("gdmm/invoke")
    Observable<BaseJsonCallback> GoShieldUser(@FieldMap Map<String, Object> map);

    /**
     * 获取广电一网通台列表
     */
    @GET("bcFm/list")
    Observable<JsonCallback<List<GbFMInfo>>> getGbFmList(@Query("isRec") int isRec, @Query("currentPager") int currentPager, @Query("pageSize") int pageSize);

    /*获取所有台的列表*/
    @GET("bcFm/list")
    Observable<JsonCallback<List<GbAllFmInfos>>> getGbAllFmList(@Query("isRec") int isRec, @Query("currentPager") int currentPager, @Query("pageSize") int pageSize);


    /**
     * 获取电视直播列表
     */
    @GET("gdmm/list")
    Observable<JsonCallback<List<GbVideoLiveItem.DataBean>>> getLiveTvListInfo(@QueryMap Map<String, Object> map);

    /**
     * 获取电视直播列表
     */
    @GET("gdmm/list")
    Observable<JsonCallback<List<VideoLiveInfoItem.BcProgramLiveListBean>>> getLiveTvAllListInfo(@QueryMap Map<String, Object> map);

    /**
     * Takes no parameters and reads the same DataBean list type that getLiveTvListInfo gets from
     * gdmm/list, but from its own path.
     */
    @GET("bcProgramLiveType/list")
    Observable<JsonCallback<List<GbVideoLiveItem.DataBean>>> getVideoLiveAllList();


    /**
     * 获取电视回看广播列表
     */
    @GET("bcProgramLive/list")
    Observable<JsonCallback<VideoLiveInfoItem.MapBean>> getVideoLiveListInfo(@QueryMap Map<String, Integer> map);

    /**
     * 获取广播电台活动的广播
     */
    @FormUrlEncoded
    @POST("bcProgramLive/list")
    Observable<JsonCallback<VideoLiveInfoItem.MapBean>> getRadioAdvertListInfo(@Field("fmId") int fmId);


    @GET("gdmm/list")
    Observable<JsonCallback<List<ShortVideoItem>>> getShortVideoItems(@Query("service_name") String serviceName);

    /**
     * Map values are written with toString, so Integer 10 and String "10" produce the same query.
     * A null key or value makes Retrofit throw before anything is sent.
     */
    @GET("gdmm/list")
    Observable<JsonCallback<List<ShortVideoPlayItem>>> getVideoPlayList(@QueryMap Map<String, Object> map);




    /**
     * 获取电台的论坛｜帖子列表
     */
    @FormUrlEncoded
    @POST("bcPost/list")
    Observable<JsonCallback<List<GbCardItem>>> getForumList(@FieldMap Map<String, String> params);

    /*获取论坛详情*/
    @FormUrlEncoded
    @POST("bcPost/findById")
    Observable<JsonCallback<PostDetailInfo>> getForumDetailInfo(@Field("postId") int postId, @Field("isDescByDate") int isDescByDate);

    /**
     * 获取论坛列表
     */
    @FormUrlEncoded
    @POST("bcForum/list")
    Observable<JsonCallback<List<GbForumInfo>>> getGbForumList(@Field("isRec") int isRec, @Field("currentPage") int currentPager, @Field("pageSize") int pageSize);

    /**
     * 获取论坛顶部的栏目
     */
    @FormUrlEncoded
    @POST("bcForum/list")
    Observable<JsonCallback<List<GbForumInfo>>> getGbForumListByFmId(@FieldMap Map<String, Object> map);

    /*获取顶部导航栏*/
    @GET("gdmm/list")
    Observable<JsonCallback<List<TabIndicatorInfo>>> getFmTabInfo(@QueryMap Map<String, Object> map);


    /**
     * Both ids go as int form fields, and only the base envelope is parsed.
     */
    @FormUrlEncoded
    @POST("bcPost/delete")
    Observable<BaseJsonCallback> deleteForumInfo(@Field("id") int id, @Field("forumId") int forumId);


    /**
     * The image ids travel as one string field beside the map's fields, and Retrofit omits
     * bcImgIds when imgIds is null. The payload type is itself a BaseJsonCallback nested inside
     * the JsonCallback.
     */
    @FormUrlEncoded
    @POST("bcPost/save")
    Observable<JsonCallback<BaseJsonCallback>> postNewForum(@FieldMap Map<String, String> params, @Field("bcImgIds") String imgIds);

    /**
     * Same path as getForumDetailInfo, but both fields are Strings sent as given, and the payload
     * is read as PostDetails instead of PostDetailInfo.
     */
    @FormUrlEncoded
    @POST("bcPost/findById")
    Observable<JsonCallback<PostDetails>> getPostDetailsList(@Field("postId") String postId, @Field("isDescByDate") String isDescByDate);

    /**
     * Map keys become form field names verbatim, so the caller supplies every parameter name this
     * path takes.
     */
    @FormUrlEncoded
    @POST("bcComment/list")
    Observable<JsonCallback<List<PostDetailsComment>>> getAllCommentList(@FieldMap Map<String, String> params);

    /**
     * Shares bcComment/save with submitHearComment, which takes Object values and reads a
     * GbCommentItem. This one takes String values and reads a PostDetailsComment.
     */
    @FormUrlEncoded
    @POST("bcComment/save")
    Observable<JsonCallback<PostDetailsComment>> submitRecordComment(@FieldMap Map<String, String> params);

    /**
     * Each named RequestBody part carries one metadata value, and a null argument leaves its part
     * out. The file part has no name in its annotation because Retrofit requires a
     * MultipartBody.Part there, which carries its own name and filename.
     */
    @Multipart
    @POST("common/upload")
    Observable<JsonCallback<ImageInfo>> uploadRecord(@Part("fileName") RequestBody fileName, @Part("type") RequestBody type,
                                                     @Part("width") RequestBody width, @Part("height") RequestBody height,
                                                     @Part("imgLength") RequestBody imgLength, @Part MultipartBody.Part file);

    /**
     * 获取论坛详情
     */
    @FormUrlEncoded
    @POST("bcForum/findById")
    Observable<JsonCallback<GbDetailItem>> getForumDetail(@Field("type") int type, @Field("id") int id);

    /**
     * 获取电台详情
     */
    @FormUrlEncoded
    @POST("gdmm/findById")
    Observable<JsonCallback<VideoLiveInfoItem.BcProgramLiveListBean>> getTvLiveDetail(@Field("service_name") String serviceName, @Field("id") String id);

    /**
     * 申请上墙成功或者失败后将状态修改
     */
    @FormUrlEncoded
    @POST("bcPost/update")
    Observable<JsonCallback<BaseJsonCallback>> updateForumStatus(@Field("id") int id, @Field("type") int type);

    /**
     * 获取所有收听列表数据
     */
    @FormUrlEncoded
    @POST("bcPost/replayList")
    Observable<JsonCallback<List<AllHearInfo>>> getAllHearInfo(@FieldMap Map<String, Object> map);

    /**
     * 获取收听提交评论
     */
    @FormUrlEncoded
    @POST("bcComment/save")
    Observable<JsonCallback<GbCommentItem>> submitHearComment(@FieldMap Map<String, Object> map);

    /**
     * Same path as getTvLiveDetail, with the parameters in the opposite order. Field names come
     * from the annotations, so swapped arguments at a call site would send the id as service_name.
     */
    @FormUrlEncoded
    @POST("gdmm/findById")
    Observable<JsonCallback<ShortVideoPlayItem>> getShortVideoDetailInfo(@Field("id") String id, @Field("service_name") String serviceName);

    /**
     * Posts service_name, method_name and id as named fields and parses only the base envelope.
     */
    @FormUrlEncoded
    @POST("gdmm/invoke")
    Observable<BaseJsonCallback> addClickNum(@Field("service_name") String serviceName, @Field("method_name") String methodName, @Field("id") String id);

    /**
     * Like GoShieldUser, it takes every field from the map, but it parses a ShortVideoSet payload.
     */
    @FormUrlEncoded
    @POST("gdmm/invoke")
    Observable<JsonCallback<ShortVideoSet>> getShortVideoSetting(@FieldMap Map<String, Object> map);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("bcComment/delete")
    Observable<BaseJsonCallback> deleteForumComment(@Field("id") String id, @Field("status") int status);

    /*
     * 添加收藏
     * */
    @FormUrlEncoded
    @POST("siteCollectApp/addcollect")
    Observable<JsonCallback<AddCollectedResp>> doAddCollect(@Field("uid") String uid, @Field("itemid") String itemId, @Field("itemname") String itemname, @Field("ctype") String ctype);

    /*
     * 删除收藏
     * */
    @FormUrlEncoded
    @POST("siteCollectApp/deletecollect")
    Observable<JsonCallback<BaseJsonCallback>> doDelCollect(@Field("uid") String uid, @Field("collectedid") String collectedid, @Field("ctype") String ctype);


    /*删除通用方法*/
    @FormUrlEncoded
    @POST("gdmm/delete")
    Observable<BaseJsonCallback> deleteObj(@FieldMap Map<String, Object> map);


}
