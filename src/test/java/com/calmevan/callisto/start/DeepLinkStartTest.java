package com.calmevan.callisto.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.DeepLinkController;

import com.calmevan.callisto.MainActivity;
import com.raltabex.dto.User;

import java.lang.reflect.Field;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import o.ActivityLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;

/** MainActivity launched with the profile's cooldown link shows the cooldown screen once a user is signed in. */
@RunWith(StartRunner.class)
public class DeepLinkStartTest {

    private static final String COOLDOWN = "com.calmevan.profile.screen.cooldown.CooldownProfileFragment";

    @Test
    public void cooldownLinkShowsTheCooldownScreen() throws Exception {
        MainActivity activity = (MainActivity) AppStart.launch(
                AppStart.intentFor("exampleapp:///profile/cooldown"), 1000);

        // Links wait for a signed-in user: one is set in the session that the activity's deep-link code reads.
        Field session = DeepLinkController.class.getDeclaredField("userSession");
        session.setAccessible(true);
        ActivityLauncher userSession = (ActivityLauncher) session.get(activity.getDeepLinkCoordinator());
        User user = new User("deep-link-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
                null, null, 190, null, null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), null, 0, null, false,
                Collections.emptyList(), null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> userSession.setCurrentUser(user, continuation));
        AppStart.runMainLooper(1000);

        Fragment cooldown = shown(activity, COOLDOWN);
        assertNotNull("the cooldown screen is not shown", cooldown);
        assertTrue("the cooldown screen is not on screen", cooldown.requireView().isShown());
    }

    private static Fragment shown(Activity activity, String name) {
        for (Fragment fragment : AppStart.shownFragments(activity)) {
            if (fragment.getClass().getName().equals(name)) {
                return fragment;
            }
        }
        return null;
    }
}
