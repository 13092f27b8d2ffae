/*
 * Supplies a HardwareType taken from an AppModule: get() delegates to read(), which passes the
 * stored module to the static readType.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;
import com.raltabex.sensor.client.HardwareType;

public final class HardwareTypeReader implements dagger.internal.Factory {
    private final AppModule module;

    public HardwareTypeReader(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public Object get() {
        return read();
    }

    public HardwareType read() {
        return readType(this.module);
    }

    public static HardwareTypeReader create(AppModule appModule) {
        return new HardwareTypeReader(appModule);
    }

    public static HardwareType readType(AppModule appModule) {
        // The module's value goes through ArrayType.checkNotNull before it is returned to the
        // caller.
        return ArrayType.checkNotNull(appModule.provideHardwareType());
    }
}
