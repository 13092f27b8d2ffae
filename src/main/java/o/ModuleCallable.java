/*
 * Callable that, when run, wraps its SourceModule's payload in a new ModuleResult; the payload is
 * read at call time, not at construction.
 */
package o;

import java.util.concurrent.Callable;

public final class ModuleCallable implements Callable {
    public final SourceModule module;

    public ModuleCallable(SourceModule module) {
        this.module = module;
    }

    @Override
    public final Object call() {
        return new ModuleResult(this.module.payload);
    }
}
