/*
 * Login account values as SharedPreferenceHelper reads them from preferences.
 */
package com.cysanex.app.bean;

/**
 * @Description: 登录账号信息
 */
public class ChatUserInfo {

    public int t_id;
    public String nickName;
    public String headUrl;
}
