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

import com.calmevan.membership.common.data.UserQuotaInfo;
import com.calmevan.membership.common.data.UserTieringInfo;
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment;
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragmentViewModel;
import com.raltabex.dto.FitnessDiscipline;
import com.raltabex.protecteddto.membership.tiers.TierType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The tier comparison sheet, shown in the started MainActivity by a host screen as the gating
 * screen shows its sheets (that screen doesn't build), is injected and lists the comparison's
 * eight rows for the member's tier: the class allowance limited on App One and without limit on
 * App+, the last two rows in App+ alone. Its close icon closes it and gives the host
 * (TierComparisonSheetFragment.Listener) its secondary answer; back closes it too.
 */
@RunWith(StartRunner.class)
public class TierComparisonSheetTest {

    /** A host screen as the gating screen would be: it hears the sheet's answers. */
    public static class Host extends Fragment implements TierComparisonSheetFragment.Listener {
        final List<String> answers = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override public void onPrimaryAction() { answers.add("primary"); }
        @Override public void onSecondaryAction() { answers.add("secondary"); }
    }

    private static TierComparisonSheetFragment show(FragmentActivity activity, Host host) {
        UserTieringInfo info = new UserTieringInfo(1, Collections.singletonList(FitnessDiscipline.strength),
                Collections.emptyList(), "App One", new UserQuotaInfo(0, 3, "classes", false), TierType.FREE);
        TierComparisonSheetFragment sheet = TierComparisonSheetFragment.Companion.newInstance(
                new TierComparisonSheetFragmentViewModel.Parameter(info));
        sheet.show(host.getChildFragmentManager(), TierComparisonSheetFragment.Companion.getTAG());
        AppStart.runMainLooper(500);
        assertTrue("the sheet is not shown: " + Screens.names(activity), sheet.isAdded() && sheet.requireView().isShown());
        return sheet;
    }

    private static <V extends View> V find(View view, String id) {
        return view.findViewById(Screens.id(view.getContext(), id));
    }

    private static String text(FragmentActivity activity, String name) {
        return activity.getString(Screens.res(activity, "string", name));
    }

    @Test
    public void tierComparisonSheetListsTheRowsOfTheTierAndClosesForItsHost() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();

        TierComparisonSheetFragment sheet = show(activity, host);
        View view = sheet.requireView();
        assertEquals(text(activity, "membership_common_comparison_title"),
                ((TextView) find(view, "tier_comparison_fragment_title")).getText().toString());
        LinearLayout table = find(view, "tier_comparison_fragment_table");
        assertEquals(8, table.getChildCount());

        View allowance = table.getChildAt(0);
        assertEquals(text(activity, "membership_common_comparison_item_1_title"),
                ((TextView) find(allowance, "comparison_paywall_item_title")).getText().toString());
        assertEquals(activity.getString(Screens.res(activity, "string", "membership_common_comparison_item_limited_access"), "FREE"),
                ((TextView) find(allowance, "comparison_paywall_item_app_one_availability_text")).getText().toString());
        assertEquals(text(activity, "membership_common_comparison_item_no_limit"),
                ((TextView) find(allowance, "comparison_paywall_item_app_plus_availability_text")).getText().toString());

        View inBoth = table.getChildAt(1);
        assertEquals(text(activity, "membership_common_comparison_item_2_desc"),
                ((TextView) find(inBoth, "comparison_paywall_item_desc")).getText().toString());
        assertTrue(find(inBoth, "comparison_paywall_item_app_one_availability_icon").isShown());
        View appPlusOnly = table.getChildAt(6);
        assertFalse(find(appPlusOnly, "comparison_paywall_item_app_one_availability_icon").isShown());
        assertFalse(find(appPlusOnly, "comparison_paywall_item_app_one_availability_text").isShown());
        assertTrue(find(appPlusOnly, "comparison_paywall_item_app_plus_availability_icon").isShown());

        find(view, "tier_comparison_fragment_close").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after close", sheet.isAdded());
        assertEquals("[secondary]", host.answers.toString());

        TierComparisonSheetFragment again = show(activity, host);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after back", again.isAdded());
    }
}
