package com.cylenex.lottotoday.Util;

/**
 * Server addresses and the interstitial pacing counters. Every address comes from the system
 * property lottotoday.server, which defaults to this machine.
 */
public class Constant {
    public static final String SERVER = System.getProperty("lottotoday.server", "http://127.0.0.1:8080/");

    // Base of ApiServices: api_now.json, api_date.php and api_later.php.
    public static final String LOTTODATA = SERVER + "lotto/";
    // The newspaper catalog, asked with ?query=lotto.
    public static final String MAINDATA = SERVER + "newspaper.php";
    public static final String STATISTICALL = SERVER + "statistic.php?by=all";
    public static final String STATISTICMONTH = SERVER + "statistic.php?by=month";
    public static final String STATISTICDAY = SERVER + "statistic.php?by=day";
    // Base of ApiServicesNews: api.php.
    public static final String newsData = SERVER + "news/";

    // Taps or closes since the last interstitial, and the count at which the next one shows.
    public static int confCount = 1;
    public static int confShow = 4;
}
