/*
 * Builds a FastTranscoder from six collaborators: a LikeSerializer, a PermissionsCoordinator,
 * Bluetooth and location toggle managers, an EvvoTraManager and a BitmapCounter. create() and the
 * constructor only keep the providers. get() calls createFast(), which resolves all six in order
 * and passes them to the static newFast(), where a plain constructor call makes the transcoder, so
 * each get() returns a new FastTranscoder. Static counters shared by every instance are updated on
 * each call.
 */
package o;

import com.calmevan.evvotra.core.EvvoTraManager;
import com.calmevan.device.settings.BluetoothToggleStateManager;
import com.calmevan.device.settings.LocationToggleStateManager;
import com.calmevan.permissions.PermissionsCoordinator;

import javax.inject.Provider;

public final class WebpTranscoder implements ObjectProvider {

    // Counters driving the obfuscated control flow and its trap branches.
    private static int flowCounter = 1;
    private static int flowIndex;

    /**
     * Final, set once in the constructor and resolved only inside createFast.
     */
    private final Provider<LikeSerializer> serializerProvider;
    private final Provider<PermissionsCoordinator> coordinatorProvider;
    private final Provider<BluetoothToggleStateManager> bluetoothProvider;
    private final Provider<LocationToggleStateManager> locationProvider;
    private final Provider<EvvoTraManager> devicesProvider;
    private final Provider<BitmapCounter> bitmapCounterProvider;

    /**
     * Equivalent to the constructor; flowIndex starts at 0, so step is 93 and flowCounter becomes
     * 93.
     */
    public static WebpTranscoder create(Provider<LikeSerializer> serializerProvider,
            Provider<PermissionsCoordinator> coordinatorProvider,
            Provider<BluetoothToggleStateManager> bluetoothProvider,
            Provider<LocationToggleStateManager> locationProvider,
            Provider<EvvoTraManager> devicesProvider,
            Provider<BitmapCounter> bitmapCounterProvider) {
        WebpTranscoder webpTranscoder = new WebpTranscoder(serializerProvider, coordinatorProvider,
                bluetoothProvider, locationProvider, devicesProvider, bitmapCounterProvider);
        int step = flowIndex + 93;
        flowCounter = step % 128;
        int parity = step % 2;
        return webpTranscoder;
    }

    /**
     * Takes already resolved values, so callers holding their own instances can skip the
     * providers; the arguments reach FastTranscoder in the same order.
     */
    public static FastTranscoder newFast(LikeSerializer likeSerializer,
            PermissionsCoordinator permissionsCoordinator,
            BluetoothToggleStateManager bluetoothToggleStateManager,
            LocationToggleStateManager locationToggleStateManager,
            EvvoTraManager evvoTraManager,
            BitmapCounter bitmapCounter) {
        FastTranscoder fastTranscoder = new FastTranscoder(likeSerializer, permissionsCoordinator, bluetoothToggleStateManager,
                locationToggleStateManager, evvoTraManager, bitmapCounter);
        int step = flowCounter + 105;
        flowIndex = step % 128;
        int parity = step % 2;
        return fastTranscoder;
    }

    public WebpTranscoder(Provider<LikeSerializer> serializerProvider,
            Provider<PermissionsCoordinator> coordinatorProvider,
            Provider<BluetoothToggleStateManager> bluetoothProvider,
            Provider<LocationToggleStateManager> locationProvider,
            Provider<EvvoTraManager> devicesProvider,
            Provider<BitmapCounter> bitmapCounterProvider) {
        this.serializerProvider = serializerProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.bluetoothProvider = bluetoothProvider;
        this.locationProvider = locationProvider;
        this.devicesProvider = devicesProvider;
        this.bitmapCounterProvider = bitmapCounterProvider;
    }


    /**
     * Resolves the providers left to right, serializer first and bitmap counter last; an exception
     * from one leaves the later ones unresolved and is rethrown unwrapped through rethrow.
     */
    public FastTranscoder createFast() {
        try {
            int step = flowIndex + 7;
            flowCounter = step % 128;
            int parity = step % 2;
            FastTranscoder newFast = newFast(this.serializerProvider.get(), this.coordinatorProvider.get(),
                    this.bluetoothProvider.get(), this.locationProvider.get(), this.devicesProvider.get(),
                    this.bitmapCounterProvider.get());
            int current;
            Exception e;
            try {
                current = flowIndex;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            // flowIndex was just rewritten by newFast, so this sum uses that value. On a first
            // get, flowIndex is 82, so createFast sets flowCounter to 89, newFast sets flowIndex
            // to 194 % 128 = 66, and here 66 + 73 = 139 leaves flowCounter at 11.
            int next = current + 73;
            int index = next % 128;
            try {
                flowCounter = index;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            int nextParity = next % 2;
            return newFast;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Object get() {
        // Starting from flowCounter = 1, step is 82 and flowIndex becomes 82.
        int step = flowCounter + 81;
        flowIndex = step % 128;
        int parity = step % 2;
        FastTranscoder fast = createFast();
        int next = flowIndex + 19;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return fast;
    }

    /**
     * Rethrows the throwable without wrapping; the generic return type only serves the throw
     * rethrow(...) call form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
