/*
 * Looks up the repository's id with idOf and passes it to requestRefresh on that repository.
 */
package o

suspend fun awaitCancelLambda(service: WorkoutRepository)
{
    val mono = WorkoutRepository.idOf(service)

    WorkoutRepository.requestRefresh(service, mono)
}
