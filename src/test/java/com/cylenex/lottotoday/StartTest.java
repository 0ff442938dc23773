package com.cylenex.lottotoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cylenex.lottotoday.Fragment.CheckLottoLatestFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void drain() {
        Screens.drain();
    }

    @Test
    public void grantedSplashOpensMainActivityOnFirstTab() {
        MainActivity main = Screens.startFromSplash();
        ViewPager pager = main.findViewById(R.id.viewPagerTab);
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("งวดล่าสุด", tabs.getTabAt(0).getText().toString());
        assertEquals(CheckLottoLatestFragment.class, Screens.page(main, 0).getClass());
    }

    @Test
    public void dialogListsMissingPermissionsAndCancelCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("แอปต้องขอสิทธิ์: อ่านรูปภาพ กล้อง", ((TextView) dialog.findViewById(R.id.message)).getText().toString());

        dialog.findViewById(R.id.button_left).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getLastRequestedPermission());
    }

    @Test
    public void oneRefusedPermissionPointsToAppSettings() {
        SplashScreen splash = Screens.answerSplash(PackageManager.PERMISSION_DENIED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.dialog_permission_message),
                ((TextView) dialog.findViewById(R.id.message)).getText().toString());

        dialog.findViewById(R.id.button_right).performClick();
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.cylenex.lottotoday", settings.getData().toString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void permissionResultsCountOnlyWhatWasAsked() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_right).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(3, request.requestedPermissions.length);

        // Only the camera is refused among answers in another order: the settings dialog shows.
        splash.onRequestPermissionsResult(request.requestCode,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(splash.getString(R.string.dialog_permission_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());

        // An answer that names nothing refused counts as granted: the timer opens MainActivity.
        SplashScreen again = Robolectric.buildActivity(SplashScreen.class).setup().get();
        again.onRequestPermissionsResult(124, new String[0], new int[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
