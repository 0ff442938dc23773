/*
 * Robolectric tests of the launch path: SplashScreen's permission dialog, how it reads the
 * system's permission answer, and its timer into MainActivity, plus MainActivity being destroyed
 * while tab loads are still pending. Tests build SplashScreen directly or through
 * Screens.answerSplash, click the dialog's buttons, and then read the next started intent,
 * isFinishing and the last permission request through Robolectric shadows. The last test holds the
 * AsyncTask serial executor behind a latch so that loads can only run after the activity is gone.
 * drain runs after each test so that no background work crosses into the next one.
 */
package com.cylenex.lottotoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Lets any AsyncTask started by the test end before the next test starts.
     */
    @After
    public void drain() {
        Screens.drain();
    }

    @Test
    public void grantedSplashOpensMainActivityOnFirstTab() {
        // startFromSplash also asserts that the splash's next intent targets MainActivity and that
        // the splash finishes, then builds MainActivity from that intent.
        MainActivity main = Screens.startFromSplash();
        ViewPager pager = main.findViewById(R.id.viewPagerTab);
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("งวดล่าสุด", tabs.getTabAt(0).getText().toString());
        // Screens.page finds the fragment by the ViewPager's switcher tag for position 0.
        assertEquals(CheckLottoLatestFragment.class, Screens.page(main, 0).getClass());
    }

    @Test
    public void dialogListsMissingPermissionsAndCancelCloses() {
        // With notifications already granted, the dialog must list only the two permissions still
        // missing, in the order the expected text shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("แอปต้องขอสิทธิ์: อ่านรูปภาพ กล้อง", ((TextView) dialog.findViewById(R.id.message)).getText().toString());

        // button_left cancels: the splash finishes without asking the system, so no permission
        // request is recorded.
        dialog.findViewById(R.id.button_left).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getLastRequestedPermission());
    }

    @Test
    public void oneRefusedPermissionPointsToAppSettings() {
        // answerSplash answers every requested permission with denied and grants none of them.
        SplashScreen splash = Screens.answerSplash(PackageManager.PERMISSION_DENIED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.dialog_permission_message),
                ((TextView) dialog.findViewById(R.id.message)).getText().toString());

        // button_right on this second dialog opens the app-details settings for the package URI
        // and finishes the splash.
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
        // All three permissions are asked for, because none were granted beforehand.
        assertEquals(3, request.requestedPermissions.length);

        // Only the camera is refused among answers in another order: the settings dialog shows.
        splash.onRequestPermissionsResult(request.requestCode,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        // The answer lists two of the three names in a different order from the request, so
        // results must be matched by the names beside them, not by position.
        assertEquals(splash.getString(R.string.dialog_permission_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());

        // An answer that names nothing refused counts as granted: the timer opens MainActivity.
        SplashScreen again = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Request code 124 with no names and no results: nothing is refused, so the splash goes on
        // as if granted.
        again.onRequestPermissionsResult(124, new String[0], new int[0]);
        // Three seconds of looper time let the splash timer fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashLeftDuringItsCountdownOpensNothing() {
        // With all three already granted, the splash shows no dialog and goes straight to its
        // countdown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA);
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        // One second into the countdown, before the three seconds used elsewhere have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Even after the timer's time has passed, a destroyed splash must start nothing.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheTabsHaveLoadedCrashesNothing() {
        // The tabs' background loads wait behind this gate until the activity is gone.
        CountDownLatch gate = new CountDownLatch(1);
        // AsyncTask.execute runs tasks one at a time on SERIAL_EXECUTOR, so every task queued
        // after this blocking one waits until the gate opens.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The always-true predicate only opens tab 2 and waits for its view to exist.
        Screens.tab(main, 2, v -> true);
        // Tab 3 is awaited while its progress layout is visible, that is, while its load is still
        // held behind the gate.
        Screens.tab(main, 3, v -> v.findViewById(R.id.layout_progess).getVisibility() == View.VISIBLE);
        // Then a past draw, an update of the latest one and the news are asked for, and the user leaves.
        View later = Screens.tab(main, 1, v -> v.findViewById(R.id.layout_share).getVisibility() == View.VISIBLE);
        // Asks tab 1 for another past draw, a request whose reply comes after the activity is
        // gone.
        PastDrawsTest.choose(later, 1);
        Screens.page(main, 0).getView().findViewById(R.id.btn_update_result).performClick();
        ((ViewPager) main.findViewById(R.id.viewPagerTab)).setCurrentItem(4);
        // Destroys the activity while every held load is still pending.
        controller.pause().stop().destroy();
        // Opening the gate only now makes the queued loads run against a destroyed activity and
        // its detached fragments.
        gate.countDown();
        Screens.drain();
        // The replies to the requests come back meanwhile.
        long replied = System.currentTimeMillis() + 2000;
        // Two more seconds of looper time let replies and callbacks arrive; the test passes if
        // none of them throws.
        Screens.waitUntil(() -> System.currentTimeMillis() > replied);
    }
}
