/*
 * Dagger factory that builds BaseTransientBottomBarSnackbarBaseLayout objects by passing an
 * isWritable from the stored provider to the layout's constructor. The instance method
 * createLayout() fetches the argument and delegates to the static overload, and get() returns that
 * result. The static counters are shared across all instances.
 */
package o;

public final class SnackbarLayoutFactory implements dagger.internal.Factory {
    // Counters driving the obfuscated control flow.
    private static int sequenceIndex;
    private static int sequenceValue = 1;
    /**
     * It is read on every createLayout() call, and the constructor stores it without a null check,
     * so a null provider fails only when a layout is requested.
     */
    private final javax.inject.Provider<isWritable> writableProvider;

    public SnackbarLayoutFactory(javax.inject.Provider<isWritable> provider) {
        this.writableProvider = provider;
    }

    public BaseTransientBottomBarSnackbarBaseLayout createLayout() {
        int i = 2 % 2;
        int i2 = sequenceValue + 91;
        sequenceIndex = i2 % 128;
        BaseTransientBottomBarSnackbarBaseLayout createLayout;
        if (i2 % 2 != 0) {
            createLayout = createLayout(this.writableProvider.get());
            int i3 = 18 / 0;
        } else {
            createLayout = createLayout(this.writableProvider.get());
        }
        int i4 = sequenceValue + 17;
        sequenceIndex = i4 % 128;
        int i5 = i4 % 2;
        return createLayout;
    }

    public static SnackbarLayoutFactory create(javax.inject.Provider<isWritable> provider) {
        int i = 2 % 2;
        SnackbarLayoutFactory snackbarLayoutFactory = new SnackbarLayoutFactory(provider);
        int i2 = sequenceValue + 11;
        // Starting from class load, sequenceValue is 1, so 1 + 11 = 12 becomes sequenceIndex, and
        // the modulo 128 keeps it below 128.
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        return snackbarLayoutFactory;
    }

    public static BaseTransientBottomBarSnackbarBaseLayout createLayout(isWritable iswritable) {
        int i = 2 % 2;
        // A new layout is constructed on each call, and no instance is cached.
        BaseTransientBottomBarSnackbarBaseLayout layout = new BaseTransientBottomBarSnackbarBaseLayout(iswritable);
        int i2 = sequenceValue + 93;
        sequenceIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 0 / 0;
        }
        return layout;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i2 = sequenceIndex + 1;
        sequenceValue = i2 % 128;
        int i3 = i2 % 2;
        BaseTransientBottomBarSnackbarBaseLayout createLayout = createLayout();
        if (i3 == 0) {
            int i4 = 16 / 0;
        }
        return createLayout;
    }
}
