package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.PersonalizedPlanGoalWarningModal;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import shared.PlanWarningType;

/**
 * The personalized-plan goal warning (a ConfirmationDialogFragment), shown in the started
 * MainActivity as the goals navigator shows its goal modals (newInstance, on the activity's fragment
 * manager under the modal's tag; the select-goal-target screen, which asks for it, doesn't build):
 * it warns that updating or removing the goal changes the plan; its first button hands
 * "pp-update-goal-confirmed" or "pp-remove-goal-confirmed" to the opener and closes, while "go back"
 * closes it without an answer.
 */
@RunWith(StartRunner.class)
public class PersonalizedPlanGoalWarningModalTest {

    private final List<String> answers = new ArrayList<>();

    private PersonalizedPlanGoalWarningModal show(FragmentActivity activity, PlanWarningType type) {
        for (String key : List.of("pp-update-goal-confirmed", "pp-remove-goal-confirmed")) {
            activity.getSupportFragmentManager().setFragmentResultListener(key, activity, (k, bundle) -> answers.add(k));
        }
        PersonalizedPlanGoalWarningModal modal = PersonalizedPlanGoalWarningModal.Companion.newInstance(3, type);
        modal.show(activity.getSupportFragmentManager(), PersonalizedPlanGoalWarningModal.Companion.getTag());
        AppStart.runMainLooper(500);
        assertTrue("the modal is not shown: " + Screens.names(activity), AppStart.shownFragments(activity).contains(modal));
        return modal;
    }

    private static String string(FragmentActivity activity, String name) {
        return activity.getString(Screens.res(activity, "string", name));
    }

    private static void click(FragmentActivity activity, PersonalizedPlanGoalWarningModal modal, String id) {
        modal.requireView().findViewById(Screens.id(activity, id)).performClick();
        AppStart.runMainLooper(1000);
    }

    @Test
    public void theUpdateWarningConfirmsTheGoalChange() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        PersonalizedPlanGoalWarningModal modal = show(activity, PlanWarningType.UPDATE_GOAL);
        String subtitle = activity.getResources().getQuantityString(
                Screens.res(activity, "plurals", "personalized_plan_warning_modal_update_goal_subtitle"), 3, 3);
        assertEquals("the warning's texts are not shown",
                List.of(string(activity, "personalized_plan_warning_modal_update_goal_title"), subtitle,
                        string(activity, "update_goal_button_text"), string(activity, "button_text_go_back")),
                AppStart.visibleTexts(modal.requireView()));

        click(activity, modal, "confirmation_primary_button");
        assertEquals("the opener is not told the update is confirmed", List.of("pp-update-goal-confirmed"), answers);
        assertFalse("the modal stays after its confirmation", modal.isAdded());
    }

    @Test
    public void theRemoveWarningConfirmsTheRemoval() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        PersonalizedPlanGoalWarningModal modal = show(activity, PlanWarningType.REMOVE_GOAL);
        List<String> texts = AppStart.visibleTexts(modal.requireView());
        assertEquals("the removal's title is not shown", string(activity, "remove_goal_modal_title"), texts.get(0));
        assertEquals("the removal's button is not shown", string(activity, "remove_goal"), texts.get(2));

        click(activity, modal, "confirmation_primary_button");
        assertEquals("the opener is not told the removal is confirmed", List.of("pp-remove-goal-confirmed"), answers);
        assertFalse("the modal stays after its confirmation", modal.isAdded());
    }

    @Test
    public void goBackClosesItWithoutAnAnswer() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        PersonalizedPlanGoalWarningModal modal = show(activity, PlanWarningType.UPDATE_GOAL);
        click(activity, modal, "confirmation_secondary_button");
        assertFalse("the modal stays after go back", modal.isAdded());
        assertTrue("go back confirmed the change", answers.isEmpty());
    }
}
