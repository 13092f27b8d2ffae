package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.common.evvotra.heartrate.strivescore.education.StriveScoreEducationModal;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The Strive Score education modal, shown in the started MainActivity as the in-class dialog
 * navigator shows it (showEducation: newInstance with the step, under the modal's tag), is injected,
 * explains Strive Score and closes on its confirm button.
 */
@RunWith(StartRunner.class)
public class StriveScoreEducationTest {

    @Test
    public void modalExplainsStriveScoreAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        StriveScoreEducationModal modal = StriveScoreEducationModal.Companion.newInstance(1);
        modal.show(activity.getSupportFragmentManager(), StriveScoreEducationModal.Companion.getTag());
        AppStart.runMainLooper(500);

        assertTrue("the modal is not shown", AppStart.shownFragments(activity).contains(modal));
        assertNotNull("the modal is not injected", modal.delegate);
        assertEquals("Strive Score is not explained",
                List.of("Strive score educational title", "Strive score educational content"),
                AppStart.visibleTexts(modal.requireView()));

        modal.requireView().findViewById(Screens.id(activity, "strive_score_education_confirm")).performClick();
        AppStart.runMainLooper(500);
        assertFalse("the modal stays after confirm", modal.isAdded());
    }
}
