/*
 * Groups a list of LaterLottoDate entries with nine lists of LaterLottoPrize entries, one list per
 * prize category. Each list is exposed through a getter that returns the stored list itself.
 */
package com.cylenex.lottotoday.pojo;

import java.util.List;

public class LaterLottoResultAll {
    /**
     * The fields carry no SerializedName, so under Gson each maps from a JSON key equal to its
     * field name, such as prizefont3. None of them has a setter, so only reflection or code in
     * this package can fill them.
     */
    List<LaterLottoDate> date;
    List<LaterLottoPrize> prize1;
    List<LaterLottoPrize> prize2;
    List<LaterLottoPrize> prize3;
    List<LaterLottoPrize> prize4;
    List<LaterLottoPrize> prize5;

    List<LaterLottoPrize> prizefont3;
    List<LaterLottoPrize> prizeback3;
    List<LaterLottoPrize> prizeback2;
    List<LaterLottoPrize> prizenearby;

    public List<LaterLottoDate> getDate() {
        return date;
    }
    public List<LaterLottoPrize> getPrize1() {
        return prize1;
    }
    public List<LaterLottoPrize> getPrizefont3() {
        return prizefont3;
    }
    public List<LaterLottoPrize> getPrizeback3() {
        return prizeback3;
    }
    public List<LaterLottoPrize> getPrizeback2() {
        return prizeback2;
    }
    public List<LaterLottoPrize> getPrizenearby() {
        return prizenearby;
    }
    public List<LaterLottoPrize> getPrize2() {
        return prize2;
    }
    public List<LaterLottoPrize> getPrize3() {
        return prize3;
    }
    public List<LaterLottoPrize> getPrize4() {
        return prize4;
    }
    public List<LaterLottoPrize> getPrize5() {
        return prize5;
    }
}
