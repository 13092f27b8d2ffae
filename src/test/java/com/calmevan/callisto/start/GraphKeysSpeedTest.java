package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment;

import o.GraphKeysSpeed;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The movement video that GraphKeysSpeed.newInstance makes (a fullscreen player with a
 * ClassPlanMovementVideoParameter; the modal presenter that shows it is another version's), shown in
 * the started MainActivity as a dialog, is injected and plays
 * the parameter's video: the second argument (the factory
 * hands its arguments to ClassPlanMovementVideoParameter(movementId, movementName, videoUrl) as (third,
 * first, second), whatever its own parameter names say).
 */
@RunWith(StartRunner.class)
public class GraphKeysSpeedTest {

    @Test
    public void videoPlaysItsParameter() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        FullscreenVideoPlayerFragment video = GraphKeysSpeed.Companion.newInstance(
                "Lunge", "https://localhost/lunge.mp4", "m1");
        video.show(activity.getSupportFragmentManager(), "FullscreenVideoPlayerFragment");
        AppStart.runMainLooper(1000);

        assertEquals("https://localhost/lunge.mp4", FullscreenVideos.playedUri(activity, video));
    }
}
