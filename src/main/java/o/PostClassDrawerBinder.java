/*
 * Member-injection helper that stores an EducationModalFragment as a PostClassDrawer's delegate,
 * updating its static counters modulo 128 around the write.
 */
package o;

import com.calmevan.inclass.instructed.drawer.bottom.PostClassDrawer;

public final class PostClassDrawerBinder implements MemberInjector<PostClassDrawer> {
    // Counters driving the parity checks below.
    private static int nextCounter = 0;
    private static int counter = 1;

    public static void bindDelegate(PostClassDrawer postClassDrawer, EducationModalFragment educationModalFragment) {
        int unused = 2 % 2;
        int step = counter + 59;
        nextCounter = step % 128;
        int parity = step % 2;
        // The fragment is written with no null check, so a null argument is stored as is.
        postClassDrawer.delegate = educationModalFragment;
        int nextStep = nextCounter + 119;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
