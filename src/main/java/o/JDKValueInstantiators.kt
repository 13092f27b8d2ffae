/*
 * Pairs a number with an InstantiatorKind as a value type, and nests several small types around
 * it: a fragment pager adapter backed by a fixed list, a closed set of ConstantValueInstantiator
 * states, and two ObjectSupplier factories. Both suppliers follow one path: a static create hands
 * out the supplier, get delegates to provideInstance, and that calls the static newInstance to
 * build a new object. Most of these types keep a private counter and mirror pair in a companion or
 * object, shared by all their instances; methods update one from the other by adding a constant
 * and taking the remainder modulo 128.
 */
package o

import androidx.fragment.app.Fragment
import javax.inject.Provider

/**
 * Immutable pair whose equality depends on both fields; the getters return the constructor values
 * unchanged.
 */
class JDKValueInstantiators(
    private val number: Int,
    private val instantiator: InstantiatorKind
) {
    val numberValue: Int
        get() {
            val step = counter + 29
            // Only the shared mirror changes here, never the returned value; for example, counter
            // 1 gives step 30 and mirror 30.
            mirror = step % 128
            val result = number
            val nextStep = counter + 49
            mirror = nextStep % 128
            if (nextStep % 2 == 0) {
                return result
            }
            (null as Array<Any>).size
            return result
        }

    val instantiatorValue: InstantiatorKind
        get() {
            val step = counter + 91
            mirror = step % 128
            val result = instantiator
            if (step % 2 != 0) {
                (null as Array<Any>).size
            }
            return result
        }

    companion object {
        // Step counters whose parity guards the throwing branches
        private var counter = 1
        private var mirror = 0
    }

    /**
     * Checks run from cheapest to strictest: reference identity, then type, then the number by
     * value, then the instantiator.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is JDKValueInstantiators) {
            val step = mirror + 43
            counter = step % 128
            return step % 2 == 0
        }
        if (this.number != other.number) {
            val step = mirror + 3
            counter = step % 128
            return false
        }
        // The instantiator is compared by reference, so two distinct InstantiatorKind objects that
        // are equal by equals() still make the pairs unequal.
        if (this.instantiator !== other.instantiator) {
            val step = counter + 7
            mirror = step % 128
            if (step % 2 != 1) {
                return false
            }
            92 / 0
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val step = counter + 49
        mirror = step % 128
        // Uses the usual 31-multiplier combination; for example, number 3 and an instantiator hash
        // of 10 give 3 * 31 + 10 = 103. This stays consistent with equals, because identical
        // instantiators always share a hash code.
        val result = this.number * 31 + this.instantiator.hashCode()
        val nextStep = mirror + 33
        counter = nextStep % 128
        if (nextStep % 2 == 0) {
            57 / 0
        }
        return result
    }

    override fun toString(): String {
        // The number is printed under the label INotificationSideChannel and the instantiator
        // under valueOf.
        val text = "JDKValueInstantiators(INotificationSideChannel=" + this.number + ", valueOf=" + this.instantiator + ")"
        val step = mirror + 55
        counter = step % 128
        return text
    }

    /**
     * Pager adapter over a list fixed at construction, passing 1 as the second argument to
     * FragmentPagerBase.
     */
    class ArrayListInstantiator(host: FragmentHost, fragments: List<Fragment>) : FragmentPagerBase(host, 1) {
        @JvmField
        val fragments: List<Fragment> = fragments

        companion object {
            private var counter = 1
            private var mirror = 0
        }

        override fun fragmentAt(position: Int): Fragment {
            val step = counter + 79
            mirror = step % 128
            // Indexes the list directly, so position must be in 0 until fragments.size or the list
            // throws IndexOutOfBoundsException.
            val fragment = fragments[position]
            val nextStep = counter + 67
            mirror = nextStep % 128
            return fragment
        }

        /**
         * Reports the list size, so the pager's pages line up one to one with fragmentAt
         * positions.
         */
        override fun fragmentCount(): Int {
            val step = mirror + 29
            counter = step % 128
            if (step % 2 != 0) {
                return fragments.size
            }
            val size = fragments.size
            (null as Any).hashCode()
            return size
        }
    }

    /**
     * The private constructor means only the types nested here can extend it: three stateless
     * singletons plus CreatorState, which carries a BooleanCreator.
     */
    abstract class ConstantValueInstantiator private constructor() {

        object EmptyState : ConstantValueInstantiator() {
            private var counter = 1
            private var mirror = 0

            /**
             * Runs once, when EmptyState is first accessed.
             */
            init {
                val step = mirror + 1
                counter = step % 128
            }
        }

        object DefaultState : ConstantValueInstantiator() {
            private var counter = 1
            private var mirror = 0

            init {
                val step = mirror + 17
                counter = step % 128
                if (step % 2 == 0) {
                    (null as Array<Any>).size
                }
            }
        }

        /**
         * Value-style state whose equality and hash depend only on the wrapped creator.
         */
        class CreatorState(private val creator: BooleanCreator) : ConstantValueInstantiator() {
            val creatorValue: BooleanCreator
                get() {
                    val step = counter + 43
                    mirror = step % 128
                    if (step % 2 == 0) {
                        return creator
                    }
                    val result = creator
                    (null as Array<Any>).size
                    return result
                }

            companion object {
                private var counter = 1
                private var mirror = 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is CreatorState) {
                    return false
                }
                // Uses the creator's equals, not identity, unlike the instantiator check in the
                // outer class.
                if (creator != other.creator) {
                    val step = mirror + 125
                    counter = step % 128
                    return false
                }
                val step = counter + 125
                mirror = step % 128
                if (step % 2 == 0) {
                    return true
                }
                85 / 0
                return true
            }

            override fun hashCode(): Int {
                val step = mirror + 123
                counter = step % 128
                val code = creator.hashCode()
                val nextStep = counter + 109
                mirror = nextStep % 128
                if (nextStep % 2 != 0) {
                    (null as Array<Any>).size
                }
                return code
            }

            override fun toString(): String {
                // Prints the creator under the label INotificationSideChannel inside cancel(...).
                val text = "cancel(INotificationSideChannel=$creator)"
                val step = counter + 17
                mirror = step % 128
                if (step % 2 != 0) {
                    (null as Array<Any>).size
                }
                return text
            }
        }

        object ResetState : ConstantValueInstantiator() {
            private var counter = 1
            private var mirror = 0

            /**
             * Runs once, when ResetState is first accessed.
             */
            init {
                val step = mirror + 109
                counter = step % 128
            }
        }
    }

    class HashMapInstantiator : ObjectSupplier<Any> {
        /**
         * Lazy holder: the JVM creates singleton when Holder is first initialized, which happens
         * on the first create() call, and class initialization runs only once even across threads.
         */
        internal object Holder {
            private val singleton = HashMapInstantiator()
            private var counter = 1
            private var mirror = 0

            init {
                val step = counter + 97
                mirror = step % 128
            }

            fun instance(): HashMapInstantiator {
                val step = mirror + 79
                counter = step % 128
                val result = singleton
                val nextStep = counter + 17
                mirror = nextStep % 128
                if (nextStep % 2 != 0) {
                    (null as Any).hashCode()
                }
                return result
            }
        }

        /**
         * Returns a new InstantiatorState on every call; only the supplier itself is shared, not
         * what it supplies.
         */
        override fun get(): Any {
            val step = mirror + 125
            counter = step % 128
            val instance = provideInstance()
            if (step % 2 == 0) {
                (null as Any).hashCode()
            }
            val nextStep = mirror + 11
            counter = nextStep % 128
            return instance
        }

        /**
         * Typed form of get, for callers that need InstantiatorState rather than Any.
         */
        fun provideInstance(): InstantiatorState {
            val step = counter + 43
            mirror = step % 128
            val instance = newInstance()
            val nextStep = counter + 13
            mirror = nextStep % 128
            return instance
        }

        companion object {
            private var counter = 1
            private var mirror = 0

            @JvmStatic
            fun create(): HashMapInstantiator {
                val step = counter + 125
                mirror = step % 128
                val instance = Holder.instance()
                if (step % 2 != 0) {
                    42 / 0
                }
                return instance
            }

            @JvmStatic
            fun newInstance(): InstantiatorState {
                val instance = InstantiatorState()
                val step = mirror + 33
                counter = step % 128
                return instance
            }
        }
    }

    /**
     * Reads its ExternalReader lazily through the Provider instead of holding one fixed reader.
     */
    class LinkedHashMapInstantiator(private val sourceProvider: Provider<ExternalReader>) : ObjectSupplier<Any> {
        override fun get(): Any {
            val step = counter + 87
            mirror = step % 128
            val deserializers = provideInstance()
            val nextStep = mirror + 81
            counter = nextStep % 128
            if (nextStep % 2 == 0) {
                (null as Any).hashCode()
            }
            return deserializers
        }

        fun provideInstance(): JavaUtilCollectionsDeserializers {
            val step = mirror + 115
            counter = step % 128
            // Calls sourceProvider.get() on every call, so each result wraps whatever reader the
            // provider gives at that moment, and any failure from the provider reaches the caller
            // here.
            val deserializers = newInstance(sourceProvider.get())
            val nextStep = counter + 33
            mirror = nextStep % 128
            return deserializers
        }

        companion object {
            private var counter = 1
            private var mirror = 0

            @JvmStatic
            fun create(provider: Provider<ExternalReader>): LinkedHashMapInstantiator {
                val instance = LinkedHashMapInstantiator(provider)
                val step = mirror + 47
                counter = step % 128
                if (step % 2 != 0) {
                    return instance
                }
                (null as Array<Any>).size
                return instance
            }

            @JvmStatic
            fun newInstance(external: ExternalReader): JavaUtilCollectionsDeserializers {
                val deserializers = JavaUtilCollectionsDeserializers(external)
                val step = mirror + 23
                counter = step % 128
                return deserializers
            }
        }
    }
}
