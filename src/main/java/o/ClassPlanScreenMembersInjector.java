/*
 * Sets a ClassPlanScreen's delegate to the given AssetFetchProducer and steps two static counters
 * mod 128; the first call moves counterB to 84 (1 + 83) and counterA to 23 (84 + 67 = 151, minus
 * 128).
 */
package o;

import com.calmevan.classdetails.digital.tv.ClassPlanScreen;

public final class ClassPlanScreenMembersInjector implements MembersInjector<ClassPlanScreen> {
    private static int counterA = 1;
    private static int counterB = 0;

    public static void injectDelegate(ClassPlanScreen instance, AssetFetchProducer delegate) {
        int counter = counterA + 83;
        counterB = counter % 128;
        int i = counter % 2;
        instance.delegate = delegate;
        counter = counterB + 67;
        counterA = counter % 128;
        int i2 = counter % 2;
    }
}
