/*
 * Holds integer resource identifiers for two italic font variants.
 */
package o;

public final class FontIds {

    public static final class font {
        public static int notkinetic_inter_medium_italic = 2131296271;
        public static int notkinetic_inter_regular_italic = 2131296272;
    }
}
