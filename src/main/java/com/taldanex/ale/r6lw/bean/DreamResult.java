/*
 * A plain data entry of four strings, passed as a Parcelable that writes and reads them in one
 * fixed order.
 */
package com.taldanex.ale.r6lw.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One dream entry. Stored in the database, filled from assets/dream.json by field name, and passed
 * between screens as the "dreamResult" extra.
 */
public class DreamResult implements Parcelable {
    public String title;
    public String describer;
    public String category;
    public String categoryType;

    public DreamResult() {
    }

    /**
     * Reads the four strings in the order writeToParcel wrote them; changing one side without the
     * other swaps fields.
     */
    public DreamResult(Parcel in) {
        title = in.readString();
        describer = in.readString();
        category = in.readString();
        categoryType = in.readString();
    }

    /**
     * The realmGet$ accessors return the plain fields.
     */
    public String realmGet$title() {
        return title;
    }

    public String realmGet$describer() {
        return describer;
    }

    public String realmGet$category() {
        return category;
    }

    public String realmGet$categoryType() {
        return categoryType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(describer);
        dest.writeString(category);
        dest.writeString(categoryType);
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors among the contents.
        return 0;
    }

    /**
     * Rebuilds entries from a parcel through the Parcel constructor; newArray gives an array of
     * nulls.
     */
    public static final Creator<DreamResult> CREATOR = new Creator<DreamResult>() {
        @Override
        public DreamResult createFromParcel(Parcel in) {
            return new DreamResult(in);
        }

        @Override
        public DreamResult[] newArray(int size) {
            return new DreamResult[size];
        }
    };
}
