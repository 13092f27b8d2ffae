package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.circuits.editblock.EditBlockModalFragment;
import com.calmevan.ui.common.modal.ModalConfig;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The circuits edit-block modal, shown in the started MainActivity as the in-class navigator's
 * showEditBlock shows it (newInstance with the block's id, name and completion time; that navigator
 * doesn't build): the block's name and when it was completed; confirm hands the block's id to the
 * opener as the edit result that the circuits workout screen listens for and closes the modal,
 * cancel closes it with no result.
 */
@RunWith(StartRunner.class)
public class EditBlockModalTest {

    private static EditBlockModalFragment show(FragmentActivity activity, AtomicReference<String> result) {
        activity.getSupportFragmentManager().setFragmentResultListener("SET_EDIT_REQUEST_KEY", activity,
                (key, bundle) -> result.set(bundle.getString("SET_EDIT_RESULT_KEY")));
        EditBlockModalFragment modal = EditBlockModalFragment.Companion.newInstance("block-1", "Lower body", "12:05");
        modal.show(activity.getSupportFragmentManager(), EditBlockModalFragment.Companion.getTag());
        AppStart.runMainLooper(500);
        return modal;
    }

    @Test
    public void confirmHandsTheBlockBackAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        AtomicReference<String> result = new AtomicReference<>();
        EditBlockModalFragment modal = show(activity, result);

        assertTrue("the modal is not shown", AppStart.shownFragments(activity).contains(modal));
        assertEquals("a phone does not show it full screen", ModalConfig.Default.INSTANCE, modal.getModalPresentation());
        assertEquals("the block is not shown", List.of("Lower body", "Completed at 12:05", "Edit block", "Cancel"),
                AppStart.visibleTexts(modal.requireView()));

        modal.requireView().findViewById(o.R.id.confirm_button).performClick();
        AppStart.runMainLooper(500);
        assertEquals("confirm does not hand the block back", "block-1", result.get());
        assertFalse("confirm does not close the modal", modal.isAdded());
    }

    @Test
    public void cancelClosesWithoutAResult() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        AtomicReference<String> result = new AtomicReference<>();
        EditBlockModalFragment modal = show(activity, result);

        modal.requireView().findViewById(o.R.id.cancel_button).performClick();
        AppStart.runMainLooper(500);
        assertNull("cancel hands an edit back", result.get());
        assertFalse("cancel does not close the modal", modal.isAdded());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletFloatsOverADimLayer() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        EditBlockModalFragment modal = show(activity, new AtomicReference<>());
        assertEquals("a tablet does not float it", ModalConfig.Hidden.INSTANCE, modal.getModalPresentation());
    }
}
