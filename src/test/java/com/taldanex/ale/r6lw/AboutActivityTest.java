/*
 * Checks the about screen's version line, its update dialog and its privacy red dot, driving each
 * through SDK config values set before or during the test.
 */
package com.taldanex.ale.r6lw;

import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.bafenyi.zh.bafenyilib.activity.WebActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AboutActivityTest extends AppTestBase {
    /** Shows the version; the check toasts when current, else offers a dismissable update. */
    @Test
    public void update() {
        AboutActivity a = launch(AboutActivity.class, null);
        String t = a.tvVersion.getText().toString();
        assertTrue(t, t.startsWith(a.getString(R.string.version) + " 1.0.0 "));
        // No update dialog exists before a check.
        assertNull(view(a, R.id.tvUpdateNow));
        click(a, R.id.tvUpdate);
        assertEquals(a.getString(R.string.toast_latest_version), toastText());
        // A newer remote version makes the next check open the update dialog.
        BFYConfig.params.put("newVersion", "2.0.0");
        click(a, R.id.tvUpdate);
        assertEquals(VISIBLE, view(a, R.id.tvNextUpdate).getVisibility());
        view(a, R.id.tvUpdateNow).performClick();
        // Update-now starts an activity and, when the update is not forced, closes the dialog.
        assertNotNull(shadowOf(a).getNextStartedActivity());
        assertNull(view(a, R.id.tvUpdateNow));
    }

    /** A forced update opens on entry, has no "later" and stays up after update-now. */
    @Test
    public void forced() {
        BFYConfig.params.put("newVersion", "2.0.0");
        BFYConfig.params.put("forceUpdate", "on");
        AboutActivity a = launch(AboutActivity.class, null);
        // When forced, the "later" control is hidden.
        assertEquals(GONE, view(a, R.id.tvNextUpdate).getVisibility());
        view(a, R.id.tvUpdateNow).performClick();
        assertNotNull(view(a, R.id.tvUpdateNow));
    }

    /** Opening the privacy page clears the red dot. */
    @Test
    public void privacy() {
        BFYConfig.params.put("PrivacyPolicy", "v2");
        // Built without the launch helper, so the controller stays at hand for the pause and
        // resume below.
        ActivityController<AboutActivity> c = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity a = c.get();
        // With PrivacyPolicy set on a fresh install, the dot starts visible.
        assertEquals(VISIBLE, a.iv_red.getVisibility());
        click(a, R.id.tvPrivacyPolicy);
        assertEquals(WebActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Coming back re-checks the dot.
        c.pause().resume();
        assertEquals(INVISIBLE, a.iv_red.getVisibility());
    }
}
