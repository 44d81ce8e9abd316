/*
 * Read on each call, so changing chat.server redirects later requests at once.
 */
package com.cysanex.app.constant;

/**
 * @Description: 服务器地址，默认本机，系统属性 chat.server 可改
 */
public class ChatApi {

    public static String server() {
        return System.getProperty("chat.server", "http://127.0.0.1:8081");
    }
}
