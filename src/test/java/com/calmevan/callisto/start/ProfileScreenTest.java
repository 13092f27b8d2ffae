package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.more.digital.MoreFragment;
import com.calmevan.profile.digital.edit.EditProfileFragment;
import com.calmevan.profile.screen.ProfileFragment;
import com.calmevan.profile.screen.ProfileNavigatorFragment;
import com.calmevan.profile.screen.overview.OverviewFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The profile screen (ProfileFragment, view logic o.ProfileDelegate), the first screen of the profile
 * tab's navigator: its pager's tabs, the own profile's edit and more buttons, and another member's
 * profile, opened on the navigator's back stack as o.ProfileNavigatorImpl.openProfile opens it.
 */
@RunWith(StartRunner.class)
public class ProfileScreenTest {

    private FragmentActivity activity;
    private FragmentManager screens;

    private ProfileFragment openProfileTab() throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        HomeNavFragment shell = (HomeNavFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeNavFragment");
        assertNotNull("the home shell is not opened; shown: " + AppStart.shownFragments(activity), shell);
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(o.R.id.profileNavigatorFragment);
        AppStart.runMainLooper(1000);
        ProfileNavigatorFragment navigator = null;
        for (Fragment fragment : shell.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ProfileNavigatorFragment) navigator = (ProfileNavigatorFragment) fragment;
        }
        assertNotNull("the profile tab is not shown: " + AppStart.shownFragments(activity), navigator);
        screens = navigator.getChildFragmentManager();
        Fragment first = screens.findFragmentById(o.R.id.profile_navigator_fragment_container_view);
        assertTrue("the profile tab does not open the profile: " + first, first instanceof ProfileFragment);
        return (ProfileFragment) first;
    }

    private static List<String> tabTitles(Fragment profile) {
        TabLayout tabs = profile.requireView().findViewById(o.R.id.profile_tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        return titles;
    }

    private Fragment topScreen() {
        return screens.findFragmentById(o.R.id.profile_navigator_fragment_container_view);
    }

    @Test
    public void profileTabOpensTheOwnProfileWithItsPagesAndEditButton() throws Exception {
        ProfileFragment profile = openProfileTab();
        assertEquals(Arrays.asList("Overview", "Workouts", "Goals", "Achievements", "Cooldown", "Music"), tabTitles(profile));
        View root = profile.requireView();
        assertTrue(root.findViewById(o.R.id.profile_title).isShown());
        assertFalse(root.findViewById(o.R.id.username).isShown());

        // The first page is the overview, which asks the workout service for the recent workouts and shows its error card.
        ViewPager pager = root.findViewById(o.R.id.profile_view_pager);
        assertEquals(0, pager.getCurrentItem());
        Fragment page = null;
        for (Fragment child : profile.getChildFragmentManager().getFragments()) {
            if (child instanceof OverviewFragment) page = child;
        }
        assertNotNull(profile.getChildFragmentManager().getFragments().toString(), page);
        String error = activity.getString(o.R.string.profile_error_title);
        for (int i = 0; i < 50 && !AppStart.visibleTexts(page.requireView()).contains(error); i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        assertTrue(AppStart.visibleTexts(page.requireView()).toString(), AppStart.visibleTexts(page.requireView()).contains(error));

        // Edit opens the edit-profile screen on the navigator's back stack; back returns to the profile.
        root.findViewById(o.R.id.profile_edit_button).performClick();
        AppStart.runMainLooper(500);
        assertTrue(topScreen() instanceof EditProfileFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(500);
        assertSame(profile, topScreen());
        assertEquals(6, tabTitles(profile).size());
    }

    @Test
    public void moreOpensTheMoreScreenOnce() throws Exception {
        ProfileFragment profile = openProfileTab();
        View more = profile.requireView().findViewById(o.R.id.profile_more_button);
        more.performClick();
        AppStart.runMainLooper(500);
        assertTrue(topScreen() instanceof MoreFragment);
        more.performClick();
        AppStart.runMainLooper(500);
        assertEquals(1, screens.getBackStackEntryCount());
    }

    @Test
    public void anotherMembersProfileShowsTheirNameWithoutCooldownAndBackClosesIt() throws Exception {
        ProfileFragment own = openProfileTab();
        ProfileFragment other = ProfileFragment.Companion.newInstance("member-7", "Member Seven", false, null);
        screens.beginTransaction().replace(o.R.id.profile_navigator_fragment_container_view, other, "profile")
                .addToBackStack("profile").commit();
        AppStart.runMainLooper(1000);
        assertSame(other, topScreen());
        assertEquals(Arrays.asList("Overview", "Workouts", "Goals", "Achievements", "Music"), tabTitles(other));
        View root = other.requireView();
        // Their username shows once their profile loads; here the request fails, so it stays empty.
        TextView username = root.findViewById(o.R.id.username);
        assertTrue(username.isShown());
        assertEquals("", username.getText().toString());
        assertFalse(root.findViewById(o.R.id.profile_title).isShown());
        assertFalse(root.findViewById(o.R.id.profile_edit_button).isShown());
        assertFalse(root.findViewById(o.R.id.profile_more_button).isShown());

        Toolbar toolbar = root.findViewById(o.R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof android.widget.ImageButton) child.performClick();
        }
        AppStart.runMainLooper(500);
        assertSame(own, topScreen());
        assertEquals(0, screens.getBackStackEntryCount());
    }
}
