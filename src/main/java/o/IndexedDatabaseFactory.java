/*
 * Produces a CallistoDatabase from an IndexedSource. get() calls createDatabase(), which fetches
 * the source from indexedProvider and passes it to the static overload. That overload calls
 * dispatch on YourScheduleModule.Companion with the companion and the source, and checks the
 * result through ProvisionChecks.requireProvided before returning it. Any throwable on that path
 * is caught and rethrown through rethrow, so checked exceptions from the reflective call leave
 * without being declared.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.YourScheduleModule;

import javax.inject.Provider;

public final class IndexedDatabaseFactory implements ObjectProvider {
  private static int flag = 1;

  private static int counter;

  private Provider<IndexedSource> indexedProvider;

  @Override
  public Object get() {
    int n = 2 % 2;
    int i = flag + 107;
    counter = i % 128;
    int j = i % 2;
    CallistoDatabase callistoDatabase = createDatabase();
    i = flag + 45;
    counter = i % 128;
    if (i % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    } 
    return callistoDatabase;
  }

  public CallistoDatabase createDatabase() {
    int n = 2 % 2;
    int i = counter + 69;
    flag = i % 128;
    int j = i % 2;
    CallistoDatabase callistoDatabase = createDatabase(this.indexedProvider.get());
    i = counter + 35;
    flag = i % 128;
    int k = i % 2;
    return callistoDatabase;
  }

  public static CallistoDatabase createDatabase(IndexedSource paramIndexedSource) {
    try {
      int n = 2 % 2;
      int i = flag + 33;
      counter = i % 128;
      if (i % 2 != 0) {
        YourScheduleModule.Companion companion1 = YourScheduleModule.Companion;
        CallistoDatabase callistoDatabase1 = ProvisionChecks.requireProvided((CallistoDatabase) ((YourScheduleModule.Companion) null).dispatch(new Object[] { companion1, paramIndexedSource }, -1708564834, 1708564834, ((Integer)Class.forName("java.lang.System").getMethod("identityHashCode", new Class[] { Object.class }).invoke(null, new Object[] { companion1 })).intValue()));
        ((Object) null).hashCode();
        throw null;
      } 
      YourScheduleModule.Companion companion = YourScheduleModule.Companion;
      // The argument array holds the companion first and the source second. The trailing int is
      // the companion's identity hash code, fetched by reflection through System.identityHashCode.
      CallistoDatabase callistoDatabase = ProvisionChecks.requireProvided((CallistoDatabase) ((YourScheduleModule.Companion) null).dispatch(new Object[] { companion, paramIndexedSource }, -1708564834, 1708564834, ((Integer)Class.forName("java.lang.System").getMethod("identityHashCode", new Class[] { Object.class }).invoke(null, new Object[] { companion })).intValue()));
      int j = counter + 49;
      flag = j % 128;
      if (j % 2 == 0) {
        int k = 87 / 0;
      } 
      return callistoDatabase;
    } catch (Throwable thrown) {
      // Catching Throwable covers the reflective lookup's checked exceptions, such as
      // ClassNotFoundException, NoSuchMethodException, IllegalAccessException and
      // InvocationTargetException, as well as runtime failures. rethrow passes them on unchanged.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original throwable is thrown with
    // its own type. The RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
