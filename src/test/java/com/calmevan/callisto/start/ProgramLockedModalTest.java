package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.trainingprograms.digital.inprogress.modal.locked.ProgramLockedModalFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The locked-program modal, made by its newInstance as its opener (app.InProgressModalNavigator's
 * showProgramLocked, which doesn't build) makes it and shown in the started MainActivity under its
 * class name, is injected, shows its title, message and call to action; the call to action closes it.
 */
@RunWith(StartRunner.class)
public class ProgramLockedModalTest {

    @Test
    public void showsItsMessageAndClosesOnItsCallToAction() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ProgramLockedModalFragment modal = ProgramLockedModalFragment.Companion.newInstance("program-1", "Strength 101");
        modal.show(activity.getSupportFragmentManager(), "ProgramLockedModalFragment");
        AppStart.runMainLooper(1000);
        assertSame("the modal is not shown: " + Screens.names(activity),
                modal, Screens.shown(activity, ProgramLockedModalFragment.class));
        assertNotNull("the modal is not injected", modal.delegate);

        List<String> texts = AppStart.visibleTexts(modal.requireView());
        for (String name : new String[] {"program_locked_modal_title", "program_locked_modal_message", "program_locked_modal_cta"}) {
            String text = activity.getString(Screens.res(activity, "string", name));
            assertTrue(name + " is not shown: " + texts, texts.contains(text));
        }

        View cta = modal.requireView().findViewById(Screens.id(activity, "modal_primary_button"));
        assertTrue("the call to action is not shown", cta != null && cta.isShown());
        cta.performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after its call to action", modal.isAdded());
    }
}
