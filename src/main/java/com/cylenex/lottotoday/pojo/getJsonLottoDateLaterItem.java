/*
 * Holds two lists of getJsonLottoDateLater records and returns them through getters; the class
 * itself never assigns either list, so each starts null.
 */
package com.cylenex.lottotoday.pojo;

import java.util.List;

public class getJsonLottoDateLaterItem {

    List<getJsonLottoDateLater> dateLater;
    List<getJsonLottoDateLater> dateLaterID;

    public List<getJsonLottoDateLater> getDateLater() {
        return dateLater;
    }

    public List<getJsonLottoDateLater> getDateLaterID() {
        return dateLaterID;
    }

}
