package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import o.KotshiWorkoutShareResponseJsonAdapter;

/**
 * The accept-terms modal, shown in the started MainActivity as its opener shows it
 * (AcceptTermsFragment.newInstance with the user's id, under its fragmentTag), is injected with its
 * modal base and shows its layout; its log-out button, bound by its delegate, logs out (o.TestLogoutHelper:
 * the member's token leaves the token store and the app starts over) and closes it.
 */
@RunWith(StartRunner.class)
public class AcceptTermsTest {

    @Test
    public void acceptTermsModalShowsAndLogsOut() throws Exception {
        AppStart.signIn("signed-in-user");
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
        try (Cursor cursor = activity.getContentResolver().query(
                new KotshiWorkoutShareResponseJsonAdapter().getActiveUserUri(), null, null, null, null)) {
            assertTrue("the token stays", cursor == null || !cursor.moveToFirst());
        }
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the app does not start over", restart);
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    private static int id(FragmentActivity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
