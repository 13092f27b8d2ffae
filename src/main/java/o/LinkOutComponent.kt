/*
 * Renders a chatbot link-out item with Compose. External links become a horizontally scrolling row
 * of image thumbnails, and a deeplink becomes a single button. Both raise ChatbotAction.OpenLink
 * through onAction, using the link's url or the deeplink's destination. Every function here is a
 * restartable composable with the same flow: open a restart group, fold changed and defaults into
 * dirty flags, skip the body when nothing changed, otherwise emit the UI, then register a scope
 * that reruns the call with the same arguments. Click lambdas are remembered and rebuilt only when
 * the callback or the link changes. Sizes, colors and type all come from AppTheme.
 */
package o

/**
 * Renders a link-out chatbot item: a row of external links, a deeplink button, or nothing for
 * any other kind of link-out item.
 * @param item: the link-out item to render.
 * @param onAction: receives the action raised when a link is clicked.
 * @param modifier: Modifier.
 */
fun LinkOutComponent(
  item: ChatbotMessage.Component.LinkOut,
  onAction: (ChatbotAction) -> Unit,
  modifier: Modifier?,
  parentComposer: Composer,
  changed: Int,
  defaults: Int,
) {
  var modifier = modifier
  // The restart group opened here must be closed by endRestartGroup below on every path, including
  // the skip path.
  val composer = parentComposer.startRestartGroup(-1462126868)
  // Compose change flags: each parameter owns a group of bits telling whether it changed.
  var dirty = if ((defaults and 1) != 0) {
    changed or 6
  } else if ((changed and 14) == 0) {
    (if (composer.changed(item)) 4 else 2) or changed
  } else {
    changed
  }
  // onAction is compared by instance, not equality. Its group is mask 112, with 32 meaning
  // different and 16 meaning same.
  if ((defaults and 2) != 0) {
    dirty = dirty or 48
  } else if ((changed and 112) == 0) {
    dirty = dirty or if (composer.changedInstance(onAction)) 32 else 16
  }
  // Bit 2 of defaults belongs to modifier. Its group is mask 896, with 256 meaning different and
  // 128 meaning same.
  val defaultModifier = defaults and 4
  if (defaultModifier != 0) {
    dirty = dirty or 384
  } else if ((changed and 896) == 0) {
    dirty = dirty or if (composer.changed(modifier)) 256 else 128
  }
  // The mask keeps bit 0 plus two bits per parameter group. If item, onAction and modifier all
  // compared equal, the flags are 2+16+128=146, and the body may be skipped. A defaulted
  // parameter's 6 also masks down to that group's 2. Any "different" value, or bit 0 from a forced
  // rerun, prevents the skip.
  if ((dirty and 731) == 146 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    // The default modifier is substituted only after the skip check. A skipped pass therefore
    // leaves modifier null, but the rerun lambda passes defaults again, so the substitution
    // repeats there.
    if (defaultModifier != 0) {
      modifier = Modifier.Companion
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(
        -1462126868,
        dirty,
        -1,
        "com.example.virtualcoach.experiments.chatbot.items.LinkOutComponent (LinkOutComponent.kt:35)"
      )
    }
    // Each branch opens its own group key. If the item's kind changes between compositions, the
    // old branch's content is replaced rather than reused.
    if (item is ChatbotMessage.Component.LinkOut.ExternalLinks) {
      composer.startReplaceableGroup(540694394)
      ExternalLinkListComponent(
        item,
        onAction,
        modifier,
        composer,
        dirty and 112 or 8 or (dirty and 896),
        0
      )
      composer.endReplaceableGroup()
    } else if (item is ChatbotMessage.Component.LinkOut.Deeplink) {
      composer.startReplaceableGroup(540694567)
      // Only the onAction and modifier bits are forwarded. With the first group left at 0,
      // DeeplinkComponent compares deeplink itself.
      DeeplinkComponent(item, onAction, modifier, composer, dirty and 112 or (dirty and 896), 0)
      composer.endReplaceableGroup()
    } else {
      // Any other kind of link-out item renders nothing but still opens and closes a group,
      // keeping the group structure balanced.
      composer.startReplaceableGroup(540694624)
      composer.endReplaceableGroup()
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd()
    }
  }
  // A null scope means no rerun is registered. Otherwise the rerun sets bit 0 of changed, which
  // the skip mask 731 includes.
  val scope = composer.endRestartGroup() ?: return
  scope.updateScope { nextComposer: Composer, _: Int ->
    LinkOutComponent(
      item,
      onAction,
      modifier,
      nextComposer,
      RecomposeScopeImplKt.updateChangedFlags(changed or 1),
      defaults
    )
  }
}

/**
 * Renders external links as a horizontally scrolling row of thumbnails.
 * @param links: the links to show, keyed by their list title.
 * @param onAction: receives the action raised when a link is clicked.
 * @param modifier: Modifier.
 */
private fun ExternalLinkListComponent(
  links: ChatbotMessage.Component.LinkOut.ExternalLinks,
  onAction: (ChatbotAction) -> Unit,
  modifier: Modifier?,
  parentComposer: Composer,
  changed: Int,
  defaults: Int,
) {
  // This function computes no dirty flags and has no skip check, so its body runs every time it is
  // invoked.
  val composer = parentComposer.startRestartGroup(-678280643)
  // Bit 2 of defaults selects the empty Modifier. LinkOutComponent always passes 0 here, so the
  // caller's modifier is used.
  val listModifier: Modifier? = if ((defaults and 4) != 0) {
    Modifier.Companion
  } else {
    modifier
  }
  if (ComposerKt.isTraceInProgress()) {
    ComposerKt.traceEventStart(
      -678280643,
      changed,
      -1,
      "com.example.virtualcoach.experiments.chatbot.items.ExternalLinkListComponent (LinkOutComponent.kt:52)"
    )
  }
  // With more than one link, each thumbnail is narrowed so the next one peeks in.
  val widthDivisor: Float = if (links.links.size > 1) 1.15f else 1f
  // The row fills the available width, and its items are spaced by the theme's listSpacing.
  LazyRows.lazyRow(
    SizeModifiers.fillMaxWidth(listModifier, 0.0f, 1, null),
    null,
    null,
    false,
    Arrangements.INSTANCE.spacedBy(
      AppTheme.INSTANCE.dimensions(composer, AppTheme.CHANGED_FLAGS).listSpacing
    ),
    null,
    null,
    false,
    { listScope: LazyListContext ->
      LazyListItems.item(
        listScope,
        links.title,
        null,
        ComposableLambdas.composableLambdaInstance(
          715265503,
          true,
          { itemScope: LazyItemContext, itemComposer: Composer, itemChanged: Int ->
            var itemDirty = itemChanged
            // Only the item scope's own flag group (mask 14) is derived here, as 4 if it differs
            // or 2 if it is the same.
            if ((itemDirty and 14) == 0) {
              itemDirty = itemDirty or if (itemComposer.changed(itemScope)) 4 else 2
            }
            // The value 18 means the scope compared equal and no rerun is forced; only then may
            // this item skip.
            if ((itemDirty and 91) == 18 && itemComposer.skipping) {
              itemComposer.skipToGroupEnd()
            } else {
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                  715265503,
                  itemDirty,
                  -1,
                  "com.example.virtualcoach.experiments.chatbot.items.ExternalLinkListComponent.<anonymous>.<anonymous> (LinkOutComponent.kt:59)"
                )
              }
              links.links.forEachIndexed { index, link ->
                itemComposer.startReplaceableGroup(975514166)
                // The last link gets no trailing gap.
                val itemPadding = if (links.links.lastIndex == index) {
                  Paddings.uniform(Dimens.dp(0))
                } else {
                  Paddings.sides(
                    0.0f,
                    0.0f,
                    AppTheme.INSTANCE.dimensions(itemComposer, AppTheme.CHANGED_FLAGS).paddingDefault,
                    0.0f,
                    11,
                    null
                  )
                }
                itemComposer.endReplaceableGroup()
                val imageUrl = link.imageUrl
                val title = link.title
                itemComposer.startReplaceableGroup(-750142012)
                // Both values are checked every pass, before the remembered lambda is read.
                val actionChanged = itemComposer.changed(onAction)
                val linkChanged = itemComposer.changed(link)
                var onClick: Any? = itemComposer.rememberedValue()
                // The lambda is rebuilt on first composition (Composer.Empty) or when onAction or
                // this link changed. Otherwise the remembered instance is reused, which lets
                // LinkThumbnail compare onClick as unchanged.
                if (actionChanged or linkChanged || onClick === Composer.Empty) {
                  onClick = { onAction.invoke(ChatbotAction.OpenLink(link.url)) }
                  itemComposer.updateRememberedValue(onClick)
                }
                itemComposer.endReplaceableGroup()
                // Each thumbnail takes 1/widthDivisor of the row's width, and the per-link padding
                // is applied after that width.
                LinkThumbnail(
                  imageUrl,
                  title,
                  onClick as () -> Unit,
                  Paddings.padding(
                    itemScope.fillParentMaxWidth(Modifier.Companion, 1f / widthDivisor),
                    itemPadding
                  ),
                  itemComposer,
                  0,
                  0
                )
              }
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
              }
            }
          }
        ) as (LazyItemContext, Composer, Int) -> Unit,
        2,
        null
      )
    },
    composer,
    0,
    238
  )
  if (ComposerKt.isTraceInProgress()) {
    ComposerKt.traceEventEnd()
  }
  // The rerun passes listModifier, which is already resolved, together with the original defaults.
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { nextComposer: Composer, _: Int ->
      ExternalLinkListComponent(
        links,
        onAction,
        listModifier,
        nextComposer,
        RecomposeScopeImplKt.updateChangedFlags(changed or 1),
        defaults
      )
    }
  }
}

/**
 * Renders a clickable image with its title laid over the bottom edge.
 * @param imageUrl: image to show.
 * @param title: text shown over the image.
 * @param onClick: Lambda that executes when user presses on the thumbnail.
 * @param modifier: Modifier.
 */
private fun LinkThumbnail(
  imageUrl: String,
  title: String,
  onClick: () -> Unit,
  modifier: Modifier?,
  parentComposer: Composer,
  changed: Int,
  defaults: Int,
) {
  var modifier = modifier
  val composer = parentComposer.startRestartGroup(-1627344536)
  // LinkThumbnail has four parameter groups: imageUrl (14), title (112), onClick (896, compared by
  // instance) and modifier (7168). Bits 0 to 3 of defaults mark each of them as defaulted.
  var dirty = if ((defaults and 1) != 0) {
    changed or 6
  } else if ((changed and 14) == 0) {
    (if (!composer.changed(imageUrl)) 2 else 4) or changed
  } else {
    changed
  }
  if ((defaults and 2) != 0) {
    dirty = dirty or 48
  } else if ((changed and 112) == 0) {
    dirty = dirty or if (composer.changed(title)) 32 else 16
  }
  if ((defaults and 4) != 0) {
    dirty = dirty or 384
  } else if ((changed and 896) == 0) {
    dirty = dirty or if (composer.changedInstance(onClick)) 256 else 128
  }
  val defaultModifier = defaults and 8
  if (defaultModifier != 0) {
    dirty = dirty or 3072
  } else if ((changed and 7168) == 0) {
    dirty = dirty or if (composer.changed(modifier)) 2048 else 1024
  }
  // If all four parameters are the same, the flags are 2+16+128+1024=1170, and with no forced bit
  // the body is skipped.
  if ((dirty and 5851) == 1170 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    modifier = if (defaultModifier != 0) Modifier.Companion else modifier
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(
        -1627344536,
        dirty,
        -1,
        "com.example.virtualcoach.experiments.chatbot.items.LinkThumbnail (LinkOutComponent.kt:89)"
      )
    }
    // The chain fixes the height to 256dp, fills the width, clips to the theme's rounded
    // cornerRadius, then makes the result clickable. Clipping comes before clickable, so the click
    // feedback is drawn inside the rounded shape.
    val boxModifier = Clickables.clickable(
      Clips.clip(
        SizeModifiers.fillMaxWidth(SizeModifiers.height(modifier, Dimens.dp(256)), 0.0f, 1, null),
        CornerShapes.rounded(
          AppTheme.INSTANCE.dimensions(composer, AppTheme.CHANGED_FLAGS).cornerRadius
        )
      ),
      onClick
    )
    // This opens an inline Box with top-start alignment. The groups opened here and at the next
    // two group starts are closed in reverse order at the end of the body.
    composer.startReplaceableGroup(733328855)
    ComposerKt.sourceInformation(composer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
    val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.Companion.topStart, false, composer, 0)
    composer.startReplaceableGroup(-1323940314)
    ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
    val compositeKeyHash = Composables.currentCompositeKeyHash(composer, 0)
    val localMap = composer.currentCompositionLocalMap
    val factory = UiNode.Companion.factory
    val skippableContent = Layouts.materializerOf(boxModifier)
    // Layout nodes can be emitted only into a NodeApplier; anything else is reported as an invalid
    // applier.
    if (composer.applier !is NodeApplier) {
      Composables.invalidApplier()
    }
    composer.startReusableNode()
    // On first composition a new node is created from the factory; on later passes the existing
    // node is reused.
    if (composer.inserting) {
      composer.createNode(factory)
    } else {
      composer.useNode()
    }
    val updater = NodeUpdater.of(composer)
    NodeUpdater.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy)
    NodeUpdater.set(updater, localMap, UiNode.Companion.setCompositionLocals)
    val setKeyHash = UiNode.Companion.setCompositeKeyHash
    // The composite key hash is written only when the node is inserted or the remembered hash
    // differs, which avoids a redundant write on every pass.
    if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
      updater.updateRememberedValue(compositeKeyHash)
      updater.apply(compositeKeyHash, setKeyHash)
    }
    // The materialized boxModifier is applied to the Box node before its children are emitted.
    skippableContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
    composer.startReplaceableGroup(2058660585)
    ComposerKt.sourceInformationMarkerStart(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
    val boxScope = BoxContentScopeImpl.INSTANCE
    // The image is emitted first and fills the Box. The imageUrl bits from dirty are forwarded,
    // since imageUrl is also this call's first argument.
    NetworkImages.asyncImage(
      imageUrl,
      null,
      SizeModifiers.fillMaxSize(Modifier.Companion, 0.0f, 1, null),
      null,
      null,
      null,
      null,
      null,
      composer,
      dirty and 14 or 432,
      248
    )
    // The theme's caption style token is the source of the title's TextStyle.
    val styleToken = AppTheme.INSTANCE.typography(composer, AppTheme.CHANGED_FLAGS).captionStyle
    val textStyle = TypographyTokens.Style.resolve(
      arrayOf<Any?>(styleToken),
      1666689651,
      -1666689650,
      Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
        .invoke(null, styleToken) as Int
    ) as TextStyle
    val textColor = AppTheme.INSTANCE.colors(composer, AppTheme.CHANGED_FLAGS).text.primary
    val textAlign = TextAligns.Companion.start
    // The title is aligned to the bottom-start of the Box and drawn after the image, so it sits
    // over it. Its full-width surface background keeps the text readable against the image.
    val titleModifier = boxScope.align(
      Backgrounds.background(
        SizeModifiers.fillMaxWidth(Modifier.Companion, 0.0f, 1, null),
        AppTheme.INSTANCE.colors(composer, AppTheme.CHANGED_FLAGS).background.surface,
        null,
        2,
        null
      ),
      Alignments.Companion.bottomStart
    )
    val topPadding = AppTheme.INSTANCE.dimensions(composer, AppTheme.CHANGED_FLAGS).paddingSmall
    val bottomPadding = AppTheme.INSTANCE.dimensions(composer, AppTheme.CHANGED_FLAGS).paddingDefault
    // Both horizontal slots use paddingDefault. The last flag argument, dirty shr 3 and 14, moves
    // title's group (bits 4 to 6) into the first-parameter slot, because title is Text's first
    // argument.
    Texts.text(
      title,
      Paddings.paddingEach(
        titleModifier,
        AppTheme.INSTANCE.dimensions(composer, AppTheme.CHANGED_FLAGS).paddingDefault,
        topPadding,
        AppTheme.INSTANCE.dimensions(composer, AppTheme.CHANGED_FLAGS).paddingDefault,
        bottomPadding
      ),
      textColor,
      0L,
      null,
      null,
      null,
      0L,
      null,
      TextAligns.box(textAlign),
      0L,
      0,
      false,
      0,
      0,
      null,
      textStyle,
      composer,
      dirty shr 3 and 14,
      0,
      65016
    )
    ComposerKt.sourceInformationMarkerEnd(composer)
    composer.endReplaceableGroup()
    // The node and its three enclosing groups must close in reverse order of opening, or the slot
    // table becomes unbalanced.
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd()
    }
  }
  // The rerun reuses the resolved modifier, so a defaulted modifier stays Modifier.Companion
  // unless the pass was skipped.
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { nextComposer: Composer, _: Int ->
      LinkThumbnail(
        imageUrl,
        title,
        onClick,
        modifier,
        nextComposer,
        RecomposeScopeImplKt.updateChangedFlags(changed or 1),
        defaults
      )
    }
  }
}

/**
 * Renders a deeplink as a button with a trailing arrow icon.
 * @param deeplink: the deeplink to show.
 * @param onAction: receives the action raised when the button is clicked.
 * @param modifier: Modifier.
 */
private fun DeeplinkComponent(
  deeplink: ChatbotMessage.Component.LinkOut.Deeplink,
  onAction: (ChatbotAction) -> Unit,
  modifier: Modifier?,
  parentComposer: Composer,
  changed: Int,
  defaults: Int,
) {
  var modifier = modifier
  val composer = parentComposer.startRestartGroup(-960545302)
  // The flags follow the same three-group layout as LinkOutComponent: deeplink (14), onAction
  // (112, by instance) and modifier (896).
  var dirty = if ((defaults and 1) != 0) {
    changed or 6
  } else if ((changed and 14) == 0) {
    (if (composer.changed(deeplink)) 4 else 2) or changed
  } else {
    changed
  }
  if ((defaults and 2) != 0) {
    dirty = dirty or 48
  } else if ((changed and 112) == 0) {
    dirty = dirty or if (composer.changedInstance(onAction)) 32 else 16
  }
  val defaultModifier = defaults and 4
  if (defaultModifier != 0) {
    dirty = dirty or 384
  } else if ((changed and 896) == 0) {
    dirty = dirty or if (composer.changed(modifier)) 256 else 128
  }
  // The value 146 means deeplink, onAction and modifier all compared equal.
  if ((dirty and 731) == 146 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    if (defaultModifier != 0) {
      modifier = Modifier.Companion
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(
        -960545302,
        dirty,
        -1,
        "com.example.virtualcoach.experiments.chatbot.items.DeeplinkComponent (LinkOutComponent.kt:127)"
      )
    }
    composer.startReplaceableGroup(733328855)
    ComposerKt.sourceInformation(composer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
    val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.Companion.topStart, false, composer, 0)
    composer.startReplaceableGroup(-1323940314)
    ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
    val compositeKeyHash = Composables.currentCompositeKeyHash(composer, 0)
    val localMap = composer.currentCompositionLocalMap
    val factory = UiNode.Companion.factory
    // Here the caller's modifier goes onto the Box itself; the button receives its own modifier.
    val skippableContent = Layouts.materializerOf(modifier)
    if (composer.applier !is NodeApplier) {
      Composables.invalidApplier()
    }
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(factory)
    } else {
      composer.useNode()
    }
    val updater = NodeUpdater.of(composer)
    NodeUpdater.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy)
    NodeUpdater.set(updater, localMap, UiNode.Companion.setCompositionLocals)
    val setKeyHash = UiNode.Companion.setCompositeKeyHash
    if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
      updater.updateRememberedValue(compositeKeyHash)
      updater.apply(compositeKeyHash, setKeyHash)
    }
    skippableContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
    composer.startReplaceableGroup(2058660585)
    ComposerKt.sourceInformationMarkerStart(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
    // The button keeps its wrapped height and is placed at the Box's center-start.
    val buttonModifier = BoxContentScopeImpl.INSTANCE.align(
      SizeModifiers.wrapContentHeight(Modifier.Companion, null, false, 3, null),
      Alignments.Companion.centerStart
    )
    val title = deeplink.title
    val variant = ButtonVariant.CORE_BOLD_FILLED
    val size = ButtonSize.XLARGE
    val icon = IconRes.Drawable.ic_kd_arrow_right_24dp
    composer.startReplaceableGroup(1299041996)
    // Unlike ExternalLinkListComponent, this reuses the dirty flags instead of calling changed
    // again. 32 means onAction differed, and 4 means deeplink differed.
    val actionChanged = (dirty and 112) == 32
    val deeplinkChanged = (dirty and 14) == 4
    var onClick: Any? = composer.rememberedValue()
    // The lambda is rebuilt only on first composition or when onAction or deeplink differed. It
    // opens the deeplink's destination through the same OpenLink action used for external links.
    if (actionChanged or deeplinkChanged || onClick === Composer.Empty) {
      onClick = { onAction.invoke(ChatbotAction.OpenLink(deeplink.destination)) }
      composer.updateRememberedValue(onClick)
    }
    composer.endReplaceableGroup()
    // The button shows the deeplink title with the arrow drawable as its icon, using the bold
    // filled variant at extra-large size.
    Buttons.button(
      title,
      buttonModifier,
      variant,
      size,
      false,
      false,
      null,
      icon,
      null,
      onClick as () -> Unit,
      composer,
      3456,
      368
    )
    ComposerKt.sourceInformationMarkerEnd(composer)
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd()
    }
  }
  // The rerun passes the original modifier and defaults, so a defaulted modifier is substituted
  // again on that pass.
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { nextComposer: Composer, _: Int ->
      DeeplinkComponent(
        deeplink,
        onAction,
        modifier,
        nextComposer,
        RecomposeScopeImplKt.updateChangedFlags(changed or 1),
        defaults
      )
    }
  }
}
