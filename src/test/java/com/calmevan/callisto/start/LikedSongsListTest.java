package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.profile.screen.ProfileNavigatorFragment;
import com.calmevan.profile.screen.music.LikedSongsListFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile's music tab (LikedSongsListFragment, injected through ProfileInjectorsModule with the
 * liked-songs service), opened in the profile tab's navigator as the profile screen's pager
 * (o.ProfilePagerAdapter) opens it: LikedSongsListFragment.newInstance() as a page of the profile
 * screen, which doesn't build, so a plain screen stands in its place. The tab asks the music service
 * for the user's liked songs on every resume. Here the request fails before it leaves (the service's
 * converter can't be made: the song artists' JSON adapter reads its names through hidden strings, which
 * this build doesn't decode), no network error, so it toasts that the songs couldn't be loaded and lists
 * nothing.
 */
@RunWith(StartRunner.class)
public class LikedSongsListTest {

    /** Stands in for the profile screen: holds the pager's page. */
    public static class ProfileScreen extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout pages = new FrameLayout(inflater.getContext());
            pages.setId(View.generateViewId());
            return pages;
        }
    }

    private LikedSongsListFragment open(LikedSongsListFragment tab) throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        HomeNavFragment shell = (HomeNavFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeNavFragment");
        assertNotNull("the home shell is not opened; shown: " + AppStart.shownFragments(activity), shell);
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(o.R.id.profileNavigatorFragment);
        AppStart.runMainLooper(500);
        ProfileNavigatorFragment profile = null;
        for (Fragment fragment : shell.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ProfileNavigatorFragment) profile = (ProfileNavigatorFragment) fragment;
        }
        assertNotNull("the profile tab is not shown: " + AppStart.shownFragments(activity), profile);
        ProfileScreen screen = new ProfileScreen();
        profile.getChildFragmentManager().beginTransaction()
                .replace(o.R.id.profile_navigator_fragment_container_view, screen, "profile").commit();
        AppStart.runMainLooper(300);
        screen.getChildFragmentManager().beginTransaction().add(screen.requireView().getId(), tab).commit();
        AppStart.runMainLooper(300);
        assertNotNull(tab.getView());
        return tab;
    }

    private void awaitToasts(int count) throws InterruptedException {
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() < count; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
    }

    @Test
    public void ownSongsThatCantBeLoadedAreToastedAndAskedForAgainOnResume() throws Exception {
        LikedSongsListFragment tab = open(LikedSongsListFragment.Companion.newInstance());
        awaitToasts(1);
        assertEquals("We couldn't load the liked songs", ShadowToast.getTextOfLatestToast());
        RecyclerView list = tab.requireView().findViewById(o.R.id.music_recycler);
        assertEquals(0, list.getAdapter().getItemCount());

        tab.getParentFragmentManager().beginTransaction().setMaxLifecycle(tab, Lifecycle.State.STARTED).commitNow();
        tab.getParentFragmentManager().beginTransaction().setMaxLifecycle(tab, Lifecycle.State.RESUMED).commitNow();
        awaitToasts(2);
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
