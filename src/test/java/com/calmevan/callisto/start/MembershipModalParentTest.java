package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.membership.common.data.UserQuotaInfo;
import com.calmevan.membership.common.data.UserTieringInfo;
import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragment;
import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragmentViewModel;
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment;
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragmentViewModel;
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment;
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragmentViewModel;
import com.calmevan.membership.inapppurchases.api.InitialDeal;
import com.calmevan.membership.inapppurchases.api.MicrosWithCurrency;
import com.calmevan.navigation.common.NavigationSource;
import com.raltabex.dto.FitnessDiscipline;
import com.raltabex.protecteddto.membership.tiers.TierType;

import java.util.Collections;
import java.util.Currency;

import org.junit.Test;
import org.junit.runner.RunWith;

import o.tryLock;

/**
 * The membership modal parent (nothing that builds opens it), shown over the started MainActivity
 * with the tier comparison as its parameter's sheet: it is injected, shows that sheet over itself
 * with the tier's comparison rows, and closes once the sheet's close icon closes the sheet.
 */
@RunWith(StartRunner.class)
public class MembershipModalParentTest {

    @Test
    public void modalParentShowsItsSheetAndClosesWithIt() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        UserTieringInfo info = new UserTieringInfo(1, Collections.singletonList(FitnessDiscipline.strength),
                Collections.emptyList(), "App One", new UserQuotaInfo(0, 3, "classes", false), TierType.FREE);
        MembershipModalParentFragment parent = MembershipModalParentFragment.Companion.newInstance(
                new MembershipModalParentFragmentViewModel.Parameter.TierComparison(new TierComparisonSheetFragmentViewModel.Parameter(info)));
        parent.show(activity.getSupportFragmentManager(), MembershipModalParentFragment.Companion.tag());
        AppStart.runMainLooper(1000);
        assertTrue("the modal parent is not shown: " + Screens.names(activity), parent.isAdded());

        TierComparisonSheetFragment sheet = Screens.shown(activity, TierComparisonSheetFragment.class);
        assertNotNull("the tier comparison is not shown over the parent: " + Screens.names(activity), sheet);
        assertEquals(parent, sheet.getParentFragment());
        View view = sheet.requireView();
        LinearLayout table = view.findViewById(Screens.id(activity, "tier_comparison_fragment_table"));
        assertEquals(8, table.getChildCount());

        view.findViewById(Screens.id(activity, "tier_comparison_fragment_close")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after close", sheet.isAdded());
        assertFalse("the parent stays after its sheet closed", parent.isAdded());
    }

    /** The other sheet the parameter can name: the limited promo; dismissing it closes the parent too. */
    @Test
    public void modalParentShowsTheLimitedPromoAndClosesWithIt() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        InitialDeal.FreeTrial.TwoMonthsNewYearPromo promo = new InitialDeal.FreeTrial.TwoMonthsNewYearPromo(
                tryLock.REMINDER_7_DAYS_BEFORE, new MicrosWithCurrency(20_000_000L, Currency.getInstance("USD")));
        MembershipModalParentFragment parent = MembershipModalParentFragment.Companion.newInstance(
                new MembershipModalParentFragmentViewModel.Parameter.LimitedPromo(
                        new LimitedPromoSheetFragmentViewModel.Parameter(NavigationSource.ClassDetails.INSTANCE, promo, true)));
        parent.show(activity.getSupportFragmentManager(), MembershipModalParentFragment.Companion.tag());
        AppStart.runMainLooper(1000);

        LimitedPromoSheetFragment sheet = Screens.shown(activity, LimitedPromoSheetFragment.class);
        assertNotNull("the limited promo is not shown over the parent: " + Screens.names(activity), sheet);
        assertEquals(parent, sheet.getParentFragment());
        sheet.requireView().findViewById(Screens.id(activity, "limited_promo_card_dismiss_cta")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after dismiss", sheet.isAdded());
        assertFalse("the parent stays after its sheet closed", parent.isAdded());
    }
}
