package o;

import java.util.UUID;

public final class DeviceFactory {
    static {
        // Reads the shared rules field when this class loads.
        DeviceEntry.Rules rules = ((DeviceEntry.Rules) null).DEFAULT;
    }

    public static DeviceEntry createDevice(DeviceInfo info) {
        // A null name becomes the empty string; each device gets a fresh random UUID and its own
        // rules instance.
        return new DeviceEntry(UUID.randomUUID().toString(), info.name != null ? info.name : "", new DeviceRulesImpl());
    }
}
