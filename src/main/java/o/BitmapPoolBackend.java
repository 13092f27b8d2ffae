/*
 * Provides a List of WebpTranscoderImpl to dagger through the generic Factory interface. get()
 * calls createList, which resolves all six stored providers when it is called. The resolved values
 * go to buildList, which asks CompanionDeviceModule.INSTANCE.buildList for the list and runs it
 * through ArrayType.check before returning it. Unlike BitmapPool, this takes a StaticImageStream
 * and a PurgeableDescriptor and no HardwareType. Each call builds a fresh list.
 */
package o;

import android.content.Context;

import com.calmevan.companion.devices.digital.dagger.CompanionDeviceModule;

import java.util.List;

import javax.inject.Provider;

public final class BitmapPoolBackend implements dagger.internal.Factory {

    private final Provider<Context> context;
    private final Provider<ResponseRange> responseRange;
    private final Provider<ResultFlags> resultFlags;
    private final Provider<HttpSuccessCheck> httpSuccess;
    private final Provider<StaticImageStream> staticImageStream;
    private final Provider<PurgeableDescriptor> purgeableDescriptor;

    public BitmapPoolBackend(Provider<Context> context, Provider<ResponseRange> responseRange, Provider<ResultFlags> resultFlags, Provider<HttpSuccessCheck> httpSuccess, Provider<StaticImageStream> staticImageStream, Provider<PurgeableDescriptor> purgeableDescriptor) {
        this.context = context;
        this.responseRange = responseRange;
        this.resultFlags = resultFlags;
        this.httpSuccess = httpSuccess;
        this.staticImageStream = staticImageStream;
        this.purgeableDescriptor = purgeableDescriptor;
    }

    /**
     * Untyped because of the raw Factory interface, while createList returns the same value with
     * its List type.
     */
    @Override
    public Object get() {
        return createList();
    }

    /**
     * The providers are queried in field order, and that order must match the parameter order of
     * buildList.
     */
    public List<WebpTranscoderImpl> createList() {
        return buildList(context.get(), responseRange.get(), resultFlags.get(), httpSuccess.get(), staticImageStream.get(), purgeableDescriptor.get());
    }

    /**
     * Wraps the providers in a new factory. No list is created until get or createList is called.
     */
    public static BitmapPoolBackend create(Provider<Context> context, Provider<ResponseRange> responseRange, Provider<ResultFlags> resultFlags, Provider<HttpSuccessCheck> httpSuccess, Provider<StaticImageStream> staticImageStream, Provider<PurgeableDescriptor> purgeableDescriptor) {
        return new BitmapPoolBackend(context, responseRange, resultFlags, httpSuccess, staticImageStream, purgeableDescriptor);
    }

    /**
     * The module decides the list contents and its order. This method only forwards the arguments
     * and applies ArrayType.check to the result.
     */
    public static List<WebpTranscoderImpl> buildList(Context context, ResponseRange responseRange, ResultFlags resultFlags, HttpSuccessCheck httpSuccess, StaticImageStream staticImageStream, PurgeableDescriptor purgeableDescriptor) {
        return ArrayType.check(CompanionDeviceModule.INSTANCE.buildList(context, responseRange, resultFlags, httpSuccess, staticImageStream, purgeableDescriptor));
    }
}
