/*
 * Checks that the link-level dialog marks the room's current level, that a tapped level is stored
 * by the activity and marked again on the next opening, and that a level missing from the server's
 * list marks no row.
 */
package com.cysanex.app.dialog;

import static com.cysanex.app.TestServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.app.R;
import com.cysanex.app.TestServer;
import com.cysanex.app.activity.BigHouseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SetLinkLevelDialogTest {

    private BigHouseActivity mActivity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        mActivity = Robolectric.setupActivity(BigHouseActivity.class);
    }

    private SetLinkLevelDialog dialog() {
        // Looks the dialog up by the fragment tag it is shown under; this gives null once it is
        // removed.
        return (SetLinkLevelDialog) mActivity.getSupportFragmentManager().findFragmentByTag("SetLinkLevelDialog");
    }

    private RecyclerView openLevels() throws Exception {
        ShadowLooper.idleMainLooper();
        RecyclerView contentRv = dialog().getView().findViewById(R.id.content_rv);
        // Both counts matter: six items from the server and six attached children, because
        // selected reads only the attached child views.
        waitFor(() -> contentRv.getAdapter().getItemCount() == 6 && contentRv.getChildCount() == 6);
        return contentRv;
    }

    private List<String> selected(RecyclerView contentRv) {
        List<String> levels = new ArrayList<>();
        for (int i = 0; i < contentRv.getChildCount(); i++) {
            if (contentRv.getChildAt(i).isSelected()) {
                levels.add(((TextView) contentRv.getChildAt(i)).getText().toString());
            }
        }
        return levels;
    }

    @Test
    public void chosenLevelBecomesTheRoomsLevel() throws Exception {
        mActivity.findViewById(R.id.link_iv).performClick();
        RecyclerView contentRv = openLevels();
        // The activity starts with level 0, so "0级" is the only marked row.
        assertEquals(Arrays.asList("0级"), selected(contentRv));

        contentRv.getChildAt(2).performClick();
        // Idling lets notifyDataSetChanged rebind the rows before their selection is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("5级"), selected(contentRv));
        dialog().dismiss();
        ShadowLooper.idleMainLooper();

        // Reopening passes the stored mLinkLevel, so 5 must be marked without another tap.
        mActivity.findViewById(R.id.link_iv).performClick();
        assertEquals(Arrays.asList("5级"), selected(openLevels()));
    }

    @Test
    public void levelNotInListMarksNone() throws Exception {
        // 3 is not among the served levels, so no row may be marked.
        SetLinkLevelDialog.showRequestLinkDialog(mActivity, 3);
        assertEquals(Arrays.asList(), selected(openLevels()));
    }
}
