package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.billing.ui.dev.BillingDevFragment;
import com.calmevan.billing.ui.dev.fakeappstore.FakeAppStoreFragment;
import com.calmevan.membership.tiers.TierWithTerm;
import com.calmevan.ui.common.modal.ModalConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The fake app store dev screen, opened by the billing dev screen's fake store button (from the second
 * dev menu's billing row) through the billing dev navigator (shared.BillingDevNavigator.showFakeAppStore):
 * a modal on the activity's fragment manager under its tag, injected through FakeAppStoreFragmentModule. It lists the store that the
 * purchases client (the unpaid stand-in) is connected to, the connection, and the tiers with their terms.
 */
@RunWith(StartRunner.class)
public class FakeAppStoreTest {

    @Test
    public void listsTheConnectedStoreAndItsProducts() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Screens.openDevMenuV2Row(activity, "BILLING");
        Screens.shown(activity, BillingDevFragment.class).requireView()
                .findViewById(Screens.id(activity, "billing_dev_fragment_fake_store_button")).performClick();
        AppStart.runMainLooper(1000);
        FakeAppStoreFragment modal = Screens.shown(activity, FakeAppStoreFragment.class);

        assertTrue("the fake app store is not shown: " + Screens.names(activity), modal != null && modal.isAdded());
        assertEquals(ModalConfig.Default.INSTANCE, modal.getModalPresentation());
        List<String> expected = new ArrayList<>(List.of("Fake app store", "Store: FakeAppstore", "Connected"));
        for (TierWithTerm product : TierWithTerm.Companion.all()) {
            expected.add(product.getApp().name() + " " + product.getTerm().name());
        }
        assertEquals(expected, ComposeScreens.texts(modal.requireView()));
    }
}
