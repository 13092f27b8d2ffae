/*
 * Builder for DaysMessage: every getter reads the current message held in the inherited instance
 * field. setValue calls copyOnWrite before it stores the string through DaysMessage's accessor,
 * then returns this so calls can be chained.
 */
package o;

public final class DaysBuilder extends MessageBuilder {
    public final boolean isEnabled() {
        return ((DaysMessage) instance).isEnabled();
    }

    public final boolean isActive() {
        return ((DaysMessage) instance).isActive();
    }

    public final String getValue() {
        return ((DaysMessage) instance).getValue();
    }

    public final boolean isVisible() {
        return ((DaysMessage) instance).isVisible();
    }

    public final boolean isSelected() {
        return ((DaysMessage) instance).isSelected();
    }

    public final boolean isDefault() {
        return ((DaysMessage) instance).isDefault();
    }

    public final int getCount() {
        return ((DaysMessage) instance).getCount();
    }

    public final DaysBuilder setValue(String str) {
        copyOnWrite();
        DaysMessage.access$5300((DaysMessage) instance, str);
        return this;
    }

    private DaysBuilder() {
        // Starts from DaysMessage.DEFAULT_INSTANCE, so reads made before any setValue return that
        // default's values.
        super(DaysMessage.DEFAULT_INSTANCE);
    }

    // Gives code outside this class a way to reach the private constructor.
    DaysBuilder(BuilderAccess access) {
        this();
    }
}
