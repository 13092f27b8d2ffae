package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.locationprivacy.privacyquiz.confirmationmodal.PrivacyConfirmationModalFragment;
import com.calmevan.privacy.questions.ConfirmationModal;
import com.calmevan.privacy.questions.ConfirmationModalOption;

import common.ModalAction;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The location-privacy quiz's confirmation modal, shown in the started MainActivity as its opener (the
 * privacy quiz's o.PrivacyQuizController.showConfirmation; PrivacyQuizTest reaches it through the quiz)
 * would: its parameter under "privacy_confirmation_modal_fragment_args".
 * It shows the confirmation's title, subtitle and options; the picked option reaches the opener as a
 * fragment result (the question's slug and the option's action) and the modal closes.
 */
@RunWith(StartRunner.class)
public class PrivacyConfirmationModalTest {

    @Test
    public void pickingAnOptionHandsItToTheOpenerAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        PrivacyConfirmationModalFragment modal = show(activity);
        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue("the confirmation is not shown: " + texts, texts.contains("Share your activity?")
                && texts.contains("Others will see where you train.") && texts.contains("Yes, share")
                && texts.contains("Keep private"));

        Bundle[] result = new Bundle[1];
        activity.getSupportFragmentManager().setFragmentResultListener(
                "privacy_confirmation_modal_result", activity, (key, bundle) -> result[0] = bundle);
        assertTrue(ComposeScreens.click(modal.requireView(), "Keep private"));
        AppStart.runMainLooper(1000);

        assertTrue("the opener got no result", result[0] != null);
        assertEquals("activity_sharing", result[0].getString("slug"));
        assertEquals("SECONDARY", result[0].getString("action"));
        assertFalse("the modal stays after an option: " + Screens.names(activity), modal.isAdded());
    }

    private static PrivacyConfirmationModalFragment show(FragmentActivity activity) {
        ConfirmationModal confirmation = new ConfirmationModal("activity_sharing", "Share your activity?",
                "Others will see where you train.", Arrays.asList(
                        new ConfirmationModalOption("Yes, share", ModalAction.PRIMARY),
                        new ConfirmationModalOption("Keep private", ModalAction.SECONDARY)));
        Bundle arguments = new Bundle();
        arguments.putParcelable("privacy_confirmation_modal_fragment_args",
                new PrivacyConfirmationModalFragment.Parameter(confirmation));
        PrivacyConfirmationModalFragment modal = new PrivacyConfirmationModalFragment();
        modal.setArguments(arguments);
        modal.show(activity.getSupportFragmentManager(), "PrivacyConfirmationModalFragment");
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity),
                Screens.shown(activity, PrivacyConfirmationModalFragment.class) == modal);
        return modal;
    }
}
