/*
 * Builds TraceArgs and BluetoothToggleStateManager objects from javax.inject.Provider
 * dependencies, and converts between Boolean and OnOffState. Both factories follow the same path:
 * get() calls an instance create method, which resolves its providers and hands the results to a
 * static constructor helper. A static create method builds each factory from raw providers.
 * Nothing is cached, so each get() returns a new object.
 */
package o

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.calmevan.device.settings.BluetoothToggleStateManager
import com.calmevan.workoutoftheday.core.dto.BasicUserInfo
import com.calmevan.workoutoftheday.core.dto.CompletedParticipant
import com.calmevan.workoutoftheday.core.dto.CompletedStats
import com.calmevan.workoutoftheday.core.dto.FollowStatus
import com.calmevan.workoutoftheday.core.dto.InstructorInfo
import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay
import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDayClassDetails
import com.calmevan.workoutoftheday.core.dto.ZoneScore
import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.FitnessDiscipline
import java.util.Locale
import java.util.Random
import javax.inject.Provider

class TraceArgsFactory(
    private val serializerProvider: Provider<TraceSerializer>,
    private val sourceProvider: Provider<TraceSource>
) : ObjectProvider<Any> {

    /**
     * Overrides with the narrower return type TraceArgs, so callers holding this class need no
     * cast from Any.
     */
    override fun get(): TraceArgs {
        return createArgs()
    }

    fun createArgs(): TraceArgs {
        // Only the source is resolved here, once per call; the serializer provider goes into
        // TraceArgs unresolved, so TraceArgs decides when and how often to call it.
        return newTraceArgs(serializerProvider, sourceProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(serializerProvider: Provider<TraceSerializer>, sourceProvider: Provider<TraceSource>): TraceArgsFactory {
            return TraceArgsFactory(serializerProvider, sourceProvider)
        }

        /**
         * Takes an already-resolved source, so a TraceArgs can be built without a factory
         * instance.
         */
        @JvmStatic
        fun newTraceArgs(serializerProvider: Provider<TraceSerializer>, source: TraceSource): TraceArgs {
            return TraceArgs(serializerProvider, source)
        }
    }

    /**
     * Maps true to ON and false to OFF; isOff is the negation of isOn, so any OnOffState other
     * than ON counts as off.
     */
    object OnOffStates {
        @JvmStatic
        fun fromBoolean(input: Boolean): OnOffState {
            val result = toUtil(input)
            return result
        }

        private fun toUtil(input: Boolean): OnOffState {
            return if (input) {
                OnOffState.ON
            } else {
                OnOffState.OFF
            }
        }

        @JvmStatic
        fun isOn(input: OnOffState): Boolean {
            return input == OnOffState.ON
        }

        @JvmStatic
        fun isOff(input: OnOffState): Boolean {
            return !isOn(input)
        }
    }

    class TraceManagerFactory(
        private val contextProvider: Provider<Context>,
        private val nodeProvider: Provider<TraceNode>,
        private val activityProvider: Provider<FragmentActivity>,
        private val consumerProvider: Provider<ProbeConsumer>,
        private val gateProvider: Provider<TraceGate>,
    ) : ObjectProvider<Any> {
        override fun get(): BluetoothToggleStateManager {
            return createManager()
        }

        /**
         * All five providers are resolved on every call, in constructor-argument order, so each
         * manager gets whatever those providers supply at that moment.
         */
        fun createManager(): BluetoothToggleStateManager {
            return newManager(
                contextProvider.get(),
                nodeProvider.get(),
                activityProvider.get(),
                consumerProvider.get(),
                gateProvider.get()
            )
        }

        companion object {
            @JvmStatic
            fun create(
                contextProvider: Provider<Context>,
                nodeProvider: Provider<TraceNode>,
                activityProvider: Provider<FragmentActivity>,
                consumerProvider: Provider<ProbeConsumer>,
                gateProvider: Provider<TraceGate>,
            ): TraceManagerFactory {
                return TraceManagerFactory(contextProvider, nodeProvider, activityProvider, consumerProvider, gateProvider)
            }

            /**
             * Takes resolved values rather than providers, so a manager can be built directly
             * without a factory instance.
             */
            @JvmStatic
            fun newManager(
                context: Context,
                node: TraceNode,
                activity: FragmentActivity,
                consumer: ProbeConsumer,
                gate: TraceGate,
            ): BluetoothToggleStateManager {
                return BluetoothToggleStateManager(context, node, activity, consumer, gate)
            }
        }
    }
}
