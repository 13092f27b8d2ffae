/*
 * Factory that builds a SharedByteArray from three injected providers: a FragmentActivity, a
 * ByteWriter and a OneofRegistry. get() delegates to createArray(), which asks each provider for a
 * value on every call and passes the three values to the static createArray overload, which only
 * calls the SharedByteArray constructor. Nothing is cached, so each get() builds a new
 * SharedByteArray from whatever the providers return at that moment. The static create method
 * builds the factory itself from the same three providers.
 */
package o;

public final class AnnotatedCreatorCollector implements ObjectSupplier {
    private static int sequence = 1;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private static int savedSequence;
    private final javax.inject.Provider<ByteWriter> writableProvider;
    private final javax.inject.Provider<OneofRegistry> oneofsProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = ((savedSequence + 55) % 128);
        sequence = next;
        SharedByteArray arrayArray = createArray();
        int next2 = ((savedSequence + 87) % 128);
        sequence = next2;
        int i2 = next2 % 2;
        return arrayArray;
    }

    public AnnotatedCreatorCollector(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider2, javax.inject.Provider<ByteWriter> writableProvider2, javax.inject.Provider<OneofRegistry> oneofsProvider2) {
        this.activityProvider = activityProvider2;
        this.writableProvider = writableProvider2;
        this.oneofsProvider = oneofsProvider2;
    }

    /**
     * Resolves the providers in argument order (activity, writable, oneofs); whether repeated
     * calls see the same objects depends on each provider's own scoping.
     */
    public SharedByteArray createArray() {
        int i = 2 % 2;
        int next = ((savedSequence + 53) % 128);
        sequence = next;
        javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider = this.activityProvider;
        SharedByteArray array = createArray(provider.get(), this.writableProvider.get(), this.oneofsProvider.get());
        int next2 = ((sequence + 67) % 128);
        savedSequence = next2;
        int i2 = next2 % 2;
        return array;
    }

    /**
     * Only stores the providers; none of them is resolved until get() or createArray() runs.
     */
    public static AnnotatedCreatorCollector create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider2, javax.inject.Provider<ByteWriter> writableProvider2, javax.inject.Provider<OneofRegistry> oneofsProvider2) {
        int i = 2 % 2;
        AnnotatedCreatorCollector result = new AnnotatedCreatorCollector(activityProvider2, writableProvider2, oneofsProvider2);
        int next = ((sequence + 73) % 128);
        savedSequence = next;
        if ((next % 2) != 0) {
            int same = 33 / 0;
        }
        return result;
    }

    /**
     * Takes values that are already resolved, so it never touches a provider; the instance
     * createArray() funnels into this method.
     */
    public static SharedByteArray createArray(androidx.fragment.app.FragmentActivity activity, ByteWriter writable, OneofRegistry oneofs) {
        int i = 2 % 2;
        SharedByteArray result = new SharedByteArray(activity, writable, oneofs);
        int next = ((sequence + 37) % 128);
        savedSequence = next;
        int i2 = next % 2;
        return result;
    }
}
