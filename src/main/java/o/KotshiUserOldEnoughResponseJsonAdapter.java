/*
 * Injects a getANDROIDX_RECENTLY_NON_NULL_ANNOTATION into a ClassInfoTagsView by assigning its
 * delegate field. The static counters change around the write, but the assignment does not depend
 * on them.
 */
package o;

import com.calmevan.classdetails.digital.classinfotags.ClassInfoTagsView;

public final class KotshiUserOldEnoughResponseJsonAdapter implements isVirtual<ClassInfoTagsView> {
    // Counters of the control-flow checks; they do not affect the result.
    private static int seed = 1;
    private static int state = 0;

    public static void setDelegate(ClassInfoTagsView classInfoTagsView, getANDROIDX_RECENTLY_NON_NULL_ANNOTATION delegate) {
        int i = 2 % 2;
        int before = state + 59;
        seed = before % 128;
        int beforeParity = before % 2;
        // No null check, so a null delegate is stored as given.
        classInfoTagsView.delegate = delegate;
        int after = state + 19;
        seed = after % 128;
        int afterParity = after % 2;
    }
}
