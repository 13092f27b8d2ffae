/*
 * Deferred lookup task: call fetches a frame for key from the EntryStore through access$5300 and
 * hands its first and second parts to the sink.
 */
package o;

import java.util.concurrent.Callable;

final class SetsFilteredNavigableSet implements Callable {
    final EntryStore maps;
    final String key;
    final ResultSink sink;

    SetsFilteredNavigableSet(EntryStore maps, String key, ResultSink sink) {
        this.maps = maps;
        this.key = key;
        this.sink = sink;
    }

    @Override
    public final Object call() throws Exception {
        StackTraceFrame frame = EntryStore.access$5300(this.maps, this.key, 9);
        if (frame.getSecond() != null) {
            this.sink.accept(frame.getFirst(), frame.getSecond());
            return null;
        }
        // When the lookup has no second part the sink is still called, with
        // DefaultValues.emptyValue() in its place; either way call returns null.
        this.sink.accept(frame.getFirst(), DefaultValues.emptyValue());
        return null;
    }
}
