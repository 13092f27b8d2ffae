/*
 * Lays out one horizontal carousel page as a row of two boxes: the first box is full-width, has an
 * aspect ratio of 1.0, gets a background modifier built with key, and hosts content; the second
 * box uses a plain modifier and hosts iconContent. carouselPageContentHorizontal first folds the
 * change state of each argument into a dirty bitmask. It then either skips to the end of its group
 * or emits the row and both boxes through nested composer groups that must open and close in
 * strict stack order. When the restart group ends, a RecomposeLambda holding the same arguments is
 * registered so the function can be run again. Each companion keeps its own pair of counters,
 * reduced modulo 128 on every update.
 */
package app

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Holds no instance state; all behaviour lives in the companion object.
 */
class UiComponents {
    companion object {
        // Counters stepped as the code runs; their parity selects between the branches below.
        private var counterSeed = 1
        /**
         * Every update reduces this value modulo 128, so it stays in 0 to 127. It is separate from
         * the counters that RecomposeLambda keeps.
         */
        private var counterState: Int = 0

        /**
         * Emits the page inside one restart group and skips all work when the skip test finds
         * nothing changed. Bit 1 of defaultFlags covers key, bit 2 content, bit 4 iconContent and
         * bit 8 modifier. changed carries the caller's 3-bit state for each argument, starting at
         * bit 1, and bit 0 forces a rerun.
         */
        private fun carouselPageContentHorizontal(
            key: Long,
            content: Function2<in Composer, in Int, Unit>,
            iconContent: Function2<in Composer, in Int, Unit>,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
            defaultFlags: Int,
        ) {
            // Per-argument change flags, checked below to decide whether the group can be skipped.
            var dirty: Int = changed
            // Kept as a var so the default Modifier.Companion can replace it when bit 8 of
            // defaultFlags is set.
            var modifier: Modifier = modifier
            val `$dirty` = 2 % 2
            // Must be closed by endRestartGroup on both the skip path and the emit path. The same
            // key is reused for the trace event.
            val `$composer` = composer.startRestartGroup(1620369286)
            if ((defaultFlags and 1) != 0) {
                val i = counterState + 43
                counterSeed = i % 128
                if (i % 2 == 0) {
                    dirty = changed and 0x51
                } else {
                    dirty = changed or 6
                }
            } else if ((changed and 14) == 0) {
                // Key is compared only when the caller left its slot (bits 1 to 3, mask 14) empty.
                // The slot becomes 4 if key differs from the value remembered last time, and 2 if
                // it matches.
                dirty =
                    changed or if (`$composer`.changedLong(key)) {
                        val i2 = counterSeed + 23
                        counterState = i2 % 128
                        val i3 = i2 % 2
                        4
                    } else {
                        2
                    }
            }
            // Content uses bits 4 to 6. The slot is 48 when defaulted; otherwise changedInstance
            // gives 32 for a new instance and 16 for the same one.
            if ((defaultFlags and 2) != 0) {
                dirty = dirty or 48
            } else if ((changed and 112) == 0) {
                val i4 = counterSeed + 99
                counterState = i4 % 128
                dirty =
                    dirty or if (i4 % 2 != 0) {
                        val z = `$composer`.changedInstance(content)
                        val i5 = 30 / 0
                        if (!z) {
                            16
                        } else {
                            32
                        }
                    } else {
                        if (`$composer`.changedInstance(content)) {
                            32
                        } else {
                            16
                        }
                    }
            }
            // iconContent uses bits 7 to 9: 384 when defaulted, otherwise 256 if changed and 128
            // if not.
            if ((defaultFlags and 4) != 0) {
                dirty = dirty or 384
            } else if ((changed and 896) == 0) {
                dirty =
                    dirty or if (`$composer`.changedInstance(iconContent)) {
                        256
                    } else {
                        128
                    }
            }
            // Modifier uses bits 10 to 12: 3072 when defaulted, otherwise 2048 if changed and 1024
            // if not.
            if ((defaultFlags and 8) != 0) {
                dirty = dirty or 3072
            } else if ((changed and 7168) == 0) {
                dirty =
                    dirty or if (`$composer`.changed(modifier)) {
                        2048
                    } else {
                        1024
                    }
            }
            // 1170 is 2+16+128+1024, the unchanged value in every slot. If all four arguments are
            // unchanged, dirty masked with 5851 equals 1170, and the group is skipped if the
            // composer is skipping. If key changed, its slot holds 4, dirty is 1172, and the mask
            // gives 1168, so the page is emitted. A defaulted slot (for example 6) masks the same
            // as unchanged. The force bit 0 makes the masked value odd, which always fails the
            // test.
            if ((dirty and 5851) != 1170 || !`$composer`.skipping()) {
                // The default is applied only on the emit path, so a skipped pass leaves modifier
                // as the caller passed it.
                if ((defaultFlags and 8) != 0) {
                    val i6 = counterState + 61
                    counterSeed = i6 % 128
                    val i7 = i6 % 2
                    modifier = Modifier.Companion as Modifier
                }
                // Trace events are emitted only while a trace is running. This start is paired
                // with traceEventEnd after the layout is closed.
                if (CompositionTracing.isTraceInProgress()) {
                    counterSeed =
                        (counterState + 55) % 128
                    CompositionTracing.traceEventStart(1620369286, dirty, -1, "com.calmevan.digital.compose.components.walkthrough.CarouselPageContentHorizontal (Carousel.kt:336)")
                }
                // Opens the row group. Its measure policy lays children from the start and aligns
                // them to the top.
                `$composer`.startReplaceableGroup(693286680)
                CompositionTracing.sourceInformation(`$composer`, "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo")
                val rememberedScrollStateWithOffset =
                    RowLayout.rememberMeasurePolicy(
                        Arrangements.start(),
                        Alignments.Companion.top(),
                        `$composer`,
                        0
                    )
                // Opens the layout group for the row node. It reads the composite key hash and
                // composition locals, takes the node factory, and wraps the row's modifier in a
                // materializer.
                `$composer`.startReplaceableGroup(-1323940314)
                CompositionTracing.sourceInformation(`$composer`, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
                val viewConfigurationAmbient = Composables.currentCompositeKeyHash(`$composer`, 0)
                val currentCompositeKeyHash = `$composer`.compositionLocalMap()
                val materializeModifier = StateListener.Companion.nodeFactory()
                val createMeasurePolicy =
                    Layouts.materializerOf(modifier)
                // invalidApplier is called when the composer's applier is not an Applier.
                if (`$composer`.applier() !is Applier) {
                    Composables.invalidApplier()
                }
                // A new node is created while inserting; otherwise the node already in the slot
                // table is reused.
                `$composer`.startReusableNode()
                if (`$composer`.inserting()) {
                    val i8 = counterState + 17
                    counterSeed = i8 % 128
                    if (i8 % 2 == 0) {
                        `$composer`.createNode(materializeModifier)
                        throw NullPointerException()
                    } else {
                        `$composer`.createNode(materializeModifier)
                    }
                } else {
                    `$composer`.useNode()
                }
                // The measure policy and local map are set on every pass. The key hash is written
                // only when it is new or differs from the remembered value.
                val updater = Updater.of(`$composer`)
                Updater.set(
                    updater,
                    rememberedScrollStateWithOffset,
                    StateListener.Companion.measurePolicySetter()
                )
                Updater.set(
                    updater,
                    currentCompositeKeyHash,
                    StateListener.Companion.localMapSetter()
                )
                val setCompositeKeyHash = StateListener.Companion.keyHashSetter()
                if (!updater.inserting()) {
                    val i9 = counterState + 1
                    counterSeed = i9 % 128
                    if (i9 % 2 == 0) {
                        updater.rememberedValue() == viewConfigurationAmbient
                        throw NullPointerException()
                    } else {
                        if (updater.rememberedValue() != viewConfigurationAmbient) {
                            updater.updateRememberedValue(viewConfigurationAmbient)
                            updater.applyChange(viewConfigurationAmbient, setCompositeKeyHash)
                        }
                    }
                } else {
                    // While inserting there is no earlier value, so the hash is always stored and
                    // applied.
                    updater.updateRememberedValue(viewConfigurationAmbient)
                    updater.applyChange(viewConfigurationAmbient, setCompositeKeyHash)
                }
                // Applies the row's modifier to the node that was just created or reused.
                createMeasurePolicy.invoke(
                    SkippableUpdater.box(
                        SkippableUpdater.of(
                            `$composer`
                        )
                    ), `$composer`, 0
                )
                // Opens the row's content group, where the two boxes are emitted in order.
                `$composer`.startReplaceableGroup(2058660585)
                CompositionTracing.sourceInformationMarkerStart(
                    `$composer`,
                    -326681643,
                    "C92@4661L9:Row.kt#2w3rfo"
                )
                val carouselPageArrangement = RowScopeInstance
                val vvl = Alignments.Companion.topStart()
                // Built innermost first: fill the maximum width, then an aspect ratio of 1.0, then
                // a background modifier given key.
                val modifierAlignBy =
                    BackgroundModifiers.backgroundDefault(
                        AspectRatioModifiers.aspectRatioDefault(
                            SizeModifiers.fillMaxWidthDefault(
                                Modifier.Companion,
                                0.0f,
                                1,
                                null
                            ), 1.0f, false, 2, null
                        ), key, null, 2, null
                    )
                // Opens the first box group with a top-start alignment policy. It follows the same
                // node steps as the row.
                `$composer`.startReplaceableGroup(733328855)
                CompositionTracing.sourceInformation(`$composer`, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
                val rememberedScrollStateWithOffset2 =
                    BoxLayout.rememberMeasurePolicy(
                        vvl,
                        false,
                        `$composer`,
                        6
                    )
                `$composer`.startReplaceableGroup(-1323940314)
                CompositionTracing.sourceInformation(`$composer`, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
                val viewConfigurationAmbient2 = Composables.currentCompositeKeyHash(`$composer`, 0)
                val currentCompositeKeyHash2 = `$composer`.compositionLocalMap()
                val materializeModifier2 = StateListener.Companion.nodeFactory()
                val createMeasurePolicy2 =
                    Layouts.materializerOf(modifierAlignBy)
                if (`$composer`.applier() !is Applier) {
                    Composables.invalidApplier()
                }
                `$composer`.startReusableNode()
                if (`$composer`.inserting()) {
                    `$composer`.createNode(materializeModifier2)
                    val i10 = counterState + 101
                    counterSeed = i10 % 128
                    val i11 = i10 % 2
                } else {
                    `$composer`.useNode()
                }
                val updater2 = Updater.of(`$composer`)
                Updater.set(
                    updater2,
                    rememberedScrollStateWithOffset2,
                    StateListener.Companion.measurePolicySetter()
                )
                Updater.set(
                    updater2,
                    currentCompositeKeyHash2,
                    StateListener.Companion.localMapSetter()
                )
                val setCompositeKeyHash2 = StateListener.Companion.keyHashSetter()
                // Same rule as the row: the hash is applied on insert, or when it differs from the
                // remembered value.
                if (updater2.inserting() || updater2.rememberedValue() != viewConfigurationAmbient2) {
                    updater2.updateRememberedValue(viewConfigurationAmbient2)
                    updater2.applyChange(viewConfigurationAmbient2, setCompositeKeyHash2)
                }
                createMeasurePolicy2.invoke(
                    SkippableUpdater.box(
                        SkippableUpdater.of(
                            `$composer`
                        )
                    ), `$composer`, 0
                )
                `$composer`.startReplaceableGroup(2058660585)
                CompositionTracing.sourceInformationMarkerStart(
                    `$composer`,
                    -1253629263,
                    "C73@3426L9:Box.kt#2w3rfo"
                )
                val boxScope = BoxScopeInstance
                // Passes content its own slot moved to bits 1 to 3. Unchanged content (16) gives
                // 16 shr 3 = 2, and 2 and 14 = 2.
                content.invoke(
                    `$composer`,
                    (dirty shr 3) and 14
                )
                // Closes the first box in reverse order of opening: marker, content group, node,
                // layout group, box group. A mismatch here would leave the composer's group stack
                // unbalanced.
                CompositionTracing.sourceInformationMarkerEnd(`$composer`)
                `$composer`.endReplaceableGroup()
                `$composer`.endNode()
                `$composer`.endReplaceableGroup()
                `$composer`.endReplaceableGroup()
                // The second box gets a top-start alignment and a plain Modifier.Companion, with
                // no size or background.
                val vvl2 = Alignments.Companion.topStart()
                `$composer`.startReplaceableGroup(733328855)
                CompositionTracing.sourceInformation(`$composer`, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
                val diameter_2 = Modifier.Companion
                val rememberedScrollStateWithOffset3 =
                    BoxLayout.rememberMeasurePolicy(
                        vvl2,
                        false,
                        `$composer`,
                        6
                    )
                `$composer`.startReplaceableGroup(-1323940314)
                CompositionTracing.sourceInformation(`$composer`, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
                val viewConfigurationAmbient3 = Composables.currentCompositeKeyHash(`$composer`, 0)
                val currentCompositeKeyHash3 = `$composer`.compositionLocalMap()
                val materializeModifier3 = StateListener.Companion.nodeFactory()
                val createMeasurePolicy3 =
                    Layouts.materializerOf(diameter_2)
                if (`$composer`.applier() !is Applier) {
                    val i12 = counterSeed + 17
                    counterState = i12 % 128
                    val i13 = i12 % 2
                    Composables.invalidApplier()
                }
                `$composer`.startReusableNode()
                if (`$composer`.inserting()) {
                    `$composer`.createNode(materializeModifier3)
                } else {
                    `$composer`.useNode()
                }
                val updater3 = Updater.of(`$composer`)
                Updater.set(
                    updater3,
                    rememberedScrollStateWithOffset3,
                    StateListener.Companion.measurePolicySetter()
                )
                Updater.set(
                    updater3,
                    currentCompositeKeyHash3,
                    StateListener.Companion.localMapSetter()
                )
                val setCompositeKeyHash3 = StateListener.Companion.keyHashSetter()
                if (updater3.inserting() || updater3.rememberedValue() != viewConfigurationAmbient3) {
                    updater3.updateRememberedValue(viewConfigurationAmbient3)
                    updater3.applyChange(viewConfigurationAmbient3, setCompositeKeyHash3)
                }
                createMeasurePolicy3.invoke(
                    SkippableUpdater.box(
                        SkippableUpdater.of(
                            `$composer`
                        )
                    ), `$composer`, 0
                )
                `$composer`.startReplaceableGroup(2058660585)
                CompositionTracing.sourceInformationMarkerStart(`$composer`, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
                val boxScope2 = BoxScopeInstance
                // Unchanged iconContent (128) gives 128 shr 6 = 2, and 2 and 14 = 2.
                iconContent.invoke(`$composer`, (dirty shr 6) and 14)
                CompositionTracing.sourceInformationMarkerEnd(`$composer`)
                `$composer`.endReplaceableGroup()
                `$composer`.endNode()
                `$composer`.endReplaceableGroup()
                `$composer`.endReplaceableGroup()
                // Closes the row's content marker and group, its node, its layout group and the
                // row group, in that order.
                CompositionTracing.sourceInformationMarkerEnd(`$composer`)
                `$composer`.endReplaceableGroup()
                `$composer`.endNode()
                `$composer`.endReplaceableGroup()
                `$composer`.endReplaceableGroup()
                if (CompositionTracing.isTraceInProgress()) {
                    CompositionTracing.traceEventEnd()
                }
            } else {
                // Nothing is emitted, and the composer moves past the contents this group already
                // holds.
                `$composer`.skipToGroupEnd()
            }
            // A non-null scope means the group can be recomposed later, so a lambda is registered
            // to rerun this function.
            val endRestartGroup = `$composer`.endRestartGroup()
            if (endRestartGroup != null) {
                // The lambda keeps modifier as it stands after any default substitution. It also
                // keeps the caller's original changed and defaultFlags, not the computed dirty.
                val diameter_2: Modifier =
                    modifier
                endRestartGroup.updateScope(
                    RecomposeLambda(
                        key,
                        content,
                        iconContent,
                        diameter_2,
                        changed,
                        defaultFlags
                    )
                )
            }
        }

        /**
         * Holds the arguments of one call so the runtime can invoke it as a two-argument function
         * that reruns the page.
         */
        class RecomposeLambda(
            final private val key: Long,
            final private val content: Function2<Composer, Int, Unit>,
            final private val iconContent: Function2<Composer, Int, Unit>,
            final private val modifier: Modifier,
            final private val changed: Int,
            final private val defaultFlags: Int,
        ) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
            /**
             * These counters belong to this class only and are not shared with UiComponents'
             * counters.
             */
            companion object {
                private var counterState: Int = 0
                private var counterSeed: Int = 1
            }

            /**
             * The incoming i is not used. The rerun is driven by the stored changed value with the
             * force bit 1 ORed in, so the skip test fails.
             */
            public fun recompose(composer: Composer, i: Int) {
                val c = 2 % 2
                val next = counterState + 123
                counterSeed = next % 128
                val parity = next % 2
                // Re-enters with the captured key, content, iconContent, modifier and
                // defaultFlags, using the composer supplied for this rerun.
                UiComponents.carouselPageContentHorizontal(
                    key,
                    content,
                    iconContent,
                    modifier,
                    composer,
                    UpdatePageLifecycleObserver.updateChangedFlags(changed or 1),
                    defaultFlags
                )
                val next2 = counterSeed + 41
                counterState = next2 % 128
                val parity2 = next2 % 2
            }

            @Override
            public override fun invoke(obj: Any?, obj2: Any?): Any {
                val c = 2 % 2
                val next = counterSeed + 33
                counterState = next % 128
                val parity = next % 2
                recompose(
                    obj as Composer,
                    (obj2 as Number).toInt()
                )
                val t = Unit
                val next2 = counterState + 113
                counterSeed = next2 % 128
                val parity2 = next2 % 2
                // Always returns Unit, as a function with no result must.
                return t
            }
        }
    }
}
