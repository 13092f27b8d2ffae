/*
 * A Dagger factory that produces isAppUpgrade objects from a single injected setMessageHeaderText
 * provider. get() calls the instance create(), which reads the provider once and passes the value
 * to the static create that invokes the constructor. The sequence and nextSequence counters are
 * static, so all instances share them, and each method steps them within 0..127.
 */
package o;

import dagger.internal.Factory;

public final class preRender implements Factory {
    private final javax.inject.Provider<setMessageHeaderText> textProvider;
    private static int sequence = 1;
    private static int nextSequence = 0;

    @Override
    public Object get() {
        int j = 2 % 2;
        // For example, a nextSequence of 0 gives (0 + 51) % 128 = 51 in sequence. Only the later
        // value i3 decides the branch below.
        int i = (nextSequence + 51) % 128;
        sequence = i;
        int i2 = i % 2;
        isAppUpgrade instance = create();
        int i3 = (nextSequence + 33) % 128;
        sequence = i3;
        // Even counter values deliberately end in a NullPointerException
        if (i3 % 2 == 0) {
            throw null;
        }
        return instance;
    }

    public preRender(javax.inject.Provider<setMessageHeaderText> Text) {
        this.textProvider = Text;
    }

    public isAppUpgrade create() {
        int j = 2 % 2;
        int i = (nextSequence + 17) % 128;
        sequence = i;
        int i2 = i % 2;
        // The provider is queried on every call, so each result wraps whatever value the provider
        // returns at that moment.
        isAppUpgrade instance = create(this.textProvider.get());
        int i3 = (sequence + 115) % 128;
        nextSequence = i3;
        if (i3 % 2 != 0) {
            int i4 = 54 / 0;
        }
        return instance;
    }

    /**
     * This static factory method only wraps the provider; nothing is read from it until get() or
     * create() runs.
     */
    public static preRender create(javax.inject.Provider<setMessageHeaderText> Text) {
        int j = 2 % 2;
        preRender prerender = new preRender(Text);
        int i = (nextSequence + 67) % 128;
        sequence = i;
        int i2 = i % 2;
        return prerender;
    }

    public static isAppUpgrade create(setMessageHeaderText Text) {
        int j = 2 % 2;
        isAppUpgrade instance = new isAppUpgrade(Text);
        int i = (nextSequence + 113) % 128;
        sequence = i;
        int i2 = i % 2;
        return instance;
    }
}
