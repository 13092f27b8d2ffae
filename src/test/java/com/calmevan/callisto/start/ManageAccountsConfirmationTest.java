package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.FragmentNavigator;

import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationData;
import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationFragment;
import com.calmevan.ui.digital.button.Button;

import java.util.ArrayList;
import java.util.List;

import o.PaneTitle;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The manage-accounts confirmation, opened in the started MainActivity by the app's o.PaneTitle
 * (showConfirmation, the navigator of the select-account flow) for removing an account: injected, it
 * shows the remove title, the description with the account's name and its two buttons (cancel,
 * remove: their labels aren't seen, the Button stand-in's setText does nothing); the first, cancel,
 * goes back.
 */
@RunWith(StartRunner.class)
public class ManageAccountsConfirmationTest {

    @Test
    public void removeAccountConfirmationShowsItsChoicesAndCancels() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new PaneTitle(new FragmentNavigator(activity)).showConfirmation(
                new ManageAccountsConfirmationData.Remove("Robin", "user-42"));
        AppStart.runMainLooper(1000);

        ManageAccountsConfirmationFragment screen = Screens.shown(activity, ManageAccountsConfirmationFragment.class);
        assertNotNull("the confirmation is not shown: " + Screens.names(activity), screen);
        View view = screen.requireView();
        assertEquals(string(activity, "multiuser_remove_account_title"), text(view, "manage_accounts_title"));
        assertEquals(activity.getString(Screens.res(activity, "string", "multiuser_remove_account_description"), "Robin"),
                text(view, "manage_accounts_message"));

        List<Button> buttons = new ArrayList<>();
        ViewGroup layout = view.findViewById(Screens.id(activity, "manage_accounts_action_constraint_layout"));
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof Button) {
                buttons.add((Button) layout.getChildAt(i));
            }
        }
        assertEquals("buttons: " + buttons.size(), 2, buttons.size());
        // the labels (cancel, remove) aren't seen: com.calmevan.ui.digital.button.Button's setters do nothing here
        buttons.get(0).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("cancel leaves the confirmation", screen.isAdded());
    }

    private static String string(FragmentActivity activity, String name) {
        return activity.getString(Screens.res(activity, "string", name));
    }

    private static String text(View root, String name) {
        return ((TextView) root.findViewById(Screens.id(root.getContext(), name))).getText().toString();
    }
}
