/*
 * Injects a delegate into a ProgramAchievementTiers instance by assigning its delegate field
 * directly, with no checks on either argument.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.epoxy.achievementtiers.ProgramAchievementTiers;

public final class AchievementTiersDelegateSetter implements FieldInjector<ProgramAchievementTiers> {
    private static int counterA;
    private static int counterB = 1;

    public static void setDelegate(ProgramAchievementTiers programAchievementTiers, AchievementTiersDelegate delegate) {
        int i = 2 % 2;
        int i2 = counterA + 33;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        // A null target fails here with NullPointerException, while a null delegate is stored
        // unchanged.
        programAchievementTiers.delegate = delegate;
        int i4 = counterB + 119;
        counterA = i4 % 128;
        int i5 = i4 % 2;
    }
}
