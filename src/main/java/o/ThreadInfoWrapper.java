/*
 * Wraps a thread's report data for JSON output. Identity, state and stack trace live in a
 * ThreadInfoDelegate, and this class forwards daemon status, stack frames and serialization to it.
 * It can take an existing delegate, or build one from an id, a name, an error type, a reporting
 * flag, a state and a query. ThreadState turns the JVM's Thread.State into a fixed set of labelled
 * values.
 */
package o;

import com.bugsnag.android.ErrorType;

import java.io.IOException;
import java.util.List;

/**
 * Models a {@link java.lang.Thread} with a JSON stream serialization
 */
public class ThreadInfoWrapper implements JsonWriter.Streamable {
    public static enum ThreadState {
        NEW("NEW"),
        BLOCKED("BLOCKED"),
        RUNNABLE("RUNNABLE"),
        TERMINATED("TERMINATED"),
        TIMED_WAITING("TIMED_WAITING"),
        WAITING("WAITING"),
        UNKNOWN("UNKNOWN");

        /**
         * The text passed on for this state; each constant's label equals its own name.
         */
        private final String label;

        ThreadState(String label) {
            this.label = label;
        }

        public static ThreadState fromThread(Thread thread) {
            return fromState(thread.getState());
        }

        /**
         * Each listed Thread.State constant maps to the value of the same name. The default branch
         * returns UNKNOWN for any constant not listed, so the result is never null for a non-null
         * state.
         */
        private static ThreadState fromState(Thread.State state) {
            switch (state) {
                case NEW:
                    return NEW;
                case BLOCKED:
                    return BLOCKED;
                case RUNNABLE:
                    return RUNNABLE;
                case TERMINATED:
                    return TERMINATED;
                case TIMED_WAITING:
                    return TIMED_WAITING;
                case WAITING:
                    return WAITING;
                default:
                    return UNKNOWN;
            }
        }

        public String getLabel() {
            return label;
        }
    }


    private final StacktraceSanitizer sanitizer;
    private final ThreadInfoDelegate delegate;


    ThreadInfoWrapper(ThreadInfoDelegate delegate, StacktraceSanitizer sanitizer) {
        this.delegate = delegate;
        this.sanitizer = sanitizer;
    }

    ThreadInfoWrapper(final String id, final String name, final ErrorType errorType,
                      final boolean errorReportingThread, final ThreadState state, final Query query,
                      final StacktraceSanitizer sanitizer) {
        // The delegate receives the state's label string, not the enum, so TIMED_WAITING is passed
        // as "TIMED_WAITING".
        this.delegate = new ThreadInfoDelegate(id,
                name,
                errorType,
                errorReportingThread,
                state.getLabel(),
                query);
        this.sanitizer = sanitizer;
    }

    public boolean isDaemon() {
        return delegate.isDaemon();
    }

    public List<StackFrame> getStackTrace() {
        return delegate.getStackTrace();
    }

    @Override
    public void toStream(JsonWriter writer) throws IOException {
        // Serialization belongs entirely to the delegate; this wrapper writes nothing of its own
        // to the stream.
        delegate.toStream(writer);
    }

}
