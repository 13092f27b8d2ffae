/*
 * Holds a process-wide ProxyBillingActivity, set at class load to a getInstallReferrer built with
 * null, and returns it from cancelAll().
 */
package o;

public final class startConnection
{
    private static final ProxyBillingActivity DEFAULT;
    /**
     * Volatile, so a read in cancelAll() sees the latest write from any thread; the code here
     * assigns it only during static initialization.
     */
    private static volatile ProxyBillingActivity instance;
    
    static {
        DEFAULT = new getInstallReferrer(null);
        instance = startConnection.DEFAULT;
    }
    
    public static ProxyBillingActivity cancelAll() {
        return startConnection.instance;
    }
}
