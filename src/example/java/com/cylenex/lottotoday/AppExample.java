package com.cylenex.lottotoday;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way its host does, under Robolectric against the server replacement, and
 * prints what each tab shows once its data has loaded. Not a test: the README's start command runs
 * it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {

    @Test
    public void run() {
        MainActivity main = Screens.startFromSplash();
        ViewPager pager = main.findViewById(R.id.viewPagerTab);
        PagerAdapter tabs = pager.getAdapter();
        for (int i = 0; i < tabs.getCount(); i++) {
            pager.setCurrentItem(i);
            View page = Screens.page(main, i).getView();
            System.out.println("== " + tabs.getPageTitle(i));
            for (String text : Screens.settle(() -> Screens.texts(page))) System.out.println(text);
        }
    }
}
