package app

object CarouselComposables {
    // Counters stepped along the control flow; no result depends on them.
    private var flowCounter = 1
    private var flowRemainder = 0
    private var callbackCounter = 0
    private var callbackRemainder = 1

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
        // Bit 1 of defaultMask means the caller left out action. OR-ing in 6 marks its slot as
        // already known, so changed() is not consulted.
        if ((defaultMask and 1) != 0) {
            flowRemainder = (flowCounter + 101) % 128
            changedFlags = changedFlags or 6
        } else if ((changedFlags and 14) == 0) {
            flowRemainder = (flowCounter + 89) % 128
            changedFlags = changedFlags or if (groupComposer.changed(action)) {
                val step = flowRemainder + 57
                flowCounter = step % 128
                if (step % 2 == 0) 3 else 4
            } else {
                2
            }
        }
        var currentAction = action
        // Skips only when the action slot under mask 11 reads 2 and the composer allows skipping.
        // Otherwise it renders.
        if ((changedFlags and 11) != 2 || !groupComposer.canSkip()) {
            // A defaulted action is replaced by UiModifier.DEFAULT, and that value is what
            // recomposition reuses.
            if ((defaultMask and 1) != 0) {
                flowCounter = (flowRemainder + 91) % 128
                currentAction = UiModifier.DEFAULT as UiModifier
                flowCounter = (flowRemainder + 7) % 128
            }
            // Start and end are both guarded by isTraceInProgress, so events stay paired.
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(1901736150, changedFlags, -1, "com.example.digital.compose.components.walkthrough.PretendImage (Carousel.kt:420)")
            }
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
        // Null means there is nothing to recompose. Otherwise the lambda reruns this function with
        // the resolved action and flags with bit 1 set.
        val scope = groupComposer.endGroup()
        if (scope != null) {
            scope.updateScope { composer2: UiComposer, _: Int ->
                callbackRemainder = (callbackCounter + 99) % 128
                callbackRemainder = (callbackCounter + 91) % 128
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
        dispatch(arrayOf<Any?>(item, action, callback, composer, changed, defaultMask), -848290366, 848290367, changed)
    }

    // Throws the given throwable as it is.
    private fun rethrow(thrown: Throwable): RuntimeException {
        // Never returns. The RuntimeException return type lets callers write `throw rethrow(e)`.
        throw thrown
    }

    object WhenMappings {
        private var flowCounter = 1
        private var flowRemainder = 0

        @JvmField
        val enumSwitchMapping: IntArray

        init {
            // Sized from values() so every ordinal indexes in bounds. Entries not mapped stay 0.
            val mapping = IntArray(LayerType.values().size)
            // NoSuchFieldError is swallowed so a constant missing at run time leaves 0 instead of
            // failing class initialisation.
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
            enumSwitchMapping = mapping
        }
    }
}
