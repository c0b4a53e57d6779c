package com.evmetro.znj.main.model;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.news.model.NewsCommentItem;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface NewsService {

    @GET("gdmm/list")
    Observable<JsonCallback<List<NewsCommentItem>>> getNewsCommentList(@QueryMap Map<String, String> map);
}
