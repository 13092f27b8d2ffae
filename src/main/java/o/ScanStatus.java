/*
 * Describes the state of a scan as Success, InProgress or Failure. SUCCESS and IN_PROGRESS are
 * shared single instances, because those classes have private constructors. Failure is created per
 * error and carries its cause. status() returns a ListenableFuture typed to the Success state.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

public interface ScanStatus {
    State.Success SUCCESS = new State.Success();
    State.InProgress IN_PROGRESS = new State.InProgress();

    public static abstract class State {
        /**
         * The constructor is package-private, so State can only be subclassed inside package o,
         * and the three nested classes are final.
         */
        State() {
        }

        public static final class Success extends State {
            private Success() {
            }

            @Override
            public String toString() {
                return "SUCCESS";
            }
        }

        public static final class Failure extends State {
            private final Throwable cause;

            public Failure(Throwable cause) {
                this.cause = cause;
            }

            public Throwable getCause() {
                return this.cause;
            }

            @Override
            public String toString() {
                // The message is read from the cause. A cause whose getMessage() returns "timeout"
                // prints as FAILURE (timeout).
                return String.format("FAILURE (%s)", new Object[]{this.cause.getMessage()});
            }
        }

        public static final class InProgress extends State {
            private InProgress() {
            }

            @Override
            public String toString() {
                return "IN_PROGRESS";
            }
        }
    }

    ListenableFuture<State.Success> status();
}
