/*
 * Tests the category screen against the entries present after MainActivity has run. It covers the
 * sub-type chips and their counts, filtering, the two categories without chips, where a tapped
 * entry leads, and the realm closing on destroy.
 */
package com.taldanex.ale.r6lw;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.taldanex.ale.r6lw.adapter.DreamAdapter;
import com.taldanex.ale.r6lw.bean.CategoryType;
import com.taldanex.ale.r6lw.bean.DreamResult;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CategoryActivityTest extends AppTestBase {
    @Before
    public void importData() {
        // Each test starts after MainActivity's setup; the counts below depend on the data present
        // after it.
        launch(MainActivity.class, null);
    }

    static CategoryActivity open(String c) {
        // The screen reads the category name and an icon resource from the intent.
        return launch(CategoryActivity.class, new Intent().putExtra("category", c).putExtra("imgCategory", R.mipmap.ic_animal));
    }

    static DreamResult row(CategoryActivity a, int i) {
        // Reads the adapter's list directly, so row i is the i-th shown entry.
        return ((DreamAdapter) a.rvContent.getAdapter()).dreams.get(i);
    }

    /** Sub-type chips with counts, "all" first and selected; a chip filters and takes the selection. */
    @Test
    public void chips() {
        CategoryActivity a = open("动物类");
        List<String> t = new ArrayList<>();
        // Title and selection flag are run together, e.g. "兽类(3)false".
        for (CategoryType c : a.categoryTypes) t.add(c.title + c.isSelect);
        String all = a.getString(R.string.all);
        // The sub-type counts add up to the total: 3 + 1 + 1 = 5.
        assertEquals(List.of(all + "(5)true", "兽类(3)false", "爬行(1)false", "水族(1)false"), t);
        assertEquals(View.VISIBLE, a.rvCategory.getVisibility());
        // Choosing chip 1 narrows the list to its 3 entries and moves the selection from chip 0.
        a.onCategoryClick(1);
        assertEquals(3, a.rvContent.getAdapter().getItemCount());
        assertEquals("兽类", row(a, 2).categoryType);
        assertFalse(a.categoryTypes.get(0).isSelect);
        assertTrue(a.categoryTypes.get(1).isSelect);
        // Chip 0 brings back all 5.
        a.onCategoryClick(0);
        assertEquals(5, a.rvContent.getAdapter().getItemCount());
    }

    /** 孕妇类 has no chips; 百科类 lists 梦的百科类 in the encyclopedia layout. */
    @Test
    public void special() {
        assertEquals(View.GONE, open("孕妇类").rvCategory.getVisibility());
        CategoryActivity a = open("百科类");
        assertEquals(View.GONE, a.rvCategory.getVisibility());
        RecyclerView.Adapter<?> ad = a.rvContent.getAdapter();
        // Its rows are the 梦的百科类 entries, shown by view type 0 as vertical rows, while the header
        // keeps the category passed in.
        assertEquals(5, ad.getItemCount());
        assertEquals("梦的百科类", row(a, 0).category);
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) ad.createViewHolder(a.rvContent, 0).itemView).getOrientation());
        assertEquals("百科类", a.tvCategoryType.getText().toString());
    }

    /** A unique title opens DetailActivity, a shared one SearchActivity. */
    @Test
    public void dreamClick() {
        CategoryActivity a = open("动物类");
        // Row 3, 梦见蛇, shares its title with other entries, which sends the tap to a search for
        // that title instead of the detail page.
        DreamResult cat = row(a, 0), snake = row(a, 3);
        a.onDreamClick(cat);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(cat.title, ((DreamResult) i.getParcelableExtra("dreamResult")).title);
        a.onDreamClick(snake);
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("梦见蛇", i.getStringExtra("dreamResultTitle"));
    }

    /** Leaving the screen gives back the realm it opened. */
    @Test
    public void leaveClosesRealm() {
        ActivityController<CategoryActivity> c = Robolectric.buildActivity(CategoryActivity.class,
                new Intent().putExtra("category", "动物类")).setup();
        // Counts this thread's open instances of the screen's realm, so destroy must lower the
        // count by exactly one.
        RealmConfiguration config = c.get().getRealmConfig();
        int open = Realm.getLocalInstanceCount(config);
        c.pause().stop().destroy();
        assertEquals(open - 1, Realm.getLocalInstanceCount(config));
    }
}
