package app;

/**
 * Computes an int from a response of type T and an int argument.
 */
interface ResponseResolver<T extends CollectionsListResponse> {
    int resolve(T t, int i);
}
