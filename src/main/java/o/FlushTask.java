package o;

/**
 * Keeps the given frequency so that run can reach its cancelAll field when executed.
 */
final class FlushTask implements Runnable {
    final FrequencyOne frequency;

    FlushTask(FrequencyOne frequency) {
        this.frequency = frequency;
    }

    @Override
    public final void run() {
        frequency.cancelAll.values();
    }
}
