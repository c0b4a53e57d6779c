/*
 * Maps any Throwable from a network call to an ApiException that carries a numeric code and a
 * message for display. An existing ApiException passes through unchanged. A Retrofit HTTP error
 * keeps its HTTP status code, while Gson parse failures, I/O failures and everything else get the
 * fixed codes above.
 */
package com.evmetro.lib.http;

import com.evmetro.lib.http.exception.ApiException;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

public class ExceptionEngine {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        boolean http = e instanceof HttpException;
        boolean parse = e instanceof JsonParseException;
        boolean io = e instanceof IOException;
        // Checks run in the order HTTP, parse, I/O. For example, a 404 HttpException gets code
        // 404, and a SocketTimeoutException, being an IOException, gets 1002.
        ApiException ex = new ApiException(e, http ? ((HttpException) e).code() : parse ? PARSE_ERROR : io ? NETWORK_ERROR : UNKNOWN);
        ex.setDisplayMessage(http ? "网络错误" : parse ? "解析错误" : io ? "网络连接失败，请稍后重试" : "未知错误");
        return ex;
    }
}
