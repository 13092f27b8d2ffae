@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Counters that steer the guarded branches in this file.
private var flowCounter = 0
private var flowSeed = 1

/**
 * Reads the first element of args as a state holder. Depending on the three ints, it returns
 * either that state's packed color or its boolean.
 */
fun resolveState(args: Array<Any?>, first: Int, second: Int, third: Int): Any {
    val inverted = third.inv()
    val result: Any
    if (first * 221 + second * -219 + ((first.inv() or second.inv()).inv() or (inverted or first or second).inv()) * 220 +
        ((inverted or second).inv() or first) * -440 + (first or second or third) * 220 != 1
    ) {
        val state = args[0] as StateHolder<*>
        flowCounter = (flowSeed + 27) % 128
        val packed = (state.current() as ColorValue).packedValue()
        flowCounter = (flowSeed + 1) % 128
        result = packed
    } else {
        result = readBooleanState(args)
    }
    return result
}

/**
 * The public entry point. It fills defaults for the arguments flagged in defaults and hands
 * everything to InternalKineticButton along with a remembered interaction feed.
 */
fun KineticButton(
    text: String,
    modifier: UiModifier?,
    variant: KineticButtonVariant?,
    size: KineticButtonSize?,
    isEnabled: Boolean,
    isLoading: Boolean,
    leadingIcon: Int?,
    trailingIcon: Int?,
    dimensionOverride: DimensionOverride?,
    onClick: () -> Unit,
    composer: ComposerHandle,
    changed: Int,
    defaults: Int
) {
    var enabled = isEnabled
    var loading = isLoading
    // Bits of dirty record which arguments changed since the last composition.
    var dirty = changed
    val entry = flowSeed + 35
    flowCounter = entry % 128
    val started: ComposerHandle
    val textIsDefault: Boolean
    if (entry % 2 != 0) {
        started = composer.startRestartable(1871173193)
        textIsDefault = defaults != 0
    } else {
        started = composer.startRestartable(1871173193)
        textIsDefault = defaults and 1 != 0
    }
    // Text occupies bits 1-3. 6 marks it as a default, 4 as changed and 2 as unchanged. Passing a
    // slot that is already nonzero in changed avoids a comparison.
    if (textIsDefault) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        val textBits: Int
        if (started.hasChanged(text)) {
            val branch = flowSeed + 77
            flowCounter = branch % 128
            if (branch % 2 == 0) {
                textBits = 4
            } else {
                textBits = 2
            }
        } else {
            textBits = 2
        }
        dirty = textBits or changed
    }
    // Each later parameter uses the next 3-bit slot and its own defaults bit, with the same 2, 4
    // and 6 codes shifted into place.
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (started.hasChanged(modifier)) 32 else 16)
    }
    val variantDefault = defaults and 4
    if (variantDefault != 0) {
        val branch = flowCounter + 61
        flowSeed = branch % 128
        if (branch % 2 == 0) {
            dirty = dirty xor 0x466c
        } else {
            dirty = dirty or 0x180
        }
    } else if (changed and 0x380 == 0) {
        val variantBits: Int
        if (started.hasChanged(variant)) {
            val branch = flowCounter + 93
            flowSeed = branch % 128
            variantBits = if (branch % 2 == 0) 28546 else 256
        } else {
            variantBits = 128
        }
        dirty = dirty or variantBits
    }
    val sizeDefault = defaults and 8
    if (sizeDefault != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0x1c00 == 0) {
        val sizeBits: Int
        if (started.hasChanged(size)) {
            flowCounter = (flowSeed + 9) % 128
            sizeBits = 2048
        } else {
            sizeBits = 1024
        }
        dirty = dirty or sizeBits
    }
    val enabledDefault = defaults and 0x10
    if (enabledDefault != 0) {
        dirty = dirty or 0x6000
    } else if (changed and 0xe000 == 0) {
        val enabledBits: Int
        if (started.hasChangedFlag(enabled)) {
            val branch = flowSeed + 119
            flowCounter = branch % 128
            enabledBits = if (branch % 2 != 0) 21605 else 16384
        } else {
            enabledBits = 8192
        }
        dirty = dirty or enabledBits
    }
    val loadingDefault = defaults and 0x20
    if (loadingDefault != 0) {
        dirty = dirty or 0x30000
    } else if (changed and 0x70000 == 0) {
        dirty = dirty or (if (started.hasChangedFlag(loading)) 131072 else 65536)
    }
    val leadingDefault = defaults and 0x40
    if (leadingDefault != 0) {
        dirty = dirty or 0x180000
    } else if (changed and 0x380000 == 0) {
        dirty = dirty or (if (started.hasChanged(leadingIcon)) 1048576 else 524288)
    }
    val trailingDefault = defaults and 0x80
    if (trailingDefault != 0) {
        dirty = dirty or 0xc00000
    } else if (changed and 0x1c00000 == 0) {
        dirty = dirty or (if (started.hasChanged(trailingIcon)) 8388608 else 4194304)
    }
    val overrideDefault = defaults and 0x100
    if (overrideDefault != 0) {
        dirty = dirty or 0x6000000
    } else if (changed and 0xe000000 == 0) {
        val overrideBits: Int
        if (started.hasChanged(dimensionOverride)) {
            flowCounter = (flowSeed + 35) % 128
            overrideBits = 67108864
        } else {
            overrideBits = 33554432
        }
        dirty = dirty or overrideBits
    }
    if (defaults and 0x200 != 0) {
        dirty = dirty or 805306368
    } else if (changed and 0x70000000 == 0) {
        val branch = flowSeed + 43
        flowCounter = branch % 128
        if (branch % 2 != 0) {
            started.hasChangedRef(onClick)
            throw NullPointerException()
        }
        dirty = dirty or (if (started.hasChangedRef(onClick)) 536870912 else 268435456)
    }
    val resolvedModifier: UiModifier?
    val resolvedVariant: KineticButtonVariant?
    val resolvedSize: KineticButtonSize?
    val resolvedLeading: Int?
    val resolvedTrailing: Int?
    val resolvedOverride: DimensionOverride?
    if ((0x5b6db6db and dirty) == 306783378 && started.canSkip()) {
        started.skipGroup()
        // On the skip path the raw arguments are kept as the resolved values, so the restart block
        // captures them unchanged.
        resolvedModifier = modifier
        resolvedVariant = variant
        resolvedSize = size
        resolvedLeading = leadingIcon
        resolvedTrailing = trailingIcon
        resolvedOverride = dimensionOverride
    } else {
        // Defaults bits map to parameters: 2 modifier, 4 variant, 8 size, 0x10 enabled, 0x20
        // loading, 0x40 leading, 0x80 trailing, 0x100 override. A set bit replaces the argument,
        // whatever was passed.
        if (modifierDefault != 0) {
            resolvedModifier = UiModifier.EMPTY
        } else {
            resolvedModifier = modifier
        }
        if (variantDefault != 0) {
            resolvedVariant = KineticButtonVariant.CORE_BOLD_FILLED
        } else {
            resolvedVariant = variant
        }
        if (sizeDefault != 0) {
            resolvedSize = KineticButtonSize.MEDIUM
        } else {
            resolvedSize = size
        }
        if (enabledDefault != 0) {
            enabled = true
        }
        if (loadingDefault != 0) {
            val branch = flowSeed + 83
            flowCounter = branch % 128
            if (branch % 2 != 0) {
                loading = true
            } else {
                loading = false
            }
        }
        if (leadingDefault != 0) {
            resolvedLeading = null
        } else {
            resolvedLeading = leadingIcon
        }
        if (trailingDefault != 0) {
            resolvedTrailing = null
        } else {
            resolvedTrailing = trailingIcon
        }
        if (overrideDefault == 0) {
            resolvedOverride = dimensionOverride
        } else {
            resolvedOverride = null
        }
        // The tracing key and dirty word are reported only when tracing is on. The -1 marks that
        // there is no second changed word.
        if (CompositionTracing.isTracing()) {
            CompositionTracing.traceStart(
                1871173193, dirty, -1,
                "com.example.compose.components.kinetic.button.KineticButton (KineticButton.kt:53)"
            )
        }
        // The interaction feed lives in the slot table. It is created only when the slot is empty
        // and reused after that, so hover, press and focus state survive recomposition.
        started.startGroup(-1561006361)
        var stored = started.storedValue()
        if (stored === ComposerHandle.MARKERS.empty()) {
            stored = InteractionFeeds.create()
            started.storeValue(stored)
        }
        val interactions = stored as MutableInteractionFeed
        started.endGroup()
        val shifted = dirty shr 3
        // The changed word is rebuilt for InternalKineticButton's parameter order. Shifting right
        // by 3 moves variant, size, enabled, loading, leading and trailing down one slot each, and
        // text keeps bits 1-3. Interactions gets a fixed 6 (0xc00000) because it comes from the
        // remembered slot. Modifier moves from bits 4-6 to 25-27 via shl 21, and override from
        // 25-27 to 28-30 via shl 3. The second word carries onClick, moved from bits 28-30 to bits
        // 1-3 via shr 27. Defaults is 0 because every value is already resolved here.
        InternalKineticButton(
            text, resolvedVariant, resolvedSize, enabled, loading, resolvedLeading, resolvedTrailing,
            interactions, resolvedModifier, resolvedOverride, onClick, started,
            (shifted and 0x380000) or
                ((dirty and 0xe) or 0xc00000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                    (0xe000 and shifted) or (0x70000 and shifted)) or
                ((dirty shl 21) and 0xe000000) or ((dirty shl 3) and 0x70000000),
            (dirty shr 27) and 0xe, 0
        )
        if (CompositionTracing.isTracing()) {
            flowSeed = (flowCounter + 125) % 128
            CompositionTracing.traceEnd()
        }
    }
    // A restart hook exists only when this call can be recomposed on its own. The block captures
    // the resolved values and the original changed and defaults, so a restart replays this exact
    // call.
    val restartHook = started.endRestartable()
    if (restartHook != null) {
        restartHook.registerBlock(
            KineticButtonRestart(
                text, resolvedModifier, resolvedVariant, resolvedSize, enabled, loading, resolvedLeading,
                resolvedTrailing, resolvedOverride, onClick, changed, defaults
            )
        )
    }
}

private class KineticButtonRestart(
    private val text: String,
    private val modifier: UiModifier?,
    private val variant: KineticButtonVariant?,
    private val size: KineticButtonSize?,
    private val isEnabled: Boolean,
    private val isLoading: Boolean,
    private val leadingIcon: Int?,
    private val trailingIcon: Int?,
    private val dimensionOverride: DimensionOverride?,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<ComposerHandle, Int, Unit> {

    /**
     * Bit 0 of changed is set before it goes through RecomposeFlags.updateChanged. Both skip tests
     * require bit 0 to be clear.
     */
    fun restart(composer: ComposerHandle, changedFlags: Int) {
        counter = (seed + 55) % 128
        KineticButton(
            text, modifier, variant, size, isEnabled, isLoading, leadingIcon, trailingIcon, dimensionOverride,
            onClick, composer, RecomposeFlags.updateChanged(changed or 1), defaults
        )
        seed = (counter + 53) % 128
    }

    override fun invoke(composer: ComposerHandle, changedFlags: Int) {
        val step = seed + 27
        counter = step % 128
        if (step % 2 != 0) {
            restart(composer, changedFlags)
            67 / 0
        } else {
            restart(composer, changedFlags)
        }
    }

    private companion object {
        var seed = 1
        var counter = 0
    }
}

/**
 * Builds the button layout. State colors, animations and dimensions are resolved before any node
 * is emitted.
 */
private fun InternalKineticButton(
    text: String,
    variant: KineticButtonVariant?,
    size: KineticButtonSize?,
    isEnabled: Boolean,
    isLoading: Boolean,
    leadingIcon: Int?,
    trailingIcon: Int?,
    interactions: MutableInteractionFeed?,
    modifier: UiModifier?,
    dimensionOverride: DimensionOverride?,
    onClick: () -> Unit,
    composer: ComposerHandle,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    // Here the first word holds ten 3-bit slots and changed1 holds onClick. Defaults bits 1
    // through 0x400 follow the parameter order.
    var dirty = changed
    val started = composer.startRestartable(-673253941)
    if (defaults and 1 != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (started.hasChanged(text)) 4 else 2) or changed
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        val variantBits: Int
        if (started.hasChanged(variant)) {
            val branch = flowSeed + 11
            flowCounter = branch % 128
            variantBits = if (branch % 2 != 0) 41 else 32
        } else {
            variantBits = 16
        }
        dirty = dirty or variantBits
    }
    if (defaults and 4 != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (started.hasChanged(size)) 256 else 128)
    }
    if (defaults and 8 != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0x1c00 == 0) {
        dirty = dirty or (if (started.hasChangedFlag(isEnabled)) 2048 else 1024)
    }
    if (defaults and 0x10 != 0) {
        dirty = dirty or 0x6000
    } else if (0xe000 and changed == 0) {
        dirty = dirty or (if (started.hasChangedFlag(isLoading)) 16384 else 8192)
    }
    if (defaults and 0x20 != 0) {
        dirty = dirty or 196608
    } else if (0x70000 and changed == 0) {
        dirty = dirty or (if (started.hasChanged(leadingIcon)) 131072 else 65536)
    }
    if (defaults and 0x40 != 0) {
        dirty = dirty or 1572864
    } else if (0x380000 and changed == 0) {
        dirty = dirty or (if (started.hasChanged(trailingIcon)) 1048576 else 524288)
    }
    if (defaults and 0x80 != 0) {
        dirty = dirty or 12582912
    } else if (0x1c00000 and changed == 0) {
        flowCounter = (flowSeed + 63) % 128
        dirty = dirty or (if (started.hasChanged(interactions)) 8388608 else 4194304)
    }
    val modifierDefault = defaults and 0x100
    if (modifierDefault != 0) {
        flowSeed = (flowCounter + 125) % 128
        dirty = dirty or 0x6000000
    } else if (0xe000000 and changed == 0) {
        dirty = dirty or (if (started.hasChanged(modifier)) 67108864 else 33554432)
    }
    val overrideDefault = defaults and 0x200
    if (overrideDefault != 0) {
        dirty = dirty or 0x30000000
    } else if (changed and 0x70000000 == 0) {
        dirty = dirty or (if (started.hasChanged(dimensionOverride)) 536870912 else 268435456)
    }
    val dirty1: Int
    if (defaults and 0x400 != 0) {
        dirty1 = changed1 or 6
    } else if (changed1 and 0xe == 0) {
        dirty1 = changed1 or (if (started.hasChangedRef(onClick)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    val resolvedModifier: UiModifier?
    val resolvedOverride: DimensionOverride?
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb) == 2 && started.canSkip()) {
        started.skipGroup()
        resolvedModifier = modifier
        resolvedOverride = dimensionOverride
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = UiModifier.EMPTY
        } else {
            resolvedModifier = modifier
        }
        if (overrideDefault != 0) {
            resolvedOverride = null
        } else {
            resolvedOverride = dimensionOverride
        }
        if (CompositionTracing.isTracing()) {
            CompositionTracing.traceStart(
                -673253941, dirty, dirty1,
                "com.example.compose.components.kinetic.button.InternalKineticButton (KineticButton.kt:83)"
            )
        }
        started.startGroup(-730296473)
        // With an override, the token dimensions are copied with overrideValue replacing one
        // field. Without one, the token dimensions are used as they are. Each lookup sits in its
        // own group so slot positions stay stable whichever path runs.
        val overriddenDimensions: ButtonDimensions?
        if (resolvedOverride == null) {
            overriddenDimensions = null
        } else {
            val overrideValue = resolvedOverride.value()
            overriddenDimensions = ButtonDimensions.copyWithMask(
                KineticButtonTokens.dimensions(size, started, (dirty shr 6) and 0xe),
                null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, overrideValue, 0.0f, 191, null
            )
        }
        started.endGroup()
        started.startGroup(-730296489)
        val dimensions = overriddenDimensions ?: KineticButtonTokens.dimensions(size, started, (dirty shr 6) and 0xe)
        started.endGroup()
        // Slot 22-24 (interactions) is moved to bits 1-3 so the trackers receive only their own
        // argument's change state.
        val stateBits = (dirty shr 21) and 0xe
        val hovered: StateHolder<Boolean> = HoverTracking.isHovered(interactions, started, stateBits)
        val pressed: StateHolder<Boolean> = PressTracking.isPressed(interactions, started, stateBits)
        val focused: StateHolder<Boolean> = FocusTracking.isFocused(interactions, started, stateBits)
        // Slot 4-6 (variant) is moved to bits 1-3 for the three palette lookups, and slot 7-9
        // (size) likewise for the dimensions lookups.
        val colorBits = (dirty shr 3) and 0xe
        val backgroundColors = KineticButtonTokens.backgroundColors(variant, started, colorBits)
        val borderColors = KineticButtonTokens.borderColors(variant, started, colorBits)
        val contentColors = KineticButtonTokens.contentColors(variant, started, colorBits)
        // Background precedence is disabled, pressed, hovered, focused, then default. Disabled
        // wins even while a press is still being tracked.
        val backgroundTarget: Long
        if (!isEnabled) {
            backgroundTarget = backgroundColors.disabledColor()
        } else if (readPressed(pressed)) {
            backgroundTarget = backgroundColors.pressedColor()
        } else if (resolveState(arrayOf<Any?>(hovered), -235763401, 235763402, System.currentTimeMillis().toInt()) as Boolean) {
            backgroundTarget = StateColors.dispatch(
                arrayOf<Any?>(backgroundColors), 1609333231, -1609333231,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, backgroundColors) as Int
            ) as Long
        } else {
            backgroundTarget = if (readFocused(focused)) backgroundColors.focusedColor() else backgroundColors.defaultColor()
        }
        // The target color is animated, not applied directly, so state changes fade. The label
        // keeps this animation distinct from the border and content ones.
        val backgroundColor = ColorAnimations.animateColor(
            backgroundTarget, null, "backgroundColorAnimation", null, started, 384, 10
        )
        // The border uses the same state precedence as the background, with its own palette.
        val borderColor: StateHolder<ColorValue> = ColorAnimations.animateColor(
            if (!isEnabled) {
                borderColors.disabledColor()
            } else if (readPressed(pressed)) {
                borderColors.pressedColor()
            } else if (resolveState(arrayOf<Any?>(hovered), -235763401, 235763402, System.currentTimeMillis().toInt()) as Boolean) {
                StateColors.dispatch(
                    arrayOf<Any?>(borderColors), 1609333231, -1609333231,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, borderColors) as Int
                ) as Long
            } else if (readFocused(focused)) {
                borderColors.focusedColor()
            } else {
                borderColors.defaultColor()
            },
            null, "borderColorAnimation", null, started, 384, 10
        )
        val contentTarget: Long
        if (!isEnabled) {
            contentTarget = contentColors.disabledColor()
        } else if (readPressed(pressed)) {
            val branch = flowSeed + 107
            flowCounter = branch % 128
            if (branch % 2 != 0) {
                contentColors.pressedColor()
                throw NullPointerException()
            }
            contentTarget = contentColors.pressedColor()
        } else if (resolveState(arrayOf<Any?>(hovered), -235763401, 235763402, System.currentTimeMillis().toInt()) as Boolean) {
            flowSeed = (flowCounter + 71) % 128
            contentTarget = StateColors.dispatch(
                arrayOf<Any?>(contentColors), 1609333231, -1609333231,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, contentColors) as Int
            ) as Long
        } else if (readFocused(focused)) {
            flowSeed = (flowCounter + 67) % 128
            contentTarget = contentColors.focusedColor()
        } else {
            contentTarget = contentColors.defaultColor()
        }
        val contentColor: StateHolder<ColorValue> = ColorAnimations.animateColor(
            contentTarget, null, "contentColorAnimation", null, started, 384, 10
        )
        // The outer box carries the background, border and click handling, and the inner row
        // carries padding and content. The width bounds sit outside the click and press layers.
        val boxAlignment = LayoutAlignment.DEFAULTS.center()
        val framed = BorderModifiers.border(
            BackgroundModifiers.background(
                resolvedModifier,
                resolveState(arrayOf<Any?>(backgroundColor), -1502607412, 1502607412, System.currentTimeMillis().toInt()) as Long,
                RoundedShapes.of(dimensions.cornerSize()) as OutlineShape
            ),
            dimensions.borderWidth(), readBorderColor(borderColor),
            RoundedShapes.of(dimensions.cornerSize()) as OutlineShape
        )
        val buttonRole = A11yRole.KINDS.button()
        // The press feedback and click modifier share the interactions feed, and both are disabled
        // together with isEnabled.
        val buttonModifier = withWidthBounds(
            PressFeedback.decorate(
                ClickModifiers.clickableWithMask(
                    framed, interactions, null, isEnabled, null,
                    A11yRole.dispatch(arrayOf<Any?>(buttonRole), -1584184756, 1584184757, buttonRole) as A11yRole,
                    onClick, 8, null
                ),
                interactions, isEnabled
            ),
            dimensions
        )

        // Outer box that carries the background, border and click handling.
        started.startGroup(733328855)
        CompositionTracing.sourceInfo(started, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
        val boxPolicy = BoxPolicies.remember(boxAlignment, false, started, 6)
        started.startGroup(-1323940314)
        CompositionTracing.sourceInfo(started, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        // The key hash is stored beside the node. On reuse, the setter runs only when the hash
        // differs. On insertion, it always runs.
        val boxKeyHash = RuntimeChecks.keyHash(started, 0)
        val boxLocals = started.localsMap()
        val boxFactory = UiNode.OPS.factory()
        val boxContent = Materializers.of(buttonModifier)
        // An applier of another type is reported before any node is started.
        if (started.nodeApplier() !is NodeApplier) {
            val branch = flowCounter + 55
            flowSeed = branch % 128
            if (branch % 2 == 0) {
                RuntimeChecks.invalidApplier()
                63 / 0
            } else {
                RuntimeChecks.invalidApplier()
            }
        }
        // startNode, insertNode or reuseNode, then closeNode must pair up in order. Every
        // startGroup opened below is closed in reverse order before the matching closeNode.
        started.startNode()
        if (started.isInserting()) {
            started.insertNode(boxFactory)
        } else {
            started.reuseNode()
        }
        val boxUpdater = NodeUpdater.of(started)
        NodeUpdater.set(boxUpdater, boxPolicy, UiNode.OPS.policySetter())
        NodeUpdater.set(boxUpdater, boxLocals, UiNode.OPS.localsSetter())
        val boxKeyHashSetter = UiNode.OPS.keyHashSetter()
        if (!boxUpdater.isInserting()) {
            flowSeed = (flowCounter + 117) % 128
            if (boxUpdater.storedValue() != boxKeyHash) {
                boxUpdater.storeValue(boxKeyHash)
                boxUpdater.applyUpdate(boxKeyHash, boxKeyHashSetter)
            }
        } else {
            boxUpdater.storeValue(boxKeyHash)
            boxUpdater.applyUpdate(boxKeyHash, boxKeyHashSetter)
        }
        // The materialized modifier is applied after the node and its setters are in place.
        boxContent.invoke(SkippableUpdate.box(SkippableUpdate.wrap(started)), started, 0)
        started.startGroup(2058660585)
        CompositionTracing.sourceMarkerStart(started, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
        val boxScope: BoxContentScope = BoxContentScopeImpl.INSTANCE

        // Inner row that holds the icons and the label.
        val rowVertical = LayoutAlignment.DEFAULTS.centerVertically()
        val rowArrangement = SpacingRules.INSTANCE.centered()
        val paddedModifier = PaddingModifiers.padding(
            UiModifier.EMPTY, dimensions.horizontalPadding(), dimensions.verticalPadding()
        )
        started.startGroup(693286680)
        CompositionTracing.sourceInfo(started, "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo")
        val rowPolicy = RowPolicies.remember(rowArrangement as SpacingRules.Horizontal, rowVertical, started, 54)
        started.startGroup(-1323940314)
        CompositionTracing.sourceInfo(started, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val rowKeyHash = RuntimeChecks.keyHash(started, 0)
        val rowLocals = started.localsMap()
        val rowFactory = UiNode.OPS.factory()
        val rowContent = Materializers.of(paddedModifier)
        if (started.nodeApplier() !is NodeApplier) {
            RuntimeChecks.invalidApplier()
        }
        started.startNode()
        if (started.isInserting()) {
            started.insertNode(rowFactory)
        } else {
            started.reuseNode()
        }
        val rowUpdater = NodeUpdater.of(started)
        NodeUpdater.set(rowUpdater, rowPolicy, UiNode.OPS.policySetter())
        NodeUpdater.set(rowUpdater, rowLocals, UiNode.OPS.localsSetter())
        val rowKeyHashSetter = UiNode.OPS.keyHashSetter()
        if (rowUpdater.isInserting() || rowUpdater.storedValue() != rowKeyHash) {
            rowUpdater.storeValue(rowKeyHash)
            rowUpdater.applyUpdate(rowKeyHash, rowKeyHashSetter)
        }
        rowContent.invoke(SkippableUpdate.box(SkippableUpdate.wrap(started)), started, 0)
        started.startGroup(2058660585)
        CompositionTracing.sourceMarkerStart(started, -326681643, "C92@4661L9:Row.kt#2w3rfo")
        val rowScope: RowContentScope = RowContentScopeImpl.INSTANCE
        // While loading, icons and the label are replaced by a spinner. The group keys differ per
        // branch so the slot table can tell the two layouts apart.
        if (isLoading) {
            started.startGroup(-974051001)
            val spinnerAlignment = LayoutAlignment.DEFAULTS.center()
            started.startGroup(733328855)
            CompositionTracing.sourceInfo(started, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
            val spinnerModifier = UiModifier.EMPTY
            val spinnerPolicy = BoxPolicies.remember(spinnerAlignment, false, started, 6)
            started.startGroup(-1323940314)
            CompositionTracing.sourceInfo(started, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            val spinnerKeyHash = RuntimeChecks.keyHash(started, 0)
            val spinnerLocals = started.localsMap()
            val spinnerFactory = UiNode.OPS.factory()
            val spinnerContent = Materializers.of(spinnerModifier)
            if (started.nodeApplier() !is NodeApplier) {
                RuntimeChecks.invalidApplier()
            }
            started.startNode()
            if (started.isInserting()) {
                flowSeed = (flowCounter + 87) % 128
                started.insertNode(spinnerFactory)
            } else {
                started.reuseNode()
            }
            val spinnerUpdater = NodeUpdater.of(started)
            NodeUpdater.set(spinnerUpdater, spinnerPolicy, UiNode.OPS.policySetter())
            NodeUpdater.set(spinnerUpdater, spinnerLocals, UiNode.OPS.localsSetter())
            val spinnerKeyHashSetter = UiNode.OPS.keyHashSetter()
            if (!spinnerUpdater.isInserting()) {
                val branch = flowCounter + 59
                flowSeed = branch % 128
                if (branch % 2 == 0) {
                    spinnerUpdater.storedValue() == spinnerKeyHash
                    throw NullPointerException()
                }
                if (spinnerUpdater.storedValue() != spinnerKeyHash) {
                    spinnerUpdater.storeValue(spinnerKeyHash)
                    spinnerUpdater.applyUpdate(spinnerKeyHash, spinnerKeyHashSetter)
                }
            } else {
                spinnerUpdater.storeValue(spinnerKeyHash)
                spinnerUpdater.applyUpdate(spinnerKeyHash, spinnerKeyHashSetter)
            }
            spinnerContent.invoke(SkippableUpdate.box(SkippableUpdate.wrap(started)), started, 0)
            started.startGroup(2058660585)
            CompositionTracing.sourceMarkerStart(started, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
            val spinnerScope: BoxContentScope = BoxContentScopeImpl.INSTANCE
            ProgressIndicators.spinner(
                SizeModifiers.size(
                    UiModifier.EMPTY,
                    ButtonDimensions.dispatch(
                        arrayOf<Any?>(dimensions), -1516831249, 1516831250,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, dimensions) as Int
                    ) as Float
                ),
                null, ColorValue.fromPacked(readContentColor(contentColor)), 0.0f, started, 0, 10
            )
            val spinnerTextAppearance = dimensions.textStyle()
            // Empty label keeps the row height while the spinner is shown.
            TextElements.text(
                "", null, readContentColor(contentColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, spinnerTextAppearance, started, 6, 0, 65530
            )
            // The spinner box closes its own marker, group, node and layout groups here, then the
            // loading branch group.
            CompositionTracing.sourceMarkerEnd(started)
            started.endGroup()
            started.closeNode()
            started.endGroup()
            started.endGroup()
            started.endGroup()
        } else {
            started.startGroup(-974050446)
            started.startGroup(-974050446)
            // Leading icon and its spacer are emitted only for a non-null icon. The spacer is
            // added only when text is non-empty, so an icon-only button gets no trailing gap.
            if (leadingIcon != null) {
                // Slot 16-18 (leading icon) is moved to bits 1-3 for the resource lookup. The
                // trailing icon uses slot 19-21 the same way.
                IconElements.icon(
                    Painters.fromResource(leadingIcon, started, (dirty shr 15) and 0xe), null,
                    SizeModifiers.size(
                        UiModifier.EMPTY,
                        ButtonDimensions.dispatch(
                            arrayOf<Any?>(dimensions), -1516831249, 1516831250,
                            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                .invoke(null, dimensions) as Int
                        ) as Float
                    ),
                    readContentColor(contentColor), started, 56, 0
                )
                // The spacer width comes from the dimensions through ButtonDimensions.dispatch, a
                // different selector from the icon size.
                if (text.length > 0) {
                    Spacers.spacer(
                        SizeModifiers.width(
                            UiModifier.EMPTY,
                            ButtonDimensions.dispatch(
                                arrayOf<Any?>(dimensions), -1695813664, 1695813664,
                                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                    .invoke(null, dimensions) as Int
                            ) as Float
                        ),
                        started, 0
                    )
                }
            }
            started.endGroup()
            val labelTextAppearance = dimensions.textStyle()
            // Bits 1-3 of dirty are passed as the text argument's change state.
            TextElements.text(
                text, null, readContentColor(contentColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, labelTextAppearance, started, dirty and 0xe, 0, 65530
            )
            // The trailing spacer is emitted whenever a trailing icon is present, even with empty
            // text.
            if (trailingIcon != null) {
                Spacers.spacer(
                    SizeModifiers.width(
                        UiModifier.EMPTY,
                        ButtonDimensions.dispatch(
                            arrayOf<Any?>(dimensions), -1695813664, 1695813664,
                            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                .invoke(null, dimensions) as Int
                        ) as Float
                    ),
                    started, 0
                )
                IconElements.icon(
                    Painters.fromResource(trailingIcon, started, (dirty shr 18) and 0xe), null,
                    SizeModifiers.size(
                        UiModifier.EMPTY,
                        ButtonDimensions.dispatch(
                            arrayOf<Any?>(dimensions), -1516831249, 1516831250,
                            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                .invoke(null, dimensions) as Int
                        ) as Float
                    ),
                    readContentColor(contentColor), started, 56, 0
                )
            }
            started.endGroup()
        }
        // These closings unwind, in order, the row content group, row layout group, row node and
        // row group. Then they unwind the box content group, box layout group, box node and box
        // group.
        CompositionTracing.sourceMarkerEnd(started)
        started.endGroup()
        started.closeNode()
        started.endGroup()
        started.endGroup()
        CompositionTracing.sourceMarkerEnd(started)
        started.endGroup()
        started.closeNode()
        started.endGroup()
        started.endGroup()
        // traceEnd runs only when tracing is active, matching the guarded traceStart.
        if (CompositionTracing.isTracing()) {
            CompositionTracing.traceEnd()
        }
    }
    val restartHook = started.endRestartable()
    if (restartHook != null) {
        restartHook.registerBlock(
            InternalKineticButtonRestart(
                text, variant, size, isEnabled, isLoading, leadingIcon, trailingIcon, interactions,
                resolvedModifier, resolvedOverride, onClick, changed, changed1, defaults
            )
        )
    }
}

private class InternalKineticButtonRestart(
    private val text: String,
    private val variant: KineticButtonVariant?,
    private val size: KineticButtonSize?,
    private val isEnabled: Boolean,
    private val isLoading: Boolean,
    private val leadingIcon: Int?,
    private val trailingIcon: Int?,
    private val interactions: MutableInteractionFeed?,
    private val modifier: UiModifier?,
    private val dimensionOverride: DimensionOverride?,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<ComposerHandle, Int, Unit> {

    /**
     * Only the first changed word gets bit 0; changed1 is passed through unmodified.
     */
    fun restart(composer: ComposerHandle, changedFlags: Int) {
        counter = (seed + 47) % 128
        InternalKineticButton(
            text, variant, size, isEnabled, isLoading, leadingIcon, trailingIcon, interactions, modifier,
            dimensionOverride, onClick, composer, RecomposeFlags.updateChanged(changed or 1),
            RecomposeFlags.updateChanged(changed1), defaults
        )
        counter = (seed + 105) % 128
    }

    override fun invoke(composer: ComposerHandle, changedFlags: Int) {
        counter = (seed + 53) % 128
        restart(composer, changedFlags)
        val step = seed + 41
        counter = step % 128
        if (step % 2 != 0) {
            82 / 0
        }
    }

    private companion object {
        var seed = 1
        var counter = 0
    }
}

/**
 * Wraps the modifier in a custom layout that clamps the measured width to the dimension bounds.
 */
private fun withWidthBounds(modifier: UiModifier, dimensions: ButtonDimensions): UiModifier {
    val bounded = LayoutModifiers.layout(modifier, WidthBoundsMeasure(dimensions))
    flowSeed = (flowCounter + 77) % 128
    return bounded
}

// Measures the content and clamps its width between the dimensions' minimum and maximum.
private class WidthBoundsMeasure(
    private val dimensions: ButtonDimensions
) : Lambda<MeasureOutcome>(3), Function3<MeasureContext, MeasurableNode, PackedConstraints, MeasureOutcome> {

    override fun invoke(scope: MeasureContext, measurable: MeasurableNode, constraints: PackedConstraints): MeasureOutcome {
        seed = (counter + 21) % 128
        val outcome = measure(scope, measurable, constraints.packed())
        counter = (seed + 65) % 128
        return outcome
    }

    /**
     * The content is measured once with the incoming constraints and then measured again with the
     * bounded ones. Both checks read the first measurement. If minBound exceeds maxBound, a width
     * between them gets minBound because that check runs last. Example at density 2 with minWidth
     * 40 and maxWidth 100 (80 and 200 px): a 250 px result is remeasured at 200, a 50 px result at
     * 80, and 120 px keeps the original constraints.
     */
    fun measure(scope: MeasureContext, measurable: MeasurableNode, constraints: Long): MeasureOutcome {
        // Dimension values are scaled by density and truncated by toInt, so 40.6 px becomes 40.
        val minBound = (dimensions.minWidth() * scope.density()).toInt()
        val maxBound = (dimensions.maxWidth() * scope.density()).toInt()
        val measured = Ref.ObjectRef<DegradationModel>()
        measured.element = measurable.measure(constraints)
        var bounded: Long
        if (measured.element.measuredWidth() > maxBound) {
            seed = (counter + 87) % 128
            bounded = PackedConstraints.copyWithMask(constraints, maxBound, maxBound, 0, 0, 12, null)
        } else {
            bounded = constraints
        }
        if (measured.element.measuredWidth() < minBound) {
            seed = (counter + 115) % 128
            bounded = PackedConstraints.copyWithMask(constraints, minBound, minBound, 0, 0, 12, null)
        }
        // The ref is overwritten so SizeBoundsAction places the second measurement, and the
        // reported size comes from it too.
        measured.element = measurable.measure(bounded)
        return LayoutResults.layoutWithMask(
            scope, measured.element.measuredWidth(), measured.element.measuredHeight(), null,
            SizeBoundsAction(measured), 4, null
        )
    }

    private companion object {
        var seed = 1
        var counter = 0
    }
}

private fun readBooleanState(args: Array<Any?>): Any {
    val state = args[0] as StateHolder<*>
    val step = flowSeed + 19
    flowCounter = step % 128
    val value = state.current() as Boolean
    if (step % 2 != 0) {
        27 / 0
    }
    flowSeed = (flowCounter + 23) % 128
    return value
}

private fun readPressed(state: StateHolder<Boolean>): Boolean {
    flowSeed = (flowCounter + 41) % 128
    val value: Boolean = state.current()
    flowCounter = (flowSeed + 9) % 128
    return value
}

private fun readFocused(state: StateHolder<Boolean>): Boolean {
    flowSeed = (flowCounter + 81) % 128
    val value: Boolean = state.current()
    flowCounter = (flowSeed + 1) % 128
    return value
}

private fun readBorderColor(state: StateHolder<ColorValue>): Long {
    val step = flowCounter + 43
    flowSeed = step % 128
    val color = state.current()
    val packed: Long
    if (step % 2 == 0) {
        packed = color.packedValue()
        5 / 0
    } else {
        packed = color.packedValue()
    }
    flowCounter = (flowSeed + 43) % 128
    return packed
}

private fun readContentColor(state: StateHolder<ColorValue>): Long {
    flowSeed = (flowCounter + 117) % 128
    val packed = state.current().packedValue()
    val step = flowSeed + 13
    flowCounter = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    return packed
}

private fun readBackgroundColor(state: StateHolder<ColorValue>): Long {
    return resolveState(arrayOf<Any?>(state), -1502607412, 1502607412, System.currentTimeMillis().toInt()) as Long
}

private fun readHovered(state: StateHolder<Boolean>): Boolean {
    return resolveState(arrayOf<Any?>(state), -235763401, 235763402, System.currentTimeMillis().toInt()) as Boolean
}
