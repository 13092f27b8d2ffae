package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.circuits.dto.CircuitsWorkoutUiData;
import com.calmevan.inclass.circuits.inworkout.CircuitsInstructorNotesModal;
import com.calmevan.inclass.circuits.inworkout.CircuitsWorkoutFragment;
import com.calmevan.ui.common.modal.ModalConfig;
import com.raltabex.dto.Instructor;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import shared.ModalTheme;

/**
 * The circuits instructor notes modal, opened by the circuits workout screen's notes button (in a started
 * MainActivity's in-workout screen) through the circuits modal navigator (showInstructorNotes: newInstance with the
 * running workout's instructor and its description as the notes, under the modal's tag): full screen on a phone, a
 * dark sheet with a drag handle on a tablet; it shows the notes under the instructor's byline and closes on done.
 */
@RunWith(StartRunner.class)
public class CircuitsInstructorNotesTest {

    /** An instructor without an image: Fresco's request check needs infer-annotation, which the build lacks. */
    private static Instructor instructor(String firstName) {
        return new Instructor("instructor-1", "Ada Lane", null, null, null, null, null,
                true, 0, firstName, "Lane", null, null, 0, 0, null, List.of());
    }

    private CircuitsWorkoutFragment screen;

    private CircuitsInstructorNotesModal show(FragmentActivity activity, Instructor instructor) {
        if (screen == null) screen = CircuitsMovementGroupDetailTest.workoutScreen(activity);
        screen.delegate.getWorkoutStore().setWorkoutData(new CircuitsWorkoutUiData("workout-1", false, false, null,
                new DateTime(0L), "Full body", 0, 0, instructor, List.of(), List.of(), "Keep your core tight.", List.of(), null, 0));
        AppStart.runMainLooper(500);
        screen.requireView().findViewById(Screens.id(activity, "inclass_circuits_workout_instructor_notes")).performClick();
        AppStart.runMainLooper(500);
        return (CircuitsInstructorNotesModal) activity.getSupportFragmentManager()
                .findFragmentByTag(CircuitsInstructorNotesModal.Factory.tag());
    }

    @Test
    public void notesShowUnderTheInstructorAndClose() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CircuitsInstructorNotesModal modal = show(activity, instructor("Ada"));

        assertTrue("the modal is not shown", AppStart.shownFragments(activity).contains(modal));
        assertEquals("a phone does not show the notes full screen", ModalConfig.Shown.INSTANCE, modal.getModalPresentation());
        assertEquals("the notes are not shown under the instructor's byline",
                List.of("Circuits notes header Ada", "Keep your core tight."), AppStart.visibleTexts(modal.requireView()));

        modal.requireView().findViewById(Screens.id(activity, "circuits_done_button")).performClick();
        AppStart.runMainLooper(500);
        assertFalse("the modal stays after done", modal.isAdded());
    }

    @Test
    public void bylineFallsBackWithoutAFirstNameAndStaysEmptyWithoutAnInstructor() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        int byline = Screens.id(activity, "instructor_notes_byline");

        CircuitsInstructorNotesModal unnamed = show(activity, instructor(null));
        assertEquals("an instructor without a first name does not get the header without one",
                "Circuits notes header no instructor",
                ((TextView) unnamed.requireView().findViewById(byline)).getText().toString());
        unnamed.dismiss();
        AppStart.runMainLooper(500);

        CircuitsInstructorNotesModal none = show(activity, null);
        assertEquals("without an instructor the byline is not left empty", "",
                ((TextView) none.requireView().findViewById(byline)).getText().toString());
        assertEquals("the notes are not shown without an instructor", List.of("Keep your core tight."),
                AppStart.visibleTexts(none.requireView()));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletShowsADarkSheetWithADragHandle() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CircuitsInstructorNotesModal modal = show(activity, instructor("Ada"));

        assertEquals("a tablet does not show a dark sheet with a drag handle",
                new ModalConfig.BottomSheet(true, true, ModalTheme.DARK), modal.getModalPresentation());
    }
}
