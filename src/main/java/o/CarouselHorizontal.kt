/*
 * Draws a horizontal pager inside a Box sized from theme dimension tokens, with top and bottom
 * padding dropped when removePadding is set. The composable first folds each parameter's change
 * state into a dirty bit mask. It then either skips when nothing changed, or builds the Box node,
 * applies its modifier and hands pagerState plus a per-page lambda to CarouselPager.pager. Each
 * page is drawn by CarouselPageLayout with a title built from titleContent and a body built from
 * the other content lambdas. The groups it opens are closed in reverse order, and a restart lambda
 * is registered so the composer can rerun the call with the same arguments.
 */
package o

object CarouselHorizontalStatics {
    var nextSlot = 0
    var stateSlot = 1

    // Counters of the pager page lambda
    var pageNextSlot = 0
    var pageSlot = 1

    // Counters of the recompose lambda
    var restartNextSlot = 0
    var restartSlot = 1
}

/**
 * Each bit of defaults marks one parameter as omitted, in declaration order: 1 for pagerState, 2
 * for topPadding, and so on up to 0x100 for modifier. The changed value holds one three-bit slot
 * per parameter starting at bit 1, plus bit 0, which the skip test below requires to be clear.
 */
fun CarouselHorizontal(
    pagerState: SupportedLocale,
    topPadding: Float,
    bottomPadding: Float,
    color: Long,
    removePadding: Boolean,
    pageContent: (Int, GroupComposer, Int) -> Unit,
    titleContent: (Int, GroupComposer, Int) -> Unit,
    extraContent: (Int, GroupComposer, Int) -> Unit,
    modifier: UiModifier?,
    composer: GroupComposer,
    changed: Int,
    defaults: Int
) {
    // dirty starts from changed so that slots the caller already filled in are kept. Each
    // parameter below queries the composer only when its slot in changed is zero.
    var dirty = changed
    val unusedRemainder = 2 % 2
    // The same key 744342907 is passed to traceStart further down.
    val restartComposer = composer.beginRestartGroup(744342907)
    if ((defaults and 1) != 0) {
        val counter = CarouselHorizontalStatics.nextSlot + 23
        CarouselHorizontalStatics.stateSlot = counter % 128
        val counterParity = counter % 2
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        // 4 is recorded when the composer reports that pagerState changed since the last
        // composition, and 2 when it compares equal. An omitted pagerState gets 6 instead.
        dirty = (if (restartComposer.hasChanged(pagerState)) 4 else 2) or changed
    }
    val top: Float
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
        top = topPadding
    } else if ((changed and 0x70) == 0) {
        val counter = CarouselHorizontalStatics.nextSlot + 57
        CarouselHorizontalStatics.stateSlot = counter % 128
        val counterParity = counter % 2
        top = topPadding
        // Same scheme shifted three bits per parameter: for topPadding, 32 means changed and 16
        // means unchanged. Each later slot's values are eight times those of the slot before it.
        dirty = dirty or (if (restartComposer.hasFloatChanged(topPadding)) 32 else 16)
    } else {
        top = topPadding
    }
    val bottom: Float
    if ((defaults and 4) != 0) {
        val counter = CarouselHorizontalStatics.stateSlot + 39
        CarouselHorizontalStatics.nextSlot = counter % 128
        val counterParity = counter % 2
        dirty = dirty or 0x180
        bottom = bottomPadding
    } else {
        bottom = bottomPadding
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.hasFloatChanged(bottomPadding)) 256 else 128)
        }
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.hasLongChanged(color)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        val flag: Int
        if (restartComposer.hasBooleanChanged(removePadding)) {
            val counter = CarouselHorizontalStatics.nextSlot + 17
            CarouselHorizontalStatics.stateSlot = counter % 128
            if (counter % 2 == 0) {
                val unusedRemainder2 = 3 % 5
            }
            flag = 16384
        } else {
            flag = 8192
        }
        dirty = dirty or flag
    }
    if ((defaults and 0x20) != 0) {
        val counter = CarouselHorizontalStatics.stateSlot + 47
        CarouselHorizontalStatics.nextSlot = counter % 128
        val counterParity = counter % 2
        dirty = dirty or 196608
    } else if ((0x70000 and changed) == 0) {
        val counter = CarouselHorizontalStatics.stateSlot + 17
        CarouselHorizontalStatics.nextSlot = counter % 128
        val counterParity = counter % 2
        dirty = dirty or (if (restartComposer.hasInstanceChanged(pageContent)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 0x180000
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.hasInstanceChanged(titleContent)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
        val counter = CarouselHorizontalStatics.nextSlot + 45
        CarouselHorizontalStatics.stateSlot = counter % 128
        val counterParity = counter % 2
        dirty = dirty or 12582912
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.hasInstanceChanged(extraContent)) 8388608 else 4194304)
    }
    // Kept in a local because it is needed again after the skip test, to substitute
    // UiModifier.EMPTY.
    val modifierDefault = defaults and 0x100
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((0xe000000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.hasChanged(modifier)) 67108864 else 33554432)
    }
    val usedModifier: UiModifier?
    // Nothing changed and the composer may skip: reuse the previous content
    if ((0xb6db6db and dirty) == 38347922 && restartComposer.isSkipping()) {
        restartComposer.skipToEnd()
        // On the skip path the modifier is kept exactly as passed, even when it was omitted, and
        // that value reaches the restart lambda.
        usedModifier = modifier
    } else {
        if (modifierDefault != 0) {
            val counter = CarouselHorizontalStatics.stateSlot + 45
            CarouselHorizontalStatics.nextSlot = counter % 128
            val counterParity = counter % 2
            // An omitted modifier becomes UiModifier.EMPTY here, and the restart lambda later
            // receives this substituted value.
            usedModifier = UiModifier.EMPTY
        } else {
            usedModifier = modifier
        }
        if (UndispatchedMarker.isTracing()) {
            val counter = CarouselHorizontalStatics.nextSlot + 47
            CarouselHorizontalStatics.stateSlot = counter % 128
            if (counter % 2 == 0) {
                UndispatchedMarker.traceStart(
                    744342907, dirty, -1,
                    "com.example.digital.compose.components.walkthrough.CarouselHorizontal (Carousel.kt:205)"
                )
                val fault = 13 / 0
            } else {
                UndispatchedMarker.traceStart(
                    744342907, dirty, -1,
                    "com.example.digital.compose.components.walkthrough.CarouselHorizontal (Carousel.kt:205)"
                )
            }
        }
        // The size comes from the theme's dimension tokens. Horizontal padding is always zero;
        // vertical padding is zero when removePadding is true, otherwise top and bottom.
        val paddedModifier = PaddingModifiers.paddingDefault(
            SizeModifiers.withSize(
                usedModifier,
                ThemeTokens.INSTANCE.tokens(restartComposer, ThemeTokens.STABLE).dimensions().size(),
                null, 2, null
            ),
            0.0f, if (removePadding) DpUnits.fromInt(0) else top,
            0.0f, if (removePadding) DpUnits.fromInt(0) else bottom,
            5, null
        )
        // Opens the Box group. It, the two groups nested in it and the reusable node are all
        // closed at the end in reverse order; dropping or moving one close would leave the
        // composer's group structure unbalanced.
        restartComposer.beginGroup(733328855)
        UndispatchedMarker.recordSource(restartComposer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
        val measurePolicy = DurationBuilder.rememberMeasurePolicy(Alignments.DEFAULT.topStart(), false, restartComposer, 0)
        restartComposer.beginGroup(-1323940314)
        UndispatchedMarker.recordSource(restartComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        // The key hash, current locals, node factory and materialized modifier are gathered here
        // and used by the node update below.
        val keyHash = ComposeNodes.compositeKeyHash(restartComposer, 0)
        val locals = restartComposer.currentLocals()
        val nodeFactory = UiNode.OPS.creator()
        val materialized = ModifierMaterializer.materialize(paddedModifier)
        // Node emission expects a NodeApplier; with any other applier the invalid applier is
        // reported before the node is started.
        if (restartComposer.applier() !is NodeApplier) {
            ComposeNodes.reportInvalidApplier()
        }
        restartComposer.beginReusableNode()
        // On first composition a new node is created from the factory; on recomposition the node
        // already at this position is reused.
        if (restartComposer.isInserting()) {
            val counter = CarouselHorizontalStatics.nextSlot + 119
            CarouselHorizontalStatics.stateSlot = counter % 128
            val counterParity = counter % 2
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.reuseNode()
        }
        // The measure policy and locals go through setValue, while the key hash is handled by hand
        // just below.
        val updater = NodeUpdater.updaterOf(restartComposer)
        NodeUpdater.setValue(updater, measurePolicy, UiNode.OPS.measurePolicySetter())
        NodeUpdater.setValue(updater, locals, UiNode.OPS.localsSetter())
        val keyHashSetter = UiNode.OPS.keyHashSetter()
        // The key hash is stored and applied only on insertion or when it differs from the stored
        // value, so an unchanged recomposition writes nothing.
        if (updater.isInserting() || updater.storedValue() != keyHash) {
            updater.storeValue(keyHash)
            updater.applyValue(keyHash, keyHashSetter)
        }
        // Applies the materialized padded and sized modifier to the node through a skippable
        // updater.
        materialized.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.beginGroup(2058660585)
        UndispatchedMarker.recordSourceMarker(restartComposer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
        val boxScope: BoxContentScope = BoxContentScopeImpl.INSTANCE

        // Renders one page. CarouselPageLayout gets the color and two tracked lambdas: the title
        // lambda wraps titleContent with the page index, and the body lambda wraps pageContent,
        // extraContent, pagerState, removePadding and the raw top and bottom padding.
        fun pageBody(scope: CarouselPageScope, page: Int, pageComposer: GroupComposer, pageChanged: Int) {
            val bodyRemainder = 2 % 2
            val counter = CarouselHorizontalStatics.pageSlot + 121
            CarouselHorizontalStatics.pageNextSlot = counter % 128
            val tracing: Boolean
            if (counter % 2 != 0) {
                val tracingNow = UndispatchedMarker.isTracing()
                val fault = 56 / 0
                tracing = tracingNow
            } else {
                tracing = UndispatchedMarker.isTracing()
            }
            // The trace key 1799643218 is the same key used to wrap the page lambda for the pager.
            if (tracing) {
                val traceCounter = CarouselHorizontalStatics.pageNextSlot + 31
                CarouselHorizontalStatics.pageSlot = traceCounter % 128
                val traceParity = traceCounter % 2
                UndispatchedMarker.traceStart(
                    1799643218, pageChanged, -1,
                    "com.example.digital.compose.components.walkthrough.CarouselHorizontal.<anonymous>.<anonymous> (Carousel.kt:218)"
                )
            }
            CarouselPageLayout(
                color,
                ComposableLambdas.trackedLambda(
                    pageComposer, 1723592624, true,
                    CarouselHorizontalPageTitle(titleContent, page)
                ),
                ComposableLambdas.trackedLambda(
                    pageComposer, 1774277617, true,
                    CarouselHorizontalPageBody(
                        removePadding, topPadding, bottomPadding, pageContent, pagerState, extraContent, page
                    )
                ),
                null, pageComposer, 432, 8
            )
            if (UndispatchedMarker.isTracing()) {
                val endCounter = CarouselHorizontalStatics.pageNextSlot + 51
                CarouselHorizontalStatics.pageSlot = endCounter % 128
                val endParity = endCounter % 2
                UndispatchedMarker.traceEnd()
                val afterCounter = CarouselHorizontalStatics.pageSlot + 45
                CarouselHorizontalStatics.pageNextSlot = afterCounter % 128
                val afterParity = afterCounter % 2
            }
        }

        // The pager calls this with the page scope, the page index, a composer and change flags,
        // and it hands all four to pageBody.
        val pageLambda = { scope: CarouselPageScope, page: Int, pageComposer: GroupComposer, pageChanged: Int ->
            val entryRemainder = 2 % 2
            val entry = CarouselHorizontalStatics.pageNextSlot + 43
            CarouselHorizontalStatics.pageSlot = entry % 128
            val entryParity = entry % 2
            pageBody(scope, page, pageComposer, pageChanged)
            val exit = CarouselHorizontalStatics.pageNextSlot + 117
            CarouselHorizontalStatics.pageSlot = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
        }
        // Only pagerState's slot (dirty and 0xe) is forwarded from dirty, so the pager learns
        // whether the state changed. The page lambda is wrapped as a tracked lambda with key
        // 1799643218.
        CarouselPager.pager(
            pagerState, null, null, null, 0, 0.0f,
            Alignments.DEFAULT.centerVertically(), null, false, false, null, null,
            ComposableLambdas.trackedLambda(restartComposer, 1799643218, true, pageLambda),
            restartComposer,
            (dirty and 0xe) or 0x180000, 384, 4030
        )
        // Closes, in reverse order, the source marker, the inner group, the node, the Layout group
        // and the Box group opened above.
        UndispatchedMarker.endSourceMarker(restartComposer)
        restartComposer.endGroup()
        restartComposer.endNode()
        restartComposer.endGroup()
        restartComposer.endGroup()
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.traceEnd()
        }
    }
    // A restart lambda is registered only when the composer hands back a scope here.
    val recomposeScope = restartComposer.finishRestartGroup()
    if (recomposeScope != null) {
        // Captures the resolved modifier, so a rerun uses UiModifier.EMPTY instead of null when
        // the modifier was omitted and the body ran.
        val restartModifier = usedModifier

        fun restart(recomposer: GroupComposer, flags: Int) {
            val restartRemainder = 2 % 2
            val counter = CarouselHorizontalStatics.restartSlot + 53
            CarouselHorizontalStatics.restartNextSlot = counter % 128
            val counterParity = counter % 2
            // Reruns the whole composable with the original arguments and defaults on the supplied
            // composer. changed is passed with bit 0 set, through ChangedFlags.update.
            CarouselHorizontal(
                pagerState, topPadding, bottomPadding, color, removePadding,
                pageContent, titleContent, extraContent, restartModifier,
                recomposer, ChangedFlags.update(changed or 1), defaults
            )
            val after = CarouselHorizontalStatics.restartSlot + 53
            CarouselHorizontalStatics.restartNextSlot = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Hands the composer a callback that invokes restart with the composer and flags it
        // provides.
        recomposeScope.onRecompose { recomposer: GroupComposer, flags: Int ->
            val entryRemainder = 2 % 2
            val entry = CarouselHorizontalStatics.restartNextSlot + 117
            CarouselHorizontalStatics.restartSlot = entry % 128
            val entryParity = entry % 2
            if (entryParity == 0) {
                restart(recomposer, flags)
                throw NullPointerException()
            }
            restart(recomposer, flags)
            val exit = CarouselHorizontalStatics.restartSlot + 99
            CarouselHorizontalStatics.restartNextSlot = exit % 128
            val exitParity = exit % 2
        }
    }
}
