package o

object ThemedButtons {
      /**
       * Themed button. [changed] and [changed1] are the composer's change and default bit masks:
       * a set bit in [changed1] makes the matching parameter take its default value.
       */
      @JvmStatic
      fun Button(
            modifier: Modifier?,
            enabled: Boolean,
            size: ButtonSize?,
            style: ButtonStyle?,
            contentPadding: PaddingValues?,
            onClick: (() -> Unit)?,
            content: (BoxScope, Composer, Int) -> Unit,
            composer: Composer?,
            changed: Int,
            changed1: Int
      ) {
            var modifier2 = modifier
            var enabled2 = enabled
            var size2 = size
            var style2 = style
            var contentPadding2 = contentPadding
            var onClick2 = onClick
            var changed3 = changed
            // startRestartGroup must be matched by endRestartGroup below on every path, the skip
            // branch included. A null composer throws here.
            var composer2 = composer!!.startRestartGroup(1991366471)
            ComposerKt.recordUsed(composer2, "C(ExampleButton)P(5,4,1!1,3,6)")
            // A set bit 1 in changed1 means modifier takes its default, so its slot gets 6 and is
            // never compared. Otherwise a slot the caller left at 0 is filled by comparison: 4 if
            // the value differs from last time, 2 if it is the same.
            if (changed1 and 1 != 0) {
                  changed3 = changed3 or 6
            } else if (changed3 and 14 == 0) {
                  changed3 = changed3 or if (composer2.changed(modifier)) 4 else 2
            }
            // Same pattern for enabled in bits 4-6: 16 for same, 32 for changed, 48 for default.
            if (changed1 and 2 != 0) {
                  changed3 = changed3 or 48
            } else if (changed3 and 112 == 0) {
                  changed3 = changed3 or if (composer2.changed(enabled)) 32 else 16
            }
            if (changed1 and 4 != 0) {
                  changed3 = changed3 or 384
            } else if (changed3 and 896 == 0) {
                  changed3 = changed3 or if (composer2.changed(size)) 256 else 128
            }
            if (changed1 and 8 != 0) {
                  changed3 = changed3 or 3072
            } else if (changed3 and 7168 == 0) {
                  changed3 = changed3 or if (composer2.changed(style)) 2048 else 1024
            }
            // The contentPadding default depends on style, so it is not marked 6. A defaulted
            // value reports 8192 (same) here, and its slot is cleared once the default is
            // computed.
            if (changed3 and 57344 == 0) {
                  changed3 =
                        changed3 or if (changed1 and 16 == 0 && composer2.changed(contentPadding)) 16384 else 8192
            }
            if (changed1 and 32 != 0) {
                  changed3 = changed3 or 196608
            } else if (changed3 and 458752 == 0) {
                  // Lambdas are compared by instance, not by equality.
                  changed3 = changed3 or if (composer2.changedInstance(onClick)) 131072 else 65536
            }
            if (changed1 and 64 != 0) {
                  changed3 = changed3 or 1572864
            } else if (changed3 and 3670016 == 0) {
                  changed3 = changed3 or if (composer2.changedInstance(content)) 1048576 else 524288
            }
            // 599186 puts 2 in each of the seven 3-bit slots (2, 16, 128, 1024, 8192, 65536,
            // 524288). The mask reads bit 0 and the 2-bit and 8-bit of each slot. So a slot
            // reading 4 (changed) or a forced bit 0 prevents skipping, while 2 or 6 passes.
            if (changed3 and 2995931 != 599186 || !composer2.skipping()) {
                  composer2.startDefaults()
                  // Bit 0 of changed is set by the restart lambda below. On such a rerun the
                  // captured values already hold resolved defaults, so the defaults group is
                  // skipped unless the defaults were invalidated.
                  if (changed and 1 != 0 && !composer2.defaultsInvalid()) {
                        composer2.skipToGroupEnd()
                        // A defaulted padding must end with slot 0 here as on the first pass.
                        // -57345 clears bits 13-15.
                        if (changed1 and 16 != 0) {
                              changed3 = changed3 and -57345
                        }
                  } else {
                        if (changed1 and 1 != 0) {
                              modifier2 = Modifier.Companion
                        }
                        if (changed1 and 2 != 0) {
                              enabled2 = true
                        }
                        if (changed1 and 4 != 0) {
                              size2 = ButtonSize.PRIMARY
                        }
                        if (changed1 and 8 != 0) {
                              style2 = ButtonStyle.NORMAL
                        }
                        if (changed1 and 16 != 0) {
                              // A null style throws here. Each theme read sits in its own group
                              // with a distinct key, so a style change between compositions swaps
                              // groups instead of misaligning stored slots.
                              val horizontalPadding = when (style2!!) {
                                    ButtonStyle.SMALL -> {
                                          composer2
                                                .startReplaceableGroup(-731178193)
                                          val padding = AppTheme.INSTANCE.dimensions(composer2, AppTheme.STABLE)
                                                .smallHorizontalPadding()
                                          composer2.endReplaceableGroup()
                                          padding
                                    }

                                    ButtonStyle.NORMAL -> {
                                          composer2
                                                .startReplaceableGroup(-731178129)
                                          val padding = AppTheme.INSTANCE.dimensions(composer2, AppTheme.STABLE)
                                                .normalHorizontalPadding()
                                          composer2.endReplaceableGroup()
                                          padding
                                    }

                                    else -> {
                                          composer2.startReplaceableGroup(-731180098)
                                          composer2.endReplaceableGroup()
                                          throw NoWhenBranchMatchedException()
                                    }
                              }
                              // Only the horizontal padding comes from the theme. Mask 2 leaves
                              // the second value to its default, so the 0.0f is not used.
                              contentPadding2 = PaddingKt.paddingValuesDefault(horizontalPadding, 0.0f, 2, null)
                              // The padding now comes from the theme, so its slot is reset to 0
                              // instead of staying at "same".
                              changed3 = changed3 and -57345
                        }
                        if (changed1 and 32 != 0) {
                              // EmptyLambda is a single object, so the default click never reports
                              // a changed instance.
                              onClick2 = EmptyLambda
                        }
                  }
                  composer2.endDefaults()
                  if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                              1991366471,
                              changed3,
                              -1,
                              "com.example.compose.components.button.ExampleButton (ExampleButton.kt:55)"
                        )
                  }
                  composer2.startReplaceableGroup(-492369756)
                  ComposerKt.recordUsed(composer2, "CC(remember):Composables.kt#9igjgp")
                  // The empty sentinel is returned only when nothing is stored yet. The source is
                  // created once and kept, so press tracking survives recomposition and is shared
                  // with the button body.
                  var rememberedValue: Any? = composer2.rememberedValue()
                  if (rememberedValue === Composer.Companion.empty()) {
                        rememberedValue = InteractionSources.create()
                        composer2.updateRememberedValue(rememberedValue)
                  }
                  composer2.endReplaceableGroup()
                  val interactionSource = rememberedValue as MutableInteractionSource
                  // Reading this state below subscribes the scope, so a press recomposes it and
                  // swaps the background.
                  val pressedState = PressInteractions.collectIsPressedAsState(interactionSource, composer2, 6)
                  val colors: Colors =
                        when (size2!!) {
                              ButtonSize.PRIMARY -> {
                                    composer2.startReplaceableGroup(-731177797)
                                    val background: Long
                                    if (!isPressed(pressedState)) {
                                          composer2.startReplaceableGroup(-731177665)
                                          background = AppTheme.INSTANCE.colors(composer2, AppTheme.STABLE).primary()
                                          composer2.endReplaceableGroup()
                                    } else {
                                          composer2.startReplaceableGroup(-731177738)
                                          background = AppTheme.INSTANCE.colors(composer2, AppTheme.STABLE).primaryPressed()
                                          composer2.endReplaceableGroup()
                                    }
                                    val buttonColors = ButtonDefaults.INSTANCE.buttonColors(
                                          background,
                                          AppTheme.INSTANCE.colors(composer2, AppTheme.STABLE).contentColor(),
                                          DisabledColors.of(AppTheme.INSTANCE.colors(composer2, AppTheme.STABLE).primary()),
                                          DisabledColors.of(AppTheme.INSTANCE.colors(composer2, AppTheme.STABLE).contentColor()),
                                          composer2,
                                          ButtonDefaults.STABLE shl 12,
                                          0
                                    )
                                    composer2.endReplaceableGroup()
                                    buttonColors
                              }

                              ButtonSize.EASEL_PRIMARY -> {
                                    composer2.startReplaceableGroup(-731177240)
                                    composer2.startReplaceableGroup(-731177196)
                                    val background = if (isPressed(pressedState))
                                          AppTheme.INSTANCE.easelColors(composer2, AppTheme.STABLE).button().pressed()
                                    else
                                          ColorDefaults.transparent()
                                    composer2.endReplaceableGroup()
                                    val buttonColors = ButtonDefaults.INSTANCE.buttonColors(
                                          background,
                                          AppTheme.INSTANCE.colors(composer2, AppTheme.STABLE).contentColor(),
                                          AppTheme.INSTANCE.easelColors(composer2, AppTheme.STABLE).button().disabled(),
                                          DisabledColors.of(AppTheme.INSTANCE.colors(composer2, AppTheme.STABLE).contentColor()),
                                          composer2,
                                          ButtonDefaults.STABLE shl 12,
                                          0
                                    )
                                    composer2.endReplaceableGroup()
                                    buttonColors
                              }

                              ButtonSize.SECONDARY -> {
                                    composer2.startReplaceableGroup(-731176704)
                                    val background: Long
                                    if (isPressed(pressedState)) {
                                          composer2.startReplaceableGroup(-731176645)
                                          background = AppTheme.INSTANCE.colors(composer2, AppTheme.STABLE).secondaryPressed()
                                          composer2.endReplaceableGroup()
                                    } else {
                                          composer2.startReplaceableGroup(-731176570)
                                          background = AppTheme.INSTANCE.colors(composer2, AppTheme.STABLE).secondary()
                                          composer2.endReplaceableGroup()
                                    }
                                    val buttonColors = ButtonDefaults.INSTANCE.buttonColors(
                                          background,
                                          AppTheme.INSTANCE.colors(composer2, AppTheme.STABLE).contentColor(),
                                          DisabledColors.of(AppTheme.INSTANCE.colors(composer2, AppTheme.STABLE).secondary()),
                                          DisabledColors.of(AppTheme.INSTANCE.colors(composer2, AppTheme.STABLE).contentColor()),
                                          composer2,
                                          ButtonDefaults.STABLE shl 12,
                                          0
                                    )
                                    composer2.endReplaceableGroup()
                                    buttonColors
                              }

                              else -> {
                                    composer2.startReplaceableGroup(-731180098)
                                    composer2.endReplaceableGroup()
                                    throw NoWhenBranchMatchedException()
                              }
                        }
                  // A null style throws here as well.
                  val minSize = when (style2!!) {
                        ButtonStyle.SMALL -> {
                              composer2
                                    .startReplaceableGroup(-731176152)
                              val value = AppTheme.INSTANCE.dimensions(composer2, AppTheme.STABLE).smallMinSize()
                              composer2.endReplaceableGroup()
                              value
                        }

                        ButtonStyle.NORMAL -> {
                              composer2
                                    .startReplaceableGroup(-731176092)
                              val value = AppTheme.INSTANCE.dimensions(composer2, AppTheme.STABLE).normalMinSize()
                              composer2.endReplaceableGroup()
                              value
                        }

                        else -> {
                              composer2.startReplaceableGroup(-731180098)
                              composer2.endReplaceableGroup()
                              throw NoWhenBranchMatchedException()
                        }
                  }
                  // Ripple off and minimum touch target enforcement off for the button body.
                  CompositionLocals.provide(
                        arrayOf(
                              RippleLocals.localRippleTheme().provides(NoRippleTheme.INSTANCE),
                              TouchTargetLocals.localEnforcement().provides(false)
                        ),
                        ComposableLambdas.composableLambda(
                              composer2,
                              -1954706425,
                              true,
                              ButtonBodyLambda(
                                    modifier2,
                                    minSize,
                                    onClick2,
                                    enabled2,
                                    interactionSource,
                                    colors,
                                    changed3,
                                    contentPadding2,
                                    content
                              )
                        ) as (Composer, Int) -> Unit,
                        composer2,
                        56
                  )
                  if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                  }
            } else {
                  composer2.skipToGroupEnd()
            }
            // A non-null scope means this call can be rerun on its own. The rerun calls Button
            // again with the resolved values.
            val endRestartGroup = composer2.endRestartGroup()
            if (endRestartGroup != null) {
                  // These are copied into vals so the lambda keeps the values resolved in this
                  // call, computed defaults included.
                  val modifier3 = modifier2
                  val enabled3 = enabled2
                  val size3 = size2
                  val style3 = style2
                  val contentPadding3 = contentPadding2
                  val onClick3 = onClick2
                  // changed or 1 sets bit 0, so the rerun takes the path that reuses these values
                  // instead of recomputing defaults.
                  endRestartGroup.updateScope { composer3, _ ->
                        Button(
                              modifier3,
                              enabled3,
                              size3,
                              style3,
                              contentPadding3,
                              onClick3,
                              content,
                              composer3 as Composer,
                              ChangedFlags.update(changed or 1),
                              changed1
                        )
                  }
            }
      }

      @JvmStatic
      private fun isPressed(offset: MutableState<Boolean>): Boolean {
            // Reading value during composition ties the calling scope to this state.
            return offset.value()
      }
}
