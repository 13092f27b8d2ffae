package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel;
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel;
import com.calmevan.onboarding.digital.onboardingquiz.OnboardingQuizFragment;
import com.calmevan.usersurveys.QuestionOptionDomainModel;
import com.calmevan.usersurveys.SurveyQuestionDomainModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.QuestionFormat;
import model.ValidationMode;
import model.Visibility;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The onboarding quiz, shown in the started MainActivity as the quiz navigator shows it
 * (OnboardingQuizFragment.newInstance under its tag; that navigator doesn't build), is injected and
 * shows its questions with their options; done hands the quiz step, with the questions asked, to the
 * authentication router. No handler for that step builds (the router's map has none), so the router
 * refuses it: the tests check that the step reaches the router.
 */
@RunWith(StartRunner.class)
public class OnboardingQuizTest {

    private static final CompleteAccountFragmentViewModel.Params SOURCE =
            new CompleteAccountFragmentViewModel.Params.FromCreateAccount("someone@example.com",
                    new CreateAccountFragmentViewModel.Params(true));

    @Test
    public void quizShowsItsQuestionsAndDoneRoutesItsStep() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        SurveyQuestionDomainModel question = new SurveyQuestionDomainModel("q1", "How often do you ride?", "frequency",
                null, Arrays.asList(new QuestionOptionDomainModel("o1", "Daily", null, null, 1, false),
                        new QuestionOptionDomainModel("o2", "Weekly", null, null, 2, false)),
                QuestionFormat.TEXT_ONLY, ValidationMode.SINGLE_SELECT, Visibility.VISIBLE, true);
        OnboardingQuizFragment[] screen = new OnboardingQuizFragment[1];
        assertTrue("a quiz with questions waits for the user",
                failuresOf(() -> screen[0] = open(activity, Arrays.asList(question))).isEmpty());
        List<String> texts = AppStart.visibleTexts(screen[0].requireView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Welcome", "How often do you ride?", "Daily", "Weekly", "Done")));

        List<Throwable> failures = failuresOf(() -> screen[0].requireView()
                .findViewById(Screens.id(activity, "next_button_survey_container")).performClick());
        assertEquals(1, failures.size());
        String routed = failures.get(0).getMessage();
        assertTrue(routed, routed.startsWith("No handler for OnboardingQuizStep("));
        assertTrue(routed, routed.contains("[SurveyQuestionDomainModel(getPurchaseDetailsMap=q1"));
    }

    @Test
    public void quizWithoutQuestionsMovesOnWhenShown() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        OnboardingQuizFragment[] screen = new OnboardingQuizFragment[1];
        List<Throwable> failures = failuresOf(() -> screen[0] = open(activity, null));
        assertEquals(Arrays.asList("Welcome", "Done"), AppStart.visibleTexts(screen[0].requireView()));
        assertTrue(failures.toString(), !failures.isEmpty()
                && failures.get(0).getMessage().startsWith("No handler for OnboardingQuizStep("));
    }

    private static OnboardingQuizFragment open(FragmentActivity activity, List<SurveyQuestionDomainModel> questions) {
        OnboardingQuizFragment screen = OnboardingQuizFragment.Companion.newInstance(false, SOURCE, questions);
        Screens.showWithoutAnimations(activity, screen, OnboardingQuizFragment.Companion.getTag());
        AppStart.runMainLooper(500);
        assertNotNull("the quiz is not shown: " + Screens.names(activity), Screens.shown(activity, OnboardingQuizFragment.class));
        return screen;
    }

    /** Runs {@code action} and the main looper; the view model's scope hands its failures to the thread's handler. */
    private static List<Throwable> failuresOf(Runnable action) {
        List<Throwable> failures = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> failures.add(e));
        try {
            action.run();
            AppStart.runMainLooper(500);
        } finally {
            main.setUncaughtExceptionHandler(previous);
        }
        return failures;
    }
}
