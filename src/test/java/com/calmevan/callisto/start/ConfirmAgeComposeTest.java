package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel;
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel;
import com.calmevan.onboarding.digital.confirmage.compose.ConfirmAgeComposeFragment;
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel;
import com.raltabex.dto.BirthdayOldEnoughResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import o.BirthdayRepository;
import o.UserApi;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Compose confirm-age screen (ConfirmAgeComposeFragment), shown in the started MainActivity
 * with the arguments its opener would give it (as o.ConfirmAgeNavigator gives the confirm-age
 * screen; no opener of this one stands in the tree): it is injected and shows its form; continue
 * without a birthdate asks for one, and a birthdate picked in the date picker goes to the
 * old-enough check, whose underage answer is shown through the screen's error handler.
 */
@RunWith(StartRunner.class)
public class ConfirmAgeComposeTest {

    @Test
    public void continueWithoutABirthdateAsksForOne() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ConfirmAgeComposeFragment screen = open(activity);
        assertNotNull("the confirm-age screen is not shown: " + Screens.names(activity),
                Screens.shown(activity, ConfirmAgeComposeFragment.class));
        View root = screen.requireView();
        assertTrue("no title: " + ComposeScreens.texts(root),
                ComposeScreens.texts(root).contains(activity.getString(o.R.string.confirm_age_title)));

        assertTrue(ComposeScreens.click(root, activity.getString(o.R.string.confirm_age_continue)));
        AppStart.runMainLooper(300);
        assertTrue("no request for the birthdate: " + ComposeScreens.texts(root),
                ComposeScreens.texts(root).contains(activity.getString(o.R.string.confirm_age_required)));
    }

    @Test
    public void anUnderageBirthdateShowsTheAnswersMessage() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ConfirmAgeComposeFragment screen = open(activity);
        AtomicInteger asked = new AtomicInteger();
        // The old-enough check answers as the server does for a child.
        UserApi api = (UserApi) Proxy.newProxyInstance(UserApi.class.getClassLoader(), new Class<?>[] {UserApi.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("isOldEnough")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    asked.incrementAndGet();
                    return new BirthdayOldEnoughResponse(false, "Too young");
                });
        Field repository = ConfirmAgeFragmentViewModel.class.getDeclaredField("birthdayRepository");
        repository.setAccessible(true);
        repository.set(screen.boundViewModel.get(), new BirthdayRepository(api));

        View root = screen.requireView();
        assertTrue(ComposeScreens.click(root, activity.getString(o.R.string.confirm_age_birthdate)));
        AppStart.runMainLooper(300);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no date picker", picker);
        LocalDate child = LocalDate.now().minusYears(8);
        picker.updateDate(child.getYear(), child.getMonthOfYear() - 1, child.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.runMainLooper(300);

        assertTrue(ComposeScreens.click(root, activity.getString(o.R.string.confirm_age_continue)));
        AppStart.runMainLooper(1000);
        assertEquals("the old-enough check is not asked", 1, asked.get());
        assertEquals("Too young", ShadowToast.getTextOfLatestToast());
        assertTrue("an underage birthdate leaves the screen", screen.isAdded());
    }

    private static ConfirmAgeComposeFragment open(FragmentActivity activity) {
        ConfirmAgeComposeFragment screen = new ConfirmAgeComposeFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("boundViewModelParameter", new CompleteAccountFragmentViewModel.Params.FromCreateAccount(
                "someone@example.com", new CreateAccountFragmentViewModel.Params(true)));
        screen.setArguments(arguments);
        Screens.showWithoutAnimations(activity, screen, "ConfirmAgeComposeFragment");
        AppStart.runMainLooper(1000);
        return screen;
    }
}
