/*
 * Gson target: status code, server message and one payload of T.
 */
package com.cysanex.app.base;

/**
 * @Description: 接口返回
 */
public class BaseResponse<T> {

    public int m_istatus;
    public String m_strMessage;
    public T m_object;
}
