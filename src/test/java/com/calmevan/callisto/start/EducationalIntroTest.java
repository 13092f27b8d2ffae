package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.FragmentNavigator;
import app.LandingNavigator;
import com.calmevan.onboarding.digital.educationalintro.EducationalIntroFragment;
import com.calmevan.onboarding.digital.educationalintro.password.CreatePasswordFragment;
import com.calmevan.onboarding.digital.educationalintro.signin.SignInFragment;
import com.calmevan.onboarding.digital.educationalintro.signup.SignUpFragment;
import com.calmevan.onboarding.digital.handlers.LandingStepParameter;

import core.LandingStepHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * The educational intro (EducationalIntroFragment), opened in the started MainActivity as the
 * landing step handler opens it for the educational-intro landing step (nothing in the tree sets
 * that step yet): it is injected and shows its e-mail form with sign up and log in; an empty
 * e-mail is refused with its message; sign up and log in open the intro's sign-up and sign-in
 * pages; an e-mail goes on to the create-password screen through the authentication router.
 */
@RunWith(StartRunner.class)
public class EducationalIntroTest {

    @Test
    public void introOpensFromTheLandingStepAndLeadsToItsPages() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        EducationalIntroFragment intro = open(activity);
        View compose = intro.requireView().findViewById(Screens.id(activity, "compose_view"));
        assertTrue("no log in: " + ComposeScreens.texts(compose),
                ComposeScreens.texts(compose).contains(activity.getString(o.R.string.landing_login)));

        click(compose, activity.getString(o.R.string.complete_account_continue));
        AppStart.runMainLooper(500);
        assertEquals(activity.getString(o.R.string.login_username_email_error), ShadowToast.getTextOfLatestToast());
        assertTrue("the intro leaves on an empty e-mail", intro.isAdded());

        click(compose, activity.getString(o.R.string.preview_classes_cta_sign_up_now));
        AppStart.runMainLooper(1000);
        assertNotNull("sign up opens no sign-up page: " + Screens.names(activity), Screens.shown(activity, SignUpFragment.class));

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        intro = Screens.shown(activity, EducationalIntroFragment.class);
        assertNotNull("back does not return to the intro: " + Screens.names(activity), intro);
        compose = intro.requireView().findViewById(Screens.id(activity, "compose_view"));
        click(compose, activity.getString(o.R.string.landing_login));
        AppStart.runMainLooper(1000);
        assertNotNull("log in opens no sign-in page: " + Screens.names(activity), Screens.shown(activity, SignInFragment.class));

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        intro = Screens.shown(activity, EducationalIntroFragment.class);
        intro.boundViewModel.get().continueWithEmail("someone@example.com", true);
        AppStart.runMainLooper(1500);
        assertNotNull("an e-mail opens no create-password screen: " + Screens.names(activity),
                Screens.shown(activity, CreatePasswordFragment.class));
    }

    /** The intro, opened in the started MainActivity as the landing step handler opens it for its step. */
    static EducationalIntroFragment open(FragmentActivity activity) throws Exception {
        LandingStepHandler landingStep = new LandingStepHandler(new LandingNavigator(new FragmentNavigator(activity)), () -> null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> landingStep.submitStep(LandingStepParameter.EducationalIntro.INSTANCE, continuation));
        AppStart.runMainLooper(1000);
        EducationalIntroFragment intro = Screens.shown(activity, EducationalIntroFragment.class);
        assertNotNull("the landing step opens no intro: " + Screens.names(activity), intro);
        return intro;
    }

    /** The intro's button [text] tapped, and the page it opens. */
    static <F extends androidx.fragment.app.Fragment> F openPage(FragmentActivity activity, String text, Class<F> page) throws Exception {
        click(open(activity).requireView().findViewById(Screens.id(activity, "compose_view")), text);
        AppStart.runMainLooper(1000);
        F screen = Screens.shown(activity, page);
        assertNotNull("the intro opens no " + page.getSimpleName() + ": " + Screens.names(activity), screen);
        return screen;
    }

    static void click(View compose, String text) {
        boolean clicked = false;
        for (int i = 0; i < 20 && !clicked; i++) {
            AppStart.runMainLooper(100);
            clicked = ComposeScreens.click(compose, text);
        }
        assertTrue("no button " + text, clicked);
    }
}
