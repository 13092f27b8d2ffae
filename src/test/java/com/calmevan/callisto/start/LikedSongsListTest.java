package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.profile.screen.ProfileFragment;
import com.calmevan.profile.screen.ProfileNavigatorFragment;
import com.calmevan.profile.screen.music.LikedSongsListFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile's music tab (LikedSongsListFragment, injected through ProfileInjectorsModule with the
 * liked-songs service), opened from the app's start as the last page of the profile tab's own profile
 * (o.ProfilePagerAdapter: LikedSongsListFragment.newInstance()). The tab asks the music service
 * for the user's liked songs on every resume. Here the request fails before it leaves (the service's
 * converter can't be made: the song artists' JSON adapter reads its names through hidden strings, which
 * this build doesn't decode), no network error, so it toasts that the songs couldn't be loaded and lists
 * nothing.
 */
@RunWith(StartRunner.class)
public class LikedSongsListTest {

    private ViewPager pager;

    private LikedSongsListFragment open() throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        HomeNavFragment shell = (HomeNavFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeNavFragment");
        assertNotNull("the home shell is not opened; shown: " + AppStart.shownFragments(activity), shell);
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(o.R.id.profileNavigatorFragment);
        AppStart.runMainLooper(1000);
        ProfileNavigatorFragment profile = null;
        for (Fragment fragment : shell.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ProfileNavigatorFragment) profile = (ProfileNavigatorFragment) fragment;
        }
        assertNotNull("the profile tab is not shown: " + AppStart.shownFragments(activity), profile);
        Fragment screen = profile.getChildFragmentManager().findFragmentById(o.R.id.profile_navigator_fragment_container_view);
        assertTrue("the profile tab does not open the profile: " + screen, screen instanceof ProfileFragment);
        // The own profile's Music page is the last of its pager's six (Overview, ..., Cooldown, Music).
        pager = screen.requireView().findViewById(o.R.id.profile_view_pager);
        pager.setCurrentItem(5);
        AppStart.runMainLooper(500);
        for (Fragment page : screen.getChildFragmentManager().getFragments()) {
            if (page instanceof LikedSongsListFragment && page.getView() != null) return (LikedSongsListFragment) page;
        }
        throw new AssertionError("the music page is not shown: " + screen.getChildFragmentManager().getFragments());
    }

    private void awaitToasts(int count) throws InterruptedException {
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() < count; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
    }

    @Test
    public void ownSongsThatCantBeLoadedAreToastedAndAskedForAgainOnResume() throws Exception {
        LikedSongsListFragment tab = open();
        awaitToasts(1);
        assertEquals("We couldn't load the liked songs", ShadowToast.getTextOfLatestToast());
        RecyclerView list = tab.requireView().findViewById(o.R.id.music_recycler);
        assertEquals(0, list.getAdapter().getItemCount());

        // Leaving the page pauses it (the pager resumes only its current page); coming back resumes it.
        pager.setCurrentItem(4);
        AppStart.runMainLooper(300);
        pager.setCurrentItem(5);
        AppStart.runMainLooper(300);
        awaitToasts(2);
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
