/*
 * A factory that turns an OffsetSource of InvocationTargetException, fetched from an injected
 * provider, into a FirmwareInfoResponse. get() calls the instance create(), which pulls one source
 * from the provider and passes it to the static create(source), where the FirmwareInfoResponse
 * constructor runs. of() wraps a provider in a new factory. The two static counters are shared
 * across instances, and each method sets one of them from the other.
 */
package o;

public final class KotshiFirmwareInfoResponseJsonAdapter implements ObjectFactory {
    // Counters that drive the parity checks below.
    private static int stepCount;
    private static int stepState = 1;
    /**
     * A new source is requested from this provider every time create() runs; nothing is cached.
     */
    private final javax.inject.Provider<OffsetSource<InvocationTargetException>> provider;

    public KotshiFirmwareInfoResponseJsonAdapter(javax.inject.Provider<OffsetSource<InvocationTargetException>> provider) {
        this.provider = provider;
    }

    public FirmwareInfoResponse create() {
        int i = 2 % 2;
        int next = stepCount + 9;
        stepState = next % 128;
        FirmwareInfoResponse response;
        if (next % 2 == 0) {
            response = KotshiFirmwareInfoResponseJsonAdapter.create(provider.get());
            int fault = 32 / 0;
        } else {
            response = KotshiFirmwareInfoResponseJsonAdapter.create(provider.get());
        }
        int after = stepCount + 51;
        stepState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return response;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // If stepState still holds its initial 1, next is 96 and stepCount becomes 96 % 128 = 96.
        int next = stepState + 95;
        stepCount = next % 128;
        int parity = next % 2;
        FirmwareInfoResponse response = this.create();
        int after = stepState + 63;
        stepCount = after % 128;
        int afterParity = after % 2;
        return response;
    }

    /**
     * Static entry point with the same effect as the constructor, taking only the provider.
     */
    public static KotshiFirmwareInfoResponseJsonAdapter of(javax.inject.Provider<OffsetSource<InvocationTargetException>> provider) {
        int i = 2 % 2;
        KotshiFirmwareInfoResponseJsonAdapter adapter = new KotshiFirmwareInfoResponseJsonAdapter(provider);
        int next = stepState + 61;
        stepCount = next % 128;
        int parity = next % 2;
        return adapter;
    }

    /**
     * Overload of the no-argument create(): it takes the source directly and skips the provider.
     */
    public static FirmwareInfoResponse create(OffsetSource<InvocationTargetException> source) {
        int i = 2 % 2;
        FirmwareInfoResponse response = new FirmwareInfoResponse(source);
        int next = stepCount + 123;
        stepState = next % 128;
        int parity = next % 2;
        return response;
    }
}
