/*
 * Reports that no override value is available whenever the status is requested.
 */
package o

class StatusProviderImpl @InjectConstructor constructor() : StatusTypes {

    override suspend fun getStatus(): StatusTypes.Result = StatusTypes.Result.NoOverrideValueAvailable
}
