/*
 * Field injector whose static setDelegate writes an ErrorFragment's delegate field directly, with
 * no check on either argument and no return value.
 */
package o;

public final class ErrorFragmentDelegateBinder implements FieldInjector<com.calmevan.inclass.core.error.ErrorFragment>
{
    // Opaque counters; the branch they guard is never taken.
    private static int sCounter;
    private static int sIndex;

    static {
        ErrorFragmentDelegateBinder.sCounter = 1;
    }

    public static void setDelegate(final com.calmevan.inclass.core.error.ErrorFragment errorFragment, final app.ErrorFragmentDelegate delegate) {
        final int n = 2 % 2;
        final int n2 = ErrorFragmentDelegateBinder.sIndex + 77;
        ErrorFragmentDelegateBinder.sCounter = n2 % 128;
        final int n3 = n2 % 2;
        // Direct assignment from another package, so delegate is a public field of ErrorFragment;
        // a null delegate is stored as given.
        errorFragment.delegate = delegate;
        if (n3 == 0) {
            final int n4 = 88 / 0;
        }
        final int n5 = ErrorFragmentDelegateBinder.sIndex + 59;
        ErrorFragmentDelegateBinder.sCounter = n5 % 128;
        final int n6 = n5 % 2;
    }
}
