package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.calmevan.navigation.common.NavigationSource;
import com.calmevan.profile.fullscreen.FullscreenProfileFragment;
import com.calmevan.profile.fullscreen.FullscreenProfileFragmentViewModel;
import com.calmevan.profile.screen.ProfileFragment;

import common.FragmentParameters;
import o.ProfileTab;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The full-screen profile (FullscreenProfileFragment, injected through ProfileInjectorsModule): another
 * member's profile screen held in its own back stack, starting on the parameter's tab. Its opener,
 * shared.OpenProfileHelper (MemberProfilesTest), gives no tab, so the test shows it with one over the
 * signed-in home, on the activity's back stack. Closing the profile closes it.
 */
@RunWith(StartRunner.class)
public class FullscreenProfileTest {

    @Test
    public void holdsTheMembersProfileOnItsTabAndClosesWithIt() throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        FullscreenProfileFragment fullscreen = FragmentParameters.withParameter(new FullscreenProfileFragment(),
                new FullscreenProfileFragmentViewModel.Parameter("member-7", NavigationSource.Profile.INSTANCE, true, null, ProfileTab.MUSIC));
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fullscreen, "fullscreen").addToBackStack("fullscreen").commit();
        AppStart.runMainLooper(1000);

        Fragment held = fullscreen.getChildFragmentManager().findFragmentById(o.ProfileR.id.fragment_container);
        assertTrue("the full-screen profile holds " + held, held instanceof ProfileFragment);
        View root = held.requireView();
        ViewPager pager = root.findViewById(o.R.id.profile_view_pager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("the profile does not start on the music tab", 4, pager.getCurrentItem());
        assertEquals(activity.getString(o.ProfileR.string.profile_music_button), String.valueOf(pager.getAdapter().getPageTitle(4)));

        // The profile's back empties the holder's stack, which closes the full-screen profile.
        Toolbar toolbar = root.findViewById(o.R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        AppStart.runMainLooper(1000);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("fullscreen"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("HomeNavFragment"));
    }
}
