/*
 * Abstract base for providers that supply an optional RecyclerView SnapHelper and may override
 * findPair, with IntPair holding two ints.
 */
package o

abstract class SnapHelperProvider: ProviderBase() {
    abstract fun snapHelper(): androidx.recyclerview.widget.SnapHelper?

    /**
     * サブクラスで上書きしない限り null を返す。
     */
    open fun findPair(first: Int, second: Int): IntPair? {
        return null
    }

    data class IntPair(
        val first: Int,
        val second: Int
    ) {
        override fun toString(): String =
            "accessgetALLcp(ProtoBufTypeBuilder=$first, setIconSize=$second)"
    }
}
