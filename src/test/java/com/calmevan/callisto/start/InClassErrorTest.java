package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.core.error.ErrorFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The in-class error screen, in its core and its platform version, shown in the started
 * MainActivity as the in-class navigator shows it (showError: in the workout's place), is injected
 * and says the class failed, with its close button; close leaves only a workout that has started
 * (one with its source and launch params), so with none it keeps the screen.
 */
@RunWith(StartRunner.class)
public class InClassErrorTest {

    @Test
    public void coreErrorScreenShowsTheError() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ErrorFragment screen = new ErrorFragment();
        showsTheErrorAndStays(activity, screen);
        assertNotNull("the screen is not injected", screen.delegate);
    }

    @Test
    public void platformErrorScreenShowsTheError() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        com.calmevan.inclass.platform.digital.error.ErrorFragment screen =
                new com.calmevan.inclass.platform.digital.error.ErrorFragment();
        showsTheErrorAndStays(activity, screen);
        assertNotNull("the screen is not injected", screen.delegate);
    }

    private static void showsTheErrorAndStays(FragmentActivity activity, Fragment screen) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, screen, "ErrorFragment").addToBackStack(null).commit();
        AppStart.runMainLooper(500);
        assertTrue("the error screen is not shown", AppStart.shownFragments(activity).contains(screen));
        assertEquals(List.of("Inclass error label", "Close"), AppStart.visibleTexts(screen.requireView()));

        View close = screen.requireView().findViewById(Screens.id(activity, "inclass_error_close_button"));
        assertTrue("the close button is not on screen", close.isShown());
        close.performClick();
        AppStart.runMainLooper(500);
        assertTrue("close leaves a workout that never started", screen.isAdded());
    }
}
