/*
 * Anchor-side big-room screen: onCreate inflates the layout and lets ButterKnife fill the 39 view
 * fields and attach the shared click handler, and onDestroy releases that binding. The click
 * handler opens the PK invite dialog, opens the link-level dialog with the room's current level
 * and stores the level it reports back, or finishes the activity for either close button.
 * mLinkLevel is the only state kept between clicks, and it starts at 0.
 */
package com.cysanex.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.tillusory.tiui.TiPanelLayout;

import com.cysanex.app.R;
import com.cysanex.app.base.BaseActivity;
import com.cysanex.app.dialog.SetLinkLevelDialog;
import com.cysanex.app.dialog.StartPkDialog;
import com.cysanex.app.listener.OnOptionSuccessListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * @Description: 主播端大房间
 */
public class BigHouseActivity extends BaseActivity {

    /**
     * Every bound field is filled by ButterKnife.bind in onCreate and set back to null by unbind
     * in onDestroy, so none may be used outside that window.
     */
    @BindView(R.id.big_cloud_view)
    TXCloudVideoView mBigCloudView;
    @BindView(R.id.small_right_cloud_view)
    TXCloudVideoView mSmallRightCloudView;
    @BindView(R.id.live_end_tv)
    TextView mLiveEndTv;
    @BindView(R.id.start_live_fl)
    FrameLayout mStartLiveFl;
    @BindView(R.id.living_layout_fl)
    FrameLayout mLivingLayoutFl;
    @BindView(R.id.code_et)
    EditText mCodeEt;
    @BindView(R.id.cover_iv)
    ImageView mCoverIv;
    @BindView(R.id.ti_panel_layout)
    TiPanelLayout mTiPanelLayout;
    @BindView(R.id.start_bottom_ll)
    LinearLayout mStartBottomLl;
    @BindView(R.id.head_iv)
    ImageView mHeadIv;
    @BindView(R.id.nick_tv)
    TextView mNickTv;
    @BindView(R.id.id_card_tv)
    TextView mIdCardTv;
    @BindView(R.id.total_number_tv)
    TextView mTotalNumberTv;
    @BindView(R.id.top_user_rv)
    RecyclerView mTopUserRv;
    @BindView(R.id.camera_iv)
    ImageView mCameraIv;
    @BindView(R.id.message_rv)
    RecyclerView mMessageRv;
    @BindView(R.id.gift_container_ll)
    LinearLayout mGiftContainerLl;
    @BindView(R.id.top_info_ll)
    LinearLayout mTopInfoLl;
    @BindView(R.id.gif_sv)
    SVGAImageView mGifSv;
    @BindView(R.id.pk_iv)
    ImageView mPkIv;
    @BindView(R.id.exit_pk_iv)
    ImageView mExitPkIv;
    @BindView(R.id.pk_loading_fl)
    FrameLayout mPkLoadingFl;
    @BindView(R.id.pk_loading_iv)
    ImageView mPkLoadingIv;
    @BindView(R.id.count_time_fl)
    FrameLayout mCountTimeFl;
    @BindView(R.id.pk_time_ll)
    LinearLayout mPkTimeLl;
    @BindView(R.id.pk_time_tv)
    TextView mPkTimeTv;
    @BindView(R.id.punish_time_ll)
    LinearLayout mPunishTimeLl;
    @BindView(R.id.punish_time_tv)
    TextView mPunishTimeTv;
    @BindView(R.id.gift_number_rl)
    RelativeLayout mGiftNumberRl;
    @BindView(R.id.left_gift_number_tv)
    TextView mLeftGiftNumberTv;
    @BindView(R.id.right_gift_number_tv)
    TextView mRightGiftNumberTv;
    @BindView(R.id.left_gift_pb)
    ProgressBar mLeftGiftPb;
    @BindView(R.id.right_gift_pb)
    ProgressBar mRightGiftPb;
    @BindView(R.id.left_result_iv)
    ImageView mLeftResultIv;
    @BindView(R.id.right_result_iv)
    ImageView mRightResultIv;
    @BindView(R.id.link_info_fl)
    FrameLayout mLinkInfoFl;
    @BindView(R.id.link_user_head_iv)
    ImageView mLinkUserHeadIv;
    @BindView(R.id.exit_link_iv)
    ImageView mExitLinkIv;
    @BindView(R.id.link_iv)
    ImageView mLinkIv;

    /**
     * Returned by bind and released once in onDestroy; a second unbind throws
     * IllegalStateException.
     */
    Unbinder mUnbinder;
    /**
     * 连麦需要的等级
     */
    private int mLinkLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_house_layout);
        // Binding must come after setContentView because ButterKnife looks the ids up in the
        // inflated layout, and every id in the @OnClick list must exist there or bind throws.
        mUnbinder = ButterKnife.bind(this);
    }

    /**
     * ButterKnife attaches this one method to every listed view; a click on an id with no case
     * below returns without doing anything.
     */
    @OnClick({R.id.living_layout_fl, R.id.head_iv, R.id.total_number_tv, R.id.camera_iv,
            R.id.pk_iv, R.id.exit_pk_iv, R.id.exit_link_iv, R.id.link_iv, R.id.close_iv,
            R.id.beauty_tv, R.id.camera_tv, R.id.start_live_tv, R.id.live_close_iv, R.id.qq_iv,
            R.id.we_chat_iv, R.id.we_circle_iv, R.id.qzone_iv, R.id.share_iv, R.id.input_tv,
            R.id.deal_one_tv, R.id.connect_tv, R.id.gift_iv, R.id.set_beauty_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pk_iv:
                StartPkDialog.showStartPKDialog(this);
                break;
            case R.id.link_iv:
                // Passes the current level so the dialog can mark it. The listener gets the chosen
                // level as a boxed Integer in objects[0], e.g. tapping "5级" stores 5, which the
                // next opening passes back in.
                SetLinkLevelDialog.showRequestLinkDialog(this, mLinkLevel)
                        .setOnOptionSuccessListener(new OnOptionSuccessListener() {
                            @Override
                            public void onOptionSuccess(Object... objects) {
                                mLinkLevel = (int) objects[0];
                            }
                        });
                break;
            // Both close buttons end the screen, and onDestroy then unbinds.
            case R.id.close_iv:
            case R.id.live_close_iv:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound fields and removes their click listeners, so callbacks that
        // arrive after destroy must not touch them.
        mUnbinder.unbind();
    }
}
