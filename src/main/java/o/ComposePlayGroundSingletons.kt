/*
 * Holds two composable lambdas created once: lambda2 runs lambda1 inside ContentWrapper, and
 * lambda1 lays out a full-size Box with top padding and the theme background, which shows
 * PlaygroundDemo. Each body skips its work when nothing changed and the composer allows it. It
 * brackets its work with trace events when tracing is on. It opens and closes composer groups in
 * strictly nested order.
 */
package o

/**
 * Composable lambdas of the compose playground screen, created once and shared.
 */
object ComposePlayGroundSingletons {
    /**
     * Playground content: a full-size box with top padding and the theme background.
     */
    @JvmField
    var lambda1: (UiComposer, Int) -> Unit = ComposableLambdas.lambdaInstance(
        -1993627740,
        false,
        { composer: UiComposer, changed: Int ->
            // Nothing changed and the composer may skip: jump to the end of the group.
            if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // This trace start is matched by the end, guarded the same way, after all groups
                // close.
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(
                        -1993627740,
                        changed,
                        -1,
                        "com.calmevan.dev.menu.compose.ComposableSingletons\$ComposePlayGroundFragmentKt.lambda-1.<anonymous> (ComposePlayGroundFragment.kt:28)"
                    )
                }
                // Builds the modifier inside out: fill the maximum size, add top padding from the
                // theme dimensions, then paint the theme background color.
                val modifier = BackgroundModifiers.background(
                    PaddingModifiers.padding(
                        SizeModifiers.fillMaxSize(UiModifier.Empty, 0.0f, 1, null),
                        0.0f,
                        AppTheme.dimensions(composer, AppTheme.stableFlags).topPadding(),
                        0.0f,
                        0.0f,
                        13,
                        null
                    ),
                    AppTheme.colors(composer, AppTheme.stableFlags).background(),
                    null,
                    2,
                    null
                )

                // Box layout: measure policy, layout node and its content.
                composer.startReplaceableGroup(733328855)
                ComposeTracing.sourceInformation(composer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo")
                // Obtains the Box measure policy for the default alignment through the composer.
                val measurePolicy = BoxLayouts.rememberMeasurePolicy(
                    Alignments.Defaults.defaultAlignment(),
                    false,
                    composer,
                    0
                )
                composer.startReplaceableGroup(-1323940314)
                ComposeTracing.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh")
                // Key hash, current locals and the modifier materializer are gathered before the
                // node starts, because they are applied to it right after.
                val keyHash = Composables.currentKeyHash(composer, 0)
                val locals = composer.currentLocals()
                val factory = UiNode.Companion.factory()
                val materializer = LayoutHelpers.materializerOf(modifier)
                // Calls invalidApplier when the applier is not a NodeApplier, before any node is
                // created.
                if (composer.applier() !is NodeApplier<*>) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                // A new node is created only while inserting; otherwise the node already at this
                // position is reused.
                if (composer.isInserting()) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = NodeUpdater.of(composer)
                // Policy and locals are pushed to the node through the updater, which applies each
                // with the given setter.
                NodeUpdater.set(updater, measurePolicy, UiNode.Companion.setPolicy())
                NodeUpdater.set(updater, locals, UiNode.Companion.setLocals())
                val setKeyHash = UiNode.Companion.setKeyHash()
                // The key hash is stored and applied only on insert or when it differs from the
                // remembered one, so unchanged hashes cause no update.
                if (updater.isInserting() || updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.applyChange(keyHash, setKeyHash)
                }
                materializer.invoke(SkipUpdater.box(SkipUpdater.create(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                ComposeTracing.sourceInformationMarkerStart(composer, -1253629358, "C71@3331L9:Box.kt#2w3rfo")
                val scope: ContainerScope = ContainerScopeInstance
                // Composes the demo, with its state, as the Box's only child.
                PlaygroundDemo.show(PlaygroundDemo.state(), null, composer, PlaygroundDemoState.stableFlags, 2)
                ComposeTracing.sourceInformationMarkerEnd(composer)
                // Closes in reverse order of opening: content group, node, Layout group, then Box
                // group.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd()
                }
            }
        }
    ) as (UiComposer, Int) -> Unit

    /**
     * Wraps [lambda1] in the content wrapper.
     */
    @JvmField
    var lambda2: (UiComposer, Int) -> Unit = ComposableLambdas.lambdaInstance(
        -983771424,
        false,
        { composer: UiComposer, changed: Int ->
            // Nothing changed and the composer may skip: jump to the end of the group.
            if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(
                        -983771424,
                        changed,
                        -1,
                        "com.calmevan.dev.menu.compose.ComposableSingletons\$ComposePlayGroundFragmentKt.lambda-2.<anonymous> (ComposePlayGroundFragment.kt:27)"
                    )
                }
                // Reads lambda1 through its getter on every composition, so a reassigned lambda1
                // is picked up.
                ContentWrapper.wrap(false, ComposePlayGroundSingletons.getLambda1(), composer, 48, 1)
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd()
                }
            }
        }
    ) as (UiComposer, Int) -> Unit

    /**
     * Both getters return the current field value; the fields are public vars, so callers can also
     * replace them directly.
     */
    fun getLambda1(): (UiComposer, Int) -> Unit {
        return lambda1
    }

    fun getLambda2(): (UiComposer, Int) -> Unit {
        return lambda2
    }
}
