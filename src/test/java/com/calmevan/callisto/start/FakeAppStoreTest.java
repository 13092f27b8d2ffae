package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.billing.ui.dev.fakeappstore.FakeAppStoreFragment;
import com.calmevan.membership.tiers.TierWithTerm;
import com.calmevan.ui.common.modal.ModalConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The fake app store dev screen, shown in the started MainActivity as the billing dev navigator
 * (shared.BillingDevNavigator.showFakeAppStore, which doesn't build) shows it: a modal on the activity's
 * fragment manager under its tag, injected through FakeAppStoreFragmentModule. It lists the store that the
 * purchases client (the unpaid stand-in) is connected to, the connection, and the tiers with their terms.
 */
@RunWith(StartRunner.class)
public class FakeAppStoreTest {

    @Test
    public void listsTheConnectedStoreAndItsProducts() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        FakeAppStoreFragment modal = new FakeAppStoreFragment();
        modal.show(activity.getSupportFragmentManager(), FakeAppStoreFragment.Companion.getTag());
        AppStart.runMainLooper(1000);

        assertTrue("the fake app store is not shown: " + Screens.names(activity), AppStart.shownFragments(activity).contains(modal));
        assertEquals(ModalConfig.Default.INSTANCE, modal.getModalPresentation());
        List<String> expected = new ArrayList<>(List.of("Fake app store", "Store: FakeAppstore", "Connected"));
        for (TierWithTerm product : TierWithTerm.Companion.all()) {
            expected.add(product.getApp().name() + " " + product.getTerm().name());
        }
        assertEquals(expected, ComposeScreens.texts(modal.requireView()));
    }
}
