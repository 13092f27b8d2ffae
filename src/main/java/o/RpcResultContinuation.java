package o;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

public final class RpcResultContinuation implements TaskContinuation {
    public static final RpcResultContinuation INSTANCE = new RpcResultContinuation();

    private RpcResultContinuation() {
    }

    @Override // o.TaskContinuation
    public final Object then(PendingTask task) throws IOException {
        // On success the result is cast to Bundle; every failure ends in an IOException carrying
        // the task's exception.
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("Rpc", 3)) {
            String error = String.valueOf(task.getException());
            // 22 is the length of "Error making request: ", so the builder never has to grow.
            StringBuilder sb = new StringBuilder(error.length() + 22);
            sb.append("Error making request: ");
            sb.append(error);
            Log.d("Rpc", sb.toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
}
