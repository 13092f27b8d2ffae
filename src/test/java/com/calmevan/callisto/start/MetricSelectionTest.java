package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.social.common.dto.LeaderboardMetric;
import com.calmevan.social.team.weeklystatssettings.metricselection.MetricSelection;
import com.calmevan.social.team.weeklystatssettings.metricselection.MetricSelectionFragment;
import com.calmevan.social.team.weeklystatssettings.metricselection.MetricSelectionResult;
import com.calmevan.social.team.weeklystatssettings.metricselection.MetricSelectionViewModel;

import common.FragmentArguments;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The weekly stats metric selection, shown in the started MainActivity as its opener (the weekly
 * stats settings, which don't build) would: with the slot's choice as its parameter, on a fragment
 * manager that awaits its result. The chosen metric, a cleared slot or back reaches that manager,
 * and the modal closes.
 */
@RunWith(StartRunner.class)
public class MetricSelectionTest {

    private final List<Parcelable> results = new ArrayList<>();

    @Test
    public void pickingAMetricAnswersItAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        MetricSelectionFragment modal = show(activity, LeaderboardMetric.DAYS_WITH_A_WORKOUT);
        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue("the metrics are not shown: " + texts, texts.containsAll(List.of("Time", "Days", "Workouts", "Rowing Distance", "Clear")));

        assertTrue(ComposeScreens.click(modal.requireView(), "Rowing Distance"));
        AppStart.runMainLooper(1000);
        assertEquals(List.of(new MetricSelectionResult.Selected(LeaderboardMetric.ROWING_DISTANCE)), results);
        assertFalse("the modal stays after the choice: " + Screens.names(activity), modal.isAdded());
    }

    @Test
    public void clearAndBackAnswerWithoutAMetric() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        MetricSelectionFragment modal = show(activity, LeaderboardMetric.WORKOUT_COUNT);
        assertTrue(ComposeScreens.click(modal.requireView(), "Clear"));
        AppStart.runMainLooper(1000);
        assertEquals(List.of(MetricSelectionResult.Clear.INSTANCE), results);
        assertFalse(modal.isAdded());

        results.clear();
        MetricSelectionFragment empty = show(activity, null);
        assertFalse("an empty slot offers clearing", ComposeScreens.texts(empty.requireView()).contains("Clear"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertEquals(List.of(MetricSelectionResult.None.INSTANCE), results);
        assertFalse("back leaves the modal: " + Screens.names(activity), empty.isAdded());
    }

    private MetricSelectionFragment show(FragmentActivity activity, LeaderboardMetric current) {
        List<LeaderboardMetric> selected = new ArrayList<>(List.of(LeaderboardMetric.TOTAL_TIME_WORKED_OUT));
        if (current != null) {
            selected.add(current);
        }
        MetricSelectionFragment modal = FragmentArguments.withParameter(new MetricSelectionFragment(),
                new MetricSelectionViewModel.Parameter(new MetricSelection(List.of(LeaderboardMetric.values()), current, selected)));
        activity.getSupportFragmentManager().setFragmentResultListener(MetricSelectionViewModel.RESULT_KEY, activity,
                (key, bundle) -> results.add(bundle.getParcelable(key)));
        modal.show(activity.getSupportFragmentManager(), MetricSelectionFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity),
                Screens.shown(activity, MetricSelectionFragment.class) == modal);
        return modal;
    }
}
