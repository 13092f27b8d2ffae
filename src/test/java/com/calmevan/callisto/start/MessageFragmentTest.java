package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.errors.notifications.digital.messagemodal.MessageFragment;
import com.calmevan.errors.notifications.digital.messagemodal.MessageModalContent;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The message screen (MessageFragment.newInstance with its content), opened by the second dev menu's
 * MESSAGE FRAGMENT row through the message navigator, is injected and shows its content: title, body
 * and footer, the footer hidden when the content has none (the project's digital Button keeps no
 * text, so its label isn't checked).
 */
@RunWith(StartRunner.class)
public class MessageFragmentTest {

    @Test
    public void theDevMenuRowShowsTheMessageScreen() throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        Screens.openDevMenuV2Row(activity, "MESSAGE FRAGMENT");
        MessageFragment message = Screens.shown(activity, MessageFragment.class);
        assertTrue("the message screen is not shown: " + Screens.names(activity), message != null && message.requireView().isShown());
        View view = message.requireView();
        assertEquals("Message title", text(view, "message_modal_title"));
        assertEquals("(This is an optional footer text. Set footer string to null to hide)", text(view, "message_modal_footer_text"));
        assertEquals(View.VISIBLE, view.findViewById(id(activity, "message_modal_footer_text")).getVisibility());
    }

    /** A content without a footer hides the footer. */
    @Test
    public void messageScreenShowsItsContent() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        MessageFragment message = MessageFragment.Companion.newInstance(
                new MessageModalContent("Offline", "Check your connection", "Try again", null));
        activity.getSupportFragmentManager().beginTransaction()
                .replace(id(activity, "fragment_container_view"), message, MessageFragment.Companion.tag())
                .addToBackStack(null)
                .commit();
        AppStart.runMainLooper(1000);

        assertTrue("the message screen is not shown", AppStart.shownFragments(activity).contains(message)
                && message.requireView().isShown());
        View view = message.requireView();
        assertEquals("Offline", text(view, "message_modal_title"));
        assertEquals("Check your connection", text(view, "message_modal_body"));
        assertEquals(View.GONE, view.findViewById(id(activity, "message_modal_footer_text")).getVisibility());
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static String text(View root, String name) {
        TextView view = root.findViewById(root.getResources().getIdentifier(name, "id", root.getContext().getPackageName()));
        return view.getText().toString();
    }
}
