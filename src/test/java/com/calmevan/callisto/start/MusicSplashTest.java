package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.more.digital.MoreFragment;
import com.calmevan.music.digital.MusicSplashFragment;
import com.calmevan.profile.screen.ProfileNavigatorFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The music splash, opened from the More screen's music accounts row (More shown in the profile tab as
 * MoreScreenTest shows it; the row is hidden while the music accounts toggle is off, its default, and is
 * clicked as it would be). It is injected, shows its toolbar and connect button, and its toolbar's back
 * button closes it; a long press (the music account settings, which don't build) opens no splash.
 */
@RunWith(StartRunner.class)
public class MusicSplashTest {

    @Test
    public void splashOpensFromMoresMusicAccountsRowAndItsBackButtonClosesIt() throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        HomeNavFragment shell = Screens.shown(activity, HomeNavFragment.class);
        assertNotNull("the home shell is not shown: " + Screens.names(activity), shell);
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(o.R.id.profileNavigatorFragment);
        AppStart.runMainLooper(1000);
        ProfileNavigatorFragment profile = Screens.shown(activity, ProfileNavigatorFragment.class);
        MoreFragment more = new MoreFragment();
        profile.getChildFragmentManager().beginTransaction()
                .replace(Screens.id(activity, "profile_navigator_fragment_container_view"), more, MoreFragment.Companion.getTAG())
                .addToBackStack(MoreFragment.Companion.getTAG())
                .commit();
        AppStart.runMainLooper(1000);

        View row = more.requireView().findViewById(Screens.id(activity, "more_music_accounts_cell"));
        row.performLongClick();
        AppStart.runMainLooper(1000);
        assertNull("the long press opened the splash", Screens.shown(activity, MusicSplashFragment.class));

        row.performClick();
        AppStart.runMainLooper(1000);
        MusicSplashFragment splash = Screens.shown(activity, MusicSplashFragment.class);
        assertNotNull("the music splash is not shown: " + Screens.names(activity), splash);
        assertNotNull("the music splash is not injected", splash.delegate);
        View connect = splash.requireView().findViewById(Screens.id(activity, "music_splash_connect_button"));
        assertTrue(AppStart.visibleTexts(connect).contains("Connect"));
        connect.performClick();
        AppStart.runMainLooper(500);
        assertTrue("the connect button closed the splash", splash.isAdded());

        Toolbar toolbar = splash.requireView().findViewById(Screens.id(activity, "music_splash_toolbar"));
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        AppStart.runMainLooper(500);
        assertFalse("the toolbar's back button leaves the music splash open", splash.isAdded());
    }
}
