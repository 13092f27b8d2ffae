/*
 * Looks up the repository's id with idOf and passes it to requestUpdate on that repository.
 */
package o

suspend fun cancelAllLambda(service: WorkoutRepository)
{
    val mono = WorkoutRepository.idOf(service)

    WorkoutRepository.requestUpdate(service, mono)
}
