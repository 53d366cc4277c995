/*
 * Shows one dream entry passed as a parcel, with up to five related entries below it, optional
 * looping background music, and a reward-ad dialog. initData finishes early when no entry is
 * given. Otherwise it starts the music, fills the text, loads related entries from Realm and then
 * may show the dialog. Tapping a related entry replaces this screen with a new DetailActivity for
 * that entry. The music player and the Realm instance are released in onDestroy, and the player
 * also follows onPause and onResume.
 */
package com.taldanex.ale.r6lw;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.blankj.utilcode.util.SPUtils;
import com.taldanex.ale.r6lw.adapter.DetailDreamAdapter;
import com.taldanex.ale.r6lw.bean.DreamResult;

import app.dream.support.common.RewardAdCallback;
import app.dream.support.common.ads.RewardAdHelper;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.dispatch.DialogLayer;

public class DetailActivity extends BaseActivity implements DetailDreamAdapter.OnRelatedClickListener {
    @BindView(R.id.tvPageTitle)
    public TextView tvPageTitle;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.rvContent)
    public RecyclerView rvContent;
    @BindView(R.id.tvRelated)
    public TextView tvRelated;
    @BindView(R.id.lnTag)
    public LinearLayout lnTag;

    /**
     * The title substring used to find related entries. Both callers send the entry's own title.
     */
    public String similarTitle;
    public DreamResult dreamResult;
    /**
     * Passed to DetailDreamAdapter. It is 2 for the escaped category literal checked in initData
     * and 1 otherwise.
     */
    public int contentType = 1;
    /**
     * Stays null unless the voice flag was on at start; every use checks for null.
     */
    public MediaPlayer bgPlayer;
    public Realm realm;
    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        dreamResult = getIntent().getParcelableExtra("dreamResult");
        similarTitle = getIntent().getStringExtra("similar");
        if (dreamResult == null) {
            finish();
            return;
        }
        // Music starts before the content is filled in, and is skipped when the voice flag is off.
        playBgMusic();
        // For this category literal, the related list uses content type 2 and its header shows a
        // different string.
        if (dreamResult.realmGet$category().equals("\u68a6\u7684\u767e\u79d1\u7c7b")) {
            contentType = 2;
            tvRelated.setText(R.string.related_encyclopedia);
        }
        tvPageTitle.setText(dreamResult.realmGet$title());
        tvContent.setText(dreamResult.realmGet$describer());
        loadRelatedDreams();
        showRewardDialog();
    }

    /**
     * 加载相关梦境
     */
    public final void loadRelatedDreams() {
        // Uses the same Realm file as CategoryActivity. It stays open for the related list and
        // is closed in onDestroy.
        realm = Realm.getInstance(getRealmConfig());
        OrderedRealmCollection<DreamResult> dreamResults;
        // Entries of this category are related by category; all other entries are related by title
        // substring.
        if (dreamResult.realmGet$category().equals("\u68a6\u7684\u767e\u79d1\u7c7b")) {
            RealmQuery<DreamResult> query = realm.where(DreamResult.class);
            query.equalTo("category", dreamResult.realmGet$category());
            dreamResults = query.findAll();
        } else {
            RealmQuery<DreamResult> query = realm.where(DreamResult.class);
            query.contains("title", similarTitle);
            dreamResults = query.findAll();
        }
        // Only the first five results are examined, and the current entry is skipped among them.
        // Example: eight matches with the current entry in third place give four related entries,
        // while eight matches without it give five.
        int size = dreamResults.size();
        if (size > 5) {
            size = 5;
        }
        List<DreamResult> relatedDreams = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (!dreamResults.get(i).realmGet$title().equals(dreamResult.realmGet$title())) {
                relatedDreams.add(dreamResults.get(i));
            }
        }
        // The related section is hidden when the query found at most one record. The count is
        // taken before the current entry is removed.
        if (dreamResults.size() <= 1) {
            lnTag.setVisibility(View.GONE);
            rvContent.setVisibility(View.GONE);
        } else {
            rvContent.setAdapter(new DetailDreamAdapter(contentType, relatedDreams, this));
        }
    }

    @Override
    public void onRelatedClick(DreamResult dreamResult) {
        playClickSound();
        // A new instance replaces this one, and finish() keeps back navigation from stepping
        // through each related entry in turn.
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("dreamResult", dreamResult);
        intent.putExtra("similar", dreamResult.realmGet$title());
        startActivity(intent);
        finish();
    }

    public final void playBgMusic() {
        // Uses the same voice flag as the click sound. Leaving bgPlayer null here is what the
        // pause, resume and destroy checks rely on.
        if (!SPUtils.getInstance().getBoolean("voice", false)) return;
        bgPlayer = new MediaPlayer();
        try (AssetFileDescriptor assetFileDescriptor = getAssets().openFd("bg_media.mp3")) {
            bgPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            // Looping is set before prepare, so the track repeats for as long as the player runs.
            bgPlayer.setLooping(true);
            bgPlayer.prepare();
            bgPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void showRewardDialog() {
        // The dialog shows only when the library reports ads on and is not in review state. It
        // cannot be closed with back or an outside touch. The dismiss icon closes both the dialog
        // and this screen, and the other button starts a rewarded ad with a callback that holds
        // the dialog.
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
            DialogLayer layer = DialogLayer.with(this);
            layer.contentView(R.layout.dialog_reward);
            layer.cancelableOnTouchOutside(false);
            layer.cancelableOnClickKeyBack(false);
            layer.backgroundBlurPercent(0.05f);
            layer.backgroundColorInt(ContextCompat.getColor(this, R.color.bg_70000));
            layer.onClick(R.id.tvKnow, (dialog, view) -> {
                playClickSound();
                RewardAdHelper.showRewardAd(this, new RewardAdCallback(this, dialog));
            });
            layer.onClickToDismiss(R.id.ivDismiss, (dialog, view) -> finish());
            layer.show();
        }
    }

    @OnClick({R.id.ivPageBack, R.id.ivShare})
    public void onClick(View view) {
        playClickSound();
        switch (view.getId()) {
            case R.id.ivPageBack:
                finish();
                break;
            case R.id.ivShare:
                BFYMethod.share(this);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bgPlayer != null) {
            bgPlayer.stop();
            bgPlayer.release();
            bgPlayer = null;
        }
        // realm stays null when the page closed for want of an entry.
        if (realm != null) realm.close();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Music pauses with the screen and resumes in onResume. Nothing happens when no player was
        // created.
        if (bgPlayer != null)
            bgPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bgPlayer != null)
            bgPlayer.start();
    }
}
