package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import o.ClassPreviewPresenter;
import o.ClassPreviewVideoFragment;
import o.FragmentHost;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The class preview video, opened in the started MainActivity by the app's ClassPreviewPresenter
 * (a dialog under the fragment's simple name), is injected and plays the preview's video.
 */
@RunWith(StartRunner.class)
public class ClassPreviewVideoTest {

    @Test
    public void previewPlaysTheClassVideo() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new ClassPreviewPresenter(new FragmentHost(activity)).show("https://localhost/preview.mp4");
        AppStart.runMainLooper(1000);

        ClassPreviewVideoFragment preview = Screens.shown(activity, ClassPreviewVideoFragment.class);
        assertNotNull("the class preview is not shown: " + Screens.names(activity), preview);
        assertEquals("ClassPreviewVideoFragment", preview.getTag());
        assertEquals("https://localhost/preview.mp4", FullscreenVideos.playedUri(activity, preview));
    }
}
