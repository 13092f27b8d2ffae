package o;

import kotlinx.coroutines.flow.Flow;

/**
 * Observation scope; each observe call returns a Flow of State typed by the request's descriptor.
 */
public interface ResolutionScopeDefaultImpls {

    /**
     * Observes the state for the given request.
     * @param request    the request to observe.
     * @param <D>   the descriptor type of the request.
     */
    <D extends Descriptors.Descriptor> Flow<State<D>> observe(Request<D> request);

    /**
     * Closes this scope.
     */
    void close();
}
