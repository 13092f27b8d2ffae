package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.TextureView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.onboarding.digital.landing.LandingFragment;
import com.calmevan.onboarding.digital.onboardingvideo.OnboardingVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The landing step's navigator (app.LandingNavigator) puts the intro video under the landing
 * screen: at the app's start the onboarding video screen is injected, stands in the underlay
 * container beneath the landing screen, and its delegate hands the video's texture view to the
 * player (which takes the view's surface).
 */
@RunWith(StartRunner.class)
public class OnboardingVideoTest {

    @Test
    public void introVideoPlaysUnderTheLanding() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);

        OnboardingVideoFragment video = Screens.shown(activity, OnboardingVideoFragment.class);
        assertNotNull("the intro video is not shown: " + Screens.names(activity), video);
        assertNotNull("the landing screen is not shown over it: " + Screens.names(activity),
                Screens.shown(activity, LandingFragment.class));
        assertEquals("the video is not in the underlay container",
                Screens.id(activity, "fragment_underlay_container_view"), video.getId());
        TextureView texture = video.requireView().findViewById(Screens.id(activity, "onboarding_video"));
        assertTrue("the video view is not on screen", texture.isShown());
        assertNotNull("the player did not take the video view", texture.getSurfaceTextureListener());
    }
}
