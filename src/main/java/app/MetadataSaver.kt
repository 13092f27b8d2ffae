package app

import com.calmevan.analytics.digital.model.SearchSegmentProperties
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class MetadataSaver @Injected constructor(
    private val scope: SettableProducerContext,
    private val contextProvider: ContextProvider,
    private val cache: Cache,
    private val repository: Repository,
    private val resolverBuilder: TypeResolverBuilder,
    private val loader: Loader
) {

    /**
     * Saves the metadata.
     * @param id The id of the save.
     */
    fun save(id: String, user: String? = null, acl: RuleSet? = null): Job = scope.launch(contextProvider.dispatcher()) {
        //Returns true if the ID is already present.
        val present = cache.contains(id)

        //Gets the metadata
        val metaData = loader.load(MetadataIndexer.Default)

        //Creates a save schema.
        val saveSchema = arrayOf<SegmentProperties>(
            UserSegmentProperties(user),
            UserDataStore(metaData),
            FeaturedModuleSegmentProperties(acl?.featuredModuleProperties()),
            TrainingProgramSegmentProperties(acl?.trainingProgramProperties()),
            SearchSegmentProperties(acl?.searchProperties())
        )

        //Builds the save metadata
        val saveMetaData = resolverBuilder.build(saveSchema)

        // Saves the metadata
        cache += id
        // present was read before the add above, so it reflects whether the id was cached when
        // save started; cached ids go through save, others through saveIfAbsent.
        val saveResult = when (present) {
            true -> repository.save(id, saveMetaData)
            false -> repository.saveIfAbsent(id, saveMetaData)
        }

        //Deal with any failures
        if (saveResult is SaveResult.Failure) {

            //Removes the metadata
            cache.remove(id)

            // A failure is only logged and the id stays out of the cache; the job still completes
            // normally.
            Timber.e(saveResult.error())
        }

    }

    /**
     * Saves the write request metadata.
     * @param request The write request to save.
     */
    fun saveRequest(request: WriteRequest, user: String? = null, acl: RuleSet? = null) {
        // The launched Job is dropped here, so callers of saveRequest cannot await or cancel it.
        save(request.id(), user, acl)
    }
}
