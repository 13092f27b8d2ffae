/*
 * Injection helper for ClassLabel: the static values method stores the given
 * shouldIgnoreCacheSizeMismatch in classLabel.delegate. Neither the label nor the delegate is
 * checked for null.
 */
package o;

import com.calmevan.classdetails.digital.description.ClassLabel;

public final class shouldKeepCancelledFetchAsLowPriority implements MembersInjector<ClassLabel> {
    private static int lastSequence = 1;
    private static int sequence = 0;

    public static void values(ClassLabel classLabel, shouldIgnoreCacheSizeMismatch delegate) {
        int i2 = lastSequence + 59;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        if (i3 != 0) {
            classLabel.delegate = delegate;
            int i4 = 97 / 0;
        } else {
            try {
                classLabel.delegate = delegate;
            } catch (Exception e) {
                throw e;
            }
        }
    }
}
