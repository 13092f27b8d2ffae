/*
 * Collects an ordered list of arguments for a chain owned by a ChainStyle and marked with a Style;
 * its own setIconSize does nothing, so subclasses such as BatchStyleApplier supply the
 * per-argument work.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;

public class ChainedCallBuilder extends tm implements FilteredProperties {
    protected ArrayList<Object> args = new ArrayList<>();
    protected final ChainStyle owner;
    final ChainStyle.Style properties;
    private ud widgetGroup;

    @Override
    public void setIconSize() {
    }

    public ChainedCallBuilder(ChainStyle chainStyle, ChainStyle.Style style) {
        super(chainStyle);
        this.owner = chainStyle;
        this.properties = style;
    }

    /**
     * Appends in the given order, keeps duplicates and returns this so calls can be chained.
     */
    public ChainedCallBuilder addArgs(Object... objArr) {
        Collections.addAll(this.args, objArr);
        return this;
    }

    @Override
    public AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release buildTransitiondefault() {
        return getWidgetGroup();
    }

    public ud getWidgetGroup() {
        return this.widgetGroup;
    }
}
