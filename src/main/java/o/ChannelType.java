/*
 * Singleton Dagger factory; each get call delegates to
 * ResponseHelper.getNotifyChildrenChangedOptions and caches nothing itself.
 */
package o;

public final class ChannelType implements dagger.internal.Factory {
    public static final ChannelType INSTANCE = new ChannelType();

    @Override
    public final Object get() {
        AntMessage notice = AntMessageFromAnt.disconnect;
        return ResponseHelper.getNotifyChildrenChangedOptions();
    }

    private ChannelType() {
    }
}
