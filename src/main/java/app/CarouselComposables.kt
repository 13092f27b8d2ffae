/*
 * Builds carousel pieces with Jetpack Compose: a column with a previous slot, a title, a subtitle
 * and a next slot; a close icon button; and a box that fills its space with the background color.
 * It also has two functions that pass their arguments to a shared dispatcher, and a table that
 * maps LayerType constants to case numbers. Each composable first folds its changed and defaults
 * words into a dirty word. It then either skips its body or resolves defaulted arguments and emits
 * content. Last, it gives the composer a lambda that calls it again with the same arguments. The
 * counter fields belong to one singleton and are shared by every call.
 */
package app

import o.Sizing
import com.raltabex.dto.language.SupportedLocale
import androidx.glance.appwidget.Tracing
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import o.BaseNetworkFetcher
import o.CommonSingletonModuleProviderloaderInstance21
import o.JsonFormatShape
import o.KotshiMovementAggregateDataItemJsonAdapter
import o.TabLayoutTab
import o.UndispatchedMarker
import androidx.compose.runtime.updateChangedFlags
import o.a_
import o.addAndResolveNonTypedSerializer
import o.contentsAsLong
import o.couldDeserialize
import o.getAnonymizeIp
import o.getBitmap
import o.getIndices_rL5Bavgannotations
import o.getSubpagesBuilderList
import o.isObjectOrPrimitive
import o.ja
import o.onRefresh
import o.removeEntryIf
import o.removeMetrics
import o.renameToTargetAndTrim
import o.requestForcedModelBuildOnSet
import o.setAnimationFromUrl
import o.setCompressionAlgorithm
import o.setDependencyManager
import o.setLifecycleStatesdk_release
import o.setRotations
import o.setTintColor
import o.supportFrequencyAgility
import o.validateCustomAction
import androidx.compose.runtime.Composer

object CarouselComposables {
    // Counters that steer the branch choices below.
    private var stateFlag = 1
    private var stateCounter = 0

    /**
     * Lays out the carousel text column. changed holds three flag bits per parameter starting at
     * bit 1: title in bits 1–3, subtitle 4–6, contentPadding 7–9, onPrev 10–12 and onNext 13–15.
     * defaults holds one bit per parameter in the same order, and a set bit makes the body swap
     * the passed value for a fixed default. The dirty word built from both decides whether the
     * body runs, and it supplies each child's flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CarouselTextContent(title: String, subtitle: String, contentPadding: validateCustomAction, onPrev: Function2<Composer, Int, Unit>, onNext: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int) {
        var dirty = changed
        val p = 2 % 2
        val entry = stateCounter + 79
        stateFlag = entry % 128
        val startedComposer: Composer
        // The run block lets the defaulted-title case leave early through return@l1, so the
        // composer is not asked about title once its flags are fixed.
        run l1@{
            if (entry % 2 == 0) {
                startedComposer = composer.ProtoBufTypeBuilder(-148189201)
            } else {
                startedComposer = composer.ProtoBufTypeBuilder(-148189201)
                if ((defaults and 1) != 0) {
                    val step = stateFlag + 109
                    stateCounter = step % 128
                    if (step % 2 != 0) {
                        dirty = changed and 0x45
                        return@l1
                    }
                    dirty = changed or 6
                    return@l1
                }
            }
            // When title's group in changed is empty, the composer's check on title sets the flag:
            // 4 when it returns true, 2 otherwise. A group the caller already filled is kept as it
            // is.
            if ((changed and 0xe) == 0) {
                val titleFlag: Int
                if (startedComposer.ProtoBufTypeBuilder(title)) {
                    val step = stateFlag + 77
                    stateCounter = step % 128
                    val parity = step % 2
                    titleFlag = 4
                } else {
                    titleFlag = 2
                }
                dirty = titleFlag or changed
            } else {
                val step = stateFlag + 103
                stateCounter = step % 128
                val parity = step % 2
            }
        }
        // Subtitle in bits 4–6 follows the same pattern: 0x30 when defaulted, otherwise 32 or 16
        // from the composer's check.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val step = stateCounter + 23
            stateFlag = step % 128
            val parity = step % 2
            dirty = dirty or if (startedComposer.ProtoBufTypeBuilder(subtitle)) 32 else 16
        }
        val defaultModifier = defaults and 4
        var modifier: validateCustomAction
        // A defaulted contentPadding gets 0x180, both low bits of its group. The real default
        // value is put in place only once the body runs.
        if (defaultModifier != 0) {
            dirty = dirty or 0x180
            modifier = contentPadding
        } else if ((changed and 0x380) == 0) {
            modifier = contentPadding
            dirty = dirty or if (startedComposer.ProtoBufTypeBuilder(contentPadding)) 256 else 128
        } else {
            modifier = contentPadding
        }
        val defaultPrev = defaults and 8
        var prevContent: Function2<Composer, Int, Unit>
        if (defaultPrev != 0) {
            val step = stateFlag + 1
            stateCounter = step % 128
            if (step % 2 != 0) {
                dirty = dirty xor 0x443
            } else {
                dirty = dirty or 0xc00
            }
            prevContent = onPrev
        } else if ((changed and 0x1c00) == 0) {
            prevContent = onPrev
            val prevFlag: Int
            if (startedComposer.setIconSize(onPrev)) {
                val step = stateFlag + 87
                stateCounter = step % 128
                prevFlag = if (step % 2 != 0) 26637 else 2048
            } else {
                prevFlag = 1024
            }
            dirty = dirty or prevFlag
        } else {
            prevContent = onPrev
        }
        val defaultNext = defaults and 0x10
        var nextContent: Function2<Composer, Int, Unit>
        // onNext fills bits 13–15: 0x6000 when defaulted, otherwise 16384 or 8192 from the
        // composer's check.
        if (defaultNext != 0) {
            dirty = dirty or 0x6000
            nextContent = onNext
        } else if ((0xe000 and changed) == 0) {
            nextContent = onNext
            dirty = dirty or if (startedComposer.setIconSize(onNext)) 16384 else 8192
        } else {
            nextContent = onNext
        }
        // The mask 0xb6db tests bit 0, the 2 and 4 bits of all five groups, and bit 15. 9362
        // equals 2|16|128|1024|8192. So the body is skipped only when bit 0 is clear, every
        // parameter reads 2, and LocationPuck3DCreator() also returns true; SubSequence() is then
        // called instead.
        if ((0xb6db and dirty) == 9362 && startedComposer.LocationPuck3DCreator()) {
            startedComposer.SubSequence()
        } else {
            // Defaults are resolved here, after the dirty word is fixed. The restart lambda below
            // therefore gets the resolved values together with the original defaults mask, so
            // defaulted slots are resolved again on each restart.
            if (defaultModifier != 0) {
                val step = stateCounter + 31
                stateFlag = step % 128
                if (step % 2 == 0) {
                    validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
                    throw NullPointerException()
                }
                modifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
            }
            if (defaultPrev != 0) {
                prevContent = TabLayoutTab.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory()
            }
            if (defaultNext != 0) {
                nextContent = TabLayoutTab.findIgnoreUnknownProperties.ProtoBufTypeBuilder()
            }
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(-148189201, dirty, -1, "com.example.app.compose.components.walkthrough.CarouselTextContent (Carousel.kt:254)")
            }
            // spacing is read from removeEntryIf with the started composer and turned into a Float
            // through JsonFormatShape.setIconSize. That call's last argument is spacing's identity
            // hash, read by reflection on System. A non-Float result throws ClassCastException.
            val spacing = removeEntryIf.INSTANCE.ProtoBufTypeBuilder(startedComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory)
            val floatValue = JsonFormatShape.setIconSize(arrayOf<Any?>(spacing), 856752498, -856752495,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, spacing) as Int) as Float
            // paddedModifier wraps modifier with a second value read from removeEntryIf and with
            // floatValue. The content lambda built from it is invoked once the node is set up.
            val paddedModifier = getIndices_rL5Bavgannotations.setIconSize(modifier,
                    removeEntryIf.INSTANCE.ProtoBufTypeBuilder(startedComposer,
                    removeEntryIf.BuiltInFictitiousFunctionClassFactory).getOperatorextension_style_release(),
                    floatValue)
            val alignment = getAnonymizeIp.ProtoBufTypeBuilder_3.getPurchaseDetailsMap()
            // The source-info strings name Column and Layout. Each keyed or tagged opening call
            // from here on is matched, in reverse order, by a closing call after nextContent runs,
            // so both sides must change together.
            startedComposer.findIgnoreUnknownProperties(-483455358)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(startedComposer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
            val columnPolicy = contentsAsLong.setIconSize(setRotations.INSTANCE.buildTransitiondefault(), alignment, startedComposer, 48)
            startedComposer.findIgnoreUnknownProperties(-1323940314)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(startedComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            val compositeKeyHash = setLifecycleStatesdk_release.setIconSize(startedComposer, 0)
            val localMap = startedComposer.ViewportPluginDefaultImpls()
            val nodeFactory = a_.ProtoBufTypeBuilder.accessgetALLcp()
            val skippableContent = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(paddedModifier)
            if (startedComposer.accessconstructMessage() !is supportFrequencyAgility<*>) {
                val step = stateFlag + 103
                stateCounter = step % 128
                if (step % 2 != 0) {
                    setLifecycleStatesdk_release.setIconSize()
                    throw NullPointerException()
                }
                setLifecycleStatesdk_release.setIconSize()
            }
            startedComposer.readMicros()
            // nodeFactory is handed to the composer only when readMillis() is true; otherwise A()
            // is called without it.
            if (startedComposer.readMillis()) {
                startedComposer.ProtoBufTypeBuilder(nodeFactory)
            } else {
                startedComposer.A()
            }
            // columnPolicy and localMap are written through the updater, using setters from
            // a_.ProtoBufTypeBuilder, before any content runs.
            val updater = couldDeserialize.accessgetALLcp(startedComposer)
            couldDeserialize.findIgnoreUnknownProperties(updater, columnPolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
            couldDeserialize.findIgnoreUnknownProperties(updater, localMap, a_.ProtoBufTypeBuilder.setIconSize())
            val setCompositeHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
            // The composite key hash is written only when readMillis() is true or the stored value
            // differs from compositeKeyHash, so an unchanged hash needs no write.
            if (updater.readMillis() || updater.ClassifierNamePolicySHORT() != compositeKeyHash) {
                updater.accessgetALLcp(compositeKeyHash)
                updater.setIconSize(compositeKeyHash, setCompositeHash)
            }
            skippableContent.invoke(addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(startedComposer)), startedComposer, 0)
            startedComposer.findIgnoreUnknownProperties(2058660585)
            UndispatchedMarker.setIconSize(startedComposer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
            val columnScope = setCompressionAlgorithm.INSTANCE as BaseNetworkFetcher
            // Shifting by 9 moves onPrev's group from bits 10–12 to bits 1–3, where the slot reads
            // its own first parameter. For example, a 2048 flag becomes 4.
            prevContent.invoke(startedComposer, (dirty shr 9) and 0xe)
            // A removeMetrics element separates each pair of neighbouring items. It is built from
            // the default modifier and a value from removeEntryIf, and the three such calls read
            // that value through three different getters.
            removeMetrics.ProtoBufTypeBuilder(onRefresh.accessgetALLcp(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                    removeEntryIf.INSTANCE.ProtoBufTypeBuilder(startedComposer,
                    removeEntryIf.BuiltInFictitiousFunctionClassFactory).ChannelKtcollect1()), startedComposer, 0)
            val titleStyle = removeEntryIf.INSTANCE.findIgnoreUnknownProperties(startedComposer,
                    removeEntryIf.BuiltInFictitiousFunctionClassFactory).findIgnoreUnknownProperties()
                    .accessgetALLcp()
            // Title text gets dirty and 0xe, which is title's group unchanged. The last argument,
            // 65530, is 0xFFFA: every bit set except 0 and 2. So of the first sixteen arguments,
            // only the text and the third one are taken as given.
            getBitmap.ProtoBufTypeBuilder(title, null,
                    removeEntryIf.INSTANCE.setIconSize(startedComposer,
                    removeEntryIf.BuiltInFictitiousFunctionClassFactory).buildTransitiondefault().accessgetALLcp(),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, startedComposer, dirty and 0xe, 0,
                    65530)
            removeMetrics.ProtoBufTypeBuilder(onRefresh.accessgetALLcp(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                    removeEntryIf.INSTANCE.ProtoBufTypeBuilder(startedComposer,
                    removeEntryIf.BuiltInFictitiousFunctionClassFactory).ViewportPluginDefaultImpls()),
                    startedComposer, 0)
            val typography = removeEntryIf.INSTANCE.findIgnoreUnknownProperties(startedComposer,
                    removeEntryIf.BuiltInFictitiousFunctionClassFactory).BuiltInFictitiousFunctionClassFactory()
            // subtitleStyle is the typography value passed through setDependencyManager together
            // with its identity hash, then cast to ja. A value of another type throws
            // ClassCastException.
            val subtitleStyle = setDependencyManager.ProtoBufTypeBuilder.setIconSize(arrayOf<Any?>(typography), 1666689651,
                    -1666689650,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, typography) as Int) as ja
            val colors = removeEntryIf.INSTANCE.setIconSize(startedComposer,
                    removeEntryIf.BuiltInFictitiousFunctionClassFactory).buildTransitiondefault()
            // The subtitle's color is a Long made from colors in the same identity-hash way.
            // (dirty shr 3) and 0xe moves subtitle's group from bits 4–6 down to bits 1–3.
            getBitmap.ProtoBufTypeBuilder(subtitle, null,
                    getSubpagesBuilderList.buildTransitiondefault.accessgetALLcp(arrayOf<Any?>(colors),
                    -608566668, 608566669,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, colors) as Int) as Long, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, subtitleStyle, startedComposer, (dirty shr 3) and 0xe, 0, 65530)
            removeMetrics.ProtoBufTypeBuilder(onRefresh.accessgetALLcp(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                    removeEntryIf.INSTANCE.ProtoBufTypeBuilder(startedComposer,
                    removeEntryIf.BuiltInFictitiousFunctionClassFactory).getOperatorextension_style_release()),
                    startedComposer, 0)
            // Shifting by 12 brings onNext's group from bits 13–15 down to bits 1–3; for example,
            // 16384 becomes 4.
            nextContent.invoke(startedComposer, (dirty shr 12) and 0xe)
            UndispatchedMarker.ProtoBufTypeBuilder(startedComposer)
            startedComposer.ChannelKtcollect1()
            startedComposer.ProtoBufTypeBuilder()
            startedComposer.ChannelKtcollect1()
            startedComposer.ChannelKtcollect1()
            if (UndispatchedMarker.ChannelKtcollect1()) {
                val step = stateFlag + 69
                stateCounter = step % 128
                val parity = step % 2
                UndispatchedMarker.getCertificatePinner()
            }
        }
        // A non-null scope receives a lambda that calls this function again. When the composer
        // returns null, nothing is registered.
        val scope = startedComposer.OverwritingInputMerger()
        if (scope != null) {
            scope.setIconSize(CarouselTextContentLambda(title, subtitle, modifier, prevContent, nextContent, changed, defaults) as Function2<Composer, Int, Unit>)
        }
    }

    // Re-runs CarouselTextContent with the captured arguments when its scope restarts.
    private class CarouselTextContentLambda(
        private val title: String,
        private val subtitle: String,
        private val modifier: validateCustomAction,
        private val onPrev: Function2<Composer, Int, Unit>,
        private val onNext: Function2<Composer, Int, Unit>,
        private val changed: Int,
        private val defaults: Int
    ) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        /**
         * Calls CarouselTextContent again with the captured arguments; the flags parameter is not
         * read. On the branch that passes changed or 1, bit 0 is set. That fails the skip test in
         * CarouselTextContent, so the body runs on that restart.
         */
        fun recompose(composer: Composer, flags: Int) {
            val p = 2 % 2
            val step = invokeFlag + 47
            invokeCounter = step % 128
            if (step % 2 != 0) {
                CarouselTextContent(title, subtitle, modifier, onPrev, onNext,
                        composer, updateChangedFlags(0),
                        defaults)
            } else {
                CarouselTextContent(title, subtitle, modifier, onPrev, onNext,
                        composer,
                        updateChangedFlags(changed or 1), defaults)
            }
        }

        /**
         * Adapts the untyped two-argument lambda. p1 must be a Composer and p2 a Number, or the
         * casts throw ClassCastException. The result is Unit.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val p = 2 % 2
            val step = invokeFlag + 91
            invokeCounter = step % 128
            val parity = step % 2
            val composer = p1 as Composer
            val number = p2 as Number
            val unit: Unit
            if (parity != 0) {
                recompose(composer, number.toInt())
                unit = Unit
                val crash = 23 / 0
            } else {
                recompose(composer, number.toInt())
                unit = Unit
            }
            return unit
        }

        /**
         * These counters are shared by every instance of the lambda class.
         */
        companion object {
            private var invokeCounter = 0
            private var invokeFlag = 1
        }
    }

    /**
     * Unpacks six positional arguments (main copy, modifier, onClick, composer, changed, defaults)
     * and draws a close icon button with them. A shorter array or a wrong type in any slot throws.
     * Flags use the same three-bits-per-parameter layout as CarouselTextContent, with groups at
     * bits 1–3, 4–6 and 7–9. The function always returns null.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    private fun CarouselExitButtonDispatch(args: Array<Any?>): Any? {
        val mainCopy = args[0] as isObjectOrPrimitive
        var modifier = args[1] as validateCustomAction
        var onClick = args[2] as Function0<Unit>
        val composer = args[3] as Composer
        val changed = (args[4] as Number).toInt()
        val defaults = (args[5] as Number).toInt()
        val p = 2 % 2
        val startedComposer = composer.ProtoBufTypeBuilder(-1793414959)
        var dirty: Int
        // A defaulted mainCopy gets 6. Otherwise an empty group is filled with 4 or 2, depending
        // on the composer's check.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val step = stateCounter + 57
            stateFlag = step % 128
            val parity = step % 2
            dirty = (if (!startedComposer.ProtoBufTypeBuilder(mainCopy)) 2 else 4) or changed
        } else {
            val step = stateCounter + 79
            stateFlag = step % 128
            if (step % 2 == 0) {
                val remainder = 3 % 5
            }
            dirty = changed
        }
        val defaultModifier = defaults and 2
        if (defaultModifier != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = (if (!startedComposer.ProtoBufTypeBuilder(modifier)) 16 else 32) or dirty
            val step = stateFlag + 85
            stateCounter = step % 128
            val parity = step % 2
        }
        // A defaulted onClick gets 0x180. Otherwise setIconSize decides between 256 and 128.
        val defaultOnClick = defaults and 4
        if (defaultOnClick != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val clickFlag: Int
            if (startedComposer.setIconSize(onClick)) {
                val step = stateCounter + 55
                stateFlag = step % 128
                clickFlag = if (step % 2 == 0) 15783 else 256
            } else {
                clickFlag = 128
            }
            dirty = dirty or clickFlag
        }
        run l1@{
            // 0x2db tests bit 0, the 2 and 4 bits of the three groups, and bit 9. 146 is 2|16|128,
            // so the body can be skipped only when every parameter reads 2 and bit 0 is clear, and
            // only if LocationPuck3DCreator() returns true.
            if ((dirty and 0x2db) == 146) {
                val step = stateFlag + 67
                stateCounter = step % 128
                if (step % 2 != 0) {
                    startedComposer.LocationPuck3DCreator()
                    throw NullPointerException()
                }
                if (startedComposer.LocationPuck3DCreator()) {
                    startedComposer.SubSequence()
                    val next = stateCounter + 31
                    stateFlag = next % 128
                    val parity = next % 2
                    return@l1
                }
            }
            // Defaults are resolved into modifier and onClick. Both are vars, so the restart
            // lambda below sees the resolved values.
            modifier = if (defaultModifier != 0) validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction else modifier
            if (defaultOnClick != 0) {
                onClick = CarouselExitDefault.INSTANCE as Function0<Unit>
            }
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(-1793414959, dirty, -1, "com.example.app.compose.components.walkthrough.CarouselExitButton (Carousel.kt:285)")
            }
            val iconRes = BookmarkIcons.drawable.ic_kd_x_out_medium_24dp
            val color = setTintColor.FILLED
            val style = KotshiMovementAggregateDataItemJsonAdapter.SUBTLE
            // Flags are moved to the callee's positions. modifier's group goes from bits 4–6 to
            // 7–9 (the third argument), and mainCopy's goes from 1–3 to 10–12 (the fourth).
            // 0x36000 sets the 2 and 4 bits for the fifth and sixth arguments. onClick, the
            // eleventh argument, moves from bits 7–9 to bits 1–3 of the second word. The last
            // value, 960, is 0x3C0 and marks arguments seven to ten as defaulted.
            CommonSingletonModuleProviderloaderInstance21.BuiltInFictitiousFunctionClassFactory(iconRes,
                    renameToTargetAndTrim.accessgetALLcp(requestForcedModelBuildOnSet.setIconSize.a11y_close_button,
                    startedComposer, 0), modifier, mainCopy, style, color, null, null, null, false, onClick,
                    startedComposer, ((dirty shl 3) and 0x380) or 0x36000 or ((dirty shl 9) and 0x1c00), (dirty shr 6) and 0xe, 960)
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }
        val scope = startedComposer.OverwritingInputMerger()
        if (scope != null) {
            scope.setIconSize(CarouselExitLambda(mainCopy, modifier, onClick, changed, defaults) as Function2<Composer, Int, Unit>)
        }
        return null
    }

    // Counters stepped along the control flow; no result depends on them.
    private var flowCounter = 1
    private var flowRemainder = 0
    private var callbackCounter = 0
    private var callbackRemainder = 1

    /**
     * Draws a box that fills its space with the theme background color. action's flags sit in bits
     * 1–3 of flags, and its default bit is bit 0 of defaultMask.
     */
    @JvmStatic
    fun PretendImage(
        action: UiModifier,
        composer: UiComposer,
        flags: Int,
        defaultMask: Int
    ) {
        val i = 2 % 2
        val groupComposer = composer.startGroup(1901736150)
        var changedFlags = flags
        if ((defaultMask and 1) != 0) {
            flowRemainder = (flowCounter + 101) % 128
            changedFlags = changedFlags or 6
        } else if ((changedFlags and 14) == 0) {
            flowRemainder = (flowCounter + 89) % 128
            // When action's group is empty, groupComposer.changed(action) decides the flag: 2 when
            // it returns false, otherwise the counter-dependent value.
            changedFlags = changedFlags or if (groupComposer.changed(action)) {
                val step = flowRemainder + 57
                flowCounter = step % 128
                if (step % 2 == 0) 3 else 4
            } else {
                2
            }
        }
        var currentAction = action
        // 11 covers the values 1, 2 and 8. The body is skipped only when the masked value is
        // exactly 2 and canSkip() is true. A flag of 4 leaves bit 1 clear, so it always runs the
        // body.
        if ((changedFlags and 11) != 2 || !groupComposer.canSkip()) {
            if ((defaultMask and 1) != 0) {
                flowCounter = (flowRemainder + 91) % 128
                // The default is resolved into currentAction, so the restart lambda captures the
                // resolved value.
                currentAction = UiModifier.DEFAULT as UiModifier
                flowCounter = (flowRemainder + 7) % 128
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(1901736150, changedFlags, -1, "com.example.digital.compose.components.walkthrough.PretendImage (Carousel.kt:420)")
            }
            // currentAction is filled by Sizing.fill and given the palette's background color from
            // AppTheme's colors for groupComposer. The box itself is passed changed flags of 0.
            EmptyBox.render(Backgrounds.background(Sizing.fill(currentAction, 0.0f, 1, null), AppTheme.INSTANCE.colors(groupComposer, AppTheme.STABLE).palette().backgroundColor(), null, 2, null), groupComposer, 0)
            if (Tracing.isTraceInProgress()) {
                val step = flowRemainder + 123
                flowCounter = step % 128
                if (step % 2 == 0) {
                    Tracing.traceEventEnd()
                    throw NullPointerException()
                }
                Tracing.traceEventEnd()
            }
        } else {
            groupComposer.skipToGroupEnd()
        }
        // endGroup returns a scope or null. Only a non-null scope gets a lambda that calls
        // PretendImage again.
        val scope = groupComposer.endGroup()
        if (scope != null) {
            scope.updateScope { composer2: UiComposer, _: Int ->
                callbackRemainder = (callbackCounter + 99) % 128
                callbackRemainder = (callbackCounter + 91) % 128
                // The restart passes the caller's original flags with bit 0 set, not the computed
                // changedFlags, through ChangedFlags.update.
                PretendImage(currentAction, composer2, ChangedFlags.update(flags or 1), defaultMask)
                callbackCounter = (callbackRemainder + 53) % 128
                val step = callbackCounter + 15
                callbackRemainder = step % 128
                if (step % 2 == 0) {
                    val i4 = 51 / 0
                }
                Unit
            }
        }
    }

    // Forwards to the shared dispatcher with this function's keys.
    private fun CarouselLayout(
        locale: SupportedLocale,
        firstValue: Float,
        secondValue: Float,
        longValue: Long,
        flag: Boolean,
        firstSlot: Function3<in Int, in UiComposer, in Int, Unit>,
        secondSlot: Function3<in Int, in UiComposer, in Int, Unit>,
        thirdSlot: Function3<in Int, in UiComposer, in Int, Unit>,
        action: UiModifier,
        composer: UiComposer,
        changed: Int,
        defaultMask: Int
    ) {
        // Packs the twelve arguments in parameter order and hands them to dispatch with this
        // function's key pair. changed travels both inside the array and as the last argument.
        dispatch(arrayOf<Any?>(locale, firstValue, secondValue, longValue, flag, firstSlot, secondSlot, thirdSlot, action, composer, changed, defaultMask), -59040073, 59040073, changed)
    }

    // Forwards to the shared dispatcher with this function's keys.
    private fun CarouselItemEntry(
        item: CarouselItem,
        action: UiModifier,
        callback: Function0<Unit>,
        composer: UiComposer,
        changed: Int,
        defaultMask: Int
    ) {
        // Packs six arguments in parameter order, followed by this entry's own key pair and
        // changed.
        dispatch(arrayOf<Any?>(item, action, callback, composer, changed, defaultMask), -848290366, 848290367, changed)
    }

    // Throws the given throwable as it is.
    private fun rethrow(thrown: Throwable): RuntimeException {
        // The declared RuntimeException return type lets a call stand in a throw expression. The
        // function itself never returns normally.
        throw thrown
    }

    /**
     * Maps LayerType ordinals to the case numbers a when expression switches on: CORE to 1,
     * OVERLAY to 2, and every other constant to 0.
     */
    object WhenMappings {
        private var flowCounter = 1
        private var flowRemainder = 0

        @JvmField
        val enumSwitchMapping: IntArray

        init {
            // The table is sized by the enum's runtime values(), so the ordinal of any constant
            // indexes within range.
            val mapping = IntArray(LayerType.values().size)
            // Each write sits in its own try block. NoSuchFieldError, thrown when a named constant
            // is absent from the runtime enum, leaves that slot at 0 and lets the other write go
            // ahead.
            try {
                mapping[LayerType.CORE.ordinal] = 1
                val step = flowCounter + 125
                flowRemainder = step % 128
                val parity = step % 2
                val i = 2 % 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[LayerType.OVERLAY.ordinal] = 2
                val step = flowCounter + 57
                flowRemainder = step % 128
                if (step % 2 == 0) {
                    val i = 2 % 2
                }
            } catch (e: NoSuchFieldError) {
            }
            // The table is assigned once, after both writes have been attempted.
            enumSwitchMapping = mapping
        }
    }
}
