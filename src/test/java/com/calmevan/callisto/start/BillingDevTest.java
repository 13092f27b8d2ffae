package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.billing.ui.dev.BillingDevFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The billing dev screen, opened from the second dev menu's billing row through its navigator
 * (shared.BillingDevNavigator.openBillingDev), under BillingDevFragment.tag(): over the app's in-app purchases
 * client, which answers as an unpaid store that no adapter connects (not Amazon's), only the Google
 * Play SKU can be typed in, a direct purchase fails with the client's reason, and close pops it.
 */
@RunWith(StartRunner.class)
public class BillingDevTest {

    @Test
    public void directPurchaseFailsOverTheUnpaidStoreAndCloseLeaves() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new common.DevMenuNavigator(activity).showDevMenuV2();
        AppStart.runMainLooper(1000);
        com.calmevan.dev.menu.kinetic.DevMenuV2Fragment menu = Screens.shown(activity, com.calmevan.dev.menu.kinetic.DevMenuV2Fragment.class);
        assertTrue(ComposeScreens.click(menu.requireView(), "BILLING"));
        AppStart.runMainLooper(1000);
        BillingDevFragment screen = Screens.shown(activity, BillingDevFragment.class);
        assertTrue("the billing dev screen is not shown: " + Screens.names(activity),
                screen != null && screen.requireView().isShown());
        View root = screen.requireView();
        EditText googlePlaySku = root.findViewById(Screens.id(activity, "billing_dev_fragment_direct_purchase_google_play_sku"));
        assertTrue(googlePlaySku.isEnabled());
        assertFalse(root.findViewById(Screens.id(activity, "billing_dev_fragment_direct_purchase_amazon_parent_sku")).isEnabled());
        assertFalse(root.findViewById(Screens.id(activity, "billing_dev_fragment_direct_purchase_amazon_term_sku")).isEnabled());

        googlePlaySku.setText("dev.sku.monthly");
        View purchase = root.findViewById(Screens.id(activity, "billing_dev_fragment_start_direct_purchase_button"));
        purchase.performClick();
        AppStart.runMainLooper(500);
        TextView result = root.findViewById(Screens.id(activity, "billing_dev_fragment_purchase_result"));
        assertEquals("PURCHASE or RESTORE failed:\n'no adapter connected.'.", result.getText().toString());
        assertTrue("the purchase button stays disabled", purchase.isEnabled());

        root.findViewById(Screens.id(activity, "billing_dev_fragment_close_button")).performClick();
        AppStart.runMainLooper(500);
        assertNull("the billing dev screen is still shown: " + Screens.names(activity),
                activity.getSupportFragmentManager().findFragmentByTag(BillingDevFragment.Factory.tag()));
    }

    /**
     * The store's own flows run through the same client: starting the first tier's purchase and
     * restoring the store's purchases both fail as the unpaid store answers, and their buttons are free
     * again once the answer is in; the success modal button shows the message modal with its texts.
     */
    @Test
    public void startPurchaseAndRestoreFailOverTheUnpaidStoreAndTheModalShows() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Screens.showWithoutAnimations(activity, new BillingDevFragment(), BillingDevFragment.Factory.tag());
        AppStart.runMainLooper(1000);
        View root = Screens.shown(activity, BillingDevFragment.class).requireView();
        TextView result = root.findViewById(Screens.id(activity, "billing_dev_fragment_purchase_result"));
        for (String button : new String[] {"billing_dev_fragment_start_purchase_button", "billing_dev_fragment_restore_subscription_button"}) {
            result.setText("");
            View view = root.findViewById(Screens.id(activity, button));
            view.performClick();
            AppStart.runMainLooper(500);
            assertEquals(button, "PURCHASE or RESTORE failed:\n'no adapter connected.'.", result.getText().toString());
            assertTrue(button + " stays disabled", view.isEnabled());
        }

        root.findViewById(Screens.id(activity, "billing_dev_fragment_launch_tv_success_message_modal")).performClick();
        AppStart.runMainLooper(500);
        androidx.fragment.app.Fragment modal = activity.getSupportFragmentManager().findFragmentByTag("MessageModalFragment");
        assertTrue("no message modal: " + Screens.names(activity),
                modal instanceof com.calmevan.errors.notifications.digital.messagemodal.MessageModalFragment);
        assertTrue(AppStart.visibleTexts(modal.requireView()).contains("Iap purchase successful"));
    }
}
