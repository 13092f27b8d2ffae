package o

/**
 * Initializes Optimizely with the fetched datafile and signals [DatafileRepository.ready]
 */
internal class DatafileInitializer(private val repository: DatafileRepository) : (String) -> Unit {
    /**
     * Ready fires after initialize returns, even when it only logged a failure.
     */
    override fun invoke(key: String) = repository.run {
        initialize(key)
        ready.onNext(Unit)
    }
}
