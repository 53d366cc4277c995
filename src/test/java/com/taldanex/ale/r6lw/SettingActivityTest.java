/*
 * Covers the settings screen's sound switch and its more-apps banner. State is read through the
 * shared SPUtils preferences and through Robolectric shadows of the activity and its click
 * MediaPlayer. Each test relaunches the activity to show that the stored setting or the closed
 * banner lasts beyond one activity instance.
 */
package com.taldanex.ale.r6lw;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.STARTED;

import android.widget.ImageView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;

import java.io.File;

public class SettingActivityTest extends AppTestBase {
    /** The switch stores "voice" and the click sound plays only while it is on. */
    @Test
    public void voice() {
        SettingActivity a = launch(SettingActivity.class, null);
        // With the switch still off, a click must not start clickPlayer.
        click(a, R.id.flShare);
        assertNotEquals(STARTED, shadowOf(a.clickPlayer).getState());
        a.switchBtn.performClick();
        assertTrue(SPUtils.getInstance().getBoolean("voice", false));
        click(a, R.id.flShare);
        assertEquals(STARTED, shadowOf(a.clickPlayer).getState());
        // A new activity that reads the stored "voice" flag must start with the switch on.
        assertTrue(launch(SettingActivity.class, null).switchBtn.isChecked());
    }

    /** More-app pictures load into banner pages that open the more-apps page; a closed banner stays hidden. */
    @Test
    public void banner() throws InterruptedException {
        // moreAppPics is a static list shared across tests. The test adds a local picture path
        // before launch and clears the list afterwards.
        BFYConfig.moreAppPics.add(new File("src/main/res/mipmap-xxhdpi/ic_animal.png").getAbsolutePath());
        SettingActivity a = launch(SettingActivity.class, null);
        assertEquals(VISIBLE, a.clMoreApp.getVisibility());
        ImageView picture = a.bannerMoreApp.findViewById(R.id.ivBanner);
        // The picture loads asynchronously, so the test idles until a drawable is set.
        idleUntil(() -> picture.getDrawable() != null);
        assertNotNull(picture.getDrawable());
        picture.performClick();
        // BFYMethod.openUrl sets the "title" extra to the UrlType name, so this shows the page
        // opened the more-apps web view.
        assertEquals("UrlTypeMoreApp", shadowOf(a).getNextStartedActivity().getStringExtra("title"));
        BFYConfig.moreAppPics.clear();
        click(a, R.id.iv_close_banner);
        assertEquals(GONE, a.rl_banner.getVisibility());
        // A fresh launch must also keep rl_banner hidden once it has been closed.
        assertEquals(GONE, launch(SettingActivity.class, null).rl_banner.getVisibility());
    }
}
