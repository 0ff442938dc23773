/*
 * Loads the latest lottery draw from the REST service, copies each prize's numbers and captions
 * into fields, and draws them on screen. The user then enters a six-digit ticket number on a
 * number pad or by scanning a QR code, and checkPrize matches it against those same prize lists.
 * It then shows a win or lose dialog with a random image and message. The nine prize lists and
 * strPeriod filled by readData are shared state: a check made before any load succeeds compares
 * against empty lists. Closing a result dialog advances a shared counter in Constant that decides
 * when the interstitial ad from MainActivity is shown.
 */
package com.cylenex.lottotoday.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylenex.lottotoday.Adapter.AdapterNumber;
import com.cylenex.lottotoday.MainActivity;
import com.cylenex.lottotoday.R;
import com.cylenex.lottotoday.Util.Constant;
import com.cylenex.lottotoday.Util.NetworkCheck;
import com.cylenex.lottotoday.Util.PinEntryEditText;
import com.cylenex.lottotoday.databinding.FragmentCheckLottoBinding;
import com.cylenex.lottotoday.manager.ApiServices;
import com.cylenex.lottotoday.manager.RestClient;
import com.cylenex.lottotoday.pojo.DataNowItem;
import com.cylenex.lottotoday.pojo.LottoToday;
import com.cylenex.lottotoday.pojo.TypeItem;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.Result;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the scanner's ResultHandler so that the ZXingScannerView created in startQRScaner
 * hands each decoded code to handleResult.
 */
public class CheckLottoLatestFragment extends Fragment implements ZXingScannerView.ResultHandler {

    /**
     * Set in onCreateView and cleared in onDestroyView; the network callbacks test it for null
     * before touching any view.
     */
    FragmentCheckLottoBinding binding;
    ApiServices apiServices;
    /**
     * A new scanner view is built for each scan dialog; onPause and onResume stop and restart its
     * camera while that dialog is showing.
     */
    ZXingScannerView mScannerView;
    /**
     * Share frame of the most recently opened result dialog; startShareImage captures whatever
     * this field points to at the moment Share is pressed.
     */
    FrameLayout viewShare;
    Dialog scandialog;
    /**
     * Raw text of the last scanned code, before it is split into segments.
     */
    String SResult;

    /**
     * Draw name taken from the first data item, or the lottery_gov string when that name is null;
     * it is appended to the date header, to the win and lose texts and to the share title.
     */
    String strPeriod;
    /**
     * Each Head holds the server's type name or a fallback prize string, and each Mess holds the
     * type detail or an empty string, both written by readData.
     */
    String strP1Head, strP1Mess;
    String strP2Head, strP2Mess;
    String strP3Head, strP3Mess;
    String strP4Head, strP4Mess;
    String strP5Head, strP5Mess;
    String strPN1Head, strPN1Mess;
    String strPf3Head, strPf3Mess;
    String strPl3Head, strPl3Mess;
    String strPl2Head, strPl2Mess;
    /**
     * Prize numbers as strings in server order; the same list objects are handed to the adapters
     * and read by checkPrize, so they are cleared and refilled in place, never replaced.
     */
    ArrayList<String> listP1 = new ArrayList<>();
    ArrayList<String> listPF3 = new ArrayList<>();
    ArrayList<String> listPL3 = new ArrayList<>();
    ArrayList<String> listPL2 = new ArrayList<>();
    ArrayList<String> listPNear1 = new ArrayList<>();
    ArrayList<String> listP2 = new ArrayList<>();
    ArrayList<String> listP3 = new ArrayList<>();
    ArrayList<String> listP4 = new ArrayList<>();
    ArrayList<String> listP5 = new ArrayList<>();

    /**
     * Log tag for the interstitial ad callbacks in the result dialog.
     */
    private String TAG = "admob";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is called with attachToParent false because the fragment manager adds the
        // returned root to the container itself.
        binding = FragmentCheckLottoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The service must exist before startCallLotto runs; the first load starts only when a
        // connection is found, otherwise an indefinite snackbar offers a retry.
        apiServices = RestClient.getApiService();    //call interface

        //start call lotto
        if (NetworkCheck.isConnect(requireContext())) startCallLotto();
        else  showServerDataError(R.string.internet_not_found);

        //init view
        binding.dateSelect.setVisibility(View.GONE);

        //Listener
        binding.btnQrCode.setOnClickListener(view1 -> startQRScaner());

        // Opens the six-digit entry dialog whose Send button feeds checkPrize.
        binding.btnNumpad.setOnClickListener(view1 -> showDialogNumPad());

        // The update button is made visible by setDataToView only while some prize still holds the
        // wait_result text, and a tap reloads the whole result.
        binding.btnUpdateResult.setOnClickListener(view1 -> {
            if (NetworkCheck.isConnect(requireContext())) startCallLotto();
            else  showServerDataError(R.string.internet_not_found);
        });

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets a late network callback see null and return instead of writing
        // to views that are gone.
        binding = null;//release binding
    }


    /**
     * Shows the shimmer and hides the result layout before the request; only readData with a
     * non-empty list reverses this, so after an error the shimmer stays up with the snackbar.
     */
    private void startCallLotto() {

        binding.shimLoading.setVisibility(View.VISIBLE);
        binding.layoutShare.setVisibility(View.GONE);
        //call interface
        Call<LottoToday> lottoCall = apiServices.getLotoToday();

        new Thread(() -> {
            // Retrofit's enqueue returns at once and later delivers exactly one of onResponse or
            // onFailure for this call.
            lottoCall.enqueue(new Callback<LottoToday>() {
                @Override
                public void onResponse(Call<LottoToday> call, Response<LottoToday> response) {
                    // A reply that comes after the view is gone shows nothing.
                    if (binding == null) return;
                    // isSuccessful is true for HTTP codes 200 to 299; any other code shows
                    // load_error, as does a transport failure in onFailure.
                    if (response.isSuccessful()) {
                        LottoToday lotto = response.body();
                        // The parsed body's current-draw list is read into the fields and then
                        // drawn.
                        readData(lotto.getDataNow());
                    } else {
                        showServerDataError(R.string.load_error);
                    }
                }

                @Override
                public void onFailure(Call<LottoToday> call, Throwable t) {
                    if (binding == null) return;
                    showServerDataError(R.string.load_error);
                }
            });
        }).run();
    }

    /**
     * The snackbar stays until its action is used, and the action runs startCallLotto again; it
     * needs a live binding, which both callbacks make sure of.
     */
    private void showServerDataError(int resText) {

        Snackbar.make(binding.rootView, getString(resText), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.try_again), view -> startCallLotto())
                .show();
    }

    /**
     * Expects item 0 to carry the draw name and item 1 to carry the nine prize types at fixed
     * positions; with an empty list nothing changes and the shimmer keeps running.
     */
    private void readData(ArrayList<DataNowItem> listDataNow) {
        if (listDataNow.size() != 0) {

            if (listDataNow.get(0).getDateName() != null)
                strPeriod = listDataNow.get(0).getDateName();
            else strPeriod = getString(R.string.lottery_gov);

            // When item 1 has no types, every list and caption keeps its earlier value, yet the
            // layout below is still shown and redrawn from those values.
            if (listDataNow.get(1).getType().size() != 0) {
                ArrayList<TypeItem> listdata = listDataNow.get(1).getType();
                // Every prize list starts empty, so a type that has no numbers now shows none.
                for (ArrayList<String> list : Arrays.asList(listP1, listPF3, listPL3, listPL2, listPNear1, listP2, listP3, listP4, listP5)) list.clear();

                // Each of the nine blocks follows one pattern: name or fallback caption, numbers
                // copied only if the type has any, then detail or an empty message. Position 0 is
                // the first prize, matched against the whole input.
                if (getTypeName(listdata, 0) != null) strP1Head = getTypeName(listdata, 0);
                else strP1Head = getString(R.string.tv_prize1);
                // Because all lists were cleared above, a type whose number list is empty ends up
                // with no numbers rather than last load's numbers.
                if (listdata.get(0).getNumber().size() != 0)setNumtoList(listdata, listP1, 0);
                if (getTypeDetail(listdata, 0) != null) strP1Mess = getTypeDetail(listdata, 0);
                else strP1Mess = "";

                // Position 1 fills the first-three list, which checkPrize compares with the first
                // three digits of the entered number.
                if (getTypeName(listdata, 1) != null) strPf3Head = getTypeName(listdata, 1);
                else strPf3Head = getString(R.string.tv_prize_f3);
                if (listdata.get(1).getNumber().size() != 0) setNumtoList(listdata, listPF3, 1);
                if (getTypeDetail(listdata, 1) != null) strPf3Mess = getTypeDetail(listdata, 1);
                else strPf3Mess = "";

                // Position 2 fills the last-three list, compared with the last three digits of the
                // input.
                if (getTypeName(listdata, 2) != null) strPl3Head = getTypeName(listdata, 2);
                else strPl3Head = getString(R.string.tv_prize_l3);
                if (listdata.get(2).getNumber().size() != 0) setNumtoList(listdata, listPL3, 2);
                if (getTypeDetail(listdata, 2) != null) strPl3Mess = getTypeDetail(listdata, 2);
                else strPl3Mess = "";

                // Position 3 fills the last-two list, compared with the last two digits of the
                // input.
                if (getTypeName(listdata, 3) != null) strPl2Head = getTypeName(listdata, 3);
                else strPl2Head = getString(R.string.tv_prize_l2);
                if (listdata.get(3).getNumber().size() != 0) setNumtoList(listdata, listPL2, 3);
                if (getTypeDetail(listdata, 3) != null) strPl2Mess = getTypeDetail(listdata, 3);
                else strPl2Mess = "";

                // Position 4 fills the near-first list, shown in a two-column grid and matched
                // against the whole input.
                if (getTypeName(listdata, 4) != null) strPN1Head = getTypeName(listdata, 4);
                else strPN1Head = getString(R.string.tv_prize_n1);
                if (listdata.get(4).getNumber().size() != 0) setNumtoList(listdata, listPNear1, 4);
                if (getTypeDetail(listdata, 4) != null) strPN1Mess = getTypeDetail(listdata, 4);
                else strPN1Mess = "";

                // Positions 5 to 8 are the second to fifth prizes, each matched against the whole
                // six-digit input.
                if (getTypeName(listdata, 5) != null) strP2Head = getTypeName(listdata, 5);
                else strP2Head = getString(R.string.tv_prize_2);
                if (listdata.get(5).getNumber().size() != 0) setNumtoList(listdata, listP2, 5);
                if (getTypeDetail(listdata, 5) != null) strP2Mess = getTypeDetail(listdata, 5);
                else strP2Mess = "";

                if (getTypeName(listdata, 6) != null) strP3Head = getTypeName(listdata, 6);
                else strP3Head = getString(R.string.tv_prize_3);
                if (listdata.get(6).getNumber().size() != 0) setNumtoList(listdata, listP3, 6);
                if (getTypeDetail(listdata, 6) != null) strP3Mess = getTypeDetail(listdata, 6);
                else strP3Mess = "";

                if (getTypeName(listdata, 7) != null) strP4Head = getTypeName(listdata, 7);
                else strP4Head = getString(R.string.tv_prize_4);
                if (listdata.get(7).getNumber().size() != 0) setNumtoList(listdata, listP4, 7);
                if (getTypeDetail(listdata, 7) != null) strP4Mess = getTypeDetail(listdata, 7);
                else strP4Mess = "";

                if (getTypeName(listdata, 8) != null) strP5Head = getTypeName(listdata, 8);
                else strP5Head = getString(R.string.tv_prize_5);
                if (listdata.get(8).getNumber().size() != 0) setNumtoList(listdata, listP5, 8);
                if (getTypeDetail(listdata, 8) != null) strP5Mess = getTypeDetail(listdata, 8);
                else strP5Mess = "";
            }

            //show layout lotto
            binding.shimLoading.stopShimmer();
            // The result layout appears only after all nine lists and captions are set, so
            // setDataToView never draws a half-filled state.
            binding.shimLoading.setVisibility(View.GONE);
            binding.layoutShare.setVisibility(View.VISIBLE);

            // Pushes the fields into the views and decides whether the update button is shown.
            setDataToView();
            }
        }

    /**
     * Copies the number string of each entry at the given type position, in server order; clearing
     * first keeps repeated loads from stacking old numbers under new ones.
     */
    private void setNumtoList(ArrayList<TypeItem> dataList, ArrayList<String> listlotto, int position) {
        //clear list
        if (listlotto.size() > 0) listlotto.clear();

        for (int i = 0; i < dataList.get(position).getNumber().size(); i++) {
            listlotto.add(dataList.get(position).getNumber().get(i).getNumber());
        }
    }

    /**
     * Returns the type detail as is, null included; callers replace null with an empty message.
     */
    private String getTypeDetail(ArrayList<TypeItem> dataList, int position) {
        return dataList.get(position).getTypeDetail();
    }

    /**
     * Returns the type name as is, null included; callers replace null with a fallback prize
     * caption.
     */
    private String getTypeName(ArrayList<TypeItem> dataList, int position) {
        return dataList.get(position).getTypeName();
    }

    /**
     * Reads only fields and lists, so it can be called again after any reload to redraw the same
     * values.
     */
    private void setDataToView() {

        //set Date
        String strDate = getString(R.string.lottery_gov) + " " + strPeriod;
        // Header text is the lottery_gov string, a space and strPeriod.
        binding.tvDate.setText(strDate);

        //set data
        String p1Number = TextUtils.join("   ", listP1);
        // Numbers are joined with three spaces, for example two entries 123 and 456 give "123
        // 456"; an empty list gives empty text.
        binding.tvP1Num.setText(p1Number);
        binding.tvP1Head.setText(strP1Head);
        binding.tvP1Mess.setText(strP1Mess);

        String pn3Number = TextUtils.join("   ", listPF3);
        binding.tvPf3Num.setText(pn3Number);
        binding.tvPf3Head.setText(strPf3Head);
        binding.tvPf3Mess.setText(strPf3Mess);

        String pl3Number = TextUtils.join("   ", listPL3);
        binding.tvPl3Num.setText(pl3Number);
        binding.tvPl3Head.setText(strPl3Head);
        binding.tvPl3Mess.setText(strPl3Mess);

        String pl2Number = TextUtils.join("   ", listPL2);
        binding.tvPl2Num.setText(pl2Number);
        binding.tvPl2Head.setText(strPl2Head);
        binding.tvPl2Mess.setText(strPl2Mess);

        //set nearP1
        binding.recylerViewPn1.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.recylerViewPn1.setHasFixedSize(true);
        // A fresh adapter is set on each call but wraps the same list object; the near-first grid
        // uses two columns, the other prize grids four.
        binding.recylerViewPn1.setAdapter(new AdapterNumber(requireContext(), listPNear1));
        binding.tvPn1Head.setText(strPN1Head);
        binding.tvPn1Mess.setText(strPN1Mess);

        //set prize2
        binding.recylerViewP2.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recylerViewP2.setHasFixedSize(true);
        // With nested scrolling off, the grid does not take part in nested scrolling with an
        // enclosing scrolling parent.
        binding.recylerViewP2.setNestedScrollingEnabled(false);
        binding.recylerViewP2.setAdapter(new AdapterNumber(requireContext(), listP2));
        binding.tvP2Head.setText(strP2Head);
        binding.tvP2Mess.setText(strP2Mess);

        //set prize3
        binding.recylerViewP3.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recylerViewP3.setHasFixedSize(true);
        binding.recylerViewP3.setNestedScrollingEnabled(false);
        binding.recylerViewP3.setAdapter(new AdapterNumber(requireContext(), listP3));
        binding.tvP3Head.setText(strP3Head);
        binding.tvP3Mess.setText(strP3Mess);

        //set prize4
        binding.recylerViewP4.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recylerViewP4.setHasFixedSize(true);
        binding.recylerViewP4.setNestedScrollingEnabled(false);
        binding.recylerViewP4.setAdapter(new AdapterNumber(requireContext(), listP4));
        binding.tvP4Head.setText(strP4Head);
        binding.tvP4Mess.setText(strP4Mess);

        //set prize5
        binding.recylerViewP5.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recylerViewP5.setHasFixedSize(true);
        binding.recylerViewP5.setNestedScrollingEnabled(false);
        binding.recylerViewP5.setAdapter(new AdapterNumber(requireContext(), listP5));
        binding.tvP5Head.setText(strP5Head);
        binding.tvP5Mess.setText(strP5Mess);

        //if no result available
        if (listP1.contains(getString(R.string.wait_result)) || listPF3.contains(getString(R.string.wait_result))
                || listPL3.contains(getString(R.string.wait_result)) || listPL2.contains(getString(R.string.wait_result))
                || listPNear1.contains(getString(R.string.wait_result)) || listP2.contains(getString(R.string.wait_result))
                || listP3.contains(getString(R.string.wait_result)) || listP4.contains(getString(R.string.wait_result))
                || listP5.contains(getString(R.string.wait_result))) {
            // The button shows if any of the nine lists holds the wait_result text as one of its
            // entries, and hides otherwise.
            binding.btnUpdateResult.setVisibility(View.VISIBLE);
        }else binding.btnUpdateResult.setVisibility(View.GONE);
    }

    //------------------------------------ Number pad -----------------------------------

    private void showDialogNumPad() {

        // Not cancelable, so it closes only through Close or Send.
        Dialog dialogNumPad = new Dialog(getContext());
        dialogNumPad.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogNumPad.setContentView(R.layout.dialog_numpad);
        dialogNumPad.setCancelable(false);
        dialogNumPad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnSend = dialogNumPad.findViewById(R.id.btn_start_check);
        // Send starts disabled and the watcher below enables it only at exactly six characters.
        btnSend.setEnabled(false);

        PinEntryEditText strPin = dialogNumPad.findViewById(R.id.txt_pin_entry);
        strPin.requestFocus();
        strPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing five characters keeps Send disabled, the sixth enables it, and deleting
                // one disables it again.
                btnSend.setEnabled(s.length() == 6);  //complete pin
            }
        });

        //call keyboard
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard up so the user can type into the pin field at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        //button send inside pin
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden through the pin field's window token before the check,
                // then the entry dialog is closed once the result dialog has been opened.
                strPin.clearFocus();
                imm.hideSoftInputFromWindow(strPin.getWindowToken(), 0);
                checkPrize(strPin.getText().toString());
                dialogNumPad.dismiss();
            }
        });

        //button clear pin
        Button btnClear = dialogNumPad.findViewById(R.id.btn_clear);
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also disables Send through the watcher, and the keyboard is
                // forced up again for new input.
                strPin.setText("");
                strPin.requestFocus();
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });

        //button close pin
        Button btnClose = dialogNumPad.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogNumPad.dismiss();
            }
        });

        // Copies the dialog's window attributes and widens it to the full screen width with
        // wrapped height; the other dialogs here use the same step.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogNumPad.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogNumPad.getWindow().setAttributes(lp);

        dialogNumPad.show();
    }

    /**
     * The substring calls need at least three characters; both callers pass exactly six. For input
     * 123456 the first three digits are 123, the last three 456 and the last two 56.
     */
    private void checkPrize(String strInput) {

        // Collects the caption of every prize matched; one number can win several prizes, and the
        // order of the checks below is the order they appear in the win text.
        ArrayList<String> listWin = new ArrayList<>();
        String f3Number = strInput.substring(0, 3);
        String l3Number = strInput.substring(strInput.length() - 3);
        String l2Number = strInput.substring(strInput.length() - 2);

        // Full-number prizes need an exact string match, so 012345 matches only the entry 012345,
        // never 12345.
        if (listP1.contains(strInput)) listWin.add(getString(R.string.tv_prize1));
        if (listPNear1.contains(strInput)) listWin.add(getString(R.string.tv_prize_n1));
        if (listP2.contains(strInput)) listWin.add(getString(R.string.tv_prize_2));
        if (listP3.contains(strInput)) listWin.add(getString(R.string.tv_prize_3));
        if (listP4.contains(strInput)) listWin.add(getString(R.string.tv_prize_4));
        if (listP5.contains(strInput)) listWin.add(getString(R.string.tv_prize_5));
        if (listPF3.contains(f3Number)) listWin.add(getString(R.string.tv_prize_f3));
        if (listPL3.contains(l3Number)) listWin.add(getString(R.string.tv_prize_l3));
        if (listPL2.contains(l2Number)) listWin.add(getString(R.string.tv_prize_l2));

        // No match on any of the nine lists takes the lose path.
        if (listWin.isEmpty()) {

            TypedArray imgLoseArray = getResources().obtainTypedArray(R.array.sad_image);
            // nextInt needs a positive bound, so the sad_image array and sad_mess array must each
            // be non-empty; the index is in the range 0 to length minus 1.
            int indexImg = new Random().nextInt(imgLoseArray.length());
            // Reads the drawable id at the chosen index, falling back to 0 when that entry is not
            // a resource.
            int resImage = imgLoseArray.getResourceId(indexImg, 0);

            String[] strMess = getResources().getStringArray(R.array.sad_mess);
            int indexMess = new Random().nextInt(strMess.length);

            String strLose = getString(R.string.info_lose_1) + " "
                    + strInput + " " + getString(R.string.info_lose_2) + " "
                    + strPeriod;

            showDialogResult(false, strLose, resImage, strMess[indexMess]);

            // A TypedArray must be recycled once read; the resource id was already copied out
            // above.
            imgLoseArray.recycle();
        } else {

            // Same random pick as the lose path, but from the happy_image array and happy_mess
            // array.
            TypedArray imgWinArray = getResources().obtainTypedArray(R.array.happy_image);
            int indexImg = new Random().nextInt(imgWinArray.length());
            int resImage = imgWinArray.getResourceId(indexImg, 0);

            String[] strMess = getResources().getStringArray(R.array.happy_mess);
            int indexMess = new Random().nextInt(strMess.length);

            String strWin_1 = getString(R.string.info_win_1);
            String strWin_2 = getString(R.string.info_win_2);
            String strWin_3 = getString(R.string.info_win_3);
            String strWin_4 = getString(R.string.info_win_4);

            // With listWin of A and B the text reads info_win_1, the number, info_win_2, then "A
            // info_win_3 B", info_win_4 and strPeriod, each part separated by spaces.
            String strWin = strWin_1 + " " + strInput + " " + strWin_2 + " "
                    + TextUtils.join(" " + strWin_3 + " ", listWin) + " "
                    + strWin_4 + " " + strPeriod;

            showDialogResult(true, strWin, resImage, strMess[indexMess]);

            imgWinArray.recycle();
        }

    }

    /**
     * Builds a non-cancelable result dialog: image, a title in green for a win or red for a loss,
     * and the full result text.
     */
    private void showDialogResult(Boolean is_resultWin, String resultText, int resultImg, String resultMess) {

        Dialog dialogResult = new Dialog(getContext());
        dialogResult.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogResult.setContentView(R.layout.dialog_result);
        dialogResult.setCancelable(false);
        dialogResult.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //Show Result img
        ImageView img = dialogResult.findViewById(R.id.img_result);
        // resultImg comes from the chosen image array; the drawable is loaded from the context's
        // resources.
        img.setImageDrawable(getContext().getResources().getDrawable(resultImg));

        //show Result Message
        TextView title = dialogResult.findViewById(R.id.title);
        title.setText(resultMess);

        if (is_resultWin) {
            title.setTextColor(getContext().getResources().getColor(R.color.green));
        } else {
            title.setTextColor(getContext().getResources().getColor(R.color.red));
        }

        //show result text
        TextView message = dialogResult.findViewById(R.id.message);
        message.setText(resultText);

        //init share view
        viewShare = dialogResult.findViewById(R.id.view_share);

        //button share
        Button btnShareResult = dialogResult.findViewById(R.id.btn_share);
        // Share captures the frame stored in viewShare just above, which belongs to this dialog.
        btnShareResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startShareImage();
            }
        });

        //button close
        Button btnClose = dialogResult.findViewById(R.id.btn_close);
        // Each close moves the shared ad counter; the dialog is dismissed at once unless an ad is
        // actually shown.
        btnClose.setOnClickListener(view1 -> {

            // After a reset the count is 1 and confShow is 4 or 5; with confShow 4, three closes
            // raise the count to 4 and the fourth close takes the ad path.
            if (Constant.confCount == Constant.confShow) {
                if (MainActivity.mInterstitialAd != null) {
                    // The ad is shown before its callback is set; the result dialog stays open
                    // behind the ad until one of the callbacks below closes it.
                    MainActivity.mInterstitialAd.show(getActivity());
                    Constant.confCount = 1;
                    // nextInt(2) gives 0 or 1, so the next ad threshold is 4 or 5.
                    Constant.confShow = new Random().nextInt(2) +4;
                    MainActivity.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d(TAG, "The ad was dismissed.");
                            ((MainActivity) getActivity()).loadAd();
                            // After the ad is dismissed, MainActivity loads the next ad and the
                            // result dialog is closed.
                            dialogResult.dismiss();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.d(TAG, "The ad failed to show.");
                            // If the ad cannot be shown, only the result dialog is closed and no
                            // new ad load is started here.
                            dialogResult.dismiss();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            MainActivity.mInterstitialAd = null;
                            Log.d(TAG, "The ad was shown.");
                        }
                    });
                } else {
                    // An unready ad still resets the counter, so the next chance comes only after
                    // another full cycle of closes.
                    Log.d(TAG, "The interstitial ad wasn't ready yet.");
                    Constant.confCount = 1;
                    Constant.confShow = new Random().nextInt(2) +4;
                    dialogResult.dismiss();
                }
        } else {
            // Below the threshold the count just grows by one and the dialog closes.
            Constant.confCount++;
            dialogResult.dismiss();
        }

    });

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogResult.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogResult.getWindow().setAttributes(lp);

        dialogResult.show();
    }

    //------------------------------------ QR Scaner -----------------------------------

    private void startQRScaner() {

        //start scan qr
        scandialog = new Dialog(getContext());
        // Kept in a field so that handleResult can dismiss it and the pause and resume hooks can
        // test whether it is showing.
        scandialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        scandialog.setContentView(R.layout.dialog_qr_scanner);
        scandialog.setCancelable(false);
        scandialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup box = scandialog.findViewById(R.id.content_frame);

        //Get device width size
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screen width in pixels, read through the host Activity's window manager.
        int width = displayMetrics.widthPixels; //get device width size

        //set qr scan size
        ViewGroup.LayoutParams params = box.getLayoutParams();
        // The scan box is a square 200 pixels narrower than the screen, for example 880 by 880 on
        // a 1080 pixel wide display.
        params.width = width - 200;
        params.height = width - 200;

        mScannerView = new ZXingScannerView(getContext());
        // Aspect tolerance of 0.5 lets the scanner accept camera preview sizes whose aspect ratio
        // differs from the box by up to that amount.
        mScannerView.setAspectTolerance(0.5f);
        mScannerView.setResultHandler(this);
        // The camera is started before the view is added to the box; the dismiss listener below
        // stops it.
        mScannerView.startCamera();
        box.addView(mScannerView);

        //button cancel
        Button btnCancel = scandialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here runs the dismiss listener, which stops the camera.
                scandialog.dismiss();
            }
        });

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(scandialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        scandialog.getWindow().setAttributes(lp);

        scandialog.show();
        // Set after show, it fires on every dismissal, whether from Cancel or from a finished
        // scan, so the camera is stopped in both cases.
        scandialog.setOnDismissListener(dialog -> {
            mScannerView.stopCamera();
        });

    }

    @Override
    public void handleResult(Result rawResult) {
        // take the 6-digit part of the scanned code
        mScannerView.setFlash(false);
        // The text is split on hyphens and the last segment exactly six characters long is kept,
        // for example 12-123456-01 gives 123456; with no such segment the number stays null.
        SResult = rawResult.getText();
        String checkLottoNumber = null;

        String strTmp[] = SResult.split("-");
        for (String s : strTmp) {
            if (s.length() == 6) checkLottoNumber = s;
        }

        // Dismissing first stops the camera through the dismiss listener, then the number is
        // checked or rejected.
        scandialog.dismiss();
        startCheckAvailableNumber(checkLottoNumber);
    }

    /**
     * A null number or one not six characters long shows the invalid-QR dialog; only a
     * six-character string reaches checkPrize.
     */
    private void startCheckAvailableNumber(String strListNumber) {

        if (strListNumber != null) {
            if (strListNumber.length() != 6) showDialogOneBtn(getString(R.string.error_qr_invalid_title), getString(R.string.error_qr_invalid_mess), getString(R.string.i_know));
            else checkPrize(strListNumber);
        } else showDialogOneBtn(getString(R.string.error_qr_invalid_title),getString(R.string.error_qr_invalid_mess), getString(R.string.i_know));

    }

    /**
     * Generic non-cancelable dialog with a title, a message and one button that only dismisses it.
     */
    private void showDialogOneBtn(String strTitle, String strMess, String strBtn) {

        Dialog dialogOnebtn = new Dialog(getContext());
        dialogOnebtn.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogOnebtn.setContentView(R.layout.dialog_one_button);
        dialogOnebtn.setCancelable(false);
        dialogOnebtn.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView title = dialogOnebtn.findViewById(R.id.title);
        title.setText(strTitle);

        TextView message = dialogOnebtn.findViewById(R.id.message);
        message.setText(strMess);

        Button btnOk = dialogOnebtn.findViewById(R.id.btn);
        btnOk.setText(strBtn);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOnebtn.dismiss();
            }
        });

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogOnebtn.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogOnebtn.getWindow().setAttributes(lp);

        dialogOnebtn.show();
    }

    //share result image
    private void startShareImage() {
        //get screen shot;
        viewShare.setDrawingCacheEnabled(true);
        // Renders the share frame into its drawing cache and takes that bitmap as the image to
        // share.
        viewShare.buildDrawingCache();
        Bitmap bm = viewShare.getDrawingCache();

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, getString(R.string.share_info) + strPeriod);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // insert creates an empty image entry in the shared external images collection and returns
        // its content Uri, or null when no entry was made.
        Uri uri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try {
                OutputStream outstream;
                outstream = getContext().getContentResolver().openOutputStream(uri);
                // Writes the bitmap as JPEG at quality 100 and closes the stream; any exception is
                // printed and sharing goes on with the Uri as it is.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                outstream.close();
            } catch (Exception e) {
                System.err.println(e.toString());
            }
        }

        // The chooser receives the Uri in EXTRA_STREAM even when insert returned null.
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, getString(R.string.share_result)));
        // The drawing cache is turned off only after the chooser has been started.
        viewShare.setDrawingCacheEnabled(false);
    }


    /**
     * Adds nothing to the base onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Adds nothing to the base onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the camera on return only if the scan dialog is still open, matching the stop
        // done in onPause.
        if (scandialog != null && scandialog.isShowing()) mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is let go while the app is away and taken again on return.
        if (scandialog != null && scandialog.isShowing()) mScannerView.stopCamera();
    }
    //------------------------------------ End Class -----------------------------------

}
