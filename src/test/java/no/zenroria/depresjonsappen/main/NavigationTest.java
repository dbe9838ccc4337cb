/*
 * Checks that the bottom navigation bar and the view pager on the main screen stay in step. It
 * also checks which fragment each of the four pages holds, the one-time messages of the log and
 * mood-test tabs, and the tablet layout. assertTab requires three things to agree: the pager's
 * current item, the selected navigation item, and the adapter's fragment class at that index.
 * message reads the text of the dialog that is showing.
 */
package no.zenroria.depresjonsappen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.SHApp;
import no.zenroria.depresjonsappen.dashboard.DashboardFragment;
import no.zenroria.depresjonsappen.databinding.ActivityMainBindingSw600dpImpl;
import no.zenroria.depresjonsappen.log.LogFragment;
import no.zenroria.depresjonsappen.madrs.MadrsFragment;
import no.zenroria.depresjonsappen.profile.ProfileFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

public class NavigationTest extends AppTest {

    private static void assertTab(MainActivity main, int index, int itemId, Class<?> fragment) {
        ViewPager pager = main.findViewById(R.id.mainViewPager);
        assertEquals(index, pager.getCurrentItem());
        assertEquals(itemId, ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
        assertEquals(fragment, ((MainTabsAdapter) pager.getAdapter()).getItem(index).getClass());
    }

    private static String message() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void bottomItemsAndSwipesSwitchTabsAndFirstVisitsShowTheirMessageOnce() {
        finishWelcome();
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.mainViewPager);
        assertTab(main, 0, R.id.navigation_dashboard, DashboardFragment.class);

        // With no result stored, the first visit to the mood-test tab shows no dialog.
        click(main.findViewById(R.id.navigation_madrs));
        assertTab(main, 1, R.id.navigation_madrs, MadrsFragment.class);
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        click(main.findViewById(R.id.navigation_log));
        assertTab(main, 2, R.id.navigation_log, LogFragment.class);
        // The first visit to the log tab shows its message.
        assertEquals(main.getString(R.string.log_page_first_time_message), message());
        // Setting the pager's item directly acts as a swipe, and the bar must follow it.
        pager.setCurrentItem(3);
        idle();
        assertTab(main, 3, R.id.navigation_profile, ProfileFragment.class);

        // Once a result exists, later visits to the mood-test and log tabs add no dialog. The
        // count stays at one, so the mood-test message depends on a result existing at the first
        // visit.
        done(99, false);
        pager.setCurrentItem(1);
        idle();
        assertTab(main, 1, R.id.navigation_madrs, MadrsFragment.class);
        click(main.findViewById(R.id.navigation_log));
        click(main.findViewById(R.id.navigation_dashboard));
        assertTab(main, 0, R.id.navigation_dashboard, DashboardFragment.class);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void madrsMessageShowsOnceWhenAResultExistsAtTheFirstVisit() {
        // Here a result exists before the first visit, so the message shows then, and a second
        // visit adds no dialog.
        finishWelcome();
        done(99, false);
        MainActivity main = startMain();
        click(main.findViewById(R.id.navigation_madrs));
        assertEquals(main.getString(R.string.madrs_page_first_time_message), message());
        click(main.findViewById(R.id.navigation_dashboard));
        click(main.findViewById(R.id.navigation_madrs));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void aTabletScreenOpensTheTabletLayout() throws Exception {
        finishWelcome();
        // binding is private and is read through reflection. sw600dp must pick the sw600dp binding
        // class and set SHApp.isTablet.
        Field binding = MainActivity.class.getDeclaredField("binding");
        binding.setAccessible(true);
        assertEquals(ActivityMainBindingSw600dpImpl.class, binding.get(startMain()).getClass());
        assertTrue(SHApp.isTablet);
    }
}
