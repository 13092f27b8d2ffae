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

import com.calmevan.membership.gating.billfail.BillFailModal;
import com.calmevan.membership.gating.billfail.BillFailModalParameter;
import com.calmevan.membership.gating.billfail.BillFailModalType;
import com.calmevan.navigation.common.NavigationSource;

import common.FragmentParameters;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The bill-fail modal, shown in the started MainActivity by a host screen as the membership details
 * screen shows it on its bill-fail click (that screen doesn't build), is injected and shows the body
 * and call to action of its type (an ended membership names its tier); the call to action gives the
 * host its confirmation and closes the modal, and back tells the host of the dismissal.
 */
@RunWith(StartRunner.class)
public class BillFailModalTest {

    /** A host screen as the membership details screen would be: it hears the modal's answers. */
    public static class Host extends Fragment implements BillFailModal.DismissListener {
        final List<String> answers = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override public void onDismiss() { answers.add("dismiss"); }
        @Override public void onConfirm() { answers.add("confirm"); }
    }

    private static BillFailModal show(FragmentActivity activity, Host host, BillFailModalType type) {
        BillFailModal modal = FragmentParameters.withParameter(new BillFailModal(),
                new BillFailModalParameter(type, NavigationSource.ClassDetails.INSTANCE));
        modal.show(host.getChildFragmentManager(), BillFailModal.TAG);
        AppStart.runMainLooper(500);
        assertTrue("the modal is not shown: " + Screens.names(activity), modal.isAdded() && modal.requireView().isShown());
        return modal;
    }

    private static TextView text(BillFailModal modal, String id) {
        return modal.requireView().findViewById(Screens.id(modal.requireContext(), id));
    }

    @Test
    public void billFailModalShowsItsTypeAndAnswersItsHost() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();

        BillFailModal modal = show(activity, host, BillFailModalType.GracePeriodOtherPlatform.INSTANCE);
        assertNotNull("the modal is not injected", modal.delegate);
        assertEquals(activity.getString(Screens.res(activity, "string", "bill_fail_body_grace_period_other_platform")),
                text(modal, "bill_fail_body").getText().toString());
        assertEquals(activity.getString(Screens.res(activity, "string", "bill_fail_cta_other_platform")),
                text(modal, "bill_fail_cta").getText().toString());
        text(modal, "bill_fail_cta").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after its call to action", modal.isAdded());

        int tier = Screens.res(activity, "string", "membership_common_tier_selection_app_plus_title");
        BillFailModal ended = show(activity, host, new BillFailModalType.SubEndedLocalPlatform(tier, "sub-1"));
        assertEquals(activity.getString(Screens.res(activity, "string", "bill_fail_body_sub_ended_local_platform"), activity.getString(tier)),
                text(ended, "bill_fail_body").getText().toString());
        assertEquals(activity.getString(Screens.res(activity, "string", "bill_fail_cta_local_platform")),
                text(ended, "bill_fail_cta").getText().toString());
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after back", ended.isAdded());
        assertEquals("[confirm, dismiss]", host.answers.toString());
    }
}
