package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

/**
 * 替身：okhttputils（com.zhy.http.okhttp）没有包仓库提供，这里只写本项目调用的成员，
 * 请求交给 okhttp3 发出，回调在主线程执行。
 */
public class OkHttpUtils {

    /**
     * A fixed default client; okhttputils' initClient configuration does not exist here.
     */
    public static final OkHttpClient CLIENT = new OkHttpClient();

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
