package com.cylenex.lottotoday.Model;

import java.util.ArrayList;

/**
 * One catalog period with its images. The period spinner shows toString(), the catalog name.
 */
public class LottoPeriod {
    private String date;
    private ArrayList<ImgLoto> allItemsInSection;

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<ImgLoto> getAllItemsInSection() {
        return allItemsInSection;
    }

    public void setAllItemsInSection(ArrayList<ImgLoto> allItemsInSection) {
        this.allItemsInSection = allItemsInSection;
    }

    @Override
    public String toString() {
        return date;
    }
}
