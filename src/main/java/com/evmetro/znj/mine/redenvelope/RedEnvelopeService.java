/*
 * Retrofit interface with a single GET call that fetches red envelopes as a JsonCallback-wrapped
 * list, filtered by an integer "expired" query parameter.
 */
package com.evmetro.znj.mine.redenvelope;

import com.evmetro.lib.http.JsonCallback;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public interface RedEnvelopeService {
    @GET("redEnvelope/list")
    Observable<JsonCallback<List<RedEnvelopeInfo>>> queryRedEnvelopes(@Query("expired") int expired);
}
