/*
 * Drives the latest-draw tab at index 0 against the server replacement's lotto/draws.json. It
 * checks the shown prizes, the update button for a pending result, the offline and load-error
 * snackbars, the numpad's six-digit rule, how a checked number names its prizes, QR parsing and
 * sharing. Tests that edit a data file put it back in a finally block, so the other tests still
 * load the sample draw.
 */
package com.cylenex.lottotoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cylenex.lottotoday.Fragment.CheckLottoLatestFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

@RunWith(RobolectricTestRunner.class)
public class LatestDrawTest {

    @After
    public void drain() {
        // Runs after every test, so whatever Screens.drain settles does not spill into the next
        // one.
        Screens.drain();
    }
    /**
     * The sample draw's period name. It follows a prefix in tv_date and ends every result message.
     */
    private static final String PERIOD = "1 กุมภาพันธ์ 2564";

    static View latest(MainActivity main) {
        // The latest page counts as loaded once its share area is visible, which happens only
        // after the draw is shown.
        return Screens.tab(main, 0, v -> v.findViewById(R.id.layout_share).getVisibility() == View.VISIBLE);
    }

    /** Checks a number with the numpad and returns the result dialog. */
    static Dialog checkNumber(View page, String number) {
        page.findViewById(R.id.btn_numpad).performClick();
        // The first dialog is the numpad. The send button opens the result dialog, which the
        // second Screens.dialog call returns.
        Dialog numpad = Screens.dialog();
        ((EditText) numpad.findViewById(R.id.txt_pin_entry)).setText(number);
        numpad.findViewById(R.id.btn_start_check).performClick();
        return Screens.dialog();
    }

    @Test
    public void showsTheLatestDrawWithAllNinePrizes() {
        View page = latest(Screens.main());
        List<String> shown = Screens.texts(page);
        assertEquals("สลากกินแบ่งรัฐบาล " + PERIOD, Screens.text(page, R.id.tv_date));
        assertEquals("985299", Screens.text(page, R.id.tv_p1_num));
        // Each of the two front-three numbers is shown with three spaces between them, as are the
        // two back-three numbers.
        assertEquals("819   099", Screens.text(page, R.id.tv_pf3_num));
        assertEquals("989   208", Screens.text(page, R.id.tv_pl3_num));
        assertEquals("66", Screens.text(page, R.id.tv_pl2_num));
        // 985298 and 985300 are the first prize 985299 minus and plus one, listed as the
        // first-prize neighbours.
        assertTrue(shown.containsAll(Arrays.asList("รางวัลที่ 1", "รางวัลละ 6,000,000 บาท", "เลขหน้า 3 ตัว",
                "เลขท้าย 3 ตัว", "เลขท้าย 2 ตัว", "รางวัลข้างเคียงรางวัลที่ 1", "985298", "985300", "รางวัลที่ 2",
                "5 รางวัลๆละ 200,000 บาท", "142594", "รางวัลที่ 3", "รางวัลที่ 4", "รางวัลที่ 5", "100 รางวัลๆละ 20,000 บาท")));
        // For a settled draw both the update button and the date selector stay hidden.
        assertEquals(View.GONE, page.findViewById(R.id.btn_update_result).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.date_select).getVisibility());
    }

    @Test
    public void updateButtonShowsWhileAResultIsAwaitedAndRetriesOffline() throws Exception {
        Path draws = DeviceLikeApplication.data().resolve("lotto/draws.json");
        String sample = Files.readString(draws);
        // The first prize is swapped for the awaiting-result text before the activity starts, so
        // the page loads a draw with no result yet.
        Screens.write(draws, sample.replaceFirst("\"985299\"", "\"รอผล\""));
        MainActivity main;
        View page;
        try {
            main = Screens.main();
            page = latest(main);
            assertEquals(View.VISIBLE, page.findViewById(R.id.btn_update_result).getVisibility());
        } finally {
            // The sample goes back before the retry below, so the reload finds the real first
            // prize.
            Screens.write(draws, sample);
        }
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network NetworkCheck.isConnect returns false, so the update tap gives the
        // no-connection snackbar instead of a call.
        shadowOf(cm).setActiveNetworkInfo(null);
        page.findViewById(R.id.btn_update_result).performClick();
        Screens.waitUntil(() -> Screens.screen(main).contains("ไม่พบการเชื่อมต่ออินเทอร์เน็ต"));
        // The network comes back before the snackbar's retry, so that retry reaches the server.
        shadowOf(cm).setActiveNetworkInfo(network);

        // The retry reloads the restored file, so the first prize returns and the update button
        // hides again.
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Screens.waitUntil(() -> Screens.text(page, R.id.tv_p1_num).equals("985299"));
        assertEquals(View.GONE, page.findViewById(R.id.btn_update_result).getVisibility());
    }

    @Test
    public void noNetworkOrServerErrorShowsTheSnackbar() throws Exception {
        // The application's ConnectivityManager is set offline before the activity exists, so the
        // very first load already sees no network.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity offline = Screens.main();
        Screens.waitUntil(() -> Screens.screen(offline).containsAll(Arrays.asList("ไม่พบการเชื่อมต่ออินเทอร์เน็ต", "ลองอีกครั้ง")));

        shadowOf(cm).setActiveNetworkInfo(network);
        Path draws = DeviceLikeApplication.data().resolve("lotto/draws.json");
        Path away = draws.resolveSibling("away.json");
        // With draws.json moved aside the server cannot answer the draw, which gives the
        // load-error text with the same retry action.
        Files.move(draws, away);
        try {
            MainActivity main = Screens.main();
            Screens.waitUntil(() -> Screens.screen(main).containsAll(Arrays.asList("โหลดข้อมูลไม่สำเร็จ", "ลองอีกครั้ง")));
        } finally {
            Files.move(away, draws);
        }
    }

    @Test
    public void numpadSendsOnlySixDigitsAndClearsAndCloses() {
        View page = latest(Screens.main());
        page.findViewById(R.id.btn_numpad).performClick();
        Dialog numpad = Screens.dialog();
        EditText pin = numpad.findViewById(R.id.txt_pin_entry);
        View send = numpad.findViewById(R.id.btn_start_check);
        // The send button stays disabled until the entry holds exactly six digits, so five is not
        // enough.
        assertFalse(send.isEnabled());
        pin.setText("12345");
        assertFalse(send.isEnabled());
        pin.setText("123456");
        assertTrue(send.isEnabled());
        // Clear empties the entry, which disables sending again.
        numpad.findViewById(R.id.btn_clear).performClick();
        assertEquals("", pin.getText().toString());
        assertFalse(send.isEnabled());
        numpad.findViewById(R.id.btn_close).performClick();
        assertFalse(numpad.isShowing());
    }

    @Test
    public void checkByNumberNamesEveryPrizeOrTheLoss() {
        MainActivity main = Screens.main();
        View page = latest(main);
        String[] happy = main.getResources().getStringArray(R.array.happy_mess);
        String[] sad = main.getResources().getStringArray(R.array.sad_mess);

        // 008366 is a fifth prize and also ends in the back two 66. The message names both prizes,
        // joined by และ, before the period.
        Dialog win = checkNumber(page, "008366");
        assertEquals("สลากหมายเลข 008366 ถูก รางวัลที่ 5 และ เลขท้าย 2 ตัว งวดวันที่ " + PERIOD, Screens.text(win.getWindow().getDecorView(), R.id.message));
        // The title is picked from happy_mess, so any entry of that array passes.
        assertTrue(Arrays.asList(happy).contains(Screens.text(win.getWindow().getDecorView(), R.id.title)));
        win.findViewById(R.id.btn_close).performClick();

        Dialog first = checkNumber(page, "985299");
        assertEquals("สลากหมายเลข 985299 ถูก รางวัลที่ 1 งวดวันที่ " + PERIOD, Screens.text(first.getWindow().getDecorView(), R.id.message));
        // 099208 starts with the front three 099 and ends with the back three 208, so it names
        // both prizes.
        Dialog partial = checkNumber(page, "099208");
        assertEquals("สลากหมายเลข 099208 ถูก เลขหน้า 3 ตัว และ เลขท้าย 3 ตัว งวดวันที่ " + PERIOD, Screens.text(partial.getWindow().getDecorView(), R.id.message));
        Dialog near = checkNumber(page, "985300");
        assertEquals("สลากหมายเลข 985300 ถูก รางวัลข้างเคียงรางวัลที่ 1 งวดวันที่ " + PERIOD, Screens.text(near.getWindow().getDecorView(), R.id.message));

        // 985266 matches only the back two 66. 123450 matches nothing, and its title comes from
        // sad_mess.
        Dialog backTwo = checkNumber(page, "985266");
        assertEquals("สลากหมายเลข 985266 ถูก เลขท้าย 2 ตัว งวดวันที่ " + PERIOD, Screens.text(backTwo.getWindow().getDecorView(), R.id.message));
        Dialog lost = checkNumber(page, "123450");
        assertEquals("สลากหมายเลข 123450 ไม่ถูกรางวัล งวดวันที่ " + PERIOD, Screens.text(lost.getWindow().getDecorView(), R.id.message));
        assertTrue(Arrays.asList(sad).contains(Screens.text(lost.getWindow().getDecorView(), R.id.title)));
    }

    @Test
    public void qrCodeIsCheckedByItsSixCharacterPart() {
        MainActivity main = Screens.main();
        View page = latest(main);
        // The scanner is skipped by calling handleResult directly with a made-up scan result, as
        // the scanner view would.
        CheckLottoLatestFragment fragment = (CheckLottoLatestFragment) Screens.page(main, 0);

        page.findViewById(R.id.btn_qr_code).performClick();
        Dialog scan = Screens.dialog();
        // The scan dialog puts a ZXingScannerView as the first child of content_frame.
        assertTrue(((ViewGroup) scan.findViewById(R.id.content_frame)).getChildAt(0) instanceof ZXingScannerView);
        fragment.handleResult(new Result("xx-008366-yy", null, null, BarcodeFormat.QR_CODE));
        // Handling a scan closes the scan dialog before the result dialog opens.
        assertFalse(scan.isShowing());
        assertTrue(Screens.text(Screens.dialog().getWindow().getDecorView(), R.id.message).startsWith("สลากหมายเลข 008366 ถูก"));

        // The last part of six characters counts; none gives the invalid-code dialog.
        page.findViewById(R.id.btn_qr_code).performClick();
        // In 985299-1-123450 two parts have six characters, and 123450 counts over the first prize
        // at the start.
        fragment.handleResult(new Result("985299-1-123450", null, null, BarcodeFormat.QR_CODE));
        assertTrue(Screens.text(Screens.dialog().getWindow().getDecorView(), R.id.message).startsWith("สลากหมายเลข 123450 ไม่ถูกรางวัล"));
        page.findViewById(R.id.btn_qr_code).performClick();
        // 12345 has only five characters, so no part qualifies and the invalid-code dialog with
        // its acknowledge button shows.
        fragment.handleResult(new Result("ab-12345-cd", null, null, BarcodeFormat.QR_CODE));
        Dialog invalid = Screens.dialog();
        assertEquals("คิวอาร์โค้ดไม่ถูกต้อง", Screens.text(invalid.getWindow().getDecorView(), R.id.title));
        assertEquals("รับทราบ", Screens.text(invalid.getWindow().getDecorView(), R.id.btn));
    }

    @Test
    public void shareWritesTheResultPictureAndStartsTheChooser() {
        MainActivity main = Screens.main();
        Dialog result = checkNumber(latest(main), "985299");
        ShadowContentResolver resolver = shadowOf(main.getContentResolver());
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // The test expects the result picture's insert at EXTERNAL_CONTENT_URI/1. The stream
        // registered there captures the JPEG bytes written to it.
        resolver.registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), picture);

        result.findViewById(R.id.btn_share).performClick();
        // Sharing starts a chooser that wraps an ACTION_SEND intent carrying the inserted image as
        // a JPEG stream.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // The inserted row is titled with the result prefix and the period, and a non-empty stream
        // shows the picture was written.
        assertEquals("ผลตรวจสลาก " + PERIOD, resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.TITLE));
        assertTrue(picture.size() > 0);
    }
}
