/*
 * A Dagger factory that supplies an IndexResult built by CallistoServiceModule from an Endpoint
 * and a RequestSegment read from their Providers. get() calls getIndexResult(), which resolves
 * both providers and calls the static provideIndexResult(), where the module result is unwrapped.
 * Two static counters shared by every instance move on each call. create(), provideIndexResult()
 * and get() branch on the parity of those counters.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class ViewIndexingTrigger implements dagger.internal.Factory {
    // Counters driving the branch checks; some parities deliberately throw.
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    private final CallistoServiceModule module;
    private final Provider<Endpoint> endpointProvider;
    private final Provider<RequestSegment> segmentProvider;

    public ViewIndexingTrigger(CallistoServiceModule callistoServiceModule, Provider<Endpoint> provider, Provider<RequestSegment> provider2) {
        this.module = callistoServiceModule;
        this.endpointProvider = provider;
        this.segmentProvider = provider2;
    }

    public static ViewIndexingTrigger create(CallistoServiceModule callistoServiceModule, Provider<Endpoint> provider, Provider<RequestSegment> provider2) {
        ViewIndexingTrigger viewIndexingTrigger = new ViewIndexingTrigger(callistoServiceModule, provider, provider2);
        int i = flowCounter + 55;
        flowSeed = i % 128;
        // Fresh trace: 0 + 55 = 55 is odd, giving 51, so the trigger is returned and flowSeed
        // becomes 55.
        if ((i % 2 == 0 ? 11 : 51) != 11) {
            return viewIndexingTrigger;
        }
        int i2 = 72 / 0;
        return viewIndexingTrigger;
    }

    public static IndexResult provideIndexResult(CallistoServiceModule callistoServiceModule, Endpoint endpoint, RequestSegment requestSegment) {
        int i = flowCounter + 31;
        flowSeed = i % 128;
        // The character is chosen before the module call, so the module always runs. From fresh
        // state flowCounter is 90 here, giving 121, which is odd, so '7' is chosen and the result
        // is returned.
        char c = i % 2 == 0 ? '<' : '7';
        IndexResult indexResult = Unwrapper.unwrap(callistoServiceModule.provideIndexResult(endpoint, requestSegment));
        if (c != '<') {
            return indexResult;
        }
        int length = ((Object[]) null).length;
        return indexResult;
    }

    public IndexResult getIndexResult() {
        int i = flowSeed + 89;
        flowCounter = i % 128;
        int i2 = i % 2;
        // Providers are resolved anew on every call; flowCounter is left at 24 on a fresh trace,
        // since flowSeed 121 + 31 = 152.
        IndexResult indexResult = provideIndexResult(this.module, this.endpointProvider.get(), this.segmentProvider.get());
        int i3 = flowSeed + 31;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return indexResult;
    }

    @Override // o.ValueSupplier
    public Object get() {
        int i = flowSeed + 109;
        flowCounter = i % 128;
        int i2 = i % 2;
        IndexResult indexResult = getIndexResult();
        int i3 = flowSeed + 51;
        flowCounter = i3 % 128;
        // Fresh trace: getIndexResult() leaves flowSeed at 121, so 121 + 51 = 172 is even, giving
        // '<', and the result is returned without entering the block.
        if ((i3 % 2 != 0 ? '?' : '<') != '<') {
            Object obj = null;
            obj.hashCode();
        }
        return indexResult;
    }
}
