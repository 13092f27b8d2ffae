/*
 * Converts EdgeInsets into inset value objects and provides composable getters for the IME insets,
 * the safe-content insets and IME visibility. Each getter opens a composer group, records source
 * info, wraps the lookup in a trace section only while tracing is active, reads the current
 * InsetsHolder, and closes the group before returning. The startGroup and endGroup calls must stay
 * paired on every path, including any early return.
 */
package o;

public final class WindowInsetsHelper {
    public static final InsetValues toInsetValues(EdgeInsets insets) {
        // The values are passed in left, top, right, bottom order, and InsetValues' constructor
        // must take them in that order.
        return new InsetValues(insets.left, insets.top, insets.right, insets.bottom);
    }

    public static final NamedInsets toNamedInsets(EdgeInsets insets, String logTag) {
        return new NamedInsets(toInsetValues(insets), logTag);
    }

    /**
     * The i argument is passed only to beginTrace.
     */
    public static final InsetsSource getIme(InsetsSource.Companion companion, ComposerHandle composer, int i) {
        composer.startGroup(-1466917860);
        ComposeTracing.recordSourceInfo(composer, "C165@5937L9:WindowInsets.android.kt#2w3rfo");
        if (ComposeTracing.isTracing()) {
            ComposeTracing.beginTrace(-1466917860, i, -1, "androidx.compose.foundation.layout.<get-ime> (WindowInsets.android.kt:165)");
        }
        // The IME insets arrive as SystemInsets and are cast to InsetsSource on return.
        SystemInsets ime = InsetsHolder.Companion.current(composer, 8).getIme();
        if (ComposeTracing.isTracing()) {
            ComposeTracing.endTrace();
        }
        composer.endGroup();
        return (InsetsSource) ime;
    }

    public static final InsetsSource getSafeContent(InsetsSource.Companion companion, ComposerHandle composer, int i) {
        composer.startGroup(-2026663876);
        ComposeTracing.recordSourceInfo(composer, "C254@8858L9:WindowInsets.android.kt#2w3rfo");
        if (ComposeTracing.isTracing()) {
            ComposeTracing.beginTrace(-2026663876, i, -1, "androidx.compose.foundation.layout.<get-safeContent> (WindowInsets.android.kt:254)");
        }
        InsetsSource windowInsets = InsetsHolder.Companion.current(composer, 8).getSafeContent();
        if (ComposeTracing.isTracing()) {
            ComposeTracing.endTrace();
        }
        composer.endGroup();
        return windowInsets;
    }

    public static final boolean isImeVisible(InsetsSource.Companion companion, ComposerHandle composer, int i) {
        composer.startGroup(-1873571424);
        ComposeTracing.recordSourceInfo(composer, "C342@11942L9:WindowInsets.android.kt#2w3rfo");
        if (ComposeTracing.isTracing()) {
            ComposeTracing.beginTrace(-1873571424, i, -1, "androidx.compose.foundation.layout.<get-isImeVisible> (WindowInsets.android.kt:342)");
        }
        // Visibility is read from the IME insets of the current InsetsHolder, looked up the same
        // way as in the other two getters.
        boolean imeVisible = InsetsHolder.Companion.current(composer, 8).getIme().isVisible();
        if (ComposeTracing.isTracing()) {
            ComposeTracing.endTrace();
        }
        composer.endGroup();
        return imeVisible;
    }
}
