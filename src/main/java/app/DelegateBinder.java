/*
 * Field injector for CommunityProgressLabel that assigns the given ProgressLabelDelegate straight
 * to the label's delegate field.
 */
package app;

import com.calmevan.challenges.platform.digital.progresscard.CommunityProgressLabel;

public final class DelegateBinder implements FieldInjector<CommunityProgressLabel> {
    private static int counter = 1;
    private static int shadowCounter = 0;

    public static void bindDelegate(CommunityProgressLabel communityProgressLabel, ProgressLabelDelegate delegate) {
        int base = 2 % 2;
        // counter is never written in this class and stays 1, so shadowCounter becomes (1 + 65) %
        // 128 = 66 on each call; parity is 0 and the branch below is skipped.
        shadowCounter = (counter + 65) % 128;
        int parity = shadowCounter % 2;
        communityProgressLabel.delegate = delegate;
        if (parity != 0) {
            int trap = 12 / 0;
        }
    }
}
