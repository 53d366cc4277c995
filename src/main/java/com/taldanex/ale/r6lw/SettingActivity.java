/*
 * Builds the settings screen and keeps it in step with stored preferences. initData restores the
 * "voice" switch, saves every later change, and wires the more-apps banner. onClick turns row taps
 * into feedback, rating, about, share, more-apps and close-banner actions. onResume runs on every
 * return to the screen and refreshes three things: the red dot, the banner container and the
 * banner pages. The banner pages come from BFYConfig.getMoreAppPics() or from a request, and
 * initBanner feeds them to BannerHolder, which builds one rounded image page per picture. Several
 * handlers return early when a WebActivity or AboutActivity is already on top, so a repeated tap
 * does not open the same page twice.
 */
package com.taldanex.ale.r6lw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.activity.WebActivity;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;
import com.sd.lib.switchbutton.FSwitchButton;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SettingActivity extends BaseActivity {

    /**
     * This field and the four below are filled by SettingActivity_ViewBinding, and unbind sets
     * them back to null.
     */
    @BindView(R.id.switchBtn)
    public FSwitchButton switchBtn;
    @BindView(R.id.bannerMoreApp)
    public Banner bannerMoreApp;
    @BindView(R.id.clMoreApp)
    public ConstraintLayout clMoreApp;

    /**
     * The close button hides this container. Storing "isShowBanner" as false keeps it hidden on
     * later resumes.
     */
    @BindView(R.id.rl_banner)
    public RelativeLayout rl_banner;
    /**
     * onResume shows this dot only when the stored "PrivacyPolicy" value differs from the
     * configured one.
     */
    @BindView(R.id.iv_red)
    public ImageView iv_red;


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The saved state is applied before the callback below is attached, so restoring it cannot
        // write the key back.
        if (SPUtils.getInstance().getBoolean("voice", false)) {
            switchBtn.setChecked(true,false,false);
        } else {
            switchBtn.setChecked(false,false,false);
        }
        // The callback stores every change, including ones not made by the user, under the same
        // "voice" key read above.
        switchBtn.setOnCheckedChangeCallback((isChecked, fromUser) -> SPUtils.getInstance().put("voice",isChecked));
        BFYMethod.setShowMoreApp(clMoreApp);

        // Any banner tap opens the more-apps page, but nothing opens while the top activity is a
        // WebActivity.
        bannerMoreApp.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List list, int position) {
                if (ActivityUtils.getTopActivity() instanceof WebActivity) return;
                BFYMethod.openUrl(SettingActivity.this, UrlType.UrlTypeMoreApp);
            }
        });
    }

    /**
     * Every bound view first plays the click sound, then the view id picks the action. An id with
     * no case does nothing after the sound.
     */
    @OnClick({R.id.ivPageBack, R.id.flFeedback,R.id.flScore,R.id.flAbout,R.id.flShare,R.id.flMoreApp,R.id.iv_close_banner})
    public void onClick(View v) {
        // The sound plays even when a branch below returns early because the target page is
        // already on top.
        playClickSound();
        switch (v.getId()) {
            case R.id.flFeedback:
                if (ActivityUtils.getTopActivity() instanceof WebActivity) return;
                BFYMethod.openUrl(this, UrlType.UrlTypeFeedBack);
                break;
            case R.id.ivPageBack:
                finish();
                break;
            case R.id.flScore:
                BFYMethod.score(this);
                break;
            case R.id.flAbout:
                if (ActivityUtils.getTopActivity() instanceof AboutActivity) return;
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.flShare:
                BFYMethod.share(this);
                break;
            case R.id.flMoreApp:
                if (ActivityUtils.getTopActivity() instanceof WebActivity) return;
                BFYMethod.openUrl(this, UrlType.UrlTypeMoreApp);
                break;
            case R.id.iv_close_banner:
                // Persisting false before hiding the container means the check in onResume keeps
                // the banner gone on every later visit.
                SPUtils.getInstance().put("isShowBanner", false);
                rl_banner.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dot is set INVISIBLE rather than GONE, so it keeps its layout space whether or not
        // it shows.
        String storedPolicy = SPUtils.getInstance().getString("PrivacyPolicy", ""); // 本地记录的隐私政策
        if (storedPolicy.equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", ""))) { // 判断隐私政策 是否一致
            iv_red.setVisibility(View.INVISIBLE);
        } else {
            iv_red.setVisibility(View.VISIBLE);
        }
        // With no stored value the default is true, so the banner container shows until the user
        // closes it.
        rl_banner.setVisibility(SPUtils.getInstance().getBoolean("isShowBanner", true) ? View.VISIBLE : View.GONE);
        BFYMethod.setShowMoreApp(clMoreApp);
        // Cached pictures are used straight away. Otherwise a request is made, and its callback
        // ignores the success flag and checks the config list again, so the banner shows only if
        // the list was filled and is GONE if it is still null or empty.
        if (BFYConfig.getMoreAppPics() != null && BFYConfig.getMoreAppPics().size() > 0) {
            initBanner();
        } else {
            BFYRequest.getMoreAppPic((success, response) -> {
                if (BFYConfig.getMoreAppPics() != null && BFYConfig.getMoreAppPics().size() > 0) {
                    initBanner();
                    bannerMoreApp.setVisibility(View.VISIBLE);
                } else {
                    bannerMoreApp.setVisibility(View.GONE);
                }
            });

        }
    }
    /**
     * Callers must make sure getMoreAppPics() is non-null and non-empty, and both call sites check
     * this. The offscreen limit equals the page count, so with 3 pictures all 3 pages stay built.
     */
    public final void initBanner() {
        BannerHolder mBannerHolder = new BannerHolder(this);
        bannerMoreApp.setPages(BFYConfig.getMoreAppPics(), mBannerHolder);
        bannerMoreApp.setOffscreenPageLimit(BFYConfig.getMoreAppPics().size());
        bannerMoreApp.setCurrentPage(0);
        bannerMoreApp.start();
    }

    /**
     * A static nested class, so it reaches the screen only through the activity field, which
     * openUrl uses as its context.
     */
    public static class BannerHolder implements BannerViewHolder<String> {
        public BFYBaseActivity activity;

        public BannerHolder(BFYBaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public View createView(Context context, int i, String res) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
            ImageView imageView = view.findViewById(R.id.ivBanner);
            // Each transformation rounds one corner with a 4 dp radius converted to pixels and no
            // margin. Combined, only the two top corners are rounded and the bottom stays square.
            RoundedCornersTransformation topLeft = new RoundedCornersTransformation(SizeUtils.dp2px(4.0F), 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
            RoundedCornersTransformation topRight = new RoundedCornersTransformation(SizeUtils.dp2px(4.0F), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
            MultiTransformation<Bitmap> transformation = new MultiTransformation<>(topLeft, topRight);
            Glide.with(context)
                    .load(res)
                    .apply(RequestOptions.bitmapTransform(transformation))
                    .into(imageView);
            // This per-page listener uses the same WebActivity guard and target as the banner-wide
            // listener in initData.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ActivityUtils.getTopActivity() instanceof WebActivity) return;
                    BFYMethod.openUrl(activity, UrlType.UrlTypeMoreApp);
                }
            });
            return view;
        }
    }
}
