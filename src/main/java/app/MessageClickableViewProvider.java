/*
 * Produces a MessageClickableView around the Wrapper<InputState> obtained from an injected
 * provider. get calls createView, which fetches the wrapper and passes it to the static of. create
 * builds an instance of this class itself. Each method steps the two static counters by a fixed
 * amount modulo 128.
 */
package app;

public final class MessageClickableViewProvider implements ValueFactory {
    // Call counters mixed into the branch checks of every method
    private static int sIndex = 0;
    private static int sOffsetIndex = 1;
    private final javax.inject.Provider<Wrapper<InputState>> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sOffsetIndex + 59;
        // From the initial sOffsetIndex of 1, get sets sIndex to 60; createView then stores (60 +
        // 49) % 128 = 109 in sOffsetIndex.
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        MessageClickableView view = createView();
        if (i2 != 0) {
            int i3 = 29 / 0;
        }
        return view;
    }

    public MessageClickableViewProvider(javax.inject.Provider<Wrapper<InputState>> provider) {
        this.provider = provider;
    }

    public MessageClickableView createView() {
        int i = 2 % 2;
        int i1 = sIndex + 49;
        sOffsetIndex = i1 % 128;
        int i2 = i1 % 2;
        // A wrapper is requested from the provider on every call, not once at construction.
        MessageClickableView view = of(this.provider.get());
        int i3 = sOffsetIndex + 73;
        sIndex = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }

    public static MessageClickableViewProvider create(javax.inject.Provider<Wrapper<InputState>> provider) {
        int i = 2 % 2;
        MessageClickableViewProvider messageClickableViewProvider = new MessageClickableViewProvider(provider);
        int i1 = sIndex + 77;
        sOffsetIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 93 / 0;
        }
        return messageClickableViewProvider;
    }

    /**
     * Static, so a view can be built from a wrapper without going through the provider.
     */
    public static MessageClickableView of(Wrapper<InputState> wrapper) {
        int i = 2 % 2;
        MessageClickableView view = new MessageClickableView(wrapper);
        int i1 = sOffsetIndex + 27;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        return view;
    }
}
