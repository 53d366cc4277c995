/*
 * Tests the detail page: its text, the related list built from the "similar" extra or from the
 * encyclopedia category, replacing the page on a related tap, and when the reward dialog appears.
 */
package com.taldanex.ale.r6lw;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.taldanex.ale.r6lw.bean.DreamResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * A tall screen lays out every related row as a child of the list, which is what rows reads.
 */
@Config(qualifiers = "h2000dp")
public class DetailActivityTest extends AppTestBase {
    static Intent in(String t, String c, String s) {
        DreamResult d = new DreamResult();
        d.title = t;
        // describer is the title plus "!", so the body text can be told apart from the title.
        d.describer = t + "!";
        d.category = c;
        return new Intent().putExtra("dreamResult", d).putExtra("similar", s);
    }

    static List<String> rows(ViewGroup g) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++)
            l.add(((TextView) g.getChildAt(i).findViewById(R.id.tvDreamType)).getText().toString());
        return l;
    }

    /** Shows the entry and up to five other related ones; a related tap replaces the page. */
    @Test
    public void detail() {
        launch(MainActivity.class, null);
        DetailActivity a = launch(DetailActivity.class, in("梦见水", "自然类", "梦见水"));
        assertEquals("梦见水", a.tvPageTitle.getText().toString());
        assertEquals("梦见水!", a.tvContent.getText().toString());
        // Four rows: entries related to 梦见水, without 梦见水 itself.
        assertEquals(asList("梦见水果", "梦见水杯", "梦见水里游泳", "梦见水鬼"), rows(a.rvContent));
        // Child 3 is 梦见水鬼; its page opens with its own title as "similar", and this page finishes.
        a.rvContent.getChildAt(3).performClick();
        Intent n = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), n.getComponent().getClassName());
        assertEquals("梦见水鬼", ((DreamResult) n.getParcelableExtra("dreamResult")).title);
        assertEquals("梦见水鬼", n.getStringExtra("similar"));
        assertTrue(a.isFinishing());
        // No "similar" and the 梦的百科类 category switch the heading and the list to the encyclopedia.
        DetailActivity b = launch(DetailActivity.class, in("什么是清醒梦", "梦的百科类", null));
        assertEquals(a.getString(R.string.related_encyclopedia), b.tvRelated.getText().toString());
        assertEquals(asList("人为什么会做梦", "梦为什么容易忘记", "反复做同一个梦", "做噩梦怎么办"), rows(b.rvContent));
    }

    /** The reward dialog shows only in ad state and not under review; its dismiss closes the page. */
    @Test
    public void reward() {
        Intent i = in("x", "c", "x");
        // The same intent serves each launch; with an empty config no dialog appears.
        assertNull(know(launch(DetailActivity.class, i)));
        BFYConfig.params.put("adState", "on");
        DetailActivity a = launch(DetailActivity.class, i);
        assertNotNull(know(a));
        click(a, R.id.ivDismiss);
        assertTrue(a.isFinishing());
        // adState stays on, yet review state hides the dialog.
        BFYConfig.params.put("reviewState", "on");
        assertNull(know(launch(DetailActivity.class, i)));
    }

    /**
     * The reward dialog is detected by its tvKnow view.
     */
    static View know(DetailActivity a) {
        return view(a, R.id.tvKnow);
    }
}
