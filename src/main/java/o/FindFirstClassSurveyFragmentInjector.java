/*
 * Stores the given delegate into the FindFirstClassSurveyFragment field while advancing two static
 * counters modulo 128. On the first call, savedSequence 0 gives sequence 115, which replaces the
 * initial 1, then savedSequence 44 from 172 % 128.
 */
package o;

import com.calmevan.findfirstclass.survey.FindFirstClassSurveyFragment;

public final class FindFirstClassSurveyFragmentInjector implements FieldInjector<FindFirstClassSurveyFragment> {
    private static int sequence = 1;
    private static int savedSequence;

    public static void inject(FindFirstClassSurveyFragment findFirstClassSurveyFragment, FindFirstClassSurveyDelegate findFirstClassSurveyViewModelFactory) {
        int zero = 2 % 2;
        int step = savedSequence + 115;
        sequence = step % 128;
        int parity = step % 2;
        findFirstClassSurveyFragment.delegate = findFirstClassSurveyViewModelFactory;
        int nextStep = sequence + 57;
        savedSequence = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
