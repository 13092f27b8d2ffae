package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The select-subscription screen, shown in the started MainActivity as its navigator shows it (a new
 * fragment on the back stack, without animation; o.SelectSubscriptionNavigator itself doesn't build),
 * is injected and binds its plans list under its title.
 */
@RunWith(StartRunner.class)
public class SelectSubscriptionTest {

    @Test
    public void selectSubscriptionBindsItsPlans() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        SelectSubscriptionFragment screen = new SelectSubscriptionFragment();
        Screens.showWithoutAnimations(activity, screen, "SelectSubscriptionFragment");
        AppStart.runMainLooper(1000);

        assertNotNull("the select-subscription screen is not shown: " + Screens.names(activity),
                Screens.shown(activity, SelectSubscriptionFragment.class));
        assertNotNull("not injected", screen.delegate);
        View view = screen.requireView();
        TextView title = view.findViewById(Screens.id(activity, "select_subscription_title"));
        assertEquals(activity.getString(Screens.res(activity, "string", "select_subscription_title")),
                title.getText().toString());
        RecyclerView recycler = view.findViewById(Screens.id(activity, "select_subscription_recycler"));
        assertNotNull("the plans list has no adapter", recycler.getAdapter());
        assertEquals("the plans don't run across", LinearLayoutManager.HORIZONTAL,
                ((LinearLayoutManager) recycler.getLayoutManager()).getOrientation());
    }
}
