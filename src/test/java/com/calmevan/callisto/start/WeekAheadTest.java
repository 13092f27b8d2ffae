package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.navigation.common.NavigationSource;
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadFragment;
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadLaunchedFrom;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The week-ahead screen (WeekAheadFragment, view logic shared.WeekAheadDelegate), shown as the
 * program onboarding's start shows it (common.OnboardingViewModel.onStartClicked, through the app's
 * FragmentNavigator under its class name, once the program loads, which fails here): it is injected and shows the activity indicator while it
 * asks for the week; the request fails here (o.WeekAheadRepository, an unreachable server), so
 * neither the indicator, the week nor the continue button stays. Back closes the screen.
 */
@RunWith(StartRunner.class)
public class WeekAheadTest {

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
    }

    @Test
    public void theWeekLoadsAndFailsAndBackClosesTheScreen() throws Exception {
        AppStart.signIn("programs-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        Screens.showWithoutAnimations(activity,
                WeekAheadFragment.Companion.newInstance("week-1", NavigationSource.ProgramsBrowseScreen.INSTANCE,
                        WeekAheadLaunchedFrom.BrowsePrograms.INSTANCE),
                "WeekAheadFragment");
        settle();

        WeekAheadFragment weekAhead = Screens.shown(activity, WeekAheadFragment.class);
        assertNotNull("the week ahead is not shown: " + Screens.names(activity), weekAhead);
        View view = weekAhead.requireView();
        assertFalse("the activity indicator stays after the failure",
                view.findViewById(Screens.id(activity, "week_ahead_loading_indicator")).isShown());
        assertFalse("the week shows though it failed",
                view.findViewById(Screens.id(activity, "week_ahead_container")).isShown());
        assertFalse("continue shows though the week failed",
                view.findViewById(Screens.id(activity, "week_ahead_continue_button")).isShown());

        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertNull("back does not close the week ahead: " + Screens.names(activity),
                Screens.shown(activity, WeekAheadFragment.class));
    }
}
