/*
 * Resolves the concrete style and dimensions of a dropdown for a DropdownSize inside a Compose
 * composition. The function starts a composer call keyed by a fixed integer and reads the theme's
 * style set and dimension tokens. It packs these values into DropdownSizeValues and ends with
 * composer.ChannelKtcollect1 before returning. Optional trace calls run only when
 * UndispatchedMarker.ChannelKtcollect1 reports true.
 */
package o

import java.lang.reflect.InvocationTargetException
import androidx.compose.runtime.Composer

private var stateA = 0
private var stateB = 1

@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class,
)
internal fun DropdownSize.sizeValues(composer: Composer, changed: Int): DropdownSizeValues {
    val i = 2 % 2
    val i2 = stateB + 3
    stateA = i2 % 128
    val i3 = i2 % 2
    // The same key goes to the trace call below, which ties both calls to this function.
    composer.findIgnoreUnknownProperties(-1796650946)
    // The trace call receives the key, the changed flags and a source location string. The
    // matching getCertificatePinner call near the end is gated by the same check.
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.findIgnoreUnknownProperties(-1796650946, changed, -1, "com.example.locationprivacy.locationprompt.sizeValues (PrivacyLocationPromptDropdownSize.kt:21)")
    }
    // Default is the only accepted size, so adding a new DropdownSize value needs a branch here.
    if (this != DropdownSize.Default) {
        throw NoWhenBranchMatchedException()
    }
    val styleSet = DesignTheme.styles(composer, DesignTheme.DEFAULT_FLAGS)
    // The resolved style is fetched through the dispatcher, keyed by the set's identity hash.
    val style = (StyleSet.dispatch(
        arrayOf<Any?>(styleSet), 278082585, -278082585,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, styleSet) as Int,
    ) as StyleSet.Resolved).style
    // Height, both spacing slots and the icon size all come from the same theme dimensions. The
    // two spacing values are read separately but are always equal.
    val f = DesignTheme.dimensions(composer, DesignTheme.DEFAULT_FLAGS).height
    val spacing = DesignTheme.dimensions(composer, DesignTheme.DEFAULT_FLAGS).spacing
    val spacing2 = DesignTheme.dimensions(composer, DesignTheme.DEFAULT_FLAGS).spacing
    val iconSize = DesignTheme.dimensions(composer, DesignTheme.DEFAULT_FLAGS).iconSize
    // The arguments are positional and the last one is null, so their order must match the
    // DropdownSizeValues constructor.
    val dropdownSizeValues = DropdownSizeValues(style, f, spacing, spacing2, iconSize, null)
    if (UndispatchedMarker.ChannelKtcollect1()) {
        val i4 = stateA + 5
        stateB = i4 % 128
        val i5 = i4 % 2
        UndispatchedMarker.getCertificatePinner()
        val i6 = stateB + 67
        stateA = i6 % 128
        val i7 = i6 % 2
    }
    composer.ChannelKtcollect1()
    return dropdownSizeValues
}
