/*
 * Holds the immutable state of one screen: an id, a title, flags for enabled and visible, and four
 * LoadState values for the content and three requests, each defaulting to LoadState.Idle. Callers
 * read each field through an accessor method of the same name, and equals and hashCode both cover
 * all eight fields. isEnabled reaches the flag by way of reflection and the companion's
 * dispatchEnabled. The companion's flowCounter and flowMirror are shared by all instances, are
 * rewritten on accessor calls and are always reduced modulo 128.
 */
package model

import java.lang.reflect.InvocationTargetException

/**
 * All properties are private vals, so changing the state means building a new ScreenState. Only
 * id, title, enabled and visible must be supplied.
 */
class ScreenState(
    private val id: String,
    private val title: String,
    private val content: LoadState<Content> = LoadState.Idle,
    private val enabled: Boolean,
    private val updateRequest: LoadState<Boolean> = LoadState.Idle,
    private val visible: Boolean,
    private val textRequest: LoadState<String> = LoadState.Idle,
    private val confirmRequest: LoadState<Boolean> = LoadState.Idle,
) {

    override fun toString(): String {
        val zero = 2 % 2
        // Builds the text by plain concatenation of all eight fields in declaration order, and
        // each LoadState part uses its own toString.
        val text = "expandedType(setIconSize=" + id + ", BuiltInFictitiousFunctionClassFactory=" + title +
            ", findIgnoreUnknownProperties=" + content + ", accessgetALLcp=" + enabled +
            ", ProtoBufTypeBuilder=" + updateRequest + ", getCertificatePinner=" + visible +
            ", getPurchaseDetailsMap=" + textRequest + ", buildTransitiondefault=" + confirmRequest + ")"
        val step = flowMirror + 95
        flowCounter = step % 128
        val parity = step % 2
        return text
    }

    fun isVisible(): Boolean {
        val zero = 2 % 2
        val base = flowCounter
        val step = base + 87
        flowMirror = step % 128
        val parity = step % 2
        val value = visible
        val next = base + 7
        flowMirror = next % 128
        val nextParity = next % 2
        return value
    }

    fun updateRequest(): LoadState<Boolean> {
        val zero = 2 % 2
        val step = flowMirror + 119
        var mark = step % 128
        flowCounter = mark
        val value: LoadState<Boolean>
        if (step % 2 == 0) {
            value = updateRequest
            val trap = 16 / 0
        } else {
            value = updateRequest
        }
        mark += 117
        flowMirror = mark % 128
        if (mark % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * Calls System.identityHashCode on this through reflection to get the last argument, then
     * dispatchEnabled pulls the flag out of a one-element array, and the returned Any is cast back
     * to Boolean. The declared exceptions come from the forName, getMethod and invoke calls.
     */
    fun isEnabled(): Boolean =
        dispatchEnabled(
            arrayOf(this), 113205055, -113205055,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int,
        ) as Boolean

    override fun hashCode(): Int {
        val zero = 2 % 2
        val step = flowCounter + 47
        flowMirror = step % 128
        val parity = step % 2
        // Folds the fields in declaration order with a multiplier of 31, and Int overflow wraps
        // silently. With an id hash of 2 and a title hash of 5, the first step gives 2 * 31 + 5 =
        // 67, which is then multiplied by 31 before the content hash is added. Booleans add 1231
        // for true and 1237 for false.
        val hash = ((((((id.hashCode() * 31 + title.hashCode()) * 31 + content.hashCode()) * 31 +
            enabled.hashCode()) * 31 + updateRequest.hashCode()) * 31 + visible.hashCode()) * 31 +
            textRequest.hashCode()) * 31 + confirmRequest.hashCode()
        val next = flowCounter + 57
        flowMirror = next % 128
        if (next % 2 != 0) {
            val trap = 60 / 0
        }
        return hash
    }

    fun confirmRequest(): LoadState<Boolean> {
        val zero = 2 % 2
        val step = flowCounter + 49
        val mark = step % 128
        flowMirror = mark
        val parity = step % 2
        val value = confirmRequest
        val next = mark + 7
        flowCounter = next % 128
        val nextParity = next % 2
        return value
    }

    fun textRequest(): LoadState<String> {
        val zero = 2 % 2
        val step = flowCounter + 81
        flowMirror = step % 128
        val parity = step % 2
        val value = textRequest
        if (parity != 0) {
            val trap = 61 / 0
        }
        return value
    }

    fun content(): LoadState<Content> {
        val zero = 2 % 2
        val step = flowCounter + 47
        var mark = step % 128
        flowMirror = mark
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = content
        mark += 93
        flowCounter = mark % 128
        if (mark % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun title(): String {
        val zero = 2 % 2
        val step = flowMirror + 43
        val mark = step % 128
        flowCounter = mark
        val parity = step % 2
        val value = title
        val next = mark + 97
        flowMirror = next % 128
        if (next % 2 != 0) {
            val trap = 98 / 0
        }
        return value
    }

    fun id(): String {
        val zero = 2 % 2
        val step = flowMirror + 119
        flowCounter = step % 128
        val parity = step % 2
        val value = id
        if (parity == 0) {
            val trap = 75 / 0
        }
        return value
    }

    /**
     * Reference identity returns true at once and a non-ScreenState gives false. After that the
     * fields are checked one by one in declaration order.
     */
    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        val result = true
        if (this === other) {
            return true
        }
        if (other !is ScreenState) {
            val step = flowCounter + 35
            flowMirror = step % 128
            val parity = step % 2
            return false
        }
        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            val step = flowCounter + 111
            flowMirror = step % 128
            val parity = step % 2
            return false
        }
        if (content != other.content) {
            val step = flowCounter + 29
            flowMirror = step % 128
            val parity = step % 2
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        if (updateRequest != other.updateRequest) {
            return false
        }
        if (visible != other.visible) {
            var mark = flowMirror
            val step = mark + 27
            flowCounter = step % 128
            val same = if (step % 2 != 0) false else result
            mark += 31
            flowCounter = mark % 128
            val parity = mark % 2
            return same
        }
        // Reached only when the first six fields match, so equal textRequest and confirmRequest
        // values make the two states equal.
        if (textRequest == other.textRequest) {
            if (confirmRequest != other.confirmRequest) {
                return false
            }
            return true
        }
        val step = flowCounter + 119
        flowMirror = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return false
    }

    companion object {
        // Opaque branch counters; they never change the returned values.
        private var flowCounter = 1
        private var flowMirror = 0

        @JvmStatic
        fun dispatchEnabled(args: Array<Any?>, code: Int, negatedCode: Int, stamp: Int): Any {
            return enabledOf(args)
        }

        @JvmStatic
        private fun enabledOf(args: Array<Any?>): Any {
            // The companion may read the private enabled field because companion members share the
            // class's private scope.
            val state = args[0] as ScreenState
            val zero = 2 % 2
            val mark = flowMirror
            val step = mark + 117
            flowCounter = step % 128
            val parity = step % 2
            val value = state.enabled
            val next = mark + 105
            flowCounter = next % 128
            val nextParity = next % 2
            return value
        }
    }
}
