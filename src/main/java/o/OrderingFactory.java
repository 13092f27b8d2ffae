/*
 * Builds a ColorModel from a ComparisonView, a ControlFrame and a PackedList. get delegates to
 * create, which fetches one value from each of the three providers in that order and passes them
 * to the static create. of wraps the providers in a new factory. Each method except the
 * constructor also updates the shared counters seed and step, keeping them between 0 and 127.
 */
package o;

public final class OrderingFactory implements dagger.internal.Factory {
    // Counters that drive the branch checks below.
    private static int seed = 1;
    private static int step = 0;
    private final javax.inject.Provider<ControlFrame> frameProvider;
    private final javax.inject.Provider<PackedList> listProvider;
    private final javax.inject.Provider<ComparisonView> viewProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = step + 81;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            create();
            throw null;
        }
        return create();
    }

    /**
     * The parameters are ordered view, frame, list, matching the argument order of ColorModel and
     * of the static create.
     */
    public OrderingFactory(javax.inject.Provider<ComparisonView> provider, javax.inject.Provider<ControlFrame> provider2, javax.inject.Provider<PackedList> provider3) {
        this.viewProvider = provider;
        this.frameProvider = provider2;
        this.listProvider = provider3;
    }

    public ColorModel create() {
        int i = 2 % 2;
        // With seed 1 the sum is 116, so step becomes 116; the even value leads to the path below,
        // then 116 + 1 sets seed to 117, and the odd result returns the model.
        int i2 = seed + 115;
        step = i2 % 128;
        if (i2 % 2 != 0) {
            create(this.viewProvider.get(), this.frameProvider.get(), this.listProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        ColorModel create = create(this.viewProvider.get(), this.frameProvider.get(), this.listProvider.get());
        int i3 = step + 1;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return create;
    }

    public static OrderingFactory of(javax.inject.Provider<ComparisonView> provider, javax.inject.Provider<ControlFrame> provider2, javax.inject.Provider<PackedList> provider3) {
        int i = 2 % 2;
        OrderingFactory orderingFactory = new OrderingFactory(provider, provider2, provider3);
        int i2 = step + 17;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return orderingFactory;
    }

    public static ColorModel create(ComparisonView view, ControlFrame frame, PackedList list) {
        int i = 2 % 2;
        ColorModel model = new ColorModel(view, frame, list);
        // Only step is written here; with seed 1 it becomes 6.
        step = (seed + 5) % 128;
        return model;
    }
}
