/*
 * Shows a bottom sheet that lists levels fetched from the server, marks the level passed in at
 * creation as selected, and reports the level the user picks. The static show method stores the
 * starting level in the fragment arguments. onViewCreated reads that level back, wires the
 * adapter's selection callback to the caller's listener and starts the request. The response marks
 * the matching entry and loads the list into the adapter, unless the dialog is being removed or
 * has already dropped its activity. onDismiss and onDestroy clear that activity reference, which
 * is what makes late responses return early.
 */
package com.cysanex.app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.app.R;
import com.cysanex.app.adapter.SetLinkLevelRecyclerAdapter;
import com.cysanex.app.base.BaseActivity;
import com.cysanex.app.base.BaseListResponse;
import com.cysanex.app.bean.LinkLevelBean;
import com.cysanex.app.constant.ChatApi;
import com.cysanex.app.listener.OnOptionSuccessListener;
import com.cysanex.app.net.AjaxCallback;
import com.cysanex.app.util.ParamUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 设置连麦等级
 */
public class SetLinkLevelDialog extends DialogFragment {

    /**
     * Set in onViewCreated and cleared on dismiss or destroy; the network callback treats null as
     * the dialog being gone.
     */
    private BaseActivity mActivity;
    private static final String  LINK_NEED_LEVEL = "link_need_level";
    private SetLinkLevelRecyclerAdapter mAdapter;
    private OnOptionSuccessListener mOnOptionSuccessListener;

    /**
     * Passes the level through the arguments Bundle, which the framework keeps when the fragment
     * is recreated; the caller registers its selection listener on the returned instance.
     */
    public static SetLinkLevelDialog showRequestLinkDialog(FragmentActivity activity,int level){
        Bundle arguments = new Bundle();
        arguments.putInt(LINK_NEED_LEVEL,level);
        SetLinkLevelDialog levelDialog = new SetLinkLevelDialog();
        levelDialog.setArguments(arguments);
        levelDialog.show(activity.getSupportFragmentManager(),"SetLinkLevelDialog");
        return levelDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_set_link_level_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = (BaseActivity) getActivity();

        RecyclerView recyclerView = view.findViewById(R.id.content_rv);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);

        mAdapter = new SetLinkLevelRecyclerAdapter(mActivity);
        recyclerView.setAdapter(mAdapter);
        // Unwraps the adapter's varargs callback and forwards only the first value, read as an int
        // level; a callback with no values is ignored.
        mAdapter.setOnOptionSuccessListener(new OnOptionSuccessListener() {
            @Override
            public void onOptionSuccess(Object... objects) {
                if (objects != null && objects.length > 0) {
                    int level = (int) objects[0];
                    if (mOnOptionSuccessListener != null) {
                        mOnOptionSuccessListener.onOptionSuccess(level);
                    }
                }
            }
        });

        Bundle arguments = getArguments();
        // Defaults to 0 when no arguments were set, so nothing is preselected unless an entry has
        // level 0.
        int level = 0;
        if (arguments != null) {
            level = arguments.getInt(LINK_NEED_LEVEL);
        }
        getLevelList(level);
    }

    /**
     * Posts the user id, wrapped by ParamUtil into a single param field. On a status of 1 it marks
     * the entry whose level equals linkNeedLevel before handing the list to the adapter. A null or
     * empty list, or any other status, leaves the adapter untouched.
     */
    private void getLevelList(int linkNeedLevel) {
        Map<String , String> map = new HashMap<>();
        map.put("userId",mActivity.getLoginUserId());
        OkHttpUtils.post().url(ChatApi.server() + "/chat_app/app/getLevelListInfo.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseListResponse<LinkLevelBean>>(){
                    @Override
                    public void onResponse(BaseListResponse<LinkLevelBean> response, int id) {
                        // The request can finish after the dialog was dismissed; returning here
                        // keeps the adapter from being fed for a view that is gone.
                        if (isRemoving() || mActivity == null) {
                            return;
                        }

                        if (response != null && response.m_istatus == 1) {
                            List<LinkLevelBean> beanList = response.m_object;
                            if (beanList != null) {
                                if (beanList.size() > 0) {
                                    // Only the first match is flagged; with levels 1, 2, 3 and
                                    // linkNeedLevel 2, the second entry is selected and the loop
                                    // stops.
                                    for (LinkLevelBean bean: beanList) {
                                        if (bean.level == linkNeedLevel) {
                                            bean.isSelected = true;
                                            break;
                                        }
                                    }
                                    mAdapter.loadData(beanList);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Styles the dialog window as a bottom sheet: transparent background, bottom gravity, full
        // screen width and no dimming of the activity behind it. The changed attributes only take
        // effect once written back with setAttributes.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
                DisplayMetrics dm = new DisplayMetrics();
                if(getActivity() != null) {
                    WindowManager manager = getActivity().getWindowManager();
                    if(manager != null) {
                        manager.getDefaultDisplay().getMetrics(dm);
                        WindowManager.LayoutParams params =  window.getAttributes();
                        params.gravity = Gravity.BOTTOM;

                        params.dimAmount = 0.0f; // 背景灰度
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        window.setAttributes(params);
                    }
                }
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared here as well as in onDestroy, so a response arriving between dismissal and
        // destruction already sees null and returns early.
        if (mActivity != null) {
            mActivity = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mActivity != null) {
            mActivity = null;
        }
    }

    /**
     * The listener receives one Integer argument, the chosen level.
     */
    public void setOnOptionSuccessListener(OnOptionSuccessListener onOptionSuccessListener) {
        mOnOptionSuccessListener = onOptionSuccessListener;
    }
}
