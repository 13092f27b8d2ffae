/*
 * Supplies grid span sizes for the collection detail screen as LazySize values. Each public method
 * wraps a Function0 whose invoke reads one dimension resource, in pixels, through the injected
 * ResourceProvider. SizeFactory.create builds the LazySize from a one-element argument array
 * holding that lambda. The nested lambdas and InstructorSizeLambda reach the private provider
 * through the static getSource accessor. reflectiveSize goes through dispatch and createSize to
 * produce the error-span size.
 */
package app

import java.lang.reflect.InvocationTargetException
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CollectionDetailSpanSizes @InjectConstructor constructor(private val source: ResourceProvider) {
    companion object {
        private var sequence = 1
        private var nextSlot = 0

        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            return createSize(os)
        }

        @JvmStatic
        fun getSource(spanSizes: CollectionDetailSpanSizes): ResourceProvider {
            val next = sequence + 115
            var slot = next % 128
            nextSlot = slot
            val source = spanSizes.source
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            slot += 109
            sequence = slot % 128
            return source
        }

        private fun createSize(os: Array<Any?>): Any? {
            val spanSizes = os[0] as CollectionDetailSpanSizes
            // Wraps InstructorSizeLambda, so the resulting size is the
            // program_collection_detail_error_span dimension.
            val size = SizeFactory.create(arrayOf<Any?>(InstructorSizeLambda(spanSizes)),
                210488424, -210488424, System.currentTimeMillis().toInt()) as Sizes.LazySize
            val next = sequence + 33
            nextSlot = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return size
        }
    }

    /**
     * Despite its name, this wraps LoadingSpanLambda, so the size it yields is the loading span
     * dimension.
     */
    fun instructorSize(): Sizes.LazySize {
        val size = SizeFactory.create(arrayOf<Any?>(LoadingSpanLambda(this)),
            210488424, -210488424, System.currentTimeMillis().toInt()) as Sizes.LazySize
        val next = nextSlot + 3
        sequence = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return size
    }

    /**
     * Backed by InfoSpanLambda, so this resolves to program_collection_detail_info_span.
     */
    fun classSize(): Sizes.LazySize {
        val size = SizeFactory.create(arrayOf<Any?>(InfoSpanLambda(this)),
            210488424, -210488424, System.currentTimeMillis().toInt()) as Sizes.LazySize
        val next = nextSlot + 9
        sequence = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return size
    }

    /**
     * Backed by ClassSpanLambda, so this resolves to program_collection_detail_class_span.
     */
    fun detailSize(): Sizes.LazySize {
        val size = SizeFactory.create(arrayOf<Any?>(ClassSpanLambda(this)),
            210488424, -210488424, System.currentTimeMillis().toInt()) as Sizes.LazySize
        val next = sequence + 123
        nextSlot = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return size
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class)
    /**
     * Passes this instance in the array, with its identity hash code as the last int. dispatch
     * ignores the ints, so the result is always the error-span LazySize from createSize. The
     * reflective lookup and invoke can raise the declared reflection exceptions.
     */
    fun reflectiveSize(): Sizes.LazySize {
        return dispatch(arrayOf<Any?>(this), -953579406, 953579406,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int) as Sizes.LazySize
    }

    /**
     * Reads program_collection_detail_loading_span through the owner's provider each time it is
     * invoked; its companion counters are shared by all instances of this class.
     */
    private class LoadingSpanLambda(private val owner: CollectionDetailSpanSizes) : Lambda<Int?>(0), Function0<Int?> {
        companion object {
            private var state = 1
            private var phase = 0
        }

        fun spanSize(): Int? {
            state = (phase + 109) % 128
            val size = getSource(owner).getDimensionPixelSize(R.dimen.program_collection_detail_loading_span)
            state = (phase + 15) % 128
            return size
        }

        override fun invoke(): Int? {
            val next = state + 101
            phase = next % 128
            if (next % 2 != 0) {
                spanSize()
                throw NullPointerException()
            }
            val size = spanSize()
            phase = (state + 87) % 128
            return size
        }
    }

    /**
     * Reads program_collection_detail_info_span through the owner's provider on each invoke; its
     * companion counters are shared by all instances of this class.
     */
    private class InfoSpanLambda(private val owner: CollectionDetailSpanSizes) : Lambda<Int?>(0), Function0<Int?> {
        companion object {
            private var state = 1
            private var phase = 0
        }

        override fun invoke(): Int? {
            phase = (state + 23) % 128
            val size = spanSize()
            val next = state + 7
            phase = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return size
        }

        fun spanSize(): Int? {
            phase = (state + 105) % 128
            val size = getSource(owner).getDimensionPixelSize(R.dimen.program_collection_detail_info_span)
            phase = (state + 33) % 128
            return size
        }
    }

    /**
     * Reads program_collection_detail_class_span through the owner's provider on each invoke; its
     * companion counters are shared by all instances of this class.
     */
    private class ClassSpanLambda(private val owner: CollectionDetailSpanSizes) : Lambda<Int?>(0), Function0<Int?> {
        companion object {
            private var state = 1
            private var phase = 0
        }

        fun spanSize(): Int? {
            phase = (state + 41) % 128
            val size = getSource(owner).getDimensionPixelSize(R.dimen.program_collection_detail_class_span)
            phase = (state + 93) % 128
            return size
        }

        override fun invoke(): Int? {
            val next = phase + 105
            state = next % 128
            if (next % 2 == 0) {
                spanSize()
                throw NullPointerException()
            }
            val size = spanSize()
            state = (phase + 119) % 128
            return size
        }
    }
}
