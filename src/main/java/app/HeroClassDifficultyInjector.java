/*
 * Writes a DifficultyDelegate straight into the delegate field of an existing HeroClassDifficulty
 * through a static helper, so the target must already be constructed.
 */
package app;

public final class HeroClassDifficultyInjector implements FieldInjector<com.calmevan.classthumbnail.digital.hero.HeroClassDifficulty> {
    private static int counterA;
    private static int counterB = 1;

    public static void setDelegate(com.calmevan.classthumbnail.digital.hero.HeroClassDifficulty heroClassDifficulty, DifficultyDelegate delegate) {
        int i = 2 % 2;
        int i2 = counterA + 85;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        // A plain field write with no null check. A null target throws NullPointerException here,
        // while a null delegate is stored as given.
        heroClassDifficulty.delegate = delegate;
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i4 = counterA + 73;
        counterB = i4 % 128;
        int i5 = i4 % 2;
    }
}
