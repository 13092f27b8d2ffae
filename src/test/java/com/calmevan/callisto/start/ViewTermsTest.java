package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.onboarding.digital.createaccount.CreateAccountFragment;
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel;
import com.calmevan.onboarding.digital.createaccount.ViewTermsFragment;
import com.calmevan.ui.digital.modal.AlertModal;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The view-terms dialog, opened from the create-account screen as its TV "view terms" button does
 * (the view model's onViewTermsClicked, through app.CreateAccountRouter): it is injected, loads the
 * legal documents, and as the request fails here, keeps its web views hidden and shows the error
 * modal; try again loads anew (and fails again), the modal's dismissal closes the dialog.
 */
@RunWith(StartRunner.class)
public class ViewTermsTest {

    @Test
    public void viewTermsShowsTheErrorModalWhenTheTermsFailToLoad() throws Exception {
        FragmentActivity activity = openViewTerms();
        ViewTermsFragment terms = Screens.shown(activity, ViewTermsFragment.class);
        assertNotNull("the view-terms dialog is not shown: " + Screens.names(activity), terms);
        assertNotNull("the view-terms dialog is not injected", terms.delegate);
        View root = terms.requireView();
        assertEquals("the terms show although they failed to load", View.INVISIBLE,
                root.findViewById(Screens.id(activity, "view_terms_webview_container")).getVisibility());
        assertEquals("the loading indicator stays", View.GONE,
                root.findViewById(Screens.id(activity, "view_terms_loading_indicator")).getVisibility());

        AlertModal modal = errorModal(activity);
        modal.requireView().findViewById(Screens.id(activity, "modal_primary_button")).performClick();
        awaitLoad();
        assertTrue("try again closes the dialog", terms.isAdded());
        assertNotNull("try again does not load anew (no second error)", errorModal(activity));
    }

    @Test
    public void dismissingTheErrorModalClosesTheDialog() throws Exception {
        FragmentActivity activity = openViewTerms();
        ViewTermsFragment terms = Screens.shown(activity, ViewTermsFragment.class);
        AlertModal modal = errorModal(activity);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(500);
        assertFalse("the error modal stays after back", modal.isAdded());
        assertFalse("the dialog stays after the error modal is dismissed", terms.isAdded());
    }

    private static FragmentActivity openViewTerms() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Fragment landing = Screens.shown(activity, com.calmevan.onboarding.digital.landing.LandingFragment.class);
        landing.requireView().findViewById(Screens.id(activity, "signup_with_email")).performClick();
        AppStart.runMainLooper(1000);
        CreateAccountFragment createAccount = Screens.shown(activity, CreateAccountFragment.class);
        assertNotNull("the create-account screen is not shown: " + Screens.names(activity), createAccount);
        Field viewModel = o.CreateAccountFragmentDelegate.class.getDeclaredField("viewModel");
        viewModel.setAccessible(true);
        ((CreateAccountFragmentViewModel) viewModel.get(createAccount.delegate)).onViewTermsClicked();
        awaitLoad();
        return activity;
    }

    /** The documents' request fails on another thread: lets it come back to the main looper. */
    private static void awaitLoad() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            AppStart.runMainLooper(300);
            Thread.sleep(100);
        }
        AppStart.runMainLooper(300);
    }

    private static AlertModal errorModal(FragmentActivity activity) {
        Fragment modal = activity.getSupportFragmentManager().findFragmentByTag("view_terms_error_modal_tag");
        assertTrue("no error modal: " + Screens.names(activity), modal instanceof AlertModal && modal.isAdded());
        return (AlertModal) modal;
    }
}
