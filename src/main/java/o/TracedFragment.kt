/*
 * Base fragment that, on attach, first turns its argument Bundle into an object through parseArgs,
 * then injects dependencies through Dagger, then calls the framework's onAttach. It also
 * implements the tracing agent's TraceFieldInterface, so the agent can hand it a Trace, which it
 * stores in a public field.
 */
package o

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import dagger.android.HasAndroidInjector as HasFragmentInjector
import dagger.android.support.AndroidSupportInjection as FragmentInjection

abstract class TracedFragment : Fragment(), TraceFieldInterface {
    /**
     * JvmField exposes this as a plain Java field with no getter or setter.
     */
    @JvmField
    var trace: Trace? = null

    @JvmField
    var args: Any? = null

    override fun onAttach(context: Context) {
        (lastSequence + 73).also {
            sequence = it % 128
        } % 2
        // Runs before injection and before super.onAttach, so an override of parseArgs cannot use
        // injected fields.
        args = parseArgs(getArguments())
        // Injection happens only when the application context implements HasAndroidInjector;
        // otherwise the fragment attaches without injection.
        if (context.applicationContext is HasFragmentInjector) {
            FragmentInjection.inject(this)
            (lastSequence + 41).also {
                sequence = it % 128
            } % 2
        }
        super.onAttach(context)
        if ((sequence + 91).also {
                lastSequence = it % 128
            } % 2 == 0) {
            14 / 0
        }
    }

    override fun _nr_setTrace(trace: Trace?) {
        (sequence + 17).also {
            lastSequence = it % 128
        } % 2
        // Exceptions from the assignment are caught and ignored, so a failed set leaves the
        // previous trace in place.
        try {
            this.trace = trace
        } catch (e: Exception) {
        }
        (sequence + 15).also {
            lastSequence = it % 128
        } % 2
    }

    protected open fun parseArgs(args: Bundle?): Any? {
        if ((lastSequence + 77).also {
                sequence = it % 128
            } % 2 != 0) {
            null!!.hashCode()
        }
        (lastSequence + 79).also {
            sequence = it % 128
        } % 2
        // The default gives null, so args stays null unless a subclass overrides this to build its
        // own argument object from the Bundle.
        return null
    }

    companion object {
        private var sequence = 0
        private var lastSequence: Int = 1
    }
}
