/*
 * Member injector for SurveyQuestionFragment: the static injectDelegate stores the given
 * SurveyQuestionFragmentDelegate in the fragment's delegate field, and it updates static counters
 * shared by all calls both before and after that assignment.
 */
package app;

import com.calmevan.usersurveys.SurveyQuestionFragmentDelegate;

public final class SurveyQuestionFragmentMembersInjector implements MemberInjector<com.calmevan.usersurveys.SurveyQuestionFragment> {
    // Counters whose parity selects the branches below.
    private static int counter = 1;
    private static int lastValue = 0;

    public static void injectDelegate(com.calmevan.usersurveys.SurveyQuestionFragment surveyQuestionFragment, SurveyQuestionFragmentDelegate surveyQuestionFragmentDelegate) {
        int i = 2 % 2;
        int i2 = counter + 15;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        surveyQuestionFragment.delegate = surveyQuestionFragmentDelegate;
        if (!(i3 == 0)) {
            int i4 = 82 / 0;
        }
        int i5 = counter + 73;
        lastValue = i5 % 128;
        int i6 = i5 % 2;
    }
}
