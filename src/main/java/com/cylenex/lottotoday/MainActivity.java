/*
 * Hosts six fragment pages in a ViewPager, with a tab strip titled from the tab_titles array, and
 * starts loading an interstitial into a static field. The fragments read that field, and loadAd
 * fills it again when asked. Each page keeps its tab index for the life of the activity, and the
 * tests find pages by that index.
 */
package com.cylenex.lottotoday;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cylenex.lottotoday.Fragment.AnalyzeNumbersFragment;
import com.cylenex.lottotoday.Fragment.CheckLottoLaterFragment;
import com.cylenex.lottotoday.Fragment.CheckLottoLatestFragment;
import com.cylenex.lottotoday.Fragment.LottoFragment;
import com.cylenex.lottotoday.Fragment.NewsFragment;
import com.cylenex.lottotoday.Fragment.StatisticFragment;
import com.cylenex.lottotoday.databinding.FragmentLottoBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows the app's screens as tabs and keeps the interstitial that the fragments show.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The loaded interstitial, or null while none is ready. Set to null once shown.
     */
    public static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The FragmentLottoBinding layout holds both the ViewPager and the tab strip that this
        // activity wires together.
        FragmentLottoBinding binding = FragmentLottoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The array order fixes the tab indices: 0 is the latest draw, 2 the newspaper catalog and
        // 5 the news, as the tests use them. getItem hands out these same instances.
        Fragment[] pages = {new CheckLottoLatestFragment(), new CheckLottoLaterFragment(),
                new LottoFragment(), new StatisticFragment(), new AnalyzeNumbersFragment(), new NewsFragment()};
        // getPageTitle indexes this array by page position, so it needs at least six entries, or a
        // title lookup throws ArrayIndexOutOfBoundsException.
        String[] titles = getResources().getStringArray(R.array.tab_titles);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches resumed, and
        // the pages beside it stop at started.
        binding.viewPagerTab.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // setupWithViewPager builds one tab per adapter page from getCount and getPageTitle, so it
        // must run after setAdapter.
        binding.tabs.setupWithViewPager(binding.viewPagerTab);

        loadAd();
    }

    /**
     * Loads an interstitial into mInterstitialAd; called at start and after an ad closes.
     */
    public void loadAd() {
        // The load is asynchronous, so mInterstitialAd stays at its old value until one of the
        // callbacks below runs.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load clears the field, so the fragments see no ready ad and go
                        // straight on.
                        mInterstitialAd = null;
                    }
                });
    }
}
