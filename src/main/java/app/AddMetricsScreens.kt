/*
 * Builds an add-metrics screen with Jetpack Compose. AddMetricsScreen places
 * AddMetricsScreenContent and a save button in a ConstraintLayout. The content is a Column holding
 * a skip text, a title, a description, a text field and, depending on the state subtype, an option
 * selector or a rowing unit label. Each composable compares its arguments with the composer to
 * build a dirty bit word, skips its body when nothing changed, and stores a restart lambda that
 * calls it again with the force bit set. AddMetricsScreenContent and TextInputField are reached
 * through dispatch, which picks its target from the sum of its first two integers, and the init
 * block must fill the decode table before decodeString runs.
 */
package app

import o.AppTypography
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.BaseNetworkFetcher
import o.KotlinClassFinderResultClassFileContent
import o.KotshiUserCaptionLocaleJsonAdapter
import o.LoginButtonWhenMappings
import o.SQLiteDatabaseCorruptException
import o.TakeClassAgainConfirmationDelegateExternalSyntheticLambda0
import o.UndispatchedMarker
import androidx.compose.runtime.updateChangedFlags
import o.a_
import o.addAndResolveNonTypedSerializer
import o.contentsAsLong
import o.couldDeserialize
import o.getAfSub3
import o.getAnonymizeIp
import o.getBillingOrBuilder
import o.getBitmap
import o.Dp
import o.getIndices_rL5Bavgannotations
import o.getRevenueValue
import o.getScaledSize
import o.getSecondsComponent_impl
import o.getSecurityContext
import o.getSpaceColorAsExpression
import androidx.compose.runtime.internal.composableLambda
import o.getTimeFromCourse
import o.isBookmarked
import o.ja
import o.mr
import o.mv
import o.onRefresh
import o.printAny
import o.removeMetrics
import o.setAnimationFromUrl
import o.setAvgGrade
import o.setCompressionAlgorithm
import o.setFadingEdgeLength
import o.setLifecycleStatesdk_release
import o.setRotations
import o.sg
import o.subscribeCalculatedSpeedEvent
import o.supportFrequencyAgility
import o.t5
import o.u0
import o.validateCustomAction
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.Composer

/**
 * Keeps all composables of the screen in one object, so the shared counters and the decoded option
 * list exist once. Unchecked casts are suppressed because dispatch and its targets unpack their
 * arguments by position from an Array<Any?>.
 */
@Suppress("UNCHECKED_CAST")
object AddMetricsScreens {
    /**
     * Counters updated only inside decodeString. Each update takes the other counter plus a
     * constant, modulo 128, so both stay in 0..127.
     */
    private var decodeParity = 0
    private var decodeCounter = 1
    /**
     * Filled by initDecodeTable. Because it is lateinit, a decodeString call made before that
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var encodedChars: CharArray
    /**
     * Passed unchanged to the reflected mixing method for every character. Only initDecodeTable
     * sets it.
     */
    private var decodeKey = 0L
    /**
     * Built once in the init block from the two decoded labels. The label decoded first gets value
     * 0 and the second gets value 1.
     */
    private val decodedOptions: ImmutableList<SelectableOption<Int>>
    /**
     * Shared by the init block and every composable here. They are read and written without
     * locking, and each write reduces the value modulo 128, so both stay in 0..127.
     */
    private var controlCounter = 1
    private var controlParity = 0

    /**
     * Runs once, on first use of the object. initDecodeTable must come first because the two
     * decodeString calls below read encodedChars and decodeKey.
     */
    init {
        initDecodeTable()
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The key, length and offset for each label come from platform calls folded through sign
        // tests. They are passed to decodeString exactly as computed, so changing any of these
        // expressions changes the decoded text.
        val firstKey = (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
        var index = 0
        val firstLength = 1 - ImageFormat.getBitsPerPixel(0)
        val firstOffset = -1 - MotionEvent.axisFromString("")
        // One slot per decoded label, filled in order, so the slot position later becomes the
        // option value.
        val labels = arrayOfNulls<String>(2)
        // decodeString hands back its string through this one-element array rather than through a
        // return value.
        val firstResult = arrayOfNulls<Any>(1)
        decodeString(firstKey, firstLength, firstOffset, firstResult)
        // The cast relies on decodeString having stored a String in slot 0. Interning makes equal
        // labels share one instance.
        labels[0] = (firstResult[0] as String).intern()
        val secondKey = TextUtils.getOffsetBefore("", 0).toChar()
        val secondLength = MotionEvent.axisFromString("") + 3
        val secondOffset = ExpandableListView.getPackedPositionType(0L) + 2
        val secondResult = arrayOfNulls<Any>(1)
        decodeString(secondKey, secondLength, secondOffset, secondResult)
        labels[1] = (secondResult[0] as String).intern()
        // Each label is paired with its running index: with two labels, the options get values 0
        // and 1.
        val labelList = listOf(*labels)
        val items = ArrayList<SelectableOption<Int>>(labelList.size)
        for (label in labelList) {
            val step = controlCounter + 107
            controlParity = step % 128
            items.add(SelectableOption(index, label as String))
            index++
            val next = controlCounter + 87
            controlParity = next % 128
        }
        // The finished ArrayList is wrapped by LoginButtonWhenMappings.ProtoBufTypeBuilder, and
        // only that result is kept in the field.
        decodedOptions = LoginButtonWhenMappings.ProtoBufTypeBuilder(items)
        val tail = controlParity + 113
        controlCounter = tail % 128
    }

    // Chooses the target composable from the two key arguments.
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
        // The bitwise terms mix first, second and third, but bit by bit they cancel so that route
        // always equals first + second, wrapping on Int overflow, whatever third is. All eight bit
        // cases were checked. For example, first=1, second=0, third=1 gives -183 - 184 + 184 + 184
        // = 1, and first=1, second=1, third=0 gives -366 + 184 + 184 = 2.
        val notFirst = first.inv()
        val notThird = third.inv()
        val firstOrThirdInverted = notFirst or notThird
        val notSecond = second.inv()
        val thirdOrSecondInverted = notThird or notSecond
        val route = first * -183 + second * -183 +
            ((firstOrThirdInverted or second).inv() or (thirdOrSecondInverted or first).inv()) * -184 +
            (thirdOrSecondInverted.inv() or ((notFirst or notSecond).inv() or firstOrThirdInverted.inv())) * 184 +
            (first or second) * 184
        // A route of 1 runs AddMetricsScreenContent and any other value runs TextInputField.
        // Callers pass 709157240 and -709157239 (sum 1) for the content, and -1807193243 and
        // 1807193243 (sum 0) for the text field. Both targets return null.
        return if (route != 1) invokeTextInputField(args) else invokeScreenContent(args)
    }

    /**
     * Public entry that RowingMetersText's restart lambda uses to run the private composable
     * again. It advances the shared counters around the call.
     */
    @JvmStatic
    fun accessRowingMetersText(modifier: validateCustomAction?, composer: Composer, changed: Int, defaults: Int) {
        val entry = controlCounter + 89
        controlParity = entry % 128
        RowingMetersText(modifier, composer, changed, defaults)
        if (entry % 2 != 0) {
            val failure = 0 / 0
        }
        val exit = controlParity + 111
        controlCounter = exit % 128
        if (exit % 2 == 0) {
            val failure = 27 / 0
        }
    }

    /**
     * Unpacks twelve positional arguments in the order AddMetricsScreenContent declares them; a
     * caller that reorders the array gets a ClassCastException here. The two trailing Ints are
     * read through Number, so boxed values from the array are accepted.
     */
    private fun invokeScreenContent(args: Array<Any?>): Any? {
        val state = args[0] as AddMetricsUiState
        val onValueChange = args[1] as Function2<String, String, Unit>
        val onSave = args[2] as Function0<Unit>
        val onSkip = args[3] as Function0<Unit>
        val onOptionSelected = args[4] as Function1<SelectableOption<Int>, Unit>
        val focusRequester = args[5] as getSecondsComponent_impl
        val alternateStyle = args[6] as Boolean
        // Index 7 is the scroll state and index 8 the modifier. This is the reverse of
        // AddMetricsScreen's own parameter order, which every caller building this array must
        // follow.
        val scrollState = args[7] as TakeClassAgainConfirmationDelegateExternalSyntheticLambda0?
        val modifier = args[8] as validateCustomAction?
        val composer = args[9] as Composer
        val changed = (args[10] as Number).toInt()
        val defaults = (args[11] as Number).toInt()
        val step = controlParity + 75
        controlCounter = step % 128
        AddMetricsScreenContent(state, onValueChange, onSave, onSkip, onOptionSelected, focusRequester,
            alternateStyle, scrollState, modifier, composer, changed, defaults)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return null
    }

    /**
     * Entry used by AddDistanceDescriptionText's restart lambda. The arguments pass through
     * unchanged.
     */
    @JvmStatic
    fun accessAddDistanceDescriptionText(alternateStyle: Boolean, modifier: validateCustomAction?,
                                         composer: Composer, changed: Int, defaults: Int) {
        val entry = controlParity + 51
        controlCounter = entry % 128
        AddDistanceDescriptionText(alternateStyle, modifier, composer, changed, defaults)
        val exit = controlCounter + 47
        controlParity = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Entry used by SkipTextButton's restart lambda. Only the shared counters are touched around
     * the call.
     */
    @JvmStatic
    fun accessSkipTextButton(onSkip: Function0<Unit>, modifier: validateCustomAction?, composer: Composer,
                             changed: Int, defaults: Int) {
        val entry = controlCounter + 97
        controlParity = entry % 128
        SkipTextButton(onSkip, modifier, composer, changed, defaults)
        val exit = controlCounter + 115
        controlParity = exit % 128
    }

    /**
     * Packs seven arguments in TextInputField's order and routes them through dispatch with keys
     * summing to 0, so invokeTextInputField runs.
     */
    @JvmStatic
    fun accessTextInputField(state: AddMetricsUiState, onValueChange: Function2<String, String, Unit>,
                             onDone: Function0<Unit>, modifier: validateCustomAction?, composer: Composer,
                             changed: Int, defaults: Int) {
        val entry = controlParity + 37
        controlCounter = entry % 128
        if (entry % 2 == 0) {
            dispatch(arrayOf<Any?>(state, onValueChange, onDone, modifier, composer, changed, defaults),
                -1807193243, 1807193243, changed)
            throw NullPointerException()
        }
        dispatch(arrayOf<Any?>(state, onValueChange, onDone, modifier, composer, changed, defaults),
            -1807193243, 1807193243, changed)
    }

    /**
     * Entry used by AddDistanceTitleText's restart lambda. The arguments pass through unchanged.
     */
    @JvmStatic
    fun accessAddDistanceTitleText(alternateStyle: Boolean, modifier: validateCustomAction?,
                                   composer: Composer, changed: Int, defaults: Int) {
        val entry = controlParity + 29
        controlCounter = entry % 128
        AddDistanceTitleText(alternateStyle, modifier, composer, changed, defaults)
        val exit = controlCounter + 37
        controlParity = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Top-level screen. It resolves a defaulted modifier and scroll state, then lays out the
     * content and a save button with constraints. defaults has one bit per parameter in
     * declaration order, from 1 for state up to 0x100 for scrollState. changed carries a force bit
     * in bit 0 and a three-bit slot per parameter starting at bit 1.
     */
    @JvmStatic
    fun AddMetricsScreen(
        state: AddMetricsUiState,
        onValueChange: Function2<String, String, Unit>,
        onSave: Function0<Unit>,
        onSkip: Function0<Unit>,
        onOptionSelected: Function1<SelectableOption<Int>, Unit>,
        focusRequester: getSecondsComponent_impl,
        alternateStyle: Boolean,
        modifier: validateCustomAction?,
        scrollState: TakeClassAgainConfirmationDelegateExternalSyntheticLambda0?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Kept as locals so the values resolved from defaults can be captured by the restart
        // lambda at the end.
        var currentModifier = modifier
        var dirty = changed
        // Every later composer call, and the final scope lookup, goes through the composer
        // returned here, opened with this function's key 1236114036.
        val restartComposer = composer.ProtoBufTypeBuilder(1236114036)
        // Slot 0 (mask 0xe) describes state. A defaulted parameter is marked 6. Only when the
        // caller left the slot at 0 is state compared: a true result sets 4 and a false one sets
        // 2. For example, changed=0 with a false comparison gives dirty=2.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val stateBits: Int
            if (!restartComposer.ProtoBufTypeBuilder(state)) {
                stateBits = 2
            } else {
                val step = controlParity + 21
                controlCounter = step % 128
                stateBits = if (step % 2 == 0) 5 else 4
            }
            dirty = stateBits or changed
        }
        // Each following block fills the next slot in the same way, three bits higher:
        // onValueChange 0x70, onSave 0x380, onSkip 0x1c00, onOptionSelected 0xe000, focusRequester
        // 0x70000, alternateStyle 0x380000, modifier 0x1c00000 and scrollState 0xe000000.
        if ((defaults and 2) != 0) {
            val step = controlParity + 77
            controlCounter = step % 128
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            // Callbacks and the Boolean are compared through setIconSize and object values through
            // ProtoBufTypeBuilder. In both cases a true result sets the higher of the two bit
            // values for the slot.
            dirty = dirty or if (restartComposer.setIconSize(onValueChange)) 32 else 16
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (restartComposer.setIconSize(onSave)) 256 else 128
        }
        if ((defaults and 8) != 0) {
            val step = controlParity + 19
            controlCounter = step % 128
            if (step % 2 == 0) {
                dirty = dirty and 0x72a7
            } else {
                dirty = dirty or 0xc00
            }
        } else if ((changed and 0x1c00) == 0) {
            // onSkip gets 2048 when setIconSize returns true and 1024 otherwise. These equal 4 and
            // 2 shifted into slot 3.
            dirty = dirty or if (restartComposer.setIconSize(onSkip)) 2048 else 1024
        }
        if ((defaults and 0x10) != 0) {
            val step = controlCounter + 19
            controlParity = step % 128
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or if (restartComposer.setIconSize(onOptionSelected)) 16384 else 8192
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or if (restartComposer.ProtoBufTypeBuilder(focusRequester)) 131072 else 65536
        }
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 0x180000
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or if (restartComposer.setIconSize(alternateStyle)) 1048576 else 524288
        }
        // Stored so the default modifier is applied only after the skip decision, and only when
        // the body actually runs.
        val modifierDefault = defaults and 0x80
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0x1c00000) == 0) {
            val step = controlCounter + 97
            controlParity = step % 128
            if (step % 2 != 0) {
                restartComposer.ProtoBufTypeBuilder(modifier)
                throw NullPointerException()
            }
            dirty = (if (restartComposer.ProtoBufTypeBuilder(modifier)) 8388608 else 4194304) or dirty
        }
        var currentScrollState = scrollState
        // scrollState is compared only when the caller left its slot empty. A defaulted scroll
        // state gets 33554432, the slot-8 counterpart of 2, instead of 6, because the real value
        // is created later and its slot is cleared at that point.
        if ((0xe000000 and changed) == 0) {
            val scrollBits: Int
            if ((defaults and 0x100) == 0) {
                val step = controlParity + 33
                controlCounter = step % 128
                scrollBits = if (restartComposer.ProtoBufTypeBuilder(scrollState)) 67108864 else 33554432
            } else {
                scrollBits = 33554432
            }
            dirty = dirty or scrollBits
        }
        var skipped = false
        // The body is skipped only if the force bit is clear and each of the nine slots has its
        // lowest bit set and its highest bit clear, giving the repeated pattern 0x2492492 =
        // 38347922. It also needs LocationPuck3DCreator() to return true. The middle bit is masked
        // out, so slot values 2 and 6 pass while 4 fails; a changed state (dirty bit 2 without bit
        // 1) forces the body to run.
        if ((0xb6db6db and dirty) == 38347922) {
            val step = controlCounter + 55
            controlParity = step % 128
            if (step % 2 != 0) {
                restartComposer.LocationPuck3DCreator()
                throw NullPointerException()
            }
            if (restartComposer.LocationPuck3DCreator()) {
                restartComposer.SubSequence()
                skipped = true
            }
        }
        if (!skipped) {
            restartComposer.isLayoutRequested()
            // Bit 0 of changed is the force bit set by the restart lambdas. When it is set and
            // getOperatorextension_style_release() returns false, the defaults are not computed
            // again, so the scroll state handed back by the restart call is kept and its slot is
            // cleared.
            if ((changed and 1) != 0 && !restartComposer.getOperatorextension_style_release()) {
                restartComposer.SubSequence()
                if ((defaults and 0x100) != 0) {
                    dirty = dirty and 0xf1ffffff.toInt()
                }
            } else {
                // Defaults are resolved only on this path. A defaulted modifier becomes
                // validateCustomAction.ProtoBufTypeBuilder_3. A defaulted scroll state is built by
                // getAfSub3.BuiltInFictitiousFunctionClassFactory, and then its dirty slot (bits
                // 25-27) is cleared with 0xf1ffffff.
                if (modifierDefault != 0) {
                    val step = controlParity + 21
                    controlCounter = step % 128
                    if (step % 2 == 0) {
                        validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
                        throw NullPointerException()
                    }
                    currentModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
                }
                if ((defaults and 0x100) != 0) {
                    currentScrollState = getAfSub3.BuiltInFictitiousFunctionClassFactory(0, restartComposer, 0, 1)
                    dirty = dirty and 0xf1ffffff.toInt()
                }
            }
            val scrollStateValue = currentScrollState
            restartComposer.BuiltInFictitiousFunctionClassFactory()
            // When UndispatchedMarker.ChannelKtcollect1() is true, this function's key, dirty word
            // and a source tag are reported. The getCertificatePinner() call guarded by the same
            // check near the end closes that report, so the two must stay paired.
            if (UndispatchedMarker.ChannelKtcollect1()) {
                val step = controlParity + 109
                controlCounter = step % 128
                UndispatchedMarker.findIgnoreUnknownProperties(1236114036, dirty, -1,
                    "com.example.inclass.instructed.addmetrics.AddMetricsScreen (AddMetricsScreen.kt:57)")
            }
            // The caller's modifier, resolved above, is wrapped by onRefresh and then
            // getSecurityContext before it reaches the layout.
            val layoutModifier = getSecurityContext.findIgnoreUnknownProperties(
                onRefresh.findIgnoreUnknownProperties(currentModifier, 0.0f, 1, null))
            // The next three values follow one pattern. A group is opened with key -3687241 and
            // the next slot is read; if it holds the composer's empty marker, a new object is
            // created and stored. The same measurer, scope and state object are therefore reused
            // on later passes, and each group is closed with ChannelKtcollect1().
            restartComposer.findIgnoreUnknownProperties(-270267587)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(restartComposer, "C(ConstraintLayout)P(1,2)")
            restartComposer.findIgnoreUnknownProperties(-3687241)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(restartComposer, "C(remember):Composables.kt#9igjgp")
            var measurerValue = restartComposer.ClassifierNamePolicySHORT()
            if (measurerValue === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
                measurerValue = u0()
                restartComposer.accessgetALLcp(measurerValue)
            }
            restartComposer.ChannelKtcollect1()
            val measurer = measurerValue as u0
            restartComposer.findIgnoreUnknownProperties(-3687241)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(restartComposer, "C(remember):Composables.kt#9igjgp")
            var scopeValue = restartComposer.ClassifierNamePolicySHORT()
            // dirty is copied into a val so the layoutContent lambda can capture it. The lambda
            // reads it to build the child changed words.
            val dirtyFlags = dirty
            if (scopeValue === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
                scopeValue = setAvgGrade()
                restartComposer.accessgetALLcp(scopeValue)
            }
            restartComposer.ChannelKtcollect1()
            val layoutScope = scopeValue as setAvgGrade
            restartComposer.findIgnoreUnknownProperties(-3687241)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(restartComposer, "C(remember):Composables.kt#9igjgp")
            var constraintsValue = restartComposer.ClassifierNamePolicySHORT()
            if (constraintsValue === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
                // This state object is created only the first time, with false as its starting
                // value, and then reused through the slot.
                constraintsValue = KotshiUserCaptionLocaleJsonAdapter.ProtoBufTypeBuilder(false, null, 2, null)
                restartComposer.accessgetALLcp(constraintsValue)
            }
            restartComposer.ChannelKtcollect1()
            // Returns the measure policy and a callback. layoutContent invokes the callback only
            // when the scope's findIgnoreUnknownProperties() value differs before and after the
            // children are placed.
            val (measurePolicy, onHelpersChanged) = t5.BuiltInFictitiousFunctionClassFactory(257, layoutScope,
                constraintsValue as getRevenueValue<Boolean>, measurer, restartComposer, 4544)
            // Passed into the layout modifier, with the remembered measurer cast to sg.
            val designInfo: Function1<getSpaceColorAsExpression, Unit> = { receiver ->
                getScaledSize.setIconSize(receiver, measurer as sg)
            }
            val layoutContent: Function2<Composer, Int, Unit> = { innerComposer, innerChanged ->
                if (((innerChanged and 0xb) xor 2) == 0 && innerComposer.LocationPuck3DCreator()) {
                    innerComposer.SubSequence()
                } else {
                    // Recorded before the children are placed, so the comparison at the end of the
                    // lambda can detect a change made while placing them.
                    val helpersHashCode = layoutScope.findIgnoreUnknownProperties()
                    layoutScope.setIconSize()
                    // One call on the scope yields two references. The first anchors the content
                    // column and the second the save button.
                    val refs = layoutScope.BuiltInFictitiousFunctionClassFactory()
                    val contentRef = refs.findIgnoreUnknownProperties()
                    val buttonRef = refs.BuiltInFictitiousFunctionClassFactory()
                    // The content is constrained by ContentConstraints and the button by
                    // SaveButtonConstraints, both used as Function1 through an unchecked cast.
                    val contentModifier = layoutScope.BuiltInFictitiousFunctionClassFactory(
                        validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction, contentRef,
                        ContentConstraints.INSTANCE as Function1<Any?, Unit>)
                    // Builds the content's changed word from this screen's dirty word. Slots 0-6
                    // are at the same positions in both functions. This screen keeps scrollState
                    // in slot 8 (0xe000000), while the content expects it in slot 7, so shifting
                    // right by 3 moves it there: 0x4000000 shr 3 = 0x800000 = 8388608. The
                    // modifier slot stays 0 because contentModifier is built here.
                    val contentChanged = ((dirtyFlags shr 3) and 0x1c00000) or ((dirtyFlags and 0xe) or
                        (dirtyFlags and 0x70) or (dirtyFlags and 0x380) or (dirtyFlags and 0x1c00) or
                        (0xe000 and dirtyFlags) or (0x70000 and dirtyFlags) or (0x380000 and dirtyFlags))
                    // Keys summing to 1 route to invokeScreenContent. The constrained
                    // contentModifier replaces the caller's modifier, and defaults is 0 because
                    // every argument is supplied.
                    dispatch(arrayOf<Any?>(state, onValueChange, onSave, onSkip, onOptionSelected, focusRequester,
                        alternateStyle, scrollStateValue, contentModifier, innerComposer, contentChanged, 0),
                        709157240, -709157239, contentChanged)
                    // The Context is read from the composition local under group key 2023513938,
                    // which lets the save label be loaded from string resources.
                    val localContext = isBookmarked.findIgnoreUnknownProperties() as getBillingOrBuilder<Context>
                    UndispatchedMarker.setIconSize(innerComposer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
                    val context = innerComposer.BuiltInFictitiousFunctionClassFactory(localContext)
                    UndispatchedMarker.ProtoBufTypeBuilder(innerComposer)
                    val saveText = (context as Context).getString(R.string.add_distance_save_button_text)
                    val buttonSize = ButtonSize.LARGE
                    val saveEnabled = state.isSaveEnabled
                    val buttonModifier = layoutScope.BuiltInFictitiousFunctionClassFactory(
                        getIndices_rL5Bavgannotations.setIconSize(
                            onRefresh.setIconSize(
                                onRefresh.setIconSize(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                                    0.0f, 1, null),
                                0.0f, Dp.BuiltInFictitiousFunctionClassFactory(448), 1, null),
                            AppTheme.spacing(innerComposer, AppTheme.stability).horizontal),
                        buttonRef, SaveButtonConstraints.INSTANCE as Function1<Any?, Unit>)
                    // The button's changed word moves onSave's slot (0x380, bits 7-9) up by 21 to
                    // bits 28-30, since onSave is its tenth argument. It adds 0xc00, which puts 6
                    // into slot 3 for the fixed ButtonSize.LARGE. The mask 484 (0b111100100) marks
                    // arguments 2, 5, 6, 7 and 8 as defaulted.
                    AppButtons.PrimaryButton(saveText, buttonModifier, null, buttonSize, saveEnabled, false, null,
                        null, null, onSave, innerComposer, ((dirtyFlags shl 21) and 0x70000000) or 0xc00, 484)
                    // Runs only when the scope's value changed while the children were placed.
                    if (layoutScope.findIgnoreUnknownProperties() != helpersHashCode) {
                        onHelpersChanged.invoke()
                    }
                }
            }
            // Emits the layout from three inputs: the modifier chain carrying designInfo, the
            // content lambda wrapped by composableLambda under key -819894182, and the measure
            // policy. 48 is passed as its changed word.
            setAnimationFromUrl.setIconSize(
                subscribeCalculatedSpeedEvent.accessgetALLcp(layoutModifier, false, designInfo, 1, null),
                composableLambda(restartComposer, -819894182, true,
                    layoutContent) as Function2<Composer, Int, Unit>,
                measurePolicy, restartComposer, 48, 0)
            restartComposer.ChannelKtcollect1()
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
            // Written back so the restart lambda captures the resolved scroll state rather than
            // the possibly null argument.
            currentScrollState = scrollStateValue
        }
        // When OverwritingInputMerger() returns a non-null scope, the restart lambda is stored on
        // it through setIconSize. When it returns null, nothing is stored.
        val scope = restartComposer.OverwritingInputMerger()
        if (scope != null) {
            val restartModifier = currentModifier
            val restartScrollState = currentScrollState
            // Passes the same arguments with the resolved modifier and scroll state. changed or 1
            // goes through updateChangedFlags, so the force bit is set and the default branch
            // above is skipped when the composer allows it.
            val restart: Function2<Composer, Int, Unit> = { nextComposer, _ ->
                AddMetricsScreen(state, onValueChange, onSave, onSkip, onOptionSelected, focusRequester,
                    alternateStyle, restartModifier, restartScrollState, nextComposer,
                    updateChangedFlags(changed or 1), defaults)
            }
            scope.setIconSize(restart)
            val step = controlParity + 115
            controlCounter = step % 128
        }
    }

    // Rebuilds a string from the encoded table through reflectively loaded helpers.
    private fun decodeString(key: Char, length: Int, offset: Int, result: Array<Any?>) {
        // Method.invoke wraps exceptions thrown by the reflected helpers. The catch below rethrows
        // the wrapped cause, so callers see the original error.
        try {
            // The cursor holds the loop index. Nothing in either loop changes cursor.index except
            // the reflected method I, which receives the cursor twice, so both loops rely on that
            // call to advance it.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // First pass: for each position, method D turns a table character into a Long. Method
            // C then mixes that Long with the position, decodeKey and the key character's code,
            // and the result is stored at that position.
            while (cursor.index < length) {
                val step = decodeParity + 119
                decodeCounter = step % 128
                if (step % 2 == 0) {
                    val position = cursor.index
                    val encoded = encodedChars[offset shr cursor.index]
                    // Each reflected Method is looked up once and cached in
                    // ReflectionCache.methods under a fixed integer key. Both branches use the
                    // same keys, so whichever branch runs first fills the cache for the other.
                    var charMethod = ReflectionCache.methods[1949535832]
                    if (charMethod == null) {
                        val keyCode = KeyEvent.keyCodeFromString("")
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val uptime = SystemClock.uptimeMillis()
                        // ReflectionCache.loadClass receives three values computed from platform
                        // calls. getMethod then selects the static method by name and parameter
                        // types; a mismatch throws NoSuchMethodException, which the catch rethrows
                        // unchanged because it has no cause.
                        charMethod = (ReflectionCache.loadClass(keyCode,
                            (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 15,
                            (58395 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()) as Class<*>)
                            .getMethod("D", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1949535832] = charMethod
                    }
                    // invoke receives null as its receiver, so D must be static. Its boxed result
                    // is cast to Long.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    var mixMethod = ReflectionCache.methods[293044877]
                    if (mixMethod == null) {
                        val flingShift = ViewConfiguration.getMinimumFlingVelocity() shr 16
                        val minVolume = AudioTrack.getMinVolume()
                        mixMethod = (ReflectionCache.loadClass(flingShift,
                            16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()) as Class<*>)
                            .getMethod("C", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[293044877] = mixMethod
                    }
                    values[position] = (mixMethod as Method).invoke(null, charValue, cursor.index.toLong(), decodeKey,
                        key.code) as Long
                    var stepMethod = ReflectionCache.methods[1108797586]
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() shr 16, Color.blue(0) + 16,
                            (58394 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>)
                            .getMethod("I", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1108797586] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, cursor, cursor)
                } else {
                    // This branch reads encodedChars at offset plus the position, then runs the
                    // same three reflective steps as the other branch.
                    val position = cursor.index
                    val encoded = encodedChars[offset + cursor.index]
                    var charMethod = ReflectionCache.methods[1949535832]
                    if (charMethod == null) {
                        val complexFloat = TypedValue.complexToFloat(0)
                        charMethod = (ReflectionCache.loadClass(
                            if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1,
                            16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (TextUtils.getOffsetBefore("", 0) + 58394).toChar()) as Class<*>)
                            .getMethod("D", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1949535832] = charMethod
                    }
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    var mixMethod = ReflectionCache.methods[293044877]
                    if (mixMethod == null) {
                        val lastIndexShift = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val complexFloat = TypedValue.complexToFloat(0)
                        mixMethod = (ReflectionCache.loadClass(lastIndexShift,
                            16 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1),
                            (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("C", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[293044877] = mixMethod
                    }
                    values[position] = (mixMethod as Method).invoke(null, charValue, cursor.index.toLong(), decodeKey,
                        key.code) as Long
                    var stepMethod = ReflectionCache.methods[1108797586]
                    if (stepMethod == null) {
                        val complexFloat = TypedValue.complexToFloat(0)
                        stepMethod = (ReflectionCache.loadClass(
                            if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1,
                            16 - Drawable.resolveOpacity(0, 0),
                            (View.MeasureSpec.getMode(0) + 58394).toChar()) as Class<*>)
                            .getMethod("I", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1108797586] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, cursor, cursor)
                }
            }
            // Second pass: each Long is narrowed to Int and then to Char, keeping only the low 16
            // bits. The cursor is reset to 0 and again advanced only by method I.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                var stepMethod = ReflectionCache.methods[1108797586]
                if (stepMethod == null) {
                    val complexFloat = TypedValue.complexToFloat(0)
                    stepMethod = (ReflectionCache.loadClass(
                        if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1,
                        15 - Process.getGidForName(""),
                        (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()) as Class<*>)
                        .getMethod("I", Any::class.java, Any::class.java)
                    ReflectionCache.methods[1108797586] = stepMethod
                }
                (stepMethod as Method).invoke(null, cursor, cursor)
                val step = decodeCounter + 55
                decodeParity = step % 128
            }
            // The finished String goes into result[0], and the normal path writes nothing else
            // there.
            val decoded = String(chars)
            val step = decodeParity + 37
            decodeCounter = step % 128
            if (step % 2 == 0) {
                val failure = 41 / 0
                result[0] = decoded
                return
            }
            result[0] = decoded
        } catch (e: Throwable) {
            // Unwraps one level. An InvocationTargetException carries the real error as its cause,
            // which is thrown instead, and an exception with no cause is rethrown as is.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    /**
     * Column of the screen's parts in order: skip text, title, description, text field, then a
     * selector or rowing label chosen by the state subtype, then spacers. Here scrollState is
     * parameter 7 (defaults 0x80, slot 0x1c00000) and modifier is parameter 8 (defaults 0x100,
     * slot 0xe000000). Only the modifier is resolved from a default; a defaulted scroll state is
     * passed on as given.
     */
    private fun AddMetricsScreenContent(
        state: AddMetricsUiState,
        onValueChange: Function2<String, String, Unit>,
        onSave: Function0<Unit>,
        onSkip: Function0<Unit>,
        onOptionSelected: Function1<SelectableOption<Int>, Unit>,
        focusRequester: getSecondsComponent_impl,
        alternateStyle: Boolean,
        scrollState: TakeClassAgainConfirmationDelegateExternalSyntheticLambda0?,
        modifier: validateCustomAction?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var dirty = changed
        val entry = controlCounter + 35
        controlParity = entry % 128
        // Group key -855486429 for this function. The same key is reported to UndispatchedMarker
        // further down.
        val restartComposer = composer.ProtoBufTypeBuilder(-855486429)
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            // Same slot rule as AddMetricsScreen: 6 for a defaulted state, otherwise 4 or 2 from
            // the comparison, and the caller's bits are kept when slot 0 was already filled.
            dirty = (if (restartComposer.ProtoBufTypeBuilder(state)) 4 else 2) or changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.setIconSize(onValueChange)) 32 else 16
        }
        if ((defaults and 4) != 0) {
            val base = controlParity
            val first = base + 121
            controlCounter = first % 128
            dirty = dirty or 0x180
            val second = base + 13
            controlCounter = second % 128
        } else if ((changed and 0x380) == 0) {
            val saveBits: Int
            if (restartComposer.setIconSize(onSave)) {
                val step = controlParity + 123
                controlCounter = step % 128
                saveBits = if (step % 2 == 0) 3048 else 256
            } else {
                saveBits = 128
            }
            dirty = dirty or saveBits
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val step = controlCounter + 71
            controlParity = step % 128
            dirty = dirty or if (restartComposer.setIconSize(onSkip)) 2048 else 1024
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            val step = controlParity + 37
            controlCounter = step % 128
            if (step % 2 == 0) {
                restartComposer.setIconSize(onOptionSelected)
                throw NullPointerException()
            }
            dirty = dirty or if (restartComposer.setIconSize(onOptionSelected)) 16384 else 8192
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or if (restartComposer.ProtoBufTypeBuilder(focusRequester)) 131072 else 65536
        }
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 1572864
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or if (restartComposer.setIconSize(alternateStyle)) 1048576 else 524288
        }
        if ((defaults and 0x80) != 0) {
            dirty = dirty or 0xc00000
        } else if ((0x1c00000 and changed) == 0) {
            val step = controlCounter + 19
            controlParity = step % 128
            if (step % 2 != 0) {
                restartComposer.ProtoBufTypeBuilder(scrollState)
                throw NullPointerException()
            }
            val scrollBits: Int
            if (restartComposer.ProtoBufTypeBuilder(scrollState)) {
                val next = controlCounter + 7
                controlParity = next % 128
                scrollBits = 8388608
                if (next % 2 != 0) {
                    val failure = 68 / 0
                }
            } else {
                scrollBits = 4194304
            }
            dirty = dirty or scrollBits
        }
        // Tested again after the skip decision so the default modifier is applied only when the
        // body runs.
        val modifierDefault = defaults and 0x100
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((0xe000000 and changed) == 0) {
            dirty = dirty or if (restartComposer.ProtoBufTypeBuilder(modifier)) 67108864 else 33554432
        }
        // Same nine-slot skip test as AddMetricsScreen: the force bit must be clear, every slot
        // must read 2 or 6 under the mask, and the composer must allow skipping.
        if ((dirty and 0xb6db6db) == 38347922 && restartComposer.LocationPuck3DCreator()) {
            restartComposer.SubSequence()
        } else {
            if (modifierDefault != 0) {
                currentModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
            }
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(-855486429, dirty, -1,
                    "com.example.inclass.instructed.addmetrics.AddMetricsScreenContent (AddMetricsScreen.kt:111)")
            }
            // The column modifier wraps the resolved modifier with onRefresh and then passes it,
            // together with scrollState, to getAfSub3.
            val columnModifier = getAfSub3.BuiltInFictitiousFunctionClassFactory(
                onRefresh.findIgnoreUnknownProperties(currentModifier, 0.0f, 1, null), scrollState, false, null,
                false, 14, null)
            // Opens the Column group under key -483455358 and builds its measure policy. It then
            // opens the layout group under -1323940314 and gathers the composite key hash and
            // current local map that the node receives below.
            restartComposer.findIgnoreUnknownProperties(-483455358)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(restartComposer,
                "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
            val columnPolicy = contentsAsLong.setIconSize(setRotations.INSTANCE.buildTransitiondefault(),
                getAnonymizeIp.ProtoBufTypeBuilder_3.registerStringToReplace(), restartComposer, 0)
            restartComposer.findIgnoreUnknownProperties(-1323940314)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(restartComposer,
                "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            val compositeKeyHash = setLifecycleStatesdk_release.setIconSize(restartComposer, 0)
            val localMap = restartComposer.ViewportPluginDefaultImpls()
            val nodeFactory = a_.ProtoBufTypeBuilder.accessgetALLcp()
            val skippableContent = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(columnModifier)
            if (restartComposer.accessconstructMessage() !is supportFrequencyAgility) {
                val step = controlCounter + 25
                controlParity = step % 128
                if (step % 2 != 0) {
                    setLifecycleStatesdk_release.setIconSize()
                    throw NullPointerException()
                }
                setLifecycleStatesdk_release.setIconSize()
            }
            restartComposer.readMicros()
            // A new node is made from nodeFactory only when readMillis() returns true; otherwise
            // A() is called instead of creating one.
            if (restartComposer.readMillis()) {
                restartComposer.ProtoBufTypeBuilder(nodeFactory)
                val step = controlCounter + 95
                controlParity = step % 128
            } else {
                restartComposer.A()
            }
            // The measure policy and local map are set on every pass through the updater. The
            // composite key hash is written only when the updater's readMillis() is true or its
            // stored hash differs, so an equal hash is not set again.
            val updater = couldDeserialize.accessgetALLcp(restartComposer)
            couldDeserialize.findIgnoreUnknownProperties(updater, columnPolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
            couldDeserialize.findIgnoreUnknownProperties(updater, localMap, a_.ProtoBufTypeBuilder.setIconSize())
            val setCompositeKeyHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
            if (updater.readMillis() || updater.ClassifierNamePolicySHORT() != compositeKeyHash) {
                updater.accessgetALLcp(compositeKeyHash)
                updater.setIconSize(compositeKeyHash, setCompositeKeyHash)
            }
            // Places the column's children by invoking the content that belongs to columnModifier,
            // with a value derived from this composer and 0 as changed.
            skippableContent.invoke(
                addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(restartComposer)),
                restartComposer, 0)
            // The children run inside a group under key 2058660585. Every child modifier below
            // goes through the column scope taken from setCompressionAlgorithm.INSTANCE.
            restartComposer.findIgnoreUnknownProperties(2058660585)
            UndispatchedMarker.setIconSize(restartComposer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
            val columnScope = setCompressionAlgorithm.INSTANCE as BaseNetworkFetcher
            // onSkip is parameter 3 here (bits 10-12), so (dirty shr 9) and 0xe moves it to slot 0
            // of SkipTextButton. A differing onSkip (2048) becomes 4, and an unchanged one (1024)
            // becomes 2.
            SkipTextButton(onSkip,
                columnScope.setIconSize(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                    getAnonymizeIp.ProtoBufTypeBuilder_3.ChannelKtcollect1()),
                restartComposer, (dirty shr 9) and 0xe, 0)
            // Spacers sized from the theme spacing: belowSkip here, then belowTitle,
            // belowDescription and horizontal between the later parts. Each is emitted with
            // changed 0.
            removeMetrics.ProtoBufTypeBuilder(
                onRefresh.accessgetALLcp(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                    AppTheme.spacing(restartComposer, AppTheme.stability).belowSkip),
                restartComposer, 0)
            val titleModifier = columnScope.setIconSize(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                getAnonymizeIp.ProtoBufTypeBuilder_3.getPurchaseDetailsMap())
            // alternateStyle sits in slot 6 (bits 19-21). Shifting by 18 and masking 0xe moves it
            // into slot 0 for both the title and the description: 1048576 shr 18 = 4 and 524288
            // shr 18 = 2.
            val styleChanged = (dirty shr 18) and 0xe
            AddDistanceTitleText(alternateStyle, titleModifier, restartComposer, styleChanged, 0)
            removeMetrics.ProtoBufTypeBuilder(
                onRefresh.accessgetALLcp(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                    AppTheme.spacing(restartComposer, AppTheme.stability).belowTitle),
                restartComposer, 0)
            AddDistanceDescriptionText(alternateStyle,
                columnScope.setIconSize(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                    getAnonymizeIp.ProtoBufTypeBuilder_3.getPurchaseDetailsMap()),
                restartComposer, styleChanged, 0)
            removeMetrics.ProtoBufTypeBuilder(
                onRefresh.accessgetALLcp(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                    AppTheme.spacing(restartComposer, AppTheme.stability).belowDescription),
                restartComposer, 0)
            // The field's modifier combines the column-scope modifier with focusRequester through
            // printAny.
            val inputModifier = printAny.findIgnoreUnknownProperties(
                columnScope.setIconSize(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                    getAnonymizeIp.ProtoBufTypeBuilder_3.getPurchaseDetailsMap()),
                focusRequester)
            // Slots 0-2 (state, onValueChange, onSave) line up with TextInputField's state,
            // onValueChange and onDone, so they are copied without shifting. The modifier slot
            // stays 0 because inputModifier is built here.
            val inputChanged = (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380)
            // Keys summing to 0 route to invokeTextInputField.
            dispatch(arrayOf<Any?>(state, onValueChange, onSave, inputModifier, restartComposer, inputChanged, 0),
                -1807193243, 1807193243, inputChanged)
            removeMetrics.ProtoBufTypeBuilder(
                onRefresh.accessgetALLcp(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                    AppTheme.spacing(restartComposer, AppTheme.stability).horizontal),
                restartComposer, 0)
            // Each branch opens and closes its own group key (1358326121, 1358326643, 1358326729).
            // A switch between state subtypes across passes therefore changes the group instead of
            // reusing the other branch's slots.
            if (state is AddMetricsUiState.WithOptions) {
                restartComposer.findIgnoreUnknownProperties(1358326121)
                val selectorSize = SelectorSize.Small
                val selectorStyle = SelectorStyle.Core
                val options = state.options
                // The selected option's value is read as a Number and narrowed to Int, so a value
                // of another type throws ClassCastException.
                val selectedValue = (state.selectedOption.value as Number).toInt()
                // The selector gets the column-scope modifier passed through
                // onRefresh.getCertificatePinner with 196 dp.
                val selectorModifier = onRefresh.getCertificatePinner(
                    columnScope.setIconSize(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                        getAnonymizeIp.ProtoBufTypeBuilder_3.getPurchaseDetailsMap()),
                    Dp.BuiltInFictitiousFunctionClassFactory(196))
                val optionStability = SelectableOption.stability
                // The changed word is built from three parts. It carries the option list's
                // stability bits and 0xd80, which puts 6 into slots 2 and 3 for the fixed size and
                // style. It also copies onOptionSelected's slot (0xe000) unshifted, because that
                // callback is parameter 4 in both functions.
                OptionSelectors.OptionSelector(options, selectedValue, selectorSize, selectorStyle, onOptionSelected,
                    selectorModifier, restartComposer, optionStability or 0xd80 or (dirty and 0xe000), 0)
                restartComposer.ChannelKtcollect1()
            } else if (state is AddMetricsUiState.Rowing) {
                restartComposer.findIgnoreUnknownProperties(1358326643)
                // The rowing state shows only the unit label, with changed and defaults both 0.
                RowingMetersText(
                    columnScope.setIconSize(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                        getAnonymizeIp.ProtoBufTypeBuilder_3.getPurchaseDetailsMap()),
                    restartComposer, 0, 0)
                restartComposer.ChannelKtcollect1()
            } else {
                // When neither subtype branch is taken, an empty group still keeps the group
                // structure in the same shape.
                restartComposer.findIgnoreUnknownProperties(1358326729)
                restartComposer.ChannelKtcollect1()
            }
            val trailingModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
            val spacing = AppTheme.spacing(restartComposer, AppTheme.stability)
            // The last spacer's size comes from Spacing.dispatch, called with the spacing object
            // and its System.identityHashCode, which is looked up by reflection. The result is
            // cast to Float.
            removeMetrics.ProtoBufTypeBuilder(
                onRefresh.accessgetALLcp(trailingModifier,
                    (Spacing.dispatch(arrayOf<Any?>(spacing), -879350241, 879350242,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, spacing) as Int) as Float)),
                restartComposer, 0)
            // These closing calls mirror, in reverse, what was opened for the column content,
            // node, layout and Column. Adding or removing one would unbalance the groups.
            UndispatchedMarker.ProtoBufTypeBuilder(restartComposer)
            restartComposer.ChannelKtcollect1()
            restartComposer.ProtoBufTypeBuilder()
            restartComposer.ChannelKtcollect1()
            restartComposer.ChannelKtcollect1()
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }
        val scope = restartComposer.OverwritingInputMerger()
        if (scope != null) {
            val restartModifier = currentModifier
            // Restart goes back through dispatch with keys summing to 1. It passes the resolved
            // modifier, the original scrollState and the force bit added through
            // updateChangedFlags.
            val restart: Function2<Composer, Int, Unit> = { nextComposer, _ ->
                val nextChanged = updateChangedFlags(changed or 1)
                dispatch(arrayOf<Any?>(state, onValueChange, onSave, onSkip, onOptionSelected, focusRequester,
                    alternateStyle, scrollState, restartModifier, nextComposer, nextChanged, defaults),
                    709157240, -709157239, nextChanged)
            }
            scope.setIconSize(restart)
        }
    }

    /**
     * Label showing the rowing unit string. Its only slotted parameter is the modifier, in slot 0
     * with defaults bit 1.
     */
    private fun RowingMetersText(modifier: validateCustomAction?, composer: Composer, changed: Int,
                                 defaults: Int) {
        var dirty = changed
        val restartComposer = composer.ProtoBufTypeBuilder(-925504254)
        val modifierDefault = defaults and 1
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.ProtoBufTypeBuilder(modifier)) 4 else 2) or changed
            val step = controlCounter + 31
            controlParity = step % 128
        }
        var skipped = false
        // One-slot skip test: dirty masked with 0xb must equal 2. Dirty values 2 and 6 may skip,
        // but 4 cannot, since 4 and 0xb is 0.
        if ((dirty and 0xb) == 2) {
            val step = controlCounter + 45
            controlParity = step % 128
            if (step % 2 != 0) {
                val skipping = restartComposer.LocationPuck3DCreator()
                val failure = 8 / 0
                if (skipping) {
                    restartComposer.SubSequence()
                    skipped = true
                }
            } else if (restartComposer.LocationPuck3DCreator()) {
                restartComposer.SubSequence()
                skipped = true
            }
        }
        if (!skipped) {
            if (modifierDefault != 0) {
                currentModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
            }
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(-925504254, dirty, -1,
                    "com.example.inclass.instructed.addmetrics.RowingMetersText (AddMetricsScreen.kt:167)")
            }
            // The Context is read from the composition local under group key 2023513938, and the
            // label comes from its string resources.
            val localContext = isBookmarked.findIgnoreUnknownProperties() as getBillingOrBuilder<Context>
            UndispatchedMarker.setIconSize(restartComposer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
            val context = restartComposer.BuiltInFictitiousFunctionClassFactory(localContext)
            UndispatchedMarker.ProtoBufTypeBuilder(restartComposer)
            val text = (context as Context).getString(R.string.add_distance_rowing_unit)
            // Applies the theme's horizontal spacing to the resolved modifier through
            // getIndices_rL5Bavgannotations.
            val textModifier = getIndices_rL5Bavgannotations.findIgnoreUnknownProperties(currentModifier,
                AppTheme.spacing(restartComposer, AppTheme.stability).horizontal, 0.0f, 2, null)
            val textStyle = AppTheme.typography(restartComposer, AppTheme.stability).body.secondary
            val textColor = AppTheme.colors(restartComposer, AppTheme.stability).text.primary
            // The text call takes the theme color and the secondary body style. The mask 65528
            // (0xfff8) leaves bits 0-2 clear, so only text, modifier and color count as given and
            // later parameters use defaults.
            getBitmap.ProtoBufTypeBuilder(text, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, textStyle, restartComposer, 0, 0, 65528)
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }
        val scope = restartComposer.OverwritingInputMerger()
        if (scope != null) {
            val restartModifier = currentModifier
            // Restart goes through accessRowingMetersText with the resolved modifier and the force
            // bit set by updateChangedFlags.
            val restart: Function2<Composer, Int, Unit> = { nextComposer, _ ->
                accessRowingMetersText(restartModifier, nextComposer,
                    updateChangedFlags(changed or 1), defaults)
            }
            scope.setIconSize(restart)
        }
    }

    /**
     * Description text. alternateStyle (slot 0) picks body.primary or the style returned by
     * AppTypography.BodyStyles.dispatch, and the color comes from AppColors.TextColors.dispatch.
     */
    private fun AddDistanceDescriptionText(alternateStyle: Boolean, modifier: validateCustomAction?,
                                           composer: Composer, changed: Int, defaults: Int) {
        var dirty = changed
        val restartComposer = composer.ProtoBufTypeBuilder(2013444434)
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val styleBits: Int
            if (restartComposer.setIconSize(alternateStyle)) {
                val step = controlCounter + 93
                controlParity = step % 128
                styleBits = if (step % 2 != 0) 3 else 4
            } else {
                styleBits = 2
            }
            dirty = styleBits or changed
        }
        val modifierDefault = defaults and 2
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val modifierBits: Int
            if (restartComposer.ProtoBufTypeBuilder(modifier)) {
                val step = controlCounter + 81
                controlParity = step % 128
                modifierBits = if (step % 2 != 0) 2 else 32
            } else {
                modifierBits = 16
            }
            dirty = dirty or modifierBits
        }
        var skipped = false
        // Two-slot skip test. Mask 0x5b keeps the force bit and two bits of each slot, and 18 = 2
        // + 16 means both slots read unchanged. Dirty 2|32 = 34 masks to 2, so a changed modifier
        // runs the body.
        if ((dirty and 0x5b) == 18) {
            val step = controlCounter + 67
            controlParity = step % 128
            if (step % 2 != 0) {
                restartComposer.LocationPuck3DCreator()
                throw NullPointerException()
            }
            if (restartComposer.LocationPuck3DCreator()) {
                restartComposer.SubSequence()
                skipped = true
            }
        }
        if (!skipped) {
            if (modifierDefault != 0) {
                currentModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
                val step = controlCounter + 57
                controlParity = step % 128
            }
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(2013444434, dirty, -1,
                    "com.example.inclass.instructed.addmetrics.AddDistanceDescriptionText (AddMetricsScreen.kt:177)")
            }
            val localContext = isBookmarked.findIgnoreUnknownProperties() as getBillingOrBuilder<Context>
            UndispatchedMarker.setIconSize(restartComposer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
            val context = restartComposer.BuiltInFictitiousFunctionClassFactory(localContext)
            UndispatchedMarker.ProtoBufTypeBuilder(restartComposer)
            val text = (context as Context).getString(R.string.add_distance_description_text)
            val textModifier = getIndices_rL5Bavgannotations.findIgnoreUnknownProperties(currentModifier,
                AppTheme.spacing(restartComposer, AppTheme.stability).horizontal, 0.0f, 2, null)
            val textStyle: ja
            // The two style branches open separate group keys (2068079328 and 2068079371), which
            // the call after the if closes.
            if (alternateStyle) {
                restartComposer.findIgnoreUnknownProperties(2068079328)
                textStyle = AppTheme.typography(restartComposer, AppTheme.stability).body.primary
            } else {
                restartComposer.findIgnoreUnknownProperties(2068079371)
                val bodyStyles = AppTheme.typography(restartComposer, AppTheme.stability).body
                // The style comes from BodyStyles.dispatch, called with the body styles and their
                // System.identityHashCode, and is cast to ja.
                textStyle = AppTypography.BodyStyles.dispatch(arrayOf<Any?>(bodyStyles), 1666689651, -1666689650,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, bodyStyles) as Int) as ja
            }
            restartComposer.ChannelKtcollect1()
            val textColors = AppTheme.colors(restartComposer, AppTheme.stability).text
            // The color comes back from dispatch boxed and is cast to Long before it reaches the
            // text call.
            val textColor = AppColors.TextColors.dispatch(arrayOf<Any?>(textColors), -608566668, 608566669,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, textColors) as Int) as Long
            getBitmap.ProtoBufTypeBuilder(text, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, textStyle, restartComposer, 0, 0, 65528)
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }
        val scope = restartComposer.OverwritingInputMerger()
        if (scope != null) {
            val restartModifier = currentModifier
            val restart: Function2<Composer, Int, Unit> = { nextComposer, _ ->
                accessAddDistanceDescriptionText(alternateStyle, restartModifier, nextComposer,
                    updateChangedFlags(changed or 1), defaults)
            }
            scope.setIconSize(restart)
        }
    }

    /**
     * Title text. alternateStyle chooses title.primary or the style from
     * AppTypography.TitleStyles.dispatch, each under its own group key, while the color is
     * text.primary in both cases.
     */
    private fun AddDistanceTitleText(alternateStyle: Boolean, modifier: validateCustomAction?,
                                     composer: Composer, changed: Int, defaults: Int) {
        var dirty = changed
        val restartComposer = composer.ProtoBufTypeBuilder(1202211758)
        if ((defaults and 1) != 0) {
            dirty = changed or 6
            val step = controlParity + 61
            controlCounter = step % 128
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.setIconSize(alternateStyle)) 4 else 2) or changed
        }
        val modifierDefault = defaults and 2
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.ProtoBufTypeBuilder(modifier)) 32 else 16
        }
        // Same two-slot test as the description: 18 means both alternateStyle and modifier read
        // unchanged and the force bit is clear.
        if ((dirty and 0x5b) == 18 && restartComposer.LocationPuck3DCreator()) {
            restartComposer.SubSequence()
        } else {
            if (modifierDefault != 0) {
                val step = controlParity + 89
                controlCounter = step % 128
                if (step % 2 == 0) {
                    currentModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
                    val failure = 88 / 0
                } else {
                    currentModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
                }
            }
            if (UndispatchedMarker.ChannelKtcollect1()) {
                val step = controlParity + 53
                controlCounter = step % 128
                UndispatchedMarker.findIgnoreUnknownProperties(1202211758, dirty, -1,
                    "com.example.inclass.instructed.addmetrics.AddDistanceTitleText (AddMetricsScreen.kt:187)")
            }
            val localContext = isBookmarked.findIgnoreUnknownProperties() as getBillingOrBuilder<Context>
            UndispatchedMarker.setIconSize(restartComposer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
            val context = restartComposer.BuiltInFictitiousFunctionClassFactory(localContext)
            UndispatchedMarker.ProtoBufTypeBuilder(restartComposer)
            val text = (context as Context).getString(R.string.add_distance_title_text)
            val textModifier = getIndices_rL5Bavgannotations.findIgnoreUnknownProperties(currentModifier,
                AppTheme.spacing(restartComposer, AppTheme.stability).horizontal, 0.0f, 2, null)
            val textStyle: ja
            if (alternateStyle) {
                val step = controlCounter + 119
                controlParity = step % 128
                restartComposer.findIgnoreUnknownProperties(1823449526)
                textStyle = AppTheme.typography(restartComposer, AppTheme.stability).title.primary
            } else {
                restartComposer.findIgnoreUnknownProperties(1823449571)
                // The alternate title style comes from TitleStyles.dispatch, called with the title
                // styles and their System.identityHashCode, and is cast to ja.
                val titleStyles = AppTheme.typography(restartComposer, AppTheme.stability).title
                textStyle = AppTypography.TitleStyles.dispatch(arrayOf<Any?>(titleStyles), -1325310027, 1325310027,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, titleStyles) as Int) as ja
            }
            restartComposer.ChannelKtcollect1()
            val textColor = AppTheme.colors(restartComposer, AppTheme.stability).text.primary
            getBitmap.ProtoBufTypeBuilder(text, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, textStyle, restartComposer, 0, 0, 65528)
            if (UndispatchedMarker.ChannelKtcollect1()) {
                val step = controlCounter + 71
                controlParity = step % 128
                UndispatchedMarker.getCertificatePinner()
            }
        }
        val scope = restartComposer.OverwritingInputMerger()
        if (scope != null) {
            val restartModifier = currentModifier
            val restart: Function2<Composer, Int, Unit> = { nextComposer, _ ->
                accessAddDistanceTitleText(alternateStyle, restartModifier, nextComposer,
                    updateChangedFlags(changed or 1), defaults)
            }
            scope.setIconSize(restart)
        }
    }

    /**
     * Clickable text that calls onSkip. The click lambda is stored in a slot and rebuilt only when
     * onSkip's slot reads 4 or the slot is empty.
     */
    private fun SkipTextButton(onSkip: Function0<Unit>, modifier: validateCustomAction?, composer: Composer,
                               changed: Int, defaults: Int) {
        var dirty = changed
        val restartComposer = composer.ProtoBufTypeBuilder(-1225967251)
        if ((defaults and 1) != 0) {
            val step = controlParity + 5
            controlCounter = step % 128
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val skipBits: Int
            if (restartComposer.setIconSize(onSkip)) {
                val step = controlCounter + 125
                controlParity = step % 128
                skipBits = 4
            } else {
                skipBits = 2
            }
            dirty = skipBits or changed
            val step = controlCounter + 23
            controlParity = step % 128
        }
        val modifierDefault = defaults and 2
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val modifierBits: Int
            if (restartComposer.ProtoBufTypeBuilder(modifier)) {
                val step = controlParity + 95
                controlCounter = step % 128
                modifierBits = 32
            } else {
                modifierBits = 16
            }
            dirty = dirty or modifierBits
        }
        if ((dirty and 0x5b) == 18 && restartComposer.LocationPuck3DCreator()) {
            restartComposer.SubSequence()
        } else {
            if (modifierDefault != 0) {
                currentModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
            }
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(-1225967251, dirty, -1,
                    "com.example.inclass.instructed.addmetrics.SkipTextButton (AddMetricsScreen.kt:200)")
            }
            val localContext = isBookmarked.findIgnoreUnknownProperties() as getBillingOrBuilder<Context>
            UndispatchedMarker.setIconSize(restartComposer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
            val context = restartComposer.BuiltInFictitiousFunctionClassFactory(localContext)
            UndispatchedMarker.ProtoBufTypeBuilder(restartComposer)
            val text = (context as Context).getString(R.string.add_distance_skip_button_text)
            restartComposer.findIgnoreUnknownProperties(-1966374535)
            val onSkipChanged: Int
            // (dirty and 0xe) == 4 means the onSkip comparison reported a difference. Values 2 and
            // 6 keep the stored lambda.
            if ((dirty and 0xe) == 4) {
                val step = controlParity + 29
                controlCounter = step % 128
                onSkipChanged = 1
            } else {
                onSkipChanged = 0
            }
            // Reads the click lambda stored on an earlier pass. It is reused unless onSkip changed
            // or the slot holds the empty marker.
            var clickValue = restartComposer.ClassifierNamePolicySHORT()
            var needsNewClick = true
            if (onSkipChanged != 1) {
                val step = controlCounter + 91
                controlParity = step % 128
                if (step % 2 != 0) {
                    Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()
                    throw NullPointerException()
                }
                if (clickValue !== Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
                    needsNewClick = false
                }
            }
            if (needsNewClick) {
                // Wraps onSkip rather than storing it directly, so the stored value is a new
                // Function0 each time it is rebuilt.
                val skipAction: Function0<Unit> = { onSkip.invoke() }
                clickValue = skipAction
                restartComposer.accessgetALLcp(clickValue)
            }
            val onClick = clickValue as Function0<Unit>
            restartComposer.ChannelKtcollect1()
            // The stored click is attached through getTimeFromCourse, and the result passes
            // through onRefresh.setIconSize with a value from getAnonymizeIp.
            val clickableModifier = onRefresh.setIconSize(
                getTimeFromCourse.findIgnoreUnknownProperties(currentModifier, onClick),
                getAnonymizeIp.ProtoBufTypeBuilder_3.ViewportPluginDefaultImpls(), false, 2, null)
            val startPadding = AppTheme.spacing(restartComposer, AppTheme.stability).skipStart
            val endPadding = AppTheme.spacing(restartComposer, AppTheme.stability).horizontal
            // Padding is applied in four positions: skipStart first, then horizontal, then
            // endPadding (also horizontal). The last value keeps its default through mask 8 (bit
            // 3).
            val paddedModifier = getIndices_rL5Bavgannotations.accessgetALLcp(clickableModifier, startPadding,
                AppTheme.spacing(restartComposer, AppTheme.stability).horizontal, endPadding, 0.0f, 8, null)
            val bodyStyles = AppTheme.typography(restartComposer, AppTheme.stability).body
            // The skip text uses the style from BodyStyles.dispatch, called with the body styles
            // and their System.identityHashCode.
            val textStyle = AppTypography.BodyStyles.dispatch(arrayOf<Any?>(bodyStyles), 1666689651, -1666689650,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, bodyStyles) as Int) as ja
            val textColor = AppTheme.colors(restartComposer, AppTheme.stability).text.primary
            getBitmap.ProtoBufTypeBuilder(text, paddedModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, textStyle, restartComposer, 0, 0, 65528)
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }
        val scope = restartComposer.OverwritingInputMerger()
        if (scope != null) {
            val restartModifier = currentModifier
            val restart: Function2<Composer, Int, Unit> = { nextComposer, _ ->
                accessSkipTextButton(onSkip, restartModifier, nextComposer,
                    updateChangedFlags(changed or 1), defaults)
            }
            scope.setIconSize(restart)
        }
    }

    /**
     * Body of TextInputField, reached from dispatch with seven positional arguments. It builds the
     * input style, keyboard options and actions, then forwards everything to
     * AppTextFields.dispatch.
     */
    private fun invokeTextInputField(args: Array<Any?>): Any? {
        val state = args[0] as AddMetricsUiState
        val onValueChange = args[1] as Function2<String, String, Unit>
        val onDone = args[2] as Function0<Unit>
        var modifier = args[3] as validateCustomAction?
        val composer = args[4] as Composer
        val changed = (args[5] as Number).toInt()
        val defaults = (args[6] as Number).toInt()
        val entry = controlParity + 3
        controlCounter = entry % 128
        val restartComposer = composer.ProtoBufTypeBuilder(-954032488)
        var dirty: Int
        // Slots here are state 0xe, onValueChange 0x70, onDone 0x380 and modifier 0x1c00, with
        // defaults bits 1, 2, 4 and 8 in the same order.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.ProtoBufTypeBuilder(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val valueBits: Int
            if (restartComposer.setIconSize(onValueChange)) {
                val step = controlCounter + 101
                controlParity = step % 128
                valueBits = if (step % 2 != 0) 22 else 32
            } else {
                valueBits = 16
            }
            dirty = dirty or valueBits
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (restartComposer.setIconSize(onDone)) 256 else 128
        }
        val modifierDefault = defaults and 8
        if (modifierDefault != 0) {
            val step = controlCounter + 55
            controlParity = step % 128
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val modifierBits: Int
            if (restartComposer.ProtoBufTypeBuilder(modifier)) {
                val step = controlCounter + 107
                controlParity = step % 128
                modifierBits = if (step % 2 != 0) 19983 else 2048
            } else {
                modifierBits = 1024
            }
            dirty = dirty or modifierBits
        }
        var skipped = false
        // Four-slot skip test: 1170 = 2 + 16 + 128 + 1024, one unchanged value per slot under mask
        // 0x16db.
        if ((dirty and 0x16db) == 1170) {
            val step = controlParity + 1
            controlCounter = step % 128
            if (restartComposer.LocationPuck3DCreator()) {
                restartComposer.SubSequence()
                skipped = true
            }
        }
        if (!skipped) {
            if (modifierDefault != 0) {
                modifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
            }
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(-954032488, dirty, -1,
                    "com.example.inclass.instructed.addmetrics.TextInputField (AddMetricsScreen.kt:222)")
            }
            // The field's text is taken straight from state.text on every pass through the body.
            val value = state.text
            // Starts from the theme's input text style. The mask 16777214 (0xfffffe) leaves only
            // bit 0 clear, so only the primary text color is taken from the arguments and
            // everything else keeps its default.
            val inputStyle = ja.`findIgnoreUnknownProperties$default`(
                AppTheme.typography(restartComposer, AppTheme.stability).input.text,
                AppTheme.colors(restartComposer, AppTheme.stability).text.primary, 0L,
                null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                null, 0, 0, null, 16777214, null)
            restartComposer.findIgnoreUnknownProperties(-1400301001)
            // A result of 256 means onDone was reported as different. In that case the stored done
            // lambda is rebuilt, as it also is when its slot is empty.
            val onDoneChanged = if ((dirty and 0x380) == 256) 1 else 0
            var doneValue = restartComposer.ClassifierNamePolicySHORT()
            if (onDoneChanged != 0 || doneValue === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
                val doneAction: Function1<Any?, Unit> = { onDone.invoke() }
                doneValue = doneAction
                restartComposer.accessgetALLcp(doneValue)
            }
            val onDoneAction = doneValue as Function1<Any?, Unit>
            restartComposer.ChannelKtcollect1()
            // The keyboard actions take the done lambda as their first value. The mask 62
            // (0b111110) defaults the other five.
            val keyboardActions = SQLiteDatabaseCorruptException(onDoneAction, null, null, null, null, null, 62, null)
            val capitalization = setFadingEdgeLength.BuiltInFictitiousFunctionClassFactory.accessgetALLcp()
            // A when used as an expression without else must be exhaustive, so WithOptions and
            // Rowing cover every AddMetricsUiState. A new subtype would require a keyboard type
            // here.
            val keyboardType = when (state) {
                is AddMetricsUiState.WithOptions -> {
                    val step = controlParity + 81
                    controlCounter = step % 128
                    mv.accessgetALLcp.accessgetALLcp()
                }
                is AddMetricsUiState.Rowing -> mv.accessgetALLcp.setIconSize()
            }
            val imeAction = mr.setIconSize.BuiltInFictitiousFunctionClassFactory()
            // Keyboard options are capitalization, false, the chosen keyboard type and the ime
            // action. The mask 16 (bit 4) defaults the fifth parameter.
            val keyboardOptions = KotlinClassFinderResultClassFileContent(capitalization, false, keyboardType,
                imeAction, null, 16, null)
            val indicatorColor = AppTheme.colors(restartComposer, AppTheme.stability).field.indicator
            val cornerRadius = Dp.BuiltInFictitiousFunctionClassFactory(4)
            val borderWidth = Dp.BuiltInFictitiousFunctionClassFactory(2)
            // onValueChange (0x70) and modifier (0x1c00) occupy the same slots in AppTextFields,
            // so they are copied. 0x6c30000 puts 6 into slots 5, 7 and 8 for the fixed corner
            // radius, border width and true.
            val fieldChanged = (dirty and 0x70) or 0x6c30000 or (dirty and 0x1c00)
            // The 0 after fieldChanged is the changed word for arguments past the tenth. 64 (bit
            // 6) defaults the 0L argument.
            AppTextFields.dispatch(arrayOf<Any?>(value, onValueChange, inputStyle, modifier, indicatorColor,
                cornerRadius, 0L, borderWidth, true, keyboardOptions, keyboardActions, restartComposer, fieldChanged,
                0, 64), -1597779347, 1597779347, fieldChanged)
            if (UndispatchedMarker.ChannelKtcollect1()) {
                val step = controlCounter + 31
                controlParity = step % 128
                if (step % 2 != 0) {
                    UndispatchedMarker.getCertificatePinner()
                    val failure = 3 / 0
                } else {
                    UndispatchedMarker.getCertificatePinner()
                }
            }
        }
        val scope = restartComposer.OverwritingInputMerger()
        if (scope != null) {
            val restartModifier = modifier
            // Restart calls TextInputField, which routes back through dispatch to this function
            // with the resolved modifier and the force bit set.
            val restart: Function2<Composer, Int, Unit> = { nextComposer, _ ->
                TextInputField(state, onValueChange, onDone, restartModifier, nextComposer,
                    updateChangedFlags(changed or 1), defaults)
            }
            scope.setIconSize(restart)
        }
        return null
    }

    /**
     * Sets the table and key that decodeString reads. The init block calls it before decoding, and
     * a second call would write the same values again.
     */
    @JvmStatic
    internal fun initDecodeTable() {
        encodedChars = charArrayOf('\u2d59', '\u6c25', '\u2d5f', '\u6c21')
        decodeKey = 5101300944582306892L
    }

    /**
     * Packs the twelve content arguments in AddMetricsScreenContent's order and routes them
     * through dispatch with keys summing to 1.
     */
    @JvmStatic
    fun accessAddMetricsScreenContent(
        state: AddMetricsUiState,
        onValueChange: Function2<String, String, Unit>,
        onSave: Function0<Unit>,
        onSkip: Function0<Unit>,
        onOptionSelected: Function1<SelectableOption<Int>, Unit>,
        focusRequester: getSecondsComponent_impl,
        alternateStyle: Boolean,
        scrollState: TakeClassAgainConfirmationDelegateExternalSyntheticLambda0?,
        modifier: validateCustomAction?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        dispatch(arrayOf<Any?>(state, onValueChange, onSave, onSkip, onOptionSelected, focusRequester,
            alternateStyle, scrollState, modifier, composer, changed, defaults), 709157240, -709157239, changed)
    }

    /**
     * Private entry with TextInputField's own parameter list. It forwards to invokeTextInputField
     * through dispatch with keys summing to 0.
     */
    private fun TextInputField(state: AddMetricsUiState, onValueChange: Function2<String, String, Unit>,
                               onDone: Function0<Unit>, modifier: validateCustomAction?, composer: Composer,
                               changed: Int, defaults: Int) {
        dispatch(arrayOf<Any?>(state, onValueChange, onDone, modifier, composer, changed, defaults),
            -1807193243, 1807193243, changed)
    }
}
