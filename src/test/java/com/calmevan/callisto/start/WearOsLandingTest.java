package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.DeepLinkController;

import com.calmevan.callisto.MainActivity;
import com.calmevan.more.digital.connectedappsanddevices.ConnectedAppsAndDevicesFragment;
import com.calmevan.wearos.landing.WearOSLandingFragment;
import com.raltabex.dto.User;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import o.ActivityLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The wear-os link, taken by MainActivity's deep-link code (WearOsDeepLinkHandler, registered in
 * MainActivityModule), opens the Wear OS landing screen through HandlerDelegate and the app's
 * FragmentNavigator: in the fragment container, on the back stack, injected by the injector of
 * WearOSInjectorsModule.
 */
@RunWith(StartRunner.class)
public class WearOsLandingTest {

    @Test
    public void wearOsLinkOpensTheLandingScreen() throws Exception {
        MainActivity activity = openByLink();

        WearOSLandingFragment landing = Screens.shown(activity, WearOSLandingFragment.class);
        assertNotNull("the Wear OS landing screen is not shown: " + Screens.names(activity), landing);
        assertNotNull("the landing screen is not injected", landing.androidInjector());
        assertEquals("not in the activity's fragment container",
                Screens.id(activity, "fragment_container_view"), landing.getId());
        FragmentManager fragments = activity.getSupportFragmentManager();
        assertSame(landing, fragments.findFragmentByTag("WearOSLandingFragment"));
        assertTrue("the landing screen is not on the back stack", fragments.getBackStackEntryCount() > 0);
        assertEquals("WearOSLandingFragment",
                fragments.getBackStackEntryAt(fragments.getBackStackEntryCount() - 1).getName());
        View container = activity.findViewById(Screens.id(activity, "fragment_container_view"));
        assertTrue("the fragment container is not on screen", container.isShown());
    }

    /**
     * With no watch on the wear network, the landing's view logic (WearOSLandingFragmentDelegate over
     * WearOSLandingViewModel) shows the landing info with its got-it button, which closes the screen;
     * the install prompt's not-now and the connect button stay hidden.
     */
    @Test
    public void landingWithoutAWatchShowsItsInfoAndGotItCloses() throws Exception {
        MainActivity activity = openByLink();
        WearOSLandingFragment landing = Screens.shown(activity, WearOSLandingFragment.class);
        assertNotNull("the Wear OS landing screen is not shown: " + Screens.names(activity), landing);
        List<String> texts = AppStart.visibleTexts(landing.requireView());
        assertTrue("the landing info is not shown: " + texts,
                texts.contains(string(activity, "wear_os_landing_title")));
        assertTrue("the subtitle is not shown: " + texts, texts.contains(string(activity, "wear_os_landing_subtitle")));
        // the got-it button (the design-system Button; DesignSystemButtonTest checks its label)
        assertTrue("the got-it button is not shown",
                landing.requireView().findViewById(Screens.id(activity, "landing_wear_os_cta_button")).isShown());
        assertFalse("the install prompt's not-now is shown without a watch",
                landing.requireView().findViewById(Screens.id(activity, "landing_wear_os_not_now_button")).isShown());
        assertFalse("the connect button is shown without a watch",
                landing.requireView().findViewById(Screens.id(activity, "wear_os_auth_sync_reconnect_btn")).isShown());

        landing.requireView().findViewById(Screens.id(activity, "landing_wear_os_cta_button")).performClick();
        AppStart.runMainLooper(500);
        assertNull("got it does not close the landing screen",
                activity.getSupportFragmentManager().findFragmentByTag("WearOSLandingFragment"));
    }

    /**
     * The connect-equipment link (ConnectEquipmentDeepLinkHandler through app.UriRouter) opens the
     * connected apps and devices screen for its Wear OS connect-equipment destination, which opens the
     * Wear OS landing.
     */
    @Test
    public void connectEquipmentLinkOpensTheWearOsLanding() throws Exception {
        MainActivity activity = openByLink("raltabex://raltabex-app/connect-equipment");
        assertNotNull("the Wear OS landing is not opened: " + Screens.names(activity),
                Screens.shown(activity, WearOSLandingFragment.class));
        // the connected apps screen stays beneath it, on the back stack
        activity.getSupportFragmentManager().popBackStackImmediate();
        AppStart.runMainLooper(200);
        assertNotNull("the connected apps screen is not under the landing: " + Screens.names(activity),
                Screens.shown(activity, ConnectedAppsAndDevicesFragment.class));
    }

    private static MainActivity openByLink() throws Exception {
        return openByLink("exampleapp://wearos");
    }

    private static MainActivity openByLink(String link) throws Exception {
        MainActivity activity = (MainActivity) AppStart.launch(AppStart.intentFor(link), 1000);
        // Links wait for a signed-in user: one is set in the session that the activity's deep-link code reads.
        Field session = DeepLinkController.class.getDeclaredField("userSession");
        session.setAccessible(true);
        ActivityLauncher userSession = (ActivityLauncher) session.get(activity.getDeepLinkCoordinator());
        User user = new User("wear-link-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
                null, null, 190, null, null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), null, 0, null, false,
                Collections.emptyList(), null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> userSession.setCurrentUser(user, continuation));
        AppStart.runMainLooper(1000);

        return activity;
    }

    private static String string(MainActivity activity, String name) {
        return activity.getString(activity.getResources().getIdentifier(name, "string", activity.getPackageName()));
    }
}
