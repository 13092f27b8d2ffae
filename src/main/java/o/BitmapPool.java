/*
 * Provides an OreoDecoder to dagger through the generic Factory interface. Six Provider fields are
 * stored, and get() goes through createDecoder, which resolves them in field order when it is
 * called. The resolved values go to buildDecoder. That method hands the actual construction to
 * CompanionDeviceModule.INSTANCE.buildDecoder and passes the result through ArrayType.check before
 * returning it. Because nothing is cached, each call repeats the full chain.
 */
package o;

import android.content.Context;

import com.calmevan.companion.devices.digital.dagger.CompanionDeviceModule;
import com.raltabex.sensor.client.HardwareType;

import javax.inject.Provider;

public final class BitmapPool implements dagger.internal.Factory {

    private final Provider<Context> context;
    private final Provider<HardwareType> hardwareType;
    private final Provider<ResponseRange> responseRange;
    private final Provider<ResultFlags> resultFlags;
    private final Provider<HttpSuccessCheck> httpSuccess;
    private final Provider<BranchOnSeparateImagesProducer> branchProducer;

    public BitmapPool(Provider<Context> context, Provider<HardwareType> hardwareType, Provider<ResponseRange> responseRange, Provider<ResultFlags> resultFlags, Provider<HttpSuccessCheck> httpSuccess, Provider<BranchOnSeparateImagesProducer> branchProducer) {
        this.context = context;
        this.hardwareType = hardwareType;
        this.responseRange = responseRange;
        this.resultFlags = resultFlags;
        this.httpSuccess = httpSuccess;
        this.branchProducer = branchProducer;
    }

    /**
     * The return type is untyped because it comes from the raw Factory interface. createDecoder
     * gives the same result with its concrete type.
     */
    @Override
    public Object get() {
        return createDecoder();
    }

    /**
     * Provider values are read at each call, so later calls can see different dependencies if the
     * bindings change.
     */
    public OreoDecoder createDecoder() {
        return buildDecoder(context.get(), hardwareType.get(), responseRange.get(), resultFlags.get(), httpSuccess.get(), branchProducer.get());
    }

    /**
     * Returns a new factory that wraps the providers. It does not produce a decoder.
     */
    public static BitmapPool create(Provider<Context> context, Provider<HardwareType> hardwareType, Provider<ResponseRange> responseRange, Provider<ResultFlags> resultFlags, Provider<HttpSuccessCheck> httpSuccess, Provider<BranchOnSeparateImagesProducer> branchProducer) {
        return new BitmapPool(context, hardwareType, responseRange, resultFlags, httpSuccess, branchProducer);
    }

    /**
     * Construction logic lives in CompanionDeviceModule, not here. The module's result is returned
     * only after ArrayType.check has processed it.
     */
    public static OreoDecoder buildDecoder(Context context, HardwareType hardwareType, ResponseRange responseRange, ResultFlags resultFlags, HttpSuccessCheck httpSuccess, BranchOnSeparateImagesProducer branchProducer) {
        return ArrayType.check(CompanionDeviceModule.INSTANCE.buildDecoder(context, hardwareType, responseRange, resultFlags, httpSuccess, branchProducer));
    }
}
