/*
 * Walks the splash screen's first-run flow: the privacy dialog, its agree and disagree paths, the
 * permission request and the hand-off to MainActivity. In agree, a second SplashActivity launched
 * after the flow finishes skips the privacy dialog, so stored preferences must carry over between
 * launches within a test.
 */
package com.taldanex.ale.r6lw;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

public class SplashActivityTest extends AppTestBase {
    /**
     * Requires that the activity both started MainActivity and is finishing, so the splash screen
     * does not stay behind it.
     */
    static void assertGoesMain(SplashActivity a) {
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /** Agree, grant, open MainActivity; a later launch skips the privacy dialog. */
    @Test
    public void agree() {
        SplashActivity a = launch(SplashActivity.class, null);
        View d = a.getWindow().getDecorView();
        assertNotNull(d.findViewById(R.id.tvPrivacy));
        // The first confirm closes the privacy dialog without requesting permissions; only the
        // second confirm on tvConfirm triggers the request for three permissions.
        click(a, R.id.tvConfirm);
        assertNull(d.findViewById(R.id.tvPrivacy));
        assertNull(shadowOf(a).getLastRequestedPermission());
        click(a, R.id.tvConfirm);
        PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        assertEquals(3, r.requestedPermissions.length);
        assertFalse(a.isFinishing());
        // The permissions are granted on the shadow application, and the callback is then invoked
        // directly. Its zero-filled result array equals PackageManager.PERMISSION_GRANTED for each
        // permission.
        shadowOf(a.getApplication()).grantPermissions(r.requestedPermissions);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[3]);
        idle();
        assertGoesMain(a);
        // Going on to MainActivity stores "PhoneState" as true in the SPUtils preferences.
        assertTrue(SPUtils.getInstance().getBoolean("PhoneState"));
        SplashActivity b = launch(SplashActivity.class, null);
        assertNull(b.getWindow().getDecorView().findViewById(R.id.tvPrivacy));
        assertGoesMain(b);
    }

    /** Disagree shows the exit dialog: confirm returns to privacy, cancel finishes. */
    @Test
    public void disagree() {
        SplashActivity a = launch(SplashActivity.class, null);
        View d = a.getWindow().getDecorView();
        // Cancel on the privacy dialog replaces it with an exit dialog that uses the same
        // tvConfirm and tvCancel ids.
        click(a, R.id.tvCancel);
        assertNull(d.findViewById(R.id.tvPrivacy));
        click(a, R.id.tvConfirm);
        assertNotNull(d.findViewById(R.id.tvPrivacy));
        // Back on the privacy dialog, cancel opens the exit dialog again without finishing. Only
        // cancel on the exit dialog finishes the activity, and no other activity is started.
        click(a, R.id.tvCancel);
        assertFalse(a.isFinishing());
        click(a, R.id.tvCancel);
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
