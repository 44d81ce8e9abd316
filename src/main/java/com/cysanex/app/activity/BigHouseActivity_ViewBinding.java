/*
 * Wires BigHouseActivity's layout to the activity using ButterKnife's generated-binding pattern.
 * The constructor looks up each view by resource id inside a root view and stores it into the
 * activity's fields. It also attaches a debouncing click listener to 23 views, and every one of
 * them forwards to the activity's single onClick(View) handler. The views that carry a listener
 * are also kept in this object's own fields so that unbind() can detach those listeners later.
 * unbind() clears the activity's view fields and the listeners, and a second call throws.
 */
package com.cysanex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tillusory.tiui.TiPanelLayout;

import com.cysanex.app.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Implements Unbinder so the caller can hold one object and release every binding it made through
 * a single unbind() call.
 */
public class BigHouseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value is how unbind() detects that the
   * bindings were already released.
   */
  private BigHouseActivity target;

  /**
   * Each View field in this block holds one clickable view found by the constructor, and unbind()
   * uses these references to remove the listener. Fifteen of these views have no matching field on
   * the activity, so this object holds the only reference the binding keeps to them.
   */
  private View livingLayoutFl;

  private View headIv;

  private View totalNumberTv;

  private View cameraIv;

  private View pkIv;

  private View exitPkIv;

  private View exitLinkIv;

  private View linkIv;

  private View closeIv;

  private View beautyTv;

  private View cameraTv;

  private View startLiveTv;

  private View liveCloseIv;

  private View qqIv;

  private View weChatIv;

  private View weCircleIv;

  private View qzoneIv;

  private View shareIv;

  private View inputTv;

  private View dealOneTv;

  private View connectTv;

  private View giftIv;

  private View setBeautyIv;

  /**
   * Binds against the whole window by using the decor view as the root, so every id below is
   * searched across the window's content. The content view must already be set, or the first
   * required lookup throws.
   */
  public BigHouseActivity_ViewBinding(BigHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds views in the order written. If an id is missing from source, or a view's type differs
   * from what the field expects, the ButterKnife Utils call throws. Any later views then stay
   * unbound and the activity is left partly bound. target is final because each anonymous listener
   * captures it.
   */
  public BigHouseActivity_ViewBinding(final BigHouseActivity target, View source) {
    this.target = target;

    // Reused temporary for views that need both a field assignment and a listener, so one lookup
    // result can be cast, stored and wired without a second search.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted description is
    // used only in the exception message when the id is absent or the type does not match.
    target.mBigCloudView = Utils.findRequiredViewAsType(source, R.id.big_cloud_view, "field 'mBigCloudView'", TXCloudVideoView.class);
    target.mSmallRightCloudView = Utils.findRequiredViewAsType(source, R.id.small_right_cloud_view, "field 'mSmallRightCloudView'", TXCloudVideoView.class);
    target.mLiveEndTv = Utils.findRequiredViewAsType(source, R.id.live_end_tv, "field 'mLiveEndTv'", TextView.class);
    target.mStartLiveFl = Utils.findRequiredViewAsType(source, R.id.start_live_fl, "field 'mStartLiveFl'", FrameLayout.class);
    // Looking the view up as a plain View first lets the same instance receive both the cast field
    // value and the click listener. The description names both uses so that a failure points at
    // either binding.
    view = Utils.findRequiredView(source, R.id.living_layout_fl, "field 'mLivingLayoutFl' and method 'onClick'");
    target.mLivingLayoutFl = Utils.castView(view, R.id.living_layout_fl, "field 'mLivingLayoutFl'", FrameLayout.class);
    // Kept so unbind() can clear this view's listener after the activity field has been nulled.
    livingLayoutFl = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread message, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same handler with the clicked view, so onClick receives the
        // view itself and is the one place that decides what each of these ids does.
        target.onClick(v);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no local field, so unbind() only
    // nulls the activity field for them.
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'mCodeEt'", EditText.class);
    target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'mCoverIv'", ImageView.class);
    target.mTiPanelLayout = Utils.findRequiredViewAsType(source, R.id.ti_panel_layout, "field 'mTiPanelLayout'", TiPanelLayout.class);
    target.mStartBottomLl = Utils.findRequiredViewAsType(source, R.id.start_bottom_ll, "field 'mStartBottomLl'", LinearLayout.class);
    // The head image follows the same find, cast, remember and listen sequence as
    // living_layout_fl, and its clicks reach onClick like the others.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'mHeadIv' and method 'onClick'");
    target.mHeadIv = Utils.castView(view, R.id.head_iv, "field 'mHeadIv'", ImageView.class);
    headIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mNickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'mNickTv'", TextView.class);
    target.mIdCardTv = Utils.findRequiredViewAsType(source, R.id.id_card_tv, "field 'mIdCardTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.total_number_tv, "field 'mTotalNumberTv' and method 'onClick'");
    target.mTotalNumberTv = Utils.castView(view, R.id.total_number_tv, "field 'mTotalNumberTv'", TextView.class);
    totalNumberTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // RecyclerView fields are only located here; nothing in this class sets an adapter or layout
    // manager on them.
    target.mTopUserRv = Utils.findRequiredViewAsType(source, R.id.top_user_rv, "field 'mTopUserRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.camera_iv, "field 'mCameraIv' and method 'onClick'");
    target.mCameraIv = Utils.castView(view, R.id.camera_iv, "field 'mCameraIv'", ImageView.class);
    cameraIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mMessageRv = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'mMessageRv'", RecyclerView.class);
    target.mGiftContainerLl = Utils.findRequiredViewAsType(source, R.id.gift_container_ll, "field 'mGiftContainerLl'", LinearLayout.class);
    target.mTopInfoLl = Utils.findRequiredViewAsType(source, R.id.top_info_ll, "field 'mTopInfoLl'", LinearLayout.class);
    target.mGifSv = Utils.findRequiredViewAsType(source, R.id.gif_sv, "field 'mGifSv'", SVGAImageView.class);
    // pk_iv and exit_pk_iv are each bound to both an activity field and a listener, so unbind()
    // has to null the field and also remove the listener for each of them.
    view = Utils.findRequiredView(source, R.id.pk_iv, "field 'mPkIv' and method 'onClick'");
    target.mPkIv = Utils.castView(view, R.id.pk_iv, "field 'mPkIv'", ImageView.class);
    pkIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_pk_iv, "field 'mExitPkIv' and method 'onClick'");
    target.mExitPkIv = Utils.castView(view, R.id.exit_pk_iv, "field 'mExitPkIv'", ImageView.class);
    exitPkIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This run of timer, gift count, progress and result views is bound without listeners; as far
    // as this class is concerned they only receive field assignments.
    target.mPkLoadingFl = Utils.findRequiredViewAsType(source, R.id.pk_loading_fl, "field 'mPkLoadingFl'", FrameLayout.class);
    target.mPkLoadingIv = Utils.findRequiredViewAsType(source, R.id.pk_loading_iv, "field 'mPkLoadingIv'", ImageView.class);
    target.mCountTimeFl = Utils.findRequiredViewAsType(source, R.id.count_time_fl, "field 'mCountTimeFl'", FrameLayout.class);
    target.mPkTimeLl = Utils.findRequiredViewAsType(source, R.id.pk_time_ll, "field 'mPkTimeLl'", LinearLayout.class);
    target.mPkTimeTv = Utils.findRequiredViewAsType(source, R.id.pk_time_tv, "field 'mPkTimeTv'", TextView.class);
    target.mPunishTimeLl = Utils.findRequiredViewAsType(source, R.id.punish_time_ll, "field 'mPunishTimeLl'", LinearLayout.class);
    target.mPunishTimeTv = Utils.findRequiredViewAsType(source, R.id.punish_time_tv, "field 'mPunishTimeTv'", TextView.class);
    target.mGiftNumberRl = Utils.findRequiredViewAsType(source, R.id.gift_number_rl, "field 'mGiftNumberRl'", RelativeLayout.class);
    target.mLeftGiftNumberTv = Utils.findRequiredViewAsType(source, R.id.left_gift_number_tv, "field 'mLeftGiftNumberTv'", TextView.class);
    target.mRightGiftNumberTv = Utils.findRequiredViewAsType(source, R.id.right_gift_number_tv, "field 'mRightGiftNumberTv'", TextView.class);
    target.mLeftGiftPb = Utils.findRequiredViewAsType(source, R.id.left_gift_pb, "field 'mLeftGiftPb'", ProgressBar.class);
    target.mRightGiftPb = Utils.findRequiredViewAsType(source, R.id.right_gift_pb, "field 'mRightGiftPb'", ProgressBar.class);
    target.mLeftResultIv = Utils.findRequiredViewAsType(source, R.id.left_result_iv, "field 'mLeftResultIv'", ImageView.class);
    target.mRightResultIv = Utils.findRequiredViewAsType(source, R.id.right_result_iv, "field 'mRightResultIv'", ImageView.class);
    target.mLinkInfoFl = Utils.findRequiredViewAsType(source, R.id.link_info_fl, "field 'mLinkInfoFl'", FrameLayout.class);
    target.mLinkUserHeadIv = Utils.findRequiredViewAsType(source, R.id.link_user_head_iv, "field 'mLinkUserHeadIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.exit_link_iv, "field 'mExitLinkIv' and method 'onClick'");
    target.mExitLinkIv = Utils.castView(view, R.id.exit_link_iv, "field 'mExitLinkIv'", ImageView.class);
    exitLinkIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.link_iv, "field 'mLinkIv' and method 'onClick'");
    target.mLinkIv = Utils.castView(view, R.id.link_iv, "field 'mLinkIv'", ImageView.class);
    linkIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From close_iv onward the description names only the method. These views are never stored on
    // the activity, so the local field assigned next is the only reference this binding keeps to
    // them.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
    closeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.beauty_tv, "method 'onClick'");
    beautyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_tv, "method 'onClick'");
    cameraTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_live_tv, "method 'onClick'");
    startLiveTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_close_iv, "method 'onClick'");
    liveCloseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_iv, "method 'onClick'");
    qqIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.we_chat_iv, "method 'onClick'");
    weChatIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.we_circle_iv, "method 'onClick'");
    weCircleIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qzone_iv, "method 'onClick'");
    qzoneIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'onClick'");
    shareIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_tv, "method 'onClick'");
    inputTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_one_tv, "method 'onClick'");
    dealOneTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_tv, "method 'onClick'");
    connectTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_iv, "method 'onClick'");
    giftIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last binding. If it throws, every earlier listener is already attached and all
    // the activity fields above are already set.
    view = Utils.findRequiredView(source, R.id.set_beauty_iv, "method 'onClick'");
    setBeautyIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the bindings made by the constructor and is meant to run once per instance.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the activity fields can still be cleared after this.target
    // is set to null just below.
    BigHouseActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view work, so this object no longer refers to the activity even if a
    // later step in this method throws.
    this.target = null;

    // Nulls the 39 activity fields that the constructor assigned, including the eight that also
    // have a listener. The fifteen listener-only views have no activity field to clear.
    target.mBigCloudView = null;
    target.mSmallRightCloudView = null;
    target.mLiveEndTv = null;
    target.mStartLiveFl = null;
    target.mLivingLayoutFl = null;
    target.mCodeEt = null;
    target.mCoverIv = null;
    target.mTiPanelLayout = null;
    target.mStartBottomLl = null;
    target.mHeadIv = null;
    target.mNickTv = null;
    target.mIdCardTv = null;
    target.mTotalNumberTv = null;
    target.mTopUserRv = null;
    target.mCameraIv = null;
    target.mMessageRv = null;
    target.mGiftContainerLl = null;
    target.mTopInfoLl = null;
    target.mGifSv = null;
    target.mPkIv = null;
    target.mExitPkIv = null;
    target.mPkLoadingFl = null;
    target.mPkLoadingIv = null;
    target.mCountTimeFl = null;
    target.mPkTimeLl = null;
    target.mPkTimeTv = null;
    target.mPunishTimeLl = null;
    target.mPunishTimeTv = null;
    target.mGiftNumberRl = null;
    target.mLeftGiftNumberTv = null;
    target.mRightGiftNumberTv = null;
    target.mLeftGiftPb = null;
    target.mRightGiftPb = null;
    target.mLeftResultIv = null;
    target.mRightResultIv = null;
    target.mLinkInfoFl = null;
    target.mLinkUserHeadIv = null;
    target.mExitLinkIv = null;
    target.mLinkIv = null;

    // Each listener captures the activity through target, so removing it from the view breaks the
    // reference from the view back to the activity before the stored view is dropped.
    livingLayoutFl.setOnClickListener(null);
    livingLayoutFl = null;
    headIv.setOnClickListener(null);
    headIv = null;
    totalNumberTv.setOnClickListener(null);
    totalNumberTv = null;
    cameraIv.setOnClickListener(null);
    cameraIv = null;
    pkIv.setOnClickListener(null);
    pkIv = null;
    exitPkIv.setOnClickListener(null);
    exitPkIv = null;
    exitLinkIv.setOnClickListener(null);
    exitLinkIv = null;
    linkIv.setOnClickListener(null);
    linkIv = null;
    closeIv.setOnClickListener(null);
    closeIv = null;
    beautyTv.setOnClickListener(null);
    beautyTv = null;
    cameraTv.setOnClickListener(null);
    cameraTv = null;
    startLiveTv.setOnClickListener(null);
    startLiveTv = null;
    liveCloseIv.setOnClickListener(null);
    liveCloseIv = null;
    qqIv.setOnClickListener(null);
    qqIv = null;
    weChatIv.setOnClickListener(null);
    weChatIv = null;
    weCircleIv.setOnClickListener(null);
    weCircleIv = null;
    qzoneIv.setOnClickListener(null);
    qzoneIv = null;
    shareIv.setOnClickListener(null);
    shareIv = null;
    inputTv.setOnClickListener(null);
    inputTv = null;
    dealOneTv.setOnClickListener(null);
    dealOneTv = null;
    connectTv.setOnClickListener(null);
    connectTv = null;
    giftIv.setOnClickListener(null);
    giftIv = null;
    // The listener removals are independent of one another, so their order carries no meaning;
    // each of the 23 views is handled in the same two steps.
    setBeautyIv.setOnClickListener(null);
    setBeautyIv = null;
  }
}
