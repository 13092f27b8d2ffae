/*
 * Shows the previous workout date in a TextView through a formatted string resource. bind casts
 * the supplied view and hands it to bindDateText, which formats date with a Joda pattern that
 * decode rebuilds at runtime. decode turns a slice of the encoded char array into a string, one
 * char per step, calling static methods that are looked up by reflection and cached by integer id
 * in ReflectionCache.
 */
package o

import o.UntypedEpoxyModel as BaseEpoxyModel
import android.widget.TextView
import java.lang.reflect.Method
import org.joda.time.DateTime

/**
 * Display the previous workout date.
 *
 * @property date date of the previous workout
 */
class PreviousWorkoutDateModel(private val date: DateTime) : BaseEpoxyModel("CircuitsMovementPreviousWorkoutDateEpoxyModel") {

    /**
     * ids repeats the exact string passed to the BaseEpoxyModel constructor.
     */
    override val ids = arrayOf("CircuitsMovementPreviousWorkoutDateEpoxyModel")

    override fun defaultLayout() = R.layout.circuit_movement_previous_workout_date_view

    override fun bind(view: Any) {
        // Any view that is not a TextView makes this cast throw ClassCastException.
        bindDateText(view as TextView)
    }

    fun bindDateText(view: TextView) = with(view) {
        // The pattern is decoded from all five encoded chars starting at offset 0 and interned, so
        // repeated binds share one canonical string instance.
        setText(
            resources.getString(
                R.string.circuits_movement_round_previous_date,
                date.toString(
                    decode('\uBFD2', 5, 0).intern()
                )
            )
        )
    }

    companion object {
        private val encoded = charArrayOf('\u92ab', '\u621f', '\u73c3', '\u40da', '\u5052')
        private val cipherKey = -6296449902746018432L

        // Decodes [length] characters of [encoded] starting at [offset] with cipher methods resolved by reflection.
        private fun decode(key: Char, length: Int, offset: Int): String {
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // Each char code passes through D first, then C combines that result with its
                // position, cipherKey and key; values holds these longs until the second pass.
                val mixed = invokeCached(
                    1949535832, "D",
                    arrayOf(Int::class.javaPrimitiveType!!),
                    encoded[offset + state.index].code
                ) as Long
                val position = state.index.toLong()
                values[index] = invokeCached(
                    293044877, "C",
                    arrayOf(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    ),
                    mixed, position, cipherKey, key.code
                ) as Long
                invokeCached(1108797586, "I", arrayOf(Any::class.java, Any::class.java), state, state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Only the low 16 bits of each long survive the toInt then toChar conversion.
                chars[state.index] = values[state.index].toInt().toChar()
                invokeCached(1108797586, "I", arrayOf(Any::class.java, Any::class.java), state, state)
            }
            return String(chars)
        }

        // Looks up the method once, caches it under [id] and invokes it statically, unwrapping the thrown cause.
        private fun invokeCached(id: Int, name: String, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            try {
                // A method is resolved once per id; later calls reuse the cached Method object.
                var method = ReflectionCache.methods[id]
                if (method == null) {
                    // getMethod only finds public methods, matched by name and exact parameter
                    // types, on the class returned by loadClass.
                    method = (ReflectionCache.loadClass(0, 16, '\uE41A') as Class<*>).getMethod(name, *parameterTypes)
                    ReflectionCache.methods[id] = method
                }
                // The null receiver means every method called here must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrowing the cause makes an InvocationTargetException surface as the target's
                // own exception; errors without a cause are rethrown unchanged.
                throw e.cause ?: e
            }
        }
    }
}
