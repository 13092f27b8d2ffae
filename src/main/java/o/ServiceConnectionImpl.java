/*
 * Binds to an Android service named either by an explicit component or by a package plus action,
 * and reports the outcome through resultHolder and listener. connect builds the Intent and calls
 * bindService, and bound records whether the bind started; when it did not, binder is cleared and
 * resultHolder receives status 16. The ServiceConnection callbacks post onto handler, so binder
 * and bound are changed from that handler's thread, and checkThread makes isConnected,
 * isConnecting, connect, disconnect and disconnectWithReason require the same thread.
 * disconnectWithReason stores its reason for getLastDisconnectReason before unbinding.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public final class ServiceConnectionImpl implements ServiceApi.Client, ServiceConnection {
    public static final byte[] ENCODED = {};
    public static final int THREAD_CHECK_CODE = 90;
    private Handler handler;
    private ConnectionFailedListener resultHolder;
    private ConnectionListener listener;
    private ComponentName componentName;
    private String packageName;
    private String action;
    private IBinder binder;
    private String descriptor;
    private boolean bound;
    private String pendingName;
    private Context context;

    // Ensures the caller runs on the handler's thread.
    private final void checkThread() {
        try {
            Object object;
            try {
                // The seeds and offsets for both names are read from ENCODED, then the decoded
                // class and method are resolved by reflection and the method is called statically
                // with no arguments.
                byte classSeed = (byte) (ENCODED[15] + 1);
                byte classOffset = ENCODED[16];
                Object[] className = new Object[1];
                ServiceConnectionImpl.decodeString(classSeed, classSeed, classOffset, className);
                Class<?> decodedClass = Class.forName((String) className[0]);
                byte methodSeed = (byte) -ENCODED[15];
                byte methodOffset = ENCODED[15];
                Object[] methodName = new Object[1];
                ServiceConnectionImpl.decodeString(methodSeed, methodSeed, methodOffset, methodName);
                object = decodedClass.getMethod((String) methodName[0], new Class[0]).invoke(null, new Object[0]);
            }
            catch (Throwable thrown) {
                // Reflection wraps an exception thrown inside the invoked method, so its cause is
                // rethrown when present and the throwable itself otherwise.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // Identity comparison: the call passes only when the reflected result is the very
            // Thread object that runs the handler's looper.
            if (object == this.handler.getLooper().getThread()) {
                return;
            }
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        catch (Throwable undeclared) {
            // Lets checked throwables from the reflective calls escape without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final boolean isConnected() {
        this.checkThread();
        return this.binder != null;
    }

    @Override
    public final String getEndpointPackageName() {
        // An explicit package name takes precedence; otherwise componentName must be set and
        // supplies the package.
        if (this.packageName != null) {
            return this.packageName;
        }
        PreconditionChecker.checkNotNull(this.componentName);
        return this.componentName.getPackageName();
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    public final void disconnect() {
        this.checkThread();
        String.valueOf(this.binder);
        try {
            // Android throws IllegalArgumentException when this connection is not registered, for
            // example if binding never started; swallowing it lets the state below reset anyway.
            this.context.unbindService(this);
        }
        catch (IllegalArgumentException ignored) {
        }
        this.bound = false;
        this.binder = null;
    }

    @Override
    public final void connect(BaseServiceClient.ConnectCallbacks callbacks) {
        this.checkThread();
        String.valueOf(this.binder);
        // An existing connection is torn down first, and any failure while doing so is ignored so
        // the new bind still runs.
        if (this.isConnected()) {
            try {
                this.disconnectWithReason("connect() called when already connected");
            }
            catch (Exception ignored) {
            }
        }
        try {
            Intent intent = new Intent();
            ComponentName componentName = this.componentName;
            // An explicit component wins; package plus action is used only when componentName is
            // null.
            if (componentName != null) {
                intent.setComponent(componentName);
            } else {
                intent.setPackage(this.packageName).setAction(this.action);
            }
            // True means only that binding started; the binder arrives later through
            // onServiceConnected.
            boolean started = this.context.bindService(intent, this, ServiceBindFlags.getFlags());
            this.bound = started;
        }
        catch (SecurityException securityException) {
            // A refused bind resets the state before the SecurityException propagates to the
            // caller.
            this.bound = false;
            this.binder = null;
            throw securityException;
        }
        // A bind that did not start is reported as a connection failure with code 16 instead of an
        // exception.
        if (!this.bound) {
            this.binder = null;
            this.resultHolder.onConnectionFailed(new ConnectionStatus(16));
        }
        String.valueOf(this.binder);
    }

    @Override
    public final void onSignOut(BaseServiceClient.SignOutCallbacks callbacks) {
    }

    @Override
    public final void disconnectWithReason(String reason) {
        this.checkThread();
        this.descriptor = reason;
        this.disconnect();
    }

    @Override
    public final void getRemoteService(ItemChange itemChange, Set<Scope> set) {
    }

    @Override
    public final Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Posting moves the state change onto the handler thread that checkThread demands of every
        // reader.
        this.handler.post(() -> {
            // bound is cleared because binding has finished, and a non-null binder now makes
            // isConnected true.
            this.bound = false;
            this.binder = iBinder;
            String.valueOf(iBinder);
            this.listener.onConnected(new Bundle());
        });
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.handler.post(() -> {
            this.bound = false;
            this.binder = null;
            // Clearing binder makes isConnected false before the listener is told of the
            // suspension, reported with code 1.
            this.listener.onConnectionSuspended(1);
        });
    }

    @Override
    public final boolean isConnecting() {
        this.checkThread();
        // True from a started bind until either connection callback clears it on the handler
        // thread.
        return this.bound;
    }

    @Override
    public final String getLastDisconnectReason() {
        // Holds the last reason passed to disconnectWithReason, or null if there has been none.
        return this.descriptor;
    }

    public final void setPendingName(String name) {
        this.pendingName = name;
    }

    @Override
    public final ApiFeature[] getAvailableFeatures() {
        return new ApiFeature[0];
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    public final boolean providesSignIn() {
        return false;
    }

    // Decodes an obfuscated string from ENCODED into out[0].
    private static void decodeString(short lengthSeed, int valueSeed, int offset, Object[] out) {
        // The first byte is 106 - 7 * valueSeed and the length is 16 - 3 * lengthSeed, so a
        // lengthSeed of 2 yields 16 - 6 = 10 bytes.
        int value = 106 - valueSeed * 7;
        int length = 16 - lengthSeed * 3;
        int sourceIndex = offset + 4;
        byte[] source = ENCODED;
        byte[] decoded = new byte[length];
        int outIndex;
        if (source == null) {
            value = length + -sourceIndex + 2;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        while (true) {
            int next = outIndex + 1;
            sourceIndex++;
            decoded[outIndex] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into a
                // char in the range 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[sourceIndex];
            outIndex = next;
            // Each following byte is the previous value minus the next source byte plus 2, reading
            // ENCODED from index offset + 5 onward.
            value = value + -delta + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown unchecked, and the
        // declared return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
