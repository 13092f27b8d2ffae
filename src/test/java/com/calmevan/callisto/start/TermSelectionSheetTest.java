package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.membership.gating.analytics.TieringAnalyticsValues;
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment;
import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel;
import com.calmevan.membership.inapppurchases.api.InitialDeal;
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo;
import com.calmevan.membership.tiers.TierWithTerm;
import com.calmevan.navigation.common.NavigationSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import o.BillingPeriod;
import o.TierLevel;
import o.tryLock;

/**
 * The term selection sheet, shown in the started MainActivity by a host screen as the gating
 * screen shows its sheets (that screen doesn't build), is injected and shows a chip for each term
 * of the tier, monthly then yearly, with their titles. A tap on a term closes the sheet and tells
 * the host (TermSelectionSheetFragment.Listener) the picked term of the tier and the member's
 * current one, or the picked one when the member has none; back closes it with no answer.
 */
@RunWith(StartRunner.class)
public class TermSelectionSheetTest {

    /** A host screen as the gating screen would be: it hears the picked terms. */
    public static class Host extends Fragment implements TermSelectionSheetFragment.Listener {
        final List<String> answers = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override public void onConfirm() { answers.add("confirm"); }

        @Override
        public void onTierChanged(TierWithTerm selectedTier, TierWithTerm defaultTier) {
            answers.add(selectedTier.getApp() + " " + selectedTier.getTerm() + " from " + defaultTier.getTerm());
        }
    }

    private static TierInfo.Terms.TermInfo term(BillingPeriod period, String title, InitialDeal deal) {
        return new TierInfo.Terms.TermInfo(period, title, title + " billed", null, null, "USD", deal, 12_990_000L);
    }

    private static TermSelectionSheetFragment show(FragmentActivity activity, Host host, TierWithTerm current) {
        return show(activity, host, current, new TierInfo(TierLevel.AppOne, new TierInfo.Terms(
                term(BillingPeriod.Monthly, "Monthly", InitialDeal.NoneOffered.INSTANCE),
                term(BillingPeriod.Yearly, "Yearly", new InitialDeal.FreeTrial(tryLock.NONE)))));
    }

    private static TermSelectionSheetFragment show(FragmentActivity activity, Host host, TierWithTerm current, TierInfo tier) {
        TermSelectionSheetFragment sheet = TermSelectionSheetFragment.Companion.newInstance(
                new TermSelectionSheetFragmentViewModel.Parameter(
                        new TermSelectionSheetFragmentViewModel.SubscriptionInfo(current, tier),
                        new TieringAnalyticsValues(NavigationSource.ClassDetails.INSTANCE, null, null),
                        TermSelectionSheetFragment.Source.Gating, null));
        sheet.show(host.getChildFragmentManager(), TermSelectionSheetFragment.Companion.getTAG());
        AppStart.runMainLooper(500);
        assertTrue("the sheet is not shown: " + Screens.names(activity), sheet.isAdded() && sheet.requireView().isShown());
        return sheet;
    }

    private static View chip(TermSelectionSheetFragment sheet, int index) {
        LinearLayout container = sheet.requireView().findViewById(Screens.id(sheet.requireContext(), "term_selection_container"));
        assertEquals(2, container.getChildCount());
        return container.getChildAt(index);
    }

    private static String title(View chip) {
        return ((TextView) chip.findViewById(Screens.id(chip.getContext(), "term_selection_chip_title"))).getText().toString();
    }

    private static TextView text(TermSelectionSheetFragment sheet, String id) {
        return sheet.requireView().findViewById(Screens.id(sheet.requireContext(), id));
    }

    /** The sheet titles the tier and the plan, prices each chip with its deal, and shows the free-trial subtitle and the annual deal's disclaimer only when the terms have them. */
    @Test
    public void termSelectionSheetShowsTitlesPricesDealsAndTheDisclaimer() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        android.content.Context context = activity;

        TermSelectionSheetFragment plus = show(activity, host, null, new TierInfo(TierLevel.AppPlus, new TierInfo.Terms(
                term(BillingPeriod.Monthly, "Monthly", new InitialDeal.IntroPrice(999, 1, "P1Y")),
                term(BillingPeriod.Yearly, "Yearly", new InitialDeal.FreeTrial(tryLock.NONE)))));
        assertEquals(context.getString(com.calmevan.callisto.R.string.membership_mapper_raltabex_app_plus), text(plus, "title_app_type").getText().toString());
        assertEquals(context.getString(com.calmevan.callisto.R.string.membership_gating_title_chose_payment_plan), text(plus, "payment_plan_title").getText().toString());
        assertTrue(text(plus, "payment_plan_subtitle").isShown());
        assertTrue(text(plus, "term_selection_disclaimer").isShown());
        TextView yearly = chip(plus, 1).findViewById(Screens.id(context, "term_selection_chip_body"));
        assertEquals("Yearly billed\n" + context.getString(com.calmevan.callisto.R.string.membership_gating_start_free_trial) + "\n$12.99", yearly.getText().toString());
        plus.dismiss();
        AppStart.runMainLooper(500);

        TermSelectionSheetFragment one = show(activity, host, null, new TierInfo(TierLevel.AppOne, new TierInfo.Terms(
                term(BillingPeriod.Monthly, "Monthly", InitialDeal.NoneOffered.INSTANCE),
                term(BillingPeriod.Yearly, "Yearly", InitialDeal.NoneOffered.INSTANCE))));
        assertEquals(context.getString(com.calmevan.callisto.R.string.membership_gating_app_one_title_text), text(one, "title_app_type").getText().toString());
        assertFalse(text(one, "payment_plan_subtitle").isShown());
        assertFalse(text(one, "term_selection_disclaimer").isShown());
        TextView monthly = chip(one, 0).findViewById(Screens.id(context, "term_selection_chip_body"));
        assertEquals("Monthly billed\n$12.99", monthly.getText().toString());
    }

    @Test
    public void termSelectionSheetShowsTheTermsAndTellsItsHostThePickedOne() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();

        TermSelectionSheetFragment sheet = show(activity, host, new TierWithTerm.AppOne(BillingPeriod.Monthly));
        assertEquals("Monthly", title(chip(sheet, 0)));
        assertEquals("Yearly", title(chip(sheet, 1)));
        chip(sheet, 1).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after a term is picked", sheet.isAdded());

        TermSelectionSheetFragment noTerm = show(activity, host, null);
        chip(noTerm, 0).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after a term is picked", noTerm.isAdded());
        assertEquals("[AppOne Yearly from Monthly, AppOne Monthly from Monthly]", host.answers.toString());

        TermSelectionSheetFragment closed = show(activity, host, null);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after back", closed.isAdded());
        assertEquals(2, host.answers.size());
    }
}
