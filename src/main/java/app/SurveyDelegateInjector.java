/*
 * Member injector for SurveyErrorFragment: injectDelegate writes the given SurveyErrorDelegate
 * straight into the fragment's delegate field, replacing any earlier value, and advances the
 * shared static cursor and mark counters.
 */
package app;

import com.calmevan.usersurveys.SurveyErrorFragment;

public final class SurveyDelegateInjector implements MemberInjector<SurveyErrorFragment> {
    private static int cursor;
    private static int mark = 1;

    public static void injectDelegate(SurveyErrorFragment fragment, SurveyErrorDelegate delegate) {
        int i = 2 % 2;
        int i1 = cursor + 37;
        mark = i1 % 128;
        int i2 = i1 % 2;
        fragment.delegate = delegate;
        int i3 = mark + 117;
        cursor = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
