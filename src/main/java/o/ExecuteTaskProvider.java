/*
 * Dagger factory that builds an ExecuteTask from a WritableTarget supplied by an injected
 * provider. get delegates to createExecute, which pulls a WritableTarget from writableProvider on
 * each call and hands it to the static newExecute, so no task is cached and each get builds a new
 * one. The static create and newExecute let callers build the factory or a task without an
 * existing instance.
 */
package o;

public final class ExecuteTaskProvider implements dagger.internal.Factory {
    // Counters updated on every call; their parity selects the throwing branches.
    private static int counter;
    private static int phase = 1;
    /**
     * Queried once per createExecute call; the factory keeps no WritableTarget of its own.
     */
    private final javax.inject.Provider<WritableTarget> writableProvider;

    public ExecuteTaskProvider(javax.inject.Provider<WritableTarget> provider) {
        this.writableProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 71;
        phase = i2 % 128;
        if (i2 % 2 == 0) {
            createExecute();
            throw null;
        }
        return createExecute();
    }

    public ExecuteTask createExecute() {
        int i = 2 % 2;
        int i2 = phase + 103;
        counter = i2 % 128;
        ExecuteTask newExecute;
        if (i2 % 2 != 0) {
            newExecute(this.writableProvider.get());
            throw null;
        }
        newExecute = newExecute(this.writableProvider.get());
        int i3 = phase + 77;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newExecute;
    }

    /**
     * Returns a new factory on each call, wrapping the given provider exactly as the constructor
     * does.
     */
    public static ExecuteTaskProvider create(javax.inject.Provider<WritableTarget> provider) {
        int i = 2 % 2;
        ExecuteTaskProvider factory = new ExecuteTaskProvider(provider);
        int i2 = counter + 105;
        phase = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Takes an already-resolved WritableTarget, so a task can be built without going through a
     * provider.
     */
    public static ExecuteTask newExecute(WritableTarget writable) {
        int i = 2 % 2;
        ExecuteTask task = new ExecuteTask(writable);
        int i2 = counter + 23;
        phase = i2 % 128;
        int i3 = i2 % 2;
        return task;
    }
}
