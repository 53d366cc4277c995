package com.taldanex.ale.r6lw.bean;

/**
 * A past search term and when it was last searched, in milliseconds.
 */
public class SearchResult {
    public String searchTitle;
    public long time;

    public SearchResult() {
    }

    public String realmGet$searchTitle() {
        return searchTitle;
    }

    public void realmSet$searchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    public void realmSet$time(long time) {
        this.time = time;
    }
}
