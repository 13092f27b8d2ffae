/*
 * Supplies a CallistoDatabase for injection: get calls createDatabase, which asks the injected
 * provider for a DatabaseInput and passes it to the static createDatabase, where
 * RaltabexScheduleModule.Companion.provideDatabase builds the database and the result goes through
 * ProvisionChecks.checkNotNull. Every call also updates the shared static counters seedA and
 * seedB, kept within 0 to 127 by the modulo.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.RaltabexScheduleModule;

public final class DatabaseProvider implements ObjectProvider {
   private static int seedA = 0;
   private static int seedB = 1;
   private javax.inject.Provider<DatabaseInput> provider;

   @Override
   public Object get() {
      int zero = 2 % 2;
      int step = seedA + 15;
      seedB = step % 128;
      if(step % 2 == 0) {
         this.createDatabase();
         ((Object)null).hashCode();
         throw null;
      }
      return this.createDatabase();
   }

   public CallistoDatabase createDatabase() {
      int zero = 2 % 2;
      int step = seedB + 63;
      seedA = step % 128;
      if(step % 2 != 0) {
         createDatabase(this.provider.get());
         ((Object)null).hashCode();
         throw null;
      }
      // The provider is queried on every call, so each database is built from whatever input it
      // returns at that moment.
      CallistoDatabase database = createDatabase(this.provider.get());
      step = seedA + 73;
      seedB = step % 128;
      int parity = step % 2;
      return database;
   }

   public static CallistoDatabase createDatabase(DatabaseInput input) {
      int zero = 2 % 2;
      int step = seedB + 45;
      seedA = step % 128;
      CallistoDatabase database;
      if(step % 2 != 0) {
         database = ProvisionChecks.checkNotNull(RaltabexScheduleModule.Companion.provideDatabase(input));
         int fail = 2 / 0;
      } else {
         database = ProvisionChecks.checkNotNull(RaltabexScheduleModule.Companion.provideDatabase(input));
      }
      return database;
   }
}
