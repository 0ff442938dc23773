/*
 * Shows lottery images grouped by period: a spinner picks the period and a three-column grid shows
 * that period's images. onViewCreated prepares a loading dialog and starts GetLottoCatalog, which
 * fetches JSON in the background, parses it through parseResult into listDate and, on success,
 * fills the spinner. Picking a period rebuilds the grid adapter from listDate. Tapping an image
 * goes through onItemSelected, which counts taps in Constant and may show MainActivity's shared
 * interstitial ad before gotoViewLotto opens the image in LottoViewActivity.
 */
package com.cylenex.lottotoday.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.lottotoday.Adapter.AdapterLottoItem;
import com.cylenex.lottotoday.LottoViewActivity;
import com.cylenex.lottotoday.MainActivity;
import com.cylenex.lottotoday.Model.ImgLoto;
import com.cylenex.lottotoday.Model.LottoPeriod;
import com.cylenex.lottotoday.R;
import com.cylenex.lottotoday.Util.Constant;
import com.cylenex.lottotoday.Util.ItemOffsetDecoration;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LottoFragment extends Fragment implements AdapterLottoItem.RecyAdapterListener {
    private RecyclerView vr_mRecyclerView;
    private AdapterLottoItem adapterVertical;
    private LinearLayout loading_layout;
    private ProgressBar progressBar;
    private TextView loading_tv;
    private Spinner spinner;
    /**
     * Filled only by parseResult on the background thread, then read by the spinner adapter and
     * its selection listener. It stays null until a load succeeds.
     */
    private ArrayList<LottoPeriod> listDate;
    private static final String TAG = "JSONLOTTO";
    /**
     * Loading dialog that is shown while an interstitial ad is on screen and dismissed by
     * gotoViewLotto.
     */
    Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_lotto_newspaper, container, false);

        vr_mRecyclerView = v.findViewById(R.id.vr_recycler_view);
        vr_mRecyclerView.setHasFixedSize(true);

        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(getActivity(), R.dimen.item_offset);
        vr_mRecyclerView.addItemDecoration(itemDecoration);

        // This first adapter has no data; the grid gets images only when a period is selected.
        adapterVertical = new AdapterLottoItem(getActivity(), this);

        RecyclerView.LayoutManager mLayoutManager1 = new GridLayoutManager(getContext(), 3);
        vr_mRecyclerView.setLayoutManager(mLayoutManager1);
        vr_mRecyclerView.setAdapter(adapterVertical);

        spinner = v.findViewById(R.id.spinner);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View v,
                                       int position, long id) {
                // show the images of the selected period
                ArrayList singleSectionItems = listDate.get(position).getAllItemsInSection();
                // Positions match listDate because the spinner's adapter is built from that same
                // list, so a selection can only happen after a successful load. A new adapter
                // replaces the old one rather than updating it.
                adapterVertical = new AdapterLottoItem(getActivity(), LottoFragment.this);
                adapterVertical.setData(singleSectionItems);
                vr_mRecyclerView.setAdapter(adapterVertical);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        loading_layout = v.findViewById(R.id.layout_progess);
        progressBar = v.findViewById(R.id.progressBar);
        loading_tv = v.findViewById(R.id.tv_loading);
        TextView tv_by = v.findViewById(R.id.tv_by);
        tv_by.setText(getString(R.string.lotto_date_txt));

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loding);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        // The dialog is built before the load starts, so it already exists by the time any ad
        // callback shows it.
        new GetLottoCatalog().execute(Constant.MAINDATA + "?query=lotto");

    }

    @Override
    public void onItemSelected(Object item) {
        final ImgLoto data = (ImgLoto) item;
        // Ad pacing: each tap where confCount differs from confShow just increments it. When they
        // match, the counter resets to 1 and a new confShow of 4 or 5 is drawn, whether or not an
        // ad is ready. Starting from 1 with confShow at 4, taps one to three open the image
        // directly and the fourth shows the ad.
        if (Constant.confCount == Constant.confShow) {
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(getActivity());
                Constant.confCount = 1;
                Constant.confShow = new Random().nextInt(2) + 4;
                // Both the dismissed and failed-to-show paths end in gotoViewLotto, so the tapped
                // image still opens once the ad is done.
                MainActivity.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d(TAG, "The ad was dismissed.");
                        ((MainActivity) getActivity()).loadAd();
                        gotoViewLotto(data);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d(TAG, "The ad failed to show.");
                        gotoViewLotto(data);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The loading dialog stays up under the ad until gotoViewLotto dismisses
                        // it.
                        dialog.show();
                        // Make sure to set the mInterstitialAd to null after
                        // the ad is shown.
                        MainActivity.mInterstitialAd = null;
                        Log.d(TAG, "The ad was shown.");
                    }
                });
            } else {
                Log.d(TAG, "The interstitial ad wasn't ready yet.");
                Constant.confCount = 1;
                Constant.confShow = new Random().nextInt(2) + 4;
                gotoViewLotto(data);
            }

        } else {
            Constant.confCount++;
            gotoViewLotto(data);
        }

    }

    private class GetLottoCatalog extends AsyncTask<String, Void, Integer> {

        @Override
        protected void onPreExecute() {

            // The loading panel stays visible until onPostExecute either hides it or turns it into
            // an error message.
            loading_layout.setVisibility(View.VISIBLE);
        }

        @Override
        protected Integer doInBackground(String... params) {
            int result = 0;
            HttpURLConnection urlConn;
            BufferedReader bufferedReader = null;
            // result becomes 1 only when the server answers 200 and parseResult finishes. Any
            // exception on the way is caught below and leaves result at 0, including the
            // IllegalStateException that parseResult throws and the one a missing "response" array
            // causes.
            try {
                URL url = new URL(params[0]);
                urlConn = (HttpURLConnection) url.openConnection();
                if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    bufferedReader = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
                    StringBuffer stringBuffer = new StringBuffer();
                    String line;
                    // readLine drops line breaks, so the lines are joined without separators,
                    // which JSON parsing does not need.
                    while ((line = bufferedReader.readLine()) != null)
                        stringBuffer.append(line);
                    parseResult(stringBuffer.toString());
                    result = 1;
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
            // On success listDate is complete, because parseResult ran to the end before result
            // was set to 1.
            if (result == 1) {
                // Setting this adapter gives the spinner its periods, and the spinner's selection
                // listener then loads the grid.
                ArrayAdapter<LottoPeriod> adapter = new ArrayAdapter<LottoPeriod>(getActivity().getApplicationContext(), R.layout.simple_spinner_dropdown_item, listDate) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        //from item view to spinner view
                        TextView view = (TextView) super.getView(position, convertView, parent);
                        // The closed spinner shows its text in white.
                        view.setTextColor(getResources().getColor(R.color.white));
                        return view;
                    }

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        // Drop-down rows are built by ArrayAdapter's own getView, so they do not
                        // get the white text used for the closed spinner.
                        return super.getView(position, convertView, parent);
                    }
                };
                adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                spinner.setAdapter(adapter); // Set the custom adapter to the spinner
                loading_layout.setVisibility(View.GONE);

            } else {
                // On failure the panel stays up with the progress bar hidden and an error text
                // shown, and the spinner stays empty.
                progressBar.setVisibility(View.GONE);
                loading_layout.setVisibility(View.VISIBLE);
                loading_tv.setText(getString(R.string.load_error));

            }

        }
    }

    private void parseResult(String result) {
        try {
            JSONObject response = new JSONObject(result);
            JSONArray items = response.optJSONArray("response");
            // A new list is built on each parse, so it replaces any earlier result instead of
            // adding to it.
            listDate = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                LottoPeriod period = new LottoPeriod();
                // optString does not throw when "catalog_name" is absent, unlike getJSONArray
                // below.
                period.setDate(item.optString("catalog_name"));

                // getJSONArray throws when "img" is missing. The catch below then fails the load.
                JSONArray array = item.getJSONArray("img");
                ArrayList<ImgLoto> images = new ArrayList<>();
                for (int j = 0; j < array.length(); j++) {
                    JSONObject singleItem = array.getJSONObject(j);
                    ImgLoto imgLoto = new ImgLoto();
                    // Each image's "original" URL is stored as the thumbnail, which gotoViewLotto
                    // later sends as img_url. getString throws when that field is missing, which
                    // fails the whole load.
                    imgLoto.setThumbnail(singleItem.getString("original"));
                    images.add(imgLoto);
                }
                period.setAllItemsInSection(images);
                listDate.add(period);
            }

        } catch (JSONException e) {
            // Fails the load, as a missing "response" array does, instead of showing part of it.
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
    }

    private void gotoViewLotto(ImgLoto dat) {
        // The dialog is shown only by the ad callback, so it is dismissed here before the fragment
        // moves on to the image screen.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        Intent i = new Intent(getActivity(), LottoViewActivity.class);
        i.putExtra("img_url", dat.getThumbnail());
        startActivity(i);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
