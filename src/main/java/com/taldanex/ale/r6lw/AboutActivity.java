/*
 * Shows the app name and a version line, checks for an update on open and on request, and links to
 * the terms and privacy pages. Both initData and the update button route a result other than none
 * into showUpdateDialog. A red marker beside the privacy entry stays visible until the privacy
 * config value recorded at the last click equals the current one. onClick records that value and
 * onResume compares it.
 */
package com.taldanex.ale.r6lw;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.dream.support.common.AppConfig;

import app.dispatch.DialogLayer;

public class AboutActivity extends BaseActivity {
    /**
     * Filled by the binding class's constructor and set back to null by its unbind.
     */
    @BindView(R.id.tvAppName)
    public TextView tvAppName;
    @BindView(R.id.tvVersion)
    public TextView tvVersion;
    @BindView(R.id.iv_red)
    public ImageView iv_red;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvAppName.setText(AppUtils.getAppName());
        // The text takes the form "<version label> <version name> / <rely version>": the label comes
        // from R.string.version and the last part from AppConfig.rely.
        tvVersion.setText(String.format("%s %s / %s", getString(R.string.version), AppUtils.getAppVersionName(), BFYMethod.getRelyVersion(AppConfig.rely)));
        // This check runs once when the screen opens. If there is no update, nothing is shown
        // here, whereas the update button shows a toast in that case.
        BFYMethod.getUpdateType(false, false, updateType -> {
            if (updateType != ShowUpdateType.ShowUpdateTypeNone) {
                showUpdateDialog(updateType == ShowUpdateType.ShowUpdateTypeForceUpdate);
            }
        });
    }

    /**
     * Every handled click plays the click sound before acting, the back button included.
     */
    @OnClick({R.id.ivPageBack, R.id.tvUpdate, R.id.tvUseTerms, R.id.tvPrivacyPolicy})
    public void onClick(View view) {
        playClickSound();
        switch (view.getId()) {
            case R.id.ivPageBack:
                finish();
                break;
            case R.id.tvUpdate:
                BFYMethod.getUpdateType(false, true, updateType -> {
                    if (updateType != ShowUpdateType.ShowUpdateTypeNone) {
                        showUpdateDialog(updateType == ShowUpdateType.ShowUpdateTypeForceUpdate);
                    } else {
                        ToastUtils.showShort(R.string.toast_latest_version);
                    }
                });
                break;
            case R.id.tvUseTerms:
                BFYMethod.openUrl(this, UrlType.UrlTypeUserAgreement);
                break;
            case R.id.tvPrivacyPolicy:
                // Stores the current config value under the "PrivacyPolicy" key. onResume
                // compares against that same key.
                SPUtils.getInstance().put("PrivacyPolicy", BFYConfig.getOtherParamsForKey("PrivacyPolicy", ""));
                BFYMethod.openUrl(this, UrlType.UrlTypePrivacy);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the screen, so coming back from the privacy page after a
        // click hides the marker. If the config value changes later, the stored copy no longer
        // matches and the marker shows again.
        iv_red.setVisibility(SPUtils.getInstance().getString("PrivacyPolicy", "")
                .equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "")) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * A forced update is not cancelable, the next-update button is hidden, and update-now
     * leaves the dialog open.
     */
    public final void showUpdateDialog(boolean isForceUpdate) {
        // Every option is set on the one layer instance before show() is called at the end.
        DialogLayer layer = DialogLayer.with(this);
        layer.contentView(R.layout.dialog_update);
        layer.cancelableOnTouchOutside(!isForceUpdate);
        layer.cancelableOnClickKeyBack(!isForceUpdate);
        layer.backgroundBlurPercent(0.05f);
        layer.backgroundColorInt(ContextCompat.getColor(this, R.color.bg_70000));
        layer.bindData(dialog -> {
            TextView tvNextUpdate = (TextView) dialog.getView(R.id.tvNextUpdate);
            if (isForceUpdate) {
                tvNextUpdate.setVisibility(View.GONE);
            }
        });
        layer.onClick(R.id.tvNextUpdate, (dialog, view) -> {
            playClickSound();
            dialog.dismiss();
        });
        layer.onClick(R.id.tvUpdateNow, (dialog, view) -> {
            playClickSound();
            BFYMethod.updateApk(this);
            if (!isForceUpdate) {
                dialog.dismiss();
            }
        });
        layer.show();
    }
}
