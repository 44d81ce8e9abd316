/*
 * Shows a bottom sheet for choosing another user to invite to a PK, followed by a waiting screen
 * with a countdown. The list half pages through online rooms from the server, filtered by the
 * search box. Pull-to-refresh and load-more both go through getDataList, which shares mCurrentPage
 * and mPkManBeans. Picking an entry calls invitePK; on success the view switches from mListLl to
 * mInfoLl, the caller's listener gets the chosen user and the server reply, and TimeHandler counts
 * mTotalCount down once per second. When the count reaches zero the list is shown again, and only
 * then may the back button leave the waiting screen.
 */
package com.cysanex.app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.app.R;
import com.cysanex.app.adapter.PkRecyclerAdapter;
import com.cysanex.app.base.BaseActivity;
import com.cysanex.app.base.BaseResponse;
import com.cysanex.app.bean.PKManBean;
import com.cysanex.app.bean.PKResponseBean;
import com.cysanex.app.bean.PageBean;
import com.cysanex.app.constant.ChatApi;
import com.cysanex.app.helper.ImageLoadHelper;
import com.cysanex.app.helper.SharedPreferenceHelper;
import com.cysanex.app.listener.OnOptionSuccessListener;
import com.cysanex.app.net.AjaxCallback;
import com.cysanex.app.util.ParamUtil;
import com.cysanex.app.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * @Description: 开启pk连接
 */
public class StartPkDialog extends DialogFragment implements View.OnClickListener{

    /**
     * Set in onViewCreated and nulled in onDismiss; the network callbacks treat null as the dialog
     * being gone.
     */
    private BaseActivity mActivity;
    private LinearLayout mListLl;
    private EditText mSearchEt;
    private TextView mHintTv;
    private TextView mInfoTimeTv;
    private TextView mOtherTv;
    private ImageView mOtherIv;
    private LinearLayout mInfoLl;
    private PkRecyclerAdapter mAdapter;

    /**
     * Rows gathered across pages. A refresh clears it and load-more appends to it; the whole list
     * goes to the adapter each time.
     */
    private List<PKManBean> mPkManBeans = new ArrayList<>();
    /**
     * Last page loaded successfully. Load-more asks for mCurrentPage + 1, and the counter only
     * advances when that request returns a list, so a failed load retries the same page.
     */
    private int mCurrentPage = 1;
    private OnOptionSuccessListener mOnOptionSuccessListener;
    /**
     * Uses the same tag that dismissStartPkDialog looks up, so the two strings must stay equal.
     */
    public static StartPkDialog showStartPKDialog(FragmentActivity activity){
        StartPkDialog startPKDialog = new StartPkDialog();
        startPKDialog.show(activity.getSupportFragmentManager(),"StartPkDialog");
        return startPKDialog;
    }

    /**
     * Finds the shown instance by tag and dismisses it allowing state loss, so it also works after
     * the activity has saved its state; it does nothing if no dialog is found.
     */
    public static void dismissStartPkDialog(FragmentActivity activity){
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        if (supportFragmentManager != null) {
            StartPkDialog startPKDialog = (StartPkDialog) supportFragmentManager.findFragmentByTag("StartPkDialog");
            if (startPKDialog != null) {
                startPKDialog.dismissAllowingStateLoss();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_start_pk_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = (BaseActivity) getActivity();

        RelativeLayout contentRl = view.findViewById(R.id.content_rl);
        // Taps on content_rl close the dialog. mListLl gets the same listener, so taps on the list
        // panel are consumed there and do not reach content_rl.
        contentRl.setOnClickListener(this);
        mListLl = view.findViewById(R.id.list_ll);
        mListLl.setOnClickListener(this);

        mSearchEt = view.findViewById(R.id.search_et);
        mHintTv = view.findViewById(R.id.hint_tv);
        mInfoLl = view.findViewById(R.id.info_ll);
        ImageView backIv = view.findViewById(R.id.back_iv);
        backIv.setOnClickListener(this);
        mInfoTimeTv = view.findViewById(R.id.info_time_tv);
        mInfoTimeTv.setOnClickListener(this);
        ImageView selfIv = view.findViewById(R.id.self_iv);
        TextView selfTv = view.findViewById(R.id.self_tv);
        mOtherIv = view.findViewById(R.id.other_iv);
        mOtherTv = view.findViewById(R.id.other_tv);

        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1 with the current search text.
                getDataList(refreshLayout,true, 1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getDataList(refreshLayout, false, mCurrentPage + 1);
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.content_rv);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        mAdapter = new PkRecyclerAdapter(mActivity);
        recyclerView.setAdapter(mAdapter);
        // The adapter passes the tapped PKManBean as its first value; a missing or null bean is
        // ignored.
        mAdapter.setOnOptionSuccessListener(new OnOptionSuccessListener() {
            @Override
            public void onOptionSuccess(Object... objects) {
                if (objects != null && objects.length > 0) {
                    final PKManBean bean = (PKManBean) objects[0];
                    if (bean == null) {
                        return;
                    }
                    invitePK(bean);
                }
            }
        });

        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the hint while the box holds text. Typing does not start a search; the
                // text is read by the next getDataList call.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    mHintTv.setVisibility(View.GONE);
                }else{
                    mHintTv.setVisibility(View.VISIBLE);
                }
            }
        });

        // The user's own avatar and nickname come from the stored account info; a blank avatar URL
        // falls back to the default head image.
        String headImg = SharedPreferenceHelper.getAccountInfo(mActivity).headUrl;
        String nickName = SharedPreferenceHelper.getAccountInfo(mActivity).nickName;
        if (!TextUtils.isEmpty(headImg)) {
            ImageLoadHelper.glideShowCircleImageWithUrl(mActivity, headImg, selfIv);
        }else {
            selfIv.setImageResource(R.drawable.default_head_img);
        }
        selfTv.setText(nickName);
        getDataList(refreshLayout,true, 1);
    }
    /**
     * Milliseconds left in the invite countdown. TimeHandler shows it in whole seconds and
     * subtracts 1000 per tick, so 30000 shows 30 down to 1 over about 30 seconds before the list
     * returns. back_iv is refused while it is above zero.
     */
    private long mTotalCount = 30000;
    /**
     * Message code used for the countdown ticks.
     */
    private static final int COUNT_DOWN = 1;
    /**
     * Sends the invite for the chosen user. A status of 1 with a non-null body resets the
     * countdown, switches to the waiting screen and notifies the listener. Any other outcome shows
     * the server message, or the generic failure string when that message is empty.
     */
    private void invitePK(final PKManBean bean) {
        // Captured so onAfter can still dismiss the loading dialog if onDismiss has nulled
        // mActivity before the reply arrives.
        final BaseActivity activity = mActivity;
        Map<String , String> map = new HashMap<>();
        map.put("userId",mActivity.getLoginUserId());
        map.put("coverLinkUserId",String.valueOf(bean.t_user_id));
        OkHttpUtils.post().url(ChatApi.server() + "/chat_app/app/pkInvite.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<PKResponseBean>>(){
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        mActivity.showLoadingDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        activity.dismissLoadingDialog();
                    }


                    @Override
                    public void onResponse(BaseResponse<PKResponseBean> response, int id) {
                        if (isRemoving() || mActivity == null) {
                            return;
                        }

                        if (response != null && response.m_istatus == 1) {
                            PKResponseBean responseBean = response.m_object;
                            if (responseBean != null){
                                mTotalCount = 30000;
                                mListLl.setVisibility(View.GONE);
                                mInfoLl.setVisibility(View.VISIBLE);
                                mOtherTv.setText(bean.t_nickName);
                                // Removing pending ticks before sending a new one keeps a single
                                // countdown chain; a second chain would make the seconds drop
                                // twice as fast.
                                mTimeHandler.removeMessages(COUNT_DOWN);
                                mTimeHandler.sendEmptyMessage(COUNT_DOWN);
                                if (!TextUtils.isEmpty(bean.t_handImg)) {
                                    ImageLoadHelper.glideShowCircleImageWithUrl(mActivity, bean.t_handImg, mOtherIv);
                                }else {
                                    mOtherIv.setImageResource(R.drawable.default_head_img);
                                }

                                // The listener receives two values: the invited PKManBean first,
                                // then the PKResponseBean.
                                if (mOnOptionSuccessListener != null) {
                                    mOnOptionSuccessListener.onOptionSuccess(bean,responseBean);
                                }

                            }else {
                                if (!TextUtils.isEmpty(response.m_strMessage)) {
                                    ToastUtil.showToast(mActivity,response.m_strMessage);
                                }else {
                                    ToastUtil.showToast(mActivity, R.string.invite_fail);
                                }
                            }
                        }else if (response != null) {
                            if (!TextUtils.isEmpty(response.m_strMessage)) {
                                ToastUtil.showToast(mActivity,response.m_strMessage);
                            }else {
                                ToastUtil.showToast(mActivity, R.string.invite_fail);
                            }
                        }else {
                            ToastUtil.showToast(mActivity, R.string.invite_fail);
                        }
                    }
                });
    }



    /**
     * Requests one page of online rooms for the trimmed search text. A refresh replaces the rows
     * and sets mCurrentPage to 1; load-more appends and increments it. A page of 10 or more rows
     * means more may follow, and fewer than 10 ends loading in the no-more-data state. For
     * example, a refresh with 10 rows enables load-more; a next page of 4 rows is appended, sets
     * mCurrentPage to 2 and marks no more data.
     */
    private void getDataList(final RefreshLayout refreshLayout,final  boolean isRefresh, int requestPageIndex) {
        String searchStr = mSearchEt.getText().toString().trim();

        Map<String, String> map = new HashMap<>();
        map.put("search",searchStr);
        map.put("userId",mActivity.getLoginUserId());
        map.put("page",String.valueOf(requestPageIndex));
        OkHttpUtils.post().url(ChatApi.server() + "/chat_app/app/getOnlineBigRoomList.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<PageBean<PKManBean>>>(){
                    @Override
                    public void onResponse(BaseResponse<PageBean<PKManBean>> response, int id) {
                        if (isRemoving() || mActivity == null) {
                            return;
                        }

                        if (response != null && response.m_istatus == 1) {
                            PageBean<PKManBean> pageBean = response.m_object;
                            if (pageBean != null) {
                                List<PKManBean> beanList = pageBean.list;
                                if (beanList != null) {
                                    int size = beanList.size();
                                    if (isRefresh) {
                                        mCurrentPage = 1;
                                        mPkManBeans.clear();
                                        mPkManBeans.addAll(beanList);
                                        mAdapter.loadData(mPkManBeans);
                                        refreshLayout.finishRefresh();
                                        // Only a refresh turns load-more back on; a short first
                                        // page is handled below by finishLoadMoreWithNoMoreData.
                                        if (size >= 10) {
                                            // 有可能还有更多 ，放开加载更多
                                            refreshLayout.setEnableLoadMore(true);
                                        }
                                    }else {
                                        mCurrentPage++;
                                        mPkManBeans.addAll(beanList);
                                        mAdapter.loadData(mPkManBeans);
                                        // A full page ends the load normally; a short page ends it
                                        // below with the no-more-data state instead.
                                        if (size >= 10) {
                                            refreshLayout.finishLoadMore();
                                        }
                                    }

                                    if (size < 10) {
                                        // 没有更多数据
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                    return;
                                }
                            }

                            // Success status but no page or list: the pending indicator is ended
                            // without touching the rows or the page counter.
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                            }else {
                                refreshLayout.finishLoadMore();
                            }
                            return;
                        }

                        // Reached on a null response or a status other than 1; only the indicator
                        // is ended.
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Nulling this makes in-flight responses return early; onAfter in invitePK uses its own
        // captured copy instead.
        mActivity = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Same bottom-sheet styling as SetLinkLevelDialog: transparent, aligned to the
                // bottom, full width and not dimmed.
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
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.content_rl:
                // Tapping the outer area closes the dialog even while counting down; pending ticks
                // are removed in onDestroy.
                dismissAllowingStateLoss();
                break;
            case R.id.back_iv:
                // Leaving the waiting screen is refused while the countdown is still above zero.
                if (mTotalCount > 0) {
                    ToastUtil.showToast(mActivity,R.string.pk_invite_ing);
                    return;
                }
                mListLl.setVisibility(View.VISIBLE);
                mInfoLl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Runs when the countdown reaches zero: tells the user there was no reply and shows the list
     * again. It is skipped once mActivity is null, that is, after dismissal.
     */
    private void showInvitePage(){
        if (mActivity != null) {
            ToastUtil.showToast(mActivity,R.string.no_response_three);
            mListLl.setVisibility(View.VISIBLE);
            mInfoLl.setVisibility(View.GONE);
        }
    }
    public void setOnOptionSuccessListener(OnOptionSuccessListener onOptionSuccessListener) {
        mOnOptionSuccessListener = onOptionSuccessListener;
    }

    /**
     * Built with the fragment and torn down in onDestroy. The no-argument Handler constructor
     * binds it to the looper of the thread creating the fragment.
     */
    private TimeHandler mTimeHandler = new TimeHandler(this);

    private static class TimeHandler extends Handler {
        /**
         * A weak reference, so a queued tick does not keep a dismissed dialog alive; a collected
         * dialog simply ends the chain.
         */
        private WeakReference<StartPkDialog> mWeakReference;

        TimeHandler(StartPkDialog startPkDialog) {
            this.mWeakReference = new WeakReference<>(startPkDialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            StartPkDialog startPkDialog = mWeakReference.get();
            if (startPkDialog == null) {
                return;
            }

            if (msg.what == COUNT_DOWN) {
                // Each tick shows the remaining whole seconds, subtracts 1000 and schedules the
                // next tick a second later. For example, 3000 shows 3, 2, 1, and the fourth tick
                // sees 0 and restores the list.
                if (startPkDialog.mTotalCount > 0) {
                    String formatTimeStr = String.format(Locale.CHINA, startPkDialog.getString(R.string.time_down), startPkDialog.mTotalCount / 1000);
                    startPkDialog.mInfoTimeTv.setText(formatTimeStr);
                    startPkDialog.mTotalCount -= 1000;
                    sendEmptyMessageDelayed(COUNT_DOWN,1000);
                }else {
                    startPkDialog.showInvitePage();
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every queued tick so no countdown keeps updating views after the fragment is
        // destroyed.
        if (mTimeHandler != null) {
            mTimeHandler.removeCallbacksAndMessages(null);
            mTimeHandler = null;
        }
    }
}
