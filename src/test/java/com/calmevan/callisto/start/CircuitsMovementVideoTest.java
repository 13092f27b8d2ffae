package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import app.CircuitsMovementVideoFragment;

import com.calmevan.navigation.common.NavigationSource;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The circuits movement video (CircuitsMovementVideoFragment.newInstance, shown under its tag; the
 * circuits screens that open it are another version's), shown in the started MainActivity, is
 * injected through CircuitsInjectorsModule and plays the movement's video.
 */
@RunWith(StartRunner.class)
public class CircuitsMovementVideoTest {

    @Test
    public void movementVideoPlays() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CircuitsMovementVideoFragment video = CircuitsMovementVideoFragment.Companion.newInstance(
                "m1", "Squat", "https://localhost/squat.mp4", NavigationSource.AppOpen.INSTANCE);
        video.show(activity.getSupportFragmentManager(), CircuitsMovementVideoFragment.Companion.getTag());
        AppStart.runMainLooper(1000);

        assertEquals("https://localhost/squat.mp4", FullscreenVideos.playedUri(activity, video));
    }
}
