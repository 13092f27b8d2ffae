/*
 * Builds a full-width, centre-aligned column for a moderation modal. The column holds a remote
 * image sized by window width, a title, and an optional row with a tag icon, the tag name and a
 * count badge. Below that come a block member button and, when a tag name is given, a hide tags
 * button. Before laying anything out, the function merges the caller's change flags with its own
 * comparisons into dirty. It skips the body when every argument is unchanged or defaulted and the
 * composer allows it; otherwise it swaps in defaults for masked arguments. The file-level counters
 * are shared by every call and by the restart lambda.
 */
package o

// Parity counters; some parities lead into paths that throw.
private var contentCounter = 1
private var contentShadow = 0
/**
 * restartCounter and restartShadow are read and written only inside the restart lambda, while the
 * content pair is also touched by the body.
 */
private var restartCounter = 1
private var restartShadow = 0

/**
 * defaultMask has one bit per parameter in declaration order, from 1 for imageUrl up to 0x80 for
 * onHideTags, and a set bit means the argument was omitted. For the first three parameters the
 * body has no substitute value, so their bits only mark the dirty slot as defaulted.
 */
fun BlockOrHideTagsModalContent(
    imageUrl: String,
    title: String,
    buttonSpacing: Float,
    modifier: ViewModifier?,
    tagName: String?,
    tagCount: Int?,
    onBlockMember: Function0<Unit>?,
    onHideTags: Function0<Unit>?,
    parentComposer: ComposerHandle,
    changed: Int,
    defaultMask: Int
) {
    // Change flags, three bits per parameter.
    var dirty = changed
    // The same id and composer frame are closed by endRestartGroup after both the skip path and
    // the full path.
    val composer = parentComposer.startRestartGroup(756280149)
    // imageUrl owns bits 1 to 3 of dirty: 2 means unchanged, 4 changed, 6 defaulted. The composer
    // is only asked when the caller left the slot zero, so caller-supplied flags win.
    if ((defaultMask and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (!composer.changedValue(imageUrl)) 2 else 4) or changed
    }
    // title's slot is three bits higher, bits 4 to 6, so unchanged is 16, changed 32 and defaulted
    // 0x30.
    if ((defaultMask and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedValue(title)) 32 else 16)
    }
    if ((defaultMask and 4) != 0) {
        contentCounter = (contentShadow + 81) % 128
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        // buttonSpacing is compared with the float variant, giving 128 for unchanged or 256 for
        // changed in bits 7 to 9.
        dirty = dirty or (if (composer.changedFloat(buttonSpacing)) 256 else 128)
    }
    val modifierDefault = defaultMask and 8
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        val modifierFlag: Int
        if (!composer.changedValue(modifier)) {
            modifierFlag = 1024
        } else {
            contentShadow = (contentCounter + 87) % 128
            modifierFlag = 2048
        }
        dirty = dirty or modifierFlag
    }
    val tagNameDefault = defaultMask and 0x10
    if (tagNameDefault != 0) {
        contentCounter = (contentShadow + 43) % 128
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.changedValue(tagName)) 16384 else 8192)
    }
    val tagCountDefault = defaultMask and 0x20
    // Kept as a var so the default can be applied later; on the skip path it still holds the
    // caller's value.
    var currentTagCount: Int? = tagCount
    if (tagCountDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.changedValue(tagCount)) 131072 else 65536)
    }
    val blockDefault = defaultMask and 0x40
    var blockClick: Function0<Unit>? = onBlockMember
    if (blockDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBlockMember)) 1048576 else 524288)
    }
    val hideDefault = defaultMask and 0x80
    if (hideDefault != 0) {
        contentCounter = (contentShadow + 101) % 128
        dirty = dirty or 0xc00000
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onHideTags)) 8388608 else 4194304)
    }
    val currentModifier: ViewModifier?
    val currentTagName: String?
    val hideClick: Function0<Unit>?
    if ((0x16db6db and dirty) == 4793490 && composer.isSkipping()) {
        // skipToGroupEnd keeps the content emitted last time; the values assigned here only feed
        // the restart lambda.
        composer.skipToGroupEnd()
        currentModifier = modifier
        currentTagName = tagName
        hideClick = onHideTags
    } else {
        // Omitted arguments resolve to the plain modifier, a null tag name, a null tag count, and
        // the two default click objects.
        currentModifier = if (modifierDefault != 0) ViewModifier.Companion else modifier
        currentTagName = if (tagNameDefault != 0) null else tagName
        if (tagCountDefault != 0) {
            currentTagCount = null
        }
        if (blockDefault != 0) {
            blockClick = DefaultBlockMemberClick
        }
        hideClick = if (hideDefault != 0) DefaultHideTagsClick else onHideTags
        // The trace started here is ended just before the body closes, under the same
        // isTraceInProgress check.
        if (ComposeTracing.isTraceInProgress()) {
            val traceStep = contentShadow + 81
            contentCounter = traceStep % 128
            if (traceStep % 2 == 0) {
                ComposeTracing.traceEventStart(756280149, dirty, -1,
                        "com.example.moderation.compose.BlockOrHideTagsModalContent (BlockOrHideTagsModalContent.kt:41)")
                throw NullPointerException()
            }
            ComposeTracing.traceEventStart(756280149, dirty, -1,
                    "com.example.moderation.compose.BlockOrHideTagsModalContent (BlockOrHideTagsModalContent.kt:41)")
        }
        // The caller's modifier is extended to fill the maximum width and becomes the column's own
        // modifier.
        val columnModifier = SizeModifiers.fillMaxWidthDefault(currentModifier, 0.0f, 1, null)
        val horizontalAlignment = Alignments.Companion.centerHorizontally()
        // Every group, marker and node opened from here on is closed at the bottom of the body in
        // exact reverse order. A missing or reordered end would leave the composer's group stack
        // unbalanced.
        composer.startReplaceableGroup(-483455358)
        ComposeTracing.sourceInformation(composer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
        val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top(), horizontalAlignment, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        ComposeTracing.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        // The composite key hash, current locals, node factory and modifier materializer are all
        // captured before the node is started.
        val columnKeyHash = ComposableHelpers.currentCompositeKeyHash(composer, 0)
        val columnLocals = composer.currentLocalMap()
        val columnFactory = UiNode.Companion.nodeFactory()
        val columnContent = LayoutHelpers.materializerOf(columnModifier)
        // The node can only be emitted through a NodeApplier; any other applier goes to
        // invalidApplier.
        if (composer.applier() !is NodeApplier) {
            ComposableHelpers.invalidApplier()
        }
        composer.startReusableNode()
        // On first insertion a new node is created from the factory, while later runs reuse the
        // node already in place.
        if (composer.isInserting()) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = NodeUpdater.create(composer)
        NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(columnUpdater, columnLocals, UiNode.Companion.setLocalMap())
        val setColumnKeyHash = UiNode.Companion.setCompositeKeyHash()
        if (!columnUpdater.isInserting()) {
            val updateStep = contentCounter + 43
            contentShadow = updateStep % 128
            if (updateStep % 2 != 0) {
                columnUpdater.rememberedValue()
                throw ArithmeticException("/ by zero")
            } else if (columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.applyUpdate(columnKeyHash, setColumnKeyHash)
            }
        } else {
            // A freshly inserted node always receives the key hash.
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.applyUpdate(columnKeyHash, setColumnKeyHash)
        }
        // The materialized modifier content is applied through an updater scope for the current
        // composer before the column's children are emitted.
        columnContent.invoke(UpdaterScope.box(UpdaterScope.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        ComposeTracing.sourceInformationMarkerStart(composer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        val columnScope = ColumnScopeObject
        val imageSize: ImageSize
        // A wide window requests the 1600 image size, any other width the 1200 size.
        if (DeviceConfig.windowInfo(composer, DeviceConfig.CONFIG_CHANGED).isWide()) {
            contentCounter = (contentShadow + 89) % 128
            imageSize = ImageSize.SIZE_1600
        } else {
            imageSize = ImageSize.SIZE_1200
        }
        // dirty and 0xe hands imageUrl's own change bits to the image call, so it sees the same
        // unchanged or changed state for its first argument.
        RemoteImage.draw(imageUrl, null, imageSize, false, composer, dirty and 0xe, 10)
        SpacerLayout.spacer(SizeModifiers.height(ViewModifier.Companion,
                AppTheme.dimensions(composer, AppTheme.THEME_CHANGED).sectionSpacing()), composer, 0)
        val titleStyle: LabelStyle
        // Each branch uses its own group key, so switching between wide and compact replaces the
        // style group instead of reusing it.
        if (DeviceConfig.windowInfo(composer, DeviceConfig.CONFIG_CHANGED).isWide()) {
            val styleStep = contentCounter + 37
            contentShadow = styleStep % 128
            if (styleStep % 2 != 0) {
                composer.startReplaceableGroup(1044168326)
                AppTheme.typography(composer, AppTheme.THEME_CHANGED).headings().titleWide()
                composer.endReplaceableGroup()
                throw NullPointerException()
            }
            composer.startReplaceableGroup(1044168326)
            titleStyle = AppTheme.typography(composer, AppTheme.THEME_CHANGED).headings().titleWide()
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1044168400)
            titleStyle = AppTheme.typography(composer, AppTheme.THEME_CHANGED).headings().titleCompact()
            composer.endReplaceableGroup()
        }
        // (dirty shr 3) and 0xe moves title's slot from bits 4 to 6 down to bits 1 to 3. An
        // unchanged title (16) therefore arrives as 2, the label's first-argument slot.
        Texts.label(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, titleStyle, composer, (dirty shr 3) and 0xe, 0, 65534)
        SpacerLayout.spacer(SizeModifiers.height(ViewModifier.Companion,
                AppTheme.dimensions(composer, AppTheme.THEME_CHANGED).sectionSpacing()), composer, 0)
        // The tag row sits in its own group so it can appear or disappear between runs without
        // shifting the groups after it.
        composer.startReplaceableGroup(1044168513)
        if (currentTagName != null) {
            val verticalAlignment = Alignments.Companion.centerVertically()
            composer.startReplaceableGroup(693286680)
            ComposeTracing.sourceInformation(composer, "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo")
            val rowModifier = ViewModifier.Companion
            val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start(), verticalAlignment, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            ComposeTracing.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            val rowKeyHash = ComposableHelpers.currentCompositeKeyHash(composer, 0)
            val rowLocals = composer.currentLocalMap()
            val rowFactory = UiNode.Companion.nodeFactory()
            val rowContent = LayoutHelpers.materializerOf(rowModifier)
            if (composer.applier() !is NodeApplier) {
                ComposableHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = NodeUpdater.create(composer)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.Companion.setLocalMap())
            val setRowKeyHash = UiNode.Companion.setCompositeKeyHash()
            // Same rule as the column: the key hash is set on insert or when it no longer matches.
            if (rowUpdater.isInserting() || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.applyUpdate(rowKeyHash, setRowKeyHash)
            }
            rowContent.invoke(UpdaterScope.box(UpdaterScope.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            ComposeTracing.sourceInformationMarkerStart(composer, -326681643, "C92@4661L9:Row.kt#2w3rfo")
            val rowScope = RowScopeObject
            Images.image(PainterResources.painter(ModerationResources.Drawables.ic_tag_blue, composer, 0), null,
                    SizeModifiers.size(ViewModifier.Companion,
                            AppTheme.dimensions(composer, AppTheme.THEME_CHANGED).iconSize()),
                    null, null, 0.0f, null, composer, 56, 120)
            val tagStyle: LabelStyle
            if (DeviceConfig.windowInfo(composer, DeviceConfig.CONFIG_CHANGED).isWide()) {
                composer.startReplaceableGroup(25196068)
                tagStyle = AppTheme.typography(composer, AppTheme.THEME_CHANGED).body().bodyWide()
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(25196163)
                tagStyle = AppTheme.typography(composer, AppTheme.THEME_CHANGED).body().bodyCompact()
                composer.endReplaceableGroup()
            }
            // (dirty shr 12) and 0xe lifts tagName's slot from bits 13 to 15 into bits 1 to 3. The
            // name is limited to one line with an ellipsis.
            Texts.label(currentTagName, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    TextOverflows.Companion.ellipsis(), false, 1, 0, null, tagStyle, composer,
                    (dirty shr 12) and 0xe, 3120, 55294)
            SpacerLayout.spacer(SizeModifiers.height(ViewModifier.Companion,
                    AppTheme.dimensions(composer, AppTheme.THEME_CHANGED).rowSpacing()), composer, 0)
            composer.startReplaceableGroup(1044169388)
            // The badge appears only for more than one tag and is formatted with one less than the
            // count, so 3 shows 2. A null count, or a count of 1 or less, shows no badge.
            if (currentTagCount != null && currentTagCount > 1) {
                val countText = StringResources.formattedString(SharedResources.Labels.tag_count,
                        arrayOf<Any>(currentTagCount - 1), composer, 64)
                val countStyle: LabelStyle
                if (DeviceConfig.windowInfo(composer, DeviceConfig.CONFIG_CHANGED).isWide()) {
                    contentCounter = (contentShadow + 77) % 128
                    composer.startReplaceableGroup(25196809)
                    countStyle = AppTheme.typography(composer, AppTheme.THEME_CHANGED).body().captionWide()
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(25196906)
                    countStyle = AppTheme.typography(composer, AppTheme.THEME_CHANGED).body().captionCompact()
                    composer.endReplaceableGroup()
                }
                Texts.label(countText,
                        PaddingModifiers.padding(BackgroundModifiers.backgroundDefault(
                                ClipModifiers.clip(ViewModifier.Companion, RoundedShapes.rounded(
                                        AppTheme.dimensions(composer, AppTheme.THEME_CHANGED).mediumSpacing())),
                                AppTheme.colors(composer, AppTheme.THEME_CHANGED).palette().tagBackground(),
                                null, 2, null),
                                AppTheme.dimensions(composer, AppTheme.THEME_CHANGED).horizontalPadding(),
                                AppTheme.dimensions(composer, AppTheme.THEME_CHANGED).verticalPadding()),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle,
                        composer, 0, 0, 65532)
            }
            // Closes, in reverse, the badge group, the row marker, the row content group, the row
            // node, the layout group and the row group.
            composer.endReplaceableGroup()
            ComposeTracing.sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        // Closes the conditional group opened before the tag-name check.
        composer.endReplaceableGroup()
        // buttonSpacing is used as given for the gap above the buttons.
        SpacerLayout.spacer(SizeModifiers.height(ViewModifier.Companion, buttonSpacing), composer, 0)
        val blockText = StringResources.string(ModerationResources.Strings.block_member, composer, 0)
        ActionButtons.button(blockText, SizeModifiers.fillMaxWidthDefault(ViewModifier.Companion, 0.0f, 1, null),
                ButtonStyle.CORE_BOLD_OUTLINED, ButtonSize.LARGE, false, false, null, null, null, blockClick,
                composer, ((dirty shl 9) and 0x70000000) or 0xdb0, 496)
        composer.startReplaceableGroup(-924274912)
        // The hide button uses the same null test as the tag row, so both show or hide together.
        if (currentTagName != null) {
            contentShadow = (contentCounter + 95) % 128
            SpacerLayout.spacer(SizeModifiers.height(ViewModifier.Companion,
                    AppTheme.dimensions(composer, AppTheme.THEME_CHANGED).mediumSpacing()), composer, 0)
            val hideText = StringResources.string(SharedResources.Labels.hide_tags_button_text, composer, 0)
            ActionButtons.button(hideText, SizeModifiers.fillMaxWidthDefault(ViewModifier.Companion, 0.0f, 1, null),
                    ButtonStyle.CORE_BOLD_OUTLINED, ButtonSize.LARGE, false, false, null, null, null, hideClick,
                    composer, ((dirty shl 6) and 0x70000000) or 0xdb0, 496)
        }
        // Closes the hide-button group, the column marker, the column content group, the node, the
        // layout group and the column group, mirroring the opens.
        composer.endReplaceableGroup()
        ComposeTracing.sourceInformationMarkerEnd(composer)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
    // A non-null scope means this content can be re-run, and the lambda registered below does that
    // with the values resolved in this pass.
    val endScope = composer.endRestartGroup()
    if (endScope != null) {
        // Resolved values are captured rather than the raw parameters, while defaultMask is passed
        // again, so omitted arguments are replaced by defaults again on each re-run.
        val restartModifier = currentModifier
        val restartTagName = currentTagName
        val restartTagCount = currentTagCount
        val restartBlockClick = blockClick
        val restartHideClick = hideClick
        // Re-runs this content when its scope is invalidated.
        endScope.updateScope { restartComposer: ComposerHandle, _: Int ->
            val invokeStep = restartCounter + 11
            restartShadow = invokeStep % 128
            val restartStep = restartShadow + 9
            restartCounter = restartStep % 128
            // Both calls pass the original imageUrl, title and buttonSpacing. They differ only in
            // clearing or setting bit 0 of changed before ChangedFlags.update.
            if (restartStep % 2 == 0) {
                BlockOrHideTagsModalContent(imageUrl, title, buttonSpacing, restartModifier, restartTagName,
                        restartTagCount, restartBlockClick, restartHideClick, restartComposer,
                        ChangedFlags.update(changed and 1), defaultMask)
            } else {
                BlockOrHideTagsModalContent(imageUrl, title, buttonSpacing, restartModifier, restartTagName,
                        restartTagCount, restartBlockClick, restartHideClick, restartComposer,
                        ChangedFlags.update(changed or 1), defaultMask)
            }
            val afterStep = restartShadow + 93
            restartCounter = afterStep % 128
            if (afterStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            if (invokeStep % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
