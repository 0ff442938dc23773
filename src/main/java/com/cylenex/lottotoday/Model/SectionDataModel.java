/*
 * Holds a section's header title, header detail and number items. It has no setters or
 * constructor, so the fields stay null unless reflection fills them.
 */
package com.cylenex.lottotoday.Model;

import java.util.ArrayList;

/**
 * A titled section of number items, shown by TypeAdapter.
 */
public class SectionDataModel {
    private String headerTitle;
    private String headerDetail;
    private ArrayList<SingleItemModel> allItemsInSection;

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getHeaderDetail() {
        return headerDetail;
    }

    public ArrayList<SingleItemModel> getAllItemsInSection() {
        return allItemsInSection;
    }
}
