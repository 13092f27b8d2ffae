/*
 * Singly linked node pairing a task with the executor meant to run it; ROOT is a shared sentinel
 * whose task and executor are both null.
 */
package o;

import java.util.concurrent.Executor;

final class CallbackNode {
    static final CallbackNode ROOT = new CallbackNode();
    final Executor executor;
    CallbackNode next;
    final Runnable task;

    CallbackNode(Runnable runnable, Executor executor) {
        this.task = runnable;
        this.executor = executor;
    }

    CallbackNode() {
        this.task = null;
        this.executor = null;
    }
}
