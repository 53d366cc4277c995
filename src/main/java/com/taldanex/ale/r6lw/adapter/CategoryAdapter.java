/*
 * Shows a list of CategoryType entries as text rows whose background marks the selected ones, and
 * reports taps by position to a listener. onCreateViewHolder inflates each row, and its ViewHolder
 * binds the text view through ButterKnife. onBindViewHolder then fills that view from the list
 * entry at the given index. The adapter keeps the caller's list reference rather than a copy, so
 * changes to that list appear only after the caller notifies the adapter.
 */
package com.taldanex.ale.r6lw.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldanex.ale.r6lw.R;
import com.taldanex.ale.r6lw.bean.CategoryType;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    public List<CategoryType> categories;
    public OnCategoryClickListener listener;

    public interface OnCategoryClickListener {
        void onCategoryClick(int position);
    }

    public CategoryAdapter(List<CategoryType> categories, OnCategoryClickListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        CategoryType categoryType = categories.get(i);
        holder.tvCategory.setText(categoryType.title);
        // The background is set in both branches so that a recycled row that was selected earlier
        // does not keep the selected image.
        if (categoryType.isSelect) {
            holder.tvCategory.setBackgroundResource(R.mipmap.ic_category_select);
        } else {
            holder.tvCategory.setBackgroundResource(R.mipmap.ic_category_n);
        }
        holder.tvCategory.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the tap happens, not captured at bind time, so it
                // follows any moves made after binding.
                listener.onCategoryClick(holder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCategory)
        public TextView tvCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
