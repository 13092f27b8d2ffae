/*
 * Builds AcceptTermsController objects for dagger. get asks each of six Providers for a value and
 * passes the values, in constructor order, to newInstance. The companion's create wraps a set of
 * Providers into a factory, while newInstance builds a controller straight from dependencies that
 * are already resolved. Both paths end at the same constructor call.
 */
package app

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import javax.inject.Provider
import o.ThrottlingProducer

class AcceptTermsControllerFactory(
    private val producer: Provider<ThrottlingProducer<AcceptTermsFragmentViewModel>>,
    private val field: Provider<FieldFilter>,
    private val start: Provider<ArrayStartWriter>,
    private val external: Provider<ExternalReader>,
    private val serializer: Provider<KeySerializer>,
    private val sink: Provider<IntegritySink>,
) : dagger.internal.Factory<AcceptTermsController> {
    override fun get(): AcceptTermsController = provide()

    /**
     * Each call resolves all six Providers again and builds a new controller. Whether its
     * dependencies are shared with earlier controllers depends on how each Provider is bound.
     */
    fun provide(): AcceptTermsController = newInstance(
        producer.get(),
        field.get(),
        start.get(),
        external.get(),
        serializer.get(),
        sink.get(),
    )

    public companion object {
        @JvmStatic
        public fun create(
            producer: Provider<ThrottlingProducer<AcceptTermsFragmentViewModel>>,
            field: Provider<FieldFilter>,
            start: Provider<ArrayStartWriter>,
            external: Provider<ExternalReader>,
            serializer: Provider<KeySerializer>,
            sink: Provider<IntegritySink>,
        ): AcceptTermsControllerFactory = AcceptTermsControllerFactory(
            producer,
            field,
            start,
            external,
            serializer,
            sink,
        )

        @JvmStatic
        public fun newInstance(
            producer: ThrottlingProducer<AcceptTermsFragmentViewModel>,
            field: FieldFilter,
            start: ArrayStartWriter,
            external: ExternalReader,
            serializer: KeySerializer,
            sink: IntegritySink,
        ): AcceptTermsController = AcceptTermsController(producer, field, start, external, serializer, sink)
    }
}
