/*
 * Sets a ClassInformationScreen's delegate to the given DecodeProducer and steps two static
 * counters mod 128; the first call, from counterA 1, leaves counterB at 2 and counterA at 97.
 */
package o;

import com.calmevan.classdetails.digital.tv.ClassInformationScreen;

public final class ClassInformationScreenMembersInjector implements MembersInjector<ClassInformationScreen> {
    private static int counterA = 1;
    private static int counterB = 0;

    public static void injectDelegate(ClassInformationScreen instance, DecodeProducer delegate) {
        int counter = counterA + 1;
        counterB = counter % 128;
        int i = counter % 2;
        try {
            instance.delegate = delegate;
        } catch (Exception e) {
            throw e;
        }
        counter = counterB + 95;
        counterA = counter % 128;
        int i2 = counter % 2;
    }
}
