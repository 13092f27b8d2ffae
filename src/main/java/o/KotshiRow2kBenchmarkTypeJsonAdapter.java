/*
 * Interface extending BenchmarkBase with two nested implementations: Empty, which holds nothing,
 * and Wrapper, which keeps one Empty from its constructor and returns it from getDelegate.
 */
package o;

public interface KotshiRow2kBenchmarkTypeJsonAdapter extends BenchmarkBase
{
    static final class Empty
        implements KotshiRow2kBenchmarkTypeJsonAdapter
    {
    }
    static final class Wrapper
        implements KotshiRow2kBenchmarkTypeJsonAdapter
    {

        private final Empty delegate;

        public final Empty getDelegate()
        {
            return delegate;
        }

        public Wrapper(Empty empty1)
        {
            delegate = empty1;
        }
    }


}
