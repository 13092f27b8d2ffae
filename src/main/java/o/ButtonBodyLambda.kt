/*
 * Builds the button body: it sizes the modifier, takes a rounded shape from the theme's corner
 * radius and wraps BoxContentLambda as a composable lambda. BaseButton.render receives these
 * together with the click handler, enabled state, interaction source and colors. When the incoming
 * flags and the composer both allow skipping, it skips to the group end and draws nothing.
 */
package o

/** Button body: a sized, rounded button whose content sits in a padded box. */
internal class ButtonBodyLambda(
      private val modifier: Modifier?,
      private val minSize: Float,
      private val onClick: (() -> Unit)?,
      private val enabled: Boolean,
      private val interactionSource: MutableInteractionSource,
      private val colors: Colors,
      private val changedFlags: Int,
      private val contentPadding: PaddingValues?,
      private val content: (BoxScope, Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
      override fun invoke(composer: Composer, i: Int) {
            // Composes unless i and 11 equals 2 while the composer is skipping; i = 2 with
            // skipping on goes straight to skipToGroupEnd.
            if (i and 11 != 2 || !composer.skipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                              -1954706425,
                              i,
                              -1,
                              "com.example.compose.components.button.ExampleButton.<anonymous> (ExampleButton.kt:105)"
                        )
                  }
                  val sizedModifier = SizeModifiers.minSizeDefault(
                        this.modifier,
                        this.minSize,
                        0f,
                        2,
                        null
                  )
                  // Zero padding goes to BaseButton, so the only inner padding is the
                  // contentPadding applied inside BoxContentLambda.
                  val padding = PaddingKt.paddingValues(DpUnits.dp(0))
                  val shape = RoundedShapes.roundedCornerShape(
                        AppTheme.INSTANCE.dimensions(composer, AppTheme.STABLE).cornerRadius()
                  )
                  val click =
                        onClick
                  val enabled2 = enabled
                  val interactionSource2 = interactionSource
                  val colors2 = colors
                  // Key 476248055 is the same one BoxContentLambda reports when tracing.
                  val boxContent =
                        ComposableLambdas.composableLambda(
                              composer,
                              476248055,
                              true,
                              BoxContentLambda(contentPadding, content, changedFlags)
                        ) as (RowScope, Composer, Int) -> Unit
                  // The flags merge bits of changedFlags with a constant: changedFlags 0x20000
                  // gives 4 from the first term and 0 from the shifted term, so 0x36000c04.
                  BaseButton.render(
                        click,
                        sizedModifier,
                        enabled2,
                        interactionSource2,
                        null,
                        shape,
                        null,
                        colors2,
                        padding,
                        boxContent,
                        composer,
                        changedFlags shr 15 and 0xe or 0x36000c00 or (changedFlags shl 3 and 0x380),
                        80
                  )
                  if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                  }
                  return
            }
            // Reached only in the skip case, so the group is left without drawing the button.
            composer.skipToGroupEnd()
      }
}
