package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.profile.screen.ProfileNavigatorFragment;
import com.calmevan.profile.screen.ProfileParameter;
import com.calmevan.profile.screen.achievements.AchievementsListFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The profile's achievements tab (AchievementsListFragment, injected through ProfileInjectorsModule),
 * opened in the profile tab's navigator as the profile screen's pager (o.ProfilePagerAdapter) opens
 * it: AchievementsListFragment() as a page of the profile screen, which holds its ProfileParameter.
 * That screen doesn't build, so a plain screen holding the parameter stands in its place. The tab asks
 * the user service for the profile user's achievements on resume. Here the request fails before it
 * leaves (the service's converter can't be made: the achievements' JSON adapter reads its names through
 * hidden strings, which this build doesn't decode), so it shows the profile error card, whose title
 * tells the user's own profile from another's and whose button asks again.
 */
@RunWith(StartRunner.class)
public class AchievementsListTest {

    /** Stands in for the profile screen: holds the parameter and the pager's page. */
    public static class ProfileScreen extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout pages = new FrameLayout(inflater.getContext());
            pages.setId(View.generateViewId());
            return pages;
        }
    }

    private FragmentActivity activity;

    private AchievementsListFragment open(ProfileParameter parameter) throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        HomeNavFragment shell = (HomeNavFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeNavFragment");
        assertNotNull("the home shell is not opened; shown: " + AppStart.shownFragments(activity), shell);
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(o.R.id.profileNavigatorFragment);
        AppStart.runMainLooper(500);
        ProfileNavigatorFragment profile = null;
        for (Fragment fragment : shell.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ProfileNavigatorFragment) profile = (ProfileNavigatorFragment) fragment;
        }
        assertNotNull("the profile tab is not shown: " + AppStart.shownFragments(activity), profile);
        ProfileScreen screen = new ProfileScreen();
        screen.setArguments(new Bundle());
        screen.requireArguments().putParcelable("boundViewModelParameter", parameter);
        profile.getChildFragmentManager().beginTransaction()
                .replace(o.R.id.profile_navigator_fragment_container_view, screen, "profile").commit();
        AppStart.runMainLooper(300);

        AchievementsListFragment tab = new AchievementsListFragment();
        screen.getChildFragmentManager().beginTransaction().add(screen.requireView().getId(), tab).commit();
        AppStart.runMainLooper(300);
        assertNotNull(tab.getView());
        return tab;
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
        AchievementsListFragment tab = open(ProfileParameter.CurrentUserParam.INSTANCE);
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
        AchievementsListFragment tab = open(new ProfileParameter.OtherUserParam("member-7", "No Source", false, null));
        List<String> texts = textsOnceFailed(tab);
        assertTrue(texts.toString(), texts.contains(activity.getString(o.R.string.other_profile_error_title)));
        assertTrue(texts.toString(), !texts.contains(activity.getString(o.R.string.profile_error_title)));
    }
}
