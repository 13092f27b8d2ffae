/*
 * Loading the class reads HintConfig.DEFAULT so HintConfig is initialized first; resolve always
 * returns HintConfig.Result.DEFAULT, and reset and apply do nothing.
 */
package o;

public final class AutofillHintsUtil {
    static {
        // Forces HintConfig to be initialized.
        HintConfig config = HintConfig.DEFAULT;
    }

    public static HintConfig.Result resolve(HintConfig config, BottomNavigationMenuView.Item item, InputSource source) {
        return HintConfig.Result.DEFAULT;
    }

    public static void reset(HintConfig config) {
    }

    public static void apply(HintConfig config) {
    }
}
