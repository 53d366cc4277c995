/*
 * Tests the search screen: live filtering as the text changes, opening a result, the empty-search
 * toast, saved search history, and hot-search tags loaded over HTTP. The hot test serves the terms
 * file from a local HotSearchServer and points the JVM's http proxy properties at it, so the
 * activity's page request reaches that server. Those properties are cleared and the server is
 * stopped in finally, so later tests are not redirected.
 */
package com.taldanex.ale.r6lw;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.taldanex.ale.r6lw.bean.DreamResult;

import hotsearch.HotSearchServer;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SearchActivityTest extends AppTestBase {
    /**
     * Collects the text of each child of a tag container in child order. It assumes every child is
     * a TextView; any other child type fails with a ClassCastException.
     */
    static List<String> tags(ViewGroup g) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) l.add(((TextView) g.getChildAt(i)).getText().toString());
        return l;
    }

    /** Typing lists matches or the empty notice; a tap opens the entry; an empty search toasts. */
    @Test
    public void search() {
        // The home test shows that launching MainActivity fills dream.realm from dream.json, and
        // the searches below need those records to match against.
        launch(MainActivity.class, null);
        SearchActivity a = launch(SearchActivity.class, null);
        a.etSearch.setText("zzz");
        // "zzz" is expected to match no title, so the empty notice is shown.
        assertEquals(VISIBLE, a.tvEmpty.getVisibility());
        // The trailing space is expected to be trimmed: the opened entry's title and the "similar"
        // extra both lack it.
        a.etSearch.setText("梦见水 ");
        idle();
        assertEquals(GONE, a.tvEmpty.getVisibility());
        assertEquals(6, a.rvContent.getAdapter().getItemCount());
        // The fourth laid-out row is expected to be the entry whose title equals the term exactly,
        // one of the six matches.
        a.rvContent.getChildAt(3).performClick();
        Intent n = shadowOf(a).getNextStartedActivity();
        assertEquals("梦见水", ((DreamResult) n.getParcelableExtra("dreamResult")).title);
        assertEquals("梦见水", n.getStringExtra("similar"));
        a.etSearch.setText("");
        // An empty query with the search action must show the input toast instead of searching.
        a.etSearch.onEditorAction(IME_ACTION_SEARCH);
        assertEquals(a.getString(R.string.toast_input_search), ShadowToast.getTextOfLatestToast());
    }

    /** Searches are kept as history, newest five first, long ones cut; it lasts until deleted. */
    @Test
    public void history() throws Exception {
        SearchActivity a = launch(SearchActivity.class, null);
        // Six searches go into a five-slot history, so "a" is pushed out. The five-character
        // "abcde" is expected to show as four characters plus "...", while the four-character
        // "abcd" shows whole. Newest first, this gives abcd, abcd..., d, c, b.
        for (String w : asList("a", "b", "c", "d", "abcde", "abcd")) {
            a.etSearch.setText(w);
            a.etSearch.onEditorAction(IME_ACTION_SEARCH);
            Thread.sleep(2);
        }
        List<String> h = asList("abcd", "abcd...", "d", "c", "b");
        assertEquals(h, tags(a.fblHistory));
        // Relaunching shows that the history was saved, not just held by the activity.
        a = launch(SearchActivity.class, null);
        assertEquals(h, tags(a.fblHistory));
        // Delete clears the history; a fresh launch then hides the recent-search block and shows
        // no tags.
        a.findViewById(R.id.ivDelete).performClick();
        idle();
        assertEquals(GONE, a.fblHistory.getVisibility());
        a = launch(SearchActivity.class, null);
        assertEquals(GONE, a.flRecentSearch.getVisibility());
        assertEquals(0, a.fblHistory.getChildCount());
    }

    /** The first five hot terms from the page become tags that search when tapped. */
    @Test
    public void hot() throws Exception {
        launch(MainActivity.class, null);
        // Port 0 lets the system pick a free port, which is read back from the server address for
        // the proxy setting.
        HttpServer s = HotSearchServer.start(0, Paths.get("stubs/hotsearch/hot_terms.txt"));
        try {
            // http.proxyHost and http.proxyPort are the standard java.net proxy properties for
            // plain http URLs, so a request to any http host goes to the local server.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", "" + s.getAddress().getPort());
            SearchActivity a = launch(SearchActivity.class, null);
            // The terms arrive asynchronously, so the test idles until the first tag appears.
            idleUntil(() -> a.fblHotSearch.getChildCount() > 0);
            assertEquals(asList("梦见蛇", "梦见掉牙", "梦见下雨", "梦见飞", "梦见考试"), tags(a.fblHotSearch));
            a.fblHotSearch.getChildAt(0).performClick();
            assertEquals("梦见蛇", a.etSearch.getText().toString());
            // Tapping a tag fills the search box and runs the search; two entries are expected for
            // that term.
            assertEquals(2, a.rvContent.getAdapter().getItemCount());
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            s.stop(0);
        }
    }
}
