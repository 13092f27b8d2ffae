package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.more.digital.MoreFragment;
import com.calmevan.music.digital.MusicSplashFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The music splash, opened from the More screen's music accounts row (More opened from the profile's
 * more button; the row is hidden while the music accounts toggle is off, its default, and is
 * clicked as it would be). It is injected, shows its toolbar and connect button, and its toolbar's back
 * button closes it; a long press (the music account settings, which don't build) opens no splash.
 */
@RunWith(StartRunner.class)
public class MusicSplashTest {

    @Test
    public void splashOpensFromMoresMusicAccountsRowAndItsBackButtonClosesIt() throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        MoreFragment more = Screens.openMore(activity);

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
