package com.calmevan.callisto.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.DevPreviewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The dev menu's layout preview, shown in the started MainActivity as the dev menu shows it
 * (DevPreviewFragment.newInstance with a layout, under DevPreviewFragment.tag()), is injected with
 * its modal base and shows that layout inside its own (here the message modal's layout).
 */
@RunWith(StartRunner.class)
public class DevPreviewTest {

    @Test
    public void devPreviewShowsTheGivenLayout() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        DevPreviewFragment preview = DevPreviewFragment.Companion.newInstance(Screens.res(activity, "layout", "message_modal"));
        preview.show(activity.getSupportFragmentManager(), DevPreviewFragment.Companion.tag());
        AppStart.runMainLooper(1000);

        assertTrue("the preview is not shown: " + Screens.names(activity),
                Screens.shown(activity, DevPreviewFragment.class) == preview && preview.requireView().isShown());
        View previewed = preview.requireView().findViewById(Screens.id(activity, "message_modal_title"));
        assertNotNull("the previewed layout is not in the preview", previewed);
        assertTrue("the previewed layout is not on screen", previewed.isShown());
    }
}
