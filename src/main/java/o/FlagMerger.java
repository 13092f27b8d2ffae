/*
 * Packs two boolean checks into a two-bit int. flagsFor tests the weight against the DEFAULT
 * threshold and tlsFlags against the reference style, and mergeFlags sets 1 for the first and 2
 * for the second, so both true gives 3.
 */
package o;

public final class FlagMerger {
    public static final FontWeight resolveProperties(FontWeight.Properties properties) {
        return properties.getThreshold();
    }

    public static final int flagsFor(FontWeight weight, int tlsFlags) {
        return FlagMerger.mergeFlags(
                weight.compareTo(FlagMerger.resolveProperties(FontWeight.DEFAULT)) >= 0,
                FontStyle.isSame(tlsFlags, FontStyle.DEFAULTS.getReferenceStyle())
        );
    }

    public static final int mergeFlags(boolean semantics, boolean otherSemantics) {
        if (otherSemantics && semantics) {
            return 3;
        }
        if (semantics) {
            return 1;
        }
        return otherSemantics ? 2 : 0;
    }
}
