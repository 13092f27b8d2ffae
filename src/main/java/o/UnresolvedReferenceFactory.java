/*
 * Dagger factory that builds an UnresolvedForwardReference from a FragmentActivity and a
 * SettableProducerContext. get calls create(), which pulls one value from each provider and passes
 * them to the static two-argument create, so each get constructs a new object. The static create
 * taking providers only builds the factory.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class UnresolvedReferenceFactory implements dagger.internal.Factory
{
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<FragmentActivity> activityProvider;
    
    @Override
    public Object get() {
        return create();
    }
    
    public UnresolvedForwardReference create() {
        return create(this.activityProvider.get(), this.contextProvider.get());
    }
    
    /**
     * The activity provider comes first, matching the argument order of both static create
     * methods.
     */
    public UnresolvedReferenceFactory(final Provider<FragmentActivity> activityProvider, final Provider<SettableProducerContext> contextProvider) {
        this.activityProvider = activityProvider;
        this.contextProvider = contextProvider;
    }
    
    public static UnresolvedReferenceFactory create(final Provider<FragmentActivity> provider, final Provider<SettableProducerContext> provider2) {
        return new UnresolvedReferenceFactory(provider, provider2);
    }
    
    public static UnresolvedForwardReference create(final FragmentActivity fragmentActivity, final SettableProducerContext settableProducerContext) {
        return new UnresolvedForwardReference(fragmentActivity, settableProducerContext);
    }
}
