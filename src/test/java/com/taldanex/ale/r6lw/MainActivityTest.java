/*
 * Drives the home screen. It checks the category grid against the dream_type string array and
 * confirms that the bundled dream.json is imported into "dream.realm" exactly once, even across
 * two launches. It also checks that tapping a category starts CategoryActivity with that
 * category's name and icon, and that back needs a second quick press to exit.
 */
package com.taldanex.ale.r6lw;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.taldanex.ale.r6lw.bean.DreamResult;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.InputStreamReader;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {
    /** Grid of 12 named categories, dream.json imported once, a tap opens CategoryActivity. */
    @Test
    public void home() throws Exception {
        MainActivity a = launch(MainActivity.class, null);
        RecyclerView rv = a.rvContent;
        String[] names = a.getResources().getStringArray(R.array.dream_type);
        assertEquals(12, rv.getAdapter().getItemCount());
        // Only the rows the RecyclerView has laid out are compared, which may be fewer than the
        // twelve adapter items; the next assertion requires that at least three were laid out.
        for (int i = 0; i < rv.getChildCount(); i++)
            assertEquals(names[i], ((TextView) rv.getChildAt(i).findViewById(R.id.tvDreamType)).getText().toString());
        assertTrue(rv.getChildCount() > 2);
        // A second launch must not import again. The record count is compared with the array size
        // after both launches, so a repeated import would double it.
        launch(MainActivity.class, null);
        int n = JsonParser.parseReader(new InputStreamReader(a.getAssets().open("dream.json"))).getAsJsonArray().size();
        assertEquals(n, Realm.getInstance(new RealmConfiguration.Builder().name("dream.realm").build()).where(DreamResult.class).findAll().size());
        // Position 1 is the second category, so the intent must carry names[1] and the animal
        // icon.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rootView).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(names[1], i.getStringExtra("category"));
        assertEquals(R.mipmap.ic_animal, i.getIntExtra("imgCategory", 0));
    }

    /** Back shows the exit toast; a second press within a second finishes, a later one does not. */
    @Test
    public void back() throws Exception {
        MainActivity a = launch(MainActivity.class, null);
        a.onBackPressed();
        assertEquals(a.getString(R.string.toast_exist_app), toastText());
        assertFalse(a.isFinishing());
        // Sleeping past one second makes the next press count as a fresh first press, which shows
        // the toast again instead of finishing; only the quick third press finishes.
        Thread.sleep(1100);
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
