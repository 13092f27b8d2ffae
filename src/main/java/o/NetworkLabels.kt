package o

/**
 * 提供網路型別的文字標籤
 * 教學：
 * - `when` 也可以寫成表達式回傳字串
 * - `sealed class` 的型別切換不需要 `else` 分支
 */
object NetworkLabels {
    /**
     * With no else branch, a new NetworkType subtype fails to compile until it is labeled here.
     */
    fun describe(type: NetworkType): String = when (type) {
        NetworkType.None -> "None"
        is NetworkType.Ethernet -> "Ethernet(${type.kind.name})"
        is NetworkType.Wifi -> "Wifi(${type.kind.name})"
        is NetworkType.Mobile -> "Mobile(${type.kind.name})"
        is NetworkType.Miscellaneous -> "Miscellaneous(${type.kind.name})"
    }
}
