package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.ui.digital.modal.AlertModal;
import com.calmevan.ui.digital.modal.AlertModalConfiguration;
import com.calmevan.ui.digital.modal.AlertModalResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.AlertModalExtensionsKt;
import app.AlertModalLauncher;
import app.FragmentStackHelper;
import common.ModalAction;
import kotlin.Unit;
import o.HomeTabRouter;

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

    private FragmentActivity activity;

    /** Starts the app with a signed-in user: past the flow's end, the authentication router opens the shell. */
    private HomeNavFragment startSignedIn() throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(app.R.id.fragment_container_view);
        assertTrue("the home shell is not opened; shown: " + AppStart.shownFragments(activity),
                shown instanceof HomeNavFragment);
        return (HomeNavFragment) shown;
    }

    @Test
    public void signedInUserGetsTheHomeShell() throws Exception {
        HomeNavFragment shell = startSignedIn();
        // As app.HomeNavController.showHomeNav opens it: under its tag, the primary navigation fragment.
        assertSame(shell, activity.getSupportFragmentManager().findFragmentByTag("HomeNavFragment"));
        assertSame(shell, activity.getSupportFragmentManager().getPrimaryNavigationFragment());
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
        activity.getSupportFragmentManager().beginTransaction().detach(shell).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(shell).commitNow();
        AppStart.runMainLooper(500);
        BottomNavigationView rebuilt = shell.requireView().findViewById(o.R.id.nav_bar);
        assertTrue("the view was not rebuilt", rebuilt != bottomNav);
        assertEquals(o.R.id.browseWorkoutsFragment, rebuilt.getSelectedItemId());
    }

    /**
     * The tabs' stack that the shell's router opens tab screens through (app.FragmentStackHelper, in
     * the shell's holder): a screen is added once, hidden while another tab shows, shown again when
     * its tab comes back. An alert shown over the shell (app.AlertModalLauncher) answers the shell,
     * which hands its result on to the tab screens.
     */
    @Test
    public void tabScreensAreKeptInTheShellAndGetItsAlertResults() throws Exception {
        HomeNavFragment shell = startSignedIn();
        FragmentManager tabManager = shell.getChildFragmentManager();
        FragmentStackHelper tabs = new FragmentStackHelper(activity, () -> false);
        Fragment home = new Fragment();
        Fragment feed = new Fragment();
        tabs.showFragment(() -> home, "home");
        AppStart.runMainLooper(200);
        assertEquals(o.R.id.native_fragment_holder, home.getId());
        tabs.showFragment(() -> feed, "feed");
        AppStart.runMainLooper(200);
        assertTrue(home.isHidden());
        assertFalse(feed.isHidden());
        tabs.showFragment(() -> { throw new AssertionError("the home tab's screen is made again"); }, "home");
        AppStart.runMainLooper(200);
        assertSame(home, tabManager.findFragmentByTag("home"));
        assertFalse(home.isHidden());
        assertTrue(feed.isHidden());
        assertSame(home, tabManager.getPrimaryNavigationFragment());

        List<AlertModalResult> results = new ArrayList<>();
        AlertModalExtensionsKt.setAlertModalResultListener(home, result -> {
            results.add(result);
            return Unit.INSTANCE;
        });
        new AlertModalLauncher(activity).showAlert(
                new AlertModalConfiguration("Offline", "Check your connection", "Retry", null, "offline", false, false));
        AppStart.runMainLooper(1000);
        AlertModal modal = Screens.shown(activity, AlertModal.class);
        assertNotNull("the alert modal is not shown: " + Screens.names(activity), modal);
        modal.requireView().findViewById(Screens.id(activity, "modal_primary_button")).performClick();
        AppStart.runMainLooper(1000);
        assertEquals(1, results.size());
        assertEquals(ModalAction.PRIMARY, results.get(0).getAction());
    }

    /** Before the shell is opened, the tabs' stack opens nothing (and does not crash). */
    @Test
    public void tabStackWithoutTheShellOpensNothing() {
        FragmentActivity plain = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new FragmentStackHelper(plain, () -> false)
                .showFragment(() -> { throw new AssertionError("a tab screen is made without the shell"); }, "home");
        assertTrue(plain.getSupportFragmentManager().getFragments().isEmpty());
    }
}
