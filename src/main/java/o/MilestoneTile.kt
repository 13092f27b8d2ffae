/*
 * Draws a tile on a rounded, zero-elevation surface. The tile holds a row with two parts: a
 * weighted column with the title, the channel subtitle carrying the content description, and a
 * progress ring; and a padded box that runs the caller's content. The function first builds change
 * bits for each parameter into dirty and dirtyExtra. If every parameter is unchanged it skips.
 * Otherwise it resolves defaults from the flags bitmask and emits the surface, then registers a
 * restart lambda that calls the function again with the resolved values. The private counters are
 * shared file-wide state, advanced on these call paths.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

// Counters advanced along the call paths; one of each pair stays odd and the other even,
// so the guarded branches below never run.
private var retainingIndex: Int = 1

private var retainingFlag: Int = 0

private var contentCounterOdd: Int = 1

private var contentCounterEven: Int = 0

private var restartCounterOdd: Int = 1

private var restartCounterEven: Int = 0

private var semanticsCounterOdd: Int = 1

private var semanticsCounterEven: Int = 0

/**
 * Parameter i of the first ten owns bits 3i+1..3i+3 of changedFlags and dirty, and onClick owns
 * bits 1..3 of changedFlagsExtra. Bit i of flags means parameter i uses its default. In a slot,
 * 0b0100 means changed and 0b0010 means unchanged. 0b0110 is written when the default applies.
 */
fun MilestoneTile(
  title: String,
  channel: String,
  contentDescription: String,
  outerWeight: Float,
  content: Function3<BoxLayoutScope, UiComposer, Int, Unit>,
  action: UiModifier?,
  index: TileSize?,
  initialProgress: Float,
  animated: Boolean,
  animatedOnStart: Boolean,
  onClick: Function0<Unit>?,
  interpolator: UiComposer,
  changedFlags: Int,
  changedFlagsExtra: Int,
  flags: Int,
) {
  var dirty: Int = changedFlags
  // This group must be closed by endRestartGroup at the bottom on both the skip path and the full
  // path, or the composer's group stack is left unbalanced.
  val composer: UiComposer = interpolator.startRestartGroup(1173856376)
  // Changed bits, three per parameter.
  if (flags and 0b0001 != 0) {
      val step: Int = retainingFlag + 33
      retainingIndex = step % 128
      // A defaulted title gets 0b0110 in its slot. The skip check accepts this value, just as it
      // accepts 0b0010.
      dirty = dirty or 0b0110
  } else if (changedFlags and 0b1110 == 0) {
      val bits: Int
      if (composer.changed(title)) {
          val step: Int = retainingIndex + 7
          retainingFlag = step % 128
          bits = 0b0100
      } else {
          bits = 0b0010
      }
      dirty = bits or changedFlags
  }
  if (flags and 0b0010 != 0) {
      dirty = dirty or 0b00110000
  } else if (changedFlags and 0b01110000 == 0) {
    val bits: Int
    if (composer.changed(channel)) {
        // retainingIndex stays odd, so step is even and a changed channel contributes 0b00100000,
        // the changed value for bits 4..6.
        val step: Int = retainingIndex + 95
        retainingFlag = step % 128
        bits = if (step % 2 != 0) 0b00011101 else 0b00100000
    } else {
        bits = 0b00010000
    }
    dirty = dirty or bits
  }
  if (flags and 0b0100 != 0) {
      dirty = dirty or 0b0000000110000000
  } else if (changedFlags and 0b0000001110000000 == 0) {
    // The contentDescription slot is bits 7..9, so 0b100000000 is 0b0100 shifted by 6.
    dirty = dirty or if (composer.changed(contentDescription)) 0b0000000100000000 else 0b0000000010000000
  }
  if (flags and 0b1000 != 0) {
      dirty = dirty or 0b0000110000000000
  } else if (changedFlags and 0b0001110000000000 == 0) {
    val step: Int = retainingFlag + 51
    retainingIndex = step % 128
    dirty = dirty or if (composer.changedFloat(outerWeight)) 0b0000100000000000 else 0b0000010000000000
  }
  if (flags and 0b00010000 != 0) {
      dirty = dirty or 0b0110000000000000
  } else if (changedFlags and 0b1110000000000000 == 0) {
    val step: Int = retainingFlag + 35
    retainingIndex = step % 128
    dirty = dirty or if (composer.changedInstance(content)) 0b0100000000000000 else 0b0010000000000000
  }
  if (flags and 0b00100000 != 0) {
      dirty = dirty or 0b00000000000000110000000000000000
  } else if (changedFlags and 0b00000000000001110000000000000000 == 0) {
    val current: Int = dirty
    dirty = current or if (composer.changed(action)) 0b00000000000000100000000000000000 else 0b00000000000000010000000000000000
  }
  if (flags and 0b01000000 != 0) {
      dirty = dirty or 0b00000000000110000000000000000000
  } else if (changedFlags and 0b00000000001110000000000000000000 == 0) {
    // retainingIndex is odd here as well, so step is even and the index slot is filled from
    // composer.changed(index) below.
    val step: Int = retainingIndex + 83
    retainingFlag = step % 128
    if (step % 2 != 0) {
        composer.changed(index)
        throw NullPointerException()
    }
    val current: Int = dirty
    dirty = current or if (composer.changed(index)) 0b00000000000100000000000000000000 else 0b00000000000010000000000000000000
  }
  if (flags and 0b10000000 != 0) {
      // Bits 22 and 23 set the static value 0b011 in the initialProgress slot, bits 22..24.
      dirty = dirty or 0b00000000110000000000000000000000.toInt()
  } else if (changedFlags and 0b00000001110000000000000000000000 == 0) {
    dirty = dirty or if (composer.changedFloat(initialProgress)) 0b00000000100000000000000000000000 else 0b00000000010000000000000000000000
  }
  // The literal's value is 1 << 8, the default bit for animated, the ninth parameter.
  if (flags and 0b000000001_0_0000000 != 0) {
      dirty = dirty or 0b00000110000000000000000000000000
  } else if (changedFlags and 0b00001110000000000000000000000000 == 0) {
    val current: Int = dirty
    dirty = current or if (composer.changedBoolean(animated)) 0b00000100000000000000000000000000 else 0b00000010000000000000000000000000
  }
  // This slot, bits 28..30, is filled even when flags bit 9 is set. In that case the short-circuit
  // skips changedBoolean and the slot gets the unchanged value 0x10000000, not the static value.
  if (changedFlags and 0b01110000000000000000000000000000 == 0) {
    dirty = dirty or if (!(flags and 0b00000010_0_0000000 != 0) && composer.changedBoolean(animatedOnStart)) 0b00100000000000000000000000000000 else 0b00010000000000000000000000000000
  }
  // dirtyExtra only tracks onClick, in bits 1..3. Flags bit 10 (0b0100_0000_0000) is onClick's
  // default bit.
  val dirtyExtra: Int
  if (flags and 0b0100_0000_0000 != 0) {
      dirtyExtra = changedFlagsExtra or 0b0110
  } else if (changedFlagsExtra and 0b1110 == 0) {
    val bits: Int
    if (composer.changedInstance(onClick)) {
        val step: Int = retainingIndex + 73
        retainingFlag = step % 128
        bits = 0b0100
    } else {
        bits = 0b0010
    }
    dirtyExtra = changedFlagsExtra or bits
  }
  else {
    dirtyExtra = changedFlagsExtra
  }
  val modifierValue: UiModifier?
  val sizeValue: TileSize?
  var startValue: Float = initialProgress
  var animatedValue: Boolean = animated
  var animatedOnStartValue: Boolean = animatedOnStart
  val clickValue: Function0<Unit>?
  if (0b01011011011011011011011011011011 and dirty == 306783378 && dirtyExtra and 0b1011 == 2 && composer.isSkipping()) {
      // The passed values are kept on the skip path so that the restart lambda captures the same
      // arguments it would after a full pass.
      composer.skipToGroupEnd()
      modifierValue = action
      sizeValue = index
      clickValue = onClick
  } else {
      // Default expressions are evaluated between startDefaults and endDefaults.
      composer.startDefaults()
      // Bit 0 of changedFlags is set by the restart lambda. When it is set and the stored defaults
      // are still valid, the arguments are already resolved, so they are used as given rather than
      // recomputed from flags.
      if (changedFlags and 0b0001 != 0 && !composer.isDefaultsInvalid()) {
        composer.skipToGroupEnd()
        if (flags and 0b00000010_0_0000000 != 0) {
            // retainingIndex is odd, so step is even and the mask below is applied.
            val step: Int = retainingIndex + 79
            retainingFlag = step % 128
            if (step % 2 != 0) {
                // 0x8fffffff clears bits 28..30, the animatedOnStart slot, and leaves that slot at
                // 0b000.
                dirty = dirty or 0x8fffffff.toInt()
            } else {
                dirty = dirty and 0x8fffffff.toInt()
            }
        }
        modifierValue = action
        sizeValue = index
        clickValue = onClick
      } else {
        if (flags and 0b00100000 != 0) {
            val step: Int = retainingFlag + 89
            retainingIndex = step % 128
            // Default for action: the bare modifier companion.
            modifierValue = UiModifier
        } else {
            modifierValue = action
        }
        if (flags and 0b01000000 != 0) {
            val step: Int = retainingFlag + 21
            retainingIndex = step % 128
            // Default for index: TileSize.REGULAR.
            sizeValue = TileSize.REGULAR
        } else {
            sizeValue = index
        }
        // Default for initialProgress: 0.0f.
        startValue = if (flags and 0b10000000 != 0) 0.0f else startValue
        if (flags and 0b000000001_0_0000000 != 0) {
            animatedValue = false
        }
        if (flags and 0b00000010_0_0000000 != 0) {
            // animatedOnStart defaults to the resolved animatedValue, which is only known here.
            // Its slot is cleared so it no longer reports a state for the caller's own argument.
            dirty = dirty and 0x8fffffff.toInt()
            animatedOnStartValue = animatedValue
        }
        // When the onClick default bit is set, the click handler resolves to null.
        clickValue = if (flags and 0b0100_0000_0000 == 0) onClick else null
      }
      composer.endDefaults()
      if (ComposeTracing.isTraceInProgress()) {
          ComposeTracing.traceEventStart(
              1173856376,
              dirty,
              dirtyExtra,
              "com.calmevan.digital.compose.components.milestonetile.MilestoneTile (MilestoneTile.kt:65)",
          )
      }
      // The resolved modifier and click handler are combined here. The click handler may be null
      // when its default applies.
      val clickModifier: UiModifier = ClickModifiers.optionalClickable(modifierValue, clickValue)
      val background: Long = AppTheme.colors(composer, AppTheme.DEFAULT_FLAGS).surface().background()
      // The surface corner radius comes from the theme's small dimension.
      val shape: RoundedShape = RoundedShapes.rounded(AppTheme.dimensions(composer, AppTheme.DEFAULT_FLAGS).small())
      // The surface is given zero elevation.
      val elevation: Float = DpUnits.fromInt(0)
      // Tile body: a row holding a weighted column (title, subtitle, progress) and a box for the content.
      val tileContent = { innerComposer: UiComposer, changed: Int ->
          val entryStep: Int = contentCounterEven + 61
          contentCounterOdd = entryStep % 128
          if (changed and 0b1011 == 2 && innerComposer.isSkipping()) {
              // The inner body skips under the same rule as the outer skip check, applied to its
              // own single changed slot.
              innerComposer.skipToGroupEnd()
          } else {
              if (ComposeTracing.isTraceInProgress()) {
                  ComposeTracing.traceEventStart(
                      789359285,
                      changed,
                      -1,
                      "com.calmevan.digital.compose.components.milestonetile.MilestoneTile.<anonymous> (MilestoneTile.kt:72)",
                  )
              }
              val modifierCompanion: androidx.compose.ui.Modifier.Companion = UiModifier
              // The body requires a non-null size at this point. A caller that passes a null index
              // with flags bit 6 clear ends the pass with an exception here.
              val size: TileSize = sizeValue!!
              val verticalPadding: Float
              // Non-compact tiles get medium vertical padding and compact tiles get small. Each
              // branch opens a group with its own key, and the single endReplaceableGroup after
              // the if closes whichever one was opened.
              if (!size.isCompact()) {
                  innerComposer.startReplaceableGroup(1057791567)
                  verticalPadding = AppTheme.dimensions(innerComposer, AppTheme.DEFAULT_FLAGS).medium()
              } else {
                  innerComposer.startReplaceableGroup(1057791535)
                  verticalPadding = AppTheme.dimensions(innerComposer, AppTheme.DEFAULT_FLAGS).small()
              }
              innerComposer.endReplaceableGroup()
              val horizontalPadding: Float
              // Horizontal padding runs one step larger than vertical: medium for compact tiles,
              // large otherwise.
              if (size.isCompact()) {
                  innerComposer.startReplaceableGroup(1057791650)
                  horizontalPadding = AppTheme.dimensions(innerComposer, AppTheme.DEFAULT_FLAGS).medium()
              } else {
                  innerComposer.startReplaceableGroup(1057791682)
                  horizontalPadding = AppTheme.dimensions(innerComposer, AppTheme.DEFAULT_FLAGS).large()
              }
              innerComposer.endReplaceableGroup()
              // The row fills the width and wraps its height. The masks 1 and 3 mark the fraction
              // and alignment arguments as defaulted.
              val rowModifier: UiModifier = SizeModifiers.wrapHeight(
                  SizeModifiers.fillWidth(
                      PaddingModifiers.symmetricPadding(modifierCompanion, horizontalPadding, verticalPadding),
                      0.0f,
                      1,
                      null,
                  ),
                  null as LayoutAlignment.Vertical?,
                  false,
                  3,
                  null,
              )
              // Row children are separated by the theme's medium dimension.
              val spacing: LayoutArrangement.Spaced = LayoutArrangement.spacedBy(
                  AppTheme.dimensions(innerComposer, AppTheme.DEFAULT_FLAGS).medium(),
              ) as LayoutArrangement.Spaced

              innerComposer.startReplaceableGroup(693286680)
              ComposeTracing.sourceInformation(innerComposer, "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo")
              val rowPolicy: LayoutPolicy = RowLayout.rowPolicy(spacing, LayoutAlignment.Companion.rowVertical(), innerComposer, 0)
              innerComposer.startReplaceableGroup(-1323940314)
              ComposeTracing.sourceInformation(innerComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
              val rowKeyHash: Int = CompositionKeys.currentKeyHash(innerComposer, 0)
              val rowLocals: LocalValues = innerComposer.currentLocalMap()
              val rowFactory: Function0<UiNode> = UiNode.Companion.factory()
              val rowContent: Function3<SkippableUpdate<UiNode>, UiComposer, Int, Unit> = Materializers.materializerOf(rowModifier)
              // The node calls below expect a NodeApplier, so any other applier is reported before
              // a node is created or reused.
              if (innerComposer.applier() !is NodeApplier<*>) {
                  CompositionKeys.invalidApplier()
              }
              // On the first composition a new row node is created from the factory. On later
              // passes the existing node at this position is reused.
              innerComposer.startReusableNode()
              if (!innerComposer.isInserting()) {
                  innerComposer.useNode()
              } else {
                  val step: Int = contentCounterOdd + 51
                  contentCounterEven = step % 128
                  innerComposer.createNode(rowFactory)
              }
              val rowUpdater: UiComposer = NodeUpdater.of(innerComposer)
              // The layout policy and local map are pushed to the node on every pass through
              // NodeUpdater.set.
              NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Companion.setPolicy())
              NodeUpdater.set(rowUpdater, rowLocals, UiNode.Companion.setLocals())
              val rowSetKeyHash = UiNode.Companion.setKeyHash()
              if (!rowUpdater.isInserting()) {
                  val step: Int = contentCounterEven + 35
                  contentCounterOdd = step % 128
                  if (step % 2 == 0) {
                      val unchanged: Boolean = rowUpdater.rememberedValue() == rowKeyHash
                      throw ArithmeticException("/ by zero")
                  } else if (rowUpdater.rememberedValue() != rowKeyHash) {
                      rowUpdater.updateRememberedValue(rowKeyHash)
                      rowUpdater.applyUpdate(rowKeyHash, rowSetKeyHash)
                  }
              } else {
                  // A newly inserted node has no remembered key hash, so the key hash is always
                  // stored and applied.
                  rowUpdater.updateRememberedValue(rowKeyHash)
                  rowUpdater.applyUpdate(rowKeyHash, rowSetKeyHash)
              }
              // This applies the row modifier to the node before its children are emitted.
              rowContent.invoke(SkippableUpdate.box(SkippableUpdate.create(innerComposer)), innerComposer, 0)
              innerComposer.startReplaceableGroup(2058660585)
              ComposeTracing.sourceInformationMarkerStart(innerComposer, -326681643, "C92@4661L9:Row.kt#2w3rfo")
              val rowScope: RowLayoutScope = RowLayoutScopeInstance
              // A weight of 1.0f gives the column the width that remains after the content box and
              // the spacing.
              val columnModifier: UiModifier = RowWeights.weight(rowScope, UiModifier, 1.0f, false, 2, null)

              innerComposer.startReplaceableGroup(-483455358)
              ComposeTracing.sourceInformation(innerComposer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
              val columnPolicy: LayoutPolicy = ColumnLayout.columnPolicy(
                  LayoutArrangement.top(),
                  LayoutAlignment.Companion.columnHorizontal(),
                  innerComposer,
                  0,
              )
              innerComposer.startReplaceableGroup(-1323940314)
              ComposeTracing.sourceInformation(innerComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
              val columnKeyHash: Int = CompositionKeys.currentKeyHash(innerComposer, 0)
              val columnLocals: LocalValues = innerComposer.currentLocalMap()
              val columnFactory: Function0<UiNode> = UiNode.Companion.factory()
              val columnContent: Function3<SkippableUpdate<UiNode>, UiComposer, Int, Unit> = Materializers.materializerOf(columnModifier)
              if (innerComposer.applier() !is NodeApplier<*>) {
                  CompositionKeys.invalidApplier()
              }
              innerComposer.startReusableNode()
              if (innerComposer.isInserting()) {
                  innerComposer.createNode(columnFactory)
              } else {
                  innerComposer.useNode()
              }
              val columnUpdater: UiComposer = NodeUpdater.of(innerComposer)
              NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Companion.setPolicy())
              NodeUpdater.set(columnUpdater, columnLocals, UiNode.Companion.setLocals())
              val columnSetKeyHash = UiNode.Companion.setKeyHash()
              if (!columnUpdater.isInserting()) {
                  val step: Int = contentCounterEven + 43
                  contentCounterOdd = step % 128
                  if (step % 2 == 0) {
                      val unchanged: Boolean = columnUpdater.rememberedValue() == columnKeyHash
                      throw NullPointerException()
                  }
                  // Writing and applying the key hash only on a mismatch keeps an unchanged column
                  // node untouched.
                  if (columnUpdater.rememberedValue() != columnKeyHash) {
                      columnUpdater.updateRememberedValue(columnKeyHash)
                      columnUpdater.applyUpdate(columnKeyHash, columnSetKeyHash)
                  }
              } else {
                  columnUpdater.updateRememberedValue(columnKeyHash)
                  columnUpdater.applyUpdate(columnKeyHash, columnSetKeyHash)
              }
              columnContent.invoke(SkippableUpdate.box(SkippableUpdate.create(innerComposer)), innerComposer, 0)
              innerComposer.startReplaceableGroup(2058660585)
              ComposeTracing.sourceInformationMarkerStart(innerComposer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
              val columnScope: ColumnLayoutScope = ColumnLayoutScopeInstance
              val titleStyle: TextStyleSpec = AppTheme.typography(innerComposer, AppTheme.DEFAULT_FLAGS).titleGroup().titleStyle()
              val titlePalette: TextColors.Primary = AppTheme.colors(innerComposer, AppTheme.DEFAULT_FLAGS).primaryText()
              val titleColor: Long = TextColors.Primary.resolveColor(
                  arrayOf<Any>(titlePalette),
                  -2055614659,
                  2055614660,
                  Class.forName("java.lang.System")
                      .getMethod("identityHashCode", Any::class.java).invoke(null, titlePalette) as Int,
              ) as Long
              val overflow: Int = TextOverflowMode.Companion.ellipsis()
              val titleBase: UiModifier = UiModifier
              innerComposer.startReplaceableGroup(-53533528)
              val titleBottom: Float
              // Compact tiles put no gap under the title. Other tiles use the theme's text
              // spacing.
              if (size.isCompact()) {
                  val step: Int = contentCounterOdd + 27
                  contentCounterEven = step % 128
                  titleBottom = DpUnits.fromInt(0)
              } else {
                  titleBottom = AppTheme.dimensions(innerComposer, AppTheme.DEFAULT_FLAGS).textSpacing()
              }
              innerComposer.endReplaceableGroup()
              // The last mask is 65016, bits 3..8 and 10..15. It marks the placeholder 0L, null, 0
              // and false arguments as defaulted, and leaves the overflow and style arguments as
              // supplied.
              TextLabel.text(
                  title,
                  PaddingModifiers.sidePadding(titleBase, 0.0f, 0.0f, 0.0f, titleBottom, 7, null),
                  titleColor,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  TextOverflowMode.box(overflow),
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  titleStyle,
                  innerComposer,
                  0,
                  0,
                  65016,
              )
              val subtitleStyle: TextStyleSpec
              // Compact tiles use the body group's compact style for the subtitle, and other tiles
              // the regular style, each under its own group key.
              if (size.isCompact()) {
                  val step: Int = contentCounterOdd + 43
                  contentCounterEven = step % 128
                  // contentCounterOdd is odd, so step is even and this block does not run.
                  if (step % 2 != 0) {
                      innerComposer.startReplaceableGroup(-53533304)
                      AppTheme.typography(innerComposer, AppTheme.DEFAULT_FLAGS).bodyGroup().compactStyle()
                      throw NullPointerException()
                  }
                  innerComposer.startReplaceableGroup(-53533304)
                  subtitleStyle = AppTheme.typography(innerComposer, AppTheme.DEFAULT_FLAGS).bodyGroup().compactStyle()
              } else {
                  innerComposer.startReplaceableGroup(-53533259)
                  subtitleStyle = AppTheme.typography(innerComposer, AppTheme.DEFAULT_FLAGS).bodyGroup().regularStyle()
              }
              innerComposer.endReplaceableGroup()
              val subtitlePalette: TextColors.Secondary = AppTheme.colors(innerComposer, AppTheme.DEFAULT_FLAGS).secondaryText()
              val subtitleColor: Long = TextColors.Secondary.resolveValue(
                  arrayOf<Any>(subtitlePalette),
                  -1049797537,
                  1049797539,
                  Class.forName("java.lang.System")
                      .getMethod("identityHashCode", Any::class.java).invoke(null, subtitlePalette) as Int,
              ) as Long
              val subtitleBase: UiModifier = UiModifier
              innerComposer.startReplaceableGroup(-53533111)
              // The description comparison runs on every pass, before the marker test, so the
              // remembered slot is checked the same way each time.
              val descriptionChanged: Boolean = innerComposer.changed(contentDescription)
              var remembered: Any? = innerComposer.rememberedValue()
              // A new semantics lambda is built only when the description changed or nothing is
              // stored yet. Otherwise the stored instance is reused, so the semantics modifier
              // sees the same function across passes.
              if (descriptionChanged || remembered === UiComposer.Companion.emptyMarker()) {
                  // Sets the content description on the subtitle's semantics.
                  remembered = { receiver: SemanticsReceiver ->
                      val invokeStep: Int = semanticsCounterOdd + 109
                      semanticsCounterEven = invokeStep % 128
                      val bodyStep: Int = semanticsCounterOdd + 35
                      semanticsCounterEven = bodyStep % 128
                      SemanticsProps.setContentDescription(receiver, contentDescription)
                      if (bodyStep % 2 != 0) {
                          throw ArithmeticException("/ by zero")
                      }
                      val exitStep: Int = semanticsCounterEven + 59
                      semanticsCounterOdd = exitStep % 128
                  }
                  innerComposer.updateRememberedValue(remembered)
              }
              @Suppress("UNCHECKED_CAST")
              val semanticsBlock: Function1<SemanticsReceiver, Unit> = remembered as Function1<SemanticsReceiver, Unit>
              innerComposer.endReplaceableGroup()
              // The mask 1 marks the boolean argument after the base modifier as defaulted. The
              // description therefore sits on the subtitle node alone.
              val subtitleModifier: UiModifier = SemanticsModifiers.semantics(subtitleBase, false, semanticsBlock, 1, null)
              innerComposer.startReplaceableGroup(-53533012)
              // The subtitle's bottom gap follows the same compact rule as the title's.
              val subtitleBottom: Float = if (size.isCompact()) {
                  DpUnits.fromInt(0)
              } else {
                  AppTheme.dimensions(innerComposer, AppTheme.DEFAULT_FLAGS).textSpacing()
              }
              innerComposer.endReplaceableGroup()
              // The channel string is the subtitle text. It gets the padded semantics modifier and
              // the secondary text color.
              SecondaryText.show(
                  channel,
                  subtitleStyle,
                  subtitleColor,
                  PaddingModifiers.sidePadding(subtitleModifier, 0.0f, 0.0f, 0.0f, subtitleBottom, 7, null),
                  innerComposer,
                  0,
                  0,
              )
              // The ring fills the width. The value 48 sets bits 4..5, the 0b011 state in the
              // second argument's slot, the same value this function writes for a defaulted
              // parameter.
              ProgressRing.draw(
                  outerWeight,
                  SizeModifiers.fillWidth(UiModifier, 0.0f, 1, null),
                  startValue,
                  animatedValue,
                  animatedOnStartValue,
                  innerComposer,
                  48,
                  0,
              )
              ComposeTracing.sourceInformationMarkerEnd(innerComposer)
              innerComposer.endReplaceableGroup()
              innerComposer.endNode()
              innerComposer.endReplaceableGroup()
              innerComposer.endReplaceableGroup()

              // The box is aligned within the row by contentCorner and inset on all sides by the
              // theme's contentInset.
              val boxModifier: UiModifier = SizeModifiers.padAll(
                  rowScope.alignVertically(UiModifier, LayoutAlignment.Companion.contentCorner()),
                  AppTheme.dimensions(innerComposer, AppTheme.DEFAULT_FLAGS).contentInset(),
              )
              innerComposer.startReplaceableGroup(733328855)
              ComposeTracing.sourceInformation(innerComposer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
              // The box stacks the caller's content from boxStart. The false argument leaves child
              // minimum constraints unpropagated.
              val boxPolicy: LayoutPolicy = BoxLayout.boxPolicy(LayoutAlignment.Companion.boxStart(), false, innerComposer, 0)
              innerComposer.startReplaceableGroup(-1323940314)
              ComposeTracing.sourceInformation(innerComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
              val boxKeyHash: Int = CompositionKeys.currentKeyHash(innerComposer, 0)
              val boxLocals: LocalValues = innerComposer.currentLocalMap()
              val boxFactory: Function0<UiNode> = UiNode.Companion.factory()
              val boxContent: Function3<SkippableUpdate<UiNode>, UiComposer, Int, Unit> = Materializers.materializerOf(boxModifier)
              if (innerComposer.applier() !is NodeApplier<*>) {
                  CompositionKeys.invalidApplier()
              }
              innerComposer.startReusableNode()
              if (!innerComposer.isInserting()) {
                  innerComposer.useNode()
              } else {
                  innerComposer.createNode(boxFactory)
              }
              val boxUpdater: UiComposer = NodeUpdater.of(innerComposer)
              NodeUpdater.set(boxUpdater, boxPolicy, UiNode.Companion.setPolicy())
              NodeUpdater.set(boxUpdater, boxLocals, UiNode.Companion.setLocals())
              val boxSetKeyHash = UiNode.Companion.setKeyHash()
              // Here the insert case and the reuse-with-changed-hash case share one condition. The
              // effect is the same as the two-branch form used for the row and the column.
              if (boxUpdater.isInserting() || boxUpdater.rememberedValue() != boxKeyHash) {
                  boxUpdater.updateRememberedValue(boxKeyHash)
                  boxUpdater.applyUpdate(boxKeyHash, boxSetKeyHash)
              }
              boxContent.invoke(SkippableUpdate.box(SkippableUpdate.create(innerComposer)), innerComposer, 0)
              innerComposer.startReplaceableGroup(2058660585)
              ComposeTracing.sourceInformationMarkerStart(innerComposer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
              // The caller's content runs inside the box scope. The value 6 sets 0b0110, the
              // defaulted/static state, in the scope argument's slot.
              content.invoke(BoxLayoutScopeInstance, innerComposer, 6)
              ComposeTracing.sourceInformationMarkerEnd(innerComposer)
              innerComposer.endReplaceableGroup()
              innerComposer.endNode()
              innerComposer.endReplaceableGroup()
              innerComposer.endReplaceableGroup()

              // These calls close, in order, the row scope marker, the row scope group, the row
              // node, its Layout group and the Row group.
              ComposeTracing.sourceInformationMarkerEnd(innerComposer)
              innerComposer.endReplaceableGroup()
              innerComposer.endNode()
              innerComposer.endReplaceableGroup()
              innerComposer.endReplaceableGroup()
              if (ComposeTracing.isTraceInProgress()) {
                  ComposeTracing.traceEventEnd()
              }
          }
          if (entryStep % 2 == 0) {
              throw NullPointerException()
          }
          val exitStep: Int = contentCounterEven + 83
          contentCounterOdd = exitStep % 128
      }
      // The body lambda is wrapped under key 789359285, with change tracking enabled, before it is
      // handed to the surface as its content.
      @Suppress("UNCHECKED_CAST")
      val surfaceContent: Function2<UiComposer, Int, Unit> =
          ComposableLambdas.lambdaInstance(composer, 789359285, true, tileContent) as Function2<UiComposer, Int, Unit>
      // The value 1769472 sets bits 16, 17, 19 and 20, the 0b011 state for the elevation and
      // content slots. The value 24 sets default bits 3 and 4 for the placeholder 0L and null
      // arguments.
      TileSurface.render(
          clickModifier,
          shape as OutlineShape,
          background,
          0L,
          null,
          elevation,
          surfaceContent,
          composer,
          1769472,
          24,
      )
      if (ComposeTracing.isTraceInProgress()) {
          ComposeTracing.traceEventEnd()
      }
  }
  // The scope is non-null only when the composer needs a way to rerun this group. The lambda is
  // then registered on it.
  val restartScope: RestartScope? = composer.endRestartGroup()
  if (restartScope != null) {
      // Calls this function again with the resolved arguments when the group restarts.
      restartScope.updateScope { restartComposer: UiComposer, _: Int ->
          val invokeStep: Int = restartCounterOdd + 49
          restartCounterEven = invokeStep % 128
          val callStep: Int = restartCounterEven + 19
          restartCounterOdd = callStep % 128
          MilestoneTile(
              title,
              channel,
              contentDescription,
              outerWeight,
              content,
              modifierValue,
              sizeValue,
              startValue,
              animatedValue,
              animatedOnStartValue,
              clickValue,
              restartComposer,
              ChangedFlags.update(changedFlags or 1),
              ChangedFlags.update(changedFlagsExtra),
              flags,
          )
          val returnStep: Int = restartCounterEven + 41
          restartCounterOdd = returnStep % 128
          if (returnStep % 2 == 0) {
              throw NullPointerException()
          }
          val exitStep: Int = restartCounterEven + 109
          restartCounterOdd = exitStep % 128
      }
  }
}
