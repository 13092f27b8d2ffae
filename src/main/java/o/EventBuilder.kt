/*
 * Draws a progress bar in a box. When completion reaches 1, a circular checkmark is placed at the
 * bar's end, and it can grow and fade in. The eight-argument setIconSize first settles each
 * parameter's change bits and defaults with the composer. It then decides whether the completion
 * animation applies and remembers two animatables, one for scale and one for alpha. Next it emits
 * the outer box with the bar and, when complete, an inner box that calls drawProgress with the
 * scaled height and the current alpha. CompletionEffect goes to the bar and launches the two
 * animation coroutines. Each composable ends by registering a restarter that re-runs it with its
 * resolved arguments.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "UNCHECKED_CAST",
    "CAST_NEVER_SUCCEEDS",
    "DIVISION_BY_ZERO",
    "UNUSED_VARIABLE",
)

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.updateChangedFlags

/**
 * Both composables share one encoding. In changed, parameter i has a three-bit slot at mask 7 shl
 * (3i+1), and bit 0 is set when a restarter re-runs the call. In defaultMask, bit i means
 * parameter i was omitted.
 */
public object EventBuilder {
    private var accessIndex = 0
    private var progressIndex = 1

    /**
     * Public entry for the checkmark; it passes every argument straight to drawProgress, which
     * opens its own restart group.
     */
    @JvmStatic
    public fun setIconSize(progress: Float, action: UiModifier, interpolator: NodeComposer, changed: Int, defaultMask: Int) {
        val zero = 2 % 2
        val step = progressIndex + 41
        accessIndex = step % 128
        val parity = step % 2
        drawProgress(progress, action, interpolator, changed, defaultMask)
        if (parity != 0) {
            val trap = 99 / 0
        }
    }

    /**
     * Defaults follow the defaultMask bits: 2 makes action UiModifier.EMPTY, 4 makes progress 0, 8
     * makes enabled false, and 16 makes visible copy the resolved enabled. The restarter at the
     * end receives the resolved values, not the raw arguments.
     */
    @JvmStatic
    public fun setIconSize(completion: Float, action: UiModifier, progress: Float, enabled: Boolean, visible: Boolean, interpolator: NodeComposer, changed: Int, defaultMask: Int) {
        // Bit flags recording which parameters changed since the last composition.
        var dirty = changed
        val zero = 2 % 2
        var currentProgress = progress
        var currentEnabled = enabled
        var currentVisible = visible
        // Opens the restart group under key 850455, the same key the trace reports below. Every
        // later call goes through the composer returned here.
        val interpolator1 = interpolator.startRestartGroup(850455)
        // A set bit 1 in defaultMask records completion's slot as 6. Otherwise an empty slot
        // (changed and 0xe is 0) is filled by asking the composer: 4 if the value differs from
        // last time, 2 if not.
        if ((defaultMask and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (interpolator1.findIgnoreUnknownProperties(completion)) 4 else 2) or changed
        }
        val actionDefault = defaultMask and 2
        var action1: UiModifier
        if (actionDefault != 0) {
            dirty = dirty or 0x30
            action1 = action
        } else if ((changed and 0x70) == 0) {
            action1 = action
            dirty = dirty or (if (interpolator1.changedInstance(action)) 32 else 16)
        } else {
            action1 = action
        }
        // The progress slot is 0x380: 0x180 when defaulted, 256 when changed, 128 when unchanged.
        val progressDefault = defaultMask and 4
        if (progressDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val step = accessIndex + 5
            progressIndex = step % 128
            if (step % 2 == 0) {
                interpolator1.findIgnoreUnknownProperties(currentProgress)
                throw NullPointerException()
            }
            dirty = dirty or (if (interpolator1.findIgnoreUnknownProperties(currentProgress)) 256 else 128)
        }
        // The enabled slot is 0x1c00: 0xc00 when defaulted, 2048 when changed, 1024 when
        // unchanged.
        val enabledDefault = defaultMask and 8
        if (enabledDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val step = accessIndex + 61
            progressIndex = step % 128
            val parity = step % 2
            dirty = dirty or (if (interpolator1.setIconSize(currentEnabled)) 2048 else 1024)
        }
        // The visible slot 0xe000 is filled when the caller left it empty. When visible is
        // defaulted it gets 8192 (unchanged), because its real value is copied from enabled later.
        if ((changed and 0xe000) == 0) {
            val visibleFlag: Int
            if ((defaultMask and 0x10) == 0) {
                val step = progressIndex + 61
                accessIndex = step % 128
                if (step % 2 != 0) {
                    interpolator1.setIconSize(currentVisible)
                    throw NullPointerException()
                }
                if (interpolator1.setIconSize(currentVisible)) {
                    visibleFlag = 16384
                } else {
                    visibleFlag = 8192
                }
            } else {
                visibleFlag = 8192
            }
            dirty = dirty or visibleFlag
        }
        // When the skip check passes, everything in this block is skipped; the restart group is
        // still closed after the block.
        run l1@{
            // 9362 is 2+16+128+1024+8192. The masked compare equals it only when all five slots
            // report their value unchanged and bit 0 is clear. Only then may a skipping composer
            // jump to the group end.
            if ((0xb6db and dirty) == 9362) {
                if (interpolator1.isSkipping()) {
                    interpolator1.skipToGroupEnd()
                    return@l1
                }
                val step = progressIndex + 47
                accessIndex = step % 128
                if (step % 2 != 0) {
                    val remainder = 4 % 3
                }
            }
            interpolator1.isLayoutRequested()
            run l2@{
                // Bit 0 means a restarter re-ran this call. If the composer reports the defaults
                // still valid, the defaults section is skipped and the values stored in the
                // restarter are used as they are. The visible slot is still cleared when visible
                // was defaulted.
                if ((changed and 1) != 0) {
                    val step = progressIndex + 125
                    accessIndex = step % 128
                    if (step % 2 != 0) {
                        interpolator1.isDefaultsInvalid()
                        throw NullPointerException()
                    }
                    if (!interpolator1.isDefaultsInvalid()) {
                        interpolator1.skipToGroupEnd()
                        if ((defaultMask and 0x10) != 0) {
                            dirty = dirty and 0xe000.inv()
                        }
                        return@l2
                    }
                }
                // On first composition, or when defaults are invalid, each parameter whose
                // defaultMask bit is set takes its default here, before anything reads it.
                if (actionDefault != 0) {
                    val step = progressIndex + 101
                    accessIndex = step % 128
                    val parity = step % 2
                    action1 = UiModifier.EMPTY as UiModifier
                }
                if (progressDefault != 0) {
                    currentProgress = 0.0f
                }
                if (enabledDefault != 0) {
                    currentEnabled = false
                }
                // This must run after the enabled default, because visible copies the resolved
                // enabled. Its slot bits are cleared because the slot no longer describes a value
                // from the caller.
                if ((defaultMask and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                    currentVisible = currentEnabled
                }
            }
            // Closes the defaults section; from here on every parameter holds its final value.
            interpolator1.endDefaults()
            // Reports this group with its dirty bits to the trace only while tracing is active.
            // The matching end call sits at the bottom of the block.
            if (UndispatchedMarker.isTraceInProgress()) {
                UndispatchedMarker.findIgnoreUnknownProperties(850455, dirty, -1,
                    "com.example.fitness.compose.components.milestonetile.ProgressBarWithCompletionIndicator (ProgressBarWithCompletionIcon.kt:42)")
            }
            // The theme's progress height, used both for the bar and for the side of the checkmark
            // box.
            val barHeight = AppTheme.INSTANCE.dimensions(interpolator1, AppTheme.STABLE).progressHeight()
            val visibleValue = 1.0f
            val completedFlag: Int
            // Example: completion 1.0 or 1.2 gives 1, and 0.99 gives 0. This flag alone decides
            // whether the checkmark box is emitted below.
            if (completion >= 1.0f) {
                completedFlag = 1
            } else {
                completedFlag = 0
            }
            // True only when enabled holds, completion is at least 1 and progress is below 1.
            // Example: enabled with completion 1.0 and progress 0.4 gives true; progress 1.0, or
            // enabled false, gives false.
            val showCompletion: Boolean
            if (currentEnabled) {
                var step = progressIndex
                val entryStep = step + 81
                accessIndex = entryStep % 128
                if (entryStep % 2 != 0) {
                    throw NullPointerException()
                }
                if (completedFlag != 0) {
                    step += 49
                    accessIndex = step % 128
                    val parity = step % 2
                    if (currentProgress < 1.0f) {
                        showCompletion = true
                    } else {
                        showCompletion = false
                    }
                } else {
                    showCompletion = false
                }
            } else {
                showCompletion = false
            }
            // The scale animatable is created only when the remembered slot is empty. Its start
            // value (0 when showCompletion holds, 1 otherwise) is fixed at first composition, so
            // later changes to showCompletion do not reset it.
            interpolator1.findIgnoreUnknownProperties(-1741871287)
            var scaleValue = interpolator1.rememberedValue()
            if (scaleValue === NodeComposer.findIgnoreUnknownProperties.emptyValue()) {
                val step = progressIndex + 31
                accessIndex = step % 128
                val parity = step % 2
                scaleValue = AnimatableFactory.newAnimatable(if (showCompletion) 0.0f else 1.0f, 0.0f, 2, null)
                interpolator1.updateRememberedValue(scaleValue)
            }
            val scale = scaleValue as ValueAnimatable<Float, VectorValue>
            interpolator1.endReplaceableGroup()
            // The alpha animatable is remembered the same way, with the same start rule, inside
            // its own replaceable group.
            interpolator1.findIgnoreUnknownProperties(-1741871193)
            var alphaValue = interpolator1.rememberedValue()
            if (alphaValue === NodeComposer.findIgnoreUnknownProperties.emptyValue()) {
                val step = progressIndex + 3
                accessIndex = step % 128
                val parity = step % 2
                alphaValue = AnimatableFactory.newAnimatable(if (showCompletion) 0.0f else visibleValue, 0.0f, 2, null)
                interpolator1.updateRememberedValue(alphaValue)
            }
            val alpha = alphaValue as ValueAnimatable<Float, VectorValue>
            interpolator1.endReplaceableGroup()
            // The outer box takes action1 with its height set to barHeight.
            val barModifier = SizeModifiers.setIconSize(action1, barHeight)
            // Emits the outer Box layout node from a top-start measure policy, the composite key
            // hash, the current locals and the materialized modifier.
            interpolator1.findIgnoreUnknownProperties(733328855)
            UndispatchedMarker.sourceInformation(interpolator1, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
            val measurePolicy = DurationBuilder.findIgnoreUnknownProperties(Alignments.DEFAULTS.topStart(), false, interpolator1, 0)
            interpolator1.findIgnoreUnknownProperties(-1323940314)
            UndispatchedMarker.sourceInformation(interpolator1, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            val compositeKeyHash = CompositionHelpers.setIconSize(interpolator1, 0)
            val localMap = interpolator1.currentLocalMap()
            val nodeFactory = UiNode.FACTORY.nodeConstructor()
            val materialized = LayoutMaterializer.materializerOf(barModifier)
            // CompositionHelpers.setIconSize is called when the applier is not a NodeApplier,
            // before any node is created or reused.
            if (interpolator1.applier() !is NodeApplier) {
                CompositionHelpers.setIconSize()
            }
            interpolator1.readMicros()
            // A new node is created from nodeFactory when readMillis reports true; otherwise the
            // node at this position is reused.
            if (interpolator1.readMillis()) {
                interpolator1.createNode(nodeFactory)
            } else {
                interpolator1.useNode()
            }
            val updater = NodeUpdater.of(interpolator1)
            NodeUpdater.findIgnoreUnknownProperties(updater, measurePolicy, UiNode.FACTORY.setMeasurePolicy())
            NodeUpdater.findIgnoreUnknownProperties(updater, localMap, UiNode.FACTORY.setIconSize())
            val setKeyHash = UiNode.FACTORY.setCompositeKeyHash()
            // The key hash is written only when readMillis reports true or the stored hash
            // differs, so an unchanged node is not updated again.
            if (updater.readMillis() || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.setIconSize(compositeKeyHash, setKeyHash)
            }
            materialized.invoke(SkippableNode.setIconSize(SkippableNode.findIgnoreUnknownProperties(interpolator1)), interpolator1, 0)
            interpolator1.findIgnoreUnknownProperties(2058660585)
            UndispatchedMarker.setIconSize(interpolator1, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
            // The box's children are the centered bar and, when complete, the checkmark box.
            val boxScope = BoxContentScopeInstance.INSTANCE as BoxContentScope
            val style = BarStyle.REGULAR
            // The bar is centered over an empty modifier and uses BarStyle.REGULAR and
            // AnimationSpeed.SLOW.
            val progressModifier = boxScope.findIgnoreUnknownProperties(UiModifier.EMPTY as UiModifier, Alignments.DEFAULTS.center())
            val speed = AnimationSpeed.SLOW
            // The effect receives visible as its animate flag, so its animations launch only when
            // showCompletion and visible both hold.
            val completionEffect: Function2<Any?, Any?, Any?> = CompletionEffect(showCompletion, currentVisible, scale, alpha, null)
            // Repacks the change bits into progressBar's parameter order. Completion keeps slot
            // 0xe. Progress (0x380), enabled (0x1c00) and visible (0xe000) each shift left by six,
            // landing in 0xe000, 0x70000 and 0x380000, their positions 4 to 6 in the call.
            val shifted = dirty shl 6
            ProgressBars.progressBar(completion, style, progressModifier, 0, currentProgress, currentEnabled, currentVisible, speed,
                completionEffect, false, null, interpolator1,
                (dirty and 0xe) or 0x8c00030 or (shifted and 0xe000) or (shifted and 0x70000) or (shifted and 0x380000), 0, 1544)
            interpolator1.findIgnoreUnknownProperties(-1741869422)
            // Present only when completion is at least 1. The checkmark box is a barHeight square
            // at the box's center end, built with the same node steps as the outer box.
            if (completedFlag != 0) {
                val iconBoxModifier = boxScope.findIgnoreUnknownProperties(SizeModifiers.size(UiModifier.EMPTY as UiModifier, barHeight),
                    Alignments.DEFAULTS.centerEnd())
                interpolator1.findIgnoreUnknownProperties(733328855)
                UndispatchedMarker.sourceInformation(interpolator1, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
                val iconMeasurePolicy = DurationBuilder.findIgnoreUnknownProperties(Alignments.DEFAULTS.topStart(), false, interpolator1, 0)
                interpolator1.findIgnoreUnknownProperties(-1323940314)
                UndispatchedMarker.sourceInformation(interpolator1, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
                val iconKeyHash = CompositionHelpers.setIconSize(interpolator1, 0)
                val iconLocalMap = interpolator1.currentLocalMap()
                val iconNodeFactory = UiNode.FACTORY.nodeConstructor()
                val iconMaterialized = LayoutMaterializer.materializerOf(iconBoxModifier)
                if (interpolator1.applier() !is NodeApplier) {
                    CompositionHelpers.setIconSize()
                }
                interpolator1.readMicros()
                if (interpolator1.readMillis()) {
                    interpolator1.createNode(iconNodeFactory)
                } else {
                    interpolator1.useNode()
                }
                val iconUpdater = NodeUpdater.of(interpolator1)
                NodeUpdater.findIgnoreUnknownProperties(iconUpdater, iconMeasurePolicy, UiNode.FACTORY.setMeasurePolicy())
                NodeUpdater.findIgnoreUnknownProperties(iconUpdater, iconLocalMap, UiNode.FACTORY.setIconSize())
                val iconSetKeyHash = UiNode.FACTORY.setCompositeKeyHash()
                if (iconUpdater.readMillis() || iconUpdater.rememberedValue() != iconKeyHash) {
                    iconUpdater.updateRememberedValue(iconKeyHash)
                    iconUpdater.setIconSize(iconKeyHash, iconSetKeyHash)
                }
                iconMaterialized.invoke(SkippableNode.setIconSize(SkippableNode.findIgnoreUnknownProperties(interpolator1)), interpolator1, 0)
                interpolator1.findIgnoreUnknownProperties(2058660585)
                UndispatchedMarker.setIconSize(interpolator1, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
                val iconBoxScope = BoxContentScopeInstance.INSTANCE as BoxContentScope
                // The checkmark's size is the theme height times scale's current value, and
                // alpha's current value sets its opacity. Example: height 8 and scale 0.5 give
                // size 4; once both animations reach 1, the icon is full height and fully opaque.
                drawProgress(
                    Dimensions.fromFloat(AppTheme.INSTANCE.dimensions(interpolator1, AppTheme.STABLE).progressHeight()
                        * (scale.currentValue() as Number).toFloat()),
                    AlphaModifiers.alpha(iconBoxScope.findIgnoreUnknownProperties(UiModifier.EMPTY as UiModifier, Alignments.DEFAULTS.center()),
                        (alpha.currentValue() as Number).toFloat()),
                    interpolator1, 0, 0)
                // Closes the checkmark box's groups and node, innermost first. The count and order
                // must match the opening calls above, or the groups no longer balance.
                UndispatchedMarker.sourceInformationMarkerEnd(interpolator1)
                interpolator1.endReplaceableGroup()
                interpolator1.endNode()
                interpolator1.endReplaceableGroup()
                interpolator1.endReplaceableGroup()
            }
            // Same closing sequence for the outer box, followed by the trace end while tracing is
            // active.
            interpolator1.endReplaceableGroup()
            UndispatchedMarker.sourceInformationMarkerEnd(interpolator1)
            interpolator1.endReplaceableGroup()
            interpolator1.endNode()
            interpolator1.endReplaceableGroup()
            interpolator1.endReplaceableGroup()
            if (UndispatchedMarker.isTraceInProgress()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }
        // When the composer returns a scope, a restarter holding the resolved values is registered
        // so this call can be re-run on its own.
        val generator = interpolator1.endRestartGroup()
        if (generator != null) {
            generator.setIconSize(ProgressBarRestarter(completion, action1, currentProgress, currentEnabled, currentVisible, changed, defaultMask))
        }
    }

    // Filled circular checkmark shown at the end of a completed bar.
    private fun drawProgress(progress: Float, action: UiModifier, interpolator: NodeComposer, flags: Int, defaultMask: Int) {
        // Here progress is the checkmark's size, not a fraction. Flags and defaultMask follow the
        // bar's slot rules, covering progress and action only.
        var dirty = flags
        val zero = 2 % 2
        val step = progressIndex + 15
        accessIndex = step % 128
        val interpolator1: NodeComposer
        if (step % 2 != 0) {
            interpolator1 = interpolator.startRestartGroup(1113281030)
        } else {
            interpolator1 = interpolator.startRestartGroup(1113281030)
        }
        // The progress slot gets 6 when defaulted; otherwise 4 if the composer sees a new value
        // and 2 if not.
        if ((defaultMask and 1) != 0) {
            dirty = flags or 6
        } else if ((flags and 0xe) == 0) {
            val sizeFlag: Int
            if (interpolator1.findIgnoreUnknownProperties(progress)) {
                val sizeStep = accessIndex + 67
                progressIndex = sizeStep % 128
                sizeFlag = if (sizeStep % 2 == 0) 5 else 4
            } else {
                sizeFlag = 2
            }
            dirty = sizeFlag or flags
        }
        val actionDefault = defaultMask and 2
        var action1: UiModifier
        if (actionDefault != 0) {
            dirty = dirty or 0x30
            action1 = action
        } else if ((flags and 0x70) == 0) {
            action1 = action
            dirty = dirty or (if (interpolator1.changedInstance(action)) 32 else 16)
        } else {
            action1 = action
        }
        // 18 is 2+16: both slots unchanged and bit 0 clear. Then a skipping composer jumps to the
        // group end and nothing is emitted.
        if ((dirty and 0x5b) == 18 && interpolator1.isSkipping()) {
            interpolator1.skipToGroupEnd()
        } else {
            // A defaulted action becomes UiModifier.EMPTY only on this path, before it is used.
            if (actionDefault != 0) {
                action1 = UiModifier.EMPTY as UiModifier
            }
            if (UndispatchedMarker.isTraceInProgress()) {
                val traceStep = accessIndex + 99
                progressIndex = traceStep % 128
                val parity = traceStep % 2
                UndispatchedMarker.findIgnoreUnknownProperties(1113281030, dirty, -1,
                    "com.example.fitness.compose.components.milestonetile.ProgressBarCompleteCheckmark (ProgressBarWithCompletionIcon.kt:106)")
            }
            // Builds the circle's modifier on action1: a background in the palette's value with
            // the circle shape, then a fixed required size of progress.
            val circleShape = ShapeCatalog.findIgnoreUnknownProperties()
            val colors = AppTheme.INSTANCE.setIconSize(interpolator1, AppTheme.STABLE)
            val checkmarkModifier = SizeModifiers.requiredSize(
                BackgroundModifiers.background(action1,
                    (ThemeColors.dispatch(arrayOf<Any?>(colors), 1260959694, -1260959694,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, colors) as Int) as ThemeColors.Palette).value(),
                    circleShape as ShapeValue),
                progress)
            // Emits a Box node in the same steps as the bar's boxes.
            interpolator1.findIgnoreUnknownProperties(733328855)
            UndispatchedMarker.sourceInformation(interpolator1, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
            val measurePolicy = DurationBuilder.findIgnoreUnknownProperties(Alignments.DEFAULTS.topStart(), false, interpolator1, 0)
            interpolator1.findIgnoreUnknownProperties(-1323940314)
            UndispatchedMarker.sourceInformation(interpolator1, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            val compositeKeyHash = CompositionHelpers.setIconSize(interpolator1, 0)
            val localMap = interpolator1.currentLocalMap()
            val nodeFactory = UiNode.FACTORY.nodeConstructor()
            val materialized = LayoutMaterializer.materializerOf(checkmarkModifier)
            if (interpolator1.applier() !is NodeApplier) {
                CompositionHelpers.setIconSize()
            }
            interpolator1.readMicros()
            if (interpolator1.readMillis()) {
                interpolator1.createNode(nodeFactory)
            } else {
                interpolator1.useNode()
            }
            val updater = NodeUpdater.of(interpolator1)
            NodeUpdater.findIgnoreUnknownProperties(updater, measurePolicy, UiNode.FACTORY.setMeasurePolicy())
            NodeUpdater.findIgnoreUnknownProperties(updater, localMap, UiNode.FACTORY.setIconSize())
            val setKeyHash = UiNode.FACTORY.setCompositeKeyHash()
            if (updater.readMillis() || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.setIconSize(compositeKeyHash, setKeyHash)
            }
            materialized.invoke(SkippableNode.setIconSize(SkippableNode.findIgnoreUnknownProperties(interpolator1)), interpolator1, 0)
            interpolator1.findIgnoreUnknownProperties(2058660585)
            UndispatchedMarker.setIconSize(interpolator1, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
            val boxScope = BoxContentScopeInstance.INSTANCE as BoxContentScope
            // Inside the circle goes the filled checkmark drawable, labelled with the
            // a11y_complete string, tinted with the theme accent, and centered with padding 1.
            val icon = PainterResources.findIgnoreUnknownProperties(DesignResources.Drawables.ic_kd_checkmark_circle_filled_24dp,
                interpolator1, 0)
            val tint = AppTheme.INSTANCE.setIconSize(interpolator1, AppTheme.STABLE).accent().getCertificatePinner()
            IconRenderer.icon(icon,
                StringResources.stringResource(AppResources.Strings.a11y_complete, interpolator1, 0),
                boxScope.findIgnoreUnknownProperties(PaddingModifiers.setIconSize(UiModifier.EMPTY as UiModifier, Dimensions.fromInt(1)),
                    Alignments.DEFAULTS.center()),
                tint, interpolator1, 8, 0)
            // Closes the box's groups and node in reverse order of opening, then ends the trace
            // while tracing is active.
            UndispatchedMarker.sourceInformationMarkerEnd(interpolator1)
            interpolator1.endReplaceableGroup()
            interpolator1.endNode()
            interpolator1.endReplaceableGroup()
            interpolator1.endReplaceableGroup()
            if (UndispatchedMarker.isTraceInProgress()) {
                val traceStep = progressIndex + 117
                accessIndex = traceStep % 128
                if (traceStep % 2 != 0) {
                    UndispatchedMarker.getCertificatePinner()
                    throw NullPointerException()
                }
                UndispatchedMarker.getCertificatePinner()
            }
        }
        // Registers CheckmarkRestarter with the resolved action and the original flags and
        // defaultMask.
        val generator = interpolator1.endRestartGroup()
        if (generator != null) {
            generator.setIconSize(CheckmarkRestarter(progress, action1, flags, defaultMask))
        }
    }

    // Starts the completion animations once the bar is shown as complete.
    private class CompletionEffect(
        private val showCompletion: Boolean,
        private val animate: Boolean,
        private val scale: ValueAnimatable<Float, VectorValue>,
        private val alpha: ValueAnimatable<Float, VectorValue>,
        continuation: Continuation<in CompletionEffect>?,
    ) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
        /**
         * Receiver scope stored by create. invokeSuspend casts it to CoroutineScope, so an
         * instance must come from create before its body runs.
         */
        private var scope: Any? = null
        /**
         * Never advanced, since the body does not suspend; any label other than 0 throws.
         */
        private var label = 0

        /**
         * Launches the alpha tween and the scale animation as two child coroutines of the scope
         * only when showCompletion and animate both hold. It then returns Unit at once, without
         * waiting for either.
         */
        public override fun invokeSuspend(result: Result<Any?>): Any? {
            val zero = 2 % 2
            COROUTINE_SUSPENDED
            if (label != 0) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Rethrows a failed result before any work.
            result.getOrThrow()
            val coroutineScope = this.scope as CoroutineScope
            if (showCompletion) {
                val step = counter + 109
                mirror = step % 128
                val parity = step % 2
                if (animate) {
                    coroutineScope.launch(block = EventBuilderCoroutine3(alpha, null) as suspend CoroutineScope.() -> Unit)
                    coroutineScope.launch(block = EventBuilderCoroutine2(scale, null) as suspend CoroutineScope.() -> Unit)
                    val launchStep = counter + 83
                    mirror = launchStep % 128
                    val launchParity = launchStep % 2
                }
            }
            return Unit
        }

        /**
         * Builds a fresh instance bound to scope through create and runs its body once.
         */
        fun start(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
            val zero = 2 % 2
            val step = mirror + 39
            counter = step % 128
            val parity = step % 2
            val effect = create(scope, continuation) as CompletionEffect
            if (parity != 0) {
                effect.invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            return effect.invokeSuspend(Result.success(Unit))
        }

        /**
         * Suspend-function entry: p1 is the CoroutineScope receiver and p2 the continuation.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val zero = 2 % 2
            val step = mirror + 41
            counter = step % 128
            val parity = step % 2
            val outcome = start(p1 as CoroutineScope, p2 as Continuation<in Unit>)
            val exitStep = counter + 71
            mirror = exitStep % 128
            if (exitStep % 2 == 0) {
                throw NullPointerException()
            }
            return outcome
        }

        /**
         * Copies the captured flags and animatables into a new instance and stores value as its
         * scope, so each invocation runs on its own instance.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val zero = 2 % 2
            val effect = CompletionEffect(showCompletion, animate, scale, alpha, completion as Continuation<in CompletionEffect>)
            effect.scope = value
            val created = effect as Continuation<Unit>
            val step = mirror + 37
            counter = step % 128
            val parity = step % 2
            return created
        }

        companion object {
            private var counter = 0
            private var mirror = 1
        }
    }

    /**
     * Captures the resolved arguments of one bar call so the composer can re-run it.
     */
    private class ProgressBarRestarter(
        private val completion: Float,
        private val action: UiModifier,
        private val progress: Float,
        private val enabled: Boolean,
        private val visible: Boolean,
        private val changed: Int,
        private val defaultMask: Int,
    ) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        /**
         * Re-runs the bar with the stored values and defaultMask, and with the stored changed plus
         * bit 0 passed through updateChangedFlags. The changedFlags argument from the composer is
         * not used.
         */
        fun setIconSize(composer: NodeComposer, changedFlags: Int) {
            val zero = 2 % 2
            val step = counter + 99
            mirror = step % 128
            val parity = step % 2
            EventBuilder.setIconSize(completion, action, progress, enabled, visible, composer,
                updateChangedFlags(changed or 1), defaultMask)
            val exitStep = counter + 119
            mirror = exitStep % 128
            if (exitStep % 2 == 0) {
                val trap = 36 / 0
            }
        }

        /**
         * p1 must be the NodeComposer and p2 a Number; the result is Unit.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val zero = 2 % 2
            val step = counter + 47
            mirror = step % 128
            val parity = step % 2
            setIconSize(p1 as NodeComposer, (p2 as Number).toInt())
            val unit = Unit
            if (parity == 0) {
                throw NullPointerException()
            }
            val exitStep = counter + 57
            mirror = exitStep % 128
            if (exitStep % 2 == 0) {
                val trap = 71 / 0
            }
            return unit
        }

        companion object {
            private var counter = 0
            private var mirror = 1
        }
    }

    /**
     * Captures one checkmark call: size, resolved action, original flags and defaultMask.
     */
    private class CheckmarkRestarter(
        private val size: Float,
        private val action: UiModifier,
        private val flags: Int,
        private val defaultMask: Int,
    ) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        /**
         * Re-runs the public five-argument entry with the stored size and action, passing the
         * flags through updateChangedFlags. The changedFlags argument is not used.
         */
        fun restart(composer: NodeComposer, changedFlags: Int) {
            val zero = 2 % 2
            val step = counter + 25
            mirror = step % 128
            val parity = step % 2
            val restartAction: UiModifier
            val restartFlags: Int
            if (parity == 0) {
                restartAction = action
                restartFlags = flags
            } else {
                restartAction = action
                restartFlags = flags or 1
            }
            EventBuilder.setIconSize(size, restartAction, composer,
                updateChangedFlags(restartFlags), defaultMask)
        }

        /**
         * p1 must be the NodeComposer and p2 a Number; the result is Unit.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val zero = 2 % 2
            val step = mirror + 91
            counter = step % 128
            val parity = step % 2
            restart(p1 as NodeComposer, (p2 as Number).toInt())
            val unit = Unit
            if (parity != 0) {
                val trap = 54 / 0
            }
            val exitStep = counter + 107
            mirror = exitStep % 128
            val exitParity = exitStep % 2
            return unit
        }

        companion object {
            private var counter = 0
            private var mirror = 1
        }
    }
}
