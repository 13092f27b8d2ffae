/*
 * Supplies DeviceInformation objects through ObjectFactory, with one shared provider reached via
 * instance(); get, createInformation and newInformation all end in a fresh construction.
 */
package o;

import com.newrelic.agent.android.harvest.DeviceInformation;

public final class DeviceInformationProvider implements ObjectFactory {

    // Lazily created shared instance.
    static final class Holder {
        /**
         * Holder's class initialization runs on the first call to instance(), so only one provider
         * is ever created.
         */
        private static final DeviceInformationProvider INSTANCE = new DeviceInformationProvider();
    }

    public static DeviceInformationProvider instance() {
        return Holder.INSTANCE;
    }

    @Override // o.ObjectFactory
    public Object get() {
        return createInformation();
    }

    public DeviceInformation createInformation() {
        return newInformation();
    }

    public static DeviceInformation newInformation() {
        return new DeviceInformation();
    }
}
