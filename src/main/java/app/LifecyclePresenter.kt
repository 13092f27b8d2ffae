/*
 * Base presenter that holds an EnterWorkoutsView taken from the provider at construction and
 * forwards each LifecycleHost callback to an AnimationInformation function, passing itself and the
 * host. Every callback and the view getter also write the shared sequenceA and sequenceB counters
 * modulo 128 around the forwarded call. Subclasses supply setIconSize.
 */
package app

import androidx.fragment.app.Fragment

abstract class LifecyclePresenter(provider: InstanceProvider<EnterWorkoutsView>) :
    BasePresenter(),
    AbstractMessageBuilderParent {
    /**
     * provider.get() runs once, at construction, and the view getter returns this same reference.
     */
    private val enterWorkoutsView: EnterWorkoutsView = provider.get()

    protected val view: EnterWorkoutsView
        get() {
            val i = 2 % 2
            // With sequenceB at its initial 1, i2 is 80 and i1 becomes 54, both even, so neither
            // throw branch is taken and the stored view is returned.
            var i1 = sequenceB
            val i2 = i1 + 79
            sequenceA = i2 % 128
            if (i2 % 2 != 0) {
                throw null
            }
            val view = this.enterWorkoutsView
            i1 += 53
            sequenceA = i1 % 128
            if (i1 % 2 != 0) {
                throw null
            }
            return view
        }

    abstract fun setIconSize(
        listener: ScheduledClassDetailsDelegateonViewsBound4ExternalSyntheticLambda0,
        locationParams: LocationServiceImplDeviceLocationProviderParamsDefault,
        fragment: Fragment
    )

    override fun onCreate(header: LifecycleHost) {
        val i = 2 % 2
        val i2 = sequenceB + 51
        sequenceA = i2 % 128
        val i3 = i2 % 2
        // The forwarded call runs before sequenceB is written, so a throw on even i4 happens after
        // AnimationInformation.onCreate has already run.
        AnimationInformation.onCreate(this, header)
        val i4 = sequenceA + 91
        sequenceB = i4 % 128
        if (i4 % 2 == 0) {
            throw null
        }
    }

    override fun onDestroy(header: LifecycleHost) {
        val i = 2 % 2
        val i2 = sequenceB + 79
        sequenceA = i2 % 128
        val i3 = i2 % 2
        AnimationInformation.onDestroy(this, header)
        if (i3 != 0) {
            val i4 = 92 / 0
        }
    }

    override fun onPause(header: LifecycleHost) {
        val i = 2 % 2
        val i2 = sequenceB + 81
        sequenceA = i2 % 128
        val i3 = i2 % 2
        AnimationInformation.onPause(this, header)
        val i4 = sequenceB + 93
        sequenceA = i4 % 128
        val i5 = i4 % 2
    }

    override fun onResume(header: LifecycleHost) {
        val i = 2 % 2
        val i2 = sequenceB + 59
        sequenceA = i2 % 128
        val i3 = i2 % 2
        // onResume forwards to findIgnoreUnknownProperties, not a function named onResume.
        AnimationInformation.findIgnoreUnknownProperties(this, header)
        val i4 = sequenceB + 37
        sequenceA = i4 % 128
        val i5 = i4 % 2
    }

    override fun onStart(header: LifecycleHost) {
        val i = 2 % 2
        val i2 = sequenceB + 11
        sequenceA = i2 % 128
        val i3 = i2 % 2
        // onStart forwards to setIconSize on AnimationInformation, not to this class's abstract
        // setIconSize.
        AnimationInformation.setIconSize(this, header)
        if (i3 != 0) {
            throw null
        }
    }

    override fun onStop(header: LifecycleHost) {
        val i = 2 % 2
        // onStop reads sequenceA and writes sequenceB, the reverse of the other callbacks; because
        // i4 equals i2, both writes store the same value.
        val i2 = sequenceA + 29
        sequenceB = i2 % 128
        val i3 = i2 % 2
        AnimationInformation.onStop(this, header)
        val i4 = sequenceA + 29
        sequenceB = i4 % 128
        if (i4 % 2 == 0) {
            throw null
        }
    }

    companion object {
        // Shared counters updated on every call; their parity selects the throwing branches.
        private var sequenceA = 0
        private var sequenceB = 1
    }
}
