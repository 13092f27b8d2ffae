/*
 * Read-only view of a timing or session record. Most members return long values; getName, getText
 * and getLabel return strings. Members with action-style names, such as connect, read, write and
 * search, also only declare long results here. Implementations decide what each value means and in
 * what unit, since no behavior or ordering is defined at this level.
 */
package o;

public interface TimingSource {
    long getStartTime();

    long getEndTime();

    long getDuration();

    long getTimeout();

    long getId();

    long getCount();

    String getName();

    long getIndex();

    String getText();

    long getLength();

    long getMode();

    long getSize();

    long getPosition();

    long getOffsetMs();

    String getLabel();

    long getFlags();

    long getValue();

    long getTotal();

    long connect();

    long disconnect();

    long getExtras();

    long getInterfaceDescriptor();

    long getItem();

    long getNotifyChildrenChangedOptions();

    long getRoot();

    long getServiceComponent();

    long getSessionToken();

    long getVersion();

    long read();

    long readTypedObject();

    long search();

    long sendCustomAction();

    long getTimestamp();

    long getLimit();

    long write();

    long writeTypedObject();
}
