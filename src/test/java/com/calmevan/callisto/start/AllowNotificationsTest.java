package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.FragmentNavigator;
import com.calmevan.onboarding.digital.allownotifications.AllowNotificationsFragment;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import o.AllowNotificationsLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The allow-notifications screen, opened in the started MainActivity by its launcher
 * (o.AllowNotificationsLauncher; nothing that builds calls it): it is injected and shows its title,
 * perks and buttons; "not now" marks the interstitial as reached and moves the sign-in flow on
 * without asking for a permission, "allow" asks for the notification permission.
 */
@RunWith(StartRunner.class)
public class AllowNotificationsTest {

    @Test
    public void notNowMovesOnWithoutAskingForThePermission() throws Exception {
        FragmentActivity activity = openAllowNotifications();
        AllowNotificationsFragment screen = Screens.shown(activity, AllowNotificationsFragment.class);
        assertNotNull("the allow-notifications screen is not shown: " + Screens.names(activity), screen);
        assertNotNull("the allow-notifications screen is not injected", screen.delegate);
        List<String> texts = AppStart.visibleTexts(screen.requireView());
        assertTrue("no title: " + texts, texts.contains(activity.getString(o.R.string.allow_notifications_title_text)));

        screen.requireView().findViewById(Screens.id(activity, "not_now_button_allow_notifications")).performClick();
        AppStart.runMainLooper(1000);
        assertTrue("the interstitial is not marked as reached", activity.getSharedPreferences("onboarding_screens", 0)
                .getBoolean("AllowNotificationsInterstitial", false));
        assertFalse("not now asks for a permission", shadowOf(activity).getLastRequestedPermission() != null);
    }

    @Test
    public void allowAsksForTheNotificationPermission() throws Exception {
        FragmentActivity activity = openAllowNotifications();
        AllowNotificationsFragment screen = Screens.shown(activity, AllowNotificationsFragment.class);
        View allow = screen.requireView().findViewById(Screens.id(activity, "confirmation_cta_allow_notifications"));
        allow.performClick();
        AppStart.runMainLooper(1000);
        assertNotNull("allow asks for no permission", shadowOf(activity).getLastRequestedPermission());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.POST_NOTIFICATIONS"));
        // The system asks only for a permission that the manifest declares.
        assertTrue("the manifest lacks the permission", Arrays.asList(activity.getPackageManager().getPackageInfo(
                activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions)
                .contains("android.permission.POST_NOTIFICATIONS"));
    }

    private static FragmentActivity openAllowNotifications() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new AllowNotificationsLauncher(new FragmentNavigator(activity)).show(false, continuation -> Unit.INSTANCE);
        AppStart.runMainLooper(1000);
        return activity;
    }
}
