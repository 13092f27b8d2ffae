/*
 * A single shared instance turns a finished task into its Bundle result. On failure it logs the
 * task's exception under the Rpc tag when debug logging is enabled, then throws an IOException
 * with message SERVICE_NOT_AVAILABLE that wraps that exception.
 */
package o;

import android.os.Bundle;
import android.util.Log;

public final class ProteinBarView implements ResultParser {
    public static final ProteinBarView INSTANCE = new ProteinBarView();

    private ProteinBarView() {
    }

    @Override
    public final Object parse(findTreeNodeDeserializer task) throws java.io.IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            String valueOf = String.valueOf(task.getException());
            StringBuilder sb = new StringBuilder(valueOf.length() + 22);
            sb.append("Error making request: ");
            sb.append(valueOf);
            Log.d("Rpc", sb.toString());
        }
        throw new java.io.IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
}
