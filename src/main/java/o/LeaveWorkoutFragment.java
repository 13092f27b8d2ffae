/*
 * Holds a static setDelegate that writes the given DescriptorProtosEnumDescriptorProtoBuilder
 * directly into a SurveyResultsFragment's delegate field, advancing two static counters modulo 128
 * around the write.
 */
package o;

import com.calmevan.findfirstclass.results.SurveyResultsFragment;

public final class LeaveWorkoutFragment implements isVirtual<SurveyResultsFragment> {

    public static void setDelegate(SurveyResultsFragment surveyResultsFragment, DescriptorProtosEnumDescriptorProtoBuilder delegate) {
        int i = 2 % 2;
        int i2 = sequence + 65;
        savedSequence = i2 % 128;
        int i3 = i2 % 2;
        // A null fragment throws NullPointerException here; a null delegate is stored as it is.
        surveyResultsFragment.delegate = delegate;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i4 = savedSequence + 43;
        sequence = i4 % 128;
        int i5 = i4 % 2;
    }

    private static int sequence = 1;
    private static int savedSequence = 0;
}
