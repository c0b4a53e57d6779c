/*
 * Retrofit declarations for news endpoints, each returning an Observable of JsonCallback around a
 * list. NewsFragment uses the category list.
 */
package com.evmetro.znj.main.model;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.news.model.NewsCategory;
import com.evmetro.znj.news.model.NewsCommentItem;
import com.evmetro.znj.news.model.NewsItem;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NewsService {

    @GET("news/category/list")
    Observable<JsonCallback<List<NewsCategory>>> getNewsCategories();

    @GET("news/list")
    Observable<JsonCallback<List<NewsItem>>> getNewsList(@Query("categoryId") String categoryId);

    /**
     * Every map entry becomes a query parameter, so callers choose the filters.
     */
    @GET("gdmm/list")
    Observable<JsonCallback<List<NewsCommentItem>>> getNewsCommentList(@QueryMap Map<String, String> map);
}
