package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;

import com.calmevan.callisto.navigation.HomeNavFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import o.HomeTabRouter;

import timber.log.Timber;

/**
 * The home shell (HomeNavFragment) for a signed-in user. The app's flow ends at AllStepsComplete,
 * where o.AuthenticationRouter opens the shell through its navigator (app.HomeNavController puts a
 * new HomeNavFragment in the activity's fragment_container_view, on the back stack, as the primary
 * navigation fragment). The shell is injected (its presenter, its router), and shows its tabs'
 * holder and its bottom navigation with the five tabs, Home selected; a selected tab is kept when
 * the shell's view is rebuilt.
 */
@RunWith(StartRunner.class)
public class HomeNavStartTest {

    @Test
    public void signedInUserGetsTheHomeShell() throws Exception {
        // The signed-in user, as SignedInStartTest stores it.
        AppStart.signIn("signed-in-user");
        List<String> log = new ArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                log.add(message);
            }
        };
        Timber.plant(tree);
        Activity activity;
        try {
            activity = AppStart.launch(AppStart.intentFor("main"), 3000);
        } finally {
            Timber.uproot(tree);
        }
        boolean ended = false;
        for (String message : log) {
            ended |= message.contains("next step is the AllStepsComplete step");
        }
        assertTrue("the flow did not reach AllStepsComplete; log: " + log, ended);

        // Past the flow's end, the authentication router has opened the shell (app.HomeNavController.showHomeNav).
        Fragment shown = ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(app.R.id.fragment_container_view);
        assertTrue("the home shell is not opened; shown: " + AppStart.shownFragments(activity),
                shown instanceof HomeNavFragment);
        HomeNavFragment shell = (HomeNavFragment) shown;
        assertSame(shell, ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("HomeNavFragment"));
        assertSame(shell, ((FragmentActivity) activity).getSupportFragmentManager().getPrimaryNavigationFragment());

        assertTrue("the home shell is not shown; shown: " + AppStart.shownFragments(activity),
                AppStart.shownFragments(activity).contains(shell));
        // Injected: its presenter, whose router works in the shell's own fragment manager.
        assertNotNull(shell.delegate);
        assertSame(shell.getChildFragmentManager(),
                ((HomeTabRouter) shell.delegate.getRouter()).getFragmentManager());

        View view = shell.requireView();
        assertTrue(view.findViewById(o.R.id.native_fragment_holder) instanceof FragmentContainerView);
        BottomNavigationView bottomNav = view.findViewById(o.R.id.nav_bar);
        assertNotNull("the home shell shows no bottom navigation", bottomNav);
        assertTrue(bottomNav.isShown());
        Menu menu = bottomNav.getMenu();
        int[] tabs = {o.R.id.featuredFragment, o.R.id.challengesFragment, o.R.id.userActivityFeedFragment,
                o.R.id.browseWorkoutsFragment, o.R.id.profileNavigatorFragment};
        assertEquals(tabs.length, menu.size());
        for (int i = 0; i < tabs.length; i++) {
            assertEquals("tab " + i, tabs[i], menu.getItem(i).getItemId());
        }
        assertEquals(o.R.id.featuredFragment, bottomNav.getSelectedItemId());
        List<String> texts = AppStart.visibleTexts(bottomNav);
        assertTrue("tab titles: " + texts, texts.contains(
                activity.getString(o.R.string.navigation_item_home)));

        // A selected tab is kept (the shell's view model, the view's own state): a rebuilt view comes back on it.
        bottomNav.setSelectedItemId(o.R.id.browseWorkoutsFragment);
        assertEquals(o.R.id.browseWorkoutsFragment, bottomNav.getSelectedItemId());
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().detach(shell).commitNow();
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().attach(shell).commitNow();
        AppStart.runMainLooper(500);
        BottomNavigationView rebuilt = shell.requireView().findViewById(o.R.id.nav_bar);
        assertTrue("the view was not rebuilt", rebuilt != bottomNav);
        assertEquals(o.R.id.browseWorkoutsFragment, rebuilt.getSelectedItemId());
    }
}
