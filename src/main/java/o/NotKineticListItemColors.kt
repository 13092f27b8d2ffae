/*
 * Builds two five-slot list item color sets, one for content and one for background, from the
 * current theme during composition. Each function first passes its own key to the composer and
 * calls ChannelKtcollect1 last. Between those calls it brackets the theme reads with traceStart
 * and traceEnd, but only while tracing is on.
 */
package o

import androidx.compose.runtime.Composer

/**
 * changed is used only by the trace call. Every call reads the theme again, so the result follows
 * the current Theme.colors.
 */
fun contentColors(composer: Composer, changed: Int): ListItemColors {
    composer.findIgnoreUnknownProperties(2099674686)
    if (Tracing.isTracing()) {
        Tracing.traceStart(
            2099674686, changed, -1,
            "com.example.dev.menu.kinetic.notkinetic.listitem.contentColors (NotKineticListItemColors.kt:7)"
        )
    }
    // The quaternary slot is not read through a plain accessor. It is dispatched on the content
    // object together with that object's identity hash, and the result is cast to Long. The other
    // four slots come straight from accessors.
    val colors = ListItemColors(
        primary = Theme.colors(composer, Theme.stability).content().primary(),
        secondary = Theme.colors(composer, Theme.stability).content().secondary(),
        tertiary = Theme.colors(composer, Theme.stability).content().tertiary(),
        // Resolved through a static dispatch keyed by the group's identity hash code
        quaternary = Theme.colors(composer, Theme.stability).content().let { content ->
            ThemePalette.ContentColors.dispatch(
                arrayOf<Any>(content), 35589192, -35589192,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, content) as Int
            ) as Long
        },
        quinary = Theme.colors(composer, Theme.stability).content().quaternary(),
    )
    if (Tracing.isTracing()) {
        Tracing.traceEnd()
    }
    composer.ChannelKtcollect1()
    return colors
}

fun backgroundColors(composer: Composer, changed: Int): ListItemColors {
    composer.findIgnoreUnknownProperties(1100646095)
    if (Tracing.isTracing()) {
        Tracing.traceStart(
            1100646095, changed, -1,
            "com.example.dev.menu.kinetic.notkinetic.listitem.backgroundColors (NotKineticListItemColors.kt:16)"
        )
    }
    // Unlike contentColors, each slot here comes straight from the matching background accessor.
    val colors = ListItemColors(
        primary = Theme.colors(composer, Theme.stability).background().primaryBackground(),
        secondary = Theme.colors(composer, Theme.stability).background().secondaryBackground(),
        tertiary = Theme.colors(composer, Theme.stability).background().tertiaryBackground(),
        quaternary = Theme.colors(composer, Theme.stability).background().quaternaryBackground(),
        quinary = Theme.colors(composer, Theme.stability).background().quinaryBackground(),
    )
    if (Tracing.isTracing()) {
        Tracing.traceEnd()
    }
    composer.ChannelKtcollect1()
    return colors
}
