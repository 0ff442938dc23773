/*
 * Robolectric tests of MainActivity's statistic tab (pager position 3) and analysis tab (position
 * 4), plus two adapters bound by hand. The tab tests wait on row counts or texts through Screens,
 * switch the spinner between sets of draws, and check the title, the draw list and the four-row
 * digit table. Other tests replace statistic JSON files through Screens.write to feed edited, tiny
 * or empty sets, restoring them in finally. The adapter tests build StatisticTableAdapter and
 * TypeAdapter directly against a MainActivity context to check colour thresholds and click
 * delivery.
 */
package com.cylenex.lottotoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.lottotoday.Adapter.StatisticTableAdapter;
import com.cylenex.lottotoday.Adapter.TypeAdapter;
import com.cylenex.lottotoday.Fragment.StatisticFragment;
import com.cylenex.lottotoday.Model.SectionDataModel;
import com.cylenex.lottotoday.Model.SingleItemModel;
import com.cylenex.lottotoday.Model.StatisticTable;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatisticTest {

    /**
     * Waits for the AsyncTask pool to stay idle, so a load from one test does not land in the
     * next.
     */
    @After
    public void drain() {
        Screens.drain();
    }

    /**
     * Counts items in the list's adapter, or 0 while the fragment has set none yet, so it can be
     * polled from the first frame.
     */
    static int rows(View page) {
        RecyclerView list = page.findViewById(R.id.recycler);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void eachPeriodChoiceLoadsItsListTitleAndDigitTable() {
        MainActivity main = Screens.main();
        // The sample's full set holds eight draws.
        View page = Screens.tab(main, 3, v -> rows(v) == 8);
        assertEquals("สถิติ ทุกงวด ข้อมูลจากสลากกินแบ่งรัฐบาล ทุกงวด", Screens.text(page, R.id.by_title));
        RecyclerView list = page.findViewById(R.id.recycler);
        // The adapter count can be reached before layout; child views must exist before
        // getChildAt(0) is read.
        Screens.waitUntil(() -> list.getChildCount() == 8);
        assertEquals(Arrays.asList("1 กุมภาพันธ์ 2564", "985299", "66", "819", "989"), Screens.texts(list.getChildAt(0)));
        RecyclerView table = page.findViewById(R.id.table_recyclerview);
        // One table row per prize kind; the labels are checked below.
        assertEquals(4, table.getChildCount());
        // A row is its label followed by ten counts, one per digit from 0 to 9.
        assertEquals(Arrays.asList("รางวัลที่ 1", "4", "4", "4", "3", "0", "5", "4", "3", "3", "7"), Screens.texts(table.getChildAt(0)));
        assertEquals("ท้าย 2 ตัว", Screens.texts(table.getChildAt(1)).get(0));
        assertEquals("หน้า 3 ตัว", Screens.texts(table.getChildAt(2)).get(0));
        assertEquals("ท้าย 3 ตัว", Screens.texts(table.getChildAt(3)).get(0));

        Spinner spinner = page.findViewById(R.id.spinner);
        // Each spinner position loads another set of draws; drain waits for the background load
        // rather than for any text.
        spinner.setSelection(1);
        Screens.drain();
        assertEquals("สถิติ งวดถัดไป ตามเดือน ข้อมูลงวดเดือนมกราคมและกุมภาพันธ์", Screens.text(page, R.id.by_title));
        // The month set holds four draws, and the table still has four rows, one per prize kind.
        assertEquals(4, rows(page));
        assertEquals(4, table.getAdapter().getItemCount());
        spinner.setSelection(2);
        Screens.drain();
        assertEquals("สถิติ งวดถัดไป ตามวัน ข้อมูลงวดวันที่ 1", Screens.text(page, R.id.by_title));
        assertEquals(4, rows(page));
        assertEquals(4, table.getAdapter().getItemCount());

        // A second pick before the first load has come back: the table keeps its four rows.
        StatisticFragment fragment = (StatisticFragment) Screens.page(main, 3);
        // Called directly and back to back, with no looper run between them; the title must end on
        // the later choice.
        fragment.onItemSelected(spinner, null, 1, 1);
        fragment.onItemSelected(spinner, null, 2, 2);
        Screens.drain();
        assertEquals("สถิติ งวดถัดไป ตามวัน ข้อมูลงวดวันที่ 1", Screens.text(page, R.id.by_title));
        assertEquals(4, table.getAdapter().getItemCount());
    }

    @Test
    public void aDrawWithoutItsFirstPrizeShowsTheLoadError() throws Exception {
        Path all = DeviceLikeApplication.data().resolve("statistic/all.json");
        String sample = Files.readString(all);
        JsonObject edited = JsonParser.parseString(sample).getAsJsonObject();
        // Removes p1 from the second period of the response's second element.
        edited.getAsJsonArray("response").get(1).getAsJsonObject().getAsJsonArray("period").get(1).getAsJsonObject().remove("p1");
        Screens.write(all, edited.toString());
        try {
            // Waits until tv_loading shows the load_error string instead of waiting for rows.
            View page = Screens.tab(Screens.main(), 3, v -> Screens.text(v, R.id.tv_loading).equals(v.getContext().getString(R.string.load_error)));
            assertEquals(View.GONE, page.findViewById(R.id.progressBar).getVisibility());
        } finally {
            Screens.write(all, sample);
        }
    }

    @Test
    public void digitsAreColouredByTheirShareOfDraws() {
        MainActivity main = Screens.main();
        // Against a total of 100, the counts 49, 50, 70 and 71 test where tinting starts and where
        // it changes: 49 gets no background, 50 and 70 yellow, 71 green.
        StatisticTable row = new StatisticTable();
        row.setPrize("รางวัลที่ 1");
        row.setAll(100);
        row.setNum0(49);
        row.setNum1(50);
        row.setNum2(70);
        row.setNum3(71);
        StatisticTableAdapter adapter = new StatisticTableAdapter(Collections.singletonList(row));
        // The FrameLayout serves only as the parent for inflating the row.
        StatisticTableAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(main), 0);
        adapter.onBindViewHolder(holder, 0);

        assertNull(holder.itemView.findViewById(R.id.n0).getBackground());
        int yellow = main.getColor(R.color.yellow_1);
        assertEquals(yellow, ((ColorDrawable) holder.itemView.findViewById(R.id.n1).getBackground()).getColor());
        assertEquals(yellow, ((ColorDrawable) holder.itemView.findViewById(R.id.n2).getBackground()).getColor());
        assertEquals(main.getColor(R.color.grenn), ((ColorDrawable) holder.itemView.findViewById(R.id.n3).getBackground()).getColor());
        assertEquals("71", ((TextView) holder.itemView.findViewById(R.id.n3)).getText().toString());

        // The same row, reused for low counts, loses its tint.
        row.setNum3(10);
        // Rebinding the same holder with 10 must clear the background and set the text colour back
        // to that of the prize label, so each bind has to reset both.
        adapter.onBindViewHolder(holder, 0);
        assertNull(holder.itemView.findViewById(R.id.n3).getBackground());
        assertEquals(((TextView) holder.itemView.findViewById(R.id.prize)).getCurrentTextColor(),
                ((TextView) holder.itemView.findViewById(R.id.n3)).getCurrentTextColor());
    }

    @Test
    public void aTappedSectionRowReachesItsListener() {
        MainActivity main = Screens.main();
        SectionDataModel section = new SectionDataModel();
        List<SectionDataModel> tapped = new ArrayList<>();
        TypeAdapter adapter = new TypeAdapter(main, new ArrayList<>(Collections.singletonList(section)), new TypeAdapter.RecyclerViewDataAdapterListener() {
            @Override
            public void onRecyclerViewDataSelected(SectionDataModel data) {
                tapped.add(data);
            }

            @Override
            public void onListDataSelected(SingleItemModel itemList) {
            }
        });
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(adapter);
        // Measuring and laying out make the RecyclerView create its child views; without this,
        // getChildAt(0) has nothing to return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // A click on the row's own view must reach onRecyclerViewDataSelected with that row's
        // section.
        list.getChildAt(0).performClick();
        assertEquals(Collections.singletonList(section), tapped);
    }

    @Test
    public void analysisShowsEachSetsDigitsThatPassInTwoFields() {
        // Waits on the day text, the last of the three sets.
        View page = Screens.tab(Screens.main(), 4, v -> !Screens.text(v, R.id.tv_by_day).isEmpty());
        assertEquals("เลขเด่นจากทุกงวด ข้อมูลจากสลากกินแบ่งรัฐบาล ทุกงวด", Screens.text(page, R.id.tv_by_period));
        // Each digit is written after four spaces, in ascending order.
        assertEquals("    6", Screens.text(page, R.id.tv_number_by_period));
        assertEquals("เลขเด่นตามเดือน ข้อมูลงวดเดือนมกราคมและกุมภาพันธ์", Screens.text(page, R.id.tv_by_month));
        assertEquals("    1    6    8    9", Screens.text(page, R.id.tv_number_by_month));
        assertEquals("เลขเด่นตามวัน ข้อมูลงวดวันที่ 1", Screens.text(page, R.id.tv_by_day));
        assertEquals("    0    2    5    8    9", Screens.text(page, R.id.tv_number_by_day));
    }

    @Test
    public void aDigitPassingInOneFieldOnlyIsNotShown() throws Exception {
        Path all = DeviceLikeApplication.data().resolve("statistic/all.json");
        String sample = Files.readString(all);
        // A two-draw set whose p1, b2, f3 and b3 values place each digit in a different number of
        // fields.
        Screens.write(all, "{\"response\":[{\"by\":\"ชุดทดสอบ\"},{\"period\":["
                + "{\"period_name\":\"ก\",\"p1\":\"111111\",\"b2\":\"22\",\"f3\":\"333\",\"b3\":\"222\"},"
                + "{\"period_name\":\"ข\",\"p1\":\"121212\",\"b2\":\"20\",\"f3\":\"303\",\"b3\":\"245\"}]}]}");
        try {
            // Only all.json is edited, so the test waits on the period text alone.
            View page = Screens.tab(Screens.main(), 4, v -> !Screens.text(v, R.id.tv_by_period).isEmpty());
            // 1, 3, 4 and 5 pass in one field each; 0 passes in two, 2 in three.
            assertEquals("    0    2", Screens.text(page, R.id.tv_number_by_period));
        } finally {
            Screens.write(all, sample);
        }
    }

    @Test
    public void setsWithNoDrawsShowNoDigits() throws Exception {
        List<Path> files = new ArrayList<>();
        List<String> samples = new ArrayList<>();
        // Each of the three sets becomes a by value with an empty period list.
        for (String set : Arrays.asList("all", "month", "day")) {
            Path file = DeviceLikeApplication.data().resolve("statistic/" + set + ".json");
            files.add(file);
            samples.add(Files.readString(file));
            Screens.write(file, "{\"response\":[{\"by\":\"ว่าง\"},{\"period\":[]}]}");
        }
        try {
            MainActivity main = Screens.main();
            View page = Screens.tab(main, 4, v -> !Screens.text(v, R.id.tv_by_day).isEmpty());
            // The title is still built from the by value when there are no draws.
            assertEquals("เลขเด่นตามวัน ว่าง", Screens.text(page, R.id.tv_by_day));
            // The statistic tab beside it shows its table with no draws counted.
            RecyclerView table = Screens.page(main, 3).getView().findViewById(R.id.table_recyclerview);
            // Even with no draws, the table keeps its four rows, with every count 0.
            Screens.waitUntil(() -> table.getChildCount() == 4);
            assertEquals(Arrays.asList("รางวัลที่ 1", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"), Screens.texts(table.getChildAt(0)));
            // With no draws, none of the three sets shows a digit.
            assertEquals("", Screens.text(page, R.id.tv_number_by_period) + Screens.text(page, R.id.tv_number_by_month)
                    + Screens.text(page, R.id.tv_number_by_day));
        } finally {
            // Restores all three files, even if an assertion failed.
            for (int i = 0; i < files.size(); i++) Screens.write(files.get(i), samples.get(i));
        }
    }

}
