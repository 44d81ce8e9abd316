package com.cysanex.app.bean;

/**
 * @Description: PK邀请返回
 */
public class PKResponseBean {
}
