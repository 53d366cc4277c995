/*
 * Shows a RealmResults list of DreamResult entries as rows with a title and a description, and
 * passes the tapped entry to a listener. The viewType given at construction picks one row layout
 * for the whole list, and ViewHolder binds its views through ButterKnife. Row count and row
 * content are both read from the same RealmResults, so when that result set changes, the adapter
 * must be notified for the rows to match it.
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

public class DreamAdapter extends RecyclerView.Adapter<DreamAdapter.ViewHolder> {
    /**
     * Read in onCreateViewHolder in place of the per-item type argument, so all rows share one
     * layout.
     */
    public int viewType;
    public RealmResults<DreamResult> dreams;
    public OnDreamClickListener listener;

    public interface OnDreamClickListener {
        void onDreamClick(DreamResult dreamResult);
    }

    public DreamAdapter(int viewType, RealmResults<DreamResult> dreams, OnDreamClickListener listener) {
        this.viewType = viewType;
        this.dreams = dreams;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        DreamResult dreamResult = dreams.get(i);
        if (dreamResult != null) {
            viewHolder.tvDreamType.setText(dreamResult.realmGet$title());
            viewHolder.tv_desc.setText(dreamResult.realmGet$describer());
        }
        // Each bind sets a new handler that forwards the entry captured at this bind, replacing
        // any handler left on the recycled holder.
        viewHolder.rootView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDreamClick(dreamResult);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // viewType 1 uses the dream item layout, anything else the encyclopedia one
        View view = LayoutInflater.from(viewGroup.getContext()).inflate((viewType == 1) ? R.layout.item_dream : R.layout.item_encyclopedia, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dreams.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDreamType)
        public TextView tvDreamType;
        @BindView(R.id.rootView)
        public LinearLayout rootView;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
