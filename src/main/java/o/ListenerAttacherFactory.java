/*
 * Builds ListenerAttacher instances for dependency injection. get delegates to create, which pulls
 * a TextSource from the injected provider and passes it to the static newListenerAttacher, which
 * calls the constructor. newFactory wraps a provider in a new factory. Each method also updates
 * the static counters tick and sequence, which are shared by every instance and hold values from 0
 * to 127 after assignment.
 */
package o;

import javax.inject.Provider;

public final class ListenerAttacherFactory implements dagger.internal.Factory {
    private static int tick;
    private static int sequence = 1;
    /**
     * Queried once per create call, so each attacher gets whatever the provider yields at that
     * moment.
     */
    private final Provider<TextSource> textProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = tick + 61;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        ListenerAttacher listenerAttacher = create();
        int i4 = tick + 121;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return listenerAttacher;
    }

    public ListenerAttacherFactory(Provider<TextSource> textProvider) {
        this.textProvider = textProvider;
    }

    public ListenerAttacher create() {
        int i = 2 % 2;
        int i2 = tick + 37;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            newListenerAttacher(this.textProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return newListenerAttacher(this.textProvider.get());
    }

    public static ListenerAttacherFactory newFactory(Provider<TextSource> textProvider) {
        int i = 2 % 2;
        ListenerAttacherFactory listenerAttacherFactory = new ListenerAttacherFactory(textProvider);
        int i2 = tick + 19;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return listenerAttacherFactory;
    }

    /**
     * Static, so a caller that already holds a TextSource can build an attacher without a factory.
     */
    public static ListenerAttacher newListenerAttacher(TextSource textSource) {
        int i = 2 % 2;
        ListenerAttacher listenerAttacher = new ListenerAttacher(textSource);
        int i2 = sequence + 47;
        tick = i2 % 128;
        int i3 = i2 % 2;
        return listenerAttacher;
    }
}
