/*
 * Sets the delegate field of a SurveyContainerFragment to the given SurveyContainerDelegate, and
 * adds 17 and then 53 to the shared static counters around the assignment.
 */
package app;

import com.calmevan.usersurveys.SurveyContainerFragment;

public final class SurveyContainerFragmentMembersInjector implements FieldInjector<SurveyContainerFragment> {
    // Branch-state counters updated on every call.
    private static int branchState;
    private static int branchCounter = 1;

    public static void injectDelegate(SurveyContainerFragment surveyContainerFragment, SurveyContainerDelegate delegate) {
        int i = 2 % 2;
        int i2 = branchCounter + 17;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        surveyContainerFragment.delegate = delegate;
        int i4 = branchState + 53;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
    }
}
