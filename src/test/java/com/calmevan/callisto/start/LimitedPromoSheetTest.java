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

import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment;
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragmentViewModel;
import com.calmevan.membership.inapppurchases.api.InitialDeal;
import com.calmevan.membership.inapppurchases.api.MicrosWithCurrency;
import com.calmevan.navigation.common.NavigationSource;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import o.tryLock;

/**
 * The limited promo sheet, shown in the started MainActivity by a host screen as the gating screen
 * shows its sheets (that screen doesn't build), is injected and shows the New Year promo: its pill
 * when the parameter asks for the banner, its title and body. Dismissing gives the host
 * (LimitedPromoSheetFragment.Callbacks) its decline, the promo card its acceptance, each closing
 * the sheet. Without the banner the sheet is not dismissible by a dim tap; back still closes it.
 */
@RunWith(StartRunner.class)
public class LimitedPromoSheetTest {

    /** A host screen as the gating screen would be: it hears the sheet's answers. */
    public static class Host extends Fragment implements LimitedPromoSheetFragment.Callbacks {
        final List<String> answers = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override public void onAccept() { answers.add("accept"); }
        @Override public void onDecline() { answers.add("decline"); }
    }

    private static LimitedPromoSheetFragment show(FragmentActivity activity, Host host, boolean banner) {
        InitialDeal.FreeTrial.TwoMonthsNewYearPromo promo = new InitialDeal.FreeTrial.TwoMonthsNewYearPromo(
                tryLock.REMINDER_7_DAYS_BEFORE, new MicrosWithCurrency(20_000_000L, Currency.getInstance("USD")));
        LimitedPromoSheetFragment sheet = LimitedPromoSheetFragment.Companion.create(
                new LimitedPromoSheetFragmentViewModel.Parameter(NavigationSource.ClassDetails.INSTANCE, promo, banner));
        sheet.show(host.getChildFragmentManager(), LimitedPromoSheetFragment.getTAG());
        AppStart.runMainLooper(500);
        assertTrue("the sheet is not shown: " + Screens.names(activity), sheet.isAdded() && sheet.requireView().isShown());
        return sheet;
    }

    private static View find(LimitedPromoSheetFragment sheet, String id) {
        return sheet.requireView().findViewById(Screens.id(sheet.requireContext(), id));
    }

    @Test
    public void limitedPromoSheetShowsThePromoAndAnswersItsHost() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();

        LimitedPromoSheetFragment sheet = show(activity, host, true);
        assertEquals(activity.getString(Screens.res(activity, "string", "membership_limited_promo_popup_title_text"), "$20.00"),
                ((TextView) find(sheet, "limited_promo_card_title_text")).getText().toString());
        assertTrue(find(sheet, "limited_promo_card_label").isShown());
        find(sheet, "limited_promo_card_dismiss_cta").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after dismiss", sheet.isAdded());

        LimitedPromoSheetFragment accepted = show(activity, host, true);
        find(accepted, "limited_promo_card_container").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after the deal is opened", accepted.isAdded());
        assertEquals("[decline, accept]", host.answers.toString());

        LimitedPromoSheetFragment noBanner = show(activity, host, false);
        assertFalse(find(noBanner, "limited_promo_card_label").isShown());
        find(noBanner, "modal_dim_layer").performClick();
        AppStart.runMainLooper(1000);
        assertTrue("a dim tap dismissed a sheet that may not be dismissed", noBanner.isAdded());
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after back", noBanner.isAdded());
    }
}
