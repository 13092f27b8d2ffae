/*
 * Renders a carousel footer as a themed column with an optional caption, a page indicator filled
 * to match the current page, and a full-width large button wired to the click callback. It also
 * provides a helper that turns a pixel count into dp using the current density. The footer folds
 * the changed and defaulted state of each parameter into one packed flag word. That word decides
 * whether the body is skipped, and slices of it are forwarded to the indicator and the button.
 * When the restart group closes, it can register a lambda that runs the footer again with the same
 * inputs.
 */
package app

class CarouselKt {
    companion object {
        // Branch counters shared by this class's methods; the guarded branches depend on their parity.
        private var oddCounter = 1
        private var evenCounter = 0

        // Branch counters of the restart lambda in DefaultCarouselFooter.
        private var scopeOddCounter = 1
        private var scopeEvenCounter = 0

        @JvmStatic
        fun DefaultCarouselFooter(
            pageCount: Int,
            currentPage: Int,
            buttonText: String,
            onButtonClick: Function0<Unit>,
            modifier: Modifier?,
            caption: String?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Changed flags: three bits per parameter, forced when the parameter is defaulted.
            var flags = changed
            val entryTick = oddCounter + 71
            evenCounter = entryTick % 128
            // This start is paired with endRestartGroup after the if/else below, so that end call
            // runs on both the skip path and the compose path.
            val restartComposer = composer.startRestartGroup(-1870881439)
            val pageCountDefaulted = if (entryTick % 2 != 0) (defaults xor 1) != 0 else (defaults and 1) != 0
            if (pageCountDefaulted) {
                flags = changed or 6
            } else if ((changed and 0xe) == 0) {
                val checkTick = oddCounter + 117
                evenCounter = checkTick % 128
                if (checkTick % 2 != 0) {
                    restartComposer.changed(pageCount)
                    throw NullPointerException()
                }
                val pageFlag: Int
                if (restartComposer.changed(pageCount)) {
                    val tick = evenCounter + 17
                    oddCounter = tick % 128
                    pageFlag = 4
                } else {
                    pageFlag = 2
                }
                flags = pageFlag or changed
            }
            // currentPage uses the second slot: 32 when changed, 16 when unchanged, and 0x30 when
            // defaulted.
            if ((defaults and 2) != 0) {
                flags = flags or 0x30
            } else if ((changed and 0x70) == 0) {
                flags = flags or if (restartComposer.changed(currentPage)) 32 else 16
            }
            if ((defaults and 4) != 0) {
                flags = flags or 0x180
            } else if ((changed and 0x380) == 0) {
                flags = flags or if (restartComposer.changedValue(buttonText)) 256 else 128
            }
            if ((defaults and 8) != 0) {
                val tick = evenCounter + 99
                oddCounter = tick % 128
                flags = flags or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                val tick = evenCounter + 51
                oddCounter = tick % 128
                // onButtonClick is checked with changedInstance rather than changedValue, so
                // passing a new lambda instance marks the slot as changed.
                flags = flags or if (restartComposer.changedInstance(onButtonClick)) 2048 else 1024
            }
            // The masked default bits are kept in a variable because the body checks them again
            // later to substitute the default modifier.
            val modifierDefaulted = defaults and 0x10
            var actualModifier = modifier
            if (modifierDefaulted != 0) {
                flags = flags or 0x6000
            } else if ((0xe000 and changed) == 0) {
                val modifierFlag: Int
                if (restartComposer.changedValue(modifier)) {
                    val tick = evenCounter + 19
                    oddCounter = tick % 128
                    modifierFlag = if (tick % 2 == 0) 26944 else 16384
                } else {
                    modifierFlag = 8192
                }
                flags = flags or modifierFlag
            }
            // As with the modifier, the caption's default bit is kept so the body can replace the
            // caption with null.
            val captionDefaulted = defaults and 0x20
            var actualCaption = caption
            if (captionDefaulted != 0) {
                val tick = oddCounter + 121
                evenCounter = tick % 128
                if (tick % 2 != 0) {
                    flags = flags and 0x30000
                } else {
                    flags = flags or 0x30000
                }
            } else if ((0x70000 and changed) == 0) {
                flags = flags or if (restartComposer.changedValue(caption)) 131072 else 65536
            }
            // If the masked flags equal the fixed pattern and the composer can skip, the whole
            // body is skipped, including the default substitution. actualModifier and
            // actualCaption then keep the values that were passed in.
            if ((0x5b6db and flags) == 74898 && restartComposer.isSkipping()) {
                restartComposer.skipToGroupEnd()
            } else {
                // Defaults are applied only on the compose path. A defaulted modifier becomes
                // Modifier.EMPTY, and a defaulted caption becomes null, which hides the caption
                // text.
                if (modifierDefaulted != 0) {
                    actualModifier = Modifier.EMPTY as Modifier
                }
                if (captionDefaulted != 0) {
                    val tick = oddCounter + 105
                    evenCounter = tick % 128
                    if (tick % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    actualCaption = null
                }
                if (ComposerTrace.isTraceInProgress()) {
                    ComposerTrace.traceEventStart(-1870881439, flags, -1, "com.example.app.compose.components.walkthrough.DefaultCarouselFooter (Carousel.kt:366)")
                }
                val horizontalAlignment = Alignment.Companion.horizontalAlignment()
                // The column modifier starts from the resolved modifier, adds the theme's screen
                // padding, and then adds the theme's surface background colour.
                val columnModifier = Backgrounds.background(Paddings.padding(actualModifier, AppTheme.INSTANCE.dimensions(restartComposer, AppTheme.stableFlags).screenPadding(), 0.0f, 2, null), AppTheme.INSTANCE.colors(restartComposer, AppTheme.stableFlags).surfaceColors().backgroundColor(), null, 2, null)
                restartComposer.startReplaceableGroup(-483455358)
                ComposerTrace.sourceInformation(restartComposer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
                val measurePolicy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.verticalArrangement(), horizontalAlignment, restartComposer, 48)
                restartComposer.startReplaceableGroup(-1323940314)
                ComposerTrace.sourceInformation(restartComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
                val compositeKeyHash = Composables.compositeKeyHash(restartComposer, 0)
                val localMap = restartComposer.currentLocalMap()
                val nodeFactory = StateListener.Companion.nodeFactory()
                val content = Layouts.materializerOf(columnModifier)
                // The layout needs a NodeApplier. If the composer's applier is a different type,
                // invalidApplier is called before any node is created or reused.
                if (restartComposer.applier() !is NodeApplier) {
                    Composables.invalidApplier()
                }
                restartComposer.startReusableNode()
                // While inserting, a new node is built from the factory. On recomposition the
                // existing node is reused, so the same start/end node pairing works in both cases.
                if (restartComposer.isInserting()) {
                    val tick = oddCounter + 57
                    evenCounter = tick % 128
                    restartComposer.createNode(nodeFactory)
                } else {
                    restartComposer.useNode()
                }
                val updater = Updater.of(restartComposer)
                Updater.set(updater, measurePolicy, StateListener.Companion.setMeasurePolicy())
                Updater.set(updater, localMap, StateListener.Companion.setLocalMap())
                val setKeyHash = StateListener.Companion.setCompositeKeyHash()
                // The composite key hash is written only when the node is new or the stored hash
                // differs, which avoids an update on every recomposition.
                if (updater.isInserting() || updater.rememberedValue() != compositeKeyHash) {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setKeyHash)
                }
                // The materializer applies columnModifier to the node before the column's children
                // below are emitted.
                content.invoke(SkippableUpdater.box(SkippableUpdater.of(restartComposer)), restartComposer, 0)
                restartComposer.startReplaceableGroup(2058660585)
                ComposerTrace.sourceInformationMarkerStart(restartComposer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
                val columnScope = ColumnScopeInstance.INSTANCE as ColumnScope
                // Progress counts the current page as done. For example, currentPage 0 of 4 gives
                // 0.25, and the last page, 3 of 4, gives 1.0. Because the division is floating
                // point, a pageCount of 0 gives Infinity instead of throwing.
                val progress = (currentPage + 1).toFloat() / pageCount
                // The caption's conditional is wrapped in its own replaceable group so the groups
                // that follow keep their positions whether or not a caption is shown.
                restartComposer.startReplaceableGroup(162260061)
                if (actualCaption != null) {
                    val typography = AppTheme.INSTANCE.typography(restartComposer, AppTheme.stableFlags)
                    val styles = Typography.dispatch(arrayOf<Any?>(typography), 278082585, -278082585, Class.forName("java.lang.System").getMethod("identityHashCode", java.lang.Object::class.java).invoke(null, typography) as Int) as Typography.Styles
                    val captionStyle = styles.textStyle()
                    TextLabels.text(actualCaption, Paddings.paddingEdges(Modifier.EMPTY as Modifier, 0.0f, AppTheme.INSTANCE.dimensions(restartComposer, AppTheme.stableFlags).itemSpacing(), 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, restartComposer, 0, 0, 65532)
                }
                restartComposer.endReplaceableGroup()
                // Indicator width: 40 per page plus 2 between pages.
                val indicatorModifier = Paddings.padding(Sizes.width(Modifier.EMPTY as Modifier, DpConversions.dp(pageCount * 40 + (pageCount - 1) * 2)), 0.0f, AppTheme.INSTANCE.dimensions(restartComposer, AppTheme.stableFlags).itemSpacing(), 1, null)
                val indicatorStyle = IndicatorStyle.REGULAR
                val FAST = AnimationSpeed.FAST
                // The shift and mask move pageCount's three flag bits from the lowest slot into
                // the fourth slot, which matches pageCount's position as the indicator's fourth
                // argument. The constant adds fixed bits for the other arguments.
                PageIndicators.pageIndicator(progress, indicatorStyle, indicatorModifier, pageCount, 0.0f, true, false, FAST, null, false, null, restartComposer, ((flags shl 9) and 0x1c00) or 0xc30030, 0, 1872)
                val buttonModifier = Paddings.paddingEdges(Sizes.fillMaxWidth(Modifier.EMPTY as Modifier, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, AppTheme.INSTANCE.dimensions(restartComposer, AppTheme.stableFlags).itemSpacing(), 7, null)
                // buttonText's bits move from the third slot down to the first, and
                // onButtonClick's bits move from the fourth slot up to the tenth. Both match the
                // argument positions of those values in Buttons.button.
                Buttons.button(buttonText, buttonModifier, null, ButtonSize.LARGE, false, false, null, null, null, onButtonClick, restartComposer, ((flags shr 6) and 0xe) or 0xc00 or ((flags shl 18) and 0x70000000), 500)
                ComposerTrace.sourceInformationMarkerEnd(restartComposer)
                // These ends close the groups and the node in the reverse order of their starts:
                // the inner column content, then the node, then the Layout and Column groups.
                // Changing this order would unbalance the composer's groups.
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                if (ComposerTrace.isTraceInProgress()) {
                    val tick = evenCounter + 5
                    oddCounter = tick % 128
                    ComposerTrace.traceEventEnd()
                }
            }
            // endRestartGroup returns null when there is nothing to restart, and then no lambda is
            // registered. The lambda captures the resolved modifier and caption, not the raw
            // arguments.
            val updateHead = restartComposer.endRestartGroup()
            if (updateHead != null) {
                val restartModifier = actualModifier
                val restartCaption = actualCaption
                updateHead.updateScope { scopeComposer: Composer, _: Int ->
                    val entryScopeTick = scopeOddCounter + 1
                    scopeEvenCounter = entryScopeTick % 128
                    val entryParity = entryScopeTick % 2
                    val restartTick = scopeOddCounter + 61
                    scopeEvenCounter = restartTick % 128
                    if (restartTick % 2 != 0) {
                        // The footer is called again with the original defaults mask, so
                        // parameters that were defaulted get their defaults again. The changed
                        // word passes through ChangedFlags.update, with the low bit set in the
                        // other branch.
                        DefaultCarouselFooter(pageCount, currentPage, buttonText, onButtonClick, restartModifier, restartCaption, scopeComposer, ChangedFlags.update(0), defaults)
                    } else {
                        DefaultCarouselFooter(pageCount, currentPage, buttonText, onButtonClick, restartModifier, restartCaption, scopeComposer, ChangedFlags.update(changed or 1), defaults)
                    }
                    val exitTick = scopeEvenCounter + 71
                    scopeOddCounter = exitTick % 128
                    if (entryParity != 0) {
                        throw NullPointerException()
                    }
                    val returnTick = scopeEvenCounter + 87
                    scopeOddCounter = returnTick % 128
                }
            }
        }

        /**
         * Reads the density from a composition local and converts the pixel count to dp with
         * Density.toDp. For example, at density 2.0, 100 pixels becomes 50 dp. The read happens
         * inside its own replaceable group, which is closed only after the optional trace ends.
         */
        @JvmStatic
        fun pixelToDp(pixels: Int, composer: Composer, changed: Int): Float {
            composer.startReplaceableGroup(2119981558)
            if (ComposerTrace.isTraceInProgress()) {
                val tick = oddCounter + 3
                evenCounter = tick % 128
                ComposerTrace.traceEventStart(2119981558, changed, -1, "com.example.app.compose.components.walkthrough.pixelToDp (Carousel.kt:412)")
                if (tick % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                val exitTick = evenCounter + 115
                oddCounter = exitTick % 128
            }
            val density = CompositionLocals.localDensity()
            ComposerTrace.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
            // The composition local is consumed between the source-information start and end
            // markers, which ties the read to this call site.
            val consume = composer.consume(density) as Density
            ComposerTrace.sourceInformationMarkerEnd(composer)
            val dp = consume.toDp(pixels)
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventEnd()
            }
            // The group must be closed before returning so that the caller's composer groups stay
            // balanced.
            composer.endReplaceableGroup()
            return dp
        }
    }
}
