/*
 * Stores and reads workout packet rows in the `RaltabexPacket` table through a database object
 * held by the instance. Writes go through an insertion adapter built in the constructor: its SQL
 * text and its binding of one packet to 28 positional parameters must agree column for column.
 * Both public reads and the batch write wrap their work in a Callable handed to notifyTransfer
 * together with the caller's Continuation. The callables reach the instance's database and adapter
 * through the static accessors, and each read callable releases its cursor and query object before
 * it returns or rethrows.
 */
package o;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each public method builds its statement or Callable and hands it to notifyTransfer; the instance
 * holds no mutable state of its own beyond the two final fields set once in the constructor.
 */
public final class DatabaseProviderImpl implements DatabaseProvider {

   // Rolling counters; branches taken on their parity may throw.
   private static int counterA = 1;
   private static int counterB = 0;

   /**
    * Shared by every read and write; the callables fetch it through databaseOf rather than
    * touching the field directly.
    */
   private final finishTransfer database;
   /**
    * Built once per provider and reused for every insertAll call, so its SQL text and binding
    * logic are fixed for the provider's lifetime.
    */
   private final updatePlaybackInfoFromSelectedRoute<WorkoutPacket> insertionAdapter;

   public DatabaseProviderImpl(finishTransfer database) {
      this.database = database;
      // Anonymous adapter pairing the insert SQL from INotificationSideChannel with bindPacket,
      // which fills that SQL's placeholders from one WorkoutPacket.
      this.insertionAdapter = new updatePlaybackInfoFromSelectedRoute(database) {

         private static int counterA = 1;
         private static int counterB = 0;

         @Override
         protected void values(select statement, Object entity) {
            int step = counterB + 9;
            counterA = step % 128;
            boolean even = step % 2 == 0;
            bindPacket(statement, (WorkoutPacket) entity);
            if (even) {
               int length = ((Object[]) null).length;
            }
            step = counterB + 61;
            counterA = step % 128;
         }

         // Fills positions 1 to 28 in exactly the order of the column list in the insert SQL, so
         // adding, removing or reordering a column means changing both places together. Every
         // nullable field follows one pattern: when the getter returns null, cancel is called with
         // that position; otherwise the value is bound with a setter chosen by type. The types
         // used are long for id and summary id, int for zone times, current zone, cadence and max
         // cadence, float for accuracy and total points, String for subsegmentId, and double for
         // the rest.
         protected void bindPacket(select statement, WorkoutPacket packet) {
            int step = counterA + 49;
            counterB = step % 128;
            // The id is bound even when it is 0; the SQL wraps this placeholder in nullif(?, 0),
            // so an id of 0 reaches SQLite as NULL instead.
            statement.valueOf(1, packet.getId());
            statement.valueOf(2, packet.getWorkoutSummaryId());
            // The boolean is stored as an integer: true becomes 1, false becomes 0. The read path
            // turns any nonzero value back into true.
            statement.valueOf(3, (long) (packet.getSynced() ? 1 : 0));
            // secondsOffsetFromStart has no null branch, so the getter must return a usable
            // number; this is the column getLastSecondsOffset sorts on.
            statement.valueOf(4, packet.getSecondsOffsetFromStart());
            if (packet.getCalories() == null) {
               step = counterB + 113;
               counterA = step % 128;
               statement.cancel(5);
            } else {
               statement.INotificationSideChannel(5, packet.getCalories().doubleValue());
            }

            if (packet.getHeartRate() == null) {
               statement.cancel(6);
            } else {
               statement.INotificationSideChannel(6, packet.getHeartRate().doubleValue());
            }

            if (packet.getElevation() == null) {
               statement.cancel(7);
            } else {
               statement.INotificationSideChannel(7, packet.getElevation().doubleValue());
            }

            if (packet.getAltitude() == null) {
               step = counterB + 113;
               counterA = step % 128;
               statement.cancel(8);
            } else {
               statement.INotificationSideChannel(8, packet.getAltitude().doubleValue());
            }

            if (packet.getSpeed() == null) {
               statement.cancel(9);
            } else {
               statement.INotificationSideChannel(9, packet.getSpeed().doubleValue());
            }

            if (packet.getDistance() == null) {
               statement.cancel(10);
            } else {
               statement.INotificationSideChannel(10, packet.getDistance().doubleValue());
            }

            if (packet.getLatitude() == null) {
               statement.cancel(11);
            } else {
               statement.INotificationSideChannel(11, packet.getLatitude().doubleValue());
            }

            if (packet.getLongitude() == null) {
               statement.cancel(12);
            } else {
               statement.INotificationSideChannel(12, packet.getLongitude().doubleValue());
            }

            if (packet.getAccuracy() == null) {
               statement.cancel(13);
            } else {
               // Accuracy is bound as a float, matching the getFloat read in queryPackets; binding
               // it as a double would store extra precision the read path then drops.
               statement.INotificationSideChannel(13, packet.getAccuracy().floatValue());
            }

            if (packet.getAverageSpeed() == null) {
               statement.cancel(14);
            } else {
               statement.INotificationSideChannel(14, packet.getAverageSpeed().doubleValue());
            }

            if (packet.getMaxSpeed() != null) {
               statement.INotificationSideChannel(15, packet.getMaxSpeed().doubleValue());
            } else {
               statement.cancel(15);
            }

            if (packet.getAverageHeartRate() == null) {
               statement.cancel(16);
            } else {
               statement.INotificationSideChannel(16, packet.getAverageHeartRate().doubleValue());
            }

            if (packet.getMaxHeartRate() == null) {
               statement.cancel(17);
            } else {
               statement.INotificationSideChannel(17, packet.getMaxHeartRate().doubleValue());
               step = counterB + 13;
               counterA = step % 128;
            }

            if (packet.getHrTotalPoints() == null) {
               statement.cancel(18);
            } else {
               // Total points use the float setter, like accuracy; the read path also restores
               // this column with getFloat.
               statement.INotificationSideChannel(18, packet.getHrTotalPoints().floatValue());
            }

            if (packet.getHrZ1Time() == null) {
               step = counterB + 39;
               counterA = step % 128;
               statement.cancel(19);
            } else {
               // Zone times are narrowed with intValue, so any fractional part a caller's number
               // carries is truncated before storage.
               statement.valueOf(19, packet.getHrZ1Time().intValue());
            }

            if (packet.getHrZ2Time() == null) {
               step = counterA + 81;
               counterB = step % 128;
               statement.cancel(20);
            } else {
               statement.valueOf(20, packet.getHrZ2Time().intValue());
            }

            if (packet.getHrZ3Time() == null) {
               statement.cancel(21);
            } else {
               statement.valueOf(21, packet.getHrZ3Time().intValue());
            }

            if (packet.getHrZ4Time() == null) {
               step = counterB + 49;
               counterA = step % 128;
               statement.cancel(step % 2 != 0 ? 22 : 124);
            } else {
               statement.valueOf(22, packet.getHrZ4Time().intValue());
            }

            if (packet.getHrZ5Time() == null) {
               statement.cancel(23);
            } else {
               statement.valueOf(23, packet.getHrZ5Time().intValue());
            }

            if (packet.getHrCurrentZone() == null) {
               statement.cancel(24);
            } else {
               statement.valueOf(24, packet.getHrCurrentZone().intValue());
            }

            if (packet.getSubsegmentId() != null) {
               // The only text column; here cancel takes a second String argument and is the bind
               // for a non-null subsegmentId, unlike the one-argument cancel used for null values.
               statement.cancel(25, packet.getSubsegmentId());
            } else {
               step = counterB + 35;
               counterA = step % 128;
               statement.cancel(step % 2 == 0 ? 75 : 25);
            }

            if (packet.getCadence() != null) {
               // Cadence and max cadence are bound as ints, while average cadence at position 27
               // goes in as a double, so a cadence average keeps its fraction but the per-sample
               // and peak values do not.
               statement.valueOf(26, packet.getCadence().intValue());
            } else {
               statement.cancel(26);
            }

            if (packet.getAverageCadence() == null) {
               statement.cancel(27);
            } else {
               statement.INotificationSideChannel(27, packet.getAverageCadence().doubleValue());
            }

            if (packet.getMaxCadence() == null) {
               step = counterB + 57;
               counterA = step % 128;
               statement.cancel(28);
            } else {
               statement.valueOf(28, packet.getMaxCadence().intValue());
            }
         }

         @Override
         protected String INotificationSideChannel() {
            int step = counterB + 53;
            counterA = step % 128;
            step = counterB + 11;
            counterA = step % 128;
            if (step % 2 == 0) {
               int length = ((Object[]) null).length;
            }
            return "INSERT OR REPLACE INTO `RaltabexPacket` (`id`,`workoutSummaryId`,`synced`,`secondsOffsetFromStart`,`calories`,`heartRate`,`elevation`,`altitude`,`speed`,`distance`,`latitude`,`longitude`,`accuracy`,`averageSpeed`,`maxSpeed`,`averageHeartRate`,`maxHeartRate`,`hrTotalPoints`,`hrZ1Time`,`hrZ2Time`,`hrZ3Time`,`hrZ4Time`,`hrZ5Time`,`hrCurrentZone`,`subsegmentId`,`cadence`,`averageCadence`,`maxCadence`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
   }

   /**
    * Returns an empty list, so callers learn that this provider declares no converter classes.
    */
   public static List<Class<?>> getRequiredConverters() {
      int step = counterB + 109;
      counterA = step % 128;
      List<Class<?>> converters = Collections.emptyList();
      step = counterB + 41;
      counterA = step % 128;
      if (step % 2 == 0) {
         ((Object) null).hashCode();
      }

      return converters;
   }

   /**
    * Static accessor used by the anonymous callables to reach the provider's database; it returns
    * the field as stored.
    */
   static finishTransfer databaseOf(DatabaseProviderImpl provider) {
      int step = counterB + 41;
      counterA = step % 128;
      finishTransfer database = provider.database;
      if (step % 2 == 0) {
         ((Object) null).hashCode();
      }
      return database;
   }

   /**
    * Static accessor used by insertPackets to reach the shared adapter.
    */
   static updatePlaybackInfoFromSelectedRoute<WorkoutPacket> insertionAdapterOf(DatabaseProviderImpl provider) {
      int step = counterA + 91;
      counterB = step % 128;
      updatePlaybackInfoFromSelectedRoute<WorkoutPacket> adapter = provider.insertionAdapter;
      if (step % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      return adapter;
   }

   @Override
   public Object insertAll(final List<WorkoutPacket> packets, Continuation<? super Unit> continuation) {
      Object result = notifyTransfer.values(this.database, true, new Callable<Unit>() {
         private static int counterA = 1;
         private static int counterB = 0;

         @Override
         public Unit call() throws Exception {
            int step = counterA + 87;
            counterB = step % 128;
            Unit unit = insertPackets();
            step = counterB + 65;
            counterA = step % 128;
            if (step % 2 == 0) {
               ((Object) null).hashCode();
            }
            return unit;
         }

         // The write runs between three database calls in a fixed order: valueOf before the batch,
         // readTypedObject only after cancelAll returns normally, and INotificationSideChannel in
         // the finally block on both the normal and the throwing path. A batch that throws
         // therefore skips readTypedObject but still reaches the finally call, and the exception
         // continues out of the method.
         public Unit insertPackets() throws Exception {
            int step = counterB + 117;
            counterA = step % 128;
            databaseOf(DatabaseProviderImpl.this).valueOf();

            Unit unit;
            try {
               // The whole list is handed to the adapter in one call, so each packet is bound
               // through values and bindPacket using the same statement text.
               insertionAdapterOf(DatabaseProviderImpl.this).cancelAll(packets);
               databaseOf(DatabaseProviderImpl.this).readTypedObject();
               unit = Unit.INSTANCE;
            } finally {
               databaseOf(DatabaseProviderImpl.this).INotificationSideChannel();
            }

            step = counterA + 75;
            counterB = step % 128;
            if (step % 2 != 0) {
               ((Object) null).hashCode();
            }
            return unit;
         }
      }, continuation);
      int step = counterA + 37;
      counterB = step % 128;
      return result;
   }

   @Override
   public Object getLastSecondsOffset(long workoutSummaryId, Continuation<? super Integer> continuation) {
      // The second argument, 1, matches the single placeholder in the SQL, which is bound on the
      // next line with the summary id at position 1.
      final unselectFromRouteAndNotify query = unselectFromRouteAndNotify.valueOf("Select `secondsOffsetFromStart` from RaltabexPacket where workoutSummaryId = ? ORDER BY secondsOffsetFromStart DESC LIMIT 1", 1);
      query.valueOf(1, workoutSummaryId);
      // The signal comes from MediaRouter$RouteInfo.values() and is passed alongside the callable
      // to notifyTransfer.valueOf.
      CancellationSignal signal = MediaRouter$RouteInfo.values();
      Object result = notifyTransfer.valueOf(this.database, false, signal, new Callable<Integer>() {
         private static int counterA = 1;
         private static int counterB = 0;

         // Reads at most one row: the query sorts offsets in descending order and keeps one. For
         // stored offsets 0, 5 and 12 under the requested summary id, the cursor's first row holds
         // 12 and the method returns 12. An empty result leaves moveToFirst false and the method
         // returns null.
         public Integer queryMaxOffset() throws Exception {
            int step = counterA + 15;
            counterB = step % 128;
            Integer offset = null;
            Cursor cursor = MediaRouter$RouteInfo.valueOf(databaseOf(DatabaseProviderImpl.this), query, false, null);
            try {
               if (cursor.moveToFirst()) {
                  step = counterB + 21;
                  counterA = step % 128;
                  // A NULL column value also leaves offset null, so callers cannot tell a NULL
                  // stored offset from no rows at all.
                  if (!cursor.isNull(0)) {
                     offset = cursor.getInt(0);
                  } else {
                     step = counterB + 111;
                     counterA = step % 128;
                  }
               }
            } finally {
               // Runs whether reading succeeded or threw, so the cursor is closed and
               // query.values() is called once on both paths.
               cursor.close();
               query.values();
            }
            return offset;
         }

         @Override
         public Integer call() throws Exception {
            int step = counterA + 59;
            counterB = step % 128;
            Integer offset = queryMaxOffset();
            if (step % 2 != 0) {
               int length = ((Object[]) null).length;
            }

            step = counterB + 9;
            counterA = step % 128;
            if (step % 2 == 0) {
               int length = ((Object[]) null).length;
            }

            return offset;
         }
      }, continuation);
      int step = counterA + 31;
      counterB = step % 128;
      return result;
   }

   @Override
   public Object getByWorkoutSummaryId(long workoutSummaryId, Continuation<? super List<WorkoutPacket>> continuation) {
      // Uses SELECT *, so the column order depends on the table definition; queryPackets therefore
      // looks each column up by name instead of assuming positions.
      final unselectFromRouteAndNotify query = unselectFromRouteAndNotify.valueOf("Select * from RaltabexPacket where workoutSummaryId = ?", 1);
      query.valueOf(1, workoutSummaryId);
      CancellationSignal signal = MediaRouter$RouteInfo.values();
      Object result = notifyTransfer.valueOf(this.database, false, signal, new Callable<List<WorkoutPacket>>() {
         private static int counterA = 1;
         private static int counterB = 0;

         // Resolves all 28 column indexes once, then walks the cursor row by row and builds one
         // WorkoutPacket per row. Each group of reads sits in its own try block whose catch closes
         // the cursor, calls query.values() and rethrows the original error. When the loop ends
         // normally, the same two release calls run before the list is returned.
         public List<WorkoutPacket> queryPackets() throws Exception {
            Cursor cursor = MediaRouter$RouteInfo.valueOf(databaseOf(DatabaseProviderImpl.this), query, false, null);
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
            List<WorkoutPacket> packets;
            try {
               // Each index is resolved by column name through isSameControlFilter and then reused
               // for every row, so the name lookups happen once per query rather than once per
               // row.
               idIndex = isSameControlFilter.INotificationSideChannel(cursor, "id");
               workoutSummaryIdIndex = isSameControlFilter.INotificationSideChannel(cursor, "workoutSummaryId");
               syncedIndex = isSameControlFilter.INotificationSideChannel(cursor, "synced");
               secondsOffsetIndex = isSameControlFilter.INotificationSideChannel(cursor, "secondsOffsetFromStart");
               caloriesIndex = isSameControlFilter.INotificationSideChannel(cursor, "calories");
               heartRateIndex = isSameControlFilter.INotificationSideChannel(cursor, "heartRate");
               elevationIndex = isSameControlFilter.INotificationSideChannel(cursor, "elevation");
               altitudeIndex = isSameControlFilter.INotificationSideChannel(cursor, "altitude");
               speedIndex = isSameControlFilter.INotificationSideChannel(cursor, "speed");
               distanceIndex = isSameControlFilter.INotificationSideChannel(cursor, "distance");
               latitudeIndex = isSameControlFilter.INotificationSideChannel(cursor, "latitude");
               longitudeIndex = isSameControlFilter.INotificationSideChannel(cursor, "longitude");
               accuracyIndex = isSameControlFilter.INotificationSideChannel(cursor, "accuracy");
               averageSpeedIndex = isSameControlFilter.INotificationSideChannel(cursor, "averageSpeed");
               maxSpeedIndex = isSameControlFilter.INotificationSideChannel(cursor, "maxSpeed");
               averageHeartRateIndex = isSameControlFilter.INotificationSideChannel(cursor, "averageHeartRate");
               maxHeartRateIndex = isSameControlFilter.INotificationSideChannel(cursor, "maxHeartRate");
               hrTotalPointsIndex = isSameControlFilter.INotificationSideChannel(cursor, "hrTotalPoints");
               hrZ1TimeIndex = isSameControlFilter.INotificationSideChannel(cursor, "hrZ1Time");
               hrZ2TimeIndex = isSameControlFilter.INotificationSideChannel(cursor, "hrZ2Time");
               hrZ3TimeIndex = isSameControlFilter.INotificationSideChannel(cursor, "hrZ3Time");
               hrZ4TimeIndex = isSameControlFilter.INotificationSideChannel(cursor, "hrZ4Time");
               hrZ5TimeIndex = isSameControlFilter.INotificationSideChannel(cursor, "hrZ5Time");
               hrCurrentZoneIndex = isSameControlFilter.INotificationSideChannel(cursor, "hrCurrentZone");
               subsegmentIdIndex = isSameControlFilter.INotificationSideChannel(cursor, "subsegmentId");
               cadenceIndex = isSameControlFilter.INotificationSideChannel(cursor, "cadence");
               averageCadenceIndex = isSameControlFilter.INotificationSideChannel(cursor, "averageCadence");
               maxCadenceIndex = isSameControlFilter.INotificationSideChannel(cursor, "maxCadence");
               // The list is presized to the cursor's row count; a summary with no packets yields
               // an empty list, never null.
               packets = new ArrayList<>(cursor.getCount());
            } catch (Throwable error) {
               cursor.close();
               query.values();
               throw error;
            }

            // Loops until moveToNext reports no further row; the break is the only normal way out
            // of the loop.
            while (true) {
               long id;
               long summaryId;
               boolean synced;
               int secondsOffset;
               Double calories;
               try {
                  if (!cursor.moveToNext()) {
                     break;
                  }
                  // id, summary id, synced flag and offset are read without null checks, so a NULL
                  // in any of these columns comes back as the cursor's default value rather than
                  // null.
                  id = cursor.getLong(idIndex);
                  summaryId = cursor.getLong(workoutSummaryIdIndex);
                  // Any nonzero stored integer reads as true; only 0 reads as false, mirroring the
                  // 1/0 written by bindPacket.
                  synced = cursor.getInt(syncedIndex) != 0;
                  secondsOffset = cursor.getInt(secondsOffsetIndex);
                  // Each nullable column is checked with isNull first, because getDouble alone
                  // would turn a NULL into a number and lose the distinction.
                  calories = cursor.isNull(caloriesIndex) ? null : Double.valueOf(cursor.getDouble(caloriesIndex));
               } catch (Throwable error) {
                  cursor.close();
                  query.values();
                  throw error;
               }
               if (calories == null) {
                  int step = counterA + 47;
                  counterB = step % 128;
                  if (step % 2 != 0) {
                     int quotient = 53 / 0;
                  }
               }

               Double heartRate;
               Double elevation;
               Double altitude;
               Double speed;
               Double distance;
               Double latitude;
               Double longitude;
               try {
                  heartRate = cursor.isNull(heartRateIndex) ? null : Double.valueOf(cursor.getDouble(heartRateIndex));
                  elevation = cursor.isNull(elevationIndex) ? null : Double.valueOf(cursor.getDouble(elevationIndex));
                  altitude = cursor.isNull(altitudeIndex) ? null : Double.valueOf(cursor.getDouble(altitudeIndex));
                  speed = cursor.isNull(speedIndex) ? null : Double.valueOf(cursor.getDouble(speedIndex));
                  distance = cursor.isNull(distanceIndex) ? null : Double.valueOf(cursor.getDouble(distanceIndex));
                  latitude = cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex));
                  longitude = cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex));
               } catch (Throwable error) {
                  cursor.close();
                  query.values();
                  throw error;
               }
               if (longitude == null) {
                  int step = counterB + 107;
                  counterA = step % 128;
                  if (step % 2 == 0) {
                     int length = ((Object[]) null).length;
                  }
               }

               Float accuracy;
               Double averageSpeed;
               Double maxSpeed;
               Double averageHeartRate;
               Double maxHeartRate;
               Float hrTotalPoints;
               Integer hrZ1Time;
               Integer hrZ2Time;
               Integer hrZ3Time;
               Integer hrZ4Time;
               Integer hrZ5Time;
               Integer hrCurrentZone;
               try {
                  // Accuracy is read with getFloat into a Float, matching the float it was bound
                  // with at position 13.
                  if (cursor.isNull(accuracyIndex)) {
                     int step = counterB + 115;
                     counterA = step % 128;
                     accuracy = null;
                  } else {
                     accuracy = cursor.getFloat(accuracyIndex);
                  }
                  averageSpeed = cursor.isNull(averageSpeedIndex) ? null : Double.valueOf(cursor.getDouble(averageSpeedIndex));
                  maxSpeed = cursor.isNull(maxSpeedIndex) ? null : Double.valueOf(cursor.getDouble(maxSpeedIndex));
                  averageHeartRate = cursor.isNull(averageHeartRateIndex) ? null : Double.valueOf(cursor.getDouble(averageHeartRateIndex));
                  maxHeartRate = cursor.isNull(maxHeartRateIndex) ? null : Double.valueOf(cursor.getDouble(maxHeartRateIndex));
                  // Total points are also stored and read as a float, not a double.
                  hrTotalPoints = cursor.isNull(hrTotalPointsIndex) ? null : Float.valueOf(cursor.getFloat(hrTotalPointsIndex));

                  int step = counterA + 57;
                  counterB = step % 128;
                  step = counterA + 85;
                  counterB = step % 128;
                  boolean zone1Null = cursor.isNull(hrZ1TimeIndex);
                  if (step % 2 != 0) {
                     int quotient = 3 / 0;
                  }
                  // Zone times and the current zone come back as Integer objects, null when the
                  // column is NULL, mirroring the int binds at positions 19 to 24.
                  hrZ1Time = zone1Null ? null : Integer.valueOf(cursor.getInt(hrZ1TimeIndex));
                  hrZ2Time = cursor.isNull(hrZ2TimeIndex) ? null : Integer.valueOf(cursor.getInt(hrZ2TimeIndex));
                  hrZ3Time = cursor.isNull(hrZ3TimeIndex) ? null : Integer.valueOf(cursor.getInt(hrZ3TimeIndex));

                  step = counterB + 69;
                  counterA = step % 128;
                  hrZ4Time = cursor.isNull(hrZ4TimeIndex) ? null : Integer.valueOf(cursor.getInt(hrZ4TimeIndex));

                  step = counterB + 3;
                  counterA = step % 128;
                  hrZ5Time = cursor.isNull(hrZ5TimeIndex) ? null : Integer.valueOf(cursor.getInt(hrZ5TimeIndex));
                  hrCurrentZone = cursor.isNull(hrCurrentZoneIndex) ? null : Integer.valueOf(cursor.getInt(hrCurrentZoneIndex));
               } catch (Throwable error) {
                  cursor.close();
                  query.values();
                  throw error;
               }
               if (hrCurrentZone == null) {
                  int step = counterB + 61;
                  counterA = step % 128;
                  if (step % 2 == 0) {
                     int length = ((Object[]) null).length;
                  }
               }

               try {
                  int step = counterB + 13;
                  counterA = step % 128;
                  // subsegmentId is the one text column and is read with getString only when it is
                  // not NULL.
                  String subsegmentId = cursor.isNull(subsegmentIdIndex) ? null : cursor.getString(subsegmentIdIndex);
                  Integer cadence = cursor.isNull(cadenceIndex) ? null : Integer.valueOf(cursor.getInt(cadenceIndex));

                  step = counterA + 69;
                  counterB = step % 128;
                  boolean averageCadenceNull = cursor.isNull(averageCadenceIndex);
                  if (step % 2 != 0) {
                     int length = ((Object[]) null).length;
                  }
                  // Average cadence is restored as a Double while cadence and max cadence are
                  // Integers, matching the mixed types used when binding positions 26 to 28.
                  Double averageCadence = averageCadenceNull ? null : Double.valueOf(cursor.getDouble(averageCadenceIndex));
                  Integer maxCadence = cursor.isNull(maxCadenceIndex) ? null : Integer.valueOf(cursor.getInt(maxCadenceIndex));
                  // The constructor is positional; its argument order follows the column order of
                  // the insert SQL, so swapping two fields of the same type would compile but
                  // store and read them under each other's column.
                  packets.add(new WorkoutPacket(id, summaryId, synced, secondsOffset, calories, heartRate, elevation,
                        altitude, speed, distance, latitude, longitude, accuracy, averageSpeed, maxSpeed,
                        averageHeartRate, maxHeartRate, hrTotalPoints, hrZ1Time, hrZ2Time, hrZ3Time, hrZ4Time,
                        hrZ5Time, hrCurrentZone, subsegmentId, cadence, averageCadence, maxCadence));
               } catch (Throwable error) {
                  cursor.close();
                  query.values();
                  throw error;
               }
            }

            // Normal exit path: the cursor is closed and the query released after the last row,
            // just as in each catch block above.
            cursor.close();
            query.values();
            return packets;
         }

         @Override
         public List<WorkoutPacket> call() throws Exception {
            int step = counterA + 103;
            counterB = step % 128;
            List<WorkoutPacket> packets = queryPackets();
            if (step % 2 != 0) {
               int quotient = 81 / 0;
            }
            return packets;
         }
      }, continuation);
      int step = counterB + 47;
      counterA = step % 128;
      return result;
   }
}
