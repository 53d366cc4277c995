/*
 * Home screen that lists dream categories from two parallel arrays of names and icons, plays a
 * door-opening intro, and fills the local Realm database from a bundled JSON asset when it is
 * empty. initData sets up the list, opens the Realm, imports the data if no entries exist, and
 * schedules the sound and door animation for one second later. When the left door finishes, both
 * doors are hidden and the home pop-up ad is requested. The Realm instance and the MediaPlayer are
 * kept in fields and released in onDestroy. Each tap on a category, the settings icon or the
 * search bar starts another screen, unless that screen is already on top.
 */
package com.taldanex.ale.r6lw;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.HomePopAdCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.taldanex.ale.r6lw.adapter.DreamTypeAdapter;
import com.taldanex.ale.r6lw.bean.DreamResult;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;

import java.io.IOException;
import java.io.InputStream;

import app.dispatch.DialogLayer;

public class MainActivity extends BaseActivity implements DreamTypeAdapter.OnDreamTypeClickListener {

    @BindArray(R.array.dream_type)
    public String[] dreamType;
    @BindView(R.id.rvContent)
    public RecyclerView rvContent;
    @BindView(R.id.flDoorLeft)
    public FrameLayout flDoorLeft;
    @BindView(R.id.flDoorRight)
    public FrameLayout flDoorRight;
    @BindView(R.id.iv_red)
    public ImageView iv_red;

    /**
     * Created only by playOpenSound when sound is on. Otherwise it stays null, which onDestroy
     * checks before releasing it.
     */
    public MediaPlayer player;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It is zero until the
     * first press.
     */
    public long lastBackPressTime;
    /**
     * Opened in initData and closed in onDestroy. The empty check and importDreamData both use
     * this instance.
     */
    public Realm realm;
    /**
     * Indexed in step with dreamType, so entry i here is the icon for category i. The two arrays
     * must stay in the same order.
     */
    public int[] dreamTypeIcons = new int[]{
            R.mipmap.ic_person, R.mipmap.ic_animal, R.mipmap.ic_plant, R.mipmap.ic_goods,
            R.mipmap.ic_activity, R.mipmap.ic_life, R.mipmap.ic_natural, R.mipmap.ic_spirits,
            R.mipmap.ic_build, R.mipmap.ic_other, R.mipmap.ic_gravidity, R.mipmap.ic_encyclopedia
    };

    /**
     * Default preference store that holds the isFirst and voice flags.
     */
    public SPUtils prefs = SPUtils.getInstance();

    /**
     * Forwards to showHomePopAd so the anonymous animation listener can reach it.
     */
    public static void showPopAdAfterDoors(MainActivity mainActivity) {
        mainActivity.showHomePopAd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onDreamTypeClick(int position) {
        // Skips the launch when the category screen is already on top, so a quick double tap opens
        // it only once.
        if (ActivityUtils.getTopActivity() instanceof CategoryActivity) return;
        playClickSound();
        Intent intent = new Intent(this, CategoryActivity.class);
        // The same position picks both the title and the icon. For example, position 2 sends
        // dreamType[2] together with ic_plant.
        intent.putExtra("category", dreamType[position]);
        intent.putExtra("imgCategory", dreamTypeIcons[position]);
        startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Turns off the swipe-back gesture, so the home screen cannot be swiped away.
        getSwipeBackLayout().setEnableGesture(false);

        DreamTypeAdapter adapter = new DreamTypeAdapter(dreamType, dreamTypeIcons, this);
        rvContent.setAdapter(adapter);

        // Runs one second later. By then the voice flag below has already been written, so even
        // the first launch plays the sound.
        new Handler().postDelayed(() -> {
            playOpenSound();
            openDoors();
        }, 1000);

        realm = Realm.getInstance(getRealmConfig());

        // The number of stored entries decides whether the bundled data must be imported.
        OrderedRealmCollection<DreamResult> results = realm.where(DreamResult.class).findAll();
        // First launch: the database is still empty, fill it from the bundled asset
        if (results != null && results.size() <= 0) {
            importDreamData();
        }

        // Only on the first run is sound switched on and the run marked. Later runs keep the
        // stored voice value.
        if (!prefs.getBoolean("isFirst", false)) {
            prefs.put("voice", true);
            prefs.put("isFirst", true);
        }

    }

    @OnClick({R.id.ivSetting, R.id.lnSearch})
    public void onClick(View view) {
        playClickSound();
        switch (view.getId()) {
            case R.id.ivSetting:
                // Each branch returns early when its target screen is already on top, which stops
                // a double launch.
                if (ActivityUtils.getTopActivity() instanceof SettingActivity) return;
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.lnSearch:
                if (ActivityUtils.getTopActivity() instanceof SearchActivity) return;
                startActivity(new Intent(this, SearchActivity.class));
                break;
        }
    }

    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
        // Shows the update dialog unless no update is offered. A forced update makes the dialog
        // impossible to dismiss.
        BFYMethod.getUpdateType(true, false, type -> {
            if (type != com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType.ShowUpdateTypeNone) {
                showUpdateDialog(type == com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType.ShowUpdateTypeForceUpdate);
            }
        });

        // Only the share result opens a dialog; the score branch does nothing.
        BFYMethod.showScoreOrShare(this, null, type -> {
            if (type == com.bafenyi.zh.bafenyilib.util.Enum.ShowActiveWindowType.ShowActiveWindowTypeScore) {
            } else if (type == com.bafenyi.zh.bafenyilib.util.Enum.ShowActiveWindowType.ShowActiveWindowTypeShare) {
                showShareDialog();
            }
        });
    }

    // A second back press within one second closes the app
    @Override
    public void onBackPressed() {
        // Example: a press at 5000 ms records the time and shows the toast. A press at 5600 ms
        // differs by 600, which is under 1000, so the activity finishes. A press at 6200 ms would
        // instead show the toast again and start a new window.
        if (System.currentTimeMillis() - lastBackPressTime < 1000) {
            finish();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showShort(R.string.toast_exist_app);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player exists only if the opening sound was played, so it is stopped and released
        // only in that case.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        // Each Realm.getInstance call must be matched by a close. This one pairs with the instance
        // opened in initData.
        realm.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The red dot stays visible until the locally stored privacy policy value equals the value
        // from the remote config.
        iv_red.setVisibility(SPUtils.getInstance().getString("PrivacyPolicy", "").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "")) ? View.INVISIBLE : View.VISIBLE);

    }

    public final void importDreamData() {
        // If the asset cannot be opened, the error is only printed. The table stays empty, so the
        // next launch tries the import again.
        try (InputStream inputStream = getAssets().open("dream.json")) {
            try {
                realm.beginTransaction();
                realm.createAllFromJson(DreamResult.class, inputStream);
                realm.commitTransaction();
            } catch (IOException e) {
                // A parse failure cancels the open write before rethrowing, so the Realm is not
                // left mid-transaction. The outer IOException handler does not catch the
                // RuntimeException, so it propagates.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                throw new RuntimeException(e);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Slides both door halves off screen, then hides them and shows the home ad
    public final void openDoors() {
        // Each door moves outward horizontally by half of the screen width. For a value of 1080 that is 540
        // to the left and 540 to the right.
        TranslateAnimation animLeft = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, -(ScreenUtils.getScreenWidth() / 2),
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f);
        // Both halves run for 1000 ms, so the listener on the left half alone marks the moment
        // both have finished.
        animLeft.setDuration(1000);
        flDoorLeft.startAnimation(animLeft);
        // For an odd width such as 1081, integer division gives 540 for each side.
        TranslateAnimation animRight = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, ScreenUtils.getScreenWidth() / 2,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f);
        animRight.setDuration(1000);
        flDoorRight.startAnimation(animRight);
        // The animations have no fill-after, so the halves would jump back to their start. Hiding
        // them in onAnimationEnd keeps the doorway open.
        animLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                flDoorLeft.setVisibility(FrameLayout.GONE);
                flDoorRight.setVisibility(FrameLayout.GONE);
                showPopAdAfterDoors(MainActivity.this);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public final void playOpenSound() {
        // Returns before a player is created when the voice flag is off, so player stays null.
        if (!SPUtils.getInstance().getBoolean("voice", false)) return;
        player = new MediaPlayer();
        // The descriptor's offset and length locate the sound inside the packaged assets. prepare
        // loads it synchronously before start, and the player is released in onDestroy.
        try (AssetFileDescriptor assetFileDescriptor = getAssets().openFd("open_door.mp3")) {
            player.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void showHomePopAd() {
        // The ad is requested only when ads are enabled and the app is not in review state. The
        // PopAd setting defaults to off.
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
            BFYAdMethod.showHomePopAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), false, BFYConfig.getOtherParamsForKey("PopAd", "off"), new HomePopAdCallback() {
                @Override
                public void onShowHomePopAd() {
                }

                @Override
                public void onClickClose() {
                }

                @Override
                public void getPopAdSuccess(boolean isSuccess) {
                    // A successful ad load is reported through BFYMethod.reportRewardVideoAd; a
                    // failed one is not.
                    if (isSuccess) {
                        BFYMethod.reportRewardVideoAd(MainActivity.this);
                    }
                }

                @Override
                public void onRequestAd() {

                }

                @Override
                public void onCompleteHomePopAd() {

                }
            });
        }
    }

    /**
     * A forced update is not cancelable, hides "next update", and keeps the dialog open
     * after "update now", so the user cannot get past it.
     */
    public final void showUpdateDialog(boolean isForceUpdate) {
        DialogLayer layer = DialogLayer.with(this);
        layer.contentView(R.layout.dialog_update);
        layer.cancelableOnTouchOutside(!isForceUpdate);
        layer.cancelableOnClickKeyBack(!isForceUpdate);
        layer.backgroundBlurPercent(0.05f);
        layer.backgroundColorInt(ContextCompat.getColor(this, R.color.bg_70000));
        layer.bindData(dialog -> {
            TextView tvNextUpdate = (TextView) dialog.getView(R.id.tvNextUpdate);
            if (isForceUpdate) tvNextUpdate.setVisibility(View.GONE);
        });
        layer.onClick(R.id.tvNextUpdate, (dialog, v) -> {
            playClickSound();
            dialog.dismiss();
        });
        // updateApk runs for both kinds of update, so the tap always starts the update.
        layer.onClick(R.id.tvUpdateNow, (dialog, v) -> {
            playClickSound();
            BFYMethod.updateApk(this);
            if (!isForceUpdate)
                dialog.dismiss();
        });
        layer.show();
    }

    public final void showShareDialog() {
        DialogLayer layer = DialogLayer.with(this);
        layer.contentView(R.layout.dialog_share);
        layer.backgroundBlurPercent(0.05f);
        layer.backgroundColorInt(ContextCompat.getColor(this, R.color.bg_30000));
        layer.onClick(R.id.ivDismiss, (dialog, v) -> {
            playClickSound();
            dialog.dismiss();
        });
        // Sharing closes the dialog right after handing off to BFYMethod.share.
        layer.onClick(R.id.tvShare, (dialog, v) -> {
            playClickSound();
            BFYMethod.share(this);
            dialog.dismiss();
        });
        layer.show();
    }

}
