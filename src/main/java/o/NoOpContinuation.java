/*
 * Holds one string obtained from a setNavigationOnClickListener. create reads the listener's
 * setIconSize() result and feeds it to the listener's ProtoBufTypeBuilder, storing the returned
 * string.
 */
package o;

final class NoOpContinuation implements ExclusiveClassSheetFragmentModule {
    public final String value;

    public static NoOpContinuation create(setNavigationOnClickListener listener) {
        return new NoOpContinuation(listener.ProtoBufTypeBuilder(listener.setIconSize()));
    }

    private NoOpContinuation(String str) {
        this.value = str;
    }

    @Override // o.ExclusiveClassSheetFragmentModule
    public int ProtoBufTypeBuilder() {
        return 1852994675;
    }
}
