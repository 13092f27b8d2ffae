package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calmevan.callisto.cardioscore.workoutcount.WorkoutThatCountFragment;

import java.util.ArrayList;
import java.util.List;

import o.CardioScoreAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The workouts-that-count dialog, shown as the cardio score deep dive's row shows it (CardioScoreDeepDiveTest taps
 * that row): injected, it tells which workouts count, reports that it was viewed once, and
 * "Got it" closes it.
 */
@RunWith(StartRunner.class)
public class WorkoutThatCountTest {

    private final List<String> events = new ArrayList<>();

    private WorkoutThatCountFragment show(FragmentActivity activity) {
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                if (f instanceof WorkoutThatCountFragment) {
                    WorkoutThatCountFragment dialog = (WorkoutThatCountFragment) f;
                    assertNotNull(dialog.cardioScoreAnalyticsManager);
                    // the app's tracker drops events while Segment is off; record what the dialog sends instead
                    dialog.cardioScoreAnalyticsManager = new CardioScoreAnalytics(event -> events.add(event.getName()));
                }
            }
        }, false);
        WorkoutThatCountFragment dialog = new WorkoutThatCountFragment();
        dialog.show(fragments, "workouts_that_count");
        AppStart.runMainLooper(1000);
        return dialog;
    }

    @Test
    public void showsWhichWorkoutsCountReportsTheViewAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        WorkoutThatCountFragment dialog = show(activity);
        assertTrue(dialog.isAdded());
        List<String> texts = ComposeScreens.texts(dialog.requireView());
        assertTrue("texts: " + texts, texts.contains("Workouts that count"));
        assertTrue("texts: " + texts, texts.contains("Got it"));

        dialog.requireView().requestLayout();
        AppStart.runMainLooper(500);
        assertEquals(List.of("Viewed Workouts That Count"), events);

        assertTrue(ComposeScreens.click(dialog.requireView(), "Got it"));
        AppStart.runMainLooper(1000);
        assertFalse("the dialog stays after Got it", dialog.isAdded());
        assertEquals(1, events.size());
    }
}
