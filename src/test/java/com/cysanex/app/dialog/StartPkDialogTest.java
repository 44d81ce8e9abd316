/*
 * Drives the PK dialog against the local server: paging and search of the anchor list, a failed
 * refresh, an invite with its countdown, an invite answered after dismissal, a refused invite, and
 * dismissal. setUp opens the dialog from the PK button and waits for the first page of ten rows,
 * so every test starts from that state.
 */
package com.cysanex.app.dialog;

import static com.cysanex.app.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.app.R;
import com.cysanex.app.TestServer;
import com.cysanex.app.activity.BigHouseActivity;
import com.cysanex.app.bean.PKManBean;
import com.cysanex.app.bean.PKResponseBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartPkDialogTest {

    private BigHouseActivity mActivity;
    private View mView;
    private RecyclerView mContentRv;
    private SmartRefreshLayout mRefreshLayout;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        mActivity = Robolectric.setupActivity(BigHouseActivity.class);
        mActivity.findViewById(R.id.pk_iv).performClick();
        ShadowLooper.idleMainLooper();
        mView = dialog().getView();
        mContentRv = mView.findViewById(R.id.content_rv);
        mRefreshLayout = mView.findViewById(R.id.refreshLayout);
        waitFor(() -> mContentRv.getAdapter().getItemCount() == 10);
    }

    private StartPkDialog dialog() {
        return (StartPkDialog) mActivity.getSupportFragmentManager().findFragmentByTag("StartPkDialog");
    }

    private TextView text(int id) {
        return mView.findViewById(id);
    }

    private View row(int position) {
        // Forces a measure and layout so the holder for this position exists before it is looked
        // up.
        mContentRv.measure(0, 0);
        mContentRv.layout(0, 0, 1000, 2000);
        return mContentRv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listPagesAndSearch() throws Exception {
        // TestServer signs in as 10001, whose nickname is 主播1.
        assertEquals("主播1", text(R.id.self_tv).getText().toString());
        assertNotNull(((ImageView) mView.findViewById(R.id.self_iv)).getDrawable());
        // The server leaves out the caller's own id, so the first row is another anchor.
        assertEquals("主播02", ((TextView) row(0).findViewById(R.id.nick_tv)).getText().toString());

        // Each load-more fetches the next page: 10, then 20 items, then 24 when a short page of 4
        // arrives, after which autoLoadMore is refused.
        assertTrue(mRefreshLayout.autoLoadMore());
        waitFor(() -> mContentRv.getAdapter().getItemCount() == 20);
        waitFor(() -> mRefreshLayout.getState() == RefreshState.None);
        assertTrue(mRefreshLayout.autoLoadMore());
        waitFor(() -> mContentRv.getAdapter().getItemCount() == 24);
        waitFor(() -> mRefreshLayout.getState() == RefreshState.None);
        assertFalse(mRefreshLayout.autoLoadMore());

        ((TextView) mView.findViewById(R.id.search_et)).setText("主播2");
        assertEquals(View.GONE, text(R.id.hint_tv).getVisibility());
        assertTrue(mRefreshLayout.autoRefresh());
        // The refresh replaces the 24 rows with the six matches the server returns for that
        // search.
        waitFor(() -> mContentRv.getAdapter().getItemCount() == 6);
    }

    @Test
    public void errorEndsRefresh() throws Exception {
        // Port 1 refuses the connection; the next setUp restores the property through
        // TestServer.start.
        System.setProperty("chat.server", "http://127.0.0.1:1");
        assertTrue(mRefreshLayout.autoRefresh());
        assertNotEquals(RefreshState.None, mRefreshLayout.getState());
        waitFor(() -> mRefreshLayout.getState() == RefreshState.None);
        // The failed refresh must end without clearing the ten rows already shown.
        assertEquals(10, mContentRv.getAdapter().getItemCount());
    }

    @Test
    public void inviteCountsDownThenListReturns() throws Exception {
        final Object[][] result = new Object[1][];
        // Captures the objects the dialog reports when an invite succeeds.
        dialog().setOnOptionSuccessListener(objects -> result[0] = objects);
        row(0).performClick();
        // A progress dialog is showing while the invite request is in flight.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> result[0] != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The report carries the invited anchor, 10002 from row 0, followed by the parsed invite
        // reply.
        assertEquals(10002, ((PKManBean) result[0][0]).t_user_id);
        assertTrue(result[0][1] instanceof PKResponseBean);
        assertEquals(View.VISIBLE, mView.findViewById(R.id.info_ll).getVisibility());
        assertEquals("主播02", text(R.id.other_tv).getText().toString());
        assertEquals(mActivity.getString(R.string.time_down, 30), text(R.id.info_time_tv).getText().toString());

        // Back during the countdown shows the invite-in-progress toast.
        mView.findViewById(R.id.back_iv).performClick();
        assertEquals(mActivity.getString(R.string.pk_invite_ing), ShadowToast.getTextOfLatestToast());
        // Moving the clock past 30 seconds ends the wait: a no-response toast appears and the list
        // panel comes back.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals(mActivity.getString(R.string.no_response_three), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, mView.findViewById(R.id.list_ll).getVisibility());
        assertEquals(View.GONE, mView.findViewById(R.id.info_ll).getVisibility());
    }

    @Test
    public void inviteAnsweredAfterDismissOnlyEndsLoading() throws Exception {
        // Dismissing right after the tap must still let the reply close the progress dialog when
        // it arrives.
        row(0).performClick();
        StartPkDialog.dismissStartPkDialog(mActivity);
        mActivity.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusedInviteToastsServerMessage() throws Exception {
        // Signing in as 10002 after the list has loaded makes row 0, still anchor 10002, a
        // self-invite that the server refuses with this message.
        TestServer.signIn(10002);
        row(0).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("不能邀请自己", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, mView.findViewById(R.id.info_ll).getVisibility());
    }

    @Test
    public void outsideTapAndActivityDismiss() {
        // Tapping content_rl dismisses the dialog, so the tag lookup returns null.
        mView.findViewById(R.id.content_rl).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(dialog());

        StartPkDialog.showStartPKDialog(mActivity);
        ShadowLooper.idleMainLooper();
        assertNotNull(dialog());
        StartPkDialog.dismissStartPkDialog(mActivity);
        ShadowLooper.idleMainLooper();
        assertNull(dialog());
    }
}
