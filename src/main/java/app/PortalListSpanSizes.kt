/*
 * Supplies the span sizes for the loading, error, category and banner cells of the portal list.
 * Each size comes from an integer resource read through the injected ResourceProvider. It is built
 * once per instance by SpanSizeFactory on first access and cached in a Kotlin lazy. The banner
 * size goes through the companion's dispatch, which gets the owning instance as the first element
 * of an argument array. phase and nextPhase sit in the companion, so all instances share them.
 */
package app

import java.lang.reflect.InvocationTargetException

class PortalListSpanSizes @Injectable constructor(private val resources: ResourceProvider) {
    /**
     * The default lazy mode is synchronized, so concurrent first reads build one value. If the
     * factory throws, the next read tries again.
     */
    private val loadingSpanLazy = lazy {
        // The factory receives the resource read wrapped in a lambda inside an array. Its result
        // is cast to SpanSize, so any other type raises ClassCastException on first access.
        SpanSizeFactory.create(
            arrayOf<Any?>({ resources.getInteger(AppResources.Integers.portal_list_loading_span) }),
            210488424, -210488424, System.currentTimeMillis().toInt()
        ) as CollectionsListResponse.SpanSize
    }
    private val errorSpanLazy = lazy {
        SpanSizeFactory.create(
            arrayOf<Any?>({ resources.getInteger(AppResources.Integers.portal_list_error_span) }),
            210488424, -210488424, System.currentTimeMillis().toInt()
        ) as CollectionsListResponse.SpanSize
    }
    private val bannerSpanLazy = lazy {
        SpanSizeFactory.create(
            arrayOf<Any?>({ resources.getInteger(AppResources.Integers.portal_list_banner_span) }),
            210488424, -210488424, System.currentTimeMillis().toInt()
        ) as CollectionsListResponse.SpanSize
    }
    private val categorySpanLazy = lazy {
        SpanSizeFactory.create(
            arrayOf<Any?>({ resources.getInteger(AppResources.Integers.portal_list_category_span) }),
            210488424, -210488424, System.currentTimeMillis().toInt()
        ) as CollectionsListResponse.SpanSize
    }

    fun loadingSpan(): CollectionsListResponse.SpanSize {
        val zero = 2 % 2
        val tick = phase + 35
        nextPhase = tick % 128
        val value: CollectionsListResponse.SpanSize
        if (tick % 2 != 0) {
            value = loadingSpanLazy.value
            val trap = 86 / 0
        } else {
            value = loadingSpanLazy.value
        }
        val tock = phase + 113
        nextPhase = tock % 128
        val tockParity = tock % 2
        return value
    }

    fun errorSpan(): CollectionsListResponse.SpanSize {
        val zero = 2 % 2
        val tick = phase + 59
        nextPhase = tick % 128
        val tickParity = tick % 2
        val value = errorSpanLazy.value
        val tock = nextPhase + 51
        phase = tock % 128
        if (tock % 2 == 0) {
            val trap = 19 / 0
        }
        return value
    }

    /**
     * Reads the category span, building it on the first call.
     */
    fun categorySpan(): CollectionsListResponse.SpanSize {
        val zero = 2 % 2
        val tick = phase + 5
        nextPhase = tick % 128
        val tickParity = tick % 2
        val value = categorySpanLazy.value
        val tock = phase + 17
        nextPhase = tock % 128
        val tockParity = tock % 2
        return value
    }

    /**
     * These reflective exceptions are declared because bannerSpan looks up System.identityHashCode
     * through reflection before dispatching.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun bannerSpan(): CollectionsListResponse.SpanSize {
        // The instance travels as args[0], and bannerSpanOf casts it back to reach the private
        // banner lazy.
        return dispatch(
            arrayOf<Any?>(this),
            -457959586, 457959586,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as CollectionsListResponse.SpanSize
    }

    companion object {
        private var phase = 1
        private var nextPhase = 0

        /** Resolves the banner span size; [args] holds the owning instance at index 0. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, check: Int, seed: Int): Any? {
            return bannerSpanOf(args)
        }

        private fun bannerSpanOf(args: Array<Any?>): Any? {
            // args[0] must be a PortalListSpanSizes. Anything else throws ClassCastException, and
            // an empty array throws ArrayIndexOutOfBoundsException.
            val spans = args[0] as PortalListSpanSizes
            val zero = 2 % 2
            val tick = phase + 39
            nextPhase = tick % 128
            if (tick % 2 != 0) {
                val value = spans.bannerSpanLazy.value
                throw NullPointerException()
            }
            return spans.bannerSpanLazy.value
        }
    }
}
