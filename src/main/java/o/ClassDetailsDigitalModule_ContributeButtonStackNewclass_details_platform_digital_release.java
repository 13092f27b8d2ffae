/*
 * Dagger factory that assembles a RecyclerViewSimpleOnItemTouchListener from six injected
 * dependencies: an id finder, a projection property, two lambdas and two Observable streams. The
 * instance create() asks each provider for a value on every call and forwards the values to the
 * static create, which calls the listener constructor. The static create that takes providers
 * builds the factory itself.
 */
package o;

import io.reactivex.Observable;

public final class ClassDetailsDigitalModule_ContributeButtonStackNewclass_details_platform_digital_release implements dagger.internal.Factory {
    private final javax.inject.Provider<findObjectId> idProvider;
    private final javax.inject.Provider<startlambda_1> firstLambdaProvider;
    private final javax.inject.Provider<startlambda_0> secondLambdaProvider;
    private final javax.inject.Provider<Observable<checkEglErrorAndNotify>> firstExceptionProvider;
    private final javax.inject.Provider<Observable<ShortNewsCardView>> secondExceptionProvider;
    private final javax.inject.Provider<setStyleProjectionProperty> propertyProvider;

    @Override
    public Object get() {
        return create();
    }

    /**
     * Parameters arrive in a different order from the field declarations: provider2 is the
     * property provider, and providers 3 to 6 fill the lambda and stream fields, so call sites
     * must keep this order when a dependency is added.
     */
    public ClassDetailsDigitalModule_ContributeButtonStackNewclass_details_platform_digital_release(javax.inject.Provider<findObjectId> provider, javax.inject.Provider<setStyleProjectionProperty> provider2,
                                                                                                    javax.inject.Provider<startlambda_1> provider3, javax.inject.Provider<startlambda_0> provider4, javax.inject.Provider<Observable<checkEglErrorAndNotify>> provider5,
                                                                                                    javax.inject.Provider<Observable<ShortNewsCardView>> provider6) {
        this.idProvider = provider;
        this.propertyProvider = provider2;
        this.firstLambdaProvider = provider3;
        this.secondLambdaProvider = provider4;
        this.firstExceptionProvider = provider5;
        this.secondExceptionProvider = provider6;
    }

    public RecyclerViewSimpleOnItemTouchListener create() {
        // Providers are read in constructor-argument order: id, then property, then the two
        // lambdas, then the two streams. All values are passed by position, so this order must
        // match the listener constructor's parameters.
        return create(this.idProvider.get(), this.propertyProvider.get(), this.firstLambdaProvider.get(), this.secondLambdaProvider.get(),
                this.firstExceptionProvider.get(), this.secondExceptionProvider.get());
    }

    public static ClassDetailsDigitalModule_ContributeButtonStackNewclass_details_platform_digital_release create(
                javax.inject.Provider<findObjectId> provider,
                javax.inject.Provider<setStyleProjectionProperty> provider2,
                javax.inject.Provider<startlambda_1> provider3,
                javax.inject.Provider<startlambda_0> provider4,
                javax.inject.Provider<Observable<checkEglErrorAndNotify>> provider5,
                javax.inject.Provider<Observable<ShortNewsCardView>> provider6) {
        return new ClassDetailsDigitalModule_ContributeButtonStackNewclass_details_platform_digital_release(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds the listener straight from ready values without going through providers, for use
     * where the dependencies are already in hand.
     */
    public static RecyclerViewSimpleOnItemTouchListener create(findObjectId objectId, setStyleProjectionProperty projectionProperty, startlambda_1 firstLambda, startlambda_0 secondLambda,
                                                               Observable<checkEglErrorAndNotify> firstException,
                                                               Observable<ShortNewsCardView> secondException) {
        return new RecyclerViewSimpleOnItemTouchListener(objectId, projectionProperty, firstLambda, secondLambda, firstException, secondException);
    }
}
