/*
 * Member injector that assigns a SimplifiedTierSelectionCardView as the delegate of a
 * FitnessDisciplineQuickSelectMoreItemView.
 */
package o;

import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectMoreItemView;

public final class LoggerDefaultImpls implements MemberInjector<FitnessDisciplineQuickSelectMoreItemView> {
    // Counters driving the obfuscated control-flow checks.
    private static int flowState = 0;
    private static int flowSeed = 1;

    public static void injectDelegate(FitnessDisciplineQuickSelectMoreItemView fitnessDisciplineQuickSelectMoreItemView, SimplifiedTierSelectionCardView simplifiedTierSelectionCardView) {
        // flowSeed is never written here, so it stays 1: i = 100 and i2 = 0, so the block below is
        // skipped and the method only sets the field.
        int i = (flowSeed + 99) % 128;
        flowState = i;
        int i2 = i % 2;
        fitnessDisciplineQuickSelectMoreItemView.delegate = simplifiedTierSelectionCardView;
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
