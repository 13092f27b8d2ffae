package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.dev.menu.kinetic.DevMenuFragment;
import com.calmevan.manage.account.digital.ManageAccountFragment;
import com.calmevan.manage.account.digital.account.AccountFragment;
import com.calmevan.manage.account.digital.account.delete.DeleteAccountFragment;
import com.calmevan.oauth.data.OAuthTokenData;
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragment;
import com.calmevan.ui.digital.modal.AlertModal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.calmevan.network.http.serialization.JacksonHelper;
import o.KotshiWorkoutShareResponseJsonAdapter;
import o.ManageAccountLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import timber.log.Timber;

/**
 * The manage-account modal, shown in the started MainActivity by its launcher (o.ManageAccountLauncher;
 * nothing that builds calls it), is injected and opens on its account screen, which shows the error
 * of its failing account request (the account repository's stand-in fails). Switch account opens the
 * account selection; logout logs out only once
 * its alert modal is answered with logout; delete account opens the delete-account modal, which names
 * the privacy address and closes on its confirmation. The screen shows the app's version and, outside
 * production (the start's environment is DEV), the dev-menu button, which opens the developer menu.
 */
@RunWith(StartRunner.class)
public class ManageAccountTest {

    private final List<String> log = new ArrayList<>();
    private final Timber.Tree tree = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            log.add(message);
        }
    };
    private FragmentActivity activity;
    private ManageAccountFragment manageAccount;
    private AccountFragment account;

    @Before
    public void showManageAccount() throws Exception {
        // The signed-in user, as SignedInStartTest stores it.
        KotshiWorkoutShareResponseJsonAdapter tokenUris = new KotshiWorkoutShareResponseJsonAdapter();
        ContentValues values = tokenUris.createValues();
        values.put("user_id", "signed-in-user");
        values.put("token_data", new JacksonHelper()._serialize(new OAuthTokenData("signed-in-token", null,
                "signed-in-user", 4102444800000L, "Bearer", Collections.emptyList()), OAuthTokenData.class));
        RuntimeEnvironment.getApplication().getContentResolver().insert(tokenUris.getActiveUserUri(), values);
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Timber.plant(tree);
        new ManageAccountLauncher(activity).showManageAccount();
        AppStart.runMainLooper(1000);
        manageAccount = Screens.shown(activity, ManageAccountFragment.class);
        account = Screens.shown(activity, AccountFragment.class);
    }

    @After
    public void uproot() {
        Timber.uproot(tree);
    }

    @Test
    public void manageAccountOpensOnTheAccountScreenWithItsError() {
        assertNotNull("the manage-account modal is not shown: " + Screens.names(activity), manageAccount);
        assertNotNull("the manage-account modal is not injected", manageAccount.delegate);
        assertNotNull("the account screen is not shown: " + Screens.names(activity), account);
        assertTrue("the account screen is not in the modal's side nav container",
                account.getParentFragment() == manageAccount && account.getId() == Screens.id(activity, "side_nav_fragment_container"));
        TextView userName = account.requireView().findViewById(Screens.id(activity, "account_user_name"));
        assertEquals(activity.getString(Screens.res(activity, "string", "error_general")), userName.getText().toString());

        manageAccount.requireView().findViewById(Screens.id(activity, "close_button")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after close", manageAccount.isAdded());
    }

    @Test
    public void switchAccountOpensTheAccountSelection() {
        account.requireView().findViewById(Screens.id(activity, "account_primary_button")).performClick();
        AppStart.runMainLooper(1000);
        assertNotNull("switch account opens nothing: " + Screens.names(activity), Screens.shown(activity, SelectAccountFragment.class));
    }

    @Test
    public void logoutNeedsItsConfirmation() {
        View logout = account.requireView().findViewById(Screens.id(activity, "account_logout_button"));
        logout.performClick();
        AppStart.runMainLooper(1000);
        AlertModal modal = Screens.shown(activity, AlertModal.class);
        assertNotNull("logout asks nothing: " + Screens.names(activity), modal);
        modal.requireView().findViewById(Screens.id(activity, "modal_secondary_button")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("logged out though cancelled", log.contains("logout requested"));

        logout.performClick();
        AppStart.runMainLooper(1000);
        Screens.shown(activity, AlertModal.class).requireView()
                .findViewById(Screens.id(activity, "modal_primary_button")).performClick();
        AppStart.runMainLooper(1000);
        assertTrue("the confirmed logout does not log out", log.contains("logout requested"));
    }

    @Test
    public void deleteAccountNamesThePrivacyAddressAndClosesOnConfirmation() {
        assertNull(Screens.shown(activity, DeleteAccountFragment.class));
        account.requireView().findViewById(Screens.id(activity, "account_delete_account")).performClick();
        AppStart.runMainLooper(1000);
        DeleteAccountFragment delete = Screens.shown(activity, DeleteAccountFragment.class);
        assertNotNull("delete account opens nothing: " + Screens.names(activity), delete);
        TextView emailUs = delete.requireView().findViewById(Screens.id(activity, "delete_account_email_us"));
        assertTrue(emailUs.getText().toString(), emailUs.getText().toString().contains("privacy@company.example"));

        delete.requireView().findViewById(Screens.id(activity, "account_delete_confirmation_button")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the delete-account modal stays after its confirmation", delete.isAdded());
        assertTrue("the account screen goes with it", account.isAdded());
    }

    @Test
    public void accountScreenShowsTheVersionAndOpensTheDevMenu() {
        TextView version = account.requireView().findViewById(Screens.id(activity, "app_version"));
        assertTrue("no app version: " + version.getText(), version.isShown() && version.getText().toString().matches(".* \\(\\d+\\)"));
        View devMenu = account.requireView().findViewById(Screens.id(activity, "dev_menu_button"));
        assertTrue("the dev-menu button is hidden outside production", devMenu.isShown());
        devMenu.performClick();
        AppStart.runMainLooper(1000);
        assertNotNull("the dev-menu button opens nothing: " + Screens.names(activity), Screens.shown(activity, DevMenuFragment.class));
    }

    @Test
    public void deleteAccountHelpsWhoeverCannotScanWithStyledAddresses() {
        account.requireView().findViewById(Screens.id(activity, "account_delete_account")).performClick();
        AppStart.runMainLooper(1000);
        DeleteAccountFragment delete = Screens.shown(activity, DeleteAccountFragment.class);
        TextView cannotScan = delete.requireView().findViewById(Screens.id(activity, "account_delete_cannot_scan_qr_code"));
        String help = cannotScan.getText().toString();
        assertTrue(help, help.contains("QR code") && help.contains("support@company.example"));
        Spanned styled = (Spanned) cannotScan.getText();
        ForegroundColorSpan[] spans = styled.getSpans(0, styled.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals("support@company.example", help.substring(styled.getSpanStart(spans[0]), styled.getSpanEnd(spans[0])));
        Spanned email = (Spanned) ((TextView) delete.requireView().findViewById(Screens.id(activity, "delete_account_email_us"))).getText();
        assertEquals(1, email.getSpans(0, email.length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void deleteAccountHidesWithItsToggleOff() {
        assertTrue(account.requireView().findViewById(Screens.id(activity, "account_delete_account")).isShown());
        manageAccount.requireView().findViewById(Screens.id(activity, "close_button")).performClick();
        RuntimeEnvironment.getApplication().getSharedPreferences("feature_toggle_overrides", Context.MODE_PRIVATE)
                .edit().putBoolean("delete_account", false).commit();
        new ManageAccountLauncher(activity).showManageAccount();
        AppStart.runMainLooper(1000);
        AccountFragment reopened = Screens.shown(activity, AccountFragment.class);
        assertTrue("the account screen is not reopened", reopened != account && !account.isAdded());
        assertFalse("delete account shows with its toggle off",
                reopened.requireView().findViewById(Screens.id(activity, "account_delete_account")).isShown());
    }
}
