/*
 * One level row; isSelected marks the highlighted row in the list.
 */
package com.cysanex.app.bean;

/**
 * @Description: 连麦等级
 */
public class LinkLevelBean {

    public int level;
    public boolean isSelected;
}
