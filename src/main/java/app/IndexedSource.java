/*
 * Declares a source that returns a SourceItem for two int arguments, can be reset and accepts
 * SourceEntry values. A shared constant throws UnsupportedOperationException from every method.
 */
package app;

public interface IndexedSource {
    // Placeholder whose methods all refuse to work.
    public static final IndexedSource UNSUPPORTED = new IndexedSource() {
        @Override
        public void accept(SourceEntry entry) {
            throw new java.lang.UnsupportedOperationException();
        }

        @Override
        public void reset() {
            throw new java.lang.UnsupportedOperationException();
        }

        @Override
        public SourceItem get(int first, int second) {
            throw new java.lang.UnsupportedOperationException();
        }
    };

    SourceItem get(int first, int second);

    void reset();

    void accept(SourceEntry entry);
}
