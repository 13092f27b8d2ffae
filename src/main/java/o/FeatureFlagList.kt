package o
import kotlin.collections.map

data class FeatureFlagList(@JvmField val spec: String) {

    /** Maps each comma separated flag to true, or to false when it starts with "!" */
    val flags: Map<String, Boolean> = spec
        .split(",")
        .map { it.trim() }
        .map {
            // Trimming comes first. On duplicates the last wins: "a, !a" gives {a=false}.
            if (it.startsWith("!")) {
                it.drop(1) to false
            } else {
                it to true
            }
        }.toMap()
}
