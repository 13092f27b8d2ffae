package o;

import javax.inject.Provider;

/**
 * Provider of a TouchscreenFocus built from a MessageHeaderText fetched on each call.
 */
public final class TouchscreenFocusProvider implements ObjectProvider {
    private final Provider<MessageHeaderText> textProvider;
    // Obfuscation counters; their parity picks the branches below.
    private static int flowState = 0;
    private static int flowIndex = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Counters start at flowState 0 and flowIndex 1. This stores 0 + 95 = 95 into flowIndex,
        // and % 128 keeps it within 0..127.
        int i2 = flowState + 95;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            createFocus();
            throw null;
        }
        TouchscreenFocus createFocus = createFocus();
        int i4 = flowState + 49;
        flowIndex = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 53 / 0;
        }
        return createFocus;
    }

    public TouchscreenFocusProvider(Provider<MessageHeaderText> provider) {
        this.textProvider = provider;
    }

    public TouchscreenFocus createFocus() {
        int i = 2 % 2;
        // textProvider.get() is called exactly once, whichever branch runs.
        int i2 = flowState + 83;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            newFocus(this.textProvider.get());
            throw null;
        }
        TouchscreenFocus newFocus = newFocus(this.textProvider.get());
        int i3 = flowIndex + 21;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return newFocus;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static TouchscreenFocusProvider create(Provider<MessageHeaderText> provider) {
        int i = 2 % 2;
        TouchscreenFocusProvider touchscreenFocusProvider = new TouchscreenFocusProvider(provider);
        int i2 = flowIndex + 31;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            return touchscreenFocusProvider;
        }
        throw null;
    }

    /**
     * Static so a focus can be built from a MessageHeaderText already in hand.
     */
    public static TouchscreenFocus newFocus(MessageHeaderText messageHeaderText) {
        int i = 2 % 2;
        TouchscreenFocus touchscreenFocus = new TouchscreenFocus(messageHeaderText);
        int i2 = flowState + 103;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return touchscreenFocus;
    }
}
