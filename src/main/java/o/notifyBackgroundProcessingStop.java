/*
 * Bundles a device list, an instructor id and a Runnable callback into a holder whose final fields
 * are set once by the constructor.
 */
package o;

public final class notifyBackgroundProcessingStop {
    public final initDeviceList deviceList;
    public final setInstructorId instructorId;
    public final java.lang.Runnable callback;

    public notifyBackgroundProcessingStop(initDeviceList deviceList, setInstructorId instructorId, java.lang.Runnable callback) {
        this.deviceList = deviceList;
        this.instructorId = instructorId;
        this.callback = callback;
    }
}
