/*
 * Static helper that stores a DateDeserializers1 as a ProgramOnboardingCard's delegate field,
 * updating a static counter before and after the write.
 */
package o;

import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingCard;

public final class ProgramOnboardingCardDelegateSetter implements isVirtual<ProgramOnboardingCard> {
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    public static void setDelegate(ProgramOnboardingCard programOnboardingCard, DateDeserializers1 dateDeserializers1) {
        int i = 2 % 2;
        // secondaryCounter is never written here and stays 0, so primaryCounter becomes 63 and
        // then 123, both below 128.
        int i2 = secondaryCounter + 63;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        programOnboardingCard.delegate = dateDeserializers1;
        int i4 = secondaryCounter + 123;
        primaryCounter = i4 % 128;
        int i5 = i4 % 2;
    }
}
