/*
 * Supplies a ParamsSupplier built by the class-details module from a CollectionSerializer plus
 * Lazy handles to a LeakTracker and to a ParamsSupplier. The serializer is fetched from its
 * provider on each call, while the other two providers are wrapped by Lazies.lazy and passed on as
 * dagger Lazy values, leaving it to the module when their values are obtained. create is a static
 * shorthand for the constructor.
 */
package app;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule;

import dagger.Lazy;

import javax.inject.Provider;
import o.Lazies;

public final class ErrorLogger implements ObjectSupplier
{
    private final Provider<CollectionSerializer> serializerProvider;
    private final Provider<LeakTracker> trackerProvider;
    private final Provider<ParamsSupplier> supplierProvider;
    
    public ErrorLogger(final Provider<CollectionSerializer> serializerProvider, final Provider<LeakTracker> trackerProvider, final Provider<ParamsSupplier> supplierProvider) {
        super();
        this.serializerProvider = serializerProvider;
        this.trackerProvider = trackerProvider;
        this.supplierProvider = supplierProvider;
    }

    public static ErrorLogger create(final Provider<CollectionSerializer> provider, final Provider<LeakTracker> provider2, final Provider<ParamsSupplier> provider3) {
        return new ErrorLogger(provider, provider2, provider3);
    }

    public static ParamsSupplier createSupplier(final CollectionSerializer collectionSerializer, final Lazy<LeakTracker> lazy, final Lazy<ParamsSupplier> lazy2) {
        // checkNotNull guards against a null supplier coming back from the module.
        return Checks.checkNotNull(ClassDetailsDigitalModule.Companion.provideParamsSupplier(collectionSerializer, lazy, lazy2));
    }
    
    public ParamsSupplier createSupplier() {
        // Only the serializer is taken straight from its provider here; the tracker and supplier
        // providers are handed on wrapped rather than resolved.
        return createSupplier(this.serializerProvider.get(), Lazies.lazy(this.trackerProvider), Lazies.lazy(this.supplierProvider));
    }
    
    @Override
    public Object get() {
        return this.createSupplier();
    }
}
