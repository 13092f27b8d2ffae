/*
 * Holds one shared instance created on demand: the first getInstance call stores a DefaultWindowId
 * and later calls return that same object.
 */
package app;

public abstract class WindowIdProvider
{
    private static WindowIdProvider instance;
    
    public static WindowIdProvider getInstance() {
        if (WindowIdProvider.instance == null) {
            WindowIdProvider.instance = new DefaultWindowId();
        }
        return WindowIdProvider.instance;
    }
}
