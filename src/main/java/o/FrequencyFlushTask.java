/*
 * A Runnable whose run reads the values view of the held FrequencyOne's cancelAll field and
 * discards it.
 */
package o;

final class FrequencyFlushTask implements Runnable {
    final FrequencyOne frequency;

    FrequencyFlushTask(FrequencyOne frequency) {
        this.frequency = frequency;
    }

    @Override
    public final void run() {
        frequency.cancelAll.values();
    }
}
