package com.cylenex.lottotoday.Model;

/**
 * One number of a section.
 */
public class SingleItemModel {
    private String name;

    public String getName() {
        return name;
    }
}
