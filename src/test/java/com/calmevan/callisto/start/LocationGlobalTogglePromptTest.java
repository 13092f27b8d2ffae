package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.platform.digital.location.LocationGlobalTogglePromptDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The in-class location global toggle prompt, in its core version (a modal) and its platform
 * version (a full-screen dialog), shown in the started MainActivity as the in-class navigator shows
 * the prompt (showLocationGlobalTogglePrompt: show() under the class's name), is injected and asks
 * to switch location on; its button opens the device's location settings and closes the prompt.
 */
@RunWith(StartRunner.class)
public class LocationGlobalTogglePromptTest {

    @Test
    public void promptOpensTheLocationSettingsAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        LocationGlobalTogglePromptDialog prompt = new LocationGlobalTogglePromptDialog();
        prompt.show(activity.getSupportFragmentManager(), "LocationGlobalTogglePromptDialog");
        AppStart.runMainLooper(500);
        assertNotNull("the prompt is not injected", prompt.delegate);
        opensTheLocationSettingsAndCloses(activity, prompt);
    }

    @Test
    public void coreModalOpensTheLocationSettingsAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        com.calmevan.inclass.core.location.LocationGlobalTogglePromptDialog prompt = new com.calmevan.inclass.core.location.LocationGlobalTogglePromptDialog();
        prompt.show(activity.getSupportFragmentManager(), "LocationGlobalTogglePromptDialog");
        AppStart.runMainLooper(500);
        assertNotNull("the modal is not injected", prompt.delegate);
        opensTheLocationSettingsAndCloses(activity, prompt);
    }

    private static void opensTheLocationSettingsAndCloses(FragmentActivity activity, Fragment prompt) {
        assertTrue("the prompt is not shown", AppStart.shownFragments(activity).contains(prompt));
        assertEquals(List.of("Inclass location global toggle prompt title", "Inclass location global toggle prompt button text"),
                AppStart.visibleTexts(prompt.requireView()));
        View button = prompt.requireView().findViewById(Screens.id(activity, "request_global_settings_button"));
        assertTrue("the prompt's button is not on screen", button.isShown());

        button.performClick();
        AppStart.runMainLooper(500);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing is opened", started);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started.getAction());
        assertFalse("the prompt stays after its button", prompt.isAdded());
    }
}
