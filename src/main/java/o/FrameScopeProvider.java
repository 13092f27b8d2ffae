/*
 * Yields a CoroutineScope built from a FrameHeader. get calls createScope, which takes the header
 * from the injected Provider and passes it to scopeFor. scopeFor asks the
 * PostClassSummaryFragmentModule companion for a scope and returns it after passing it through
 * ItemActions.wrap. Both static counters are shared across instances and stored modulo 128.
 */
package o;

import com.calmevan.postclass.dagger.PostClassSummaryFragmentModule;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class FrameScopeProvider implements ObjectProvider {
    // Counters driving the opaque branch checks below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private Provider<FrameHeader> headerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = primaryCounter + 115;
        secondaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            createScope();
            throw null;
        }
        CoroutineScope createScope = createScope();
        int i2 = primaryCounter + 7;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return createScope;
    }

    public CoroutineScope createScope() {
        int i = 2 % 2;
        int i1 = primaryCounter + 107;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        CoroutineScope scopeFor = scopeFor(this.headerProvider.get());
        int i3 = secondaryCounter + 29;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return scopeFor;
    }

    public static CoroutineScope scopeFor(FrameHeader frameHeader) {
        int i = 2 % 2;
        int i1 = primaryCounter + 77;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        // The header is the only input; callers receive the value returned by ItemActions.wrap,
        // not the module's scope directly.
        CoroutineScope wrap = ItemActions.wrap(PostClassSummaryFragmentModule.Companion.provideCoroutineScope(frameHeader));
        if (i2 != 0) {
            throw null;
        }
        return wrap;
    }
}
