/*
 * Runs the launch steps one after another. initData leads to checkPrivacyTip. Confirming the
 * privacy dialog leads to checkAndRequestPermissions, and cancelling it opens an exit dialog that
 * either shows the privacy dialog again or closes the screen. Both permission outcomes, and the
 * permission result code 996, lead to waitForAppReady. waitForAppReady polls
 * MyApplication.isInitialized and then calls initSplashAd, whose statistics callback chooses
 * between MainActivity and the splash ad.
 */
package com.taldanex.ale.r6lw;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.SplashAdCallBack;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.taldanex.ale.r6lw.app.MyApplication;
import com.taldanex.ale.r6lw.util.DialogUtil;

/**
 * Launch screen. It shows the privacy dialog once per version name, then asks for permissions,
 * waits for app init, and finally shows the splash ad or opens MainActivity.
 */
public class SplashActivity extends BaseActivity {
    /**
     * The splash ad is shown inside this container.
     */
    @BindView(R.id.splashContainer)
    public FrameLayout splashContainer;
    @BindView(R.id.skipView)
    public TextView skipView;
    /**
     * Non-null only while waitForAppReady is polling. It is cleared as soon as initialization is
     * seen.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void onBackPressed() {
        // 启动页不响应返回键
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hiding the bars and turning off the swipe-back gesture means this screen can only be
        // left through the flow below.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        getSwipeBackLayout().setEnableGesture(false);
        checkPrivacyTip();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 996 matches the request code used in checkAndRequestPermissions. Only a granted
        // READ_PHONE_STATE is recorded, and a denial leaves "PhoneState" as it was. The flow
        // continues either way.
        if (requestCode == 996) {
            if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                SPUtils.getInstance().put("PhoneState", true);
            }
            waitForAppReady();
        }
    }

    public final void initSplashAd() {
        // A missing "PhoneState" key reads as false.
        BFYMethod.setPhoneState(SPUtils.getInstance().getBoolean("PhoneState"));//设置获取手机状态

        // The first callback initializes ads using the app name plus "_android". The second one
        // opens MainActivity when success is true or ad display is off, so the splash ad is shown
        // only when success is false and ad display is on.
        BFYMethod.splashReportStatistical(this,
                result -> BFYAdMethod.initAd(SplashActivity.this, AppUtils.getAppName() + "_android", false, result, false, new AdInitCallback(this)), (success, s, i) -> {
                    if (success || !BFYMethod.isShowAdState()) {
                        gotoMainActivity();
                    } else {
                        showSplashAd();
                    }
                });
    }

    /**
     * When the app is already initialized, the next step runs at once. Otherwise a 10 s timer
     * ticks every 500 ms, about 20 checks, and a tick that sees initialization proceeds. If none
     * does, onFinish proceeds anyway, so initSplashAd is reached in both cases.
     */
    public final void waitForAppReady() {
        if (MyApplication.isInitialized) {
            initSplashAd();
        } else {
            // 每 500 毫秒检查一次，最多等待 10 秒
            countDownTimer = new CountDownTimer(10000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (MyApplication.isInitialized) {
                        initSplashAd();
                        // Cancelling stops further ticks and onFinish, so initSplashAd runs only
                        // once.
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }

                @Override
                public void onFinish() {
                    initSplashAd();
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * The dialog is skipped only when all three permissions are already granted. Otherwise,
     * confirming sends the request, whose result arrives in onRequestPermissionsResult, and
     * cancelling continues without asking.
     */
    public final void checkAndRequestPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            waitForAppReady();
        } else {
            DialogUtil.showPermissionDialog(this, 0, new DialogUtil.DialogCallback() {
                @Override
                public void onConfirm() {
                    ActivityCompat.requestPermissions(SplashActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_PHONE_STATE}, 996);
                }

                @Override
                public void onCancel() {
                    waitForAppReady();
                }
            });
        }
    }

    public final void gotoMainActivity() {
        // Does nothing when the top activity is already a MainActivity, since more than one callback can
        // lead here.
        if (ActivityUtils.getTopActivity() instanceof MainActivity) return;
        // Finishing takes the splash screen off the back stack, so back from MainActivity does not
        // return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Passes the configured ad server, the "adJson" and "splashAd" strings (each "" when unset)
     * and the stored "is_pro" flag. Only skipNextPager moves on to MainActivity, and the click and
     * error callbacks do nothing here.
     */
    public final void showSplashAd() {
        if (ActivityUtils.getTopActivity() instanceof MainActivity) return;
        BFYAdMethod.showSplashAd(this, splashContainer, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), PreferenceUtil.getBoolean("is_pro", false), BFYConfig.getOtherParamsForKey("splashAd", ""), new SplashAdCallBack() {
            @Override
            public void skipNextPager() {
                gotoMainActivity();
            }

            @Override
            public void OnShow(boolean isShow) {
                // The ad is reported only when it was actually shown.
                if (isShow) BFYMethod.reportSplashAd(SplashActivity.this);
            }

            @Override
            public void OnClick() {
            }

            @Override
            public void OnError(boolean b, String s, int i) {

            }
        });
    }

    public final void checkPrivacyTip() {
        // Confirming stores the version name under "tipVersion", so the dialog returns only after that
        // value changes.
        if (SPUtils.getInstance().getString("tipVersion", "").equals(AppUtils.getAppVersionName())) {
            // Once the current version has been accepted, the permission step is skipped too, and
            // launch goes straight to waiting for init.
            waitForAppReady();
            return;
        }
        DialogUtil.showPrivacyDialog(this, new DialogUtil.DialogCallback() {
            @Override
            public void onConfirm() {
                SPUtils.getInstance().put("tipVersion", AppUtils.getAppVersionName());
                checkAndRequestPermissions();
            }

            @Override
            public void onCancel() {
                showExitDialog();
            }
        });
    }

    /**
     * Confirming calls checkPrivacyTip again, which shows the privacy dialog because "tipVersion"
     * was never stored. Cancelling finishes the screen, so this cycle repeats until the user
     * accepts or leaves.
     */
    public final void showExitDialog() {
        DialogUtil.showExitDialog(this, new DialogUtil.DialogCallback() {
            @Override
            public void onConfirm() {
                checkPrivacyTip();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }
}
