/*
 * Sets a HeroPanel's delegate to the given EncodedProbeProducer and updates two static counters
 * mod 128; from counterA 1, the first call gives counterB 110 (1 + 109) and counterA 95 (110 + 113
 * = 223, minus 128).
 */
package o;

import com.calmevan.classdetails.digital.tv.HeroPanel;

public final class HeroPanelMembersInjector implements MembersInjector<HeroPanel> {
    private static int counterB = 0;
    private static int counterA = 1;

    public static void injectDelegate(HeroPanel instance, EncodedProbeProducer delegate) {
        int counter = counterA + 109;
        counterB = counter % 128;
        int i = counter % 2;
        instance.delegate = delegate;
        counter = counterB + 113;
        counterA = counter % 128;
        if (counter % 2 == 0) {
            try {
                int i2 = 74 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
