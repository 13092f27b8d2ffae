/*
 * Performs field injection on a ClassDetailsFragment by assigning a ClassDetailsPresenter to its
 * delegate field.
 */
package app;

import com.calmevan.classdetails.digital.ClassDetailsFragment;

public final class ClassDetailsFragmentInjector implements FieldInjector<ClassDetailsFragment> {
    // Counters that drive the guard branches in this class.
    private static int counter;
    private static int toggle = 1;

    /**
     * Static, so it can be called without an injector instance; the assignment replaces any
     * delegate already set, and a null presenter is stored unchanged.
     */
    public static void injectMembers(ClassDetailsFragment instance, ClassDetailsPresenter delegate) {
        int step = counter + 39;
        toggle = step % 128;
        int remainder = step % 2;
        instance.delegate = delegate;
        int flag;
        try {
            int next = toggle + 45;
            counter = next % 128;
            flag = next % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (flag != 0) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
