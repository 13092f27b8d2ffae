package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.DeepLinkController;

import com.calmevan.callisto.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raltabex.dto.User;

import java.lang.reflect.Field;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import o.ActivityLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The featured link (o.FeaturedDeepLinkHandler, among MainActivity's deep-link handlers) turns the home
 * shell to its featured tab through app.ScreenStateViewModel.navigateTo, for a signed-in user.
 */
@RunWith(StartRunner.class)
public class FeaturedLinkTest {

    private MainActivity activity;
    private BottomNavigationView bottomNav;

    private void startOnChallenges() throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (MainActivity) AppStart.launch(AppStart.intentFor("exampleapp:///challenges/active"), 3000);
        Fragment shell = activity.getSupportFragmentManager().findFragmentByTag("HomeNavFragment");
        assertNotNull("the home shell is not opened; shown: " + AppStart.shownFragments(activity), shell);
        signInSession();
        bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        assertEquals(o.R.id.challengesFragment, bottomNav.getSelectedItemId());
    }

    private void follow(String link) {
        activity.getDeepLinkCoordinator().onIntent(AppStart.intentFor(link));
        AppStart.runMainLooper(1000);
    }

    @Test
    public void featuredLinkTurnsTheShellToTheFeaturedTab() throws Exception {
        startOnChallenges();
        follow("exampleapp:///featured?source=widget");
        assertEquals(o.R.id.featuredFragment, bottomNav.getSelectedItemId());
    }

    @Test
    public void deeperFeaturedLinkIsLeftAlone() throws Exception {
        startOnChallenges();
        follow("exampleapp:///featured/more");
        assertEquals(o.R.id.challengesFragment, bottomNav.getSelectedItemId());
    }

    /** Links wait for a signed-in user in the session that the activity's deep-link code reads (as DeepLinkStartTest sets it). */
    private void signInSession() throws Exception {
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
    }
}
