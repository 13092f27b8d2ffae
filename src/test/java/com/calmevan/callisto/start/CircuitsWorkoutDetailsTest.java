package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevan.circuits.details.CircuitsWorkoutDetailsFragment;

import java.util.List;

import app.CircuitsModalNavigator;

import o.FragmentHost;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The circuits workout details screen, shown in the started MainActivity by the circuits modal
 * navigator (showTagged: in the activity's screen container, on the back stack, for a workout id;
 * as a bookmarked gym plan's row opens it, AllBookmarkedGymTest). It asks the circuits source for the workout; as that request fails here (the source
 * stands in for an unreachable server) it shows the error with a try-again button that asks again.
 */
@RunWith(StartRunner.class)
public class CircuitsWorkoutDetailsTest {

    private static List<String> textsOnceLoaded(CircuitsWorkoutDetailsFragment screen, String error) {
        for (int i = 0; i < 50; i++) {
            AppStart.runMainLooper(100);
            if (AppStart.visibleTexts(screen.requireView()).contains(error)) break;
        }
        return AppStart.visibleTexts(screen.requireView());
    }

    @Test
    public void aFailedLoadShowsTheErrorAndTriesAgain() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new CircuitsModalNavigator(new FragmentHost(activity), activity).showTagged("circuits-workout-1");
        AppStart.runMainLooper(1000);
        CircuitsWorkoutDetailsFragment screen = (CircuitsWorkoutDetailsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CircuitsWorkoutDetailsFragment.Companion.fetchTag());
        assertTrue("the details screen is not shown", AppStart.shownFragments(activity).contains(screen));

        String error = activity.getString(com.calmevan.callisto.R.string.circuits_workout_details_error_title);
        String tryAgain = activity.getString(com.calmevan.callisto.R.string.circuits_try_again_button_text);
        assertEquals(List.of("Circuits workout details title", error, tryAgain), textsOnceLoaded(screen, error));

        RecyclerView list = screen.requireView().findViewById(Screens.id(activity, "circuits_workout_details_recycler"));
        View button = list.getChildAt(1);
        assertTrue("try again is not a button", button instanceof Button);
        button.performClick();
        AppStart.runMainLooper(50);
        assertEquals(List.of("Circuits workout details title", error, tryAgain), textsOnceLoaded(screen, error));
    }
}
