/*
 * Writes and reads workout packet rows through Room, with one 37-column layout shared by the
 * INSERT text in createQuery, the bind positions in bindValues and the column names both readers
 * look up. insertAll runs the insertion adapter over a whole list inside one transaction.
 * getByWorkoutSummaryId and getLatestByWorkoutSummaryId each build a query bound to one summary id
 * and hand a Callable to BaseControllerListener2 with a cancellation signal and the continuation;
 * the Callable opens a cursor and maps rows back into RaltabexPacket objects. The anonymous
 * classes reach the DAO's private database and adapter through the static getDatabase and
 * getInsertionAdapter helpers. Adding, removing or moving a column means changing createQuery,
 * bindValues and both readers together, or values land in the wrong column with no error.
 */
package o;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access object for RaltabexPacket rows. It offers a batch insert that replaces rows on id
 * conflict, a read of every packet for one workout summary, and a read of the single latest packet
 * for one summary. Each method takes a Continuation and returns whatever DbCoroutines returns, so
 * callers use these as coroutine-style calls.
 */
public final class RaltabexPacketDao implements PacketDao {
  /**
   * Static counter pair for the outer class, shared by all instances. Each outer method and static
   * helper adds a fixed odd step to one of the pair and stores the sum modulo 128 in the other, so
   * both stay between 0 and 127; they start at 1 and 0. Each anonymous class below declares its
   * own separate pair, so these outer fields are only touched by outer code.
   */
  private static int branchToggle = 1;

  private static int branchState;

  /**
   * Database every query, cursor and transaction in this DAO runs against; the callables read it
   * through getDatabase rather than directly.
   */
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused for every insertAll call; it holds the SQL from
   * createQuery and binds each packet through bindValues.
   */
  private final EntityInsertionAdapter<RaltabexPacket> insertionAdapter;

  /**
   * Only stores the database and builds the adapter around it; nothing is queried or written until
   * one of the DAO methods is called.
   */
  public RaltabexPacketDao(final RoomDatabase database) {
    this.database = database;
    // Room asks this subclass for its SQL through createQuery and calls bind once per entity it
    // inserts, and bind forwards to bindValues for the real column work.
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      // Counter pair private to the adapter subclass, independent of the outer class's pair; only
      // bind, bindValues and createQuery step it.
      private static int branchToggle = 1;

      private static int branchState;

      // Room hands the entity over as Object, so the cast to RaltabexPacket happens here; passing
      // anything else throws ClassCastException before any column is bound, and the statement is
      // left with no values bound for that row.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Object entity) {
        int zero = 2 % 2;
        int step = branchToggle + 3;
        branchState = step % 128;
        int parity = step % 2;
        bindValues(statement, (RaltabexPacket) entity);
        if (parity != 0) {
          int quotient = 29 / 0;
        }
        int nextStep = branchState + 91;
        branchToggle = nextStep % 128;
        int nextParity = nextStep % 2;
      }

      // Binds one packet to positions 1 through 37, one for one with the column list in
      // createQuery: 1 is id, 2 is workoutSummaryId, 3 is synced, and so on. Five columns take
      // their values from getters for primitives, several nullable ones from boxed getters, and
      // six from RaltabexPacket.dispatch. Any exception from any step, including the checked ones
      // the reflective identityHashCode lookups can raise, leaves through the single catch at the
      // end and is rethrown with its original type.
      protected void bindValues(final SupportSQLiteStatement statement, final RaltabexPacket value) {
        try {
          int zero = 2 % 2;
          // The id is bound unchanged, but the SQL wraps this placeholder in nullif(?, 0): a
          // packet with id 0 is written with a NULL id, while a packet with id 42 is written with
          // 42.
          statement.bindLong(1, value.getId());
          statement.bindLong(2, value.getWorkoutSummaryId());
          // synced is stored as the number 1 for true and 0 for false; both readers turn any
          // non-zero stored value back into true.
          statement.bindLong(3, (long) (value.getSynced() ? 1 : 0));
          // Position 4 is secondsOffsetFromStart in the column list. Its value comes from
          // RaltabexPacket.dispatch, with the packet's identity hash as the last argument, not from
          // a getter. The result is unboxed with intValue, so a null result throws and leaves
          // through the catch below.
          statement.bindLong(4,
              ((Integer) RaltabexPacket.dispatch(new Object[]{value}, 230437959, -230437959,
                  ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                      .invoke(null, value)).intValue())).intValue());
          // Each nullable boxed field follows the same pattern from here on: when the getter
          // returns null the position is bound to SQL NULL, otherwise the unboxed value is bound,
          // so a missing reading stays NULL in the row instead of turning into 0.
          if (value.getCalories() == null) {
            statement.bindNull(5);
          } else {
            statement.bindDouble(5, value.getCalories().doubleValue());
          }
          if (value.getHeartRate() == null) {
            int step = branchToggle + 21;
            branchState = step % 128;
            statement.bindNull(step % 2 != 0 ? 92 : 6);
          } else {
            // heartRate is read twice, once for the null test and once for the value, so the
            // getter must return the same thing both times for the bound value to match the test.
            statement.bindDouble(6, value.getHeartRate().doubleValue());
          }
          if (value.getElevation() == null) {
            statement.bindNull(7);
          } else {
            statement.bindDouble(7, value.getElevation().doubleValue());
          }
          if (value.getAltitude() == null) {
            statement.bindNull(8);
          } else {
            statement.bindDouble(8, value.getAltitude().doubleValue());
          }
          if (value.getSpeed() == null) {
            statement.bindNull(9);
          } else {
            statement.bindDouble(9, value.getSpeed().doubleValue());
          }
          // Position 10 is distance in the column list. Its value comes from
          // RaltabexPacket.dispatch, not a getter, and dispatch is called twice, once for the null
          // test and once for the value bound below. Both calls pass the identity hash of value,
          // which does not change for one object. A non-null result that is not a Double throws
          // ClassCastException and leaves through the catch.
          if ((Double) RaltabexPacket.dispatch(new Object[]{value}, 9201665, -9201664,
              ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                  .invoke(null, value)).intValue()) == null) {
            statement.bindNull(10);
          } else {
            statement.bindDouble(10,
                ((Double) RaltabexPacket.dispatch(new Object[]{value}, 9201665, -9201664,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, value)).intValue())).doubleValue());
          }
          // latitude and longitude at positions 11 and 12 are separate nullable columns, so one
          // can be NULL while the other holds a value.
          if (value.getLatitude() == null) {
            int step = branchToggle + 83;
            branchState = step % 128;
            int parity = step % 2;
            statement.bindNull(11);
          } else {
            statement.bindDouble(11, value.getLatitude().doubleValue());
          }
          if (value.getLongitude() == null) {
            statement.bindNull(12);
          } else {
            statement.bindDouble(12, value.getLongitude().doubleValue());
          }
          // accuracy is a Float; floatValue is widened to double for bindDouble, and the readers
          // narrow it back with getFloat, so the stored value round-trips as the same float.
          if (value.getAccuracy() == null) {
            statement.bindNull(13);
          } else {
            statement.bindDouble(13, value.getAccuracy().floatValue());
          }
          if (value.getAverageSpeed() == null) {
            int step = branchToggle + 65;
            branchState = step % 128;
            statement.bindNull(step % 2 != 0 ? 124 : 14);
          } else {
            statement.bindDouble(14, value.getAverageSpeed().doubleValue());
          }
          if (value.getMaxSpeed() == null) {
            statement.bindNull(15);
          } else {
            statement.bindDouble(15, value.getMaxSpeed().doubleValue());
          }
          if (value.getAverageHeartRate() == null) {
            int step = branchToggle + 123;
            branchState = step % 128;
            statement.bindNull(step % 2 != 0 ? 119 : 16);
          } else {
            statement.bindDouble(16, value.getAverageHeartRate().doubleValue());
          }
          // Position 17 is maxHeartRate in the column list; like position 10 it is fetched through
          // dispatch twice, once to test for null and once to bind.
          if ((Double) RaltabexPacket.dispatch(new Object[]{value}, 430124841, -430124836,
              ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                  .invoke(null, value)).intValue()) == null) {
            statement.bindNull(17);
          } else {
            statement.bindDouble(17,
                ((Double) RaltabexPacket.dispatch(new Object[]{value}, 430124841, -430124836,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, value)).intValue())).doubleValue());
          }
          if (value.getHrTotalPoints() == null) {
            statement.bindNull(18);
          } else {
            // hrTotalPoints is another Float widened to double for binding, read back with
            // getFloat.
            statement.bindDouble(18, value.getHrTotalPoints().floatValue());
          }
          // The five zone times and the current zone are Integers; intValue is widened to long for
          // bindLong, and the readers use getInt, so values outside the int range cannot come from
          // this path.
          if (value.getHrZ1Time() == null) {
            statement.bindNull(19);
          } else {
            statement.bindLong(19, value.getHrZ1Time().intValue());
          }
          if (value.getHrZ2Time() == null) {
            int step = branchState + 87;
            branchToggle = step % 128;
            statement.bindNull(step % 2 == 0 ? 88 : 20);
          } else {
            statement.bindLong(20, value.getHrZ2Time().intValue());
          }
          if (value.getHrZ3Time() == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, value.getHrZ3Time().intValue());
          }
          if (value.getHrZ4Time() == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, value.getHrZ4Time().intValue());
          }
          if (value.getHrZ5Time() == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, value.getHrZ5Time().intValue());
          }
          if (value.getHrCurrentZone() == null) {
            statement.bindNull(24);
          } else {
            statement.bindLong(24, value.getHrCurrentZone().intValue());
          }
          // subsegmentId is the only text column; it is bound with bindString and read back with
          // getString.
          if (value.getSubsegmentId() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, value.getSubsegmentId());
          }
          // cadence is an Integer bound with bindLong, while averageCadence at position 27 below
          // is a Double.
          if (value.getCadence() == null) {
            statement.bindNull(26);
            int step = branchState + 71;
            branchToggle = step % 128;
            int parity = step % 2;
          } else {
            statement.bindLong(26, value.getCadence().intValue());
          }
          // Position 27 is averageCadence in the column list, fetched through dispatch twice in
          // the same way as position 10, with the result cast to Double.
          if ((Double) RaltabexPacket.dispatch(new Object[]{value}, -1597973984, 1597973988,
              ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                  .invoke(null, value)).intValue()) == null) {
            statement.bindNull(27);
          } else {
            statement.bindDouble(27,
                ((Double) RaltabexPacket.dispatch(new Object[]{value}, -1597973984, 1597973988,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, value)).intValue())).doubleValue());
          }
          if (value.getMaxCadence() == null) {
            int step = branchState + 103;
            branchToggle = step % 128;
            int parity = step % 2;
            statement.bindNull(28);
          } else {
            statement.bindLong(28, value.getMaxCadence().intValue());
          }
          // incline and averageIncline at positions 29 and 30 come from getters; maxIncline at 31
          // comes from dispatch.
          if (value.getIncline() == null) {
            statement.bindNull(29);
          } else {
            statement.bindDouble(29, value.getIncline().doubleValue());
          }
          if (value.getAverageIncline() == null) {
            int step = branchToggle + 3;
            branchState = step % 128;
            int parity = step % 2;
            statement.bindNull(30);
          } else {
            statement.bindDouble(30, value.getAverageIncline().doubleValue());
          }
          // Position 31 is maxIncline in the column list, fetched through dispatch twice and cast
          // to Double.
          if ((Double) RaltabexPacket.dispatch(new Object[]{value}, -355081066, 355081068,
              ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                  .invoke(null, value)).intValue()) == null) {
            statement.bindNull(31);
          } else {
            statement.bindDouble(31,
                ((Double) RaltabexPacket.dispatch(new Object[]{value}, -355081066, 355081068,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, value)).intValue())).doubleValue());
          }
          // totalWork at position 32 comes from its getter; power and averagePower at 33 and 34
          // come from dispatch.
          if (value.getTotalWork() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, value.getTotalWork().doubleValue());
          }
          // Position 33 is power in the column list, fetched through dispatch twice and cast to
          // Double.
          if ((Double) RaltabexPacket.dispatch(new Object[]{value}, -874879324, 874879330,
              ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                  .invoke(null, value)).intValue()) == null) {
            statement.bindNull(33);
          } else {
            statement.bindDouble(33,
                ((Double) RaltabexPacket.dispatch(new Object[]{value}, -874879324, 874879330,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, value)).intValue())).doubleValue());
          }
          // Position 34 is averagePower in the column list, fetched through dispatch twice and
          // cast to Double.
          if ((Double) RaltabexPacket.dispatch(new Object[]{value}, -291996150, 291996153,
              ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                  .invoke(null, value)).intValue()) == null) {
            statement.bindNull(34);
          } else {
            statement.bindDouble(34,
                ((Double) RaltabexPacket.dispatch(new Object[]{value}, -291996150, 291996153,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, value)).intValue())).doubleValue());
          }
          if (value.getMaxPower() == null) {
            int step = branchState + 113;
            branchToggle = step % 128;
            statement.bindNull(step % 2 == 0 ? 66 : 35);
          } else {
            statement.bindDouble(35, value.getMaxPower().doubleValue());
          }
          // The two connection durations at positions 36 and 37 are Integers in seconds, bound
          // with bindLong and read back with getInt.
          if (value.getNetworkConnectionDurationInSeconds() == null) {
            statement.bindNull(36);
          } else {
            statement.bindLong(36, value.getNetworkConnectionDurationInSeconds().intValue());
          }
          if (value.getGpsConnectionDurationInSeconds() == null) {
            statement.bindNull(37);
          } else {
            statement.bindLong(37, value.getGpsConnectionDurationInSeconds().intValue());
          }
        } catch (Throwable thrown) {
          // rethrowUnchecked always throws and never returns, so this outer throw never executes;
          // it is there so the compiler sees the catch block end in a throw.
          throw rethrowUnchecked(thrown);
        }
      }

      // Supplies the SQL Room compiles for each insert. INSERT OR REPLACE makes a row that
      // conflicts with an existing row on a unique or primary key replace it instead of failing
      // the insert. nullif(?, 0) turns an id of 0 into NULL. The 37 column names and 37
      // placeholders must stay in exactly the order bindValues binds them.
      @Override
      protected String createQuery() {
        int zero = 2 % 2;
        int step = branchState + 121;
        branchToggle = step % 128;
        if (step % 2 == 0) {
          int quotient = 81 / 0;
        }
        return "INSERT OR REPLACE INTO `RaltabexPacket` (`id`,`workoutSummaryId`,`synced`,`secondsOffsetFromStart`,`calories`,`heartRate`,`elevation`,`altitude`,`speed`,`distance`,`latitude`,`longitude`,`accuracy`,`averageSpeed`,`maxSpeed`,`averageHeartRate`,`maxHeartRate`,`hrTotalPoints`,`hrZ1Time`,`hrZ2Time`,`hrZ3Time`,`hrZ4Time`,`hrZ5Time`,`hrCurrentZone`,`subsegmentId`,`cadence`,`averageCadence`,`maxCadence`,`incline`,`averageIncline`,`maxIncline`,`totalWork`,`power`,`averagePower`,`maxPower`,`networkConnectionDurationInSeconds`,`gpsConnectionDurationInSeconds`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Lets checked exceptions from the reflective calls pass without being declared.
      private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original throwable is thrown as it
        // is; at the call site T is inferred as an unchecked type, so no throws clause is needed.
        throw (T) thrown;
      }
    };
  }

  /**
   * Writes the whole list in one transaction, so either every packet is stored or, if one insert
   * fails, none are. An empty list opens and commits a transaction that writes nothing. The work
   * is wrapped in a Callable handed to BaseControllerListener2.runCallable together with the
   * database and the continuation, and whatever that returns is returned unchanged.
   */
  @Override
  public Object insertAll(final List<RaltabexPacket> packets,
      final Continuation<? super Unit> continuation) {
    int zero = 2 % 2;
    Object result = BaseControllerListener2.runCallable(database, true, new Callable() {
      // Counter pair private to this callable, separate from the outer class's pair.
      private static int branchState;

      private static int branchToggle = 1;

      // Delegates to insertPackets and returns its Unit.INSTANCE; any exception from the
      // transaction propagates out of call unchanged.
      @Override
      public Object call() throws Exception {
        int zero = 2 % 2;
        int step = branchToggle + 21;
        branchState = step % 128;
        int parity = step % 2;
        Unit unit = insertPackets();
        int nextStep = branchToggle + 121;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
          throw null;
        }
        return unit;
      }

      // The order of steps matters: beginTransaction, insert, setTransactionSuccessful, then
      // endTransaction in finally. If insert throws, setTransactionSuccessful is skipped, so
      // endTransaction rolls back everything written in this call and the exception carries on to
      // the caller. Without the finally, a failure would leave the transaction open on the
      // database.
      public Unit insertPackets() throws Exception {
        int zero = 2 % 2;
        int step = branchState + 7;
        branchToggle = step % 128;
        int parity = step % 2;
        // The callable reaches the DAO's private database through the static accessor, passing the
        // enclosing DAO instance.
        RaltabexPacketDao.getDatabase(RaltabexPacketDao.this).beginTransaction();
        Unit unit;
        try {
          // Inserts the packets one at a time in list order, each through bindValues and the OR
          // REPLACE statement; if two packets in the list conflict on id, the one later in the
          // list is the row that remains.
          RaltabexPacketDao.getInsertionAdapter(RaltabexPacketDao.this).insert(packets);
          RaltabexPacketDao.getDatabase(RaltabexPacketDao.this).setTransactionSuccessful();
          unit = Unit.INSTANCE;
        } finally {
          // Runs on both success and failure; it commits only if setTransactionSuccessful was
          // reached.
          RaltabexPacketDao.getDatabase(RaltabexPacketDao.this).endTransaction();
        }
        int nextStep = branchState + 105;
        branchToggle = nextStep % 128;
        if (nextStep % 2 == 0) {
          throw null;
        }
        return unit;
      }
    }, continuation);
    int step = RaltabexPacketDao.branchToggle + 87;
    branchState = step % 128;
    int parity = step % 2;
    return result;
  }

  /**
   * Reads every packet whose workoutSummaryId equals the argument. There is no ORDER BY, so the
   * list follows whatever order SQLite returns. No matching rows gives an empty list, not null.
   * The query object is acquired and bound here but released inside readPackets after its cursor
   * closes, so it belongs to that one run.
   */
  @Override
  public Object getByWorkoutSummaryId(final long workoutSummaryId,
      final Continuation<? super List<RaltabexPacket>> continuation) {
    int zero = 2 % 2;
    // acquire takes the SQL text and the number of arguments it will hold, 1 here for the single
    // placeholder.
    final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * from RaltabexPacket where workoutSummaryId = ?", 1);
    // Binds the summary id to placeholder 1; a long id such as 7 matches rows whose
    // workoutSummaryId is 7.
    acquire.bindLong(1, workoutSummaryId);
    // The signal is passed to runCallableCancellable along with the callable and the continuation.
    CancellationSignal signal = DBUtil.createCancellationSignal();
    Object result = BaseControllerListener2.runCallableCancellable(database, false, signal, new Callable() {
      // Counter pair private to this callable, separate from the outer class's pair.
      private static int branchState;

      private static int branchToggle = 1;

      // Delegates to readPackets and returns its list; errors from the read propagate unchanged.
      @Override
      public Object call() throws Exception {
        int zero = 2 % 2;
        int step = branchToggle + 67;
        branchState = step % 128;
        int parity = step % 2;
        List<RaltabexPacket> list = readPackets();
        int nextStep = branchToggle + 29;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return list;
      }

      // Opens a cursor, resolves all 37 column indexes once, then reads rows until moveToNext
      // returns false. Labeled blocks carry the null handling: a non-null value breaks out of its
      // block with the value set, and falling out of the try leaves the field null. A failure in
      // any row sets error and breaks out of the loop. Both exits close the cursor and release the
      // query before returning the list or throwing.
      public List<RaltabexPacket> readPackets() throws Exception {
        try {
          int zero = 2 % 2;
          // The cursor opened here must be closed on every path below, and each path also releases
          // acquire.
          Cursor cursor = DBUtil.query(RaltabexPacketDao.getDatabase(RaltabexPacketDao.this), acquire, false, null);
          int idIndex;
          int workoutSummaryIdIndex;
          int syncedIndex;
          int secondsOffsetIndex;
          int caloriesIndex;
          int heartRateIndex;
          int elevationIndex;
          int altitudeIndex;
          int speedIndex;
          int distanceIndex;
          int latitudeIndex;
          int longitudeIndex;
          int accuracyIndex;
          int averageSpeedIndex;
          int maxSpeedIndex;
          int averageHeartRateIndex;
          int maxHeartRateIndex;
          int hrTotalPointsIndex;
          int hrZ1TimeIndex;
          int hrZ2TimeIndex;
          int hrZ3TimeIndex;
          int hrZ4TimeIndex;
          int hrZ5TimeIndex;
          int hrCurrentZoneIndex;
          int subsegmentIdIndex;
          int cadenceIndex;
          int averageCadenceIndex;
          int maxCadenceIndex;
          int inclineIndex;
          int averageInclineIndex;
          int maxInclineIndex;
          int totalWorkIndex;
          int powerIndex;
          int averagePowerIndex;
          int maxPowerIndex;
          int networkDurationIndex;
          int gpsDurationIndex;
          List<RaltabexPacket> list;
          Throwable error;
          try {
            // Resolving indexes by name before the loop means the table's physical column order
            // does not matter, and a missing column throws at once from getColumnIndexOrThrow
            // instead of partway through the rows.
            idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            workoutSummaryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "workoutSummaryId");
            syncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            secondsOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secondsOffsetFromStart");
            caloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
            heartRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heartRate");
            elevationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elevation");
            altitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "altitude");
            speedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
            distanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
            latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            accuracyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accuracy");
            averageSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "averageSpeed");
            maxSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxSpeed");
            averageHeartRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "averageHeartRate");
            maxHeartRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxHeartRate");
            hrTotalPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrTotalPoints");
            hrZ1TimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrZ1Time");
            hrZ2TimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrZ2Time");
            hrZ3TimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrZ3Time");
            hrZ4TimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrZ4Time");
            hrZ5TimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrZ5Time");
            hrCurrentZoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrCurrentZone");
            subsegmentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subsegmentId");
            cadenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cadence");
            averageCadenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "averageCadence");
            maxCadenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxCadence");
            inclineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "incline");
            averageInclineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "averageIncline");
            maxInclineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxIncline");
            totalWorkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalWork");
            powerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "power");
            averagePowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "averagePower");
            maxPowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxPower");
            networkDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "networkConnectionDurationInSeconds");
            gpsDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gpsConnectionDurationInSeconds");
            // Sized to the row count so adding rows never grows the backing array; zero rows gives
            // an empty list that is still returned.
            list = new ArrayList<>(cursor.getCount());
          } catch (Throwable caught) {
            // Index lookup failed before the loop, so the cleanup after the loop is never reached;
            // the cursor and query are closed and released here before the error is thrown.
            error = caught;
            cursor.close();
            acquire.release();
            throw error;
          }
          // One pass per row. continue after adding a packet starts the next pass, break readRow
          // means no rows remain, and a plain break from any catch means the row failed with error
          // set.
          while (true) {
            readRow: {
              long packetId;
              long summaryId;
              boolean synced;
              int secondsOffsetFromStart;
              Double calories;
              Double heartRate;
              Double elevation;
              Double altitude;
              readAltitude: {
                try {
                  // The cursor starts before the first row, so the first call moves onto row 0; a
                  // false result ends reading with the list complete.
                  if (!cursor.moveToNext()) {
                    break readRow;
                  }
                  // id, workoutSummaryId, synced and secondsOffsetFromStart are read without a
                  // null test because the constructor takes them as primitives.
                  packetId = cursor.getLong(idIndex);
                  summaryId = cursor.getLong(workoutSummaryIdIndex);
                  // Any non-zero stored value reads as true: 1 or 2 gives true and 0 gives false.
                  synced = cursor.getInt(syncedIndex) != 0;
                  secondsOffsetFromStart = cursor.getInt(secondsOffsetIndex);
                  // isNull is checked before getDouble because getDouble alone does not report
                  // NULL; a NULL column becomes a null Double rather than a number.
                  calories = cursor.isNull(caloriesIndex) ? null : Double.valueOf(cursor.getDouble(caloriesIndex));
                  heartRate = cursor.isNull(heartRateIndex) ? null : Double.valueOf(cursor.getDouble(heartRateIndex));
                  elevation = cursor.isNull(elevationIndex) ? null : Double.valueOf(cursor.getDouble(elevationIndex));
                  // A non-null altitude breaks out of readAltitude with the value set; reaching
                  // the end of the block means the column was NULL.
                  if (!cursor.isNull(altitudeIndex)) {
                    altitude = cursor.getDouble(altitudeIndex);
                    break readAltitude;
                  }
                } catch (Throwable caught) {
                  error = caught;
                  break;
                }
                int step = branchToggle + 109;
                branchState = step % 128;
                if (step % 2 != 0) {
                  int quotient = 90 / 0;
                }
                altitude = null;
              }
              Double speed;
              Double distance;
              readDistance: {
                try {
                  // speed is read inline, while distance uses the block form, breaking out of
                  // readDistance when it holds a value.
                  speed = !cursor.isNull(speedIndex) ? Double.valueOf(cursor.getDouble(speedIndex)) : null;
                  if (!cursor.isNull(distanceIndex)) {
                    distance = cursor.getDouble(distanceIndex);
                    break readDistance;
                  }
                } catch (Throwable caught) {
                  error = caught;
                  break;
                }
                int step = branchState + 77;
                branchToggle = step % 128;
                if (step % 2 == 0) {
                  int quotient = 8 / 0;
                }
                distance = null;
              }
              Double latitude;
              Double longitude;
              Float accuracy;
              Double averageSpeed;
              readAverageSpeed: {
                try {
                  // latitude and longitude are each null-tested on their own, so one may be null
                  // while the other holds a value.
                  latitude = cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex));
                  longitude = cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex));
                  if (cursor.isNull(accuracyIndex)) {
                    accuracy = null;
                  } else {
                    // accuracy is read as a float, matching the Float the constructor takes and
                    // the float widened on insert.
                    accuracy = cursor.getFloat(accuracyIndex);
                  }
                  if (!cursor.isNull(averageSpeedIndex)) {
                    averageSpeed = cursor.getDouble(averageSpeedIndex);
                    break readAverageSpeed;
                  }
                } catch (Throwable caught) {
                  error = caught;
                  break;
                }
                int step = branchToggle + 3;
                branchState = step % 128;
                int parity = step % 2;
                averageSpeed = null;
              }
              int rowStep = branchToggle + 21;
              branchState = rowStep % 128;
              int rowParity = rowStep % 2;
              Double maxSpeed;
              Double averageHeartRate;
              Double maxHeartRate;
              readMaxHeartRate: {
                try {
                  if (rowParity != 0) {
                    boolean maxSpeedNull = cursor.isNull(maxSpeedIndex);
                    int quotient = 53 / 0;
                    if (!maxSpeedNull) {
                      maxSpeed = cursor.getDouble(maxSpeedIndex);
                    } else {
                      maxSpeed = null;
                    }
                  } else if (!cursor.isNull(maxSpeedIndex)) {
                    maxSpeed = cursor.getDouble(maxSpeedIndex);
                  } else {
                    maxSpeed = null;
                  }
                  // averageHeartRate is read inline and maxHeartRate uses the block form, breaking
                  // out of readMaxHeartRate when it holds a value.
                  if (cursor.isNull(averageHeartRateIndex)) {
                    averageHeartRate = null;
                  } else {
                    averageHeartRate = cursor.getDouble(averageHeartRateIndex);
                  }
                  if (!cursor.isNull(maxHeartRateIndex)) {
                    maxHeartRate = cursor.getDouble(maxHeartRateIndex);
                    break readMaxHeartRate;
                  }
                } catch (Throwable caught) {
                  error = caught;
                  break;
                }
                int step = branchToggle + 105;
                branchState = step % 128;
                if (step % 2 != 0) {
                  int quotient = 50 / 0;
                }
                maxHeartRate = null;
              }
              Float hrTotalPoints;
              Integer hrZ1Time;
              Integer hrZ2Time;
              try {
                // hrTotalPoints is a Float; the zone times after it are Integers read with getInt.
                if (cursor.isNull(hrTotalPointsIndex)) {
                  hrTotalPoints = null;
                } else {
                  hrTotalPoints = cursor.getFloat(hrTotalPointsIndex);
                }
                if (cursor.isNull(hrZ1TimeIndex)) {
                  hrZ1Time = null;
                } else {
                  hrZ1Time = cursor.getInt(hrZ1TimeIndex);
                }
                hrZ2Time = cursor.isNull(hrZ2TimeIndex) ? null : Integer.valueOf(cursor.getInt(hrZ2TimeIndex));
              } catch (Throwable caught) {
                error = caught;
                break;
              }
              int hrStep = branchState + 61;
              branchToggle = hrStep % 128;
              int hrParity = hrStep % 2;
              Integer hrZ3Time;
              readHrZ3Time: {
                try {
                  if (hrParity == 0) {
                    cursor.isNull(hrZ3TimeIndex);
                    ((Object) null).hashCode();
                    throw null;
                  }
                  if (!cursor.isNull(hrZ3TimeIndex)) {
                    hrZ3Time = cursor.getInt(hrZ3TimeIndex);
                    break readHrZ3Time;
                  }
                } catch (Throwable caught) {
                  error = caught;
                  break;
                }
                int step = branchToggle + 81;
                branchState = step % 128;
                int parity = step % 2;
                hrZ3Time = null;
              }
              Integer hrZ4Time;
              Integer hrZ5Time;
              Integer hrCurrentZone;
              try {
                // The remaining zone times and the current zone follow the same null test, each
                // giving null for a NULL column.
                if (cursor.isNull(hrZ4TimeIndex)) {
                  hrZ4Time = null;
                } else {
                  hrZ4Time = cursor.getInt(hrZ4TimeIndex);
                }
                if (cursor.isNull(hrZ5TimeIndex)) {
                  hrZ5Time = null;
                } else {
                  hrZ5Time = cursor.getInt(hrZ5TimeIndex);
                }
                hrCurrentZone = cursor.isNull(hrCurrentZoneIndex) ? null : Integer.valueOf(cursor.getInt(hrCurrentZoneIndex));
              } catch (Throwable caught) {
                error = caught;
                break;
              }
              int zoneStep = branchToggle + 7;
              branchState = zoneStep % 128;
              int zoneParity = zoneStep % 2;
              String subsegmentId;
              Integer cadence;
              try {
                // subsegmentId is read as text with getString; a NULL stays null instead of
                // becoming an empty string.
                if (cursor.isNull(subsegmentIdIndex)) {
                  subsegmentId = null;
                } else {
                  subsegmentId = cursor.getString(subsegmentIdIndex);
                }
                cadence = cursor.isNull(cadenceIndex) ? null : Integer.valueOf(cursor.getInt(cadenceIndex));
              } catch (Throwable caught) {
                error = caught;
                break;
              }
              int cadenceStep = branchState + 107;
              branchToggle = cadenceStep % 128;
              int cadenceParity = cadenceStep % 2;
              Double averageCadence;
              Integer maxCadence;
              readMaxCadence: {
                try {
                  // averageCadence is a Double, while cadence and maxCadence are Integers.
                  if (cursor.isNull(averageCadenceIndex)) {
                    averageCadence = null;
                  } else {
                    averageCadence = cursor.getDouble(averageCadenceIndex);
                  }
                  if (!cursor.isNull(maxCadenceIndex)) {
                    maxCadence = cursor.getInt(maxCadenceIndex);
                    break readMaxCadence;
                  }
                } catch (Throwable caught) {
                  error = caught;
                  break;
                }
                int step = branchToggle + 57;
                branchState = step % 128;
                if (step % 2 != 0) {
                  throw null;
                }
                maxCadence = null;
              }
              try {
                // The rest of the columns are read in one try, and the packet is built and added
                // in that same try, so a failure on any of them breaks out of the loop with error
                // set.
                Double incline;
                if (cursor.isNull(inclineIndex)) {
                  incline = null;
                } else {
                  incline = cursor.getDouble(inclineIndex);
                }
                Double averageIncline;
                if (cursor.isNull(averageInclineIndex)) {
                  averageIncline = null;
                } else {
                  averageIncline = cursor.getDouble(averageInclineIndex);
                }
                Double maxIncline;
                if (cursor.isNull(maxInclineIndex)) {
                  maxIncline = null;
                } else {
                  maxIncline = cursor.getDouble(maxInclineIndex);
                }
                Double totalWork;
                if (cursor.isNull(totalWorkIndex)) {
                  totalWork = null;
                } else {
                  totalWork = cursor.getDouble(totalWorkIndex);
                }
                Double power;
                if (cursor.isNull(powerIndex)) {
                  power = null;
                } else {
                  power = cursor.getDouble(powerIndex);
                }
                Double averagePower;
                if (cursor.isNull(averagePowerIndex)) {
                  averagePower = null;
                } else {
                  averagePower = cursor.getDouble(averagePowerIndex);
                }
                Double maxPower;
                if (cursor.isNull(maxPowerIndex)) {
                  maxPower = null;
                } else {
                  maxPower = cursor.getDouble(maxPowerIndex);
                }
                Integer networkDuration;
                // The two connection durations are read as ints, matching the Integers bound on
                // insert.
                if (cursor.isNull(networkDurationIndex)) {
                  networkDuration = null;
                } else {
                  networkDuration = cursor.getInt(networkDurationIndex);
                }
                Integer gpsDuration;
                if (cursor.isNull(gpsDurationIndex)) {
                  gpsDuration = null;
                } else {
                  gpsDuration = cursor.getInt(gpsDurationIndex);
                }
                // Argument order must match the RaltabexPacket constructor exactly. Neighboring
                // Double arguments would swap silently if reordered, with no type error to catch
                // it.
                list.add(new RaltabexPacket(packetId, summaryId, synced, secondsOffsetFromStart, calories, heartRate,
                    elevation, altitude, speed, distance, latitude, longitude, accuracy, averageSpeed, maxSpeed,
                    averageHeartRate, maxHeartRate, hrTotalPoints, hrZ1Time, hrZ2Time, hrZ3Time, hrZ4Time, hrZ5Time,
                    hrCurrentZone, subsegmentId, cadence, averageCadence, maxCadence, incline, averageIncline,
                    maxIncline, totalWork, power, averagePower, maxPower, networkDuration, gpsDuration));
                // Skips the exit code below and moves on to the next row.
                continue;
              } catch (Throwable caught) {
                error = caught;
                break;
              }
            }
            // Reached only through break readRow after the last row: the cursor is closed and the
            // query released, then the filled list is returned.
            cursor.close();
            acquire.release();
            return list;
          }
          // Reached only through a plain break from a catch: the cursor is closed and the query
          // released before the saved error is thrown, so a failing row leaves neither open.
          cursor.close();
          acquire.release();
          throw error;
        } catch (Throwable thrown) {
          // Any throwable from the reads, checked or not, is rethrown unchanged through a method
          // that declares only Exception.
          throw rethrowUnchecked(thrown);
        }
      }

      // Lets any throwable pass through a method that only declares Exception.
      private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }, continuation);
    // Steps the outer class's counter pair after the callable has been handed off.
    int step = branchToggle + 77;
    RaltabexPacketDao.branchState = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return result;
  }

  /**
   * Reads the one packet with the largest secondsOffsetFromStart for the given summary, or null
   * when the summary has none. With offsets 0, 30 and 60 the row at 60 is returned. Among rows
   * tied on the largest offset, this query does not fix which one SQLite returns.
   */
  @Override
  public Object getLatestByWorkoutSummaryId(final long workoutSummaryId,
      final Continuation<? super RaltabexPacket> continuation) {
    int zero = 2 % 2;
    // DESC puts the largest offset first and LIMIT 1 keeps only that row, so the cursor holds zero
    // rows or one.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from RaltabexPacket where workoutSummaryId = ? ORDER BY secondsOffsetFromStart DESC LIMIT 1",
        1);
    // Binds the summary id to the single placeholder.
    query.bindLong(1, workoutSummaryId);
    // The signal is passed to runCallableCancellable along with the callable and the continuation.
    CancellationSignal signal = DBUtil.createCancellationSignal();
    Object result = BaseControllerListener2.runCallableCancellable(database, false, signal, new Callable() {
      // Counter pair private to this callable, separate from the outer class's pair.
      private static int branchToggle = 1;

      private static int branchState;

      // Delegates to readLatestPacket and returns its packet, which is null when no row matched.
      @Override
      public Object call() throws Exception {
        int zero = 2 % 2;
        int step = branchToggle + 9;
        branchState = step % 128;
        int parity = step % 2;
        RaltabexPacket packet = readLatestPacket();
        int nextStep = branchState + 53;
        branchToggle = nextStep % 128;
        if (nextStep % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return packet;
      }

      // Unlike readPackets, index lookup and the row read share one try, so a failure in either
      // leaves through readFailed. There are three ways out: break readDone with packet null when
      // there is no row, break readDone with the built packet, or break readFailed with error set.
      // Each way closes the cursor and releases query first.
      public RaltabexPacket readLatestPacket() throws Exception {
        try {
          int zero = 2 % 2;
          Cursor cursor = DBUtil.query(RaltabexPacketDao.getDatabase(RaltabexPacketDao.this), query, false, null);
          RaltabexPacket packet;
          readDone: {
            Throwable error;
            readFailed: {
              int gpsDurationIndex;
              long packetId;
              long summaryId;
              boolean synced;
              int secondsOffsetFromStart;
              Double calories;
              Double heartRate;
              Double elevation;
              Double altitude;
              Double speed;
              Double distance;
              Double latitude;
              Double longitude;
              Float accuracy;
              Double averageSpeed;
              Double maxSpeed;
              Double averageHeartRate;
              int hrTotalPointsIndex;
              Double maxHeartRate;
              int hrZ1TimeIndex;
              int hrZ2TimeIndex;
              int hrZ3TimeIndex;
              int hrZ4TimeIndex;
              int hrZ5TimeIndex;
              int hrCurrentZoneIndex;
              int subsegmentIdIndex;
              int cadenceIndex;
              int averageCadenceIndex;
              int maxCadenceIndex;
              int inclineIndex;
              int averageInclineIndex;
              int maxInclineIndex;
              int totalWorkIndex;
              int powerIndex;
              int averagePowerIndex;
              int maxPowerIndex;
              int networkDurationIndex;
              readMaxHeartRate: {
                try {
                  // Each column is looked up by name, so a missing column throws here and goes to
                  // readFailed.
                  int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  int workoutSummaryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "workoutSummaryId");
                  int syncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
                  int secondsOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secondsOffsetFromStart");
                  int caloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
                  int heartRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heartRate");
                  int elevationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elevation");
                  int altitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "altitude");
                  int speedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
                  int distanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                  int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                  int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                  int accuracyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accuracy");
                  int averageSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "averageSpeed");
                  int maxSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxSpeed");
                  int averageHeartRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "averageHeartRate");
                  int maxHeartRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxHeartRate");
                  hrTotalPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrTotalPoints");
                  hrZ1TimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrZ1Time");
                  hrZ2TimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrZ2Time");
                  hrZ3TimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrZ3Time");
                  hrZ4TimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrZ4Time");
                  hrZ5TimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrZ5Time");
                  hrCurrentZoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hrCurrentZone");
                  subsegmentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subsegmentId");
                  cadenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cadence");
                  averageCadenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "averageCadence");
                  maxCadenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxCadence");
                  inclineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "incline");
                  averageInclineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "averageIncline");
                  maxInclineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxIncline");
                  totalWorkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalWork");
                  powerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "power");
                  averagePowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "averagePower");
                  maxPowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxPower");
                  networkDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "networkConnectionDurationInSeconds");
                  gpsDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gpsConnectionDurationInSeconds");
                  // moveToFirst returns false only when the result is empty; that case gives a
                  // null packet rather than an exception.
                  if (!cursor.moveToFirst()) {
                    packet = null;
                    break readDone;
                  }
                  // The primitive fields are read without a null test because the constructor
                  // takes them as primitives.
                  packetId = cursor.getLong(idIndex);
                  summaryId = cursor.getLong(workoutSummaryIdIndex);
                  // Any non-zero stored value reads as true, as in readPackets.
                  synced = cursor.getInt(syncedIndex) != 0;
                  secondsOffsetFromStart = cursor.getInt(secondsOffsetIndex);
                  // isNull is checked before each getDouble because getDouble alone does not
                  // report NULL.
                  calories = cursor.isNull(caloriesIndex) ? null : Double.valueOf(cursor.getDouble(caloriesIndex));
                  heartRate = cursor.isNull(heartRateIndex) ? null : Double.valueOf(cursor.getDouble(heartRateIndex));
                  elevation = cursor.isNull(elevationIndex) ? null : Double.valueOf(cursor.getDouble(elevationIndex));
                  altitude = cursor.isNull(altitudeIndex) ? null : Double.valueOf(cursor.getDouble(altitudeIndex));
                  speed = cursor.isNull(speedIndex) ? null : Double.valueOf(cursor.getDouble(speedIndex));
                  distance = cursor.isNull(distanceIndex) ? null : Double.valueOf(cursor.getDouble(distanceIndex));
                  latitude = cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex));
                  longitude = cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex));
                  // accuracy is read as a float, matching the Float the constructor takes.
                  accuracy = cursor.isNull(accuracyIndex) ? null : Float.valueOf(cursor.getFloat(accuracyIndex));
                  if (cursor.isNull(averageSpeedIndex)) {
                    averageSpeed = null;
                  } else {
                    averageSpeed = cursor.getDouble(averageSpeedIndex);
                  }
                  if (cursor.isNull(maxSpeedIndex)) {
                    maxSpeed = null;
                  } else {
                    maxSpeed = cursor.getDouble(maxSpeedIndex);
                  }
                  if (cursor.isNull(averageHeartRateIndex)) {
                    averageHeartRate = null;
                  } else {
                    averageHeartRate = cursor.getDouble(averageHeartRateIndex);
                  }
                  // A non-null maxHeartRate breaks out of readMaxHeartRate with the value set;
                  // falling out of the try leaves it null.
                  if (!cursor.isNull(maxHeartRateIndex)) {
                    maxHeartRate = cursor.getDouble(maxHeartRateIndex);
                    break readMaxHeartRate;
                  }
                } catch (Throwable caught) {
                  error = caught;
                  break readFailed;
                }
                int step = branchState + 63;
                branchToggle = step % 128;
                if (step % 2 == 0) {
                  ((Object) null).hashCode();
                  throw null;
                }
                maxHeartRate = null;
              }
              Float hrTotalPoints;
              Integer hrZ1Time;
              Integer hrZ2Time;
              Integer hrZ3Time;
              Integer hrZ4Time;
              Integer hrZ5Time;
              Integer hrCurrentZone;
              readHrCurrentZone: {
                try {
                  // The zone fields are read in one block; a NULL column gives null for that field
                  // alone.
                  if (cursor.isNull(hrTotalPointsIndex)) {
                    hrTotalPoints = null;
                  } else {
                    hrTotalPoints = cursor.getFloat(hrTotalPointsIndex);
                  }
                  if (cursor.isNull(hrZ1TimeIndex)) {
                    hrZ1Time = null;
                  } else {
                    hrZ1Time = cursor.getInt(hrZ1TimeIndex);
                  }
                  if (cursor.isNull(hrZ2TimeIndex)) {
                    hrZ2Time = null;
                  } else {
                    hrZ2Time = cursor.getInt(hrZ2TimeIndex);
                  }
                  if (cursor.isNull(hrZ3TimeIndex)) {
                    hrZ3Time = null;
                  } else {
                    hrZ3Time = cursor.getInt(hrZ3TimeIndex);
                  }
                  if (cursor.isNull(hrZ4TimeIndex)) {
                    hrZ4Time = null;
                  } else {
                    hrZ4Time = cursor.getInt(hrZ4TimeIndex);
                  }
                  if (cursor.isNull(hrZ5TimeIndex)) {
                    hrZ5Time = null;
                  } else {
                    hrZ5Time = cursor.getInt(hrZ5TimeIndex);
                  }
                  // This block is inverted: a NULL hrCurrentZone breaks out early with null, and a
                  // stored value is read and falls through the end of the block.
                  if (cursor.isNull(hrCurrentZoneIndex)) {
                    hrCurrentZone = null;
                    break readHrCurrentZone;
                  }
                  hrCurrentZone = cursor.getInt(hrCurrentZoneIndex);
                } catch (Throwable caught) {
                  error = caught;
                  break readFailed;
                }
                int step = branchState + 83;
                branchToggle = step % 128;
                int parity = step % 2;
              }
              String subsegmentId;
              Integer cadence;
              readCadence: {
                try {
                  // subsegmentId is read as text; a NULL stays null instead of becoming an empty
                  // string.
                  if (cursor.isNull(subsegmentIdIndex)) {
                    subsegmentId = null;
                  } else {
                    subsegmentId = cursor.getString(subsegmentIdIndex);
                  }
                  // A non-null cadence breaks out of readCadence; falling out of the try leaves it
                  // null.
                  if (!cursor.isNull(cadenceIndex)) {
                    cadence = cursor.getInt(cadenceIndex);
                    break readCadence;
                  }
                } catch (Throwable caught) {
                  error = caught;
                  break readFailed;
                }
                int step = branchToggle + 53;
                branchState = step % 128;
                int parity = step % 2;
                cadence = null;
              }
              Double averageCadence;
              Integer maxCadence;
              Double incline;
              readIncline: {
                try {
                  if (cursor.isNull(averageCadenceIndex)) {
                    averageCadence = null;
                  } else {
                    averageCadence = cursor.getDouble(averageCadenceIndex);
                  }
                  if (cursor.isNull(maxCadenceIndex)) {
                    maxCadence = null;
                  } else {
                    maxCadence = cursor.getInt(maxCadenceIndex);
                  }
                  // Like hrCurrentZone, a NULL incline breaks out early with null, and a stored
                  // value falls through the end of the block.
                  if (cursor.isNull(inclineIndex)) {
                    incline = null;
                    break readIncline;
                  }
                  incline = cursor.getDouble(inclineIndex);
                } catch (Throwable caught) {
                  error = caught;
                  break readFailed;
                }
                int step = branchToggle + 31;
                branchState = step % 128;
                if (step % 2 != 0) {
                  int remainder = 5 % 4;
                }
              }
              Double averageIncline;
              Double maxIncline;
              readMaxIncline: {
                try {
                  if (cursor.isNull(averageInclineIndex)) {
                    averageIncline = null;
                  } else {
                    averageIncline = cursor.getDouble(averageInclineIndex);
                  }
                  // A non-null maxIncline breaks out of readMaxIncline; falling out of the try
                  // leaves it null.
                  if (!cursor.isNull(maxInclineIndex)) {
                    maxIncline = cursor.getDouble(maxInclineIndex);
                    break readMaxIncline;
                  }
                } catch (Throwable caught) {
                  error = caught;
                  break readFailed;
                }
                int step = branchState + 17;
                branchToggle = step % 128;
                int parity = step % 2;
                maxIncline = null;
              }
              Double totalWork;
              Double power;
              Double averagePower;
              Double maxPower;
              readMaxPower: {
                try {
                  // totalWork, power and averagePower are read inline; maxPower uses the block
                  // form and breaks out of readMaxPower when it holds a value.
                  if (cursor.isNull(totalWorkIndex)) {
                    totalWork = null;
                  } else {
                    totalWork = cursor.getDouble(totalWorkIndex);
                  }
                  if (cursor.isNull(powerIndex)) {
                    power = null;
                  } else {
                    power = cursor.getDouble(powerIndex);
                  }
                  if (cursor.isNull(averagePowerIndex)) {
                    averagePower = null;
                  } else {
                    averagePower = cursor.getDouble(averagePowerIndex);
                  }
                  if (!cursor.isNull(maxPowerIndex)) {
                    maxPower = cursor.getDouble(maxPowerIndex);
                    break readMaxPower;
                  }
                } catch (Throwable caught) {
                  error = caught;
                  break readFailed;
                }
                int step = branchToggle + 43;
                branchState = step % 128;
                if (step % 2 != 0) {
                  ((Object) null).hashCode();
                  throw null;
                }
                maxPower = null;
              }
              Integer networkDuration;
              Integer gpsDuration;
              readGpsDuration: {
                try {
                  // networkDuration is read inline; gpsDuration breaks out of readGpsDuration when
                  // it holds a value.
                  networkDuration = cursor.isNull(networkDurationIndex) ? null : Integer.valueOf(cursor.getInt(networkDurationIndex));
                  if (!cursor.isNull(gpsDurationIndex)) {
                    gpsDuration = cursor.getInt(gpsDurationIndex);
                    break readGpsDuration;
                  }
                } catch (Throwable caught) {
                  error = caught;
                  break readFailed;
                }
                int step = branchToggle + 117;
                branchState = step % 128;
                int parity = step % 2;
                gpsDuration = null;
              }
              try {
                // Argument order must match the RaltabexPacket constructor, the same order used in
                // readPackets.
                packet = new RaltabexPacket(packetId, summaryId, synced, secondsOffsetFromStart, calories, heartRate,
                    elevation, altitude, speed, distance, latitude, longitude, accuracy, averageSpeed, maxSpeed,
                    averageHeartRate, maxHeartRate, hrTotalPoints, hrZ1Time, hrZ2Time, hrZ3Time, hrZ4Time, hrZ5Time,
                    hrCurrentZone, subsegmentId, cadence, averageCadence, maxCadence, incline, averageIncline,
                    maxIncline, totalWork, power, averagePower, maxPower, networkDuration, gpsDuration);
                // Takes the success exit with the built packet: close, release, then return.
                break readDone;
              } catch (Throwable caught) {
                // Building the packet failed, so control falls to the failure exit just below with
                // error set.
                error = caught;
              }
            }
            // Reached only through break readFailed or a failed construction: close and release,
            // then throw the saved error.
            cursor.close();
            query.release();
            throw error;
          }
          // Reached through break readDone, with packet either null for an empty result or the
          // built row.
          cursor.close();
          query.release();
          return packet;
        } catch (Throwable thrown) {
          // Any throwable from the read, checked or not, is rethrown unchanged through a method
          // that declares only Exception.
          throw rethrowUnchecked(thrown);
        }
      }

      // Lets any throwable pass through a method that only declares Exception.
      private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }, continuation);
    // Steps the outer class's counter pair after the callable has been handed off.
    int step = branchState + 67;
    branchToggle = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return result;
  }

  /**
   * Returns an immutable empty list: every column shown is bound and read directly as a long,
   * double or string, so the DAO names no converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    int zero = 2 % 2;
    int step = branchState + 29;
    branchToggle = step % 128;
    int parity = step % 2;
    List list = Collections.emptyList();
    int nextStep = branchToggle + 7;
    branchState = nextStep % 128;
    int nextParity = nextStep % 2;
    return list;
  }

  /**
   * Static accessor the insertAll callable uses to reach the private adapter of the given DAO; it
   * returns the same adapter the constructor built.
   */
  static EntityInsertionAdapter getInsertionAdapter(final RaltabexPacketDao dao) {
    int zero = 2 % 2;
    int step = branchState + 19;
    branchToggle = step % 128;
    int parity = step % 2;
    EntityInsertionAdapter<RaltabexPacket> adapter = dao.insertionAdapter;
    if (parity == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return adapter;
  }

  /**
   * Static accessor the callables use to reach the private database of the given DAO; it returns
   * the RoomDatabase passed to the constructor.
   */
  static RoomDatabase getDatabase(final RaltabexPacketDao dao) {
    int zero = 2 % 2;
    int step = branchState + 41;
    int toggle = branchToggle = step % 128;
    int parity = step % 2;
    RoomDatabase database = dao.database;
    int nextStep = toggle + 121;
    branchState = nextStep % 128;
    int nextParity = nextStep % 2;
    return database;
  }
}
