package com.taldanex.ale.r6lw.bean;

/**
 * Entry count of one sub-type, read from assets/category.json.
 */
public class CategoryCount {
    public String title;
    public int count;
}
