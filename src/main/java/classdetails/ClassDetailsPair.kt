/*
 * Builds a Pair of the receiver state and the result's class details.
 */
package classdetails

suspend fun DetailsState.pairWithClassDetails(result: DetailsResult)
        = this to result.classDetails()
