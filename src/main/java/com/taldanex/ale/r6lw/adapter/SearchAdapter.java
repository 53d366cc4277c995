/*
 * Lists search hits from a RealmResults of DreamResult, showing only each entry's title, and hands
 * the tapped entry to a listener. Every row uses one layout whose views ViewHolder binds through
 * ButterKnife. onBindViewHolder fills the row at index i from results.get(i) and attaches the
 * click handler only when that entry is non-null. getItemCount reads the same results, so the
 * number of rows follows the result set's size.
 */
package com.taldanex.ale.r6lw.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldanex.ale.r6lw.R;
import com.taldanex.ale.r6lw.bean.DreamResult;

import io.realm.RealmResults;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    public RealmResults<DreamResult> results;
    public OnSearchClickListener listener;

    public interface OnSearchClickListener {
        void onSearchResultClick(DreamResult result);
    }

    public SearchAdapter(RealmResults<DreamResult> results, OnSearchClickListener listener) {
        this.results = results;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        DreamResult result = results.get(i);
        if (result != null) {
            viewHolder.tvDreamType.setText(result.realmGet$title());
            // The handler captures this bind's entry, so a recycled row reports the item it now
            // shows rather than an earlier one.
            viewHolder.lnRootView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSearchResultClick(result);
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDreamType)
        public TextView tvDreamType;
        @BindView(R.id.lnRootView)
        public LinearLayout lnRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
