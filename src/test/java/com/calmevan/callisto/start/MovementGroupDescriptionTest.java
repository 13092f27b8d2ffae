package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.circuits.dto.CircuitsMovementGroupFullData;
import com.calmevan.circuits.dto.CircuitsWorkoutFullData;
import com.calmevan.circuits.dto.CircuitsWorkoutType;
import com.calmevan.circuits.dto.MovementGroupType;
import com.calmevan.circuits.uicomponents.MovementGroupDescriptionModal;
import com.calmevan.ui.common.modal.ModalConfig;
import com.raltabex.dto.Instructor;

import app.CircuitsModalNavigator;

import java.util.List;

import o.FragmentHost;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import shared.ModalTheme;
import shared.StyleProvider;

/**
 * The circuits movement group description modal, shown in the started MainActivity by the circuits
 * modal navigator (showMovementGroupModal: newInstance with the group's id, the workout and the
 * screen's style, under the modal's tag; nothing in the running app calls it yet): the group's name, what its kind of group asks and the instructor's
 * notes on it; the button closes it. The workout's groups have no movements: a movement's UI data
 * is built with hidden strings that the build doesn't hold (CircuitsMovementFullData.toUiData).
 */
@RunWith(StartRunner.class)
public class MovementGroupDescriptionTest {

    /** An instructor without an image: Fresco's request check needs infer-annotation, which the build lacks. */
    private static final Instructor INSTRUCTOR = new Instructor("instructor-1", "Ada Lane", null, null, null, null, null,
            true, 0, "Ada", "Lane", null, null, 0, 0, null, List.of());

    private static CircuitsWorkoutFullData workout() {
        List<CircuitsMovementGroupFullData> groups = List.of(
                new CircuitsMovementGroupFullData("warm-up", "Warm up", List.of(), MovementGroupType.AMRAP, 3, List.of(), null),
                new CircuitsMovementGroupFullData("lower-body", "Lower body", List.of(), MovementGroupType.EMOM, 6, List.of(),
                        "Keep your core tight."));
        return new CircuitsWorkoutFullData("workout-1", false, false, null, new DateTime(0L), "Full body strength", 2, 0,
                INSTRUCTOR, groups, List.of(), null, 1200, CircuitsWorkoutType.GYM, List.of());
    }

    private static MovementGroupDescriptionModal show(FragmentActivity activity, String groupId) {
        new CircuitsModalNavigator(new FragmentHost(activity), activity)
                .showMovementGroupModal(groupId, workout(), StyleProvider.IN_WORKOUT);
        AppStart.runMainLooper(500);
        return (MovementGroupDescriptionModal) activity.getSupportFragmentManager()
                .findFragmentByTag(MovementGroupDescriptionModal.Companion.getTag());
    }

    @Test
    public void groupDescriptionShowsWithTheInstructorsNotesAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        MovementGroupDescriptionModal modal = show(activity, "lower-body");

        assertTrue("the modal is not shown", AppStart.shownFragments(activity).contains(modal));
        assertEquals("a phone does not show the description full screen", ModalConfig.Shown.INSTANCE, modal.getModalPresentation());
        assertEquals("the group, its kind and the instructor's notes are not shown",
                List.of("Lower body", "Circuits movement group description emom", "Circuits notes header Ada",
                        "Keep your core tight.", "Circuits movement group close description got it"),
                AppStart.visibleTexts(modal.requireView()));

        modal.requireView().findViewById(Screens.id(activity, "movement_group_description_modal_button")).performClick();
        AppStart.runMainLooper(500);
        assertFalse("the modal stays after its button", modal.isAdded());
    }

    @Test
    public void groupWithoutNotesShowsTheDividerAndAnUnknownGroupCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        MovementGroupDescriptionModal warmUp = show(activity, "warm-up");
        View view = warmUp.requireView();
        assertEquals("a group without notes shows them",
                List.of("Warm up", "Circuits movement group description amrap", "Circuits movement group close description got it"),
                AppStart.visibleTexts(view));
        assertEquals("a group without notes has no divider", View.VISIBLE,
                view.findViewById(Screens.id(activity, "movement_group_description_modal_description_separator")).getVisibility());
        assertEquals("a group without notes does not centre its name", Gravity.CENTER,
                ((TextView) view.findViewById(Screens.id(activity, "movement_group_description_modal_title"))).getGravity());
        warmUp.dismiss();
        AppStart.runMainLooper(500);

        assertEquals("a group that the workout lacks leaves the modal open", null, show(activity, "no-such-group"));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void aTabletShowsTheInWorkoutDescriptionAsADarkSheet() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        assertEquals("the in-workout style does not get the dark sheet",
                new ModalConfig.BottomSheet(true, true, ModalTheme.DARK), show(activity, "lower-body").getModalPresentation());
    }
}
