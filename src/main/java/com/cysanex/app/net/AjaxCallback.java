/*
 * OkHttp callback that parses the response body with Gson into the subclass's type argument, and
 * only logs failures.
 */
package com.cysanex.app.net;

import android.util.Log;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @Description: 把返回的json解析成子类给出的类型
 */
public abstract class AjaxCallback<T> extends Callback<T> {

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // Reads T from the direct superclass of the runtime class, so a subclass must name a
        // concrete type, as new AjaxCallback<BaseResponse<X>>() {} does.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(response.body().string(), type);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("AjaxCallback", "请求失败", e);
    }
}
