package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.billing.core.model.BillingProvider;
import com.calmevan.membership.common.data.Membership;
import com.calmevan.membership.common.data.UserQuotaInfo;
import com.calmevan.membership.common.data.UserTieringInfo;
import com.calmevan.membership.settings.details.MembershipDetailsFragment;
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel;
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel.MembershipLegacyInfo;
import com.raltabex.dto.FitnessDiscipline;
import com.raltabex.protecteddto.membership.tiers.TierType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The membership details, shown in the started MainActivity by a host as the membership settings
 * would show them (they don't build), are injected and show the parameter's membership, its tier's
 * name and what the tier gives; taps reach the host's callbacks.
 */
@RunWith(StartRunner.class)
public class MembershipDetailsTest {

    /** A host as the membership settings would be: it hears the details' callbacks. */
    public static class Host extends Fragment implements MembershipDetailsFragment.Callbacks {
        final List<String> calls = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.setId(View.generateViewId());
            return frame;
        }

        @Override public void onDone() { calls.add("done"); }
        @Override public void onError(String message) { calls.add("error"); }
        @Override public void onRetry() { calls.add("retry"); }
        @Override public void onNavigate(String url) { calls.add("navigate"); }
        @Override public void onCancel() { calls.add("cancel"); }
        @Override public void onRefresh() { calls.add("onRefresh"); }
        @Override public void openCancelMembership(String membershipId) { calls.add("openCancelMembership " + membershipId); }
        @Override public void openMembershipDetails() { calls.add("openMembershipDetails"); }
        @Override public void openUpdatePayment(String membershipId) { calls.add("openUpdatePayment " + membershipId); }
        @Override public void openHeader() { calls.add("openHeader"); }
        @Override public void openContact() { calls.add("openContact"); }
        @Override public void refresh() { calls.add("refresh"); }
    }

    private static UserTieringInfo tiering(TierType tier, String name, int classes, FitnessDiscipline... disciplines) {
        return new UserTieringInfo(1, Arrays.asList(disciplines), Collections.emptyList(), name,
                new UserQuotaInfo(classes, classes, "monthly", classes > 0), tier);
    }

    private static Membership owned(TierType tier) {
        return new Membership.OwnedMembership("own-1", "App One", "Monthly", true, BillingProvider.GooglePlay,
                Membership.BillingFrequency.Monthly, Membership.LinkToBillingProvider.None.INSTANCE, Collections.emptyList(),
                tier, false, 1, "app-one");
    }

    private static Host show(FragmentActivity activity, MembershipDetailsFragmentViewModel.Parameter parameter) {
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        host.getChildFragmentManager().beginTransaction()
                .replace(host.requireView().getId(), MembershipDetailsFragment.Companion.newInstance(parameter), MembershipDetailsFragment.Companion.getTag())
                .addToBackStack(MembershipDetailsFragment.Companion.getTag())
                .commit();
        AppStart.runMainLooper(1000);
        return host;
    }

    private static String rows(FragmentActivity activity, View view) {
        ViewGroup container = view.findViewById(Screens.id(activity, "membership_details_membership_feature_container"));
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) texts.add(((TextView) container.getChildAt(i)).getText().toString());
        return texts.toString();
    }

    private static String text(FragmentActivity activity, View view, String id) {
        return ((TextView) view.findViewById(Screens.id(activity, id))).getText().toString();
    }

    @Test
    public void detailsShowTheMembershipAndItsTierAndHandTapsToTheHost() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Host host = show(activity, new MembershipDetailsFragmentViewModel.Parameter(owned(TierType.FREE),
                tiering(TierType.FREE, "Free", 3, FitnessDiscipline.cycling, FitnessDiscipline.yoga, FitnessDiscipline.cycling),
                new MembershipLegacyInfo.IsNotLegacy(false), true, false));
        MembershipDetailsFragment details = (MembershipDetailsFragment) host.getChildFragmentManager()
                .findFragmentByTag(MembershipDetailsFragment.Companion.getTag());
        assertTrue("the details are not shown: " + Screens.names(activity), details != null && details.requireView().isShown());
        View view = details.requireView();

        assertEquals("App One", text(activity, view, "membership_details_membership_name"));
        assertEquals("Monthly", text(activity, view, "membership_details_membership_desc"));
        assertEquals("Free", text(activity, view, "membership_details_access_includes_title"));
        // the free tier is class-limited: its quota, then each discipline once
        assertEquals("[3 classes a month, Cycling, Yoga]", rows(activity, view));
        assertEquals(View.GONE, view.findViewById(Screens.id(activity, "membership_details_change_membership_button")).getVisibility());
        assertEquals(View.GONE, view.findViewById(Screens.id(activity, "membership_details_legacy_info_text")).getVisibility());

        view.findViewById(Screens.id(activity, "membership_details_cancel_membership_button")).performClick();
        view.findViewById(Screens.id(activity, "membership_container")).performClick();
        assertEquals("[openCancelMembership own-1, openHeader]", host.calls.toString());

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertTrue("back leaves the details", !details.isAdded());
    }

    @Test
    public void aSharedTopTierMembershipGivesAllClassesAndOneWithNoTierNothing() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Membership shared = new Membership.SharedMembership("shared-2", "All-Access", "Yearly", true, BillingProvider.Raltabex,
                Membership.BillingFrequency.Yearly, Membership.LinkToBillingProvider.None.INSTANCE, TierType.EIGHTCP, false, "Pat");
        Host host = show(activity, new MembershipDetailsFragmentViewModel.Parameter(shared,
                tiering(TierType.EIGHTCP, "All-Access", 0, FitnessDiscipline.running),
                new MembershipLegacyInfo.IsLegacy("Legacy", "until 2027", "$12.99"), false, true));
        View view = host.getChildFragmentManager().findFragmentByTag(MembershipDetailsFragment.Companion.getTag()).requireView();
        assertEquals("[All classes]", rows(activity, view));
        assertTrue(text(activity, view, "membership_details_membership_desc").length() > 0);
        assertEquals("Legacy\nuntil 2027\n$12.99", text(activity, view, "membership_details_legacy_info_text"));
        assertEquals(View.GONE, view.findViewById(Screens.id(activity, "membership_details_cancel_membership_button")).getVisibility());
        view.findViewById(Screens.id(activity, "membership_details_change_membership_button")).performClick();
        assertEquals("[openUpdatePayment shared-2]", host.calls.toString());

        Host none = show(activity, new MembershipDetailsFragmentViewModel.Parameter(owned(null),
                tiering(TierType.FREE, "None", 3, FitnessDiscipline.cycling), new MembershipLegacyInfo.IsNotLegacy(false), false, false));
        assertEquals("[]", rows(activity, none.getChildFragmentManager().findFragmentByTag(MembershipDetailsFragment.Companion.getTag()).requireView()));
    }
}
