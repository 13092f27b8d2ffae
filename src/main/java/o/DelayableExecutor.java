/*
 * Contract that pairs running on a TaskExecutor with a delay in milliseconds.
 */
package o;

import androidx.arch.core.executor.TaskExecutor;
import app.BaseContract;

public interface DelayableExecutor extends BaseContract {

    void execute(TaskExecutor executor);

    void delay(long timeoutMillis);

}
