package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.AlertModalLauncher;
import com.calmevan.ui.digital.modal.AlertModal;
import com.calmevan.ui.digital.modal.AlertModalConfiguration;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The alert modal, shown by the app's app.AlertModalLauncher in the started MainActivity, is
 * injected with its delegate and presenter and shows its configuration (title, message); its
 * primary button sends the modal's result to the activity and closes it.
 */
@RunWith(StartRunner.class)
public class AlertModalTest {

    @Test
    public void alertModalShowsItsConfigurationAndAnswers() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        AtomicReference<Bundle> result = new AtomicReference<>();
        activity.getSupportFragmentManager().setFragmentResultListener("alert_modal_result_key", activity,
                (key, bundle) -> result.set(bundle));
        new AlertModalLauncher(activity).showAlert(
                new AlertModalConfiguration("Offline", "Check your connection", "Retry", null, "offline", false, false));
        AppStart.runMainLooper(1000);

        AlertModal modal = Screens.shown(activity, AlertModal.class);
        assertNotNull("the alert modal is not shown: " + Screens.names(activity), modal);
        assertNotNull("the alert modal is not injected", modal.delegate);
        View view = modal.requireView();
        assertEquals("Offline", ((TextView) view.findViewById(Screens.id(activity, "modal_title"))).getText().toString());
        assertEquals("Check your connection",
                ((TextView) view.findViewById(Screens.id(activity, "modal_message"))).getText().toString());

        view.findViewById(Screens.id(activity, "modal_primary_button")).performClick();
        AppStart.runMainLooper(1000);
        assertNotNull("the primary button sends no result", result.get());
        assertFalse("the modal stays after its button", modal.isAdded());
    }
}
