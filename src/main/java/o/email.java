/*
 * Dagger factory that builds access14300 objects. get() delegates to createAccess(), which pulls
 * one value from each of the four providers and hands them, in constructor order, to the static
 * create(). The static of() builds the factory, and create() builds the object directly from ready
 * instances.
 */
package o;

import dagger.internal.Factory;
import androidx.lifecycle.LifecycleOwner;

public final class email implements Factory {
    private final javax.inject.Provider<LifecycleOwner> frameHeaderProvider;
    private final javax.inject.Provider<getANY_SLASHannotations> hannotationsProvider;
    private final javax.inject.Provider<createInitial> initialProvider;
    private final javax.inject.Provider<isApplicationRequest> requestProvider;

    public email(javax.inject.Provider<LifecycleOwner> provider, javax.inject.Provider<getANY_SLASHannotations> provider2, javax.inject.Provider<createInitial> provider3, javax.inject.Provider<isApplicationRequest> provider4) {
        this.frameHeaderProvider = provider;
        this.hannotationsProvider = provider2;
        this.initialProvider = provider3;
        this.requestProvider = provider4;
    }

    @Override
    public Object get() {
        return createAccess();
    }

    /**
     * Calls get() on every provider each time, so each call builds a new access14300 from whatever
     * the providers return.
     */
    public access14300 createAccess() {
        return create(this.frameHeaderProvider.get(), this.hannotationsProvider.get(), this.initialProvider.get(), this.requestProvider.get());
    }

    public static email of(javax.inject.Provider<LifecycleOwner> provider, javax.inject.Provider<getANY_SLASHannotations> provider2, javax.inject.Provider<createInitial> provider3, javax.inject.Provider<isApplicationRequest> provider4) {
        return new email(provider, provider2, provider3, provider4);
    }

    /**
     * Arguments are forwarded unchanged in access14300's constructor order.
     */
    public static access14300 create(LifecycleOwner frameheader, getANY_SLASHannotations annotations, createInitial createinitial, isApplicationRequest isapplicationrequest) {
        return new access14300(frameheader, annotations, createinitial, isapplicationrequest);
    }
}
