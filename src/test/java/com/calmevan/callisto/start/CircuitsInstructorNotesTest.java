package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.circuits.inworkout.CircuitsInstructorNotesModal;
import com.calmevan.ui.common.modal.ModalConfig;
import com.raltabex.dto.Instructor;

import app.CircuitsModalNavigator;

import java.util.List;

import o.FragmentHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import shared.ModalTheme;

/**
 * The circuits instructor notes modal, shown in the started MainActivity by the circuits modal
 * navigator (showInstructorNotes: newInstance with the instructor and the notes, under the modal's
 * tag; nothing in the running app calls it yet): full screen on a phone, a dark sheet with a drag handle on a tablet; it shows the
 * notes under the instructor's byline and closes on done.
 */
@RunWith(StartRunner.class)
public class CircuitsInstructorNotesTest {

    /** An instructor without an image: Fresco's request check needs infer-annotation, which the build lacks. */
    private static Instructor instructor(String firstName) {
        return new Instructor("instructor-1", "Ada Lane", null, null, null, null, null,
                true, 0, firstName, "Lane", null, null, 0, 0, null, List.of());
    }

    private static CircuitsInstructorNotesModal show(FragmentActivity activity, Instructor instructor) {
        new CircuitsModalNavigator(new FragmentHost(activity), activity).showInstructorNotes(instructor, "Keep your core tight.");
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
