package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import app.DeepLinkController;
import app.FragmentNavigator;

import com.calmevan.callisto.MainActivity;
import com.calmevan.healthconnect.HealthConnectFragment;
import com.calmevan.healthconnect.HealthConnectFragmentViewModel;
import com.raltabex.dto.User;

import common.HealthConnectSource;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import o.ActivityLauncher;
import o.DeepLinkNavigator;
import o.HealthConnectDelegateImpl;
import o.ParamsValidator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The healthconnect link, taken by MainActivity's deep-link code (o.HealthConnectRouter), opens the
 * Health Connect screen through o.DeepLinkNavigator as the settings open it: injected, it offers the
 * set-up while Health Connect is not on the device (skip is for onboarding only), and back closes it.
 * In onboarding (opened by the Health Connect step's o.ParamsValidator) skip closes it and the flow goes on.
 */
@RunWith(StartRunner.class)
public class HealthConnectLinkTest {

    private MainActivity activity;

    private HealthConnectFragment openLink() throws Exception {
        activity = (MainActivity) AppStart.launch(AppStart.intentFor("exampleapp:///healthconnect"), 1000);
        // Links wait for a signed-in user: one is set in the session that the activity's deep-link code reads.
        Field session = DeepLinkController.class.getDeclaredField("userSession");
        session.setAccessible(true);
        ActivityLauncher userSession = (ActivityLauncher) session.get(activity.getDeepLinkCoordinator());
        User user = new User("health-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
                null, null, 190, null, null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), null, 0, null, false,
                Collections.emptyList(), null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> userSession.setCurrentUser(user, continuation));
        AppStart.runMainLooper(1000);
        HealthConnectFragment screen = Screens.shown(activity, HealthConnectFragment.class);
        assertNotNull("the Health Connect screen is not shown: " + Screens.names(activity), screen);
        assertNotNull("the screen is not injected", screen.delegate);
        return screen;
    }

    private String string(String name) {
        return activity.getString(Screens.res(activity, "string", name));
    }

    private View view(HealthConnectFragment screen, String id) {
        return screen.requireView().findViewById(Screens.id(activity, id));
    }

    @Test
    public void linkShowsTheSetUpAndBackClosesIt() throws Exception {
        HealthConnectFragment screen = openLink();
        // Health Connect grants only the permissions that the manifest declares.
        Method viewModel = HealthConnectDelegateImpl.class.getDeclaredMethod("getViewModel");
        viewModel.setAccessible(true);
        Set<String> asked = ((HealthConnectFragmentViewModel) viewModel.invoke(screen.delegate)).getRequestedPermissions();
        assertTrue(asked.size() > 0 && Arrays.asList(activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).containsAll(asked));
        List<String> texts = AppStart.visibleTexts(screen.requireView());
        assertTrue("texts: " + texts, texts.contains(string("header_health_connect")));
        assertTrue("texts: " + texts, texts.contains(string("description_health_connect")));
        assertTrue("texts: " + texts, texts.contains(string("cta_setup")));
        assertFalse("skip is shown outside onboarding", view(screen, "text_no").isShown());
        assertFalse("connected is shown before Health Connect is set up",
                view(screen, "health_connect_landing_connected_indicator").isShown());

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("back leaves the screen open", screen.isAdded());
    }

    @Test
    public void setUpWithoutHealthConnectOpensItsStorePage() throws Exception {
        Intent store = new Intent(Intent.ACTION_VIEW).setPackage("com.android.vending")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(Uri.parse("market://details").buildUpon()
                        .appendQueryParameter("id", "com.google.android.apps.healthdata")
                        .appendQueryParameter("url", "healthconnect://onboarding")
                        .build());
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "StoreActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(store, storeApp);
        HealthConnectFragment screen = openLink();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }

        view(screen, "button_yes").performClick();
        AppStart.runMainLooper(500);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the store page is not opened", started);
        assertEquals("com.android.vending", started.getPackage());
        assertEquals("com.google.android.apps.healthdata", started.getData().getQueryParameter("id"));

        // Back from the store with Health Connect still missing: the set-up is offered again.
        screen.onPause();
        screen.onResume();
        AppStart.runMainLooper(500);
        assertTrue(AppStart.visibleTexts(screen.requireView()).contains(string("cta_setup")));
        assertNull("the store page opened again", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void onboardingSkipClosesTheScreenAndTheFlowGoesOn() throws Exception {
        activity = (MainActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        boolean[] done = new boolean[1];
        // As the onboarding's Health Connect step (o.HealthConnectBridge) opens it.
        new ParamsValidator(activity, new DeepLinkNavigator(new FragmentNavigator(activity)), activity)
                .handle(false, HealthConnectSource.Onboarding, continuation -> {
                    done[0] = true;
                    return Unit.INSTANCE;
                });
        AppStart.runMainLooper(1000);
        HealthConnectFragment screen = Screens.shown(activity, HealthConnectFragment.class);
        assertNotNull("the Health Connect screen is not shown: " + Screens.names(activity), screen);
        assertTrue("skip is not shown in onboarding", view(screen, "text_no").isShown());

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(500);
        assertTrue("back closes the onboarding's screen", screen.isAdded());
        assertFalse(done[0]);

        view(screen, "text_no").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("skip leaves the screen open", screen.isAdded());
        assertTrue("the onboarding flow does not go on", done[0]);
    }
}
