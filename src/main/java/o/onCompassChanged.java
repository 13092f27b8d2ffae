/*
 * Holds a current setCompoundDrawablePadding and pushes each change to the observers kept by
 * getAvgTemperature. setCurrent stores the value before notifying, so observers that read
 * getCurrent see the new value. notifyObservers builds one event that all observers share, and
 * builds none when the list is empty.
 */
package o;

public final class onCompassChanged extends getAvgTemperature {
    private setCompoundDrawablePadding current;

    public onCompassChanged(setCompoundDrawablePadding current) {
        this.current = current;
    }

    public final void notifyObservers() {
        getAvgTemperature temperature = this;
        if (!temperature.getObservers$bugsnag_android_core_release().isEmpty()) {
            addUserLibrary.printStackTrace event = new addUserLibrary.printStackTrace(getCurrent());
            for (putCountry observer : temperature.getObservers$bugsnag_android_core_release()) {
                observer.onStateChange(event);
            }
        }
    }

    public final setCompoundDrawablePadding getCurrent() {
        return this.current;
    }

    public final void setCurrent(setCompoundDrawablePadding current) {
        this.current = current;
        notifyObservers();
    }
}
