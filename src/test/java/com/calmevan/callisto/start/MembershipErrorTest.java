package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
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

import com.calmevan.membership.gating.membershiperror.MembershipErrorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The membership error screen, added in the started MainActivity to a host's container as the
 * membership flow's navigator adds it (o.MembershipFlowNavigator.showMembershipError; that flow
 * doesn't build; the gating screen shows it as its child, MembershipGatingTest), is injected,
 * tells that something went wrong, focuses its refresh button, and a
 * refresh hands the retry to its host (MembershipErrorFragment.Callback).
 */
@RunWith(StartRunner.class)
public class MembershipErrorTest {

    /** A host screen as the membership flow would be: it hears the error screen's retry. */
    public static class Host extends Fragment implements MembershipErrorFragment.Callback {
        static final int CONTAINER = View.generateViewId();
        int retries;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.setId(CONTAINER);
            return frame;
        }

        @Override
        public void onCallback() {
            retries++;
        }
    }

    @Test
    public void membershipErrorShowsAndItsRefreshReachesTheHost() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        host.getChildFragmentManager().beginTransaction()
                .add(Host.CONTAINER, MembershipErrorFragment.Companion.newInstance(), MembershipErrorFragment.Companion.getTAG())
                .commit();
        AppStart.runMainLooper(500);

        MembershipErrorFragment error = (MembershipErrorFragment) host.getChildFragmentManager()
                .findFragmentByTag(MembershipErrorFragment.Companion.getTAG());
        assertNotNull("the error screen is not added", error);
        assertTrue("the error screen is not shown", error.requireView().isShown());
        assertNotNull("the error screen is not injected", error.delegate);
        assertEquals(activity.getString(Screens.res(activity, "string", "something_went_wrong")),
                ((TextView) error.requireView().findViewById(Screens.id(activity, "membership_error_title"))).getText().toString());

        View refresh = error.requireView().findViewById(Screens.id(activity, "membership_error_refresh_cta"));
        assertTrue("the refresh button has not the focus", refresh.isFocused());
        refresh.performClick();
        AppStart.runMainLooper(200);
        assertEquals("the host did not hear the retry", 1, host.retries);
    }
}
