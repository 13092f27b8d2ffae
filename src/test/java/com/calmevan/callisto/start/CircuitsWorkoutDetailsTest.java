package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevan.circuits.details.CircuitsWorkoutDetailsFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The circuits workout details screen, shown in the started MainActivity as the circuits modal
 * navigator would show it (it doesn't build): over the current screen, on the back stack, for a
 * workout id. It asks the circuits source for the workout; as that request fails here (the source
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
        CircuitsWorkoutDetailsFragment screen = CircuitsWorkoutDetailsFragment.Companion.newInstance("circuits-workout-1");
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, screen, CircuitsWorkoutDetailsFragment.Companion.fetchTag())
                .addToBackStack(null).commit();
        AppStart.runMainLooper(500);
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
