/*
 * Lists related DreamResult entries, capped at five rows, with a title and a description in each
 * row, and hands the tapped entry to a listener. A single viewType fixed at construction selects
 * one row layout for every item, and ViewHolder binds that layout's views through ButterKnife.
 * onBindViewHolder takes the entry at the row index from the caller's list. Because getItemCount
 * never exceeds five, entries past index four are never bound.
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

import java.util.List;

public class DetailDreamAdapter extends RecyclerView.Adapter<DetailDreamAdapter.ViewHolder> {
    /**
     * Fixed for the adapter's lifetime; onCreateViewHolder uses this field and ignores the type
     * argument it is given.
     */
    public int viewType;
    public List<DreamResult> items;
    public OnRelatedClickListener listener;

    public interface OnRelatedClickListener {
        void onRelatedClick(DreamResult item);
    }

    public DetailDreamAdapter(int viewType, List<DreamResult> items, OnRelatedClickListener listener) {
        this.viewType = viewType;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        DreamResult item = items.get(i);
        if (item != null) {
            viewHolder.tvDreamType.setText(item.realmGet$title());
            viewHolder.tv_desc.setText(item.realmGet$describer());
            viewHolder.rootView.setOnClickListener(v -> {
                if (listener != null) {
                    // The listener receives the entry object captured at bind time, not a
                    // position.
                    listener.onRelatedClick(item);
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // viewType 1 uses the dream item layout, anything else the encyclopedia one
        View view = inflater.inflate((viewType == 1) ? R.layout.item_related_dream : R.layout.item_related_encyclopedia, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * With 8 items this returns 5, and with 3 items it returns 3; an empty list yields no rows.
     */
    @Override
    public int getItemCount() {
        // shows at most five related entries
        return (items.size() <= 5) ? items.size() : 5;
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
