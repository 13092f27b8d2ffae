package o

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The app's dispatchers under the short names that the factories, view models and the Koin module
 * of this package call: the background pool for loads and submits, the main thread for what
 * touches views and navigation, the default pool for the rest.
 */
open class ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release @Inject constructor() : DispatcherProvider {
    override fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    override fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    override fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun accessgetALLcp(): CoroutineDispatcher = io()

    fun findIgnoreUnknownProperties(): CoroutineDispatcher = main()

    fun BuiltInFictitiousFunctionClassFactory(): CoroutineDispatcher = default()

    fun dispatcher(): CoroutineDispatcher = main()
}
