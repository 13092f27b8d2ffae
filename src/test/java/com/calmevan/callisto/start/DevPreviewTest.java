package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.DevPreviewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The dev menu's layout preview: on a TV, the second dev menu's "LIVE CLASS THUMBNAIL" row shows it
 * (DevMenuFragmentNavigator.showLayoutPreview: newInstance with the live class thumbnail layout, under
 * DevPreviewFragment.tag()); it is injected with its modal base and shows that layout inside its own.
 * Elsewhere the row only says that it is for TVs.
 */
@RunWith(StartRunner.class)
public class DevPreviewTest {

    @Test
    public void liveClassThumbnailRowShowsThePreviewOnATv() throws Exception {
        UiModeManager uiMode = (UiModeManager) RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE);
        Shadows.shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        AppStart.signIn("tv-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        Screens.openDevMenuV2Row(activity, "LIVE CLASS THUMBNAIL");
        DevPreviewFragment preview = Screens.shown(activity, DevPreviewFragment.class);

        assertTrue("the preview is not shown: " + Screens.names(activity),
                preview != null && preview.requireView().isShown());
        View previewed = preview.requireView().findViewById(Screens.id(activity, "compose_content"));
        assertNotNull("the previewed layout is not in the preview", previewed);
        assertTrue("the previewed layout is not on screen", previewed.isShown());
    }

    @Test
    public void theRowShowsNoPreviewOnAPhone() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Screens.openDevMenuV2Row(activity, "LIVE CLASS THUMBNAIL");
        assertNull("a preview shows on a phone", Screens.shown(activity, DevPreviewFragment.class));
        assertEquals("Only available on TV.", ShadowToast.getTextOfLatestToast());
    }
}
