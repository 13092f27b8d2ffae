/*
 * Injection factory that builds a new ModuleCall on each get, taking the module from the wrapped
 * Provider at that moment; the static of methods wrap a provider or a module directly.
 */
package o;

import javax.inject.Provider;

public final class ModuleCallProvider implements InjectionFactory
{
    private final Provider<ProvidedModule> module;

    public ModuleCallProvider(final Provider<ProvidedModule> module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return createCall();
    }

    public ModuleCall createCall() {
        return of(this.module.get());
    }

    public static ModuleCallProvider of(final Provider<ProvidedModule> module) {
        return new ModuleCallProvider(module);
    }

    public static ModuleCall of(final ProvidedModule module) {
        return new ModuleCall(module);
    }
}
