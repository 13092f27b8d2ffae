package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.goals.selectgoal.extreme.ExtremeGoalModalFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The extreme goal warning, shown in the started MainActivity as the goals navigator shows its goal
 * modal (on the activity's fragment manager under the modal's TAG; the select-goal-value screen,
 * which asks for it, doesn't build): it says the goal is very high; its CTA hands
 * "extreme-goal-accepted" to the opener and closes, while back closes it without an answer.
 */
@RunWith(StartRunner.class)
public class ExtremeGoalModalTest {

    private final List<String> answers = new ArrayList<>();

    private ExtremeGoalModalFragment show(FragmentActivity activity) {
        activity.getSupportFragmentManager().setFragmentResultListener("extreme-goal-accepted", activity,
                (key, bundle) -> answers.add(key));
        ExtremeGoalModalFragment modal = new ExtremeGoalModalFragment();
        modal.show(activity.getSupportFragmentManager(), ExtremeGoalModalFragment.Companion.getTAG());
        AppStart.runMainLooper(500);
        assertTrue("the modal is not shown: " + Screens.names(activity), AppStart.shownFragments(activity).contains(modal));
        return modal;
    }

    private static String string(FragmentActivity activity, String name) {
        return activity.getString(Screens.res(activity, "string", name));
    }

    @Test
    public void theWarningsCtaAcceptsTheGoal() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ExtremeGoalModalFragment modal = show(activity);
        assertEquals("the warning's texts are not shown",
                List.of(string(activity, "extreme_goal_modal_title"), string(activity, "extreme_goal_modal_subtitle"),
                        string(activity, "extreme_goal_modal_cta_text")),
                AppStart.visibleTexts(modal.requireView()));

        modal.requireView().findViewById(Screens.id(activity, "extreme_goal_cta")).performClick();
        AppStart.runMainLooper(1000);
        assertEquals("the opener is not told the goal is accepted", List.of("extreme-goal-accepted"), answers);
        assertFalse("the modal stays after its CTA", modal.isAdded());
    }

    @Test
    public void backClosesItWithoutAnAnswer() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ExtremeGoalModalFragment modal = show(activity);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after back", modal.isAdded());
        assertTrue("back accepted the goal", answers.isEmpty());
    }
}
