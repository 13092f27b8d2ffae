/*
 * Injection helper for ClassDifficulty: the static values method stores the given
 * isGingerbreadDecoderEnabled in classDifficulty.delegate, with no null check on either argument,
 * and returns nothing.
 */
package o;

import com.calmevan.classdetails.digital.description.ClassDifficulty;

public final class shouldDownsampleIfLargeBitmap implements MembersInjector<ClassDifficulty> {
    private static int lastSequence = 1;
    private static int sequence = 0;

    public static void values(ClassDifficulty classDifficulty, isGingerbreadDecoderEnabled delegate) {
        int i2 = lastSequence + 79;
        sequence = i2 % 128;
        if ((i2 % 2 != 0 ? (char) 6 : '%') != '%') {
            classDifficulty.delegate = delegate;
            int i3 = 3 / 0;
        } else {
            try {
                classDifficulty.delegate = delegate;
            } catch (Exception e) {
                throw e;
            }
        }
    }
}
