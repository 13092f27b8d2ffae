/*
 * Acts as the pull-to-refresh listener for a SwipeRefreshLayout: each refresh gesture hands the
 * stored target to ProtoDispatcher.dispatch with two fixed integer arguments and the target's
 * identity hash code. The hash code is fetched by reflection on System.identityHashCode. Any
 * throwable raised by that lookup or by the dispatch is rethrown unchanged through sneakyThrow.
 */
package o;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DefaultIconAnchorAsExpression implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set once by the constructor and passed to dispatch on every refresh, both inside the
     * argument array and as the key for the identity hash code.
     */
    public final ProtoDispatcher target;

    /**
     * Static, so every listener instance shares these two counters; each update keeps them between
     * 0 and 127 through the modulo.
     */
    private static int counter;
    private static int nextCounter = 1;

    @Override
    public final void onRefresh() {
        try {
            int i = 2 % 2;
            int i2 = nextCounter + 73;
            counter = i2 % 128;
            if (i2 % 2 != 0) {
                ProtoDispatcher target = this.target;
                ProtoDispatcher.dispatch(new Object[]{target}, -294372953, 294372954,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, target)).intValue());
                throw null;
            }
            ProtoDispatcher target = this.target;
            // The reflective call resolves to System.identityHashCode(target), which for a null
            // target yields 0.
            ProtoDispatcher.dispatch(new Object[]{target}, -294372953, 294372954,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, target)).intValue());
            int i3 = counter + 113;
            nextCounter = i3 % 128;
            int i4 = i3 % 2;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets this be
            // written as a throw statement, so checked exceptions pass through undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public DefaultIconAnchorAsExpression(ProtoDispatcher target) {
        this.target = target;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
