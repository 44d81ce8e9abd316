package com.zhy.http.okhttp.builder;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 替身：okhttputils 的表单 POST。build() 返回自身，execute 用 okhttp3 异步发出，
 * 解析在网络线程，onResponse / onError 与随后的 onAfter 发到主线程。
 */
public class PostFormBuilder {

    private String mUrl;
    private final FormBody.Builder mBody = new FormBody.Builder();

    public PostFormBuilder url(String url) {
        mUrl = url;
        return this;
    }

    public PostFormBuilder addParams(String key, String value) {
        mBody.add(key, value);
        return this;
    }

    /**
     * Returns this builder, where okhttputils returns a RequestCall; execute then runs on the
     * builder itself.
     */
    public PostFormBuilder build() {
        return this;
    }

    public <T> void execute(final Callback<T> callback) {
        // Always 0, since this stub has no id() setter, unlike okhttputils.
        final int id = 0;
        final Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(mUrl).post(mBody.build()).build();
        callback.onBefore(request, id);
        OkHttpUtils.CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e);
            }

            private void fail(Call call, Exception e) {
                main.post(() -> {
                    callback.onError(call, e, id);
                    callback.onAfter(id);
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response body = response) {
                    if (!body.isSuccessful()) {
                        throw new IOException("response code " + body.code());
                    }
                    T result = callback.parseNetworkResponse(body, id);
                    main.post(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    fail(call, e);
                }
            }
        });
    }
}
