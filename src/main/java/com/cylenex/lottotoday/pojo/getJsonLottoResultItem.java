/*
 * Groups lottery results by prize tier, each tier a list of getJsonLottoPrize entries returned by
 * its own getter. No field is assigned inside the class, so every getter returns null until the
 * field is set from elsewhere.
 */
package com.cylenex.lottotoday.pojo;

import java.util.List;

public class getJsonLottoResultItem {
    List<getJsonLottoPrize> prize1;
    /**
     * The getter for this field keeps the same prizefont3 spelling.
     */
    List<getJsonLottoPrize> prizefont3;
    List<getJsonLottoPrize> prizeback3;
    List<getJsonLottoPrize> prizeback2;
    /**
     * prizenearby is kept apart from the numbered tiers prize1 through prize5.
     */
    List<getJsonLottoPrize> prizenearby;
    List<getJsonLottoPrize> prize2;
    List<getJsonLottoPrize> prize3;
    List<getJsonLottoPrize> prize4;
    List<getJsonLottoPrize> prize5;

    public List<getJsonLottoPrize> getPrize1() {
        return prize1;
    }

    public List<getJsonLottoPrize> getPrizefont3() {
        return prizefont3;
    }

    public List<getJsonLottoPrize> getPrizeback3() {
        return prizeback3;
    }

    public List<getJsonLottoPrize> getPrizeback2() {
        return prizeback2;
    }

    public List<getJsonLottoPrize> getPrizenearby() {
        return prizenearby;
    }

    public List<getJsonLottoPrize> getPrize2() {
        return prize2;
    }

    public List<getJsonLottoPrize> getPrize3() {
        return prize3;
    }

    public List<getJsonLottoPrize> getPrize4() {
        return prize4;
    }

    public List<getJsonLottoPrize> getPrize5() {
        return prize5;
    }
}
