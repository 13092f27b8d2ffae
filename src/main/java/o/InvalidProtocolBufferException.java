/*
 * Holds the reflective details of one field entry (its number, its kind, and the Field objects and
 * classes it refers to) behind getters, and orders entries by number. asInterface chooses which
 * class describes the entry's payload from its kind.
 */
package o;

import java.lang.reflect.Field;

final class InvalidProtocolBufferException implements Comparable {
    private Class<?> INotificationSideChannel$Default;
    private int INotificationSideChannel$_Parcel;
    private int valueOf;
    private Object notify;
    private boolean cancelAll;
    private setDrawerShadow INotificationSideChannel$Stub$Proxy;
    private boolean getInterfaceDescriptor;
    private Class<?> asBinder;
    private Field INotificationSideChannel$Stub;
    private Field values;
    private Field INotificationSideChannel;
    private onDismiss asInterface;
    private DrawerLayout$SavedState$1.cancelAll cancel;

    public int INotificationSideChannel() {
        return valueOf;
    }

    public Field valueOf() {
        return values;
    }

    public setDrawerShadow getInterfaceDescriptor() {
        return INotificationSideChannel$Stub$Proxy;
    }

    public onDismiss asBinder() {
        return asInterface;
    }

    public DrawerLayout$SavedState$1.cancelAll values() {
        return cancel;
    }

    public Field INotificationSideChannel$Stub() {
        return INotificationSideChannel$Stub;
    }

    public Object cancelAll() {
        return notify;
    }

    public int INotificationSideChannel$Default() {
        return INotificationSideChannel$_Parcel;
    }

    public boolean _access$000() {
        return getInterfaceDescriptor;
    }

    public boolean onTransact() {
        return cancelAll;
    }

    public Field cancel() {
        return INotificationSideChannel;
    }

    @Override
    public int compareTo(Object other) {
        // The cast throws ClassCastException when other is not an InvalidProtocolBufferException.
        return this.cancelAll((InvalidProtocolBufferException) other);
    }

    /**
     * Subtracts the numbers, so the smaller number sorts first: 3 against 7 gives -4.
     */
    public int cancelAll(InvalidProtocolBufferException other) {
        return this.valueOf - other.valueOf;
    }

    public Class<?> asInterface() {
        // Single message or group kinds prefer the declared type of the stored Field and fall back
        // to the stored class when that Field is null; list kinds return the separate element
        // class; every other kind gives null.
        switch (INotificationSideChannel$Stub$Proxy) {
            case MESSAGE:
            case GROUP:
                if (values != null) {
                    return values.getType();
                }

                return asBinder;
            case GROUP_LIST:
            case MESSAGE_LIST:
                return INotificationSideChannel$Default;
            default:
                return null;
        }
    }
}
