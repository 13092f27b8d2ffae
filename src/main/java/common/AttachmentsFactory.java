/*
 * Builds a FilterBinding on each get() call from three injected providers. createAttachments takes
 * a FilterInput from one provider and passes the other two providers through
 * ToEmptyObjectSerializer.valueOf to fill the Lazy parameters. It then hands all three to the
 * static provideAttachments, which calls FilterInjectorModule.Companion.provideBinding and passes
 * the result through ArrayType.values. The static counters flowMark and flowState are shared by
 * every instance and rewritten on each call, so their values depend on the call history across
 * instances.
 */
package common;

import com.calmevan.filters.digital.dagger.FilterInjectorModule;

import dagger.Lazy;

import javax.inject.Provider;

import o.ArrayType;
import o.ToEmptyObjectSerializer;

public final class AttachmentsFactory implements BindingFactory
{
    // Rolling counters; their parity selects the branches below.
    private static int flowMark;
    private static int flowState = 1;
    private Provider<FilterDeferredInput> openAttachmentProvider;
    private Provider<FilterLazyInput> attachmentsDirectoryProvider;
    private Provider<FilterInput> serializerProvider;
    
    @Override
    public Object get() {
        int next = flowState + 117;
        flowMark = next % 128;
        FilterBinding binding = this.createAttachments();
        int check = flowState + 43;
        flowMark = check % 128;
        if (check % 2 != 0) {
            ((Object) null).hashCode();
        }
        return binding;
    }
    
    public FilterBinding createAttachments() {
        int next = flowMark + 81;
        flowState = next % 128;
        // Only the serializer input is fetched from its provider here; the directory and
        // open-attachment providers are handed on unresolved, so getting their values is left to
        // the Lazy wrappers and to the code that consumes them.
        FilterBinding binding = provideAttachments(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.attachmentsDirectoryProvider), ToEmptyObjectSerializer.valueOf(this.openAttachmentProvider));
        int after = flowState + 5;
        flowMark = after % 128;
        return binding;
    }
    
    /**
     * Being static, it can build the binding from inputs a caller already holds, without a factory
     * instance or its providers.
     */
    public static FilterBinding provideAttachments(final FilterInput input, final Lazy<FilterLazyInput> lazy, final Lazy<FilterDeferredInput> lazy2) {
        int next = flowMark + 119;
        flowState = next % 128;
        if (next % 2 != 0) {
            return ArrayType.values(FilterInjectorModule.Companion.provideBinding(input, lazy, lazy2));
        }
        FilterBinding binding = ArrayType.values(FilterInjectorModule.Companion.provideBinding(input, lazy, lazy2));
        int length = ((Object[]) null).length;
        return binding;
    }
}
