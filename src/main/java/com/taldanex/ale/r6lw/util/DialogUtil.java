package com.taldanex.ale.r6lw.util;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;
import com.taldanex.ale.r6lw.R;

import app.dispatch.DialogLayer;

/**
 * Startup dialogs. Each closes only through its confirm or cancel control, which reports to the
 * callback and then dismisses the dialog.
 */
public class DialogUtil {

    public interface DialogCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * The two links open the user agreement and privacy pages and leave the dialog up.
     */
    public static void showPrivacyDialog(Activity activity, DialogCallback callback) {
        DialogLayer dialog = create(activity, R.layout.dialog_privacy, callback);
        dialog.onClick(R.id.tvUserAgreement, (session, view) -> BFYMethod.openUrl(activity, UrlType.UrlTypeUserAgreement));
        dialog.onClick(R.id.tvPrivacy, (session, view) -> BFYMethod.openUrl(activity, UrlType.UrlTypePrivacy));
        dialog.show();
    }

    public static void showExitDialog(Activity activity, DialogCallback callback) {
        create(activity, R.layout.dialog_exit, callback).show();
    }

    /**
     * type is not used; every type shows the same dialog.
     */
    public static void showPermissionDialog(Activity activity, int type, DialogCallback callback) {
        create(activity, R.layout.dialog_permission, callback).show();
    }

    private static DialogLayer create(Activity activity, int layoutId, DialogCallback callback) {
        DialogLayer dialog = DialogLayer.with(activity);
        dialog.contentView(layoutId);
        dialog.cancelableOnTouchOutside(false);
        dialog.cancelableOnClickKeyBack(false);
        dialog.backgroundColorInt(ContextCompat.getColor(activity, R.color.bg_70000));
        dialog.onClickToDismiss(R.id.tvConfirm, (session, view) -> callback.onConfirm());
        dialog.onClickToDismiss(R.id.tvCancel, (session, view) -> callback.onCancel());
        return dialog;
    }
}
