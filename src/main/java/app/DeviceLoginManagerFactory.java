/*
 * Builds DeviceLoginManager objects from a login schema, an EvvoTraManager and an activity
 * launcher provider, getting a new value from each provider on every build. get() delegates to
 * createManager(), which delegates to the static newManager(). Every method except the constructor
 * updates two static counters shared by all instances, and the parity of each sum decides whether
 * the method returns or throws.
 */
package app;

import com.calmevan.evvotra.core.EvvoTraManager;

import javax.inject.Provider;

public final class DeviceLoginManagerFactory implements ObjectFactory {
    // State for the opaque branch checks below; their failing paths throw on purpose
    private static int lastMutation;
    private static int mutationIndex = 1;
    private final Provider<LoginSchema> schema;
    private final Provider<ActivityLauncher> launcher;
    private final Provider<EvvoTraManager> evvoTra;

    @Override
    public Object get() {
        // Traced after create(): lastMutation 86 plus 121 is 207, so mutationIndex becomes 79.
        // After createManager, nextStep is 136 and lastMutation ends at 8.
        int step = lastMutation + 121;
        mutationIndex = step % 128;
        int parity = step % 2;
        DeviceLoginManager deviceLoginManager = this.createManager();
        int nextStep = mutationIndex + 57;
        lastMutation = nextStep % 128;
        int nextParity = nextStep % 2;
        return deviceLoginManager;
    }

    /**
     * The parameter order differs from the field order: the second argument, devicesProvider, is
     * stored in evvoTra.
     */
    public DeviceLoginManagerFactory(Provider<LoginSchema> schemaProvider, Provider<EvvoTraManager> devicesProvider, Provider<ActivityLauncher> launcherProvider) {
        this.schema = schemaProvider;
        this.evvoTra = devicesProvider;
        this.launcher = launcherProvider;
    }

    public DeviceLoginManager createManager() {
      // With mutationIndex 79, step is 148 and lastMutation 20. The even step takes the second arm
      // of the ternary, which makes the same call as the first. newManager then writes
      // lastMutation 6, nextStep 174 sets it to 46, and the even sum returns the manager.
      int step = mutationIndex + 69;
      lastMutation = step % 128;
      boolean odd = step % 2 != 0;
      DeviceLoginManager deviceLoginManager = odd ? DeviceLoginManagerFactory.newManager(this.schema.get(), this.evvoTra.get(), this.launcher.get()) : DeviceLoginManagerFactory.newManager(this.schema.get(), this.evvoTra.get(), this.launcher.get());
      if (odd) {
        int length = ((Object[])null).length;
      }
      int nextStep = mutationIndex + 95;
      lastMutation = nextStep % 128;
      boolean nextOdd = nextStep % 2 != 0;
      if (!nextOdd) {
        return deviceLoginManager;
      }
      int quotient = 87 / 0;
      return deviceLoginManager;
    }

    public static DeviceLoginManagerFactory create(Provider<LoginSchema> schemaProvider, Provider<EvvoTraManager> devicesProvider, Provider<ActivityLauncher> launcherProvider) {
        DeviceLoginManagerFactory deviceLoginManagerFactory = new DeviceLoginManagerFactory(schemaProvider, devicesProvider, launcherProvider);
        // From the initial mutationIndex of 1, step is 86, so lastMutation becomes 86 and the even
        // step returns the factory.
        int current = mutationIndex;
        int step = current + 85;
        int next = step % 128;
        lastMutation = next;
        boolean odd = step % 2 != 0;
        if (!odd) return deviceLoginManagerFactory;
        int quotient = 23 / 0;
        return deviceLoginManagerFactory;
    }

    public static DeviceLoginManager newManager(LoginSchema schema, EvvoTraManager evvoTraManager, ActivityLauncher activityLauncher) {
        DeviceLoginManager deviceLoginManager = new DeviceLoginManager(schema, evvoTraManager, activityLauncher);
        int current = mutationIndex;
        int step = current + 55;
        lastMutation = step % 128;
        boolean even = step % 2 == 0;
        if (!even) {
            int quotient = 1 / 0;
            return deviceLoginManager;
        }
        return deviceLoginManager;
    }
}
