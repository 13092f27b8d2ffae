/*
 * Wraps a call to MethodTracingReceiver.onTracingTimeout as a Runnable, so it can be scheduled and
 * run later with the context and output file captured at construction.
 */
package o;

import android.content.Context;

import com.raltabex.diagnostics.tracing.MethodTracingReceiver;

import java.io.File;

public final class TracingDumpRunnable implements Runnable {
    private static int stateCounter = 0;
    private static int stateFlag = 1;
    public final Context context;
    /**
     * Passed to onTracingTimeout as given. It is not checked or created here.
     */
    public final File outputFile;

    public TracingDumpRunnable(Context context, File file) {
        this.context = context;
        this.outputFile = file;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 2 % 2;
        int i2 = stateCounter + 103;
        stateFlag = i2 % 128;
        int i3 = i2 % 2;
        if (i3 == 0) {
            MethodTracingReceiver.onTracingTimeout(this.context, this.outputFile);
            throw null;
        }
        MethodTracingReceiver.onTracingTimeout(this.context, this.outputFile);
    }
}
