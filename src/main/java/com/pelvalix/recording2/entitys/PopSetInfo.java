package com.pelvalix.recording2.entitys;

/**
 * One choice row of the settings popup (VideoPopSetAdapter). itemPhoto is a drawable id, 0 for no
 * icon.
 */
public class PopSetInfo {
    private int itemPhoto;
    private String title;
    private String title_2;
    private boolean select;

    public PopSetInfo(int itemPhoto, String title, String title_2, boolean select) {
        this.itemPhoto = itemPhoto;
        this.title = title;
        this.title_2 = title_2;
        this.select = select;
    }

    public int getItemPhoto() {
        return itemPhoto;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_2() {
        return title_2;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
