/*
 * Dagger factory producing hasTextAsCharacters objects. get calls provide, which passes the stored
 * provider to the static newTextView, and newTextView constructs a new hasTextAsCharacters around
 * it. The static of wraps a provider in a new factory. Each method except the constructor also
 * steps the shared static counters modulo 128.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TextViewProvider implements Factory {
    // Counters feeding the parity checks below.
    private static int sIndex = 1;
    private static int sNext = 0;
    private final Provider<removeSoftRefsClearedByGc> provider;

    public TextViewProvider(Provider<removeSoftRefsClearedByGc> provider) {
        this.provider = provider;
    }

    public hasTextAsCharacters provide() {
        try {
            int i = sIndex + 75;
            sNext = i % 128;
            // The provider object itself is passed on, not a value taken from it, and each call
            // builds a new instance.
            hasTextAsCharacters newTextView = newTextView(this.provider);
            if (i % 2 != 0) {
                try {
                    int i2 = 25 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return newTextView;
        } catch (Exception e) {
            throw e;
        }
    }

    public static TextViewProvider of(Provider<removeSoftRefsClearedByGc> provider) {
        try {
            TextViewProvider textViewProvider = new TextViewProvider(provider);
            // With sNext at its initial 0, i is 61, which is odd, so the factory is returned
            // directly.
            int i = sNext + 61;
            sIndex = i % 128;
            if (i % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return textViewProvider;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Factory entry point; it returns provide's result typed as Object.
     */
    @Override
    public Object get() {
        try {
            int i = sNext + 51;
            sIndex = i % 128;
            int i2 = i % 2;
            hasTextAsCharacters provide = provide();
            int i3 = sIndex + 71;
            sNext = i3 % 128;
            int i4 = i3 % 2;
            if (i4 == 0) {
                return provide;
            }
            Object obj = null;
            obj.hashCode();
            return provide;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static hasTextAsCharacters newTextView(Provider<removeSoftRefsClearedByGc> provider) {
        try {
            hasTextAsCharacters hastextascharacters = new hasTextAsCharacters(provider);
            // With sIndex at its initial 1, i is 98 and sNext becomes 98, and the even result
            // returns the new object directly.
            int i = sIndex + 97;
            sNext = i % 128;
            if (!(i % 2 != 0)) {
                return hastextascharacters;
            }
            Object obj = null;
            obj.hashCode();
            return hastextascharacters;
        } catch (Exception e) {
            throw e;
        }
    }
}
