package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.legal.digital.donotsellshare.DoNotSellShareQRCodeFragment;
import com.calmevan.manage.account.digital.ManageAccountFragment;
import com.calmevan.manage.account.digital.help.support.TermsAndPoliciesFragment;
import com.calmevan.ui.digital.modal.AlertModal;

import o.ManageAccountLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The help-and-support screen, opened from the manage-account modal's side nav (the modal shown by
 * o.ManageAccountLauncher in the started MainActivity), is injected and shows its rows: a legal
 * document whose documents can't be loaded (requests don't leave the app) shows the general error;
 * do not sell/share opens its QR code modal.
 */
@RunWith(StartRunner.class)
public class TermsAndPoliciesTest {

    private FragmentActivity activity;
    private TermsAndPoliciesFragment terms;

    @Before
    public void openHelpAndSupport() throws Exception {
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new ManageAccountLauncher(activity).showManageAccount();
        AppStart.runMainLooper(1000);
        ManageAccountFragment manageAccount = Screens.shown(activity, ManageAccountFragment.class);
        manageAccount.requireView().findViewById(Screens.id(activity, "terms_policies_nav_label")).performClick();
        AppStart.runMainLooper(1000);
        terms = Screens.shown(activity, TermsAndPoliciesFragment.class);
    }

    @Test
    public void helpAndSupportOpensFromTheSideNav() {
        assertNotNull("the help-and-support screen is not shown: " + Screens.names(activity), terms);
        assertNotNull("the help-and-support screen is not injected", terms.delegate);
        assertTrue(terms.requireView().findViewById(Screens.id(activity, "help_and_support_privacy_policy")).isShown());
    }

    @Test
    public void aDocumentThatCantBeLoadedShowsTheError() {
        terms.requireView().findViewById(Screens.id(activity, "help_and_support_privacy_policy")).performClick();
        AppStart.runMainLooper(2000);
        AlertModal error = Screens.shown(activity, AlertModal.class);
        assertNotNull("no error is shown: " + Screens.names(activity), error);
        assertEquals(activity.getString(Screens.res(activity, "string", "error_general")),
                ((TextView) error.requireView().findViewById(Screens.id(activity, "modal_message"))).getText().toString());
    }

    @Test
    public void doNotSellOrShareOpensItsQrCode() {
        terms.requireView().findViewById(Screens.id(activity, "help_and_support_do_not_sell_or_share")).performClick();
        AppStart.runMainLooper(1000);
        DoNotSellShareQRCodeFragment qrCode = Screens.shown(activity, DoNotSellShareQRCodeFragment.class);
        assertNotNull("do not sell/share opens nothing: " + Screens.names(activity), qrCode);
        assertNotNull("the QR code modal is not injected", qrCode.delegate);
    }
}
