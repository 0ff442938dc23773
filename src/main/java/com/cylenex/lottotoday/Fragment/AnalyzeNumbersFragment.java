/*
 * Fetches three sets of records from web endpoints, one after another. For each set it shows the
 * digits that occur in at least half of the records in two or more of the four number fields.
 * onViewCreated starts GetAnalyzeByAll. Each task downloads and parses its JSON on a background
 * thread into that set's list and label field. On success, its onPostExecute on the main thread
 * writes the label, runs the matching getDataBy method and starts the next task, month and then
 * day. A failed fetch or parse ends the chain there, so the later views keep their layout text.
 */
package com.cylenex.lottotoday.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cylenex.lottotoday.Model.Statistic;
import com.cylenex.lottotoday.R;
import com.cylenex.lottotoday.Util.Constant;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyzeNumbersFragment extends Fragment {

    /**
     * Log tag for the failures caught in each task's doInBackground.
     */
    private static final String TAG ="JSONSTATISTIC";
    /**
     * Bound again in each onCreateView, so a task that finishes later writes into whatever view
     * exists at that moment.
     */
    TextView tvByAllPeriod,tvByMonth
            ,tvByDay,tvNumByAllPeriod,tvNumByMonth,tvNumByDay;
    /**
     * Each holds the "by" value from the first element of its response array. It is written by the
     * background parse and shown after the matching label string in onPostExecute. Each stays null
     * until its set has been parsed once.
     */
    private String periodAll,periodMonth,periodDay;
    /**
     * Filled on a background thread by parseResultAllPeriod. Read on the main thread by
     * getDataByAll only after that task's doInBackground has returned. Each parse clears it first,
     * so a fetch run again when the view is recreated does not add to the records already held.
     */
    private ArrayList<Statistic> arrayListAll = new ArrayList<>();
    /**
     * Same lifecycle as arrayListAll: filled by parseResultMonth on GetAnalyzeByMonth's worker
     * thread and read by getDataByMonth once that task has succeeded.
     */
    private ArrayList<Statistic> arrayListMonth = new ArrayList<>();
    /**
     * Filled by parseResultDay and read by getDataByDay, with the same clear-then-fill rule as the
     * other two lists.
     */
    private ArrayList<Statistic> arrayListDay = new ArrayList<>();

    public AnalyzeNumbersFragment() {
        // Required empty public constructor
    }


    /**
     * Only inflates and binds views. The fetching waits for onViewCreated, so the TextViews exist
     * before any task can report back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_analyze_numbers, container, false);

        // Label views, each set to a string resource followed by the period text of its set.
        tvByAllPeriod = view.findViewById(R.id.tv_by_period);
        tvByMonth = view.findViewById(R.id.tv_by_month);
        tvByDay = view.findViewById(R.id.tv_by_day);

        // Result views, each set by one getDataBy method to the digits that passed.
        tvNumByAllPeriod = view.findViewById(R.id.tv_number_by_period);
        tvNumByMonth = view.findViewById(R.id.tv_number_by_month);
        tvNumByDay = view.findViewById(R.id.tv_number_by_day);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts only the first of three chained fetches. The month and day tasks are launched
        // from the previous task's onPostExecute, so the three requests never overlap. Because
        // this runs on every view creation, returning to the fragment repeats the whole chain.
        new GetAnalyzeByAll().execute(Constant.STATISTICALL);


    }

    /**
     * For each of the fields p1, b2, f3 and b3, counts how many records contain each digit. It
     * keeps the digits found in at least half the records of a field and shows those that passed
     * in two or more fields. It must run on the main thread after parseResultAllPeriod has filled
     * arrayListAll, because it writes tvNumByAllPeriod.
     */
    private void getDataByAll(){
        // Forty counters, one per field and digit. All start at zero on each call, so a rerun
        // never adds to earlier totals.
        int p1Count0=0,p1Count1=0,p1Count2=0,p1Count3=0,p1Count4=0,p1Count5=0,p1Count6=0,p1Count7=0,p1Count8=0,p1Count9=0;
        int b2Count0=0,b2Count1=0,b2Count2=0,b2Count3=0,b2Count4=0,b2Count5=0,b2Count6=0,b2Count7=0,b2Count8=0,b2Count9=0;
        int f3Count0=0,f3Count1=0,f3Count2=0,f3Count3=0,f3Count4=0,f3Count5=0,f3Count6=0,f3Count7=0,f3Count8=0,f3Count9=0;
        int b3Count0=0,b3Count1=0,b3Count2=0,b3Count3=0,b3Count4=0,b3Count5=0,b3Count6=0,b3Count7=0,b3Count8=0,b3Count9=0;
        Statistic statistic;

        for (int i=0;i<arrayListAll.size();i++){
            statistic = arrayListAll.get(i);
            // matches needs the whole string to fit, and the two (.*) groups let the digit sit
            // anywhere, so this tests whether p1 contains a 0. A record adds at most one per digit
            // per field: a p1 of "100" adds one to p1Count0 and one to p1Count1, not two to
            // p1Count0.
            if (statistic.getP1().matches("(.*)0(.*)")){
                p1Count0++;
            }
            if (statistic.getP1().matches("(.*)1(.*)")){
                p1Count1++;
            }
            if (statistic.getP1().matches("(.*)2(.*)")){
                p1Count2++;
            }
            if (statistic.getP1().matches("(.*)3(.*)")){
                p1Count3++;
            }
            if (statistic.getP1().matches("(.*)4(.*)")){
                p1Count4++;
            }
            if (statistic.getP1().matches("(.*)5(.*)")){
                p1Count5++;
            }
            if (statistic.getP1().matches("(.*)6(.*)")){
                p1Count6++;
            }
            if (statistic.getP1().matches("(.*)7(.*)")){
                p1Count7++;
            }
            if (statistic.getP1().matches("(.*)8(.*)")){
                p1Count8++;
            }
            if (statistic.getP1().matches("(.*)9(.*)")){
                p1Count9++;
            }
        }

        // The same ten tests on b2. Each field gets its own pass over the list, so the four
        // fields' counts never mix.
        for (int i=0;i<arrayListAll.size();i++){
            statistic = arrayListAll.get(i);
            if (statistic.getB2().matches("(.*)0(.*)")){
                b2Count0++;
            }
            if (statistic.getB2().matches("(.*)1(.*)")){
                b2Count1++;
            }
            if (statistic.getB2().matches("(.*)2(.*)")){
                b2Count2++;
            }
            if (statistic.getB2().matches("(.*)3(.*)")){
                b2Count3++;
            }
            if (statistic.getB2().matches("(.*)4(.*)")){
                b2Count4++;
            }
            if (statistic.getB2().matches("(.*)5(.*)")){
                b2Count5++;
            }
            if (statistic.getB2().matches("(.*)6(.*)")){
                b2Count6++;
            }
            if (statistic.getB2().matches("(.*)7(.*)")){
                b2Count7++;
            }
            if (statistic.getB2().matches("(.*)8(.*)")){
                b2Count8++;
            }
            if (statistic.getB2().matches("(.*)9(.*)")){
                b2Count9++;
            }
        }

        // The same tests on f3.
        for (int i=0;i<arrayListAll.size();i++){
            statistic = arrayListAll.get(i);
            if (statistic.getF3().matches("(.*)0(.*)")){
                f3Count0++;
            }
            if (statistic.getF3().matches("(.*)1(.*)")){
                f3Count1++;
            }
            if (statistic.getF3().matches("(.*)2(.*)")){
                f3Count2++;
            }
            if (statistic.getF3().matches("(.*)3(.*)")){
                f3Count3++;
            }
            if (statistic.getF3().matches("(.*)4(.*)")){
                f3Count4++;
            }
            if (statistic.getF3().matches("(.*)5(.*)")){
                f3Count5++;
            }
            if (statistic.getF3().matches("(.*)6(.*)")){
                f3Count6++;
            }
            if (statistic.getF3().matches("(.*)7(.*)")){
                f3Count7++;
            }
            if (statistic.getF3().matches("(.*)8(.*)")){
                f3Count8++;
            }
            if (statistic.getF3().matches("(.*)9(.*)")){
                f3Count9++;
            }
        }

        // The same tests on b3. This is the last field counted.
        for (int i=0;i<arrayListAll.size();i++){
            statistic = arrayListAll.get(i);
            if (statistic.getB3().matches("(.*)0(.*)")){
                b3Count0++;
            }
            if (statistic.getB3().matches("(.*)1(.*)")){
                b3Count1++;
            }
            if (statistic.getB3().matches("(.*)2(.*)")){
                b3Count2++;
            }
            if (statistic.getB3().matches("(.*)3(.*)")){
                b3Count3++;
            }
            if (statistic.getB3().matches("(.*)4(.*)")){
                b3Count4++;
            }
            if (statistic.getB3().matches("(.*)5(.*)")){
                b3Count5++;
            }
            if (statistic.getB3().matches("(.*)6(.*)")){
                b3Count6++;
            }
            if (statistic.getB3().matches("(.*)7(.*)")){
                b3Count7++;
            }
            if (statistic.getB3().matches("(.*)8(.*)")){
                b3Count8++;
            }
            if (statistic.getB3().matches("(.*)9(.*)")){
                b3Count9++;
            }
        }
        // Receives each digit once for every field in which it passes. It therefore holds at most
        // forty entries, and any digit appears at most four times.
        ArrayList<Integer> numberResult = new ArrayList<>();

        // A successful fetch can still deliver zero records. An empty list counts as one record
        // here, so no digit passes and the divisions below never divide by zero.
        int arraySize = Math.max(arrayListAll.size(), 1);

        // With integer division, count*100/size >= 50 holds exactly when twice the count is at
        // least the size. With 7 records, a count of 4 gives 400/7 = 57 and passes, while 3 gives
        // 300/7 = 42 and fails. With 10 records, a count of 5 gives exactly 50 and passes.
        if (p1Count0*100/arraySize >= 50){
            numberResult.add(0);
        }
        if (p1Count1*100/arraySize >= 50){
            numberResult.add(1);
        }
        if (p1Count2*100/arraySize >= 50){
            numberResult.add(2);
        }
        if (p1Count3*100/arraySize >= 50){
            numberResult.add(3);
        }
        if (p1Count4*100/arraySize >= 50){
            numberResult.add(4);
        }
        if (p1Count5*100/arraySize >= 50){
            numberResult.add(5);
        }
        if (p1Count6*100/arraySize >= 50){
            numberResult.add(6);
        }
        if (p1Count7*100/arraySize >= 50){
            numberResult.add(7);
        }
        if (p1Count8*100/arraySize >= 50){
            numberResult.add(8);
        }
        if (p1Count9*100/arraySize >= 50){
            numberResult.add(9);
        }
        // Fields are added in the order p1, f3, b3, b2. The sort below removes any effect of that
        // order on the shown text.
        if (f3Count0*100/arraySize >= 50){
            numberResult.add(0);
        }
        if (f3Count1*100/arraySize >= 50){
            numberResult.add(1);
        }
        if (f3Count2*100/arraySize >= 50){
            numberResult.add(2);
        }
        if (f3Count3*100/arraySize >= 50){
            numberResult.add(3);
        }
        if (f3Count4*100/arraySize >= 50){
            numberResult.add(4);
        }
        if (f3Count5*100/arraySize >= 50){
            numberResult.add(5);
        }
        if (f3Count6*100/arraySize >= 50){
            numberResult.add(6);
        }
        if (f3Count7*100/arraySize >= 50){
            numberResult.add(7);
        }
        if (f3Count8*100/arraySize >= 50){
            numberResult.add(8);
        }
        if (f3Count9*100/arraySize >= 50){
            numberResult.add(9);
        }
        if (b3Count0*100/arraySize >= 50){
            numberResult.add(0);
        }
        if (b3Count1*100/arraySize >= 50){
            numberResult.add(1);
        }
        if (b3Count2*100/arraySize >= 50){
            numberResult.add(2);
        }
        if (b3Count3*100/arraySize >= 50){
            numberResult.add(3);
        }
        if (b3Count4*100/arraySize >= 50){
            numberResult.add(4);
        }
        if (b3Count5*100/arraySize >= 50){
            numberResult.add(5);
        }
        if (b3Count6*100/arraySize >= 50){
            numberResult.add(6);
        }
        if (b3Count7*100/arraySize >= 50){
            numberResult.add(7);
        }
        if (b3Count8*100/arraySize >= 50){
            numberResult.add(8);
        }
        if (b3Count9*100/arraySize >= 50){
            numberResult.add(9);
        }
        if (b2Count0*100/arraySize >= 50){
            numberResult.add(0);
        }
        if (b2Count1*100/arraySize >= 50){
            numberResult.add(1);
        }
        if (b2Count2*100/arraySize >= 50){
            numberResult.add(2);
        }
        if (b2Count3*100/arraySize >= 50){
            numberResult.add(3);
        }
        if (b2Count4*100/arraySize >= 50){
            numberResult.add(4);
        }
        if (b2Count5*100/arraySize >= 50){
            numberResult.add(5);
        }
        if (b2Count6*100/arraySize >= 50){
            numberResult.add(6);
        }
        if (b2Count7*100/arraySize >= 50){
            numberResult.add(7);
        }
        if (b2Count8*100/arraySize >= 50){
            numberResult.add(8);
        }
        if (b2Count9*100/arraySize >= 50){
            numberResult.add(9);
        }

        // Sorting puts equal digits next to each other and makes the shown digits ascend.
        Collections.sort(numberResult);
        // Logs how many field-digit pairs passed before duplicates are folded.
        Log.d("123456","numberResult size :"+numberResult.size());
        StringBuilder stringBuilder = new StringBuilder();
        // A digit is appended at its first pair of equal entries only. So a digit that passed in
        // two or more fields is written once, and one that passed in a single field is not written.
        // For example, sorted [1,1,3,3,3] yields "    1    3".
        for (int i = 0; i < numberResult.size(); i++) {
            // Pairs each entry with every later one. A digit that passed in three fields meets an
            // equal partner three times, and the indexOf check below drops the repeats.
            for (int j = i + 1; j < numberResult.size(); j++) {
                // == compares Integer objects here. It holds for 0 to 9 because autoboxing returns
                // cached instances for small values. The separators are spaces only, so indexOf
                // can match only a digit written earlier.
                if (numberResult.get(i) == numberResult.get(j) && stringBuilder.indexOf(numberResult.get(j).toString()) < 0) {
                    stringBuilder.append("    ").append(numberResult.get(j).toString());
                }
            }
        }
        // An empty builder clears the view when no digit passed in two fields.
        tvNumByAllPeriod.setText(stringBuilder);
        Log.d("123456","ผลวิเคราะห์เลขน่าจะออกในงวดหน้า :"+ stringBuilder );

    }

    /**
     * Runs on GetAnalyzeByAll's worker thread. It expects an object whose "response" array has the
     * label object at index 0 and an object holding the "period" records at index 1. A missing
     * array or element raises a NullPointerException, which reaches the catch in doInBackground
     * and leaves the result at 0, like the wrapped JSONException does.
     */
    private void parseResultAllPeriod(String data){
        try {
            arrayListAll.clear();
            JSONObject rootObject = new JSONObject(data);
            JSONArray jsonArray = rootObject.optJSONArray("response");

            JSONObject obj = jsonArray.optJSONObject(0);
            // optString gives an empty string when "by" is absent, and the label then shows
            // without period text.
            periodAll = obj.optString("by");

            obj = jsonArray.optJSONObject(1);
            JSONArray jsonArrayContent = obj.optJSONArray("period");
            JSONObject objContent;
            Statistic statistic;
            for (int i=0;i<jsonArrayContent.length();i++){
                objContent = jsonArrayContent.optJSONObject(i);

                statistic = new Statistic();
                // period_name is read leniently with optString and is not used by the analysis.
                // The four number fields use getString, which throws when a key is missing, so one
                // incomplete record fails the whole parse.
                statistic.setPeriod(objContent.optString("period_name"));
                statistic.setP1(objContent.getString("p1"));
                statistic.setB2(objContent.getString("b2"));
                statistic.setF3(objContent.getString("f3"));
                statistic.setB3(objContent.getString("b3"));

                // Records keep the order of the JSON array. The analysis only counts them, so the
                // order does not affect the result.
                arrayListAll.add(statistic);
            }
        }catch (JSONException e){
            // A JSONException fails the task, as a missing key does, so no analysis runs on a
            // partial list.
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
    }

    /**
     * Uses the same counting and threshold as getDataByAll, run over arrayListMonth and written to
     * tvNumByMonth. It is called from GetAnalyzeByMonth's onPostExecute after the month parse has
     * succeeded.
     */
    private void getDataByMonth(){
        int p1Count0=0,p1Count1=0,p1Count2=0,p1Count3=0,p1Count4=0,p1Count5=0,p1Count6=0,p1Count7=0,p1Count8=0,p1Count9=0;
        int b2Count0=0,b2Count1=0,b2Count2=0,b2Count3=0,b2Count4=0,b2Count5=0,b2Count6=0,b2Count7=0,b2Count8=0,b2Count9=0;
        int f3Count0=0,f3Count1=0,f3Count2=0,f3Count3=0,f3Count4=0,f3Count5=0,f3Count6=0,f3Count7=0,f3Count8=0,f3Count9=0;
        int b3Count0=0,b3Count1=0,b3Count2=0,b3Count3=0,b3Count4=0,b3Count5=0,b3Count6=0,b3Count7=0,b3Count8=0,b3Count9=0;
        Statistic statistic;

        // Counts the month records whose p1 contains each digit, at most once per record per
        // digit.
        for (int i=0;i<arrayListMonth.size();i++){
            statistic = arrayListMonth.get(i);
            if (statistic.getP1().matches("(.*)0(.*)")){
                p1Count0++;
            }
            if (statistic.getP1().matches("(.*)1(.*)")){
                p1Count1++;
            }
            if (statistic.getP1().matches("(.*)2(.*)")){
                p1Count2++;
            }
            if (statistic.getP1().matches("(.*)3(.*)")){
                p1Count3++;
            }
            if (statistic.getP1().matches("(.*)4(.*)")){
                p1Count4++;
            }
            if (statistic.getP1().matches("(.*)5(.*)")){
                p1Count5++;
            }
            if (statistic.getP1().matches("(.*)6(.*)")){
                p1Count6++;
            }
            if (statistic.getP1().matches("(.*)7(.*)")){
                p1Count7++;
            }
            if (statistic.getP1().matches("(.*)8(.*)")){
                p1Count8++;
            }
            if (statistic.getP1().matches("(.*)9(.*)")){
                p1Count9++;
            }
        }

        // The same per-digit containment test on b2.
        for (int i=0;i<arrayListMonth.size();i++){
            statistic = arrayListMonth.get(i);
            if (statistic.getB2().matches("(.*)0(.*)")){
                b2Count0++;
            }
            if (statistic.getB2().matches("(.*)1(.*)")){
                b2Count1++;
            }
            if (statistic.getB2().matches("(.*)2(.*)")){
                b2Count2++;
            }
            if (statistic.getB2().matches("(.*)3(.*)")){
                b2Count3++;
            }
            if (statistic.getB2().matches("(.*)4(.*)")){
                b2Count4++;
            }
            if (statistic.getB2().matches("(.*)5(.*)")){
                b2Count5++;
            }
            if (statistic.getB2().matches("(.*)6(.*)")){
                b2Count6++;
            }
            if (statistic.getB2().matches("(.*)7(.*)")){
                b2Count7++;
            }
            if (statistic.getB2().matches("(.*)8(.*)")){
                b2Count8++;
            }
            if (statistic.getB2().matches("(.*)9(.*)")){
                b2Count9++;
            }
        }

        // The same test on f3.
        for (int i=0;i<arrayListMonth.size();i++){
            statistic = arrayListMonth.get(i);
            if (statistic.getF3().matches("(.*)0(.*)")){
                f3Count0++;
            }
            if (statistic.getF3().matches("(.*)1(.*)")){
                f3Count1++;
            }
            if (statistic.getF3().matches("(.*)2(.*)")){
                f3Count2++;
            }
            if (statistic.getF3().matches("(.*)3(.*)")){
                f3Count3++;
            }
            if (statistic.getF3().matches("(.*)4(.*)")){
                f3Count4++;
            }
            if (statistic.getF3().matches("(.*)5(.*)")){
                f3Count5++;
            }
            if (statistic.getF3().matches("(.*)6(.*)")){
                f3Count6++;
            }
            if (statistic.getF3().matches("(.*)7(.*)")){
                f3Count7++;
            }
            if (statistic.getF3().matches("(.*)8(.*)")){
                f3Count8++;
            }
            if (statistic.getF3().matches("(.*)9(.*)")){
                f3Count9++;
            }
        }

        // The same test on b3.
        for (int i=0;i<arrayListMonth.size();i++){
            statistic = arrayListMonth.get(i);
            if (statistic.getB3().matches("(.*)0(.*)")){
                b3Count0++;
            }
            if (statistic.getB3().matches("(.*)1(.*)")){
                b3Count1++;
            }
            if (statistic.getB3().matches("(.*)2(.*)")){
                b3Count2++;
            }
            if (statistic.getB3().matches("(.*)3(.*)")){
                b3Count3++;
            }
            if (statistic.getB3().matches("(.*)4(.*)")){
                b3Count4++;
            }
            if (statistic.getB3().matches("(.*)5(.*)")){
                b3Count5++;
            }
            if (statistic.getB3().matches("(.*)6(.*)")){
                b3Count6++;
            }
            if (statistic.getB3().matches("(.*)7(.*)")){
                b3Count7++;
            }
            if (statistic.getB3().matches("(.*)8(.*)")){
                b3Count8++;
            }
            if (statistic.getB3().matches("(.*)9(.*)")){
                b3Count9++;
            }
        }
        // Collects passing digits in the order p1, f3, b3, b2, one entry per passing field.
        ArrayList<Integer> numberResult = new ArrayList<>();

        // With no records, every count stays 0 and 0*100/1 fails, so no digit passes and the month
        // view is cleared.
        int arraySize = Math.max(arrayListMonth.size(), 1);

        // With 12 records, a digit needs at least 6 hits: 600/12 = 50 passes, while 500/12 = 41
        // fails.
        if (p1Count0*100/arraySize >= 50){
            numberResult.add(0);
        }
        if (p1Count1*100/arraySize >= 50){
            numberResult.add(1);
        }
        if (p1Count2*100/arraySize >= 50){
            numberResult.add(2);
        }
        if (p1Count3*100/arraySize >= 50){
            numberResult.add(3);
        }
        if (p1Count4*100/arraySize >= 50){
            numberResult.add(4);
        }
        if (p1Count5*100/arraySize >= 50){
            numberResult.add(5);
        }
        if (p1Count6*100/arraySize >= 50){
            numberResult.add(6);
        }
        if (p1Count7*100/arraySize >= 50){
            numberResult.add(7);
        }
        if (p1Count8*100/arraySize >= 50){
            numberResult.add(8);
        }
        if (p1Count9*100/arraySize >= 50){
            numberResult.add(9);
        }
        if (f3Count0*100/arraySize >= 50){
            numberResult.add(0);
        }
        if (f3Count1*100/arraySize >= 50){
            numberResult.add(1);
        }
        if (f3Count2*100/arraySize >= 50){
            numberResult.add(2);
        }
        if (f3Count3*100/arraySize >= 50){
            numberResult.add(3);
        }
        if (f3Count4*100/arraySize >= 50){
            numberResult.add(4);
        }
        if (f3Count5*100/arraySize >= 50){
            numberResult.add(5);
        }
        if (f3Count6*100/arraySize >= 50){
            numberResult.add(6);
        }
        if (f3Count7*100/arraySize >= 50){
            numberResult.add(7);
        }
        if (f3Count8*100/arraySize >= 50){
            numberResult.add(8);
        }
        if (f3Count9*100/arraySize >= 50){
            numberResult.add(9);
        }
        if (b3Count0*100/arraySize >= 50){
            numberResult.add(0);
        }
        if (b3Count1*100/arraySize >= 50){
            numberResult.add(1);
        }
        if (b3Count2*100/arraySize >= 50){
            numberResult.add(2);
        }
        if (b3Count3*100/arraySize >= 50){
            numberResult.add(3);
        }
        if (b3Count4*100/arraySize >= 50){
            numberResult.add(4);
        }
        if (b3Count5*100/arraySize >= 50){
            numberResult.add(5);
        }
        if (b3Count6*100/arraySize >= 50){
            numberResult.add(6);
        }
        if (b3Count7*100/arraySize >= 50){
            numberResult.add(7);
        }
        if (b3Count8*100/arraySize >= 50){
            numberResult.add(8);
        }
        if (b3Count9*100/arraySize >= 50){
            numberResult.add(9);
        }
        if (b2Count0*100/arraySize >= 50){
            numberResult.add(0);
        }
        if (b2Count1*100/arraySize >= 50){
            numberResult.add(1);
        }
        if (b2Count2*100/arraySize >= 50){
            numberResult.add(2);
        }
        if (b2Count3*100/arraySize >= 50){
            numberResult.add(3);
        }
        if (b2Count4*100/arraySize >= 50){
            numberResult.add(4);
        }
        if (b2Count5*100/arraySize >= 50){
            numberResult.add(5);
        }
        if (b2Count6*100/arraySize >= 50){
            numberResult.add(6);
        }
        if (b2Count7*100/arraySize >= 50){
            numberResult.add(7);
        }
        if (b2Count8*100/arraySize >= 50){
            numberResult.add(8);
        }
        if (b2Count9*100/arraySize >= 50){
            numberResult.add(9);
        }

        // Groups equal digits so the pair search below finds them and the output ascends.
        Collections.sort(numberResult);

        Log.d("123456","numberResult size :"+numberResult.size());
        StringBuilder stringBuilder = new StringBuilder();
        // For sorted [2,4,4,4,7], only 4 has equal partners. It is written once, so the text
        // becomes "    4", and 2 and 7, each from a single field, are dropped.
        for (int i = 0; i < numberResult.size(); i++) {
            for (int j = i + 1; j < numberResult.size(); j++) {
                if (numberResult.get(i) == numberResult.get(j) && stringBuilder.indexOf(numberResult.get(j).toString()) < 0) {
                    stringBuilder.append("    ").append(numberResult.get(j).toString());
                }
            }
        }
        // Replaces any earlier month text, including the empty case.
        tvNumByMonth.setText(stringBuilder);
        Log.d("123456","ผลวิเคราะห์เลขน่าจะออกในงวดหน้า :"+ stringBuilder );

    }

    /**
     * Same expected layout as parseResultAllPeriod, read from the month endpoint. It fills
     * arrayListMonth and periodMonth on the worker thread of GetAnalyzeByMonth.
     */
    private void parseResultMonth(String data){
        try {
            arrayListMonth.clear();
            JSONObject rootObject = new JSONObject(data);
            JSONArray jsonArray = rootObject.optJSONArray("response");

            JSONObject obj = jsonArray.optJSONObject(0);
            // Shown by GetAnalyzeByMonth's onPostExecute after the month label string.
            periodMonth = obj.optString("by");

            obj = jsonArray.optJSONObject(1);
            JSONArray jsonArrayContent = obj.optJSONArray("period");
            JSONObject objContent;
            Statistic statistic;
            for (int i=0;i<jsonArrayContent.length();i++){
                objContent = jsonArrayContent.optJSONObject(i);

                statistic = new Statistic();
                // As in the all-period parse, only the four number fields are required;
                // period_name may be missing.
                statistic.setPeriod(objContent.optString("period_name"));
                statistic.setP1(objContent.getString("p1"));
                statistic.setB2(objContent.getString("b2"));
                statistic.setF3(objContent.getString("f3"));
                statistic.setB3(objContent.getString("b3"));

                // Appended only after all four required fields were read, so no half-filled
                // Statistic enters the list.
                arrayListMonth.add(statistic);
            }
        }catch (JSONException e){
            e.printStackTrace();
            // Rethrown unchecked so the catch in doInBackground sees it and returns 0. That result
            // keeps the day fetch from starting.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Uses the same counting and threshold as the other two analyses, over arrayListDay and into
     * tvNumByDay. It runs last in the chain, from GetAnalyzeByDay's onPostExecute.
     */
    private void getDataByDay(){
        int p1Count0=0,p1Count1=0,p1Count2=0,p1Count3=0,p1Count4=0,p1Count5=0,p1Count6=0,p1Count7=0,p1Count8=0,p1Count9=0;
        int b2Count0=0,b2Count1=0,b2Count2=0,b2Count3=0,b2Count4=0,b2Count5=0,b2Count6=0,b2Count7=0,b2Count8=0,b2Count9=0;
        int f3Count0=0,f3Count1=0,f3Count2=0,f3Count3=0,f3Count4=0,f3Count5=0,f3Count6=0,f3Count7=0,f3Count8=0,f3Count9=0;
        int b3Count0=0,b3Count1=0,b3Count2=0,b3Count3=0,b3Count4=0,b3Count5=0,b3Count6=0,b3Count7=0,b3Count8=0,b3Count9=0;
        Statistic statistic;

        // Counts the day records whose p1 contains each digit, once per record per digit.
        for (int i=0;i<arrayListDay.size();i++){
            statistic = arrayListDay.get(i);
            if (statistic.getP1().matches("(.*)0(.*)")){
                p1Count0++;
            }
            if (statistic.getP1().matches("(.*)1(.*)")){
               p1Count1++;
            }
            if (statistic.getP1().matches("(.*)2(.*)")){
                p1Count2++;
            }
            if (statistic.getP1().matches("(.*)3(.*)")){
                p1Count3++;
            }
            if (statistic.getP1().matches("(.*)4(.*)")){
                p1Count4++;
            }
            if (statistic.getP1().matches("(.*)5(.*)")){
                p1Count5++;
            }
            if (statistic.getP1().matches("(.*)6(.*)")){
                p1Count6++;
            }
            if (statistic.getP1().matches("(.*)7(.*)")){
                p1Count7++;
            }
            if (statistic.getP1().matches("(.*)8(.*)")){
                p1Count8++;
            }
            if (statistic.getP1().matches("(.*)9(.*)")){
                p1Count9++;
            }
        }

        // The same test on b2.
        for (int i=0;i<arrayListDay.size();i++){
            statistic = arrayListDay.get(i);
            if (statistic.getB2().matches("(.*)0(.*)")){
                b2Count0++;
            }
            if (statistic.getB2().matches("(.*)1(.*)")){
                b2Count1++;
            }
            if (statistic.getB2().matches("(.*)2(.*)")){
                b2Count2++;
            }
            if (statistic.getB2().matches("(.*)3(.*)")){
                b2Count3++;
            }
            if (statistic.getB2().matches("(.*)4(.*)")){
                b2Count4++;
            }
            if (statistic.getB2().matches("(.*)5(.*)")){
                b2Count5++;
            }
            if (statistic.getB2().matches("(.*)6(.*)")){
                b2Count6++;
            }
            if (statistic.getB2().matches("(.*)7(.*)")){
                b2Count7++;
            }
            if (statistic.getB2().matches("(.*)8(.*)")){
                b2Count8++;
            }
            if (statistic.getB2().matches("(.*)9(.*)")){
                b2Count9++;
            }
        }

        // The same test on f3.
        for (int i=0;i<arrayListDay.size();i++){
            statistic = arrayListDay.get(i);
            if (statistic.getF3().matches("(.*)0(.*)")){
                f3Count0++;
            }
            if (statistic.getF3().matches("(.*)1(.*)")){
                f3Count1++;
            }
            if (statistic.getF3().matches("(.*)2(.*)")){
                f3Count2++;
            }
            if (statistic.getF3().matches("(.*)3(.*)")){
                f3Count3++;
            }
            if (statistic.getF3().matches("(.*)4(.*)")){
                f3Count4++;
            }
            if (statistic.getF3().matches("(.*)5(.*)")){
                f3Count5++;
            }
            if (statistic.getF3().matches("(.*)6(.*)")){
                f3Count6++;
            }
            if (statistic.getF3().matches("(.*)7(.*)")){
                f3Count7++;
            }
            if (statistic.getF3().matches("(.*)8(.*)")){
                f3Count8++;
            }
            if (statistic.getF3().matches("(.*)9(.*)")){
                f3Count9++;
            }
        }

        // The same test on b3.
        for (int i=0;i<arrayListDay.size();i++){
            statistic = arrayListDay.get(i);
            if (statistic.getB3().matches("(.*)0(.*)")){
                b3Count0++;
            }
            if (statistic.getB3().matches("(.*)1(.*)")){
                b3Count1++;
            }
            if (statistic.getB3().matches("(.*)2(.*)")){
                b3Count2++;
            }
            if (statistic.getB3().matches("(.*)3(.*)")){
                b3Count3++;
            }
            if (statistic.getB3().matches("(.*)4(.*)")){
                b3Count4++;
            }
            if (statistic.getB3().matches("(.*)5(.*)")){
                b3Count5++;
            }
            if (statistic.getB3().matches("(.*)6(.*)")){
                b3Count6++;
            }
            if (statistic.getB3().matches("(.*)7(.*)")){
                b3Count7++;
            }
            if (statistic.getB3().matches("(.*)8(.*)")){
                b3Count8++;
            }
            if (statistic.getB3().matches("(.*)9(.*)")){
                b3Count9++;
            }
        }
        // Holds one entry for each field in which a digit passed, at most forty in all.
        ArrayList<Integer> numberResult = new ArrayList<>();

        // Keeps the divisor at one or more. An empty day list then yields no digits and clears the
        // view instead of failing.
        int arraySize = Math.max(arrayListDay.size(), 1);

        // With a single record, a count of 1 gives 100/1 = 100 and passes. Every digit of every
        // field then passes, and digits present in two fields are shown.
        if (p1Count0*100/arraySize >= 50){
            numberResult.add(0);
        }
        if (p1Count1*100/arraySize >= 50){
            numberResult.add(1);
        }
        if (p1Count2*100/arraySize >= 50){
            numberResult.add(2);
        }
        if (p1Count3*100/arraySize >= 50){
            numberResult.add(3);
        }
        if (p1Count4*100/arraySize >= 50){
            numberResult.add(4);
        }
        if (p1Count5*100/arraySize >= 50){
            numberResult.add(5);
        }
        if (p1Count6*100/arraySize >= 50){
            numberResult.add(6);
        }
        if (p1Count7*100/arraySize >= 50){
            numberResult.add(7);
        }
        if (p1Count8*100/arraySize >= 50){
            numberResult.add(8);
        }
        if (p1Count9*100/arraySize >= 50){
            numberResult.add(9);
        }
        if (f3Count0*100/arraySize >= 50){
            numberResult.add(0);
        }
        if (f3Count1*100/arraySize >= 50){
            numberResult.add(1);
        }
        if (f3Count2*100/arraySize >= 50){
            numberResult.add(2);
        }
        if (f3Count3*100/arraySize >= 50){
            numberResult.add(3);
        }
        if (f3Count4*100/arraySize >= 50){
            numberResult.add(4);
        }
        if (f3Count5*100/arraySize >= 50){
            numberResult.add(5);
        }
        if (f3Count6*100/arraySize >= 50){
            numberResult.add(6);
        }
        if (f3Count7*100/arraySize >= 50){
            numberResult.add(7);
        }
        if (f3Count8*100/arraySize >= 50){
            numberResult.add(8);
        }
        if (f3Count9*100/arraySize >= 50){
            numberResult.add(9);
        }
        if (b3Count0*100/arraySize >= 50){
            numberResult.add(0);
        }
        if (b3Count1*100/arraySize >= 50){
            numberResult.add(1);
        }
        if (b3Count2*100/arraySize >= 50){
            numberResult.add(2);
        }
        if (b3Count3*100/arraySize >= 50){
            numberResult.add(3);
        }
        if (b3Count4*100/arraySize >= 50){
            numberResult.add(4);
        }
        if (b3Count5*100/arraySize >= 50){
            numberResult.add(5);
        }
        if (b3Count6*100/arraySize >= 50){
            numberResult.add(6);
        }
        if (b3Count7*100/arraySize >= 50){
            numberResult.add(7);
        }
        if (b3Count8*100/arraySize >= 50){
            numberResult.add(8);
        }
        if (b3Count9*100/arraySize >= 50){
            numberResult.add(9);
        }
        if (b2Count0*100/arraySize >= 50){
            numberResult.add(0);
        }
        if (b2Count1*100/arraySize >= 50){
            numberResult.add(1);
        }
        if (b2Count2*100/arraySize >= 50){
            numberResult.add(2);
        }
        if (b2Count3*100/arraySize >= 50){
            numberResult.add(3);
        }
        if (b2Count4*100/arraySize >= 50){
            numberResult.add(4);
        }
        if (b2Count5*100/arraySize >= 50){
            numberResult.add(5);
        }
        if (b2Count6*100/arraySize >= 50){
            numberResult.add(6);
        }
        if (b2Count7*100/arraySize >= 50){
            numberResult.add(7);
        }
        if (b2Count8*100/arraySize >= 50){
            numberResult.add(8);
        }
        if (b2Count9*100/arraySize >= 50){
            numberResult.add(9);
        }

        // Required before the pair search, which only folds equal digits it can find.
        Collections.sort(numberResult);
        Log.d("123456","numberResult size :"+numberResult.size());
        StringBuilder stringBuilder = new StringBuilder();
        // Writes each digit that occurs in at least two passing fields exactly once, in ascending
        // order.
        for (int i = 0; i < numberResult.size(); i++) {
            for (int j = i + 1; j < numberResult.size(); j++) {
                if (numberResult.get(i) == numberResult.get(j) && stringBuilder.indexOf(numberResult.get(j).toString()) < 0) {
                    stringBuilder.append("    ").append(numberResult.get(j).toString());
                }
            }
        }
        // Sets the last result view. No further task follows.
        tvNumByDay.setText(stringBuilder);
        Log.d("123456","ผลวิเคราะห์เลขน่าจะออกในงวดหน้า :"+ stringBuilder );

    }

    /**
     * Same expected layout as the other two parse methods, read from the day endpoint. It fills
     * arrayListDay and periodDay on GetAnalyzeByDay's worker thread.
     */
    private void parseResultDay (String data){
        try {
            arrayListDay.clear();
            JSONObject rootObject = new JSONObject(data);
            JSONArray jsonArray = rootObject.optJSONArray("response");

            JSONObject obj = jsonArray.optJSONObject(0);
            // Shown after the day label string when the day task succeeds.
            periodDay = obj.optString("by");

            obj = jsonArray.optJSONObject(1);
            JSONArray jsonArrayContent = obj.optJSONArray("period");
            JSONObject objContent;
            Statistic statistic;

            for (int i=0;i<jsonArrayContent.length();i++){
                objContent = jsonArrayContent.optJSONObject(i);

                statistic = new Statistic();
                // Only p1, b2, f3 and b3 must be present; period_name falls back to an empty
                // string.
                statistic.setPeriod(objContent.optString("period_name"));
                statistic.setP1(objContent.getString("p1"));
                statistic.setB2(objContent.getString("b2"));
                statistic.setF3(objContent.getString("f3"));
                statistic.setB3(objContent.getString("b3"));

                // Added only after all four required fields were read.
                arrayListDay.add(statistic);
            }
        }catch (JSONException e){
            e.printStackTrace();
            // Surfaces as a result of 0 from doInBackground, which leaves the day label and
            // results as they were.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only defers to the base class. Running tasks are not cancelled here, so each onPostExecute
     * checks isAdded before touching the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * AsyncTask that returns 1 when the body was read and parsed and 0 otherwise. The progress
     * type is unused.
     */
    private class GetAnalyzeByAll extends AsyncTask<String,Integer,Integer>{
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(String... args) {
            // Stays 0 unless the status check, the read and the parse all succeed.
            Integer result = 0;
            try {
                // args[0] is the URL constant passed to execute in onViewCreated.
                URL url = new URL(args[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                // getResponseCode sends the request. Any status other than 200 skips parsing, and
                // the result stays 0.
                int statusCode = urlConnection.getResponseCode();

                if (statusCode == HttpURLConnection.HTTP_OK) {

                    // Lines are joined without their breaks, which the JSON parser does not need
                    // between tokens.
                    BufferedReader r = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = r.readLine()) != null) {
                        response.append(line);
                    }
                    // Parses on this worker thread. The filled list is read in onPostExecute,
                    // which AsyncTask runs on the main thread after this method returns.
                    parseResultAllPeriod(response.toString());
                    result = 1;
                }

            } catch (Exception e) {
                // Network errors, the IllegalStateException from the parse and
                // NullPointerExceptions from missing arrays all end here with the result still 0.
                Log.d(TAG, e.getLocalizedMessage());
            }

            return result;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            // Skipped once the fragment has left its activity, as getString needs it attached.
            if (integer == 1 && isAdded()){
                tvByAllPeriod.setText(getString(R.string.probability_period)+" "+periodAll);
                // Analyses the list just parsed, so it runs only after a successful parse.
                getDataByAll();
                // Started only after the all-period set is shown, so a failure earlier leaves the
                // month and day sets unfetched.
                new GetAnalyzeByMonth().execute(Constant.STATISTICMONTH);
            }
        }
    }

    /**
     * Second link of the chain, started only by GetAnalyzeByAll on success. Its result is 1 or 0,
     * as in the first task.
     */
    private class GetAnalyzeByMonth extends AsyncTask<String,Integer,Integer>{
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Integer doInBackground(String... args) {
            // Stays 0 on any failure, and then the day task never starts.
            Integer result = 0;
            try {
                // args[0] is the month URL constant passed to execute.
                URL url = new URL(args[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                // Sends the request. Only status 200 goes on to read the body.
                int statusCode = urlConnection.getResponseCode();

                if (statusCode == HttpURLConnection.HTTP_OK) {

                    BufferedReader r = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = r.readLine()) != null) {
                        response.append(line);
                    }
                    // Fills arrayListMonth and periodMonth on this worker thread, before
                    // onPostExecute reads them.
                    parseResultMonth(response.toString());
                    result = 1;
                }

            } catch (Exception e) {
                // Catches failures of the fetch and the parse alike.
                Log.d(TAG, e.getLocalizedMessage());
            }


            return result;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            if (integer == 1 && isAdded()){
                // Skipped once the fragment has left its activity, as getString needs it attached.
                tvByMonth.setText(getString(R.string.probability_month)+" "+periodMonth);
                // Runs the month analysis on the list just parsed.
                getDataByMonth();
                // Started only after the month set is shown, keeping the requests strictly one
                // after another.
                new GetAnalyzeByDay().execute(Constant.STATISTICDAY);
            }
        }
    }

    /**
     * Last link of the chain, started only by GetAnalyzeByMonth on success. It returns 1 or 0 like
     * the others.
     */
    private class GetAnalyzeByDay extends AsyncTask<String,Integer,Integer>{
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Integer doInBackground(String... args) {
            // Stays 0 on any failure, and then the day views keep their earlier text.
            Integer result = 0;
            try {
                // args[0] is the day URL constant passed to execute.
                URL url = new URL(args[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                // Sends the request. A status other than 200 leaves the result at 0.
                int statusCode = urlConnection.getResponseCode();

                if (statusCode == HttpURLConnection.HTTP_OK) {

                    BufferedReader r = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = r.readLine()) != null) {
                        response.append(line);
                    }
                    // Fills arrayListDay and periodDay on this worker thread, before onPostExecute
                    // reads them.
                    parseResultDay(response.toString());
                    result = 1;
                }

            } catch (Exception e) {
                // Catches network, status-path and parse failures alike.
                Log.d(TAG, e.getLocalizedMessage());
            }


            return result;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            if (integer == 1 && isAdded()){
                // Skipped once the fragment has left its activity, as getString needs it attached.
                tvByDay.setText(getString(R.string.probability_day)+" "+periodDay);
                // Runs the day analysis. No further task is started after it.
                getDataByDay();
            }
        }
    }
}
