/*
 * Declares accessors returning a double, boolean, String and two longs.
 */
package o;

public interface setInAppMessageImageViewAttributes
{
    double INotificationSideChannel();
    
    boolean cancel();
    
    String cancelAll();
    
    long valueOf();
    
    long values();
}
