/*
 * Lists the dream entries of one category, passed in the "category" intent extra, with an optional
 * strip of sub-types above the list. initData reads the extras and opens Realm. initCategories
 * queries the category and builds two parallel lists, one of sub-type names and one of labelled
 * chips, and onCategoryClick re-queries by the chosen chip. Tapping an entry opens DetailActivity
 * when its title matches exactly one record by substring, and SearchActivity otherwise. One Realm
 * instance serves all queries and is closed in onDestroy.
 */
package com.taldanex.ale.r6lw;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taldanex.ale.r6lw.adapter.CategoryAdapter;
import com.taldanex.ale.r6lw.adapter.DreamAdapter;
import com.taldanex.ale.r6lw.bean.CategoryCount;
import com.taldanex.ale.r6lw.bean.CategoryType;
import com.taldanex.ale.r6lw.bean.DreamResult;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends BaseActivity implements CategoryAdapter.OnCategoryClickListener, DreamAdapter.OnDreamClickListener {
    @BindView(R.id.tvCategoryType)
    public TextView tvCategoryType;
    @BindView(R.id.ivCategoryType)
    public ImageView ivCategoryType;
    @BindView(R.id.rvCategory)
    public RecyclerView rvCategory;
    @BindView(R.id.rvContent)
    public RecyclerView rvContent;

    /**
     * The category used in queries, which may differ from the shown title (see initData).
     */
    public String category;
    public Realm realm;
    /**
     * Passed to DreamAdapter. It is 2 for the first escaped category literal checked in initData
     * and 1 otherwise.
     */
    public int contentType = 1;
    /**
     * Raw sub-type names used as query values. This list is index-aligned with categoryTypes, with
     * the all entry at index 0.
     */
    public List<String> categoryTypeNames = new ArrayList<>();
    /**
     * The chips shown in rvCategory. Their titles carry a count suffix, so queries use
     * categoryTypeNames instead.
     */
    public List<CategoryType> categoryTypes = new ArrayList<>();
    public CategoryAdapter categoryAdapter;
    /**
     * Parsed from the category.json asset and matched by title to add counts to the chips.
     */
    public List<CategoryCount> categoryCounts;

    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        category = getIntent().getStringExtra("category");
        if (category == null) {
            finish();
            return;
        }
        int imgCategory = getIntent().getIntExtra("imgCategory", 0);
        realm = Realm.getInstance(getRealmConfig());
        tvCategoryType.setText(category);
        ivCategoryType.setImageResource(imgCategory);
        // For this literal, the list switches to content type 2 and queries use the second escaped
        // literal as the category. The title set above keeps the name that was passed in.
        if (category.equals("\u767e\u79d1\u7c7b")) {
            contentType = 2;
            category = "\u68a6\u7684\u767e\u79d1\u7c7b";
        }
        // The TypeToken keeps the generic List type, so Gson builds CategoryCount elements.
        categoryCounts = new Gson().fromJson(loadCategoryJson(), new TypeToken<List<CategoryCount>>() {
        }.getType());
        initCategories();
    }

    public final void initCategories() {
        RealmQuery<DreamResult> query = realm.where(DreamResult.class);
        query.equalTo("category", category);
        final RealmResults<DreamResult> dreamResults = query.findAll();
        rvContent.setAdapter(new DreamAdapter(contentType, dreamResults, this));
        // These two categories show a flat list: the strip is hidden and categoryAdapter is left
        // unset. That adapter is only used by onCategoryClick, which is reached through the hidden
        // strip.
        if (category.equals("\u5b55\u5987\u7c7b") || category.equals("\u68a6\u7684\u767e\u79d1\u7c7b")) {
            rvCategory.setVisibility(View.GONE);
        } else {
            // Collects each distinct sub-type in first-seen order; the contains check on the name
            // list keeps duplicates out.
            for (DreamResult dream : dreamResults) {
                if (!categoryTypeNames.contains(dream.realmGet$categoryType())) {
                    categoryTypeNames.add(dream.realmGet$categoryType());
                    categoryTypes.add(new CategoryType(dream.realmGet$categoryType(), false));
                }
            }

            // Example: a sub-type X with a count entry of 7 becomes the chip title X(7), while
            // categoryTypeNames keeps plain X.
            for (CategoryType categoryType : categoryTypes) {
                for (CategoryCount categoryCount : categoryCounts) {
                    if (categoryType.title.equals(categoryCount.title)) {
                        categoryType.title = String.format("%s(%s)", categoryType.title, categoryCount.count);
                    }
                }
            }

            // Inserting the all entry at index 0 in both lists keeps them aligned, so chip
            // position n maps to categoryTypeNames.get(n). Its count is the size of the whole
            // query; for instance, 12 results give the all label followed by (12). It starts out
            // selected.
            categoryTypeNames.add(0, String.format("%s(%s)", getString(R.string.all), dreamResults.size()));
            categoryTypes.add(0, new CategoryType(String.format("%s(%s)", getString(R.string.all), dreamResults.size()), true));
            // A size of 1 means only the all entry exists, so there are no sub-types to choose
            // from.
            if (categoryTypeNames.size() <= 1) {
                rvCategory.setVisibility(View.GONE);
            }
            categoryAdapter = new CategoryAdapter(categoryTypes, this);
            rvCategory.setAdapter(categoryAdapter);
        }
    }

    public final String loadCategoryJson() {
        // Lines are joined without separators. On a read error, the text read so far is returned.
        StringBuilder sb = new StringBuilder();
        AssetManager manager = getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                manager.open("category.json")))) {
            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    @OnClick({R.id.ivCancel, R.id.ivSearch})
    public void onClick(View view) {
        playClickSound();
        switch (view.getId()) {
            case R.id.ivCancel:
                finish();
                break;
            case R.id.ivSearch:
                // Returns early when ActivityUtils.getTopActivity() is already a SearchActivity.
                if (ActivityUtils.getTopActivity() instanceof SearchActivity) return;
                startActivity(new Intent(this, SearchActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // realm stays null when the screen closed for want of a category.
        if (realm != null) realm.close();
    }

    @Override
    public void onDreamClick(DreamResult dreamResult) {
        playClickSound();
        // contains matches the title as a substring across all categories, not only this one.
        // Example: tapping A when both A and AB exist gives two results and opens SearchActivity
        // with A, while a unique match opens DetailActivity with the tapped entry.
        RealmQuery<DreamResult> query = realm.where(DreamResult.class);
        query.contains("title", dreamResult.realmGet$title());
        final RealmResults<DreamResult> dreamResults = query.findAll();
        if (dreamResults.size() == 1) {
            // Like the search button, this does not stack a second detail or search screen on top
            // of one that is already showing.
            if (ActivityUtils.getTopActivity() instanceof DetailActivity) return;
            Intent intent = new Intent(this, DetailActivity.class);
            intent.putExtra("dreamResult", dreamResult);
            intent.putExtra("similar", dreamResult.realmGet$title());
            startActivity(intent);
        } else {
            if (ActivityUtils.getTopActivity() instanceof SearchActivity) return;
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("dreamResultTitle", dreamResult.realmGet$title());
            startActivity(intent);
        }
    }

    @Override
    public void onCategoryClick(int position) {
        playClickSound();
        RealmResults<DreamResult> dreamResults;
        // Position 0 is the all chip and filters by category only. Other positions add the raw
        // sub-type name taken from the aligned list.
        if (position == 0) {
            RealmQuery<DreamResult> query = realm.where(DreamResult.class);
            query.equalTo("category", category);
            dreamResults = query.findAll();
        } else {
            RealmQuery<DreamResult> query = realm.where(DreamResult.class);
            query.equalTo("category", category);
            query.equalTo("categoryType", categoryTypeNames.get(position));
            dreamResults = query.findAll();
        }
        rvContent.setAdapter(new DreamAdapter(contentType, dreamResults, this));

        // Every chip is cleared and redrawn before the chosen one is set, so exactly one stays
        // selected.
        for (int i = 0; i < categoryTypes.size(); i++) {
            categoryTypes.get(i).isSelect = false;
            categoryAdapter.notifyItemChanged(i);
        }
        categoryTypes.get(position).isSelect = true;
        categoryAdapter.notifyItemChanged(position);
    }

}
