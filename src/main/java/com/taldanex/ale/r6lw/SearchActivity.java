/*
 * Search screen that looks up dream entries whose title contains the typed text, keeps a history
 * of searched terms, and shows up to five hot terms fetched from a web page. It uses two Realm
 * instances, one for dream entries and one for saved searches; both are opened in initData and
 * closed in onDestroy. Every text change runs the search again, and the keyboard search action
 * also saves the term. Tapping a history or hot-term tag puts its text in the box and searches
 * again. The hot-term page is fetched on a worker thread, and the results are handed back to the
 * UI thread.
 */
package com.taldanex.ale.r6lw;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.taldanex.ale.r6lw.adapter.SearchAdapter;
import com.taldanex.ale.r6lw.bean.DreamResult;
import com.taldanex.ale.r6lw.bean.SearchResult;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener, SearchAdapter.OnSearchClickListener {

    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.fblHistory)
    public FlexboxLayout fblHistory;
    @BindView(R.id.fblHotSearch)
    public FlexboxLayout fblHotSearch;
    @BindView(R.id.lnSearch)
    public LinearLayout lnSearch;
    @BindView(R.id.rvContent)
    public RecyclerView rvContent;
    @BindView(R.id.tvEmpty)
    public TextView tvEmpty;
    @BindView(R.id.flRecentSearch)
    public FrameLayout flRecentSearch;
    @BindView(R.id.ivClear)
    public ImageView ivClear;

    public Realm dreamRealm;
    public Realm searchRealm;
    /**
     * Live history query sorted newest first. loadHistory replaces it, and the delete button
     * removes all of its rows.
     */
    public RealmResults<SearchResult> recentResults;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A title passed in by the caller is placed in the box and searched at once.
        String extra = getIntent().getStringExtra("dreamResultTitle");
        etSearch.setOnEditorActionListener(this);
        etSearch.requestFocus();
        KeyboardUtils.showSoftInput(this);

        dreamRealm = Realm.getInstance(getRealmConfig());
        searchRealm = Realm.getInstance(getSearchRealmConfig());

        if (!TextUtils.isEmpty(extra)) {
            etSearch.setText(extra);
            searchDreams();
        }

        loadHistory();

        // The page fetch runs off the main thread, because Android does not allow network calls on
        // it.
        new Thread(this::fetchHotSearch).start();

    }

    @Override
    public void onSearchResultClick(DreamResult dreamResult) {
        playClickSound();
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("dreamResult", dreamResult);
        // The trimmed query is also passed along as the similar extra.
        intent.putExtra("similar", etSearch.getText().toString().trim());
        startActivity(intent);
    }

    // Runs on a worker thread: collects up to five hot search terms from the web page
    public final void fetchHotSearch() {
        List<String> hotSearch = new ArrayList<>();
        try {
            Connection connection = Jsoup.connect("http://tools.2345.com/zhgjm.htm");
            connection.timeout(5000);
            for (Element p : connection.get().getElementsByClass("dream_search")) {
                for (Element link : p.getElementsByTag("a")) {
                    // A link is added only while fewer than five are stored, so at most five terms
                    // come back. For example, two blocks of four links give all four links of the
                    // first block plus the first link of the second.
                    if (hotSearch.size() >= 5) break;
                    hotSearch.add(link.text());
                }
            }
            // Views may only be changed on the UI thread, so the list is handed back there. On a
            // network failure nothing is shown.
            runOnUiThread(() -> showHotSearch(hotSearch));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void showHistory(RealmResults<SearchResult> searchResults) {
        // Clears the old tags first, so each reload shows the current order.
        fblHistory.removeAllViews();
        for (SearchResult searchResult : searchResults) {
            // Stops at five tags. Because the results are sorted by time, these are the five most
            // recent.
            if (fblHistory.getChildCount() >= 5) break;
            View view = LayoutInflater.from(this).inflate(R.layout.item_tag, fblHistory, false);
            TextView tvTag = view.findViewById(R.id.tvTag);
            tvTag.setText(searchResult.realmGet$searchTitle());
            // Titles longer than four characters are cut. For example, a six-character title shows
            // its first four characters followed by three dots, while tapping the tag still uses
            // the full title.
            if (searchResult.realmGet$searchTitle().length() > 4) {
                tvTag.setText(String.format("%s...", searchResult.realmGet$searchTitle().substring(0, 4)));
            }
            fblHistory.addView(view);
            tvTag.setOnClickListener(v -> {
                playClickSound();
                etSearch.setText(searchResult.realmGet$searchTitle());
                searchDreams();
            });
        }
    }

    public final void showHotSearch(List<String> hotSearch) {
        // Tags are appended without clearing, because the hot terms are fetched only once per
        // screen.
        for (String s : hotSearch) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_tag, fblHotSearch, false);
            TextView tvTag = view.findViewById(R.id.tvTag);
            tvTag.setText(s);
            fblHotSearch.addView(view);
            tvTag.setOnClickListener(v -> {
                playClickSound();
                etSearch.setText(s);
                searchDreams();
            });
        }
    }

    @OnClick({R.id.ivPageBack, R.id.ivDelete, R.id.ivClear})
    public void onClick(View view) {
        playClickSound();
        switch (view.getId()) {
            case R.id.ivPageBack:
                finish();
                break;
            case R.id.ivClear:
                // Clearing the text fires onTextChanged, which resets the result views.
                etSearch.setText("");
                break;
            case R.id.ivDelete:
                // Deletes every saved search in one transaction, then hides the history area.
                searchRealm.executeTransaction(realm -> recentResults.deleteAllFromRealm());
                flRecentSearch.setVisibility(View.GONE);
                fblHistory.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (etSearch.getText().toString().isEmpty()) {
                Toast.makeText(this, R.string.toast_input_search, Toast.LENGTH_SHORT).show();
            } else {
                KeyboardUtils.hideSoftInput(this);
                searchDreams();
                saveSearch();
            }
            // Returning true consumes the search action; any other action is left to the default
            // handling.
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dreamRealm.close();
        // Closes both instances opened in initData.
        searchRealm.close();
    }

    @OnTextChanged(R.id.etSearch)
    public void onTextChanged(Editable editable) {
        // Empty text hides the results and the clear button and brings back the history and
        // hot-term area. Any other text runs a search on every change.
        if (TextUtils.isEmpty(editable.toString())) {
            ivClear.setVisibility(View.GONE);
            rvContent.setVisibility(View.GONE);
            lnSearch.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            ivClear.setVisibility(View.VISIBLE);
            searchDreams();
        }
    }

    // Known terms only get a fresh timestamp; new terms are stored and the history reloaded
    public final void saveSearch() {
        RealmQuery<SearchResult> query = searchRealm.where(SearchResult.class);
        query.equalTo("searchTitle", etSearch.getText().toString().trim());
        if (query.findAll().size() > 0) {
            searchRealm.executeTransaction(realm -> {
                // The row is fetched again inside the write transaction and changed there. Its new
                // time shows in the history only after the next loadHistory.
                RealmQuery<SearchResult> query1 = searchRealm.where(SearchResult.class);
                query1.equalTo("searchTitle", etSearch.getText().toString().trim());
                SearchResult searchResult = query1.findFirst();
                if (searchResult != null) {
                    searchResult.realmSet$time(System.currentTimeMillis());
                }
            });
            return;
        }
        // The new row is created and filled within a single transaction, then the history is
        // reloaded to show it.
        searchRealm.beginTransaction();
        SearchResult result = searchRealm.createObject(SearchResult.class);
        result.realmSet$searchTitle(etSearch.getText().toString().trim());
        result.realmSet$time(System.currentTimeMillis());
        searchRealm.commitTransaction();
        loadHistory();
    }

    public final void searchDreams() {
        RealmQuery<DreamResult> query = dreamRealm.where(DreamResult.class);
        // A contains match on the trimmed text, so typing ab finds every title with ab anywhere in
        // it.
        query.contains("title", etSearch.getText().toString().trim());
        RealmResults<DreamResult> dreamResults = query.findAll();
        // No match shows the empty message in place of both the history and the results.
        if (dreamResults.size() == 0) {
            lnSearch.setVisibility(View.GONE);
            rvContent.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            return;
        }
        lnSearch.setVisibility(View.GONE);
        rvContent.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
        // A new adapter is set on each search; the old one is not updated.
        SearchAdapter adapter = new SearchAdapter(dreamResults, this);
        rvContent.setAdapter(adapter);
    }

    public final void loadHistory() {
        RealmQuery<SearchResult> query = searchRealm.where(SearchResult.class);
        // Newest first, which showHistory relies on when it keeps the first five.
        query.sort("time", Sort.DESCENDING);
        recentResults = query.findAll();
        if (recentResults.size() == 0) {
            flRecentSearch.setVisibility(View.GONE);
            fblHistory.setVisibility(View.GONE);
        } else {
            flRecentSearch.setVisibility(View.VISIBLE);
            fblHistory.setVisibility(View.VISIBLE);
            showHistory(recentResults);
        }
    }

}
