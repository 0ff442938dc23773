/*
 * Splash activity that makes sure the app holds its runtime permissions, then waits three seconds
 * and opens MainActivity. onCreate calls checkPermission, which gathers the permissions not yet
 * granted and shows an explanation dialog before asking the system for them.
 * onRequestPermissionsResult treats any denial as failure and offers the app's settings page.
 * Otherwise it starts the same timer that the already-granted path starts. The timer is kept in a
 * field so onDestroy can cancel it, and its onFinish opens MainActivity and finishes the splash.
 */
package com.cylenex.lottotoday;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*  SplashScreen Activity */
public class SplashScreen extends AppCompatActivity {


    /**
     * The delay in milliseconds that nextActionAfterPermission hands to createTimer.
     */
    private static final long COUNTER_TIME_MILLISECONDS = 3000L;

    /* Permission */
    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;

    /**
     * Stays null until permissions are settled, for example while a permission dialog is open,
     * which the null check in onDestroy allows for.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        //Grant Permission
        checkPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left by Back, or recreated on rotation, opens no MainActivity of its own.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /* Grant Permission */
    private void checkPermission() {
        //Get List Of Permission Required
        List<String> msglist = new ArrayList<String>();
        List<String> permissionList = new ArrayList<String>();
        // TIRAMISU is API 33. Below it the two legacy storage permissions are checked; from it on,
        // media images and notifications take their place.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // addPermission tests and appends in one call, so each message added to msglist
            // matches one permission added to permissionList.
            if (addPermission(permissionList, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                msglist.add(getString(R.string.permission_writeexternal));
            }

            if (addPermission(permissionList, "android.permission.READ_EXTERNAL_STORAGE")) {
                msglist.add(getString(R.string.permission_readexternal));
            }
        } else {

            if (addPermission(permissionList, android.Manifest.permission.READ_MEDIA_IMAGES)) {
                msglist.add(getString(R.string.permission_read_media_image));

            }
            if (addPermission(permissionList, android.Manifest.permission.POST_NOTIFICATIONS)) {
                msglist.add(getString(R.string.permission_post_notification));
            }
        }

        // Camera is checked on every API level.
        if (addPermission(permissionList, "android.permission.CAMERA")) {
            msglist.add(getString(R.string.permission_camera));

        }

        //Show Error Message
        final StringBuilder stringBuilder = new StringBuilder();
        // When nothing is missing, no dialog appears and the timer starts at once.
        if (permissionList.size() > 0) {
            if (msglist.size() > 0) {
                // Builds the lead-in followed by the reasons, each separated by one space; for
                // example, two missing permissions give lead-in + reason0 + " " + reason1.
                stringBuilder.append(getString(R.string.permission_need));
                stringBuilder.append(msglist.get(0));
                for (int i = 1; i < msglist.size(); i++)
                    stringBuilder.append(" " + msglist.get(i));

                final Dialog dialog = new Dialog(SplashScreen.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_permission);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView mTextView = dialog.findViewById(R.id.message);
                mTextView.setText(stringBuilder);

                MaterialButton buttonLeft = dialog.findViewById(R.id.button_left);
                buttonLeft.setText(getString(R.string.cancel));
                // Cancel closes the splash without asking for anything, so MainActivity is never
                // opened.
                buttonLeft.setOnClickListener(view -> {
                    dialog.dismiss();
                    finish();
                });
                MaterialButton buttonRight = dialog.findViewById(R.id.button_right);
                buttonRight.setText(getString(R.string.go_progress));
                buttonRight.setOnClickListener(view -> {
                    // Only the missing permissions are requested; the answer comes back in
                    // onRequestPermissionsResult under this request code.
                    requestPermissions(permissionList.toArray(new String[permissionList.size()]), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                    dialog.dismiss();
                });
                // These two calls come after the earlier setCancelable(true) and override it, so
                // neither Back nor an outside touch closes the dialog; one of the two buttons has
                // to be pressed.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();

            } else {
                nextActionAfterPermission();
            }
        } else {
            nextActionAfterPermission();
        }

    }

    private boolean addPermission(List<String> permissionsList, String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            return true;
        }
        return false;
    }

    /* Next Actionafter permission */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Every permission this screen checks is first marked granted and then overwritten with
        // what the system returned, so a permission that was already held, and therefore never
        // requested, counts as granted. Example on API 33 with only CAMERA requested and denied:
        // the two media entries keep GRANTED and CAMERA becomes DENIED, giving true, true, false.
        Map<String, Integer> perms = new HashMap<String, Integer>();

        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    perms.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
                    perms.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
                } else {
                    perms.put(Manifest.permission.READ_MEDIA_IMAGES, PackageManager.PERMISSION_GRANTED);
                    perms.put(Manifest.permission.POST_NOTIFICATIONS, PackageManager.PERMISSION_GRANTED);
                }


                perms.put("android.permission.CAMERA", PackageManager.PERMISSION_GRANTED);

                // permissions and grantResults are parallel arrays; when they come back empty,
                // every entry keeps its granted default.
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                final List<Boolean> permissionResult = new ArrayList<>();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    permissionResult.add(perms.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED);
                    permissionResult.add(perms.get("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED);
                } else {
                    permissionResult.add(perms.get(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED);
                    permissionResult.add(perms.get(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED);
                }

                // Every key read here was put into the map above, so get never returns null and
                // the unboxing cannot fail.
                permissionResult.add(perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);

                // Check for FALSE ( if atleast one is false)
                // (when even one of the permission has not been granted, point the user to the app settings)
                if (permissionResult.contains(false)) {
                    //Permission Denied
                    showDialogAppPermissionSetting();
                } else {
                    //Permission Granted
                    nextActionAfterPermission();
                }

                break;
            default:
                // Any other request code is passed to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Shown after a denial. Both buttons finish the splash, so MainActivity is not reached from
     * here. The left button just closes, and the right button opens the system details page for
     * this app, where the permissions can be granted by hand.
     */
    public void showDialogAppPermissionSetting() {
        final Dialog dialog = new Dialog(SplashScreen.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_permission);
        dialog.setCancelable(false);
        TextView mTextView = dialog.findViewById(R.id.message);
        mTextView.setText(getString(R.string.dialog_permission_message));
        MaterialButton buttonLeft = dialog.findViewById(R.id.button_left);
        buttonLeft.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        MaterialButton buttonRight = dialog.findViewById(R.id.button_right);
        buttonRight.setOnClickListener(view -> {
            dialog.dismiss();
            // Builds a package: URI carrying this app's package name, which the details screen
            // uses to open this app's page.
            final Uri packageURI = new Uri.Builder().scheme("package").opaquePart(getPackageName()).build();
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI));
            finish();
        });
        // Copies the dialog window's current attributes, then stretches it to full width with
        // height wrapping its content.
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    private void nextActionAfterPermission() {
        createTimer(COUNTER_TIME_MILLISECONDS);   // Showup Splash Screen during 3 sec.

    }

    private void createTimer(long milli) {
        // Ticks every 1000 ms, but onTick is empty; only onFinish, after milli ms, does anything.
        countDownTimer = new CountDownTimer(milli, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {

                startMainActivity();
            }
        };
        countDownTimer.start();
    }

    public void startMainActivity() {
        Intent i = new Intent(SplashScreen.this, MainActivity.class);
        startActivity(i);
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return to it.
        finish();
    }

}
