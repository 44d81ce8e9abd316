/*
 * Paged payload; list holds only the items of one page.
 */
package com.cysanex.app.bean;

import java.util.List;

/**
 * @Description: 分页数据
 */
public class PageBean<T> {

    public List<T> list;
}
