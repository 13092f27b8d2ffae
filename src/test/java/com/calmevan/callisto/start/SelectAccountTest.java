package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.FragmentNavigator;

import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragment;
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel;

import o.SelectAccountLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The select-account screen, opened in the started MainActivity by the app's o.SelectAccountLauncher
 * (its Params as arguments, on the back stack), is injected and binds its list: the title, the
 * accounts list with its adapter, the loading state while no subscription is selected (none is,
 * signed out), the manage-accounts button hidden (no shared users); back closes it.
 */
@RunWith(StartRunner.class)
public class SelectAccountTest {

    @Test
    public void selectAccountBindsItsListAndGoesBack() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new SelectAccountLauncher(new FragmentNavigator(activity)).launch(
                new SelectAccountFragmentViewModel.Params(false, null, null, false));
        AppStart.runMainLooper(1000);

        SelectAccountFragment screen = Screens.shown(activity, SelectAccountFragment.class);
        assertNotNull("the select-account screen is not shown: " + Screens.names(activity), screen);
        assertNotNull("not injected", screen.delegate);
        View view = screen.requireView();
        TextView title = view.findViewById(Screens.id(activity, "select_account_title"));
        assertEquals(activity.getString(Screens.res(activity, "string", "select_account_title")),
                title.getText().toString());
        RecyclerView recycler = view.findViewById(Screens.id(activity, "select_account_recycler"));
        assertNotNull("the accounts list has no layout manager", recycler.getLayoutManager());
        assertNotNull("the accounts list has no adapter", recycler.getAdapter());
        assertEquals("accounts listed without a subscription", 0, recycler.getAdapter().getItemCount());
        assertTrue("the loading state is hidden before the list is there",
                view.findViewById(Screens.id(activity, "select_account_loading_container")).isShown());
        assertFalse("manage accounts shown without shared users",
                view.findViewById(Screens.id(activity, "select_account_manage_account")).isShown());

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("back leaves the select-account screen", screen.isAdded());
    }
}
