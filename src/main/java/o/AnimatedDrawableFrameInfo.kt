/*
 * Supplies, through a Dagger factory, an initializer built around a lazily wrapped
 * UserDataSyncManager provider: get() calls createDisposalMethod(), which wraps the provider in a
 * Lazy and passes it to newDisposalMethod(). Two nested initializer subclasses each return a fixed
 * name from cancelAll(). Shared companion counters advance modulo 128 on every call.
 */
package o

import dagger.Lazy
import javax.inject.Provider

class AnimatedDrawableFrameInfo(private val provider: Provider<UserDataSyncManager>) : dagger.internal.Factory<Any> {

    // The static counters only steer the parity checks; the throwing branches mirror the original guards.
    override fun get(): Any {
        val i = flagA + 33
        flagB = i % 128
        // With fresh counters, the first call sets flagB to 33. createDisposalMethod then leaves
        // flagB at 93, and 93 + 83 = 176 sets flagA to 48. Since 176 is even, the method is
        // returned.
        val method = createDisposalMethod()
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val i1 = flagB + 83
        flagA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return method
    }

    fun createDisposalMethod(): DisposalMethod {
        val i = flagA + 69
        flagB = i % 128
        // The injected provider is converted into the Lazy that the initializer's constructor
        // expects.
        val method = newDisposalMethod(ToEmptyObjectSerializer.valueOf(provider))
        val i2 = flagA + 93
        flagB = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return method
    }

    class BlendOperation @InitializerConstructor constructor(lazy: Lazy<SubtypeResolver>) :
        LazyComponentInitializer<SubtypeResolver>(lazy) {
        private val initializerName = "WelleTiaWorkerFactoryInitializer"

        override fun cancelAll(): String {
            val i = flagC + 35
            flagD = i % 128
            // The name is returned unchanged; the counter updates around it do not affect the
            // result.
            val str = initializerName
            val i2 = flagC + 115
            flagD = i2 % 128
            return str
        }

        companion object {
            private var flagC = 0
            private var flagD = 1
        }
    }

    class DisposalMethod @InitializerConstructor constructor(lazy: Lazy<UserDataSyncManager>) :
        LazyComponentInitializer<UserDataSyncManager>(lazy) {
        private val initializerName = "UserDataSyncManagerInitializer"

        override fun cancelAll(): String {
            val i = flagF + 111
            flagE = i % 128
            val str = initializerName
            // Starting from flagF = 1, i is 112 and flagF becomes 65. The next call gives 176 and
            // returns flagF to 1, so i stays even.
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            val i1 = flagE + 81
            flagF = i1 % 128
            return str
        }

        companion object {
            private var flagE = 0
            private var flagF = 1
        }
    }

    companion object {
        private var flagA = 0
        private var flagB = 1

        @JvmStatic
        fun create(provider: Provider<UserDataSyncManager>): AnimatedDrawableFrameInfo {
            val info = AnimatedDrawableFrameInfo(provider)
            // With flagA still 0, i is 89, which is odd, so the new factory is returned.
            val i = flagA + 89
            flagB = i % 128
            if (i % 2 != 0) {
                return info
            }
            throw ArithmeticException("/ by zero")
        }

        @JvmStatic
        fun newDisposalMethod(lazy: Lazy<UserDataSyncManager>): DisposalMethod {
            val method = DisposalMethod(lazy)
            val i = flagB + 63
            flagA = i % 128
            return method
        }
    }
}
