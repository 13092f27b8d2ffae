/*
 * Holds the settings of one named connection: a name, primary and secondary replaceBefore values,
 * a sort creator and an enabled flag, all set once in the constructor and read through getters.
 * Its queryParameterValues method builds a
 * MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection2 from the playback state, the code
 * supplier and this descriptor.
 */
package o;

public class ConnectionDescriptor implements queryParameterValues {
    private final SubFilterTypeSortCreator sortCreator;
    private final replaceBefore secondary;
    private final boolean enabled;
    private final replaceBefore primary;
    private final String name;

    public ConnectionDescriptor(String name, replaceBefore primary, replaceBefore secondary, SubFilterTypeSortCreator sortCreator, boolean enabled) {
        this.name = name;
        this.primary = primary;
        this.secondary = secondary;
        this.sortCreator = sortCreator;
        this.enabled = enabled;
    }

    @Override
    public setIsManual ProtoBufTypeBuilder(playAnimatorsTogether playbackState, setCompatPressedTranslationZResource clientKey, HashBiMapInverse codeSupplier) {
        return new MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection2(playbackState, codeSupplier, this);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SubFilterTypeSortCreator getSortCreator() {
        return sortCreator;
    }

    public replaceBefore getSecondary() {
        return secondary;
    }

    public String getName() {
        return name;
    }

    public replaceBefore getPrimary() {
        return primary;
    }
}
