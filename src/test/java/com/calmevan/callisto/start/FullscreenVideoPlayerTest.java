package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment;
import com.calmevan.fullscreenplayer.FullscreenVideoPlayerParameter;

import common.FragmentArguments;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The fullscreen video player, shown in the started MainActivity as a dialog with its parameter
 * attached (the class details and modal navigators that show it are another version's), is injected
 * and plays the parameter's video in its PlayerView.
 */
@RunWith(StartRunner.class)
public class FullscreenVideoPlayerTest {

    @Test
    public void playerPlaysTheGivenVideo() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        FullscreenVideoPlayerFragment player = FragmentArguments.withParameter(
                new FullscreenVideoPlayerFragment(), new FullscreenVideoPlayerParameter.Default("https://localhost/movement.mp4"));
        player.show(activity.getSupportFragmentManager(), "FullscreenVideoPlayerFragment");
        AppStart.runMainLooper(1000);

        assertEquals("https://localhost/movement.mp4", FullscreenVideos.playedUri(activity, player));
    }
}
