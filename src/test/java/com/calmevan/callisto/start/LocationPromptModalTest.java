package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.LocationPermissionCoordinator;

import com.calmevan.inclass.freestyle.location.LocationPromptModalFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The freestyle workout's location prompt, shown in the started MainActivity as its screen shows it
 * (LocationPermissionCoordinator.listenForPermissionResult from a fragment), is injected and shows
 * its buttons; each button answers the screen through the coordinator and closes the prompt.
 */
@RunWith(StartRunner.class)
public class LocationPromptModalTest {

    @Test
    public void promptAnswersItsScreenAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        List<Boolean> answers = new ArrayList<>();

        LocationPromptModalFragment prompt = showPrompt(activity, answers);
        assertNotNull("the prompt is not injected", prompt.delegate);
        assertEquals("the prompt's texts are not shown",
                List.of("Inclass metrics location prompt tile title", "Inclass metrics location prompt tile enable",
                        "Inclass metrics location prompt tile dismiss"),
                AppStart.visibleTexts(prompt.requireView()));
        prompt.requireView().findViewById(Screens.id(activity, "not_now_button")).performClick();
        AppStart.runMainLooper(500);
        assertEquals("not now is not answered as refused", List.of(false), answers);
        assertFalse("the prompt stays after not now", prompt.isAdded());

        prompt = showPrompt(activity, answers);
        View useLocation = prompt.requireView().findViewById(Screens.id(activity, "enable_location_button"));
        assertTrue("the use-location button is not on screen", useLocation.isShown());
        useLocation.performClick();
        AppStart.runMainLooper(500);
        assertEquals("use location is not answered as granted", List.of(false, true), answers);
        assertFalse("the prompt stays after use location", prompt.isAdded());
    }

    private static LocationPromptModalFragment showPrompt(FragmentActivity activity, List<Boolean> answers) {
        Fragment screen = activity.getSupportFragmentManager().findFragmentByTag("screen");
        if (screen == null) {
            screen = new Fragment();
            activity.getSupportFragmentManager().beginTransaction().add(screen, "screen").commitNow();
        }
        new LocationPermissionCoordinator(screen).listenForPermissionResult(granted -> {
            answers.add(granted);
            return Unit.INSTANCE;
        });
        AppStart.runMainLooper(500);
        LocationPromptModalFragment prompt = (LocationPromptModalFragment)
                screen.getChildFragmentManager().findFragmentByTag(LocationPromptModalFragment.Companion.getTAG());
        assertNotNull("the prompt is not shown in its screen", prompt);
        assertTrue("the prompt is not shown", AppStart.shownFragments(activity).contains(prompt));
        return prompt;
    }
}
