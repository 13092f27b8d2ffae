/*
 * Injects a provider of SurveyPlatformType into a SurveyQuestionFragmentDelegate by setting its
 * platformType field, and advances two static counters along the way.
 */
package app;

import com.calmevan.usersurveys.SurveyQuestionFragmentDelegate;

public final class SurveyQuestionPlatformTypeSetter implements MemberInjection<SurveyQuestionFragmentDelegate> {
    // Branch counters; they only steer the branches below.
    private static int flowState = 1;
    private static int flowStep;

    public static void setPlatformType(SurveyQuestionFragmentDelegate surveyQuestionFragmentDelegate, javax.inject.Provider<SurveyPlatformType> provider) {
        int i = 2 % 2;
        // With flowState at its starting 1, step is 88, so flowStep becomes 88 and parity is 0.
        int step = flowState + 87;
        flowStep = step % 128;
        int parity = step % 2;
        // The provider itself is stored, not a value taken from it; get is never called here.
        surveyQuestionFragmentDelegate.platformType = provider;
        if (parity != 0) {
            int quotient = 6 / 0;
        }
        int nextStep = flowState + 125;
        flowStep = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
