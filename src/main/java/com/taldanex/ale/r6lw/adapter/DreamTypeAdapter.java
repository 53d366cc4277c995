/*
 * Renders a fixed set of dream category rows from two parallel arrays, an icon resource and a
 * title per index, and reports the tapped index to a listener. onCreateViewHolder inflates one row
 * layout and ViewHolder binds its views. onBindViewHolder reads the same index from both arrays.
 */
package com.taldanex.ale.r6lw.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldanex.ale.r6lw.R;

public class DreamTypeAdapter extends RecyclerView.Adapter<DreamTypeAdapter.ViewHolder> {
    /**
     * Parallel to icons: index i of each array describes row i, so titles needs at least as many
     * entries as icons.
     */
    public String[] titles;
    public int[] icons;
    public OnDreamTypeClickListener listener;

    public interface OnDreamTypeClickListener {
        void onDreamTypeClick(int type);
    }

    public DreamTypeAdapter(String[] titles, int[] icons, OnDreamTypeClickListener listener) {
        this.titles = titles;
        this.icons = icons;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.ivDreamType.setImageResource(icons[i]);
        viewHolder.tvDreamType.setText(titles[i]);
        viewHolder.rootView.setOnClickListener(v -> {
            if (listener != null) {
                // The value passed on is the row's current adapter position, which is also its
                // index into both arrays.
                listener.onDreamTypeClick(viewHolder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dream_type, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count comes from icons alone; with 4 icons and 3 titles, binding row 3 throws
        // ArrayIndexOutOfBoundsException.
        return icons.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDreamType)
        public ImageView ivDreamType;
        @BindView(R.id.tvDreamType)
        public TextView tvDreamType;
        @BindView(R.id.rootView)
        public ConstraintLayout rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
