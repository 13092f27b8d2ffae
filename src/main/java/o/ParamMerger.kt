/*
 * Combines injected and source params into one list with a two-way merge. The merge takes the
 * larger timestamp first, so the output is descending when both inputs are already sorted that
 * way.
 */
package o

class ParamMerger @InjectConstructor constructor(
    private val paramSource: ParamSource,
    private val paramInjector: ParamInjector
) {
    fun getParams(request: ParamQuery.Request): List<Param> {
        return merge(
            paramInjector.getParams(request.id()),
            paramSource.getParams(request.sourceId())
        )
    }

    fun merge(list1: List<Param>, list2: List<Param>): List<Param> {
        val merged = mutableListOf<Param>()
        var i1 = 0
        var i2 = 0

        while (i2 < list2.size && i1 < list1.size) {
            // On equal timestamps the list1 item goes first, so injected params come before source
            // params.
            if (list1[i1].timestamp() >= list2[i2].timestamp()) {
                merged.add(list1[i1])
                i1++
            } else {
                merged.add(list2[i2])
                i2++
            }
        }

        // At most one of these tail loops adds anything, appending whatever remains of the other
        // list.
        while (i1 < list1.size) {
            merged.add(list1[i1])
            i1++
        }

        while (i2 < list2.size) {
            merged.add(list2[i2])
            i2++
        }

        return merged
    }
}
