package app

import android.content.Context
import android.content.res.Resources

/**
 * ResourceProvider under the name that the views, presenters and formatters take it by, with the
 * call names they use for its strings. A plurals id takes the first argument as the quantity and
 * the rest as format arguments; a string id takes all arguments as format arguments.
 */
open class StringResolver @Injectable constructor(
    private val resources: Resources,
    context: Context
) : ResourceProvider(resources, context) {

    fun resolve(id: Int, vararg args: Any): String =
        if (resources.getResourceTypeName(id) == "plurals") {
            quantity(id, args[0] as Int, *args.copyOfRange(1, args.size))
        } else if (args.isEmpty()) {
            getString(id)
        } else {
            getString(id, *args)
        }

    fun format(id: Int, vararg args: Any): String = resolve(id, *args)

    fun resolveString(id: Int, vararg args: Any): String = resolve(id, *args)

    fun resolveFormatted(id: Int, vararg args: Any): String = resolve(id, *args)

    fun getFormattedString(id: Int, vararg args: Any): String = resolve(id, *args)

    fun getStringWithArgs(id: Int, vararg args: Any): String = resolve(id, *args)

    fun getText(id: Int, vararg args: Any): String = resolve(id, *args)

    fun join(id: Int, vararg args: Any): String = resolve(id, *args)

    fun group(id: Int, vararg args: Any): String = resolve(id, *args)

    fun buildKey(id: Int, vararg args: Any): String = resolve(id, *args)

    /** Without format arguments the quantity is also the only format argument. */
    fun quantity(id: Int, quantity: Int, vararg args: Any): String =
        if (args.isEmpty()) getQuantityText(id, quantity) else getQuantityString(id, quantity, *args)

    fun plural(id: Int, quantity: Int, vararg args: Any): String = quantity(id, quantity, *args)

    fun resolveColor(colorRes: Int): Int = getColorInt(colorRes)

    fun getDimenPixels(id: Int): Int = getDimensionPixelSize(id)

    companion object {
        /**
         * The formatted lookup in the static form some callers use: args holds the resolver, the
         * string id and the format arguments (a null argument formats as "null", as in
         * String.format). Every caller passes the same pair of keys, which select this lookup.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, check: Int, id: Int): Any? {
            val formatArgs = args[2] as Array<*>
            return (args[0] as StringResolver).resolve(
                args[1] as Int, *Array<Any>(formatArgs.size) { formatArgs[it] ?: "null" }
            )
        }

        @JvmStatic
        fun resolve(args: Array<out Any?>, key: Int, check: Int, id: Int): Any? = dispatch(args, key, check, id)

        @JvmStatic
        fun getString(args: Array<out Any?>, key: Int, check: Int, id: Int): Any? = dispatch(args, key, check, id)
    }
}
