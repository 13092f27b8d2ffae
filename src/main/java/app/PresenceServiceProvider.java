/*
 * Acts as a Dagger factory that builds a new ResourceCleaner on each get call, while the factory
 * itself is a single instance held in Holder.
 */
package app;

public final class PresenceServiceProvider implements dagger.internal.Factory
{
    public ResourceCleaner createService() {
        return newCleaner();
    }
    
    public static PresenceServiceProvider getInstance() {
        return Holder.getService();
    }
    
    public static ResourceCleaner newCleaner() {
        return new ResourceCleaner();
    }
    
    @Override
    public Object get() {
        return this.createService();
    }
    
    // Holds the shared instance, created on first use.
    static final class Holder
    {
        private static final PresenceServiceProvider INSTANCE;
        
        static PresenceServiceProvider getService() {
            return Holder.INSTANCE;
        }
        
        static {
            // Runs when the JVM first initializes Holder, which happens on the first getInstance
            // call.
            INSTANCE = new PresenceServiceProvider();
        }
    }
}
