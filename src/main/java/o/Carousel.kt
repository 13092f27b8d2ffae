/*
 * Draws a paged carousel in Compose and, when its inputs have not changed, can skip all drawing
 * work. First it builds a per-parameter change mask called dirty. From that mask it either keeps
 * the inputs as given or replaces unset ones with defaults. On the full path it reads two insets
 * and a colour for the chosen style, then launches an effect that passes each current page value
 * to the page callback. Inside a measured container it picks a compact or wide layout and can
 * overlay a dismiss button. Finally it registers a lambda that re-runs the same call with the
 * resolved values.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

/**
 * Holds no state of its own, so every value reaches the companion function through its parameters
 * or the composer.
 */
class Carousel {

    companion object {

        /**
         * Parameters are numbered 0 to 9 in declaration order, from carouselState to
         * footerContent. Parameter k has bit 1 shl k in defaults and the 3-bit slot at bits 3k to
         * 3k+2 in changed and dirty. A null composer throws at the first line.
         */
        @JvmStatic
        fun carousel(
            carouselState: SupportedLocale,
            modifier: validateCustomAction?,
            cachedCounter: CachedCounter?,
            showIndicator: Boolean,
            showDismissButton: Boolean,
            onDismiss: (() -> Unit)?,
            onPageChanged: ((Int) -> Unit)?,
            headerContent: ((Int, Composer, Int) -> Unit)?,
            pageContent: ((Int, Composer, Int) -> Unit)?,
            footerContent: ((Int, Composer, Int) -> Unit)?,
            composer: Composer?,
            changed: Int,
            defaults: Int,
        ) {
            // The key -870385362 is passed again to the trace start below, so the two must be
            // changed together.
            val restartComposer = composer!!.ProtoBufTypeBuilder(-870385362)

            // Each parameter owns a slot of bits in dirty; a set bit in defaults means the default value is used.
            var dirty = changed
            // When the default bit is set, slot 0 becomes 6 without asking the composer. The
            // composer is queried only when the caller left slot 0 (mask 0xe) at zero. No
            // replacement value for carouselState is ever substituted.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                // Example: if changed has slot 0 at zero and the query returns false, slot 0
                // becomes 2. A true result gives 4.
                dirty = (if (restartComposer.ProtoBufTypeBuilder(carouselState)) 4 else 2) or changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (restartComposer.ProtoBufTypeBuilder(modifier)) 32 else 16)
            }
            val styleDefault = defaults and 4
            if (styleDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (restartComposer.ProtoBufTypeBuilder(cachedCounter)) 256 else 128)
            }
            val indicatorDefault = defaults and 8
            if (indicatorDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                // Boolean and lambda parameters are checked with setIconSize instead of
                // ProtoBufTypeBuilder. The pattern is the same: for slot 3, 1024 is 2 shl 9 and
                // 2048 is 4 shl 9.
                dirty = dirty or (if (restartComposer.setIconSize(showIndicator)) 2048 else 1024)
            }
            val dismissButtonDefault = defaults and 0x10
            if (dismissButtonDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (restartComposer.setIconSize(showDismissButton)) 16384 else 8192)
            }
            val onDismissDefault = defaults and 0x20
            if (onDismissDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (restartComposer.setIconSize(onDismiss)) 131072 else 65536)
            }
            val onPageChangedDefault = defaults and 0x40
            if (onPageChangedDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (restartComposer.setIconSize(onPageChanged)) 1048576 else 524288)
            }
            val headerDefault = defaults and 0x80
            if (headerDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (restartComposer.setIconSize(headerContent)) 8388608 else 4194304)
            }
            val pageDefault = defaults and 0x100
            if (pageDefault != 0) {
                // 100663296 is 0x6000000, which is 6 shl 24. It follows the same 6-per-slot
                // default pattern as 0x30 and 0x180 above.
                dirty = dirty or 100663296
            } else if ((0xe000000 and changed) == 0) {
                dirty = dirty or (if (restartComposer.setIconSize(pageContent)) 67108864 else 33554432)
            }
            val footerDefault = defaults and 0x200
            if (footerDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((0x70000000 and changed) == 0) {
                dirty = dirty or (if (restartComposer.setIconSize(footerContent)) 536870912 else 268435456)
            }

            // These are declared unassigned so that each branch assigns every one exactly once.
            // The restart lambda at the end then captures them whichever branch ran.
            val resolvedModifier: validateCustomAction?
            val resolvedStyle: CachedCounter?
            val resolvedShowIndicator: Boolean
            val resolvedShowDismissButton: Boolean
            val resolvedOnDismiss: (() -> Unit)?
            val resolvedOnPageChanged: ((Int) -> Unit)?
            val resolvedHeader: ((Int, Composer, Int) -> Unit)?
            val resolvedPage: ((Int, Composer, Int) -> Unit)?
            val resolvedFooter: ((Int, Composer, Int) -> Unit)?
            // Nothing changed and skipping is allowed: keep the previous values.
            if ((0x5b6db6db and dirty) == 306783378 && restartComposer.LocationPuck3DCreator()) {
                // This branch is reached when the mask 0x5b6db6db leaves the low two bits of every
                // slot at binary 10, bit 30 is clear, and LocationPuck3DCreator() returns true.
                // Example: changed = 0, defaults = 0 and every query false give dirty = 0x12492492
                // = 306783378, which passes. A single 4 in any slot, or bit 0 set in changed,
                // fails the test.
                restartComposer.SubSequence()
                // Values pass through exactly as received, nulls included. No defaults are applied
                // on this path.
                resolvedModifier = modifier
                resolvedStyle = cachedCounter
                resolvedShowIndicator = showIndicator
                resolvedShowDismissButton = showDismissButton
                resolvedOnDismiss = onDismiss
                resolvedOnPageChanged = onPageChanged
                resolvedHeader = headerContent
                resolvedPage = pageContent
                resolvedFooter = footerContent
            } else {
                // Each default bit swaps in a fixed value. The modifier becomes
                // ProtoBufTypeBuilder_3, the style becomes CORE, and both flags become true.
                resolvedModifier = if (modifierDefault != 0) validateCustomAction.ProtoBufTypeBuilder_3 else modifier
                resolvedStyle = if (styleDefault != 0) CachedCounter.CORE else cachedCounter
                resolvedShowIndicator = if (indicatorDefault != 0) true else showIndicator
                resolvedShowDismissButton = if (dismissButtonDefault != 0) true else showDismissButton
                // With the default bit set, onDismiss becomes an empty lambda, so invoking it
                // later does nothing.
                resolvedOnDismiss = if (onDismissDefault != 0) {
                    {}
                } else {
                    onDismiss
                }
                resolvedOnPageChanged = if (onPageChangedDefault != 0) {
                    { _: Int -> }
                } else {
                    onPageChanged
                }
                if (headerDefault != 0) {
                    // The default header comes from TabLayoutTab.setIconSize. That call receives
                    // the singleton and its System.identityHashCode, fetched by reflection. If the
                    // result is not a three-argument function, the cast throws ClassCastException.
                    val singletons = TabLayoutTab.findIgnoreUnknownProperties
                    @Suppress("UNCHECKED_CAST")
                    resolvedHeader = TabLayoutTab.setIconSize(
                        arrayOf<Any?>(singletons),
                        732531301, -732531301,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, singletons) as Int,
                    ) as (Int, Composer, Int) -> Unit
                } else {
                    resolvedHeader = headerContent
                }
                // The default page and footer content come from two different members of the same
                // TabLayoutTab singleton.
                resolvedPage = if (pageDefault != 0) TabLayoutTab.findIgnoreUnknownProperties.setIconSize() else pageContent
                resolvedFooter = if (footerDefault != 0) TabLayoutTab.findIgnoreUnknownProperties.accessgetALLcp() else footerContent

                // The trace start runs only when the guard returns true. It is paired with
                // getCertificatePinner under the same guard at the end of this branch.
                if (UndispatchedMarker.ChannelKtcollect1()) {
                    UndispatchedMarker.findIgnoreUnknownProperties(
                        -870385362, dirty, -1,
                        "com.example.app.compose.components.walkthrough.Carousel (Carousel.kt:65)",
                    )
                }
                // The dimensions object supplies both insets below, once for each context lookup.
                val dimensions = setDeviceRedirectUriString.ProtoBufTypeBuilder(
                    indicatorAccuracyRadiusChangedListenerlambda8.setIconSize_4,
                    restartComposer, 8,
                )
                // The context is read from the composition local between a marker start and a
                // marker end. This pairing is repeated exactly for the second lookup.
                val contextLocal: getBillingOrBuilder<Context> = isBookmarked.findIgnoreUnknownProperties()
                UndispatchedMarker.setIconSize(restartComposer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
                val context: Context = restartComposer.BuiltInFictitiousFunctionClassFactory(contextLocal)
                UndispatchedMarker.ProtoBufTypeBuilder(restartComposer)
                // topInset comes from dimensions.accessgetALLcp, and contentInset comes from
                // dimensions.BuiltInFictitiousFunctionClassFactory. Both are passed through
                // resolveSize with the composer and 0.
                val topInset = resolveSize(dimensions.accessgetALLcp(ps.accessgetALLcp(context)), restartComposer, 0)
                val secondContextLocal: getBillingOrBuilder<Context> = isBookmarked.findIgnoreUnknownProperties()
                UndispatchedMarker.setIconSize(restartComposer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
                val secondContext: Context = restartComposer.BuiltInFictitiousFunctionClassFactory(secondContextLocal)
                UndispatchedMarker.ProtoBufTypeBuilder(restartComposer)
                val contentInset = resolveSize(
                    dimensions.BuiltInFictitiousFunctionClassFactory(ps.accessgetALLcp(secondContext)),
                    restartComposer, 0,
                )

                var callbackChanged: Int
                val colorValue: Long
                // The style must be CORE or OVERLAY. Null or any other value goes to else, which
                // closes its group and then throws NoWhenBranchMatchedException.
                when (resolvedStyle) {
                    CachedCounter.CORE -> {
                        // Both valid branches start callbackChanged at 0. The onPageChanged check
                        // below may raise it to 1.
                        callbackChanged = 0
                        restartComposer.findIgnoreUnknownProperties(347057130)
                        // For CORE, the colour is the palette's readMillis() value.
                        colorValue = removeEntryIf.INSTANCE.setIconSize(
                            restartComposer,
                            removeEntryIf.BuiltInFictitiousFunctionClassFactory,
                        ).setIconSize().readMillis()
                        restartComposer.ChannelKtcollect1()
                    }
                    CachedCounter.OVERLAY -> {
                        restartComposer.findIgnoreUnknownProperties(347057199)
                        val palette = removeEntryIf.INSTANCE.setIconSize(
                            restartComposer,
                            removeEntryIf.BuiltInFictitiousFunctionClassFactory,
                        ).setIconSize()
                        callbackChanged = 0
                        // For OVERLAY, the colour is computed from the palette by a reflective
                        // call, and the result must cast to Long.
                        colorValue = getSubpagesBuilderList.ProtoBufTypeBuilder.accessgetALLcp(
                            arrayOf<Any?>(palette),
                            132164933, -132164925,
                            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                .invoke(null, palette) as Int,
                        ) as Long
                        restartComposer.ChannelKtcollect1()
                    }
                    else -> {
                        restartComposer.findIgnoreUnknownProperties(347053555)
                        restartComposer.ChannelKtcollect1()
                        // The group opened just above is closed before the throw, so the
                        // composer's open and close calls stay paired.
                        throw NoWhenBranchMatchedException()
                    }
                }

                // The button style follows resolvedStyle: CORE maps to CORE and anything else to
                // OVERLAY. The wide layout below can overwrite it.
                var buttonStyle = if (resolvedStyle == CachedCounter.CORE) isObjectOrPrimitive.CORE else isObjectOrPrimitive.OVERLAY
                restartComposer.findIgnoreUnknownProperties(347057478)
                // slot 0 is kept so it can be forwarded to the effect call. stateChanged is 1 only
                // when slot 0 is exactly 4, meaning the state query returned true.
                val stateBits = dirty and 0xe
                val stateChanged = if (stateBits == 4) 1 else 0
                // onPageChanged uses slot 6, bits 18 to 20. 1048576 is 4 shl 18, which matches the
                // case where its query returned true.
                if ((dirty and 0x380000) == 1048576) {
                    callbackChanged = 1
                }
                // Remembered effect that reports page changes; rebuilt when the state or the callback changes.
                var effect = restartComposer.ClassifierNamePolicySHORT()
                // The stored block is replaced when the state or the callback changed, or when the
                // slot holds the value from
                // Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder(). collectPages
                // captures both carouselState and resolvedOnPageChanged, so a new callback needs a
                // new block.
                if ((stateChanged or callbackChanged) != 0 ||
                    effect === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()
                ) {
                    // Each value from the flow built over carouselState.currentPage is passed to
                    // resolvedOnPageChanged. A null callback drops the values. collect suspends
                    // until the flow ends or the coroutine is cancelled.
                    val collectPages: suspend CoroutineScope.() -> Unit = {
                        val pages: Flow<Int> = KotshiUserCaptionLocaleJsonAdapter.ProtoBufTypeBuilder { carouselState.currentPage }
                        val collector = FlowCollector<Int> { page -> resolvedOnPageChanged?.invoke(page) }
                        pages.collect(collector)
                    }
                    effect = collectPages
                    // The new block is stored so that a later recomposition with unchanged inputs
                    // reads it back instead of building another.
                    restartComposer.accessgetALLcp(effect)
                }
                @Suppress("UNCHECKED_CAST")
                val launchBlock = effect as suspend CoroutineScope.() -> Unit
                // This closes the group opened with key 347057478.
                restartComposer.ChannelKtcollect1()
                // The changed flags forward slot 0 of the state unchanged and add 0x40 for the
                // block argument.
                getFloatBuilder.BuiltInFictitiousFunctionClassFactory(carouselState, launchBlock, restartComposer, stateBits or 0x40)

                // Runs inside the container with its own composer and flags. Slot 0 of
                // contentDirty describes adapter.
                val content: (RecyclerViewAdapter, Composer, Int) -> Unit = content@{ adapter, contentComposer, contentChanged ->
                    var contentDirty = contentChanged
                    if ((contentDirty and 0xe) == 0) {
                        contentDirty = contentDirty or (if (contentComposer.ProtoBufTypeBuilder(adapter)) 4 else 2)
                    }
                    // Mask 0x5b checks the low two bits of slots 0 and 1 plus bit 6. The value 18
                    // is binary 10 in slots 0 and 1 with bit 6 clear, so the lambda skips only
                    // when the adapter query was false and skipping is allowed.
                    if ((contentDirty and 0x5b) == 18) {
                        if (contentComposer.LocationPuck3DCreator()) {
                            contentComposer.SubSequence()
                            return@content
                        }
                    }
                    if (UndispatchedMarker.ChannelKtcollect1()) {
                        UndispatchedMarker.findIgnoreUnknownProperties(
                            345269528, contentDirty, -1,
                            "com.example.app.compose.components.walkthrough.Carousel.<anonymous> (Carousel.kt:90)",
                        )
                    }
                    // Widths below 840 use the compact layout; otherwise a ratio of 2:1 or more uses the wide one.
                    if (Dp.findIgnoreUnknownProperties(
                            adapter.setIconSize(),
                            Dp.BuiltInFictitiousFunctionClassFactory(840),
                        ) < 0
                    ) {
                        // A negative comparison against 840 selects the compact layout. Both
                        // layout calls pass null for the ninth argument, 0 for changed and 256 for
                        // defaults.
                        contentComposer.findIgnoreUnknownProperties(-284859582)
                        compactCarousel(
                            carouselState, topInset, contentInset, colorValue, resolvedShowIndicator,
                            resolvedHeader, resolvedPage, resolvedFooter, null, contentComposer, 0, 256,
                        )
                        contentComposer.ChannelKtcollect1()
                    } else {
                        contentComposer.findIgnoreUnknownProperties(-284858846)
                        // Example: values 1000 and 400 give a ratio of 2.5, so the wide layout is
                        // used. Values 1000 and 600 give about 1.67, so the layout stays compact.
                        if (adapter.setIconSize() / adapter.BuiltInFictitiousFunctionClassFactory() >= 2.0f) {
                            contentComposer.findIgnoreUnknownProperties(-284858759)
                            // The wide layout always uses the CORE button, even when resolvedStyle
                            // is OVERLAY.
                            buttonStyle = isObjectOrPrimitive.CORE
                            wideCarousel(
                                carouselState, topInset, contentInset, colorValue, resolvedShowIndicator,
                                resolvedHeader, resolvedPage, resolvedFooter, null, contentComposer, 0, 256,
                            )
                            contentComposer.ChannelKtcollect1()
                        } else {
                            contentComposer.findIgnoreUnknownProperties(-284858216)
                            compactCarousel(
                                carouselState, topInset, contentInset, colorValue, resolvedShowIndicator,
                                resolvedHeader, resolvedPage, resolvedFooter, null, contentComposer, 0, 256,
                            )
                            contentComposer.ChannelKtcollect1()
                        }
                        // This closes the outer group opened with key -284858846, after the inner
                        // pair has closed.
                        contentComposer.ChannelKtcollect1()
                    }
                    // With the flag false, no button node is emitted and only the layout above is
                    // drawn.
                    if (resolvedShowDismissButton) {
                        // The only non-zero inset passed here is topInset, so the button's offset
                        // follows the same value given to the layouts.
                        val buttonModifier = adapter.findIgnoreUnknownProperties(
                            getIndices_rL5Bavgannotations.accessgetALLcp(
                                validateCustomAction.ProtoBufTypeBuilder_3,
                                0.0f, topInset, 0.0f, 0.0f, 13, null,
                            ),
                            getAnonymizeIp.ProtoBufTypeBuilder_3.ViewportPluginDefaultImpls(),
                        )
                        // Three keyed groups are opened here, with keys 733328855, -1323940314 and
                        // 2058660585. They are closed by the ChannelKtcollect1 calls after
                        // dismissButton, in reverse order.
                        contentComposer.findIgnoreUnknownProperties(733328855)
                        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
                            contentComposer,
                            "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo",
                        )
                        val measurePolicy = DurationBuilder.findIgnoreUnknownProperties(
                            getAnonymizeIp.ProtoBufTypeBuilder_3.accessconstructMessage(),
                            false, contentComposer, 0,
                        )
                        contentComposer.findIgnoreUnknownProperties(-1323940314)
                        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
                            contentComposer,
                            "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh",
                        )
                        val compositeKey = setLifecycleStatesdk_release.setIconSize(contentComposer, 0)
                        val localMap = contentComposer.ViewportPluginDefaultImpls()
                        val nodeFactory = a_.ProtoBufTypeBuilder.accessgetALLcp()
                        val materialized = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(buttonModifier)
                        // setLifecycleStatesdk_release.setIconSize() is called whenever
                        // accessconstructMessage() is not a supportFrequencyAgility.
                        if (contentComposer.accessconstructMessage() !is supportFrequencyAgility) {
                            setLifecycleStatesdk_release.setIconSize()
                        }
                        contentComposer.readMicros()
                        // readMillis() chooses between creating the node with nodeFactory and the
                        // A() path.
                        if (contentComposer.readMillis()) {
                            contentComposer.ProtoBufTypeBuilder(nodeFactory)
                        } else {
                            contentComposer.A()
                        }
                        val updater = couldDeserialize.accessgetALLcp(contentComposer)
                        couldDeserialize.findIgnoreUnknownProperties(updater, measurePolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
                        couldDeserialize.findIgnoreUnknownProperties(updater, localMap, a_.ProtoBufTypeBuilder.setIconSize())
                        val setCompositeKey = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
                        // The composite key is written only when readMillis() on the updater is
                        // true, or when the stored value differs from compositeKey.
                        if (updater.readMillis() || updater.ClassifierNamePolicySHORT() != compositeKey) {
                            updater.accessgetALLcp(compositeKey)
                            updater.setIconSize(compositeKey, setCompositeKey)
                        }
                        materialized.invoke(
                            addAndResolveNonTypedSerializer.setIconSize(
                                addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(contentComposer),
                            ),
                            contentComposer, 0,
                        )
                        contentComposer.findIgnoreUnknownProperties(2058660585)
                        UndispatchedMarker.setIconSize(contentComposer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
                        val boxScope: getRssi = validateForNativeShare.INSTANCE
                        // The button uses buttonStyle as set above, a modifier built from the
                        // composer's palette value, and resolvedOnDismiss.
                        dismissButton(
                            buttonStyle,
                            getIndices_rL5Bavgannotations.setIconSize(
                                validateCustomAction.ProtoBufTypeBuilder_3,
                                removeEntryIf.INSTANCE.ProtoBufTypeBuilder(
                                    contentComposer,
                                    removeEntryIf.BuiltInFictitiousFunctionClassFactory,
                                ).getOperatorextension_style_release(),
                            ),
                            resolvedOnDismiss, contentComposer, 0, 0,
                        )
                        UndispatchedMarker.ProtoBufTypeBuilder(contentComposer)
                        // Together with the calls below, this closes the node and the three groups
                        // opened for the button, in reverse order.
                        contentComposer.ChannelKtcollect1()
                        contentComposer.ProtoBufTypeBuilder()
                        contentComposer.ChannelKtcollect1()
                        contentComposer.ChannelKtcollect1()
                    }
                    if (UndispatchedMarker.ChannelKtcollect1()) {
                        UndispatchedMarker.getCertificatePinner()
                    }
                }

                // ((dirty shr 3) and 0xe) moves the modifier's slot 1 down to slot 0 of the
                // callee. For example, 16 becomes 2. 0xc00 then marks slot 3, and the lambda key
                // 345269528 matches the trace key used inside content.
                @Suppress("UNCHECKED_CAST")
                ImmutableList.setIconSize(
                    resolvedModifier,
                    null,
                    false,
                    composableLambda(restartComposer, 345269528, true, content)
                        as Function3<RecyclerViewAdapter, Composer, Int, Unit>,
                    restartComposer,
                    ((dirty shr 3) and 0xe) or 0xc00,
                    6,
                )
                if (UndispatchedMarker.ChannelKtcollect1()) {
                    UndispatchedMarker.getCertificatePinner()
                }
            }

            // When the scope is null, no restart lambda is registered.
            val scope = restartComposer.OverwritingInputMerger()
            if (scope != null) {
                // The re-run passes the resolved values, the same defaults and changed with bit 0
                // set. Bit 0 makes the slot 0 bits non-zero, so the skip test at the top fails and
                // the full path runs.
                scope.setIconSize { updateComposer: Composer, _: Int ->
                    carousel(
                        carouselState,
                        resolvedModifier,
                        resolvedStyle,
                        resolvedShowIndicator,
                        resolvedShowDismissButton,
                        resolvedOnDismiss,
                        resolvedOnPageChanged,
                        resolvedHeader,
                        resolvedPage,
                        resolvedFooter,
                        updateComposer,
                        updateChangedFlags(changed or 1),
                        defaults,
                    )
                }
            }
        }
    }
}
