package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.navigation.common.NavigationSource;
import com.calmevan.virtualcoach.common.actions.ModalAction;
import com.calmevan.virtualcoach.common.actions.ModalActionDestination;
import com.calmevan.virtualcoach.common.actions.ModalActionIcon;
import com.calmevan.virtualcoach.common.actions.VirtualCoachActionsModalFragment;
import com.calmevan.virtualcoach.common.actions.destination.processor.args.MarkDayAsIncompleteData;
import com.calmevan.virtualcoach.common.nav.args.ActionsModalArgs;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The coach's actions modal, shown in the started MainActivity as its openers (the coach's manage-plan
 * screen's navigator, VirtualCoachManagePlanTest; nothing reached from the start opens that screen) would: its arguments under "completed_workouts_args", under its TAG. It lists
 * the actions it is given; a chosen action's fragment result reaches the opener's fragment manager
 * under its request key, a chosen deep link opens in the app; either closes the modal.
 */
@RunWith(StartRunner.class)
public class VirtualCoachActionsTest {

    private final List<Bundle> results = new ArrayList<>();

    private VirtualCoachActionsModalFragment show(FragmentActivity activity) {
        List<ModalAction> actions = new ArrayList<>();
        actions.add(new ModalAction(ModalActionIcon.None.INSTANCE, "Mark day as incomplete",
                new ModalActionDestination.FragmentResult(new MarkDayAsIncompleteData("plan-1", "week-2"), "VIRTUAL_COACH_ACTIONS_REQUEST")));
        actions.add(new ModalAction(new ModalActionIcon.FromSlug("cooldown"), "Open cooldown",
                new ModalActionDestination.DeepLink("exampleapp:///profile/cooldown")));
        Bundle arguments = new Bundle();
        arguments.putParcelable("completed_workouts_args", new ActionsModalArgs(actions, NavigationSource.AppOpen.INSTANCE));
        activity.getSupportFragmentManager().setFragmentResultListener("VIRTUAL_COACH_ACTIONS_REQUEST", activity,
                (key, bundle) -> results.add(bundle));
        VirtualCoachActionsModalFragment modal = new VirtualCoachActionsModalFragment();
        modal.setArguments(arguments);
        modal.show(activity.getSupportFragmentManager(), VirtualCoachActionsModalFragment.TAG);
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity), AppStart.shownFragments(activity).contains(modal));
        return modal;
    }

    @Test
    public void chosenActionSendsItsResultToTheOpenerAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        VirtualCoachActionsModalFragment modal = show(activity);
        assertEquals(List.of("Mark day as incomplete", "Open cooldown"), ComposeScreens.texts(modal.requireView()));

        assertTrue(ComposeScreens.click(modal.requireView(), "Mark day as incomplete"));
        AppStart.runMainLooper(1000);
        assertEquals(1, results.size());
        assertEquals(new MarkDayAsIncompleteData("plan-1", "week-2"),
                results.get(0).getParcelable("VIRTUAL_COACH_ACTIONS_REQUEST"));
        assertFalse("the modal stays after its action: " + Screens.names(activity), modal.isAdded());
    }

    @Test
    public void chosenDeepLinkOpensInTheAppAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        VirtualCoachActionsModalFragment modal = show(activity);

        assertTrue(ComposeScreens.click(modal.requireView(), "Open cooldown"));
        AppStart.runMainLooper(1000);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the deep link is not opened", started);
        assertEquals("exampleapp:///profile/cooldown", started.getDataString());
        assertEquals(activity.getPackageName(), started.getPackage());
        assertTrue("a deep link sends a fragment result", results.isEmpty());
        assertFalse(modal.isAdded());
    }
}
