package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.profile.screen.ProfileNavigatorFragment;
import com.calmevan.profile.screen.ProfileFragment;
import com.calmevan.profile.screen.achievements.AchievementsListFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The profile's achievements tab (AchievementsListFragment, injected through ProfileInjectorsModule),
 * opened from the app's start as a page of the profile screen's pager (o.ProfilePagerAdapter): the
 * profile tab's own profile, or another member's profile on the tab's navigator. The tab asks
 * the user service for the profile user's achievements on resume. Here the request fails before it
 * leaves (the service's converter can't be made: the achievements' JSON adapter reads its names through
 * hidden strings, which this build doesn't decode), so it shows the profile error card, whose title
 * tells the user's own profile from another's and whose button asks again.
 */
@RunWith(StartRunner.class)
public class AchievementsListTest {

    private FragmentActivity activity;

    private AchievementsListFragment open(boolean own) throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        HomeNavFragment shell = (HomeNavFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeNavFragment");
        assertNotNull("the home shell is not opened; shown: " + AppStart.shownFragments(activity), shell);
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(o.R.id.profileNavigatorFragment);
        AppStart.runMainLooper(1000);
        ProfileNavigatorFragment profile = null;
        for (Fragment fragment : shell.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ProfileNavigatorFragment) profile = (ProfileNavigatorFragment) fragment;
        }
        assertNotNull("the profile tab is not shown: " + AppStart.shownFragments(activity), profile);
        FragmentManager screens = profile.getChildFragmentManager();
        Fragment screen = screens.findFragmentById(o.R.id.profile_navigator_fragment_container_view);
        if (!own) {
            // Another member's profile, on the navigator's back stack as o.ProfileNavigatorImpl.openProfile opens it.
            screen = ProfileFragment.Companion.newInstance("member-7", "No Source", false, null);
            screens.beginTransaction().replace(o.R.id.profile_navigator_fragment_container_view, screen, "profile")
                    .addToBackStack("profile").commit();
            AppStart.runMainLooper(1000);
        }
        assertTrue("the profile tab does not show a profile: " + screen, screen instanceof ProfileFragment);
        // The Achievements page is the fourth of the profile's pager (Overview, Workouts, Goals, Achievements, ...).
        ViewPager pager = screen.requireView().findViewById(o.R.id.profile_view_pager);
        pager.setCurrentItem(3);
        AppStart.runMainLooper(500);
        for (Fragment page : screen.getChildFragmentManager().getFragments()) {
            if (page instanceof AchievementsListFragment && page.getView() != null) return (AchievementsListFragment) page;
        }
        throw new AssertionError("the achievements page is not shown: " + screen.getChildFragmentManager().getFragments());
    }

    private List<String> textsOnceFailed(AchievementsListFragment tab) throws InterruptedException {
        String retry = activity.getString(o.R.string.profile_error_button_text);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
            List<String> texts = AppStart.visibleTexts(tab.requireView());
            if (texts.contains(retry)) return texts;
        }
        return AppStart.visibleTexts(tab.requireView());
    }

    @Test
    public void ownAchievementsShowTheProfileErrorWhoseButtonAsksAgain() throws Exception {
        AchievementsListFragment tab = open(true);
        List<String> texts = textsOnceFailed(tab);
        assertTrue(texts.toString(), texts.contains(activity.getString(o.R.string.profile_error_title)));
        assertTrue(texts.toString(), texts.contains(activity.getString(o.R.string.profile_error_button_text)));

        RecyclerView list = tab.requireView().findViewById(o.R.id.achievements_recycler);
        TextView retry = (TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1);
        retry.performClick();
        texts = textsOnceFailed(tab);
        assertTrue(texts.toString(), texts.contains(activity.getString(o.R.string.profile_error_title)));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void anotherMembersAchievementsShowTheOtherProfilesError() throws Exception {
        AchievementsListFragment tab = open(false);
        List<String> texts = textsOnceFailed(tab);
        assertTrue(texts.toString(), texts.contains(activity.getString(o.R.string.other_profile_error_title)));
        assertTrue(texts.toString(), !texts.contains(activity.getString(o.R.string.profile_error_title)));
    }
}
