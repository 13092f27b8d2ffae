/*
 * Dagger factory that builds a new AnimatedDrawableFrameInfo$BlendOperation, handing it the
 * SubtypeResolver as a Lazy instead of an already resolved instance.
 */
package o;

import dagger.Lazy;

import javax.inject.Provider;

public final class AnimatedDrawableOptionsBuilder implements dagger.internal.Factory {
    private final Provider<SubtypeResolver> resolverProvider;

    public AnimatedDrawableOptionsBuilder(Provider<SubtypeResolver> resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    @Override // o.BindingFactory
    public Object get() {
        return createOperation();
    }

    public AnimatedDrawableFrameInfo$BlendOperation createOperation() {
        // The provider is passed to ToEmptyObjectSerializer.valueOf and the Lazy it returns goes
        // to the operation; this method never calls resolverProvider.get itself.
        return newOperation(ToEmptyObjectSerializer.valueOf(this.resolverProvider));
    }

    public static AnimatedDrawableOptionsBuilder create(Provider<SubtypeResolver> resolverProvider) {
        return new AnimatedDrawableOptionsBuilder(resolverProvider);
    }

    public static AnimatedDrawableFrameInfo$BlendOperation newOperation(Lazy<SubtypeResolver> resolver) {
        return new AnimatedDrawableFrameInfo$BlendOperation(resolver);
    }
}
