package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.errors.notifications.digital.messagemodal.MessageModalFragment;

import o.MessageModalLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The message modal, shown by the app's o.MessageModalLauncher in the started MainActivity, is
 * injected with its modal base and shows its content (title, message, the optional footer); its
 * button closes it.
 */
@RunWith(StartRunner.class)
public class MessageModalTest {

    @Test
    public void messageModalShowsItsContentAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new MessageModalLauncher(activity).showMessageModal("Offline", "Check your connection", "Try again", "Later");
        AppStart.runMainLooper(1000);

        MessageModalFragment modal = Screens.shown(activity, MessageModalFragment.class);
        assertNotNull("the message modal is not shown: " + Screens.names(activity), modal);
        View view = modal.requireView();
        assertEquals("Offline", text(view, "message_modal_title"));
        assertEquals("Check your connection", text(view, "message_modal_body"));
        TextView footer = view.findViewById(Screens.id(activity, "message_modal_footer_text"));
        assertTrue("the footer is hidden", footer.isShown());
        assertEquals("Later", footer.getText().toString());

        view.findViewById(Screens.id(activity, "message_modal_button")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after its button", modal.isAdded());
    }

    private static String text(View root, String name) {
        return ((TextView) root.findViewById(Screens.id(root.getContext(), name))).getText().toString();
    }
}
