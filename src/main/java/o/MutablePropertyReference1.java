/*
 * Injects a loadShader into a ProgramHero by assigning its public delegate field, as the isVirtual
 * contract for ProgramHero requires. The two static ints are counters rewritten modulo 128 before
 * and after the assignment.
 */
package o;

import com.calmevan.trainingprograms.digital.unjoined.epoxy.hero.ProgramHero;

public final class MutablePropertyReference1 implements isVirtual<ProgramHero> {
    private static int ProtoBufTypeBuilder = 1;
    private static int findIgnoreUnknownProperties;

    public static void accessgetALLcp(ProgramHero programHero, loadShader delegate) {
        int i = 2 % 2;
        int i2 = findIgnoreUnknownProperties + 7;
        ProtoBufTypeBuilder = i2 % 128;
        int i3 = i2 % 2;
        programHero.delegate = delegate;
        int i4 = findIgnoreUnknownProperties + 51;
        ProtoBufTypeBuilder = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }
}
