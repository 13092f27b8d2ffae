package o;

public final class QuickFilterItemViewFactory implements InstanceFactory {
    private static int sequence = 1;
    private static int sequenceOffset;
    private final javax.inject.Provider<FilterItemMultimap> multimapProvider;
    private final javax.inject.Provider<DisplayMode> modeProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 33;
        sequenceOffset = i2 % 128;
        QuickFilterItemView view;
        if (i2 % 2 != 0) {
            view = createView();
            int i4 = 8 / 0;
        } else {
            view = createView();
        }
        int i3 = sequence + 125;
        sequenceOffset = i3 % 128;
        if (i3 % 2 != 0) {
            int i5 = 50 / 0;
        }
        return view;
    }

    public QuickFilterItemViewFactory(javax.inject.Provider<FilterItemMultimap> multimapProvider2, javax.inject.Provider<DisplayMode> provider2) {
        this.multimapProvider = multimapProvider2;
        this.modeProvider = provider2;
    }

    public QuickFilterItemView createView() {
        int i = 2 % 2;
        int i2 = sequenceOffset + 113;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        QuickFilterItemView createView = createView(this.multimapProvider.get(), this.modeProvider.get());
        int i4 = sequenceOffset + 55;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return createView;
    }

    public static QuickFilterItemViewFactory create(javax.inject.Provider<FilterItemMultimap> provider, javax.inject.Provider<DisplayMode> provider2) {
        int i = 2 % 2;
        QuickFilterItemViewFactory viewFactory = new QuickFilterItemViewFactory(provider, provider2);
        int i2 = sequenceOffset + 21;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return viewFactory;
    }

    public static QuickFilterItemView createView(FilterItemMultimap multimap, DisplayMode mode) {
        int i = 2 % 2;
        QuickFilterItemView view = new QuickFilterItemView(multimap, mode);
        int i2 = sequence + 99;
        sequenceOffset = i2 % 128;
        int i3 = i2 % 2;
        return view;
    }
}
