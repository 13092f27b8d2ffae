package app

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import dagger.android.HasAndroidInjector as InjectorHolder
import dagger.android.support.AndroidSupportInjection as FragmentInjector

abstract class TracedFragment : Fragment(), TraceFieldInterface {
    @JvmField
    var _nr_trace: Trace? = null
    var parsedArgs: Any? = null

    override fun _nr_setTrace(trace: Trace) {
        try {
            this._nr_trace = trace
        } catch (e: Exception) {
        }
    }

    override fun onAttach(context: Context) {
        // Arguments are parsed before injection and before the superclass attach. parsedArgs stays
        // null unless parseArguments is overridden.
        parsedArgs = parseArguments(arguments)
        // Inject dependencies only when the application provides an injector
        if (context.applicationContext is InjectorHolder) {
            FragmentInjector.inject(this)
        }
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Parses the fragment arguments.
     * @param bundle the fragment arguments
     * @return the parsed arguments, null unless overridden
     */
    protected open fun parseArguments(bundle: Bundle?): Any? {
        return null
    }
}
