package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.circuits.detail.CircuitsMovementDetailModal;
import com.calmevan.ui.common.modal.ModalConfig;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The in-class circuits movement detail modal, shown in the started MainActivity as the circuits
 * modal navigator shows it (showMovementDetail: newInstance with the movement's name and detail,
 * under the modal's class tag; the navigator puts it into the in-workout screen, which doesn't
 * build): the name and the detail show; a movement without a detail shows its name alone.
 */
@RunWith(StartRunner.class)
public class CircuitsMovementDetailTest {

    private static CircuitsMovementDetailModal show(FragmentActivity activity, String name, String detail) {
        CircuitsMovementDetailModal modal = CircuitsMovementDetailModal.Companion.newInstance(name, detail);
        modal.show(activity.getSupportFragmentManager(), "CircuitsMovementDetailModal");
        AppStart.runMainLooper(500);
        return modal;
    }

    @Test
    public void showsTheMovementsNameAndDetail() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CircuitsMovementDetailModal modal = show(activity, "Goblet squat", "Hold the weight at your chest.");

        assertTrue("the modal is not shown", AppStart.shownFragments(activity).contains(modal));
        assertEquals("a phone does not get the default presentation", ModalConfig.Default.INSTANCE, modal.getModalPresentation());
        assertEquals("the name and the detail are not shown",
                List.of("Goblet squat", "Hold the weight at your chest."), AppStart.visibleTexts(modal.requireView()));
    }

    @Test
    public void aBlankDetailIsHidden() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CircuitsMovementDetailModal modal = show(activity, "Plank", " ");

        assertEquals("a blank detail line is shown", View.GONE,
                modal.requireView().findViewById(Screens.id(activity, "modal_circuits_movement_detail_subtitle")).getVisibility());
        assertEquals(List.of("Plank"), AppStart.visibleTexts(modal.requireView()));
    }
}
