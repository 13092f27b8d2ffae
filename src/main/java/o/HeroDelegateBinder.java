/*
 * Writes a HeroDelegate into a Hero's delegate field; guardIndex plus 71, reduced mod 128, goes
 * into guardCounter and its parity decides whether the call throws after the assignment.
 */
package o;

public final class HeroDelegateBinder implements FieldInjector<com.calmevan.classthumbnail.digital.hero.Hero> {
    // Counters that only feed the guard branch below
    private static int guardIndex;
    private static int guardCounter = 1;

    public static void injectDelegate(com.calmevan.classthumbnail.digital.hero.Hero hero, HeroDelegate heroDelegate) {
        int i = 2 % 2;
        // With guardIndex at its initial 0 the sum is 71, which is odd, so the call returns
        // normally.
        int i2 = guardIndex + 71;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        hero.delegate = heroDelegate;
        if (i3 == 0) {
            int i4 = 52 / 0;
        }
    }
}
