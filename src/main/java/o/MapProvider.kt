/*
 * Models map content as either a list of stats rows or an empty state.
 */
package o

sealed class MapProvider {
    data class StatsRows(val statsRows: List<StatsRowViewInjectorsModule_ContributesStatsRowViewcommon_release>) : MapProvider() {
        override fun toString(): String = "setIconSize(BuiltInFictitiousFunctionClassFactory=$statsRows)"
    }

    object Empty : MapProvider()
}
