/*
 * Supplies WearRemoteCommand objects for dependency injection. create wraps a device-manager
 * provider and a remote-activity-helper provider in a factory, and get calls createCommand.
 * createCommand resolves both providers and passes the values to newCommand, which calls the
 * constructor. The two static counters are shared by all instances, so every call to any of these
 * methods alters what the next call sees.
 */
package o;

import androidx.wear.remote.interactions.RemoteActivityHelper;

import com.calmevan.wearos.common.capabilities.WearOsDeviceManager;

import javax.inject.Provider;

public final class CommandProvider implements InjectionFactory {
   // Rolling counters; some parities lead into branches that throw.
   private static int stateA;
   /**
    * stateA starts at 0 by Java's default for a static int while stateB starts at 1, the reverse
    * of the other factories' starting values.
    */
   private static int stateB = 1;
   private final Provider<WearOsDeviceManager> deviceManagerProvider;
   private final Provider<RemoteActivityHelper> remoteActivityHelperProvider;

   public CommandProvider(Provider<WearOsDeviceManager> deviceManagerProvider, Provider<RemoteActivityHelper> remoteActivityHelperProvider) {
      this.deviceManagerProvider = deviceManagerProvider;
      this.remoteActivityHelperProvider = remoteActivityHelperProvider;
   }

   /**
    * Only builds the factory; neither provider is queried until createCommand or get runs.
    */
   public static CommandProvider create(Provider<WearOsDeviceManager> deviceManagerProvider, Provider<RemoteActivityHelper> remoteActivityHelperProvider) {
      int unused = 2 % 2;
      CommandProvider factory = new CommandProvider(deviceManagerProvider, remoteActivityHelperProvider);
      int next = stateA + 57;
      stateB = next % 128;
      if (next % 2 == 0) {
         Object nothing = null;
         nothing.hashCode();
         throw null;
      } else {
         return factory;
      }
   }

   public static WearRemoteCommand newCommand(WearOsDeviceManager deviceManager, RemoteActivityHelper remoteActivityHelper) {
      int unused = 2 % 2;
      WearRemoteCommand command = new WearRemoteCommand(deviceManager, remoteActivityHelper);
      int next = stateB + 93;
      stateA = next % 128;
      int parity = next % 2;
      return command;
   }

   public WearRemoteCommand createCommand() {
      int unused = 2 % 2;
      int next = stateA + 27;
      stateB = next % 128;
      WearRemoteCommand command;
      if (next % 2 == 0) {
         // Both branches call newCommand the same way, so both providers are resolved exactly once
         // per createCommand call on either path.
         command = newCommand(this.deviceManagerProvider.get(), this.remoteActivityHelperProvider.get());
         int trap = 62 / 0;
      } else {
         command = newCommand(this.deviceManagerProvider.get(), this.remoteActivityHelperProvider.get());
      }

      next = stateB + 97;
      stateA = next % 128;
      if (next % 2 != 0) {
         int trap = 40 / 0;
      }
      return command;
   }

   @Override
   public Object get() {
      int unused = 2 % 2;
      // The counter sum is reduced modulo 128. With stateB at its initial 1, the first get
      // computes next as 64 and sets stateA to 64.
      int next = stateB + 63;
      stateA = next % 128;
      int parity = next % 2;
      // The command is built before the second counter step, so provider lookups always happen
      // first.
      WearRemoteCommand command = this.createCommand();
      next = stateA + 97;
      stateB = next % 128;
      if (next % 2 == 0) {
         int trap = 93 / 0;
      }

      return command;
   }
}
