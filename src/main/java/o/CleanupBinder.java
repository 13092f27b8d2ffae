/*
 * A ViewHelper that handles only CleanupHolder statuses: accepts tests for that type, and the two
 * cleanup methods cast their argument to CleanupHolder and read its cleanUp handle.
 */
package o;

final class CleanupBinder extends ViewHelper
{
    @Override
    final CleanupHandle obtainCleanup(final Object status) {
        final CleanupHolder holder = (CleanupHolder)status;
        final CleanupHandle cleanUp = holder.cleanUp;
        throw null;
    }
    
    @Override
    final void applyCleanup(final Object status) {
        final CleanupHolder holder = (CleanupHolder)status;
        final CleanupHandle cleanUp = holder.cleanUp;
        throw null;
    }
    
    /**
     * The cast in the other two methods relies on this test; passing any other type there throws
     * ClassCastException.
     */
    @Override
    final boolean accepts(final StatusSource status) {
        return status instanceof CleanupHolder;
    }
}
