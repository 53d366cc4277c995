package com.taldanex.ale.r6lw.bean;

/**
 * One chip of the sub-type filter row.
 */
public class CategoryType {
    public String title;
    public boolean isSelect;

    public CategoryType(String title, boolean isSelect) {
        this.title = title;
        this.isSelect = isSelect;
    }
}
