package com.taldanex.ale.r6lw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Does the device's part for every test: media info for MediaPlayer, an empty SDK config table, preferences
 * as on a new install (SPUtils keeps its first SharedPreferences across the tests of a run), and a
 * helper that builds an activity from an Intent as Android would and lets the main looper run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Before
    public void setUpDevice() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BFYConfig.params.clear();
        BFYConfig.moreAppPics.clear();
        SPUtils.getInstance().clear(true);
    }

    /** Runs what a test left posted, such as ButterKnife's re-enabling of clicks. */
    @After
    public void drain() {
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until done holds, for at most 10 s, while other threads load. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        for (; !done.getAsBoolean() && System.currentTimeMillis() < end; idle()) Thread.sleep(50);
    }

    /** The view with that id in the activity's window, dialogs included, or null. */
    public static View view(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** Clicks the view with that id in the activity's window, dialogs included, and lets the looper run. */
    public static void click(Activity activity, int id) {
        view(activity, id).performClick();
        idle();
    }

    /** The latest toast's text, which utilcode's ToastUtils puts in the toast's own view. */
    public static String toastText() {
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }
}
