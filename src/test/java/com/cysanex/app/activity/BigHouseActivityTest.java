/*
 * Robolectric tests that launch BigHouseActivity through the package's launcher intent. They check
 * that all view fields bind, that repeated PK clicks open one dialog, that close finishes, and
 * that destroy unbinds.
 */
package com.cysanex.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cysanex.app.R;
import com.cysanex.app.TestServer;
import com.cysanex.app.dialog.StartPkDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BigHouseActivityTest {

    private ActivityController<BigHouseActivity> mController;
    private BigHouseActivity mActivity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cysanex.app");
        // Fails if the manifest's launcher activity is not BigHouseActivity.
        assertEquals(BigHouseActivity.class.getName(), launcher.getComponent().getClassName());
        // setup drives the activity through create, start and resume.
        mController = Robolectric.buildActivity(BigHouseActivity.class, launcher).setup();
        mActivity = mController.get();
    }

    private List<Object> viewFields() throws IllegalAccessException {
        List<Object> views = new ArrayList<>();
        for (Field field : BigHouseActivity.class.getDeclaredFields()) {
            // Keeps only fields of a View type, so mUnbinder and mLinkLevel are skipped; field.get
            // reaches the package-private fields because the test shares the activity's package.
            if (View.class.isAssignableFrom(field.getType())) {
                views.add(field.get(mActivity));
            }
        }
        return views;
    }

    @Test
    public void launchBindsAllFields() throws Exception {
        List<Object> views = viewFields();
        // 39 matches the @BindView fields in the activity.
        assertEquals(39, views.size());
        assertFalse(views.contains(null));
    }

    @Test
    public void pkClickOpensDialogOnceAndCloseFinishes() {
        mActivity.mPkIv.performClick();
        mActivity.mPkIv.performClick();
        // Idling the looper commits the pending fragment transactions, so the count sees every
        // dialog the two clicks added.
        ShadowLooper.idleMainLooper();
        int dialogs = 0;
        for (Object fragment : mActivity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StartPkDialog) {
                dialogs++;
            }
        }
        assertEquals(1, dialogs);

        mActivity.findViewById(R.id.close_iv).performClick();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void destroyUnbinds() throws Exception {
        View pkIv = mActivity.mPkIv;
        // destroy runs onDestroy, whose unbind clears the bound fields and the click listeners.
        mController.pause().stop().destroy();
        for (Object view : viewFields()) {
            assertNull(view);
        }
        assertFalse(pkIv.hasOnClickListeners());
        // A second unbind throws, which shows onDestroy already released the binding.
        assertThrows(IllegalStateException.class, mActivity.mUnbinder::unbind);
    }
}
