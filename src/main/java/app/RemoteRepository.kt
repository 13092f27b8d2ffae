/*
 * Builds one query or mutation per method on the client from ApiClientProvider, turns it into a
 * Flow of ApiResponse and moves the upstream work onto the dispatcher from DispatcherProvider. The
 * public load, loadSingle, loadByName and loadAlternate overloads call the client directly.
 * dispatchLoadAll and dispatchLoad instead pack the receiver and arguments into an array and go
 * through the companion dispatch, which picks loadAll or loadWorkout from a computed value.
 * Nothing is cached, and each call asks the provider for the client again.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Runs queries and mutations on the client from [ApiClientProvider] and collects their responses
 * on the context from [DispatcherProvider].
 */
class RemoteRepository @Injectable constructor(private val repository: ApiClientProvider, private val dispatchers: DispatcherProvider) {
    /**
     * flowOn changes only the context where upstream work runs; collectors still get values on
     * their own context.
     */
    fun load(userDescription: String): Flow<ApiResponse<UserDescriptionQuery.Data>> =
        repository.client().query(UserDescriptionQuery(userDescription)).toFlow().flowOn(dispatchers.dispatcher())

    fun load(workoutId: String, educationContentId: String): Flow<ApiResponse<EducationContentMutation.Data>> =
        repository.client().mutation(EducationContentMutation(workoutId, educationContentId)).toFlow().flowOn(dispatchers.dispatcher())

    fun loadSingle(workoutId: String): Flow<ApiResponse<SingleWorkoutQuery.Data>> =
        repository.client().query(SingleWorkoutQuery(workoutId)).toFlow().flowOn(dispatchers.dispatcher())

    fun load(): Flow<ApiResponse<LoadQuery.Data>> =
        repository.client().query(LoadQuery()).toFlow().flowOn(dispatchers.dispatcher())

    @Suppress("UNCHECKED_CAST")
    fun dispatchLoadAll(): Flow<ApiResponse<LoadAllQuery.Data>> =
        dispatch(arrayOf<Any?>(this), 1439650978, -1439650977, System.identityHashCode(this)) as Flow<ApiResponse<LoadAllQuery.Data>>

    private fun loadAll(): Flow<ApiResponse<LoadAllQuery.Data>> =
        repository.client().query(LoadAllQuery()).toFlow().flowOn(dispatchers.dispatcher())

    /**
     * Element 1 must be the String workoutId, because dispatch casts it back to String for
     * loadWorkout.
     */
    @Suppress("UNCHECKED_CAST")
    fun dispatchLoad(workoutId: String): Flow<ApiResponse<WorkoutQuery.Data>> =
        dispatch(arrayOf<Any?>(this, workoutId), -570010327, 570010327, System.identityHashCode(this)) as Flow<ApiResponse<WorkoutQuery.Data>>

    private fun loadWorkout(workoutId: String): Flow<ApiResponse<WorkoutQuery.Data>> =
        repository.client().query(WorkoutQuery(workoutId)).toFlow().flowOn(dispatchers.dispatcher())

    fun load(preferenceId: String, friendlyName: String, displayValue: String): Flow<ApiResponse<PreferenceMutation.Data>> =
        repository.client().mutation(PreferenceMutation(preferenceId, friendlyName, displayValue)).toFlow().flowOn(dispatchers.dispatcher())

    fun loadByName(preferenceName: String): Flow<ApiResponse<PreferenceNameMutation.Data>> =
        repository.client().mutation(PreferenceNameMutation(preferenceName)).toFlow().flowOn(dispatchers.dispatcher())

    fun loadAlternate(name: String, email: String): Flow<ApiResponse<NameEmailMutation.Data>> =
        repository.client().mutation(NameEmailMutation(name, email)).toFlow().flowOn(dispatchers.dispatcher())

    fun loadAlternate(email: String): Flow<ApiResponse<EmailMutation.Data>> =
        repository.client().mutation(EmailMutation(email)).toFlow().flowOn(dispatchers.dispatcher())

    companion object {
        // The branch test is false only when hash + nhash is 1. dispatchLoadAll passes 1439650978
        // and -1439650977, which sum to 1 and select loadAll. dispatchLoad passes -570010327 and
        // 570010327, which sum to 0 and select loadWorkout with element 1 as the id.
        @JvmStatic
        fun dispatch(obfuscatedParam: Array<Any?>, hash: Int, nhash: Int, codeHash: Int): Any? {
            // The expression equals hash + nhash for any codeHash.
            return if (hash * 784 + nhash * -782 + nhash.inv() * -783 + (hash.inv() or codeHash.inv() or nhash).inv() * -783 +
                (hash.inv() or (nhash or codeHash.inv()).inv()) * 783 != 1
            ) {
                (obfuscatedParam[0] as RemoteRepository).loadWorkout(obfuscatedParam[1] as String)
            } else {
                (obfuscatedParam[0] as RemoteRepository).loadAll()
            }
        }
    }
}
