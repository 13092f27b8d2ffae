package com.calmevan.callisto.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.callisto.cardioscore.about.AboutCardioFitnessScoreFragment;
import com.calmevan.callisto.cardioscore.benchmarkgroup.YourBenchmarkGroupFragment;
import com.calmevan.callisto.cardioscore.deepdive.CardioScoreDeepDiveFragment;
import com.calmevan.callisto.cardioscore.workoutcount.WorkoutThatCountFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The cardio score deep dive (nothing that builds opens it), shown on MainActivity as a navigator would: injected with
 * its view model, it lists the sheets that explain the score, and each row shows its sheet over the activity.
 */
@RunWith(StartRunner.class)
public class CardioScoreDeepDiveTest {

    @Test
    public void deepDiveListsTheScoreSheetsAndShowsEach() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Screens.showWithoutAnimations(activity, new CardioScoreDeepDiveFragment(), "CardioScoreDeepDiveFragment");
        AppStart.runMainLooper(1000);
        CardioScoreDeepDiveFragment deepDive = Screens.shown(activity, CardioScoreDeepDiveFragment.class);
        assertNotNull("the deep dive is not shown: " + Screens.names(activity), deepDive);
        assertNotNull(deepDive.getViewModel());
        List<String> texts = ComposeScreens.texts(deepDive.requireView());
        assertTrue("texts: " + texts, texts.containsAll(List.of("Cardio fitness score", "About cardio fitness score",
                "Your benchmark group", "Workouts that count")));

        tapShows(activity, deepDive, "About cardio fitness score", AboutCardioFitnessScoreFragment.class);
        tapShows(activity, deepDive, "Your benchmark group", YourBenchmarkGroupFragment.class);
        tapShows(activity, deepDive, "Workouts that count", WorkoutThatCountFragment.class);
    }

    private static void tapShows(FragmentActivity activity, CardioScoreDeepDiveFragment deepDive, String row,
                                 Class<? extends DialogFragment> sheet) {
        assertTrue("no row " + row, ComposeScreens.click(deepDive.requireView(), row));
        AppStart.runMainLooper(1000);
        assertNotNull(row + " shows no sheet: " + Screens.names(activity), Screens.shown(activity, sheet));
    }
}
