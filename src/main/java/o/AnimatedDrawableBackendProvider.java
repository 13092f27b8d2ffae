/*
 * Dagger factory that builds a new ScalingRenderer from a Context, a ContentSerializer and an
 * AnimatedImageFactoryImpl. get delegates to createScaling, which reads one value from each
 * provider at call time and hands them to the static newScaling. The static create and newScaling
 * let callers build the factory or the renderer without holding an instance.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class AnimatedDrawableBackendProvider implements dagger.internal.Factory {
    private final Provider<Context> contextProvider;
    private final Provider<AnimatedImageFactoryImpl> implProvider;
    private final Provider<ContentSerializer> serializerProvider;

    /**
     * The parameter order is context, serializer, impl, the same as in create and newScaling.
     */
    public AnimatedDrawableBackendProvider(Provider<Context> contextProvider, Provider<ContentSerializer> serializerProvider, Provider<AnimatedImageFactoryImpl> implProvider) {
        this.contextProvider = contextProvider;
        this.serializerProvider = serializerProvider;
        this.implProvider = implProvider;
    }

    @Override // o.BindingFactory
    public Object get() {
        return createScaling();
    }

    public ScalingRenderer createScaling() {
        // The providers are read on every call, in context, serializer, impl order, and each call
        // builds a new renderer.
        return newScaling(this.contextProvider.get(), this.serializerProvider.get(), this.implProvider.get());
    }

    public static AnimatedDrawableBackendProvider create(Provider<Context> contextProvider, Provider<ContentSerializer> serializerProvider, Provider<AnimatedImageFactoryImpl> implProvider) {
        return new AnimatedDrawableBackendProvider(contextProvider, serializerProvider, implProvider);
    }

    public static ScalingRenderer newScaling(Context context, ContentSerializer serializer, AnimatedImageFactoryImpl impl) {
        return new ScalingRenderer(context, serializer, impl);
    }
}
