/*
 * Hands out, through the javax.inject Provider contract, a newly built collection filter length
 * subcomponent factory that receives the root and host components read from the owning host
 * component. The get method delegates to createCallback and returns its factory unchanged, and
 * both methods step two static counters shared by all instances of the class.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeCollectionFilterLength$filters_release.CollectionFilterLengthSubcomponent;

import javax.inject.Provider;

/** Provides the collection filter length subcomponent factory of the host component. */
class CallbackProvider2 implements Provider {

    /**
     * Only read in this class, so it keeps its starting value of zero and every sum below starts
     * from it.
     */
    private static int lastSequence = 0;

    /**
     * Each step below sets this to a value under 128, and a full get call leaves it at 99.
     */
    private static int sequence = 1;
    /**
     * Set once by the constructor; each factory built later reads its root and host components
     * from it.
     */
    final AppComponent.HostComponentImpl owner;

    CallbackProvider2(AppComponent.HostComponentImpl hostComponent) {
        owner = hostComponent;
    }

    @Override
    public Object get() {
        // With lastSequence at zero this is 17, so sequence holds 17 while the factory is being
        // built.
        int lastSequence = CallbackProvider2.lastSequence + 17;
        CallbackProvider2.sequence = lastSequence % 128;
        int i = lastSequence % 2;
        CollectionFilterLengthSubcomponent.Factory createCallback = createCallback();
        int lastSequence2 = CallbackProvider2.lastSequence + 99;
        CallbackProvider2.sequence = lastSequence2 % 128;
        int i2 = lastSequence2 % 2;
        return createCallback;
    }

    public CollectionFilterLengthSubcomponent.Factory createCallback() {
        // A new factory object is created on every call, so separate get calls never return the
        // same instance.
        CollectionFilterLengthSubcomponent.Factory impl = new AppComponent.CollectionFilterLengthSubcomponentFactory(AppComponent.HostComponentImpl.getRootComponent(owner), AppComponent.HostComponentImpl.getHostComponent(owner));
        // 0 + 53 makes sequence 53 here, and get then overwrites it with 99.
        int i = lastSequence + 53;
        sequence = i % 128;
        if (i % 2 == 0) {
            int i2 = 74 / 0;
        }
        return impl;
    }
}
