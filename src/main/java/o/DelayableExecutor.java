package o;

/**
 * Adds running on a given TaskExecutor and a millisecond delay to BaseContract.
 */
public interface DelayableExecutor extends BaseContract {

    void execute(TaskExecutor executor);

    void delay(long timeoutMillis);

}
