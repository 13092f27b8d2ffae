package com.calmevan.callisto.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.onboarding.digital.quizcompleted.QuizCompletedFragment;
import com.calmevan.onboarding.digital.quizcompleted.QuizCompletedViewModelParameter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The quiz-completed screen, shown in the started MainActivity as the quiz navigator shows it
 * (QuizCompletedFragment.newInstance with its parameter, under the fragment's tag), is injected;
 * once resumed, its delegate has the view model hand the quiz-completed step to the
 * authentication router after two seconds. No handler for that step stands in the tree (the
 * router's map has none), so, as built, the router refuses it: the test checks that the step
 * reaches the router.
 */
@RunWith(StartRunner.class)
public class QuizCompletedTest {

    @Test
    public void quizCompletedHandsItsStepToTheRouter() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        QuizCompletedFragment screen = QuizCompletedFragment.Companion.newInstance(new QuizCompletedViewModelParameter(true));
        Screens.showWithoutAnimations(activity, screen, QuizCompletedFragment.Companion.getTAG());
        AppStart.runMainLooper(500);
        assertNotNull("the quiz-completed screen is not shown: " + Screens.names(activity),
                Screens.shown(activity, QuizCompletedFragment.class));

        // The view model's scope hands a failure of its step to the thread's uncaught-exception handler.
        List<Throwable> failures = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> failures.add(e));
        try {
            AppStart.runMainLooper(3000);
        } finally {
            main.setUncaughtExceptionHandler(previous);
        }
        Throwable routed = failures.isEmpty() ? null : failures.get(0);
        assertNotNull("the quiz-completed step did not reach the router", routed);
        assertTrue(routed.getMessage(), routed.getMessage().startsWith("No handler for QuizCompletedStep(wasLoginSkipped=true)"));
    }
}
