/*
 * Dagger factory that builds an OnPointAnnotationDragListener from one injected isWritable
 * provider. The static create wraps the provider, get calls the instance createListener, and that
 * method reads the provider and passes the value to the static createListener overload, which
 * constructs the listener. Each method also updates the static counters sequence and
 * previousSequence, which the modulo 128 step keeps in 0..127.
 */
package o;

public final class ActivityMeasurementConsumer implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int previousSequence;
    private final javax.inject.Provider<isWritable> writableProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = previousSequence + 23;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            createListener();
            ((Object) null).hashCode();
            throw null;
        }
        return createListener();
    }

    public ActivityMeasurementConsumer(javax.inject.Provider<isWritable> provider) {
        this.writableProvider = provider;
    }

    /**
     * No-argument overload; it reads writableProvider on every call, so each result is a new
     * listener.
     */
    public OnPointAnnotationDragListener createListener() {
        int i = 2 % 2;
        int i2 = sequence + 55;
        previousSequence = i2 % 128;
        if (i2 % 2 != 0) {
            createListener(this.writableProvider.get());
            throw null;
        }
        OnPointAnnotationDragListener createListener = createListener(this.writableProvider.get());
        int i3 = previousSequence + 5;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createListener;
    }

    public static ActivityMeasurementConsumer create(javax.inject.Provider<isWritable> provider) {
        int i = 2 % 2;
        ActivityMeasurementConsumer activityMeasurementConsumer = new ActivityMeasurementConsumer(provider);
        int i2 = sequence + 99;
        previousSequence = i2 % 128;
        int i3 = i2 % 2;
        return activityMeasurementConsumer;
    }

    /**
     * Static overload that needs no factory instance; for example, sequence 1 gives 1 + 21 = 22,
     * so previousSequence becomes 22.
     */
    public static OnPointAnnotationDragListener createListener(isWritable writable) {
        int i = 2 % 2;
        OnPointAnnotationDragListener listener = new OnPointAnnotationDragListener(writable);
        int i2 = sequence + 21;
        previousSequence = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return listener;
    }
}
