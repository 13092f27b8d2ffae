package o

import com.appboy.enums.Channel
import o.Logger.report
import org.json.JSONObject

/**
 * Wraps a json object and the channel it came from. The entries of its "args" array are the arguments.
 */
internal data class JsonArguments(
    val json: JSONObject,
    val channel: Channel = Channel.UNKNOWN
) {

    /**
     * Entries for which opt returns null are dropped, so any later entries shift to lower indices.
     * A missing "args" array gives an empty list.
     */
    private val argsList: List<Any> by lazy {
        val args = json.optJSONArray("args")
            ?: return@lazy emptyList<Any>()
        (0 until args.length())
            .filter {
                args.opt(it) is Any
            }
            .map {
                args[it] as Any
            }
    }

    /**
     * Computed once on first access. Null if there are no arguments.
     */
    val firstArg: Any? by lazy {
        arg(0)
    }

    val secondArg: Any? by lazy {
        arg(1)
    }

    fun arg(num: Int) = argsList.getOrNull(num)

    /**
     * @return the json object at the num-th index in the arguments, wrapped, or null
     */
    fun argObject(num: Int) = (arg(num) as? JSONObject)?.let { JsonArgumentObject(it) }

    /**
     * Check that this has [expected] number of arguments or that the count falls in the range
     * [range].
     * @return False if it doesn't match expectations. True otherwise
     */
    fun checkArgs(expected: Int = -1, range: IntRange? = null): Boolean {
        // -1 means the count is not checked. When both checks are given, both must pass, and the
        // exact count is tested first.
        if (expected != -1 && argsList.size != expected) {
            report { "Expected $expected arguments. Got: $argsList" }
            return false
        } else if (range != null && argsList.size !in range) {
            report { "Expected $range arguments. Got: $argsList" }
            return false
        }
        return true
    }

    /**
     * Check that the [num]-th argument is absent or a JSONObject
     * @return True if argument is absent or a JSONObject. False otherwise
     */
    fun checkObject(num: Int): Boolean {
        // An index past the end gives null, which counts as absent and passes this check.
        val value = arg(num)
        if (value != null && value !is JSONObject) {
            report { "Argument [$num] is not a JSONObject. Source: $json" }
            return false
        }
        return true
    }

    /**
     * Check that the [num]-th argument is a String
     * @return True if argument is a String. False otherwise
     */
    fun checkString(num: Int): Boolean {
        if (arg(num) is String) {
            return true
        }
        report { "Argument [$num] is not a String. Source: $json" }
        return false
    }

    override fun toString() = "Channel $channel and json\n${json.dump()}"

    /**
     * Combines the same two fields that equals compares, so equal instances share a hash.
     */
    override fun hashCode() = 31 * json.hashCode() + channel.hashCode()

    override fun equals(other: Any?) = when (other) {
        is JsonArguments -> json == other.json && channel == other.channel
        else -> false
    }

    companion object
}
