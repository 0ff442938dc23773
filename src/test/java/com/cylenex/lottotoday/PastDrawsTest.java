/*
 * Robolectric tests of MainActivity's second tab (pager position 1), which shows one past draw
 * picked from a date sheet. Each test opens the tab through Screens and waits for layout_share to
 * become visible, which these tests take as the sign that a draw has loaded. It then uses choose
 * to pick another entry of the three-entry date list and waits for the date heading to change
 * before checking prize numbers, the QR button and menu, or the dialog from
 * LatestDrawTest.checkNumber. One test rewrites the served draws.json and restores it in finally,
 * so later tests read the sample again.
 */
package com.cylenex.lottotoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PastDrawsTest {

    /**
     * Waits until the AsyncTask pool has been idle for over 300 ms, so loads started by one test
     * do not finish inside the next.
     */
    @After
    public void drain() {
        Screens.drain();
    }

    /** Opens the date sheet and picks the draw at that position of the date list. */
    static void choose(View page, int position) {
        page.findViewById(R.id.date_select).performClick();
        // Screens.dialog runs the main looper first, so the sheet opened by the click is the
        // latest dialog.
        Dialog sheet = Screens.dialog();
        RecyclerView dates = sheet.findViewById(R.id.date_recycler);
        // The list fills asynchronously; exactly three children must exist before getChildAt, so
        // position must be 0, 1 or 2.
        Screens.waitUntil(() -> dates.getChildCount() == 3);
        // Pins the order, newest draw first: position 0 is the draw shown on opening and position
        // 2 the oldest.
        assertEquals(Arrays.asList("1 กุมภาพันธ์ 2564", "16 มกราคม 2564", "16 ธันวาคม 2560"), Screens.texts(dates));
        dates.getChildAt(position).performClick();
    }

    @Test
    public void chosenDrawIsShownAndChecked() {
        MainActivity main = Screens.main();
        View page = Screens.tab(main, 1, v -> v.findViewById(R.id.layout_share).getVisibility() == View.VISIBLE);
        assertEquals("สลากกินแบ่งรัฐบาล 1 กุมภาพันธ์ 2564", Screens.text(page, R.id.tv_date));
        assertEquals("985299", Screens.text(page, R.id.tv_p1_num));

        // The chosen draw loads through the looper, so the next line polls the heading instead of
        // asserting at once.
        choose(page, 1);
        Screens.waitUntil(() -> Screens.text(page, R.id.tv_date).equals("สลากกินแบ่งรัฐบาล 16 มกราคม 2564"));
        assertEquals("761209", Screens.text(page, R.id.tv_p1_num));
        // The expected text pins the exact spacing the view puts between the two numbers of
        // tv_pf3_num.
        assertEquals("373   942", Screens.text(page, R.id.tv_pf3_num));

        // The check runs against the chosen draw, not the latest: the message must name the chosen
        // draw's date and both prizes won.
        Dialog result = LatestDrawTest.checkNumber(page, "897874");
        assertEquals("สลากหมายเลข 897874 ถูก รางวัลที่ 5 และ เลขท้าย 2 ตัว งวดวันที่ 16 มกราคม 2564",
                Screens.text(result.getWindow().getDecorView(), R.id.message));
    }

    @Test
    public void qrButtonAndMenuShowOnlyAfterTheYear2560() {
        View page = Screens.tab(Screens.main(), 1, v -> v.findViewById(R.id.layout_share).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_qr_code).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.frame_menu).getVisibility());

        // Position 2 is the oldest draw; once its heading has loaded, both views must be GONE.
        choose(page, 2);
        Screens.waitUntil(() -> Screens.text(page, R.id.tv_date).endsWith("2560"));
        assertEquals(View.GONE, page.findViewById(R.id.btn_qr_code).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.frame_menu).getVisibility());

        // Going back to position 0 shows that the button is shown again, not only hidden once.
        choose(page, 0);
        Screens.waitUntil(() -> Screens.text(page, R.id.tv_date).endsWith("2564"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_qr_code).getVisibility());
    }

    @Test
    public void aDrawWithNoFirstPrizeYetKeepsNoneOfTheDrawBefore() throws Exception {
        Path draws = DeviceLikeApplication.data().resolve("lotto/draws.json");
        String sample = Files.readString(draws);
        JsonArray edited = JsonParser.parseString(sample).getAsJsonArray();
        // The second draw in the file gets an empty number list in its first type entry, leaving
        // it without a first prize.
        edited.get(1).getAsJsonObject().getAsJsonArray("type").get(0).getAsJsonObject().add("number", new JsonArray());
        // Screens.write moves a finished temp file into place, so no request reads half-written
        // JSON.
        Screens.write(draws, edited.toString());
        try {
            View page = Screens.tab(Screens.main(), 1, v -> v.findViewById(R.id.layout_share).getVisibility() == View.VISIBLE);
            // The latest draw is untouched by the edit.
            assertEquals("985299", Screens.text(page, R.id.tv_p1_num));

            choose(page, 1);
            Screens.waitUntil(() -> Screens.text(page, R.id.tv_date).endsWith("16 มกราคม 2564"));
            // Empty rather than 985299: the number of the draw shown before must not carry over.
            assertEquals("", Screens.text(page, R.id.tv_p1_num));
            Dialog result = LatestDrawTest.checkNumber(page, "985299");
            // Checking the latest draw's first prize number against the edited draw must report no
            // first prize.
            assertFalse(Screens.text(result.getWindow().getDecorView(), R.id.message).contains("รางวัลที่ 1"));
        } finally {
            Screens.write(draws, sample);
        }
    }
}
