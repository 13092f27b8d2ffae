package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.calmevan.browse.classes.digital.BrowseWorkoutsFragment;
import com.calmevan.callisto.navigation.HomeNavFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import app.DeepLinkController;

import com.calmevan.callisto.MainActivity;
import com.raltabex.dto.User;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.calmevan.circuits.browse.CircuitsBrowseFragment;
import com.calmevan.classes.list.digital.classes.ClassesFragment;
import com.calmevan.collections.digital.collections.CollectionsListFragment;
import com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import o.ActivityLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;

import shared.ChildFragmentAdapter;

/**
 * The home shell's workouts tab: BrowseWorkoutsFragment, which o.HomeTabRouter opens in the shell's
 * holder when the tab is chosen, injected, its pager holding the screen's child pages with a tab each (the
 * classes, the gym's workouts, the collections and the programs: app.BrowseTab.tabs());
 * the classes link (ClassesLinkHandler, through app.DefaultBrowseNavigator) chooses that tab (the class link opens the class details modal: ClassDetailsTest).
 */
@RunWith(StartRunner.class)
public class BrowseWorkoutsTest {

    @Test
    public void workoutsTabShowsBrowseWorkouts() throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        HomeNavFragment shell = (HomeNavFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeNavFragment");
        assertNotNull("the home shell is not opened: " + Screens.names(activity), shell);
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(o.R.id.browseWorkoutsFragment);
        AppStart.runMainLooper(1000);
        assertBrowseWorkoutsShown(shell);
    }

    @Test
    public void classesLinkOpensTheWorkoutsTab() throws Exception {
        followToWorkoutsTab("exampleapp:///classes");
    }

    private static void followToWorkoutsTab(String link) throws Exception {
        AppStart.signIn("signed-in-user");
        MainActivity activity = (MainActivity) AppStart.launch(AppStart.intentFor(link), 3000);
        // The link waits for the session's user, which the account repository's stand-in never fetches.
        Field session = DeepLinkController.class.getDeclaredField("userSession");
        session.setAccessible(true);
        ActivityLauncher userSession = (ActivityLauncher) session.get(activity.getDeepLinkCoordinator());
        User user = new User("signed-in-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
                null, null, 190, null, null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), null, 0, null, false,
                Collections.emptyList(), null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> userSession.setCurrentUser(user, continuation));
        AppStart.runMainLooper(1000);
        HomeNavFragment shell = (HomeNavFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeNavFragment");
        assertNotNull("the home shell is not opened: " + Screens.names(activity), shell);
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        assertEquals(o.R.id.browseWorkoutsFragment, bottomNav.getSelectedItemId());
        assertBrowseWorkoutsShown(shell);
    }

    private static void assertBrowseWorkoutsShown(HomeNavFragment shell) {
        Fragment screen = shell.getChildFragmentManager().findFragmentByTag(BrowseWorkoutsFragment.Companion.getTAG());
        assertTrue("the workouts tab's screen is not in the shell", screen instanceof BrowseWorkoutsFragment);
        assertEquals(o.R.id.native_fragment_holder, screen.getId());
        assertTrue(screen.isVisible());
        assertNotNull(((BrowseWorkoutsFragment) screen).delegate);
        View view = screen.requireView();
        ViewPager pager = view.findViewById(o.R.id.browse_workouts_view_pager);
        TabLayout tabs = view.findViewById(o.R.id.browse_workouts_tab_layout);
        assertTrue(pager.getAdapter() instanceof ChildFragmentAdapter);
        assertEquals(pager.getAdapter().getCount(), tabs.getTabCount());
        // The browse tabs' pages (app.BrowseTab.tabs()), a tab each, kept as the screen's children.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(Arrays.asList(screen.getString(o.R.string.browse_classes_tab_classes),
                screen.getString(o.R.string.browse_workouts_tab_gym), screen.getString(o.R.string.browse_classes_tab_collections),
                screen.getString(o.R.string.browse_classes_tab_programs)), titles);
        List<Class<?>> pages = new ArrayList<>();
        for (Fragment page : screen.getChildFragmentManager().getFragments()) pages.add(page.getClass());
        assertTrue("pages: " + pages, pages.containsAll(Arrays.asList(ClassesFragment.class, CircuitsBrowseFragment.class,
                CollectionsListFragment.class, ProgramsLandingFragment.class)));
        assertEquals(0, pager.getCurrentItem());
        assertSame(screen, shell.getChildFragmentManager().getPrimaryNavigationFragment());
    }
}
