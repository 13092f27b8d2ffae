package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountFragment;
import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountFragmentViewModel;
import com.calmevan.ui.digital.textinput.TextInput;

import common.FragmentParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * The combined complete-account screen, opened in the started MainActivity as its navigator opens
 * it (the fragment with its view model's Params, here after an email verification), is injected
 * and shows its form; its rule holds: with a valid username the button stays off until a birthdate
 * is picked in the date picker.
 */
@RunWith(StartRunner.class)
public class CombinedCompleteAccountTest {

    @Test
    public void completeAccountNeedsABirthdate() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CombinedCompleteAccountFragment screen = FragmentParameters.withParameters(
                new CombinedCompleteAccountFragment(),
                new CombinedCompleteAccountFragmentViewModel.Params.FromEmailVerification("someone@example.com"));
        activity.getSupportFragmentManager().beginTransaction()
                .replace(id(activity, "fragment_container_view"), screen, "CombinedCompleteAccountFragment")
                .addToBackStack("CombinedCompleteAccountFragment")
                .commit();
        AppStart.runMainLooper(1000);

        assertTrue("the combined complete-account screen is not shown",
                AppStart.shownFragments(activity).contains(screen) && screen.requireView().isShown());
        View view = screen.requireView();
        TextView usernameDescription = view.findViewById(id(activity, "combined_complete_account_username_description"));
        assertFalse("the delegate did not bind the form", usernameDescription.getText().toString().isEmpty());
        View button = view.findViewById(id(activity, "combined_complete_account_button"));

        ((TextInput) view.findViewById(id(activity, "combined_complete_account_username_textinput"))).setText("runner42");
        AppStart.runMainLooper(500);
        assertFalse("the button is on without a birthdate", button.isEnabled());

        EditText birthdate = view.findViewById(id(activity, "combined_complete_account_age_birthdate"));
        birthdate.performClick();
        AppStart.runMainLooper(100);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.runMainLooper(500);
        assertFalse("the picked birthdate is not shown", birthdate.getText().toString().isEmpty());
        assertTrue("the button stays off with a username and a birthdate", button.isEnabled());
    }

    private static int id(FragmentActivity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
