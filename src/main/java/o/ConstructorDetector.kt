/*
 * Supplies a scheduled-class status button with looked-up values and resource ids, and stores its
 * injected delegate. The nested class resolves three values through its first constructor argument
 * and captures five resource ids once, in its initializer. Each getter then reads one stored field
 * while advancing the companion counters parcelCounter and binderCounter, which all instances
 * share. The outer companion's cancel sets the delegate on a button and advances its own counter
 * pair.
 */
package o

import com.calmevan.schedule.digital.common.statusbutton.large.ScheduledClassStatusButtonLarge
import javax.inject.Inject

class ConstructorDetector : MembersInjector<ScheduledClassStatusButtonLarge> {
    /**
     * All three arguments go to getDefaultSetterInfo, and p0 is also cast to buildArraySerializer
     * below, so any other type throws ClassCastException during construction.
     */
    class SingleArgConstructor @Inject constructor(
        p0: readExternal,
        p1: loadLibraryBySoNameImpl,
        p2: setWebpBitmapOptions
    ) : getDefaultSetterInfo(p0, p1, p2) {
        private val grayValue: Int
        private var slateA: Int
        private val slateB: Int
        private val joinClassBgA: Int
        private val countedBackground: Int
        private var joinClassBgB: Int
        @JvmField
        val icPlayDark: Int
        private var scheduledAddStatus: Int

        init {
            val serializer = p0 as buildArraySerializer
            grayValue = serializer.cancel(`NumberSerializers$Base`.INotificationSideChannel.gray_2)
            // slateA and slateB are read with the same key, so both start with the same value.
            slateA = serializer.cancel(`NumberSerializers$Base`.INotificationSideChannel.slate_2)
            slateB = serializer.cancel(`NumberSerializers$Base`.INotificationSideChannel.slate_2)
            joinClassBgA = getAccessorNaming.cancelAll.join_class_button_background
            countedBackground = getAccessorNaming.cancelAll.counted_in_background
            // joinClassBgB holds the same id as joinClassBgA; valueOf() returns the first and
            // cancel() the second.
            joinClassBgB = getAccessorNaming.cancelAll.join_class_button_background
            icPlayDark = `NumberSerializers$Base`.values.ic_play_dark
            scheduledAddStatus = SchedulingResources.cancelAll.scheduled_class_status_add
        }

        override fun INotificationSideChannel(): Int {
            // From binderCounter at its start value 0, step is 123 and parcelCounter becomes 123;
            // the returned value does not depend on the counters.
            val step = binderCounter + 123
            parcelCounter = step % 128
            val result = grayValue
            val nextStep = binderCounter + 39
            parcelCounter = nextStep % 128
            return result
        }

        override fun cancelAll(): Int {
            // From binderCounter 0, step is 113, which is odd, so the guard below passes; an even
            // step throws NullPointerException before returning.
            val step = binderCounter + 113
            parcelCounter = step % 128
            val result = slateA
            // Counter guard: an even step faults
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

        override fun asInterface(): Int {
            val step = parcelCounter + 53
            binderCounter = step % 128
            // Here an even step returns early and an odd one throws NullPointerException; from
            // parcelCounter 1, step is 54, so that call returns slateB.
            if (step % 2 == 0) {
                return slateB
            }
            val result = slateB
            (null as Array<Any>?)!!.size
            return result
        }

        override fun valueOf(): Int {
            val step = binderCounter + 121
            parcelCounter = step % 128
            val result = joinClassBgA
            val nextStep = binderCounter + 77
            parcelCounter = nextStep % 128
            return result
        }

        override fun values(): Int {
            val step = parcelCounter + 117
            binderCounter = step % 128
            val result = countedBackground
            val nextStep = parcelCounter + 13
            binderCounter = nextStep % 128
            return result
        }

        override fun cancel(): Int {
            val step = binderCounter + 41
            parcelCounter = step % 128
            val result = joinClassBgB
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

        override fun asBinder(): Int {
            val step = parcelCounter + 111
            binderCounter = step % 128
            val result = scheduledAddStatus
            // Only nextStep decides the outcome: from parcelCounter 1 it is 36, which is even, so
            // scheduledAddStatus is returned.
            val nextStep = parcelCounter + 35
            binderCounter = nextStep % 128
            if (nextStep % 2 == 0) {
                return result
            }
            (null as Any?)!!.hashCode()
            return result
        }

        companion object {
            /**
             * Shared by every instance and changed by every getter, so which guards fire depends
             * on the order of calls across all instances.
             */
            private var parcelCounter = 1

            private var binderCounter = 0
        }
    }

    companion object {
        private var values = 1

        private var valueOf = 0

        @JvmStatic
        fun cancel(result: ScheduledClassStatusButtonLarge, delegate: getDefaultLeniency) {
            val step = valueOf + 45
            values = step % 128
            result.delegate = delegate
            val nextStep = valueOf + 31
            values = nextStep % 128
            // Counter guard: an even step faults
            if (nextStep % 2 == 0) {
                54 / 0
            }
        }
    }
}
