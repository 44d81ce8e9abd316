/*
 * Shared activity base: reads the login user id from saved preferences and keeps one lazily built,
 * non-cancelable progress dialog.
 */
package com.cysanex.app.base;

import android.app.Dialog;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.cysanex.app.helper.SharedPreferenceHelper;

/**
 * @Description: Activity基类，登录用户与加载框
 */
public class BaseActivity extends FragmentActivity {

    private Dialog mLoadingDialog;

    /**
     * 当前登录用户的id
     */
    public String getLoginUserId() {
        // Gives "0" when no account is saved, because the id defaults to 0.
        return String.valueOf(SharedPreferenceHelper.getAccountInfo(this).t_id);
    }

    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.setContentView(new ProgressBar(this));
            // Back presses cannot close it; only dismissLoadingDialog does.
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
