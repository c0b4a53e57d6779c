/*
 * Holds one lazily built Retrofit, shared app-wide, whose OkHttp client keeps cookies in memory
 * and sends them only when LoginManager.isNeedAttachCookie allows. Every service getter and create
 * return a Retrofit proxy over that same client, so all services share one cookie list,
 * Constants.BASE_URL, Gson parsing and RxJava2 call adapters. clearCookies empties the list, so
 * requests go without cookies until a response sets new ones.
 */
package com.evmetro.znj.util;

import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.community.forum.model.ForumService;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.model.FMService;
import com.evmetro.znj.main.model.NewsService;
import com.evmetro.znj.main.userinfo.UserService;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RetrofitManager {
    private static RetrofitManager instance;
    /**
     * Read and written only inside synchronized blocks on itself, because the cookie jar callbacks
     * and clearCookies can run on different threads.
     */
    private final List<Cookie> cookies = new ArrayList<>();
    private final Retrofit retrofit;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
                        synchronized (cookies) {
                            for (Cookie cookie : list) {
                                // Matches by name only, ignoring domain and path: a cookie named a
                                // arriving twice leaves one entry, the later one.
                                cookies.removeIf(c -> c.name().equals(cookie.name()));
                                cookies.add(cookie);
                            }
                        }
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        synchronized (cookies) {
                            // A copy is returned so the request never iterates the list while
                            // another thread changes it; when cookies are not wanted, the stored
                            // ones are kept but none are sent.
                            return LoginManager.isNeedAttachCookie() ? new ArrayList<>(cookies) : Collections.emptyList();
                        }
                    }
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so two first callers cannot build two clients with separate cookie lists.
     */
    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public void clearCookies() {
        synchronized (cookies) {
            cookies.clear();
        }
    }

    public ApiService getApiService() {
        return retrofit.create(ApiService.class);
    }

    public UserService getUserService() {
        return retrofit.create(UserService.class);
    }

    public ForumService getForumService() {
        return retrofit.create(ForumService.class);
    }

    public NewsService getNewsService() {
        return retrofit.create(NewsService.class);
    }

    public FMService getFMService() {
        return retrofit.create(FMService.class);
    }

    public <S> S create(Class<S> service) {
        return retrofit.create(service);
    }

    public LocalLifeService getLocalLifeService() {
        return retrofit.create(LocalLifeService.class);
    }
}
