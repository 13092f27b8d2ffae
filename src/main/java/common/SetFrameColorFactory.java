/*
 * A provider factory that builds a FrameColor from a view model factory and a MessageHeaderText
 * taken from its two providers. get delegates to createColor, which pulls one value from each
 * provider per call and passes them to the static newColor helper. create is a static alternative
 * to the constructor. Each method other than the constructor updates the shared static seed and
 * counter, and every write keeps seed odd and counter even.
 */
package common;

import com.calmevan.membership.gating.manage.ManageMembershipSheetFragmentViewModel;

public final class SetFrameColorFactory implements ProviderFactory {
    // State for the branch checks that obscure the control flow
    private static int seed = 1;
    private static int counter = 0;
    private final javax.inject.Provider<ViewModelFactory<ManageMembershipSheetFragmentViewModel>> offsetProvider;
    private final javax.inject.Provider<MessageHeaderText> textProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Tracing one get from seed 1: counter becomes 72, createColor sets seed 43, newColor sets
        // counter 100 and createColor sets seed 5. i4 is then 86, which is even, so the division
        // is skipped and the color is returned.
        int i2 = seed + 71;
        counter = i2 % 128;
        int i3 = i2 % 2;
        FrameColor color = createColor();
        int i4 = seed + 81;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 62 / 0;
        }
        return color;
    }

    public SetFrameColorFactory(javax.inject.Provider<ViewModelFactory<ManageMembershipSheetFragmentViewModel>> offsetProvider, javax.inject.Provider<MessageHeaderText> textProvider) {
        this.offsetProvider = offsetProvider;
        this.textProvider = textProvider;
    }

    public FrameColor createColor() {
        int i = 2 % 2;
        int i2 = counter + 99;
        seed = i2 % 128;
        int i3 = i2 % 2;
        FrameColor newColor = newColor(this.offsetProvider.get(), this.textProvider.get());
        int i4 = counter + 33;
        seed = i4 % 128;
        int i5 = i4 % 2;
        return newColor;
    }

    public static SetFrameColorFactory create(javax.inject.Provider<ViewModelFactory<ManageMembershipSheetFragmentViewModel>> offsetProvider, javax.inject.Provider<MessageHeaderText> textProvider) {
        int i = 2 % 2;
        SetFrameColorFactory factory = new SetFrameColorFactory(offsetProvider, textProvider);
        // An odd seed makes i2 even, so the early return is taken.
        int i2 = seed + 93;
        counter = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return factory;
        }
        int i3 = 51 / 0;
        return factory;
    }

    public static FrameColor newColor(ViewModelFactory<ManageMembershipSheetFragmentViewModel> offset, MessageHeaderText text) {
        int i = 2 % 2;
        FrameColor color = new FrameColor(offset, text);
        int i2 = seed + 57;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return color;
    }
}
