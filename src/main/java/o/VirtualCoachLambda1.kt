/*
 * Renders the title of the virtual coach experiments list as a composable body. When the composer
 * allows, it skips the group. Otherwise it draws a fixed heading in the theme's primary text
 * colour and headline style, padded by the theme's medium spacing, with optional composition
 * tracing around it.
 */
package o

import kotlin.jvm.internal.Lambda

internal object VirtualCoachLambda1 : Lambda<Unit>(3), (ContentScope, ComposerHandle, Int) -> Unit {
    override fun invoke(p1: ContentScope, p2: ComposerHandle, p3: Int) {
        content(p1, p2, p3)
    }

    fun content(scope: ContentScope, composer: ComposerHandle, i: Int) {
        // Nothing changed: let the composer skip this group
        if ((i and 0x51) == 16 && composer.isSkipping()) {
            composer.skipRemaining()
            return
        }
        if (CompositionTracing.isTracing()) {
            CompositionTracing.beginTrace(
                1573181747,
                i,
                -1,
                "com.calmevan.virtualcoach.experiments.ComposableSingletons\$VirtualCoachExperimentsListKt.lambda-1.<anonymous> (VirtualCoachExperimentsList.kt:31)",
            )
        }
        val textColor: Long = AppTheme
            .colors(composer, AppTheme.stability)
            .text()
            .primary()
        val textStyle = AppTheme
            .typography(composer, AppTheme.stability).headline().style()
        TextComposables.text(
            "Virtual Coach Experiments",
            PaddingModifiers.paddingWithDefaults(
                UiModifier.EMPTY as UiModifier,
                0f,
                0f,
                0f,
                AppTheme
                    .spacing(composer, AppTheme.stability)
                    .medium(),
                7,
                null,
            ),
            textColor,
            0,
            null,
            null,
            null,
            0,
            null,
            null,
            0,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            6,
            0,
            65528,
        )
        // Closes the trace opened above when tracing is active.
        if (CompositionTracing.isTracing()) {
            CompositionTracing.endTrace()
        }
    }
}
