/*
 * Supplies InputService objects. The provider given at construction is queried each time provide
 * or get runs, and its ServiceInput goes to newInstance, so every call yields a new service.
 */
package app;

import javax.inject.Provider;

public final class InputServiceFactory implements InjectionFactory {
    private final Provider<ServiceInput> inputProvider;

    public InputServiceFactory(Provider<ServiceInput> provider) {
        this.inputProvider = provider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public InputService provide() {
        return newInstance(this.inputProvider.get());
    }

    /**
     * Static entry equal to the constructor.
     */
    public static InputServiceFactory create(Provider<ServiceInput> provider) {
        return new InputServiceFactory(provider);
    }

    public static InputService newInstance(ServiceInput input) {
        return new InputService(input);
    }
}
