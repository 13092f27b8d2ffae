/*
 * Forwards each query callback to a PrefetchDispatcher through that class's static invoke entry
 * point.
 */
package o;

public final class QueryForwarder implements QuerySource.QueryCallback {
    private static int counter = 1;
    private static int nextCounter = 0;
    public final PrefetchDispatcher dispatcher;

    @Override
    public final void onQuery(QueryRequest queryRequest) {
        int parMills = 2 % 2;
        int i = nextCounter + 121;
        counter = i % 128;
        int mills = i % 2;
        // Because invoke is static, the target dispatcher travels inside the argument array
        // together with the request, followed by two fixed keys and the current time cast to int.
        PrefetchDispatcher.invoke(new Object[]{this.dispatcher, queryRequest}, -1740092304,
                1740092304, (int) System.currentTimeMillis());
        int i2 = nextCounter + 121;
        counter = i2 % 128;
        int mills2 = i2 % 2;
    }

    public QueryForwarder(PrefetchDispatcher prefetchDispatcher) {
        this.dispatcher = prefetchDispatcher;
    }
}
