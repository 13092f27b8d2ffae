package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragment;
import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragmentViewModel;
import com.calmevan.membership.inapppurchases.api.InitialDeal;
import com.calmevan.membership.inapppurchases.api.InitialDealWithPrice;
import com.calmevan.navigation.common.NavigationSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The upgrade-from-free-to-App-One sheet, shown in the started MainActivity by a host screen as the
 * gating screen shows its sheets (that screen doesn't build), is injected with its view model, which
 * loads the upgrade when the sheet is created; upgrade, see all memberships and a dim tap give the
 * host (UpgradeSheetCallbacks) its confirmation, cancellation and dismissal. Shown with no such
 * host, upgrade just closes it (no purchase is made here).
 */
@RunWith(StartRunner.class)
public class UpgradeFreeToAppOneSheetTest {

    /** A host screen as the gating screen would be: it hears the sheet's answers and closes it. */
    public static class Host extends Fragment implements UpgradeFreeToAppOneMonthlySheetFragment.UpgradeSheetCallbacks {
        final List<String> answers = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        private void answer(String answer) {
            answers.add(answer);
            ((UpgradeFreeToAppOneMonthlySheetFragment) getChildFragmentManager().findFragmentByTag("upgrade")).dismiss();
        }

        @Override public void onConfirm() { answer("confirm"); }
        @Override public void onCancel() { answer("cancel"); }
        @Override public void onDismiss() { answer("dismiss"); }
    }

    private static UpgradeFreeToAppOneMonthlySheetFragment show(FragmentActivity activity, FragmentManager manager) {
        UpgradeFreeToAppOneMonthlySheetFragmentViewModel.Parameter parameter = new UpgradeFreeToAppOneMonthlySheetFragmentViewModel.Parameter(
                new InitialDealWithPrice("app_one_monthly", InitialDeal.NoneOffered.INSTANCE), Collections.emptyList(), 0,
                NavigationSource.ClassDetails.INSTANCE);
        UpgradeFreeToAppOneMonthlySheetFragment sheet = UpgradeFreeToAppOneMonthlySheetFragment.Companion.newInstance(parameter);
        sheet.show(manager, "upgrade");
        AppStart.runMainLooper(500);
        assertTrue("the sheet is not shown: " + Screens.names(activity), sheet.isAdded() && sheet.requireView().isShown());
        return sheet;
    }

    private static TextView find(UpgradeFreeToAppOneMonthlySheetFragment sheet, String id) {
        return sheet.requireView().findViewById(Screens.id(sheet.requireContext(), id));
    }

    @Test
    public void upgradeSheetAnswersItsHost() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();

        UpgradeFreeToAppOneMonthlySheetFragment sheet = show(activity, host.getChildFragmentManager());
        assertEquals("Upgrade to App One for more classes and features", find(sheet, "membership_gating_upgrade_title").getText().toString());
        TextView upgrade = find(sheet, "membership_gating_upgrade_button");
        assertEquals("Upgrade", upgrade.getText().toString());
        upgrade.performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after upgrade", sheet.isAdded());

        UpgradeFreeToAppOneMonthlySheetFragment second = show(activity, host.getChildFragmentManager());
        find(second, "membership_gating_upgrade_see_memberships_text").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after see all memberships", second.isAdded());

        UpgradeFreeToAppOneMonthlySheetFragment dimmed = show(activity, host.getChildFragmentManager());
        View dim = dimmed.requireView().findViewById(Screens.id(activity, "modal_dim_layer"));
        assertNotNull(dim);
        dim.performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after a dim tap", dimmed.isAdded());
        assertEquals("[confirm, cancel, dismiss]", host.answers.toString());
    }

    @Test
    public void withNoHostUpgradeClosesTheSheet() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        UpgradeFreeToAppOneMonthlySheetFragment sheet = show(activity, activity.getSupportFragmentManager());
        find(sheet, "membership_gating_upgrade_button").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after upgrade", sheet.isAdded());
    }
}
