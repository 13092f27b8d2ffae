/*
 * Supplies RenameByField objects for Dagger injection from a single IgnoralByName provider. get()
 * calls the instance create(), which reads the provider once per call and passes the value to
 * createField, which constructs a new RenameByField; the static create(...) only wraps the
 * provider in a new factory. The static counters are shared by every instance and every call.
 */
package o;

import javax.inject.Provider;

// The static counters only steer branch choice; the faulting branches are deliberate.
public final class RenameByFieldFactory implements dagger.internal.Factory {
    private final Provider<IgnoralByName> ignoralProvider;
    /**
     * Both start nonnegative and each update takes a positive sum modulo 128, keeping them within
     * 0 to 127; from offset 1, the static create(...) sets sequence to 84 (1 + 83).
     */
    private static int sequence;
    private static int offset = 1;

    public static RenameByFieldFactory create(Provider<IgnoralByName> provider) {
        RenameByFieldFactory factory = new RenameByFieldFactory(provider);
        int i = offset + 83;
        sequence = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            return factory;
        }
        return factory;
    }

    public static RenameByField createField(IgnoralByName ignoral) {
        RenameByField field = new RenameByField(ignoral);
        int i = sequence + 43;
        offset = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
            return field;
        }
        return field;
    }

    @Override
    public Object get() {
        int i = offset + 73;
        sequence = i % 128;
        RenameByField field = create();
        int i1 = offset + 115;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            return field;
        }
        int i2 = 63 / 0;
        return field;
    }

    /**
     * Keeps the provider unresolved until create() runs.
     */
    public RenameByFieldFactory(Provider<IgnoralByName> provider) {
        this.ignoralProvider = provider;
    }

    public RenameByField create() {
        RenameByField createField;
        int i = sequence + 43;
        offset = i % 128;
        if (i % 2 == 0) {
            createField = createField(this.ignoralProvider.get());
            int i1 = 12 / 0;
        } else {
            createField = createField(this.ignoralProvider.get());
        }
        int i2 = offset + 53;
        sequence = i2 % 128;
        return createField;
    }
}
