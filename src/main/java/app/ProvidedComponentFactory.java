/*
 * Builds ProvidedComponent objects from two injected providers. get delegates to createInstance,
 * which takes one value from each provider and passes both to the static newInstance helper. The
 * static create method wraps a pair of providers in a new factory, so both providers must be set
 * before get is called.
 */
package app;

import javax.inject.Provider;

import o.AnimatedDrawableBackendFrameRenderer$1;

public final class ProvidedComponentFactory implements BindingFactory
{
    // The counters never change parity, so the throwing branches never run.
    private static int evenCounter;
    private static int oddCounter = 1;
    /**
     * Asked again on every createInstance call, so each new component gets whatever this provider
     * returns at that moment.
     */
    private final Provider<ComponentDependency> dependency;
    private final Provider<AnimatedDrawableBackendFrameRenderer$1> rendererProvider;
    
    @Override
    public Object get() {
        final int first = oddCounter + 117;
        evenCounter = first % 128;
        final ProvidedComponent component = this.createInstance();
        final int second = oddCounter + 125;
        evenCounter = second % 128;
        if (second % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return component;
    }
    
    public ProvidedComponentFactory(final Provider<ComponentDependency> dependency, final Provider<AnimatedDrawableBackendFrameRenderer$1> rendererProvider) {
        this.dependency = dependency;
        this.rendererProvider = rendererProvider;
    }
    
    /**
     * Calls get on both providers in a fixed order, dependency first, then the renderer.
     * newInstance is static, so a caller who already holds both values can bypass the providers
     * entirely.
     */
    public ProvidedComponent createInstance() {
        final int first = oddCounter + 65;
        evenCounter = first % 128;
        final ProvidedComponent component = newInstance(this.dependency.get(), this.rendererProvider.get());
        final int second = evenCounter + 101;
        oddCounter = second % 128;
        return component;
    }
    
    public static ProvidedComponentFactory create(final Provider<ComponentDependency> provider, final Provider<AnimatedDrawableBackendFrameRenderer$1> provider2) {
        final ProvidedComponentFactory factory = new ProvidedComponentFactory(provider, provider2);
        final int next = evenCounter + 75;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
    
    public static ProvidedComponent newInstance(final ComponentDependency dependency, final AnimatedDrawableBackendFrameRenderer$1 renderer) {
        final ProvidedComponent component = new ProvidedComponent(dependency, renderer);
        final int next = evenCounter + 81;
        oddCounter = next % 128;
        return component;
    }
}
