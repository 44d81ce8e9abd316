/*
 * Gson target whose m_object holds a whole list of T items.
 */
package com.cysanex.app.base;

import java.util.List;

/**
 * @Description: 返回列表的接口返回
 */
public class BaseListResponse<T> {

    public int m_istatus;
    public List<T> m_object;
}
