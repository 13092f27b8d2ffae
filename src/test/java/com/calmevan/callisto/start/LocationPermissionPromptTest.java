package com.calmevan.callisto.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.core.location.LocationPermissionPromptDialog;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The in-workout location permission prompt, shown in the started MainActivity as the in-class
 * navigator shows it (show() under the class's name), is injected with its binder and shows its
 * button; a click asks the activity for the location permission and closes the prompt.
 */
@RunWith(StartRunner.class)
public class LocationPermissionPromptTest {

    @Test
    public void promptAsksForLocationAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        LocationPermissionPromptDialog prompt = new LocationPermissionPromptDialog();
        prompt.show(activity.getSupportFragmentManager(), "LocationPermissionPromptDialog");
        AppStart.runMainLooper(500);

        assertTrue("the prompt is not shown", AppStart.shownFragments(activity).contains(prompt));
        assertNotNull("the prompt is not injected", prompt.delegate);
        View button = prompt.requireView().findViewById(Screens.id(activity, "request_permission_button"));
        assertTrue("the prompt's button is not on screen", button.isShown());

        button.performClick();
        AppStart.runMainLooper(500);
        assertArrayEquals("the location permission is not asked for",
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertFalse("the prompt stays after its button", prompt.isAdded());
    }
}
