// Stand-in for a third-party banner widget: shows one page at a time, auto-plays every 3 s and reports taps.
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Banner extends FrameLayout {
    private List<?> pages = new ArrayList<>();
    private BannerViewHolder holder;
    private Map<Integer, View> views = new HashMap<>();
    private int limit;
    private int current;

    /**
     * The autoplay delay is fixed at 3000 ms and has no setter.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!pages.isEmpty()) setCurrentPage((current + 1) % pages.size());
            postDelayed(this, 3000);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds no view and shows nothing until setCurrentPage runs or the first autoplay step, 3 s
     * after start.
     */
    public <T> Banner setPages(List<T> pages, BannerViewHolder<T> holder) {
        this.pages = pages;
        this.holder = holder;
        views = new HashMap<>();
        current = 0;
        return this;
    }

    public Banner setOffscreenPageLimit(int limit) {
        this.limit = limit;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner setCurrentPage(int position) {
        if (pages.isEmpty()) return this;
        current = position;
        // Keep built only the shown page and the next ones up to the limit (all when no limit).
        int count = limit > 0 ? Math.min(limit, pages.size()) : pages.size();
        Map<Integer, View> kept = new HashMap<>();
        for (int k = 0; k < count; k++) {
            int p = (position + k) % pages.size();
            View view = views.get(p);
            kept.put(p, view != null ? view : holder.createView(getContext(), p, pages.get(p)));
        }
        views = kept;
        removeAllViews();
        addView(views.get(position));
        return this;
    }

    public void start() {
        removeCallbacks(next);
        postDelayed(next, 3000);
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        setOnClickListener(view -> listener.onBannerClick(pages, current));
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
