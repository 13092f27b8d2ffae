package o

object AppEventSerializationProxyV2Companion {
    val defaultSpacing: Float = Dimensions.fromInt(56)

    /**
     * Position calculator that always returns 0.
     */
    val defaultMeasurer: PositionCalculator =
        PositionCalculator { _, _, _, _, _ -> 0 }

    val defaultConfig: ItemConfig = ItemConfig(
        emptyList(),
        0,
        0,
        0,
        PageOrientation.Horizontal,
        0,
        0,
        false,
        0,
        null,
        null,
        0.0f,
        0,
        false,
        object : MeasuredLayout {
            override val width: Int = 0
            override val height: Int = 0
            override val alignments: Map<LayoutAnchor, Int> = emptyMap()
            override fun place() {}
        },
        false,
    )

    val defaultDensity: DensityScope = object : DensityScope {
        override val fontScale = 1f
        override val density = 1f
    }

    /**
     * Creates and remembers a [PathTreeWalkbfsIterator1] state, restored through its saver.
     *
     * @param initialPage The pager page that will be initially visible; 0 when bit 1 of [defaults] is set.
     * @param initialOffset The offset of the initial page; 0 when bit 2 of [defaults] is set.
     * @param gutters Function handed to a new state and stored into the state on every call.
     * @return The remembered state.
     */
    fun rememberPagerState(
        initialPage: Int,
        initialOffset: Float,
        gutters: () -> Int,
        composer: GroupComposer,
        changed: Int,
        defaults: Int,
    ): PagerStateHandle {
        composer.startGroup(-1210768637)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            composer,
            "C(rememberPagerState)*80@3537L174:PagerState.kt#g6yjnt"
        )
        // Bit 1 of defaults means initialPage was not passed, and bit 2 means initialOffset was
        // not passed; 0 is used for each.
        val page = if (defaults and 1 != 0) 0 else initialPage
        val offset = if (defaults and 2 != 0) 0.0f else initialOffset
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                -1210768637,
                changed,
                -1,
                "androidx.compose.foundation.pager.rememberPagerState (PagerState.kt:79)"
            )
        }
        val inputs = arrayOf<Any>()
        val saver = PathTreeWalkbfsIterator1.ProtoBufTypeBuilder.accessgetALLcp()
        // This inner group is closed before the saveable call; the outer group from above is
        // closed just before returning.
        composer.startGroup(1614659192)
        val pageChanged = composer.changedInt(page)
        val offsetChanged = composer.changedFloat(offset)
        val guttersChanged = composer.changedObject(gutters)
        var factory = composer.storedValue()
        // A new factory is built when page, offset or gutters changed or nothing is stored yet, so
        // a newly created state gets the latest arguments.
        if (pageChanged or offsetChanged or guttersChanged || factory === GroupComposer.emptySentinel) {
            factory = { PathTreeWalkbfsIterator1(page, offset, gutters) }
            composer.storeValue(factory)
        }
        @Suppress("UNCHECKED_CAST")
        val init = factory as () -> PathTreeWalkbfsIterator1
        composer.endGroup()
        val state: PathTreeWalkbfsIterator1 =
            SaveableHelper.accessgetALLcp(inputs, saver, null, init, composer, 72, 4)
        // Written on every call because a state restored through the saver may not be built by
        // init, and it must still see the current gutters.
        state.guttersState.value = gutters
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
        composer.endGroup()
        return state
    }

    /**
     * Returns [start] of [config] for [item].
     */
    fun measure(config: ItemConfig, item: Int): Int {
        return config.start(item)
    }

    /**
     * Viewport size along the layout orientation.
     */
    private val PageLayoutInfo.orientationSize: Int
        get() = if (orientation == PageOrientation.Vertical) PackedSize.height(viewportSize)
        else PackedSize.width(viewportSize)

    /**
     * For example, startPadding 10, item 2, space 8, position 100, end 20 and viewport 100 give 10
     * + 216 + 20 - 8 - 100 = 138. Negative results become 0.
     */
    private fun ItemConfig.start(item: Int): Int =
        (startPadding + (item * (space + position)) + end - space - orientationSize)
            .coerceAtLeast(0)
}
