/*
 * Supplies a ContextEntry on demand. get and create pull a Context from the injected provider on
 * every call and wrap it, so each call yields a new entry; the static helpers build a factory or
 * an entry without an instance.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class DumpInfoFactory implements ValueFactory {
    private final Provider<Context> contextProvider;

    public DumpInfoFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        return create();
    }

    public ContextEntry create() {
        return createEntry(contextProvider.get());
    }

    public static DumpInfoFactory newInstance(Provider<Context> provider) {
        return new DumpInfoFactory(provider);
    }

    public static ContextEntry createEntry(Context context) {
        return new ContextEntry(context);
    }
}
