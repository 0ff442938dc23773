/*
 * Shows statistics for one of three periods chosen in a spinner: a list of period records and a
 * table that counts, for each digit 0 to 9, how many records contain it in four prize fields.
 * Choosing an item sets periodLabel and starts GetStatistic with that period's URL. Its background
 * step downloads JSON, and parseResult fills arrayList and responseBy; onPostExecute then, on the
 * main thread, fills the list and calls getData to rebuild the table. arrayList, responseBy,
 * periodLabel and statistic_num are shared across these steps, so getData must run only after a
 * successful parse.
 */
package com.cylenex.lottotoday.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.lottotoday.Adapter.StatisticAdapter;
import com.cylenex.lottotoday.Adapter.StatisticTableAdapter;
import com.cylenex.lottotoday.Model.Statistic;
import com.cylenex.lottotoday.Model.StatisticTable;
import com.cylenex.lottotoday.R;
import com.cylenex.lottotoday.Util.Constant;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own spinner listener, so every selection, including the first one the spinner
 * reports for its initial item, starts a new load.
 */
public class StatisticFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    /**
     * recyclerView lists the parsed records; table_recyclerView shows the four digit-count rows
     * that getData builds.
     */
    private RecyclerView recyclerView,table_recyclerView;
    private static final String TAG = "JSONSTATISTIC";
    /**
     * responseBy comes from the "by" value of the JSON response's first element. periodLabel is
     * set when an item is chosen and read only when the load finishes, to build the title.
     */
    private String responseBy,periodLabel;
    /**
     * Records from the latest parse, replaced by a new list each time. It is null until the first
     * parse, and getData counts over it.
     */
    private ArrayList<Statistic> arrayList;
    private LinearLayout loading_layout;
    private ProgressBar progressBar;
    private TextView loading_tv,titleBy;
    private Spinner spinner;
    TextView prize1Digit0, prize1Digit1,prize1Digit2,prize1Digit3,prize1Digit4,prize1Digit5,prize1Digit6,prize1Digit7,prize1Digit8,prize1Digit9;
    /**
     * Rows of the frequency table. getData() clears and refills them for each load it shows, so
     * switching periods, even before the last load has come back, never stacks old rows.
     */
    ArrayList<StatisticTable> statistic_num = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistic, container, false);
        spinner = view.findViewById(R.id.spinner);
        addSpinerItem();
        titleBy= view.findViewById(R.id.by_title);
        recyclerView = view.findViewById(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // A null-data adapter keeps the list empty until onPostExecute swaps in one built from
        // real records.
        StatisticAdapter adapter = new StatisticAdapter(null);
        recyclerView.setAdapter(adapter);
        loading_layout= view.findViewById(R.id.layout_progess);
        progressBar= view.findViewById(R.id.progressBar);
        loading_tv = view.findViewById(R.id.tv_loading);

        // The table gets no adapter here; getData attaches one after each successful load.
        table_recyclerView = view.findViewById(R.id.table_recyclerview);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false);
        table_recyclerView.setLayoutManager(layoutManager2);
        table_recyclerView.setHasFixedSize(true);
        table_recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        return view;
    }

    /**
     * Item order matters: onItemSelected maps positions 0, 1 and 2 to the all, month and day URLs,
     * so adding or reordering items here must be matched there.
     */
    private void addSpinerItem() {
        List<String> category = new ArrayList<String>();
        category.add(getString(R.string.statistic_all));
        category.add(getString(R.string.statistic_month));
        category.add(getString(R.string.statistic_day));

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity().getApplicationContext(),
                R.layout.simple_spinner_dropdown_item, category) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // The base view is cast to TextView, so the item layout's root must be a TextView.
                // The white text applies to the item shown in the closed spinner.
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setTextColor(getResources().getColor(R.color.white));

                return tv;
            }
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                // Drop-down rows are built by the base getView, so they use the same item layout
                // but without the white text.
                return super.getView(position, convertView, parent);
            }
        };

        // Drop down layout style
        dataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);
        // Set after the adapter, so the spinner's selection of position 0 reaches this fragment
        // and starts the first load.
        spinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
        // Each branch sets periodLabel before starting the task, because onPostExecute reads it
        // only when the result arrives. Any other position starts nothing.
        if (i == 0) {
            statistic_num.clear();
            periodLabel = getString(R.string.statistic_all);
            new GetStatistic().execute(Constant.STATISTICALL);
        } else if (i == 1) {
            statistic_num.clear();
            periodLabel = getString(R.string.next_period) + " " + getString(R.string.statistic_month);
            new GetStatistic().execute(Constant.STATISTICMONTH);
        } else if (i == 2) {
            statistic_num.clear();
            periodLabel = getString(R.string.next_period) + " " + getString(R.string.statistic_day);
            new GetStatistic().execute(Constant.STATISTICDAY);
        }

    }

    /**
     * For each of four prize fields, counts how many records contain each digit at least once, not
     * how many times it occurs, and stores the record count as all. Example: with two records
     * whose p1 values are "112345" and "109876", the first row gets num1 = 2, num0 = 1, num2 = 1
     * and all = 2. An empty arrayList gives four rows of zeros.
     */
    private void getData(){
        statistic_num.clear();

        int count_0 =0;
        int count_1 =0;
        int count_2 =0;
        int count_3 =0;
        int count_4 =0;
        int count_5 =0;
        int count_6 =0;
        int count_7 =0;
        int count_8 =0;
        int count_9 =0;
        //--------------------------------------- 1st prize -------------------------------------
         for(int i =0; i<arrayList.size();i++){
             Statistic model = arrayList.get(i);
            // matches must cover the whole string, so the (.*) on each side turns it into a
            // contains-this-digit test. Each digit is tested separately, so one record can add to
            // several counts.
            if(model.getP1().matches("(.*)" + "0" + "(.*)")){
                count_0 +=1;
            }
             if(model.getP1().matches("(.*)" + "1" + "(.*)")){
                 count_1 +=1;
             }
             if(model.getP1().matches("(.*)" + "2" + "(.*)")){
                 count_2 +=1;
             }
             if(model.getP1().matches("(.*)" + "3" + "(.*)")){
                 count_3 +=1;
             }
             if(model.getP1().matches("(.*)" + "4" + "(.*)")){
                 count_4 +=1;
             }
             if(model.getP1().matches("(.*)" + "5" + "(.*)")){
                 count_5 +=1;
             }
             if(model.getP1().matches("(.*)" + "6" + "(.*)")){
                 count_6 +=1;
             }
             if(model.getP1().matches("(.*)" + "7" + "(.*)")){
                 count_7 +=1;
             }
             if(model.getP1().matches("(.*)" + "8" + "(.*)")){
                 count_8 +=1;
             }
             if(model.getP1().matches("(.*)" + "9" + "(.*)")){
                 count_9 +=1;
             }
         }
        StatisticTable num_model = new StatisticTable();
        num_model.setPrize("รางวัลที่ 1");
        num_model.setNum0(count_0);
        num_model.setNum1(count_1);
        num_model.setNum2(count_2);
        num_model.setNum3(count_3);
        num_model.setNum4(count_4);
        num_model.setNum5(count_5);
        num_model.setNum6(count_6);
        num_model.setNum7(count_7);
        num_model.setNum8(count_8);
        num_model.setNum9(count_9);
        // all holds the record count, so each digit count in this row lies between 0 and all.
        num_model.setAll(arrayList.size());
        statistic_num.add(num_model);

        //------------------------------------------- 2 digit ---------------------------------------
        int count2_0 =0;
        int count2_1 =0;
        int count2_2 =0;
        int count2_3 =0;
        int count2_4 =0;
        int count2_5 =0;
        int count2_6 =0;
        int count2_7 =0;
        int count2_8 =0;
        int count2_9 =0;
        // Same containment count as the first block, over the b2 field of each record.
        for(int i =0; i<arrayList.size();i++){
            Statistic model = arrayList.get(i);
            if(model.getB2().matches("(.*)" + "0" + "(.*)")){
                count2_0 +=1;
            }
            if(model.getB2().matches("(.*)" + "1" + "(.*)")){
                count2_1 +=1;
            }
            if(model.getB2().matches("(.*)" + "2" + "(.*)")){
                count2_2 +=1;
            }
            if(model.getB2().matches("(.*)" + "3" + "(.*)")){
                count2_3 +=1;
            }
            if(model.getB2().matches("(.*)" + "4" + "(.*)")){
                count2_4 +=1;
            }
            if(model.getB2().matches("(.*)" + "5" + "(.*)")){
                count2_5 +=1;
            }
            if(model.getB2().matches("(.*)" + "6" + "(.*)")){
                count2_6 +=1;
            }
            if(model.getB2().matches("(.*)" + "7" + "(.*)")){
                count2_7 +=1;
            }
            if(model.getB2().matches("(.*)" + "8" + "(.*)")){
                count2_8 +=1;
            }
            if(model.getB2().matches("(.*)" + "9" + "(.*)")){
                count2_9 +=1;
            }
        }
        StatisticTable num_model2 = new StatisticTable();
        num_model2.setPrize("ท้าย 2 ตัว");
        num_model2.setNum0(count2_0);
        num_model2.setNum1(count2_1);
        num_model2.setNum2(count2_2);
        num_model2.setNum3(count2_3);
        num_model2.setNum4(count2_4);
        num_model2.setNum5(count2_5);
        num_model2.setNum6(count2_6);
        num_model2.setNum7(count2_7);
        num_model2.setNum8(count2_8);
        num_model2.setNum9(count2_9);
        num_model2.setAll(arrayList.size());
        statistic_num.add(num_model2);

        //------------------------------------------- 3 Forward ---------------------------------------
        int count_f3_0 =0;
        int count_f3_1 =0;
        int count_f3_2 =0;
        int count_f3_3 =0;
        int count_f3_4 =0;
        int count_f3_5 =0;
        int count_f3_6 =0;
        int count_f3_7 =0;
        int count_f3_8 =0;
        int count_f3_9 =0;
        // Same containment count over the f3 field.
        for(int i =0; i<arrayList.size();i++){
            Statistic model = arrayList.get(i);
            if(model.getF3().matches("(.*)" + "0" + "(.*)")){
                count_f3_0 +=1;
            }
            if(model.getF3().matches("(.*)" + "1" + "(.*)")){
                count_f3_1 +=1;
            }
            if(model.getF3().matches("(.*)" + "2" + "(.*)")){
                count_f3_2 +=1;
            }
            if(model.getF3().matches("(.*)" + "3" + "(.*)")){
                count_f3_3 +=1;
            }
            if(model.getF3().matches("(.*)" + "4" + "(.*)")){
                count_f3_4 +=1;
            }
            if(model.getF3().matches("(.*)" + "5" + "(.*)")){
                count_f3_5 +=1;
            }
            if(model.getF3().matches("(.*)" + "6" + "(.*)")){
                count_f3_6 +=1;
            }
            if(model.getF3().matches("(.*)" + "7" + "(.*)")){
                count_f3_7 +=1;
            }
            if(model.getF3().matches("(.*)" + "8" + "(.*)")){
                count_f3_8 +=1;
            }
            if(model.getF3().matches("(.*)" + "9" + "(.*)")){
                count_f3_9 +=1;
            }
        }
        StatisticTable num_model3 = new StatisticTable();
        num_model3.setPrize("หน้า 3 ตัว");
        num_model3.setNum0(count_f3_0);
        num_model3.setNum1(count_f3_1);
        num_model3.setNum2(count_f3_2);
        num_model3.setNum3(count_f3_3);
        num_model3.setNum4(count_f3_4);
        num_model3.setNum5(count_f3_5);
        num_model3.setNum6(count_f3_6);
        num_model3.setNum7(count_f3_7);
        num_model3.setNum8(count_f3_8);
        num_model3.setNum9(count_f3_9);
        num_model3.setAll(arrayList.size());
        statistic_num.add(num_model3);
        //------------------------------------------- 3 Backward ---------------------------------------
        int count_b3_0 =0;
        int count_b3_1 =0;
        int count_b3_2 =0;
        int count_b3_3 =0;
        int count_b3_4 =0;
        int count_b3_5 =0;
        int count_b3_6 =0;
        int count_b3_7 =0;
        int count_b3_8 =0;
        int count_b3_9 =0;
        // Same containment count over the b3 field.
        for(int i =0; i<arrayList.size();i++){
            Statistic model = arrayList.get(i);
            if(model.getB3().matches("(.*)" + "0" + "(.*)")){
                count_b3_0 +=1;
            }
            if(model.getB3().matches("(.*)" + "1" + "(.*)")){
                count_b3_1 +=1;
            }
            if(model.getB3().matches("(.*)" + "2" + "(.*)")){
                count_b3_2 +=1;
            }
            if(model.getB3().matches("(.*)" + "3" + "(.*)")){
                count_b3_3 +=1;
            }
            if(model.getB3().matches("(.*)" + "4" + "(.*)")){
                count_b3_4 +=1;
            }
            if(model.getB3().matches("(.*)" + "5" + "(.*)")){
                count_b3_5 +=1;
            }
            if(model.getB3().matches("(.*)" + "6" + "(.*)")){
                count_b3_6 +=1;
            }
            if(model.getB3().matches("(.*)" + "7" + "(.*)")){
                count_b3_7 +=1;
            }
            if(model.getB3().matches("(.*)" + "8" + "(.*)")){
                count_b3_8 +=1;
            }
            if(model.getB3().matches("(.*)" + "9" + "(.*)")){
                count_b3_9 +=1;
            }
        }
        StatisticTable num_model4 = new StatisticTable();
        num_model4.setPrize("ท้าย 3 ตัว");
        num_model4.setNum0(count_b3_0);
        num_model4.setNum1(count_b3_1);
        num_model4.setNum2(count_b3_2);
        num_model4.setNum3(count_b3_3);
        num_model4.setNum4(count_b3_4);
        num_model4.setNum5(count_b3_5);
        num_model4.setNum6(count_b3_6);
        num_model4.setNum7(count_b3_7);
        num_model4.setNum8(count_b3_8);
        num_model4.setNum9(count_b3_9);
        num_model4.setAll(arrayList.size());
        statistic_num.add(num_model4);


        // A new adapter over statistic_num is attached only after all four rows are added, so the
        // table shows them in the order they were appended.
        StatisticTableAdapter table_adapter = new StatisticTableAdapter(statistic_num);
        table_recyclerView.setAdapter(table_adapter);

    }
    private class GetStatistic extends AsyncTask<String, Integer, Integer> {

        @Override
        protected void onPreExecute() {
         // The loading overlay covers the old data while a new period loads, with the progress
         // bar and text that an earlier failure replaced.
         loading_layout.setVisibility(View.VISIBLE);
         // Restored here because the failure branch of onPostExecute hides the bar and leaves the
         // error text in place.
         progressBar.setVisibility(View.VISIBLE);
         loading_tv.setText(R.string.loading);
        }

        @Override
        protected Integer doInBackground(String... params) {
            // result stays 0 on any exception, so a network error, a non-200 status or a parse
            // failure all reach the error branch of onPostExecute.
            Integer result = 0;
            HttpURLConnection urlConnection;
            try {
                 URL url = new URL(params[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                // getResponseCode sends the request. Only HTTP 200 goes on to read the body; any
                // other status returns 0 without parsing.
                int statusCode = urlConnection.getResponseCode();
                 if (statusCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader r = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    // Lines are joined without separators, which JSON parsing tolerates.
                    while ((line = r.readLine()) != null) {
                        response.append(line);
                    }
                    // parseResult runs on this background thread and writes arrayList and
                    // responseBy. onPostExecute reads them on the main thread after this method
                    // returns. result becomes 1 only if parsing did not throw.
                    parseResult(response.toString());
                    result = 1; // Successful
                 } else {
                    result = 0; // Failed
                 }
            } catch (Exception e) {
                Log.d(TAG, e.getLocalizedMessage());
            }
            return result;
        }

        @Override
        protected void onPostExecute(Integer result) {
            // Nothing is shown once the fragment has left its activity, as getString needs it.
            if (!isAdded()) return;
            // On success the title, list and table are rebuilt and the overlay hidden. getData
            // runs last, so the table is counted from the same arrayList the list now shows.
            if (result == 1) {
                // The menu string is joined directly to periodLabel, then a space and responseBy.
                titleBy.setText(getString(R.string.menu_statistic)+periodLabel+" "+responseBy);
                StatisticAdapter adaptor = new StatisticAdapter(arrayList);
                recyclerView.setAdapter(adaptor);
                loading_layout.setVisibility(View.GONE);
                getData();

            } else {
                // Hides only the progress bar and keeps the overlay up with the error text,
                // covering any older data until the next selection's onPreExecute brings the bar
                // back.
                progressBar.setVisibility(View.GONE);
                loading_layout.setVisibility(View.VISIBLE);
                loading_tv.setText(getString(R.string.load_error));
            }
        }
    }

    /**
     * Nothing is cleared or reloaded here, so the last loaded data stays on screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    private void parseResult(String result) {
        try {

            JSONObject response = new JSONObject(result);
            // The expected shape is a "response" array whose element 0 holds "by" and whose
            // element 1 holds the "period" array. A missing element yields null, and the next
            // dereference throws.
            JSONArray posts = response.optJSONArray("response");
            JSONObject object=null;
            int i=0;
            responseBy=posts.optJSONObject(0).optString("by");
            // A new list is assigned before the loop. If a later record throws, this partial list
            // stays in the field, but the load still reports failure and nothing is shown from it.
            arrayList = new ArrayList<>();
            JSONArray posts_period = posts.optJSONObject(1).optJSONArray("period");
            for (i = 0; i < posts_period.length(); i++) {

                // optJSONObject gives null for an entry that is not an object, and the calls below
                // then throw, which fails the load.
                object = posts_period.optJSONObject(i);
                Statistic post = new Statistic();
                // A missing period_name becomes "" via optString. The digit fields below use
                // getString and throw instead, which fails the load.
                post.setPeriod(object.optString("period_name"));
                post.setP1(object.getString("p1"));
                post.setB2(object.getString("b2"));
                post.setF3(object.getString("f3"));
                post.setB3(object.getString("b3"));
                arrayList.add(post);
            }
        } catch (JSONException e) {
            // Fails the load, as a missing array does, instead of showing a partial list.
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
    }
    /**
     * Adds nothing beyond the base class. A result that arrives after the fragment has left its
     * activity is handled by the isAdded check in onPostExecute.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
