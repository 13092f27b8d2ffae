/*
 * Renders a section header label through two composable layers. The public function fills in
 * missing arguments (the base UiModifier, size LARGE), builds change flags for each argument and
 * hands off to the private function. The private function picks a typography by size and draws
 * padded, full-width text. Each layer opens a restart group, skips its body when no argument
 * changed, and registers a scope that calls itself again.
 */
package app

@Deprecated(
  message = """Not actually in kinetic."""
)
public fun NotKineticSectionHeader(
  text: String,
  modifier: UiModifier?,
  size: HeaderSize?,
  parentComposer: ComposeContext,
  changed: Int,
  defaults: Int,
) {
  var currentModifier = modifier
  var currentSize = size
  val composer = parentComposer.startRestartGroup(-2059946795)
  // Bit flags recording which arguments changed since the previous composition
  var dirty: Int
  // Each argument owns a 3-bit slot: text 0xe, modifier 0x70, size 0x380. A set default bit forces
  // the slot to 6 without asking the composer.
  if (defaults and 1 != 0) {
    dirty = changed or 6
  } else if (changed and 0xe == 0) {
    dirty = (if (composer.changed(text)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if (defaults and 2 != 0) {
    dirty = dirty or 0x30
  } else if (changed and 0x70 == 0) {
    dirty = dirty or if (composer.changed(currentModifier)) 32 else 16
  }
  if (defaults and 4 != 0) {
    dirty = dirty or 0x180
  } else if (changed and 0x380 == 0) {
    dirty = dirty or if (composer.changed(currentSize)) 256 else 128
  }
  // The masked value equals 146 (2+16+128) only when all three slots read "same". A changed slot,
  // such as text at 4, falls outside the mask, so the body runs.
  if (dirty and 0x2db == 146 && composer.isSkipping()) {
    composer.skipToGroupEnd()
  } else {
    // Default values are filled in only when the body runs; a skip keeps the previous output.
    if (defaults and 2 != 0) {
      currentModifier = UiModifier
    }
    if (defaults and 4 != 0) {
      currentSize = HeaderSize.LARGE
    }
    // The call below swaps the modifier and size slots: shr 3 moves size's 0x380 bits to 0x70, and
    // shl 3 moves modifier's 0x70 bits to 0x380. It passes defaults 0 because both values are
    // already filled in.
    if (CompositionTracing.isTraceInProgress()) {
      CompositionTracing.traceEventStart(
        -2059946795, dirty, -1,
        "com.calmevan.dev.menu.kinetic.notkinetic.sectionhead.NotKineticSectionHeader (NotKineticSectionHeader.kt:44)"
      )
    }
    // Reorders the flags: the internal function takes size before modifier
    InternalNotKineticSectionHeader(
      text, currentSize, currentModifier, composer,
      dirty and 0xe or (dirty shr 3 and 0x70) or (dirty shl 3 and 0x380), 0
    )
    if (CompositionTracing.isTraceInProgress()) {
      CompositionTracing.traceEventEnd()
    }
  }
  // The restart scope reuses these captured values. It still passes the original defaults mask, so
  // the fallbacks are applied again.
  val scopeModifier = currentModifier
  val scopeSize = currentSize
  composer.endRestartGroup()?.updateScope { nextComposer: ComposeContext, _: Int ->
    NotKineticSectionHeader(
      text, scopeModifier, scopeSize, nextComposer,
      ChangedFlags.update(changed or 1), defaults
    )
  }
}

private fun InternalNotKineticSectionHeader(
  text: String,
  size: HeaderSize?,
  modifier: UiModifier?,
  parentComposer: ComposeContext,
  changed: Int,
  defaults: Int,
) {
  var currentModifier = modifier
  val composer = parentComposer.startRestartGroup(583342070)
  // Bit flags recording which arguments changed since the previous composition
  var dirty = changed
  // Slot order here is text, size, modifier, matching the swapped flags from the public function.
  if (defaults and 1 != 0) {
    dirty = changed or 6
  } else if (changed and 0xe == 0) {
    dirty = (if (composer.changed(text)) 4 else 2) or changed
  }
  if (defaults and 2 != 0) {
    dirty = dirty or 0x30
  } else if (changed and 0x70 == 0) {
    dirty = dirty or if (composer.changed(size)) 32 else 16
  }
  if (defaults and 4 != 0) {
    dirty = dirty or 0x180
  } else if (changed and 0x380 == 0) {
    dirty = dirty or if (composer.changed(currentModifier)) 256 else 128
  }
  if (dirty and 0x2db == 146 && composer.isSkipping()) {
    composer.skipToGroupEnd()
  } else {
    // Only the modifier gets a fallback here. Size has none, so a null size reaches the style
    // choice below.
    if (defaults and 4 != 0) {
      currentModifier = UiModifier
    }
    if (CompositionTracing.isTraceInProgress()) {
      CompositionTracing.traceEventStart(
        583342070, dirty, -1,
        "com.calmevan.dev.menu.kinetic.notkinetic.sectionhead.InternalNotKineticSectionHeader (NotKineticSectionHeader.kt:57)"
      )
    }
    // Any size other than LARGE, null included, takes the regular title style; the two
    // replaceable-group keys keep the branches apart.
    val textStyle = if (size == HeaderSize.LARGE) {
      composer.startReplaceableGroup(-509895595)
      val style = AppTheme.typography(composer, AppTheme.STABILITY).large().headline()
      composer.endReplaceableGroup()
      style
    } else {
      composer.startReplaceableGroup(-509895532)
      val style = AppTheme.typography(composer, AppTheme.STABILITY).regular().title()
      composer.endReplaceableGroup()
      style
    }
    val alignment = TextAlignment.Companion.start()
    val color = AppTheme.colors(composer, AppTheme.STABILITY).textColors().primary()
    val overflow = TextOverflowMode.Companion.truncated()
    // The width is filled first, then the theme's horizontal inset is applied to both sides.
    val paddedModifier = PaddingModifiers.symmetric(
      SizeModifiers.fillWidth(currentModifier, 0.0f, 1, null),
      AppTheme.spacing(composer, AppTheme.STABILITY).horizontalInset(), 0.0f, 2, null
    )
    val spacing = AppTheme.spacing(composer, AppTheme.STABILITY)
    // The top and bottom insets are added as two more padding calls; dirty and 0xe passes on only
    // the text slot's flags.
    TextLabel.render(
      text,
      PaddingModifiers.sides(
        PaddingModifiers.sides(paddedModifier, 0.0f, spacing.topInset(), 0.0f, 0.0f, 13, null),
        0.0f, 0.0f, 0.0f, AppTheme.spacing(composer, AppTheme.STABILITY).bottomInset(), 7, null
      ),
      color,
      0L, null, null, null, 0L, null,
      TextAlignment.box(alignment),
      0L, overflow, false, 1, 0, null,
      textStyle, composer, dirty and 0xe, 3120, 54776
    )
    if (CompositionTracing.isTraceInProgress()) {
      CompositionTracing.traceEventEnd()
    }
  }
  val scopeModifier = currentModifier
  composer.endRestartGroup()?.updateScope { nextComposer: ComposeContext, _: Int ->
    InternalNotKineticSectionHeader(
      text, size, scopeModifier, nextComposer,
      ChangedFlags.update(changed or 1), defaults
    )
  }
}
