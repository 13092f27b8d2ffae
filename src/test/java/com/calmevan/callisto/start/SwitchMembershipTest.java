package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevan.billing.core.model.BillingProvider;
import com.calmevan.membership.common.data.Membership;
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment;
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragmentViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import shared.ModalFragmentHost;

/**
 * The switch-membership modal, shown in the started MainActivity by a modal host as the membership
 * settings would show it (they don't build), is injected and lists the member's memberships, a
 * shared one under its owner's name; a tap hands the chosen membership's id to the host
 * (OnMembershipSelectedListener).
 */
@RunWith(StartRunner.class)
public class SwitchMembershipTest {

    /** A modal host as the membership settings would be: it hears the choice and closes the modal. */
    public static class Host extends Fragment implements ModalFragmentHost, SwitchMembershipFragment.OnMembershipSelectedListener {
        final List<String> chosen = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override public void onModalFragmentCreated() { }
        @Override public void onModalFragmentDestroyed() { }

        @Override
        public void onMembershipSelected(String membershipId) {
            chosen.add(membershipId);
            ((SwitchMembershipFragment) getChildFragmentManager().findFragmentByTag(SwitchMembershipFragment.Companion.tag())).dismiss();
        }
    }

    @Test
    public void switchMembershipListsTheMembershipsAndHandsTheChoiceToItsHost() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();

        Membership owned = new Membership.OwnedMembership("own-1", "All-Access", "AA", true, BillingProvider.GooglePlay,
                Membership.BillingFrequency.Monthly, Membership.LinkToBillingProvider.None.INSTANCE, Collections.emptyList(),
                null, false, 1, "all-access");
        Membership shared = new Membership.SharedMembership("shared-2", "App+", "A+", true, BillingProvider.Raltabex,
                Membership.BillingFrequency.Yearly, Membership.LinkToBillingProvider.None.INSTANCE, null, false, "Pat");
        SwitchMembershipFragment modal = SwitchMembershipFragment.Companion.newInstance(
                new SwitchMembershipFragmentViewModel.Parameter(Arrays.asList(owned, shared)));
        modal.show(host.getChildFragmentManager(), SwitchMembershipFragment.Companion.tag());
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity), modal.isAdded() && modal.requireView().isShown());

        RecyclerView list = modal.requireView().findViewById(Screens.id(activity, "switch_membership_recycler"));
        assertEquals(2, list.getChildCount());
        assertEquals("All-Access", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("App+\nPat", ((TextView) list.getChildAt(1)).getText().toString());

        list.getChildAt(1).performClick();
        AppStart.runMainLooper(1000);
        assertEquals("[shared-2]", host.chosen.toString());
        assertFalse("the modal stays after a choice", modal.isAdded());
    }
}
