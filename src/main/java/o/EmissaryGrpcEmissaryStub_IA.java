/*
 * Injector for SampleClassCardView whose static injectDelegate stores the given delegate straight
 * into the view's delegate field, overwriting any earlier value, and also advances the static
 * branchState counter.
 */
package o;

import com.calmevan.featured.digital.sampleclasses.SampleClassCardView;

public final class EmissaryGrpcEmissaryStub_IA implements Injector<SampleClassCardView> {
    private static int branchSeed;
    private static int branchState = 1;

    public static void injectDelegate(SampleClassCardView sampleClassCardView, SampleClassCardDelegate delegate) {
        int i = 2 % 2;
        int i2 = branchSeed + 105;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        sampleClassCardView.delegate = delegate;
        if (i3 == 0) {
            throw null;
        }
    }
}
