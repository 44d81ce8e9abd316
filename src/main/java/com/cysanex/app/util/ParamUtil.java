/*
 * Serializes request parameters into one JSON object string.
 */
package com.cysanex.app.util;

import com.google.gson.Gson;

import java.util.Map;

/**
 * @Description: 请求参数转成一个json串
 */
public class ParamUtil {

    public static String getParam(Map<String, String> map) {
        return new Gson().toJson(map);
    }
}
