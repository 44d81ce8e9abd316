/*
 * Callback whose arguments each caller defines, such as a level or a bean.
 */
package com.cysanex.app.listener;

/**
 * @Description: 操作成功回调
 */
public interface OnOptionSuccessListener {

    void onOptionSuccess(Object... objects);
}
