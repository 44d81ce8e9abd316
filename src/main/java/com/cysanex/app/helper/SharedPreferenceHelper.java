/*
 * Reads the saved login account from the private account_info preferences file into a new
 * ChatUserInfo on every call; keys that are absent give id 0 and an empty name and head URL.
 */
package com.cysanex.app.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysanex.app.bean.ChatUserInfo;

/**
 * @Description: 本地保存的数据
 */
public class SharedPreferenceHelper {

    private static final String ACCOUNT = "account_info";

    /**
     * 登录账号信息
     */
    public static ChatUserInfo getAccountInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(ACCOUNT, Context.MODE_PRIVATE);
        ChatUserInfo info = new ChatUserInfo();
        info.t_id = sp.getInt("t_id", 0);
        info.nickName = sp.getString("nickName", "");
        info.headUrl = sp.getString("headUrl", "");
        return info;
    }
}
