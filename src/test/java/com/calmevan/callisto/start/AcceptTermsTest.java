package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The accept-terms modal, shown in the started MainActivity as its opener shows it
 * (AcceptTermsFragment.newInstance with the user's id, under its fragmentTag), is injected with its
 * modal base and shows its layout; its log-out button, bound by its delegate, logs out and closes it.
 */
@RunWith(StartRunner.class)
public class AcceptTermsTest {

    @Test
    public void acceptTermsModalShowsAndLogsOut() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        AcceptTermsFragment terms = AcceptTermsFragment.Companion.newInstance("signed-in-user", null);
        terms.show(activity.getSupportFragmentManager(), AcceptTermsFragment.Companion.fragmentTag());
        AppStart.runMainLooper(500);

        assertTrue("the accept-terms modal is not shown", AppStart.shownFragments(activity).contains(terms)
                && terms.requireView().isShown());
        View view = terms.requireView();
        View header = view.findViewById(id(activity, "legal_accept_terms_header"));
        assertNotNull("the modal does not show its layout", header);
        assertTrue("the modal's header is not on screen", header.isShown());

        view.findViewById(id(activity, "legal_accept_terms_log_out_button")).performClick();
        AppStart.runMainLooper(500);
        assertFalse("the modal stays after log out", terms.isAdded());
    }

    private static int id(FragmentActivity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
