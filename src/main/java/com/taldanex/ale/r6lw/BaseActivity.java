/*
 * Base for the app's screens. It hands the subclass's layout id to the base library, runs initData
 * during setup, and then prepares a click sound from the assets. Subclasses play that sound
 * through playClickSound when the stored "voice" flag is on. It also builds the two Realm
 * configurations the screens open and releases the click player in onDestroy.
 */
package com.taldanex.ale.r6lw;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.realm.RealmConfiguration;

import java.io.IOException;

public abstract class BaseActivity extends BFYBaseActivity {
    public MediaPlayer clickPlayer;

    @Override
    public int getBaseLayout() {
        return getLayoutId();
    }

    @Override
    public void initAnylayerShow() {

    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // Order matters here: status bar setup comes first, then the subclass's initData, then the
        // click player, which therefore exists before any click handler runs.
        ImmersionBar.with(this).init();
        initData(savedInstanceState);
        clickPlayer = new MediaPlayer();
        // try-with-resources closes the asset descriptor after the player has read its offset and
        // length. An IOException is only logged.
        try (AssetFileDescriptor assetFileDescriptor = getAssets().openFd("click_btn.mp3")) {
            clickPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            clickPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepareCreate() {
    }

    /**
     * 播放点击声音
     */
    public void playClickSound() {
        // Sound plays only when the stored "voice" flag is true, so it is silent by
        // default.
        if (!SPUtils.getInstance().getBoolean("voice", false)) return;
        clickPlayer.start();
    }

    /**
     * The two configs differ only in the file name passed to name.
     */
    public RealmConfiguration getRealmConfig() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        return builder.name("dream.realm").build();
    }

    public RealmConfiguration getSearchRealmConfig() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        return builder.name("search_dream.realm").build();
    }

    @Override
    public void onDestroy() {
        // Nulling the field after release keeps a later call from reaching a released player.
        super.onDestroy();
        if (clickPlayer != null) {
            clickPlayer.stop();
            clickPlayer.release();
            clickPlayer = null;
        }
    }
}
