package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.common.evvotra.heartrate.privacy.HeartRatePrivacyAgreementModal;
import com.calmevan.ui.digital.modal.AlertModal;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The heart-rate privacy agreement, opened from the second dev menu's "HR DISCLAIMER" row (newInstance under
 * the modal's tag, as the companion device dialog navigator's showPrivacyAgreement shows it), is injected and
 * shows the notice; accepting closes it; declining asks first (the disconnect alert), cancelling
 * that alert keeps the agreement and confirming it closes the agreement.
 */
@RunWith(StartRunner.class)
public class HeartRatePrivacyAgreementTest {

    private FragmentActivity activity;

    private HeartRatePrivacyAgreementModal show() throws Exception {
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Screens.openDevMenuV2Row(activity, "HR DISCLAIMER");
        HeartRatePrivacyAgreementModal modal = Screens.shown(activity, HeartRatePrivacyAgreementModal.class);
        assertTrue("the agreement is not shown: " + Screens.names(activity), modal != null);
        return modal;
    }

    private void click(View root, String id) {
        root.findViewById(Screens.id(activity, id)).performClick();
        AppStart.runMainLooper(800);
    }

    @Test
    public void acceptingClosesTheAgreement() throws Exception {
        HeartRatePrivacyAgreementModal modal = show();
        assertNotNull("the agreement is not injected", modal.delegate);
        TextView content = modal.requireView().findViewById(Screens.id(activity, "heart_rate_privacy_content"));
        assertEquals("Heart rate privacy agreement content", content.getText().toString());

        click(modal.requireView(), "heart_rate_privacy_accept");
        assertFalse("the agreement stays after accept", modal.isAdded());
    }

    @Test
    public void decliningAsksBeforeClosing() throws Exception {
        HeartRatePrivacyAgreementModal modal = show();
        click(modal.requireView(), "heart_rate_privacy_decline");
        AlertModal alert = Screens.shown(activity, AlertModal.class);
        assertNotNull("declining asks nothing: " + Screens.names(activity), alert);
        assertTrue("the agreement closes before the answer", modal.isAdded());

        click(alert.requireView(), "modal_secondary_button");
        assertTrue("cancelling the disconnect closes the agreement", modal.isAdded());

        click(modal.requireView(), "heart_rate_privacy_decline");
        click(Screens.shown(activity, AlertModal.class).requireView(), "modal_primary_button");
        assertFalse("confirming the disconnect leaves the agreement open", modal.isAdded());
    }
}
