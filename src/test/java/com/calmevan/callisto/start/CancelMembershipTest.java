package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The cancel-membership modal, shown in the started MainActivity as the membership navigator shows it
 * (app.MembershipFragmentNavigator.showCancelMembership, which doesn't build), is injected and tells
 * where a membership is cancelled (the support address of the locale); its "got it" button closes it.
 */
@RunWith(StartRunner.class)
public class CancelMembershipTest {

    @Test
    public void cancelMembershipTellsWhereToCancelAndClosesOnGotIt() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CancelMembershipFragment modal = CancelMembershipFragment.Companion.newInstance();
        modal.show(activity.getSupportFragmentManager(), CancelMembershipFragment.Companion.getTAG());
        AppStart.runMainLooper(500);

        assertTrue("the cancel-membership modal is not shown: " + Screens.names(activity), modal.isAdded() && modal.requireView().isShown());
        assertNotNull("the modal is not injected", modal.delegate);
        assertEquals(activity.getString(Screens.res(activity, "string", "membership_settings_cancel_membership_title")),
                ((TextView) modal.requireView().findViewById(Screens.id(activity, "cancel_membership_title"))).getText().toString());
        String subtitle = ((TextView) modal.requireView().findViewById(Screens.id(activity, "cancel_membership_subtitle"))).getText().toString();
        assertTrue(subtitle, subtitle.endsWith("\n" + new app.SupportContacts(new common.LocaleProvider()).forCurrentLocale().getSupportEmail()));

        modal.requireView().findViewById(Screens.id(activity, "cancel_membership_got_it_button")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after got it", modal.isAdded());
    }
}
