package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.DeepLinkController;

import com.calmevan.callisto.MainActivity;
import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.challenges.platform.digital.ChallengesFragment;
import com.calmevan.profile.screen.ProfileNavigatorFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.raltabex.dto.User;

import java.lang.reflect.Field;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import o.ActivityLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The home shell's profile and challenges tabs (o.HomeTabRouter.TAB_SCREENS), chosen in its bottom
 * navigation or through the profile workouts and active challenges links, for a signed-in user.
 */
@RunWith(StartRunner.class)
public class ProfileChallengesTabsTest {

    private FragmentActivity activity;
    private HomeNavFragment shell;

    private void startSignedIn(Intent intent) throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (FragmentActivity) AppStart.launch(intent, 3000);
        shell = (HomeNavFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeNavFragment");
        assertNotNull("the home shell is not opened; shown: " + AppStart.shownFragments(activity), shell);
    }

    private <T extends Fragment> T chooseTab(int tabId, Class<T> screen) {
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(tabId);
        AppStart.runMainLooper(500);
        return shownTab(screen);
    }

    private <T extends Fragment> T shownTab(Class<T> screen) {
        for (Fragment fragment : shell.getChildFragmentManager().getFragments()) {
            if (screen.isInstance(fragment) && !fragment.isHidden() && fragment.getView() != null
                    && fragment.requireView().isShown()) {
                return screen.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void profileTabShowsItsNavigatorWhoseScreensBackCloses() throws Exception {
        startSignedIn(AppStart.intentFor("main"));
        ProfileNavigatorFragment profile = chooseTab(o.R.id.profileNavigatorFragment, ProfileNavigatorFragment.class);
        assertNotNull("the profile tab is not shown: " + AppStart.shownFragments(activity), profile);
        assertNotNull(profile.delegate);
        assertEquals(o.R.id.native_fragment_holder, profile.getId());
        assertNotNull(profile.requireView().findViewById(o.R.id.profile_navigator_fragment_container_view));

        // The profile's screens stack in the navigator's container, on its child back stack (as
        // o.ProfileNavigatorImpl opens them); back, through the shell's primary navigation, closes the top
        // one and stays on the profile tab.
        FragmentManager screens = profile.getChildFragmentManager();
        Fragment details = new Fragment();
        screens.beginTransaction().replace(o.R.id.profile_navigator_fragment_container_view, details, "details")
                .addToBackStack("details").commit();
        AppStart.runMainLooper(300);
        assertSame(details, screens.findFragmentById(o.R.id.profile_navigator_fragment_container_view));
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(300);
        assertEquals(0, screens.getBackStackEntryCount());
        assertNull(screens.findFragmentByTag("details"));
        assertSame(profile, shownTab(ProfileNavigatorFragment.class));

        // While another tab shows, back leaves the profile's screens alone.
        screens.beginTransaction().replace(o.R.id.profile_navigator_fragment_container_view, new Fragment(), "details")
                .addToBackStack("details").commit();
        AppStart.runMainLooper(300);
        assertNotNull(chooseTab(o.R.id.challengesFragment, ChallengesFragment.class));
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(300);
        assertEquals(1, screens.getBackStackEntryCount());
    }

    @Test
    public void challengesTabShowsActiveUpcomingAndCompletedStartingOnActive() throws Exception {
        startSignedIn(AppStart.intentFor("main"));
        ChallengesFragment challenges = chooseTab(o.R.id.challengesFragment, ChallengesFragment.class);
        assertNotNull("the challenges tab is not shown: " + AppStart.shownFragments(activity), challenges);
        assertNotNull(challenges.delegate);
        TabLayout tabs = challenges.requireView().findViewById(o.R.id.fragment_challenges_tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Active", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("Upcoming", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals("Completed", String.valueOf(tabs.getTabAt(2).getText()));
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(AppStart.visibleTexts(challenges.requireView()).contains("Completed"));

        // The tab is kept: choosing another tab and coming back shows the same screen again.
        chooseTab(o.R.id.profileNavigatorFragment, ProfileNavigatorFragment.class);
        assertFalse(challenges.requireView().isShown());
        assertSame(challenges, chooseTab(o.R.id.challengesFragment, ChallengesFragment.class));
    }

    @Test
    public void profileWorkoutsAndActiveChallengesLinksTurnTheShellToTheirTabs() throws Exception {
        startSignedIn(AppStart.intentFor("exampleapp:///challenges/active"));
        signInSession();
        assertNotNull("the active challenges link does not show the challenges tab: " + AppStart.shownFragments(activity),
                shownTab(ChallengesFragment.class));
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        assertEquals(o.R.id.challengesFragment, bottomNav.getSelectedItemId());

        // A second link, as MainActivity.onNewIntent hands it on.
        ((MainActivity) activity).getDeepLinkCoordinator().onIntent(AppStart.intentFor("exampleapp:///profile/workouts"));
        AppStart.runMainLooper(1000);
        assertNotNull("the profile workouts link does not show the profile tab: " + AppStart.shownFragments(activity),
                shownTab(ProfileNavigatorFragment.class));
        assertEquals(o.R.id.profileNavigatorFragment, bottomNav.getSelectedItemId());

        // The active challenges link again, with the challenges tab left on Completed: it shows Active.
        ChallengesFragment challenges = chooseTab(o.R.id.challengesFragment, ChallengesFragment.class);
        TabLayout tabs = challenges.requireView().findViewById(o.R.id.fragment_challenges_tab_layout);
        tabs.getTabAt(2).select();
        chooseTab(o.R.id.profileNavigatorFragment, ProfileNavigatorFragment.class);
        ((MainActivity) activity).getDeepLinkCoordinator().onIntent(AppStart.intentFor("exampleapp:///challenges/active"));
        AppStart.runMainLooper(1000);
        assertSame(challenges, shownTab(ChallengesFragment.class));
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    /** Links wait for a signed-in user in the session that the activity's deep-link code reads (as DeepLinkStartTest sets it). */
    private void signInSession() throws Exception {
        Field session = DeepLinkController.class.getDeclaredField("userSession");
        session.setAccessible(true);
        ActivityLauncher userSession = (ActivityLauncher) session.get(((MainActivity) activity).getDeepLinkCoordinator());
        User user = new User("signed-in-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
                null, null, 190, null, null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), null, 0, null, false,
                Collections.emptyList(), null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> userSession.setCurrentUser(user, continuation));
        AppStart.runMainLooper(1000);
    }
}
