package com.calmevan.callisto.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calmevan.callisto.dagger.AppModule;
import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.healthconnect.HealthConnectFragment;
import com.calmevan.more.digital.MoreFragment;
import com.calmevan.profile.screen.ProfileNavigatorFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calmevan.more.digital.terms.TermsAndPoliciesFragment;
import com.calmevan.wearos.landing.WearOSLandingFragment;

import o.KotshiWorkoutShareResponseJsonAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The More screen (MoreFragment with o.MoreScreen) for a signed-in user, opened in the home shell's
 * profile tab by the profile's more button (o.ProfileScreenDelegate: in the tab's container, under
 * MoreFragment's tag, on its back stack). It is injected and shows its cells; its rows lead where its
 * view model sends them.
 */
@RunWith(StartRunner.class)
public class MoreScreenTest {

    private FragmentActivity activity;
    private FragmentManager tabs;

    private MoreFragment openMore() throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        HomeNavFragment shell = Screens.shown(activity, HomeNavFragment.class);
        assertNotNull("the home shell is not shown: " + Screens.names(activity), shell);
        return showMore(shell);
    }

    private MoreFragment showMore(HomeNavFragment shell) {
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(o.R.id.profileNavigatorFragment);
        AppStart.runMainLooper(1000);
        ProfileNavigatorFragment profile = Screens.shown(activity, ProfileNavigatorFragment.class);
        assertNotNull("the profile tab is not shown: " + Screens.names(activity), profile);
        tabs = profile.getChildFragmentManager();
        // The tab's first screen, the profile, opens More from its more button.
        Fragment screen = tabs.findFragmentById(Screens.id(activity, "profile_navigator_fragment_container_view"));
        screen.requireView().findViewById(o.R.id.profile_more_button).performClick();
        AppStart.runMainLooper(1000);
        return (MoreFragment) tabs.findFragmentByTag(MoreFragment.Companion.getTAG());
    }

    private View view(MoreFragment more, String id) {
        return more.requireView().findViewById(Screens.id(activity, id));
    }

    @Test
    public void moreOpensAndShowsItsCells() throws Exception {
        MoreFragment more = openMore();
        assertTrue("More is not shown: " + Screens.names(activity), AppStart.shownFragments(activity).contains(more));
        assertNotNull("More is not injected", more.delegate);
        assertTrue(view(more, "more_preferences_cell").isShown());
        assertTrue(view(more, "more_sign_out_cell").isShown());
        // a signed-in member gets the social section; the start's DEV environment the dev menu row
        assertTrue(view(more, "more_social_guest_pass").isShown());
        assertTrue(view(more, "more_dev_menu_button").isShown());
        // no Wear OS companion app, no Health Connect here
        assertFalse(view(more, "more_wear_os_cell").isShown());
        assertFalse(view(more, "more_health_connect_cell").isShown());
        String version = ((TextView) view(more, "more_app_version")).getText().toString();
        assertTrue("version: " + version, version.endsWith(")"));
        assertTrue(AppStart.visibleTexts(more.requireView()).contains(activity.getString(o.R.string.more_preferences_label)));
    }

    /** A back press goes back from More while it shows, and is not its own while another tab shows. */
    @Test
    public void backLeavesMoreOnlyWhileItShows() throws Exception {
        MoreFragment more = openMore();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(500);
        assertFalse("More stays after a back press", more.isAdded());
        assertEquals(0, tabs.getBackStackEntryCount());

        HomeNavFragment shell = Screens.shown(activity, HomeNavFragment.class);
        more = showMore(shell);
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(o.R.id.challengesFragment);
        AppStart.runMainLooper(500);
        assertFalse(more.requireView().isShown());
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(500);
        assertEquals("More went back while another tab showed", 1, tabs.getBackStackEntryCount());
    }

    /** The dev menu row is offered outside production only. */
    @Test
    public void devMenuRowIsHiddenInProduction() throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        HomeNavFragment shell = Screens.shown(activity, HomeNavFragment.class);
        // The profile's pages are injected before the switch: the production services' settings are
        // hidden strings, which this build doesn't read.
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(o.R.id.profileNavigatorFragment);
        AppStart.runMainLooper(1000);
        RuntimeEnvironment.getApplication().getSharedPreferences(AppModule.ENVIRONMENT_PREFS, 0).edit()
                .putString("env", "PROD").commit();
        MoreFragment more = showMore(shell);
        assertFalse(view(more, "more_dev_menu_label").isShown());
        assertFalse(view(more, "more_dev_menu_button").isShown());
        assertTrue(view(more, "more_preferences_cell").isShown());
    }

    /**
     * Where Health Connect is on the device, its row shows and opens the Health Connect screen (managing
     * the connection); here the platform's service is there while More shows and gone when the screen
     * reads it, so the screen offers the set-up.
     */
    @Test
    public void healthConnectRowOpensHealthConnect() throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        HomeNavFragment shell = Screens.shown(activity, HomeNavFragment.class);
        assertNotNull("the home shell is not shown: " + Screens.names(activity), shell);
        shadowOf(RuntimeEnvironment.getApplication()).setSystemService("healthconnect", new Object());
        MoreFragment more = showMore(shell);
        View healthConnectCell = view(more, "more_health_connect_cell");
        assertTrue(healthConnectCell.isShown());
        shadowOf(RuntimeEnvironment.getApplication()).setSystemService("healthconnect", null);

        healthConnectCell.performClick();
        AppStart.runMainLooper(1000);
        HealthConnectFragment screen = Screens.shown(activity, HealthConnectFragment.class);
        assertNotNull("the Health Connect screen is not shown: " + Screens.names(activity), screen);
        assertEquals(app.R.id.fragment_container_view, screen.getId());
        assertTrue(AppStart.visibleTexts(screen.requireView()).contains(activity.getString(app.R.string.cta_setup)));
    }

    /** With the Wear OS companion app installed, the Wear OS row shows and opens the Wear OS landing. */
    @Test
    public void wearOsRowOpensTheWearOsLanding() throws Exception {
        PackageInfo wearOs = new PackageInfo();
        wearOs.packageName = "com.google.android.wearable.app";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wearOs);
        MoreFragment more = openMore();
        View wearOsCell = view(more, "more_wear_os_cell");
        assertTrue(wearOsCell.isShown());
        wearOsCell.performClick();
        AppStart.runMainLooper(1000);
        WearOSLandingFragment landing = Screens.shown(activity, WearOSLandingFragment.class);
        assertNotNull("the Wear OS landing is not shown: " + Screens.names(activity), landing);
        assertEquals(app.R.id.fragment_container_view, landing.getId());
        // back, through the More screen's toolbar, once the landing is gone
        activity.getSupportFragmentManager().popBackStackImmediate();
        Toolbar toolbar = (Toolbar) view(more, "more_toolbar");
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        AppStart.runMainLooper(500);
        assertFalse("More stays after its back button", more.isAdded());
    }

    /** Outdoor route tracking asks for the location permissions while neither is granted. */
    @Test
    public void outdoorRouteTrackingAsksForLocation() throws Exception {
        MoreFragment more = openMore();
        view(more, "more_outdoor_route_tracking").performClick();
        AppStart.runMainLooper(500);
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    /** Signing out drops the member's token and starts the app over (at sign-in). */
    @Test
    public void signOutDropsTheTokenAndStartsOver() throws Exception {
        MoreFragment more = openMore();
        view(more, "more_sign_out_cell").performClick();
        AppStart.runMainLooper(1000);
        try (Cursor cursor = activity.getContentResolver().query(
                new KotshiWorkoutShareResponseJsonAdapter().getActiveUserUri(), null, null, null, null)) {
            assertTrue("the token stays", cursor == null || !cursor.moveToFirst());
        }
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the app does not start over", restart);
        assertEquals(activity.getClass().getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    /**
     * The terms row opens the terms and policies (in the activity's container, as the other
     * screens that More opens): injected, with the help-and-support rows; a back press closes it.
     */
    @Test
    public void termsRowOpensTheTermsAndPolicies() throws Exception {
        MoreFragment more = openMore();
        view(more, "more_terms_and_privacy_cell").performClick();
        AppStart.runMainLooper(1000);
        TermsAndPoliciesFragment terms = Screens.shown(activity, TermsAndPoliciesFragment.class);
        assertNotNull("the terms are not shown: " + Screens.names(activity), terms);
        assertNotNull("the terms are not injected", terms.delegate);
        assertTrue(terms.requireView().findViewById(Screens.id(activity, "help_and_support_privacy_policy")).isShown());
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(500);
        assertFalse("the terms stay after a back press", terms.isAdded());
        assertTrue("More is gone with them", more.isAdded());
    }
}
