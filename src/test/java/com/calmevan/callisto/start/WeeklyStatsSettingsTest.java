package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.social.common.dto.LeaderboardMetric;
import com.calmevan.social.team.weeklystatssettings.WeeklyStatsSettingsFragment;
import com.calmevan.social.team.weeklystatssettings.WeeklyStatsSettingsViewModel;
import com.calmevan.social.team.weeklystatssettings.metricselection.MetricSelectionFragment;

import common.FragmentArguments;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The team's weekly stats settings, shown in the started MainActivity as their openers (the team
 * homepage and overview, which don't build) would: with the team and its saved metrics as their
 * parameter, on the screen container's back stack. A slot opens the metric selection, whose choice
 * fills the slot; save goes to the teams' service, which can't be reached here, so the failure is
 * shown and the screen stays; back with unsaved changes asks first.
 */
@RunWith(StartRunner.class)
public class WeeklyStatsSettingsTest {

    @Test
    public void aSlotTakesTheChosenMetricAndAFailedSaveIsShown() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        WeeklyStatsSettingsFragment screen = show(activity);
        List<String> texts = ComposeScreens.texts(screen.requireView());
        assertTrue("the slots are not shown: " + texts,
                texts.containsAll(List.of("Weekly stats", "Stat 1", "Time", "Stat 2", "Rowing Distance", "Stat 3", "None")));

        assertTrue(ComposeScreens.click(screen.requireView(), "None"));
        AppStart.runMainLooper(1000);
        MetricSelectionFragment selection = Screens.shown(activity, MetricSelectionFragment.class);
        assertNotNull("the metric selection is not opened: " + Screens.names(activity), selection);
        assertTrue(ComposeScreens.click(selection.requireView(), "Days"));
        AppStart.runMainLooper(1000);
        assertFalse(selection.isAdded());
        texts = ComposeScreens.texts(screen.requireView());
        assertTrue("the chosen metric is not in its slot: " + texts, texts.contains("Days") && !texts.contains("None"));

        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(ComposeScreens.click(screen.requireView(), "Save"));
        for (int i = 0; i < 10 && ShadowToast.getTextOfLatestToast() == null; i++) {
            AppStart.runMainLooper(300);
        }
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
        assertTrue("a failed save leaves the screen", screen.isAdded());
    }

    @Test
    public void backWithUnsavedChangesAsksBeforeLeaving() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        WeeklyStatsSettingsFragment screen = show(activity);
        assertTrue(ComposeScreens.click(screen.requireView(), "Rowing Distance"));
        AppStart.runMainLooper(1000);
        MetricSelectionFragment selection = Screens.shown(activity, MetricSelectionFragment.class);
        assertTrue(ComposeScreens.click(selection.requireView(), "Clear"));
        AppStart.runMainLooper(1000);

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertNotNull("back with unsaved changes leaves at once", warning);
        View decor = warning.getWindow().getDecorView();
        assertTrue(ComposeScreens.texts(decor).contains("Discard your changes?"));
        assertTrue(ComposeScreens.click(decor, "Keep editing"));
        AppStart.runMainLooper(1000);
        assertTrue(screen.isAdded());

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertTrue(ComposeScreens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Discard"));
        AppStart.runMainLooper(1000);
        assertFalse("discard leaves the screen: " + Screens.names(activity), screen.isAdded());
    }

    @Test
    public void backWithoutChangesLeavesAtOnce() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        WeeklyStatsSettingsFragment screen = show(activity);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("back leaves the screen: " + Screens.names(activity), screen.isAdded());
    }

    private WeeklyStatsSettingsFragment show(FragmentActivity activity) {
        WeeklyStatsSettingsFragment screen = FragmentArguments.withParameter(new WeeklyStatsSettingsFragment(),
                new WeeklyStatsSettingsViewModel.Parameter("team-1",
                        List.of(LeaderboardMetric.TOTAL_TIME_WORKED_OUT, LeaderboardMetric.ROWING_DISTANCE)));
        Screens.showWithoutAnimations(activity, screen, WeeklyStatsSettingsFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);
        assertTrue("the settings are not shown: " + Screens.names(activity),
                Screens.shown(activity, WeeklyStatsSettingsFragment.class) == screen);
        return screen;
    }
}
