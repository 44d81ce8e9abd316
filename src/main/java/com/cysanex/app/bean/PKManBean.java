/*
 * One invitable anchor; field names match the server's JSON keys for Gson.
 */
package com.cysanex.app.bean;

/**
 * @Description: 可以PK的主播
 */
public class PKManBean {

    public int t_user_id;
    public String t_nickName;
    public String t_handImg;
}
