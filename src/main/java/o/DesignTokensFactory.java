package o;

import kotlin.collections.ArraysKt;

/**
 * Creates a {@link DesignTokens} from given entries.
 */
public final class DesignTokensFactory {

    /**
     * Static factory method for creating a {@link DesignTokens}.
     *
     * @param entries The entries for use in the {@link DesignTokens}.
     * @return A {@link DesignTokens} instance.
     */
    public static final DesignTokens create(FontEntry... entries) {
        // The list views the array, so later writes to entries show through. The cast requires
        // DesignTokenList to be a DesignTokens.
        DesignTokens tokens = (DesignTokens) new DesignTokenList(ArraysKt.asList(entries));
        return tokens;
    }
}
