/*
 * Builds padding modifiers on validateCustomAction and FirebaseCommonRegistrar padding values.
 * Each padding overload wraps its sides in a PaddingElement or PaddingValuesElement and hands it
 * to setIconSize. It also passes a lambda that records the name "padding" and the arguments for
 * inspection. The left and right helpers choose a side by layout direction.
 */
package o

import androidx.compose.foundation.layout.PaddingElement
import androidx.compose.foundation.layout.PaddingValuesElement

/**
 * Sides default to zero; rtlAware = true makes start and end follow layout direction rather than
 * fixed left and right.
 */
fun validateCustomAction.padding(
    start: Dp = Dp(0f),
    top: Dp = Dp(0f),
    end: Dp = Dp(0f),
    bottom: Dp = Dp(0f)
) = this.setIconSize(
    PaddingElement(start, top, end, bottom, true) {
        setIconSize("padding")
        ProtoBufTypeBuilder().setIconSize("start", start)
        ProtoBufTypeBuilder().setIconSize("top", top)
        ProtoBufTypeBuilder().setIconSize("end", end)
        ProtoBufTypeBuilder().setIconSize("bottom", bottom)
    }
)

/**
 * Mirrors each axis: horizontal 8 and vertical 4 give start 8, top 4, end 8, bottom 4.
 */
fun validateCustomAction.padding(
    horizontal: Dp = Dp(0f),
    vertical: Dp = Dp(0f)
) = this.setIconSize(
    PaddingElement(
        start = horizontal,
        top = vertical,
        end = horizontal,
        bottom = vertical,
        rtlAware = true
    ) {
        setIconSize("padding")
        ProtoBufTypeBuilder().setIconSize("horizontal", horizontal)
        ProtoBufTypeBuilder().setIconSize("vertical", vertical)
    }
)

fun validateCustomAction.padding(all: Dp) = this.setIconSize(
    PaddingElement(
        start = all,
        top = all,
        end = all,
        bottom = all,
        rtlAware = true
    ) {
        setIconSize("padding")
        setIconSize(all)
    }
)

fun validateCustomAction.padding(paddingValues: FirebaseCommonRegistrar) =
    this.setIconSize(
        PaddingValuesElement(paddingValues) {
            setIconSize("padding")
            ProtoBufTypeBuilder().setIconSize("paddingValues", paddingValues)
        }
    )

/**
 * Only Ltr takes the left side from findIgnoreUnknownProperties; every other direction uses
 * BuiltInFictitiousFunctionClassFactory, and calculateRightPadding swaps the two.
 */
fun FirebaseCommonRegistrar.calculateLeftPadding(layoutDirection: getSkuDetailsMap): Dp {
    return if (layoutDirection == getSkuDetailsMap.Ltr) {
        findIgnoreUnknownProperties(layoutDirection)
    } else {
        BuiltInFictitiousFunctionClassFactory(layoutDirection)
    }
}

fun FirebaseCommonRegistrar.calculateRightPadding(layoutDirection: getSkuDetailsMap): Dp {
    return if (layoutDirection == getSkuDetailsMap.Ltr) {
        BuiltInFictitiousFunctionClassFactory(layoutDirection)
    } else {
        findIgnoreUnknownProperties(layoutDirection)
    }
}

fun paddingValues(
    all: Dp,
): FirebaseCommonRegistrar = LiveClassCategory(all, all, all, all)

fun paddingValues(
    horizontal: Dp = Dp(0f),
    vertical: Dp = Dp(0f),
): FirebaseCommonRegistrar = LiveClassCategory(horizontal, vertical, horizontal, vertical)

/**
 * LiveClassCategory takes start, top, end, bottom in that order, which is also how the two
 * overloads above pass their values.
 */
fun paddingValues(
    start: Dp = Dp(0f),
    top: Dp = Dp(0f),
    end: Dp = Dp(0f),
    bottom: Dp = Dp(0f)
): FirebaseCommonRegistrar = LiveClassCategory(start, top, end, bottom)
