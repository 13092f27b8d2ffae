/*
 * Stores a ClassSubtitleDelegate in a ClassSubtitle's classSubtitleDelegate field, with parity
 * tests on static counters choosing the path.
 */
package o;

import com.calmevan.classthumbnail.digital.hero.ClassSubtitle;

public final class ClassSubtitleInjector implements InstanceInjector<ClassSubtitle> {
    private static int seedA = 1;
    private static int seedB = 0;

    public static void injectClassSubtitleDelegate(ClassSubtitle classSubtitle, ClassSubtitleDelegate classSubtitleDelegate) {
        // seedB is only read here and stays 0, so i is 15. Because 15 is odd, the else branch does
        // the assignment, and seedA becomes 15.
        int i = seedB + 15;
        seedA = i % 128;
        if (i % 2 == 0) {
            classSubtitle.classSubtitleDelegate = classSubtitleDelegate;
            // Deliberately throws a NullPointerException.
            Object obj = null;
            obj.hashCode();
        } else {
            classSubtitle.classSubtitleDelegate = classSubtitleDelegate;
        }
        // i2 is 93, which is odd, so the method returns here and leaves seedA at 93.
        int i2 = seedB + 93;
        seedA = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        Object obj2 = null;
        obj2.hashCode();
    }
}
