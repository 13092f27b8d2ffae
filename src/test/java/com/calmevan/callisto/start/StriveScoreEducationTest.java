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
 * The Strive Score education modal, opened from the second dev menu's "STRIVE EDUCATION" row (newInstance
 * with the step, under the modal's tag, as the companion device dialog navigator's showEducation shows it), is injected,
 * explains Strive Score and closes on its confirm button.
 */
@RunWith(StartRunner.class)
public class StriveScoreEducationTest {

    @Test
    public void modalExplainsStriveScoreAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Screens.openDevMenuV2Row(activity, "STRIVE EDUCATION");
        StriveScoreEducationModal modal = Screens.shown(activity, StriveScoreEducationModal.class);

        assertTrue("the modal is not shown: " + Screens.names(activity), modal != null);
        assertNotNull("the modal is not injected", modal.delegate);
        assertEquals("Strive Score is not explained",
                List.of("Strive score educational title", "Strive score educational content"),
                AppStart.visibleTexts(modal.requireView()));

        modal.requireView().findViewById(Screens.id(activity, "strive_score_education_confirm")).performClick();
        AppStart.runMainLooper(500);
        assertFalse("the modal stays after confirm", modal.isAdded());
    }
}
