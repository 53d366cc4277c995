package app.dispatch;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Dialog drawn as a full-screen view layer on the activity's DecorView, with its content centred
 * over a coloured background. Configure it with its setters and handlers, then show it with show.
 */
public class DialogLayer implements Session {
    public Activity activity;
    public ListenerRegistry registry = new ListenerRegistry();
    public int layoutId;
    public boolean cancelOnOutsideTap = true;
    public boolean cancelOnBack = true;
    /**
     * Blur radius as a fraction of the content view's width; 0 means no blur.
     */
    public float blur;
    public int backgroundColor = Color.TRANSPARENT;
    public SparseArray<ClickHandler> clickHandlers = new SparseArray<>();
    /**
     * The full-screen layer and the inflated content; both null until show().
     */
    public FrameLayout layer;
    public View content;
    public boolean shown;

    public DialogLayer(Activity activity) {
        this.activity = activity;
    }

    public static DialogLayer with(Activity activity) {
        return new DialogLayer(activity);
    }

    public void contentView(int layoutId) {
        this.layoutId = layoutId;
    }

    public void cancelableOnTouchOutside(boolean cancelOnOutsideTap) {
        this.cancelOnOutsideTap = cancelOnOutsideTap;
    }

    public void cancelableOnClickKeyBack(boolean cancelOnBack) {
        this.cancelOnBack = cancelOnBack;
    }

    public void backgroundBlurPercent(float blur) {
        this.blur = blur;
    }

    public void backgroundColorInt(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void bindData(CreateHandler handler) {
        registry.addCreateHandler(handler);
    }

    /**
     * A later handler for the same id replaces the earlier one.
     */
    public void onClick(int id, ClickHandler handler) {
        clickHandlers.put(id, handler);
    }

    /**
     * Like onClick, but the dialog is dismissed after the handler runs.
     */
    public void onClickToDismiss(int id, ClickHandler handler) {
        onClick(id, (session, view) -> {
            handler.onClick(session, view);
            session.dismiss();
        });
    }

    @Override
    public View getView(int id) {
        return content == null ? null : content.findViewById(id);
    }

    public void show() {
        if (shown) return;
        shown = true;
        layer = new FrameLayout(activity);
        layer.setBackgroundColor(backgroundColor);
        layer.setOnClickListener(v -> {
            if (cancelOnOutsideTap) dismiss();
        });
        content = LayoutInflater.from(activity).inflate(layoutId, layer, false);
        // Clickable content keeps taps inside it from reaching the background.
        content.setClickable(true);
        layer.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (int i = 0; i < clickHandlers.size(); i++) {
            View view = content.findViewById(clickHandlers.keyAt(i));
            ClickHandler handler = clickHandlers.valueAt(i);
            if (view != null) view.setOnClickListener(v -> handler.onClick(this, v));
        }
        setBlur(true);
        registry.dispatchCreate(this);
        registry.dispatchStart(this);
        registry.dispatchResume(this);
        // The layer holds focus and consumes both back key events, so the activity never sees
        // them while it is up.
        layer.setFocusableInTouchMode(true);
        layer.requestFocus();
        layer.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && cancelOnBack) dismiss();
            return true;
        });
    }

    @Override
    public void dismiss() {
        if (!shown) return;
        shown = false;
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(layer);
        setBlur(false);
        registry.dispatchPause(this);
        registry.dispatchStop(this);
        registry.dispatchDestroy(this);
        registry.dispatchDetach(this);
    }

    /**
     * Sets or clears the blur of the activity's content view; needs API 31.
     */
    public void setBlur(boolean on) {
        if (blur <= 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return;
        View root = activity.findViewById(android.R.id.content);
        if (root == null) return;
        if (!on) {
            root.setRenderEffect(null);
            return;
        }
        int width = root.getWidth();
        if (width == 0) width = activity.getResources().getDisplayMetrics().widthPixels;
        float radius = blur * width;
        root.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP));
    }
}
