/*
 * Read-only holder of an enabled flag, reported through EnabledFlag, and an Android Service class.
 */
package o;

import app.EnabledFlag;

public final class ServiceConfig implements EnabledFlag
{
    private Class<? extends android.app.Service> serviceClass;
    private boolean enabled;
    
    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public final Class<? extends android.app.Service> getServiceClass() {
        return this.serviceClass;
    }
}
