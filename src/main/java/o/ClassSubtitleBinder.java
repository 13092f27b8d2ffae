/*
 * Gives a ClassSubtitle its getLiveClassCategory delegate by writing the field directly; the
 * static bind also updates the private counters state and base.
 */
package o;

import com.calmevan.classthumbnail.digital.hero.ClassSubtitle;

public final class ClassSubtitleBinder implements isVirtual<ClassSubtitle> {
    private static int state;
    private static int base = 1;

    public static void bind(ClassSubtitle target, getLiveClassCategory classSubtitleDelegate) {
        int n2 = 2 % 2;
        int n5 = ClassSubtitleBinder.state + 65;
        ClassSubtitleBinder.base = n5 % 128;
        int n6 = n5 % 2;
        // ClassSubtitle is in another package, so classSubtitleDelegate must be public for this
        // write; a null delegate is stored as given.
        target.classSubtitleDelegate = classSubtitleDelegate;
        if (n6 == 0) {
            int n7 = 70 / 0;
        }
    }
}
