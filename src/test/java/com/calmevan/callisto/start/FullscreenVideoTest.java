package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import o.FullscreenVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The fullscreen video screen (FullscreenVideoFragment.newInstance with a video url; nothing that
 * builds opens it), shown in the started MainActivity as a dialog, is injected and plays that video.
 */
@RunWith(StartRunner.class)
public class FullscreenVideoTest {

    @Test
    public void fullscreenVideoPlaysItsUrl() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        FullscreenVideoFragment video = FullscreenVideoFragment.Companion.newInstance("https://localhost/intro.mp4");
        video.show(activity.getSupportFragmentManager(), "FullscreenVideoFragment");
        AppStart.runMainLooper(1000);

        assertEquals("https://localhost/intro.mp4", FullscreenVideos.playedUri(activity, video));
    }
}
