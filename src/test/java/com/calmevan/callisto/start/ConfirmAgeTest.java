package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.FragmentNavigator;
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel;
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragment;
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel;
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel;
import com.raltabex.dto.BirthdayOldEnoughResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import o.BirthdayRepository;
import o.ConfirmAgeNavigator;
import o.UserApi;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The confirm-age screen, opened in the started MainActivity as its navigator (o.ConfirmAgeNavigator)
 * opens it for an existing account that completes its sign-up (nothing that builds reaches its step):
 * it is injected and shows its form; continue without a birthdate asks for one, and an underage
 * answer of the old-enough check is refused with its message while the screen stays.
 */
@RunWith(StartRunner.class)
public class ConfirmAgeTest {

    @Test
    public void confirmAgeAsksForTheBirthdate() throws Exception {
        FragmentActivity activity = openConfirmAge();
        ConfirmAgeFragment screen = Screens.shown(activity, ConfirmAgeFragment.class);
        assertNotNull("the confirm-age screen is not shown: " + Screens.names(activity), screen);
        assertNotNull("the confirm-age screen is not injected", screen.delegate);
        View root = screen.requireView();
        assertTrue("no title: " + AppStart.visibleTexts(root),
                AppStart.visibleTexts(root).contains(activity.getString(o.R.string.confirm_age_title)));

        root.findViewById(Screens.id(activity, "confirm_age_continue_button")).performClick();
        AppStart.runMainLooper(300);
        TextView banner = root.findViewById(Screens.id(activity, "confirm_age_error_banner"));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(activity.getString(o.R.string.confirm_age_required), banner.getText().toString());
    }

    @Test
    public void anUnderageBirthdateIsRefusedWithTheAnswersMessage() throws Exception {
        FragmentActivity activity = openConfirmAge();
        ConfirmAgeFragment screen = Screens.shown(activity, ConfirmAgeFragment.class);
        ConfirmAgeFragmentViewModel viewModel = viewModelOf(screen);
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
        repository.set(viewModel, new BirthdayRepository(api));

        viewModel.submitBirthday(LocalDate.now().minusYears(8));
        AppStart.runMainLooper(500);
        assertEquals("the old-enough check is not asked", 1, asked.get());
        TextView banner = screen.requireView().findViewById(Screens.id(activity, "confirm_age_error_banner"));
        assertEquals("Too young", banner.getText().toString());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue("an underage birthdate leaves the screen", screen.isAdded());
    }

    @Test
    public void continueIsOnAgainAfterAnUnderageAnswer() throws Exception {
        FragmentActivity activity = openConfirmAge();
        ConfirmAgeFragment screen = Screens.shown(activity, ConfirmAgeFragment.class);
        ConfirmAgeFragmentViewModel viewModel = viewModelOf(screen);
        UserApi api = (UserApi) Proxy.newProxyInstance(UserApi.class.getClassLoader(), new Class<?>[] {UserApi.class},
                (proxy, method, args) -> new BirthdayOldEnoughResponse(false, "Too young"));
        Field repository = ConfirmAgeFragmentViewModel.class.getDeclaredField("birthdayRepository");
        repository.setAccessible(true);
        repository.set(viewModel, new BirthdayRepository(api));

        viewModel.submitBirthday(LocalDate.now().minusYears(8));
        AppStart.runMainLooper(500);
        // The member may correct the birthdate and send it again.
        assertTrue("continue stays off after an underage answer",
                screen.requireView().findViewById(Screens.id(activity, "confirm_age_continue_button")).isEnabled());
    }

    private static FragmentActivity openConfirmAge() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new ConfirmAgeNavigator(new FragmentNavigator(activity)).show(
                new CompleteAccountFragmentViewModel.Params.FromCreateAccount("someone@example.com",
                        new CreateAccountFragmentViewModel.Params(true)));
        AppStart.runMainLooper(1000);
        return activity;
    }

    private static ConfirmAgeFragmentViewModel viewModelOf(ConfirmAgeFragment screen) throws Exception {
        Field producer = common.ConfirmAgeDelegate.class.getDeclaredField("viewModelProducer");
        producer.setAccessible(true);
        return ((common.ViewModelProducer<ConfirmAgeFragmentViewModel>) producer.get(screen.delegate)).get();
    }
}
