/*
 * Shows the prize numbers of a lottery draw fetched from a web service and checks a six-character
 * ticket number against them. The number is typed on a pad or read from a QR code. On view
 * creation the draw list is requested, and its first entry's id drives a second request. readData
 * parses that reply into per-prize heading, message and number-list fields, and setDataToView
 * renders them. The bottom sheet lists all draws, and picking one repeats the second request.
 * checkPrize reads the shared lists, so a check reflects whichever draw was loaded last, and its
 * result dialog can share a snapshot and may show an interstitial ad on close.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.lottotoday.Adapter.AdapterDate;
import com.cylenex.lottotoday.Adapter.AdapterNumber;
import com.cylenex.lottotoday.MainActivity;
import com.cylenex.lottotoday.R;
import com.cylenex.lottotoday.Util.Constant;
import com.cylenex.lottotoday.Util.NetworkCheck;
import com.cylenex.lottotoday.Util.PinEntryEditText;
import com.cylenex.lottotoday.databinding.FragmentCheckLottoBinding;
import com.cylenex.lottotoday.manager.ApiServices;
import com.cylenex.lottotoday.manager.RestClient;
import com.cylenex.lottotoday.pojo.DataLaterItem;
import com.cylenex.lottotoday.pojo.DateResponse;
import com.cylenex.lottotoday.pojo.GetDataItem;
import com.cylenex.lottotoday.pojo.LaterResponse;
import com.cylenex.lottotoday.pojo.TypeItem;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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
 * Implements the scanner's result handler so decoded QR text arrives in handleResult, and the date
 * adapter's listener so a tapped draw arrives in onItemDateSelected.
 */
public class CheckLottoLaterFragment extends Fragment implements ZXingScannerView.ResultHandler, AdapterDate.DateAdapterListener {

    /**
     * View binding inflated in onCreateView; every view update in this class goes through it, so
     * it must be set before any network reply is handled.
     */
    FragmentCheckLottoBinding binding;
    /**
     * Name of the loaded draw. It is shown in the header and appended to result messages and share
     * titles, and its third space-separated word decides whether the QR button appears.
     */
    String strPeriod;
    /**
     * Heading and detail text for each prize type. readData fills each pair from one fixed
     * position of the reply's type list, falling back to a string resource for the heading and to
     * an empty string for the detail.
     */
    String strP1Head, strP1Mess;
    String strPf3Head, strPf3Mess;
    String strPl3Head, strPl3Mess;
    String strPl2Head, strPl2Mess;
    String strPN1Head, strPN1Mess;
    String strP2Head, strP2Mess;
    String strP3Head, strP3Mess;
    String strP4Head, strP4Mess;
    String strP5Head, strP5Mess;
    /**
     * Snapshot area of the most recent result dialog; set in showDialogResult and read by
     * startShareImage, so sharing works only from that dialog.
     */
    FrameLayout viewShare;
    /**
     * Draw picker created in onViewCreated; its recycler rvDate receives the date list once the
     * first request returns.
     */
    BottomSheetDialog bottomSheetDialog;
    RecyclerView rvDate;
    /**
     * Camera scanner placed inside scandialog. onPause and onResume stop and restart it while that
     * dialog is showing, and dismissing the dialog stops it.
     */
    ZXingScannerView mScannerView;
    Dialog scandialog;
    /**
     * Raw text of the last decoded QR code, split in handleResult.
     */
    String SResult;
    /**
     * Retrofit service obtained in onViewCreated and used by both the date request and the results
     * request.
     */
    ApiServices apiServices;

    /**
     * Winning numbers per prize type, kept as strings so checkPrize can compare them with
     * contains(). listPF3, listPL3 and listPL2 are compared against slices of the ticket rather
     * than the whole number.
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

    boolean firstOpen = true;

    /**
     * Only inflates the binding; listeners and requests are set up in onViewCreated once the view
     * exists.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCheckLottoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The date list is fetched only while firstOpen is true, and only when the network check
        // passes. Otherwise a retry snackbar is shown.
        if (firstOpen) {
            // The date request starts here, before the bottom sheet below is built. Its reply
            // comes through Retrofit's enqueue callback, which on Android runs on the main thread
            // after this method returns, so rvDate is set by then.
            apiServices = RestClient.getApiService();
            if (NetworkCheck.isConnect(requireContext())) {
                callDateList();
            } else {
                showServerDataError(R.string.internet_not_found);
            }
        }

        binding.btnQrCode.setOnClickListener(view1 -> startQRScaner());

        binding.btnNumpad.setOnClickListener(view12 -> showDialogNumPad());

        // The picker opens on a tap of the date header; the sheet object it shows is created a few
        // lines below, before any tap can arrive.
        binding.dateSelect.setOnClickListener(view13 -> bottomSheetDialog.show());

        // The update-result button stays hidden on this screen.
        binding.btnUpdateResult.setVisibility(View.GONE);
        View sheetView = getLayoutInflater().inflate(R.layout.date_select, null);
        bottomSheetDialog = new BottomSheetDialog(requireContext());
        bottomSheetDialog.setContentView(sheetView);
        // The sheet cannot be dismissed by tapping outside or pressing back; it closes through its
        // close button or by picking a draw.
        bottomSheetDialog.setCancelable(false);
        rvDate = bottomSheetDialog.findViewById(R.id.date_recycler);
        Button btnDialogClose = bottomSheetDialog.findViewById(R.id.btn_close);
        btnDialogClose.setOnClickListener(view14 -> bottomSheetDialog.dismiss());

    }

    private void callDateList() {
        // The shimmer covers the results until readData hides it; on failure it stays and the
        // snackbar offers a retry.
        binding.shimLoading.setVisibility(View.VISIBLE);
        binding.layoutShare.setVisibility(View.GONE);
        Call<DateResponse> callDateResponse = apiServices.getDateList();
        // enqueue performs the request in the background and delivers onResponse or onFailure
        // later.
        Runnable runnable = () -> callDateResponse.enqueue(new Callback<DateResponse>() {
            @Override
            public void onResponse(Call<DateResponse> call, Response<DateResponse> response) {
                // A reply that comes after the fragment has left its activity shows nothing.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    // A successful reply is expected to carry a body; its date list goes to
                    // startCheckDate.
                    ArrayList<GetDataItem> getDataItems = response.body().getGetData();
                    startCheckDate(getDataItems);
                } else {
                    showServerDataError(R.string.load_error);
                }
            }

            @Override
            public void onFailure(Call<DateResponse> call, Throwable t) {
                if (!isAdded()) return;
                showServerDataError(R.string.load_error);
            }
        });
        // Thread.run() executes the runnable on the calling thread, so enqueue is invoked right
        // here; the asynchronous part comes from enqueue itself.
        new Thread(runnable).run();
    }

    private void showServerDataError(int stringRes) {
        // The snackbar stays until its action is tapped. The retry always restarts from the draw
        // list, which then reloads the first draw's results, whichever request failed.
        Snackbar.make(binding.rootView, getString(stringRes), Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.try_again), view1 -> callDateList()).show();
    }

    private void startCheckDate(ArrayList<GetDataItem> getDataItems) {
        // The first entry is loaded as the default draw. On an empty list neither the results nor
        // the picker are filled, and the loading shimmer stays shown.
        if (getDataItems.size() != 0) {
            startCallLotto(getDataItems.get(0).getDateId());
            setDateToDialog(getDataItems);
        }
    }

    private void setDateToDialog(ArrayList<GetDataItem> getDataItems) {
        // A new adapter is set on every call, replacing any earlier list; the fragment itself is
        // passed as listener so taps reach onItemDateSelected.
        rvDate.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        rvDate.setHasFixedSize(true);
        rvDate.setAdapter(new AdapterDate(requireContext(), getDataItems, this));
    }

    @Override
    public void onItemDateSelected(GetDataItem getDataItem) {
        // The sheet closes before loading so the shimmer of the new request is visible.
        bottomSheetDialog.dismiss();
        startCallLotto(getDataItem.getDateId());
    }

    /**
     * Loads one draw's results: shows the shimmer, requests the draw by id and hands the reply to
     * readData; failures show the same retry snackbar. dateId comes from the first date entry or
     * from a tapped picker entry.
     */
    private void startCallLotto(String dateId) {
        binding.shimLoading.setVisibility(View.VISIBLE);
        binding.layoutShare.setVisibility(View.GONE);
        Call<LaterResponse> callLaterResponse = apiServices.getLottoLater(dateId);
        Runnable runnable = () -> callLaterResponse.enqueue(new Callback<LaterResponse>() {
            @Override
            public void onResponse(Call<LaterResponse> call, Response<LaterResponse> response) {
                // Same guard as the date request: getString and requireContext need an attached
                // fragment, so a late reply is dropped.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    ArrayList<DataLaterItem> dataLaterItems = response.body().getDataLater();
                    readData(dataLaterItems);
                } else {
                    showServerDataError(R.string.load_error);
                }
            }

            @Override
            public void onFailure(Call<LaterResponse> call, Throwable t) {
                if (!isAdded()) return;
                showServerDataError(R.string.load_error);
            }
        });
        new Thread(runnable).run();
    }

    /**
     * Entry 0 of the reply supplies the draw name and entry 1 the prize types. A non-empty reply
     * therefore needs at least two entries, and the type list at least nine, one per position 0 to
     * 8. When the type list is empty, the headings, messages and number lists keep the previous
     * draw's values, yet the view is still redrawn. An empty reply changes nothing and leaves the
     * shimmer visible.
     */
    private void readData(ArrayList<DataLaterItem> dataLaterItems) {
        if (dataLaterItems.size() != 0) {
            if (dataLaterItems.get(0).getDateName() != null) {
                strPeriod = dataLaterItems.get(0).getDateName();
            } else {
                strPeriod = getString(R.string.lottery_gov);
            }

            if (dataLaterItems.get(1).getType().size() != 0) {
                ArrayList<TypeItem> typeItems = dataLaterItems.get(1).getType();
                // Every prize list starts empty, so a type that has no numbers now shows none.
                for (ArrayList<String> list : Arrays.asList(listP1, listPF3, listPL3, listPL2, listPNear1, listP2, listP3, listP4, listP5)) list.clear();

                // Each position repeats three steps: heading from the type name or a resource,
                // numbers copied when present, detail text or an empty string. Position 0 feeds
                // listP1, 1 listPF3, 2 listPL3, 3 listPL2, 4 listPNear1, and 5 to 8 feed listP2 to
                // listP5.
                if (getTypeName(typeItems, 0) != null) {
                    strP1Head = getTypeName(typeItems, 0);
                } else {
                    strP1Head = getString(R.string.tv_prize1);
                }

                // Numbers are copied only when the type has some; otherwise the list stays empty
                // from the clearing above.
                if (typeItems.get(0).getNumber().size() != 0) {
                    setNumtoList(typeItems, listP1, 0);
                }

                if (getTypeDetail(typeItems, 0) != null) {
                    strP1Mess = getTypeDetail(typeItems, 0);
                } else {
                    strP1Mess = "";
                }

                if (getTypeName(typeItems, 1) != null) {
                    strPf3Head = getTypeName(typeItems, 1);
                } else {
                    strPf3Head = getString(R.string.tv_prize_f3);
                }

                if (typeItems.get(1).getNumber().size() != 0) {
                    setNumtoList(typeItems, listPF3, 1);
                }

                if (getTypeDetail(typeItems, 1) != null) {
                    strPf3Mess = getTypeDetail(typeItems, 1);
                } else {
                    strPf3Mess = "";
                }

                if (getTypeName(typeItems, 2) != null) {
                    strPl3Head = getTypeName(typeItems, 2);
                } else {
                    strPl3Head = getString(R.string.tv_prize_l3);
                }

                if (typeItems.get(2).getNumber().size() != 0) {
                    setNumtoList(typeItems, listPL3, 2);
                }

                if (getTypeDetail(typeItems, 2) != null) {
                    strPl3Mess = getTypeDetail(typeItems, 2);
                } else {
                    strPl3Mess = "";
                }

                if (getTypeName(typeItems, 3) != null) {
                    strPl2Head = getTypeName(typeItems, 3);
                } else {
                    strPl2Head = getString(R.string.tv_prize_l2);
                }

                if (typeItems.get(3).getNumber().size() != 0) {
                    setNumtoList(typeItems, listPL2, 3);
                }

                if (getTypeDetail(typeItems, 3) != null) {
                    strPl2Mess = getTypeDetail(typeItems, 3);
                } else {
                    strPl2Mess = "";
                }

                if (getTypeName(typeItems, 4) != null) {
                    strPN1Head = getTypeName(typeItems, 4);
                } else {
                    strPN1Head = getString(R.string.tv_prize_n1);
                }

                if (typeItems.get(4).getNumber().size() != 0) {
                    setNumtoList(typeItems, listPNear1, 4);
                }

                if (getTypeDetail(typeItems, 4) != null) {
                    strPN1Mess = getTypeDetail(typeItems, 4);
                } else {
                    strPN1Mess = "";
                }

                if (getTypeName(typeItems, 5) != null) {
                    strP2Head = getTypeName(typeItems, 5);
                } else {
                    strP2Head = getString(R.string.tv_prize_2);
                }

                if (typeItems.get(5).getNumber().size() != 0) {
                    setNumtoList(typeItems, listP2, 5);
                }

                if (getTypeDetail(typeItems, 5) != null) {
                    strP2Mess = getTypeDetail(typeItems, 5);
                } else {
                    strP2Mess = "";
                }

                if (getTypeName(typeItems, 6) != null) {
                    strP3Head = getTypeName(typeItems, 6);
                } else {
                    strP3Head = getString(R.string.tv_prize_3);
                }

                if (typeItems.get(6).getNumber().size() != 0) {
                    setNumtoList(typeItems, listP3, 6);
                }

                if (getTypeDetail(typeItems, 6) != null) {
                    strP3Mess = getTypeDetail(typeItems, 6);
                } else {
                    strP3Mess = "";
                }

                if (getTypeName(typeItems, 7) != null) {
                    strP4Head = getTypeName(typeItems, 7);
                } else {
                    strP4Head = getString(R.string.tv_prize_4);
                }

                if (typeItems.get(7).getNumber().size() != 0) {
                    setNumtoList(typeItems, listP4, 7);
                }

                if (getTypeDetail(typeItems, 7) != null) {
                    strP4Mess = getTypeDetail(typeItems, 7);
                } else {
                    strP4Mess = "";
                }

                if (getTypeName(typeItems, 8) != null) {
                    strP5Head = getTypeName(typeItems, 8);
                } else {
                    strP5Head = getString(R.string.tv_prize_5);
                }

                if (typeItems.get(8).getNumber().size() != 0) {
                    setNumtoList(typeItems, listP5, 8);
                }

                if (getTypeDetail(typeItems, 8) != null) {
                    strP5Mess = getTypeDetail(typeItems, 8);
                } else {
                    strP5Mess = "";
                }
            }
            // The animation is stopped before the placeholder is hidden and the results area
            // revealed.
            binding.shimLoading.stopShimmer();
            binding.shimLoading.setVisibility(View.GONE);
            binding.layoutShare.setVisibility(View.VISIBLE);
            setDataToView();
        }
    }

    /**
     * The list is emptied before copying, so a repeat call for the same position replaces rather
     * than appends. The order of getNumber() is kept: entries holding 111 and 222 give the list
     * [111, 222].
     */
    private void setNumtoList(ArrayList<TypeItem> typeItems, ArrayList<String> list, int i) {
        if (list.size() > 0) {
            list.clear();
        }

        for (int j = 0; j < typeItems.get(i).getNumber().size(); j++) {
            // The number string of each entry of getNumber() is stored.
            list.add(typeItems.get(i).getNumber().get(j).getNumber());
        }
    }

    /**
     * Both helpers return whatever the type item holds, possibly null; readData substitutes the
     * fallbacks.
     */
    private String getTypeDetail(ArrayList<TypeItem> typeItems, int i) {
        return typeItems.get(i).getTypeDetail();
    }

    private String getTypeName(ArrayList<TypeItem> typeItems, int i) {
        return typeItems.get(i).getTypeName();
    }

    private void setDataToView() {

        // The header is the lottery_gov string, a space, then the draw name.
        String stringDate = getString(R.string.lottery_gov) + " " + strPeriod;
        binding.tvDate.setText(stringDate);

        //P1
        String strP1Num = TextUtils.join("   ", listP1);
        // The four single-line prizes show their numbers joined by three spaces, so [123, 456]
        // shows as "123   456"; an empty list shows an empty string.
        binding.tvP1Num.setText(strP1Num);
        binding.tvP1Head.setText(strP1Head);
        binding.tvP1Mess.setText(strP1Mess);

        //Pf3
        String strPf3Num = TextUtils.join("   ", listPF3);
        binding.tvPf3Num.setText(strPf3Num);
        binding.tvPf3Head.setText(strPf3Head);
        binding.tvPf3Mess.setText(strPf3Mess);

        //Pl3
        String strPl3Num = TextUtils.join("   ", listPL3);
        binding.tvPl3Num.setText(strPl3Num);
        binding.tvPl3Head.setText(strPl3Head);
        binding.tvPl3Mess.setText(strPl3Mess);

        //Pl2
        String strPl2Num = TextUtils.join("   ", listPL2);
        binding.tvPl2Num.setText(strPl2Num);
        binding.tvPl2Head.setText(strPl2Head);
        binding.tvPl2Mess.setText(strPl2Mess);

        //PNear1
        binding.recylerViewPn1.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // listPNear1 is shown in a two-column grid and the other four prize lists below in
        // four-column grids. Each render builds a new adapter over the shared list.
        binding.recylerViewPn1.setHasFixedSize(true);
        binding.recylerViewPn1.setAdapter(new AdapterNumber(requireContext(), listPNear1));

        binding.tvPn1Head.setText(strPN1Head);
        binding.tvPn1Mess.setText(strPN1Mess);

        //P2
        binding.recylerViewP2.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recylerViewP2.setHasFixedSize(true);
        // Nested scrolling is turned off for these grids so they do not take part in nested
        // scrolling with an enclosing scroll container.
        binding.recylerViewP2.setNestedScrollingEnabled(false);
        binding.recylerViewP2.setAdapter(new AdapterNumber(requireContext(), listP2));

        binding.tvP2Head.setText(strP2Head);
        binding.tvP2Mess.setText(strP2Mess);

        //P3
        binding.recylerViewP3.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recylerViewP3.setHasFixedSize(true);
        binding.recylerViewP3.setNestedScrollingEnabled(false);
        binding.recylerViewP3.setAdapter(new AdapterNumber(requireContext(), listP3));

        binding.tvP3Head.setText(strP3Head);
        binding.tvP3Mess.setText(strP3Mess);

        //P4
        binding.recylerViewP4.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recylerViewP4.setHasFixedSize(true);
        binding.recylerViewP4.setNestedScrollingEnabled(false);
        binding.recylerViewP4.setAdapter(new AdapterNumber(requireContext(), listP4));

        binding.tvP4Head.setText(strP4Head);
        binding.tvP4Mess.setText(strP4Mess);

        //P5
        binding.recylerViewP5.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recylerViewP5.setHasFixedSize(true);
        binding.recylerViewP5.setNestedScrollingEnabled(false);
        binding.recylerViewP5.setAdapter(new AdapterNumber(requireContext(), listP5));

        binding.tvP5Head.setText(strP5Head);
        binding.tvP5Mess.setText(strP5Mess);

        // The draw name is split on single spaces and its third word parsed as an integer, so the
        // name needs at least three words with a number in third place, or split or parseInt
        // throws. A value above 2560 shows the QR button and menu frame; any other hides them.
        if (Integer.parseInt(strPeriod.split(" ")[2]) > 2560) {
            binding.btnQrCode.setVisibility(View.VISIBLE);
            binding.frameMenu.setVisibility(View.VISIBLE);
        } else {
            binding.btnQrCode.setVisibility(View.GONE);
            binding.frameMenu.setVisibility(View.GONE);
        }
    }

    //Create DialogNumPad
    private void showDialogNumPad() {
        // The pad dialog cannot be cancelled by back or outside tap; it closes through Check or
        // Close. The transparent window background lets the layout's own shape show.
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_numpad);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btn_Check = dialog.findViewById(R.id.btn_start_check);
        // Check starts disabled, and the watcher below enables it only at exactly six characters.
        // checkPrize relies on that length when it slices the first three and the last two or
        // three characters.
        btn_Check.setEnabled(false);

        PinEntryEditText editText = dialog.findViewById(R.id.txt_pin_entry);
        editText.requestFocus();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                btn_Check.setEnabled(editable.length() == 6);
            }
        });

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is forced open so typing can begin at once; Check hides it again before
        // checking.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        btn_Check.setOnClickListener(view -> {
            editText.clearFocus();
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            // checkPrize opens its result dialog before this pad is dismissed.
            checkPrize(editText.getText().toString());

            dialog.dismiss();
        });

        Button btn_Clear = dialog.findViewById(R.id.btn_clear);
        btn_Clear.setOnClickListener(view -> {
            // Clearing empties the entry, which disables Check again through the watcher, and
            // reopens the keyboard.
            editText.setText("");
            editText.requestFocus();
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        });

        Button btn_Close = dialog.findViewById(R.id.btn_close);
        btn_Close.setOnClickListener(view -> dialog.dismiss());

        //For Set Fix Size Come with Keyboard
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes keeps everything but size; full width and content height
        // keep the dialog stretched across the screen when the keyboard appears.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Six prize lists are matched against the whole ticket and three against slices of it. For
     * "123456", f3 is "123", l3 is "456" and l2 is "56", so listPL2 containing "56" adds that
     * prize. Each match adds its name from a string resource, not the server's heading, and one
     * ticket can collect several prizes. At least three characters are needed, which both entry
     * paths ensure.
     */
    private void checkPrize(String strNumer) {
        ArrayList<String> list = new ArrayList<>();

        String f3 = strNumer.substring(0, 3);
        String l3 = strNumer.substring(strNumer.length() - 3);
        String l2 = strNumer.substring(strNumer.length() - 2);

        if (listP1.contains(strNumer)) {
            list.add(getString(R.string.tv_prize1));
        }

        if (listPNear1.contains(strNumer)) {
            list.add(getString(R.string.tv_prize_n1));
        }

        if (listP2.contains(strNumer)) {
            list.add(getString(R.string.tv_prize_2));
        }

        if (listP3.contains(strNumer)) {
            list.add(getString(R.string.tv_prize_3));
        }

        if (listP4.contains(strNumer)) {
            list.add(getString(R.string.tv_prize_4));
        }

        if (listP5.contains(strNumer)) {
            list.add(getString(R.string.tv_prize_5));
        }

        if (listPF3.contains(f3)) {
            list.add(getString(R.string.tv_prize_f3));
        }

        if (listPL3.contains(l3)) {
            list.add(getString(R.string.tv_prize_l3));
        }

        if (listPL2.contains(l2)) {
            list.add(getString(R.string.tv_prize_l2));
        }

        // No match picks a random sad image and message, and any match a happy pair.
        // nextInt(length) yields an index from 0 to length-1, so both arrays must be non-empty.
        if (list.isEmpty()) {

            TypedArray typedArrayImageSad = getResources().obtainTypedArray(R.array.sad_image);
            int intImageSad = typedArrayImageSad.getResourceId(new Random().nextInt(typedArrayImageSad.length()), 0);

            String[] arrayMessSad = getResources().getStringArray(R.array.sad_mess);
            int intMessSad = new Random().nextInt(arrayMessSad.length);

            // The lose message is info_lose_1, the ticket, info_lose_2 and the draw name, joined
            // with spaces.
            String aboutResult = getString(R.string.info_lose_1) + " " + strNumer + " " + getString(R.string.info_lose_2) + " " + strPeriod;

            showDialogResult(false, aboutResult, intImageSad, arrayMessSad[intMessSad]);

            // The TypedArray is recycled only after the chosen resource id has been read out of
            // it.
            typedArrayImageSad.recycle();

        } else {

            TypedArray typedArrayImageHappy = getResources().obtainTypedArray(R.array.happy_image);
            int intImageHappy = typedArrayImageHappy.getResourceId(new Random().nextInt(typedArrayImageHappy.length()), 0);

            String[] arrayMessHappy = getResources().getStringArray(R.array.happy_mess);
            int intMessHappy = new Random().nextInt(arrayMessHappy.length);

            String info1 = getString(R.string.info_win_1);
            String info2 = getString(R.string.info_win_2);
            String info3 = getString(R.string.info_win_3);
            String info4 = getString(R.string.info_win_4);

            // Prize names are joined with info_win_3 between them. Prizes [A, B] for ticket 123456
            // give "info1 123456 info2 A info3 B info4" followed by the draw name, each info part
            // replaced by its string.
            String listPrize = info1 + " " + strNumer + " " + info2 + " " + TextUtils.join(" " + info3 + " ", list) + " " + info4 + " " + strPeriod;

            showDialogResult(true, listPrize, intImageHappy, arrayMessHappy[intMessHappy]);

            typedArrayImageHappy.recycle();
        }
    }

    /**
     * isWin only selects the title colour, green for a win and red otherwise; the image and texts
     * come ready-made from checkPrize.
     */
    private void showDialogResult(Boolean isWin, String strMessage, int intImage, String strTitle) {
        Dialog dialogResult = new Dialog(getContext());
        dialogResult.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogResult.setContentView(R.layout.dialog_result);
        dialogResult.setCancelable(false);
        dialogResult.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView imgResult = dialogResult.findViewById(R.id.img_result);

        // The image is the resource id picked at random in checkPrize from the happy or sad array.
        imgResult.setImageDrawable(getContext().getResources().getDrawable(intImage));

        TextView tvTitle = dialogResult.findViewById(R.id.title);
        tvTitle.setText(strTitle);

        if (isWin) {
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.green));
        } else {
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.red));
        }

        TextView tvMessage = dialogResult.findViewById(R.id.message);
        tvMessage.setText(strMessage);

        // Kept in the field so the share button renders exactly this dialog's snapshot area.
        viewShare = dialogResult.findViewById(R.id.view_share);

        Button btn_Share = dialogResult.findViewById(R.id.btn_share);
        btn_Share.setOnClickListener(view -> startShareImage());

        Button btn_Close = dialogResult.findViewById(R.id.btn_close);
        btn_Close.setOnClickListener(view -> {
            // Interstitial pacing shared across the app through Constant. Every close that does
            // not match confShow increments confCount. On a match the ad is shown if loaded,
            // confCount resets to 1 and confShow becomes 4 or 5. With 4, counts 1, 2 and 3
            // increment and the fourth close after the reset shows the ad.
            if (Constant.confCount == Constant.confShow) {
                if (MainActivity.mInterstitialAd != null) {
                    MainActivity.mInterstitialAd.show(getActivity());
                    Constant.confCount = 1;
                    Constant.confShow = new Random().nextInt(2) + 4;

                    // In this branch the result dialog is dismissed only from these callbacks,
                    // once the ad closes or fails, not right after show().
                    MainActivity.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d(TAG, "The ad was dismissed.");
                            ((MainActivity) getActivity()).loadAd();
                            dialogResult.dismiss();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.d(TAG, "The ad failed to show.");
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
                    // With no ad loaded the counter resets the same way, so the next attempt waits
                    // another four or five closes.
                    Log.d(TAG, "The interstitial ad wasn't ready yet.");
                    Constant.confCount = 1;
                    Constant.confShow = new Random().nextInt(2) + 4;
                    dialogResult.dismiss();
                }
            } else {
                Constant.confCount++;
                dialogResult.dismiss();
            }
        });

        //For Set Fix Size
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogResult.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogResult.getWindow().setAttributes(layoutParams);
        dialogResult.show();
    }

    /**
     * Builds a square scanner dialog and starts the camera; results reach handleResult through the
     * handler registered below.
     */
    private void startQRScaner() {

        // Kept in a field so handleResult, onPause and onResume can reach the open scan dialog.
        scandialog = new Dialog(getContext());
        scandialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        scandialog.setContentView(R.layout.dialog_qr_scanner);
        scandialog.setCancelable(false);
        scandialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ViewGroup contentFrame = scandialog.findViewById(R.id.content_frame);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        ViewGroup.LayoutParams params = contentFrame.getLayoutParams();
        // The scanner frame is a square whose side is the screen width minus 200 pixels; on a
        // 1080-pixel-wide screen it is 880 by 880.
        int marginWidth = 200;
        params.width = width - marginWidth;
        params.height = width - marginWidth;

        mScannerView = new ZXingScannerView(getContext());
        mScannerView.setAspectTolerance(0.5f);
        // This fragment receives the decoded results; the camera starts before the scanner view is
        // added to the dialog.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();

        contentFrame.addView(mScannerView);

        Button btn_Cancel = scandialog.findViewById(R.id.btn_cancel);
        btn_Cancel.setOnClickListener(view -> scandialog.dismiss());

        //For Set Fix Size
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(scandialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        scandialog.getWindow().setAttributes(layoutParams);
        scandialog.show();

        // The dismiss listener is set after show(). Every close, by Cancel or after a scan, stops
        // the camera.
        scandialog.setOnDismissListener(dialogInterface -> mScannerView.stopCamera());
    }

    /**
     * Called by the scanner with the decoded code; the flash is switched off first.
     */
    public void handleResult(Result rawResult) {
        mScannerView.setFlash(false);
        SResult = rawResult.getText();

        String strResult = null;
        // The text is split on "-", and the loop keeps the last part of exactly six characters:
        // "ab-123456-xy" gives "123456". A code with no such part leaves strResult null.
        String[] arrResult = SResult.split("-");
        for (String strRes : arrResult) {
            if (strRes.length() == 6) {
                strResult = strRes;
            }
        }

        // The scan dialog closes before the check, which stops the camera through its dismiss
        // listener.
        scandialog.dismiss();
        startCheckAvailableNumber(strResult);
    }

    /**
     * A null result, or one not six characters long, shows the invalid-QR dialog; otherwise the
     * text goes to checkPrize unchanged, digits or not.
     */
    private void startCheckAvailableNumber(String strResult) {
        if (strResult != null) {
            if (strResult.length() != 6) {
                showDialogOneBtn(getString(R.string.error_qr_invalid_title), getString(R.string.error_qr_invalid_mess), getString(R.string.i_know));
            } else {
                checkPrize(strResult);
            }
        } else {
            showDialogOneBtn(getString(R.string.error_qr_invalid_title), getString(R.string.error_qr_invalid_mess), getString(R.string.i_know));
        }
    }

    /**
     * One-button message dialog used for scan errors; it is not cancellable and closes only
     * through its button.
     */
    private void showDialogOneBtn(String strTitle, String strMessage, String strButton) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_one_button);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView title = dialog.findViewById(R.id.title);
        title.setText(strTitle);

        TextView message = dialog.findViewById(R.id.message);
        message.setText(strMessage);

        Button btn_Ok = dialog.findViewById(R.id.btn);
        btn_Ok.setText(strButton);
        btn_Ok.setOnClickListener(view -> dialog.dismiss());

        //For Set Fix Size
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    private void startShareImage() {
        // The drawing cache yields a bitmap of viewShare as currently laid out; it is disabled
        // again at the end.
        viewShare.setDrawingCacheEnabled(true);
        viewShare.buildDrawingCache();
        Bitmap bitmap = viewShare.getDrawingCache();

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, getString(R.string.share_info) + strPeriod);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The bitmap is written to a new MediaStore image entry as a quality-100 JPEG titled
        // share_info plus the draw name. If insert returns null nothing is written and the intent
        // carries a null stream. Write errors go to standard error, and the chooser still opens.
        Uri uri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (uri != null) {
            try
            {
                OutputStream outstream = getContext().getContentResolver().openOutputStream(uri);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                outstream.close();
            }
            catch (Exception e)
            {
                System.err.println(e.toString());
            }
        }

        share.putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser lets the user pick the app that receives the JPEG.
        startActivity(Intent.createChooser(share, getString(R.string.share_result)));

        viewShare.setDrawingCacheEnabled(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Log tag used by the ad callbacks in showDialogResult.
     */
    private String TAG = "admob";

    @Override
    public void onResume() {
        super.onResume();
        // The camera restarts only while the scan dialog is still open, pairing with the stop in
        // onPause.
        if (scandialog != null && scandialog.isShowing()) mScannerView.startCamera();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is let go while the app is away and taken again on return.
        if (scandialog != null && scandialog.isShowing()) mScannerView.stopCamera();

    }
}
