/*
 * Drives the newspaper tab at index 2: periods in the spinner, their images, and opening an image
 * in LottoViewActivity. It also covers interstitial pacing through the static Constant.confCount
 * and confShow, which image taps and closed result dialogs both advance. The counters persist
 * across tests in one JVM, so each test sets them before relying on them.
 */
package com.cylenex.lottotoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.lottotoday.Util.Constant;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class NewspaperTest {

    @After
    public void drain() {
        Screens.drain();
    }

    static View newspaper(MainActivity main) {
        // The tab counts as loaded once at least one image row is laid out.
        return Screens.tab(main, 2, v -> ((RecyclerView) v.findViewById(R.id.vr_recycler_view)).getChildCount() > 0);
    }

    /** Taps an image and returns the address that LottoViewActivity was started with, if any. */
    static String tap(MainActivity main, View page, int position) {
        ((RecyclerView) page.findViewById(R.id.vr_recycler_view)).getChildAt(position).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // A null result means no activity started, as when the interstitial shows first.
        return next == null ? null : next.getStringExtra("img_url");
    }

    @Test
    public void periodsListTheirImagesAndATapOpensOne() {
        // Resetting to 1 of 4 keeps the one tap below short of the interstitial.
        Constant.confCount = 1;
        Constant.confShow = 4;
        MainActivity main = Screens.main();
        View page = newspaper(main);
        Spinner spinner = page.findViewById(R.id.spinner);
        // The sample catalog has two periods, and the spinner shows each one's toString, its date
        // text.
        assertEquals(2, spinner.getCount());
        assertEquals("งวด 1 กุมภาพันธ์ 2564", spinner.getItemAtPosition(0).toString());
        assertEquals("งวด 16 มกราคม 2564", spinner.getItemAtPosition(1).toString());
        RecyclerView images = page.findViewById(R.id.vr_recycler_view);
        assertEquals(3, images.getAdapter().getItemCount());

        spinner.setSelection(1);
        // Selecting the second period swaps in its two images. The wait covers both the adapter
        // count and the laid-out rows, since tapping needs the rows.
        Screens.waitUntil(() -> images.getAdapter().getItemCount() == 2 && images.getChildCount() == 2);
        String url = tap(main, page, 1);
        assertEquals(Constant.SERVER + "images/paper_b2.png", url);
        // Building and setting up the activity with the tapped address checks that it starts from
        // that extra.
        Robolectric.buildActivity(LottoViewActivity.class, new Intent(main, LottoViewActivity.class).putExtra("img_url", url)).setup();
    }

    @Test
    public void everyFourthOrFifthTapShowsTheInterstitialFirst() {
        MainActivity main = Screens.main();
        View page = newspaper(main);
        Constant.confCount = 3;
        Constant.confShow = 4;
        // At 3 of 4 a tap opens the image at once and raises the count to 4.
        assertNotNull(tap(main, page, 0));
        assertEquals(4, Constant.confCount);

        assertNotNull(MainActivity.mInterstitialAd);
        ((RecyclerView) page.findViewById(R.id.vr_recycler_view)).getChildAt(0).performClick();
        // At 4 of 4 the tap shows the ready interstitial instead of opening the image, resets the
        // count to 1 and sets the next threshold to 4 or 5.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(1, Constant.confCount);
        assertTrue(Constant.confShow == 4 || Constant.confShow == 5);
        // Running the main looper closes the ad. The image then opens, and a new interstitial is
        // loaded, so the field is set again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Constant.SERVER + "images/paper_a1.png", shadowOf(main).getNextStartedActivity().getStringExtra("img_url"));
        assertNotNull(MainActivity.mInterstitialAd);

        // With no interstitial ready the cycle restarts and the image opens at once.
        MainActivity.mInterstitialAd = null;
        Constant.confCount = 5;
        Constant.confShow = 5;
        // At 5 of 5 with no ad ready, the image still opens and the count resets to 1.
        assertNotNull(tap(main, page, 2));
        assertEquals(1, Constant.confCount);
    }

    @Test
    public void closedResultDialogCountsTowardTheSamePacing() {
        MainActivity main = Screens.main();
        View latest = LatestDrawTest.latest(main);
        Constant.confCount = 2;
        Constant.confShow = 4;
        // Closing a result dialog advances the same counter as an image tap: 2 becomes 3.
        LatestDrawTest.checkNumber(latest, "123450").findViewById(R.id.btn_close).performClick();
        assertEquals(3, Constant.confCount);

        Constant.confCount = 4;
        Dialog result = LatestDrawTest.checkNumber(latest, "123450");
        result.findViewById(R.id.btn_close).performClick();
        // At 4 of 4 the close shows the interstitial first, and the dialog stays open until the
        // looper runs the close.
        assertTrue(result.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(result.isShowing());
        assertEquals(1, Constant.confCount);
    }

    @Test
    public void aPeriodWithoutImagesShowsTheLoadError() throws Exception {
        Path catalog = DeviceLikeApplication.data().resolve("newspaper/lotto.json");
        String sample = Files.readString(catalog);
        JsonObject edited = JsonParser.parseString(sample).getAsJsonObject();
        // Removing img from the second period fails the whole catalog: the loading text shows the
        // load error and the spinner gets no periods.
        edited.getAsJsonArray("response").get(1).getAsJsonObject().remove("img");
        Screens.write(catalog, edited.toString());
        try {
            View page = Screens.tab(Screens.main(), 2, v -> Screens.text(v, R.id.tv_loading).equals(v.getContext().getString(R.string.load_error)));
            assertEquals(0, ((Spinner) page.findViewById(R.id.spinner)).getCount());
        } finally {
            // The sample catalog is written back so later tests see both periods again.
            Screens.write(catalog, sample);
        }
    }
}
