/*
 * Extends SharedState with one AtomicInteger counter, starting at zero, that subclasses inherit.
 */
package app;

import java.util.concurrent.atomic.AtomicInteger;

class CounterBase extends SharedState {
    final AtomicInteger counter = new AtomicInteger();
}
