/*
 * Drives the news tab at index 5 against the server replacement's news/news.json. A loaded list
 * shows its titles and opens an item's link, and a missing file leaves only the load-error text.
 */
package com.cylenex.lottotoday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.lottotoday.Util.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @After
    public void drain() {
        Screens.drain();
    }

    @Test
    public void newsTabListsTitlesAndATapOpensTheLink() {
        MainActivity main = Screens.main();
        // The tab counts as loaded once the RecyclerView has laid out the three sample items.
        View page = Screens.tab(main, 5, v -> ((RecyclerView) v.findViewById(R.id.recycler_news)).getChildCount() == 3);
        assertEquals(Arrays.asList("ผลสลากกินแบ่งรัฐบาล งวด 1 กุมภาพันธ์ 2564", "เลขเด่นงวดหน้าจากสถิติย้อนหลัง",
                "วิธีขึ้นเงินรางวัลสลากกินแบ่งรัฐบาล"), Screens.texts(page));

        ((RecyclerView) page.findViewById(R.id.recycler_news)).getChildAt(1).performClick();
        // NewsFragment.onItemSelected starts ACTION_VIEW on the tapped item's link, here that of
        // the second sample item.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Constant.SERVER + "pages/news_2.html", open.getDataString());
    }

    @Test
    public void failedCallShowsTheLoadError() throws Exception {
        Path news = DeviceLikeApplication.data().resolve("news/news.json");
        Path away = news.resolveSibling("away.json");
        Files.move(news, away);
        try {
            // With news.json moved aside the call fails. showLoadError hides the progress bar, so
            // the page's only text is the load error.
            View page = Screens.tab(Screens.main(), 5, v -> Screens.texts(v).contains("โหลดข้อมูลไม่สำเร็จ"));
            assertEquals(Arrays.asList("โหลดข้อมูลไม่สำเร็จ"), Screens.texts(page));
        } finally {
            Files.move(away, news);
        }
    }
}
