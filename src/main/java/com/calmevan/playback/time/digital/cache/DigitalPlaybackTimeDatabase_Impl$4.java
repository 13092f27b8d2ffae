/*
 * Creates, drops and checks the SQLite schema for a table of playback time events, and passes
 * database handles on to callback lists held by the owning database object. valueOf creates the
 * event table and room_master_table and then writes an identity row. values drops the event table
 * and then notifies callbacks. cancel and INotificationSideChannel only forward the handle to
 * callbacks. asBinder compares the expected table description with the one read from the database.
 * Wherever SQL is run, a handle that is an SQLiteDatabase goes through
 * SQLiteInstrumentation.execSQL, and any other handle goes through its own
 * INotificationSideChannel method. The two static counters are shared by every instance and are
 * advanced on most calls.
 */
package com.calmevan.playback.time.digital.cache;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import o.MediaRouter$RouteInfo;
import o.findRouteByDynamicRouteDescriptor;
import o.finishTransfer;
import o.isDefault;
import o.setFuture;

class DigitalPlaybackTimeDatabase_Impl$4 extends setFuture.cancel {
  // Counters whose parity decides whether the trap branches below are taken.
  private static int sequenceC;
  private static int sequenceD = 1;
  /**
   * Supplies the callback lists read through the access$ methods, and receives the handle in the
   * two calls made before callbacks run in INotificationSideChannel.
   */
  final DigitalPlaybackTimeDatabase_Impl owner;

  DigitalPlaybackTimeDatabase_Impl$4(DigitalPlaybackTimeDatabase_Impl impl, int version) {
    super(version);
    this.owner = impl;
  }

  @Override
  public void valueOf(isDefault id) {
    // Each counter update keeps its result in 0..127 through modulo 128. For example, sequenceD =
    // 1 gives i = 110, so sequenceC becomes 110.
    int i = sequenceD + 109;
    sequenceC = i % 128;
    int i1 = i % 2;
    // This single check picks the execution route for all three statements below, so a handle is
    // never split between the two routes.
    boolean z = (Object) id instanceof SQLiteDatabase;
    if (!z) {
      int i2 = sequenceD + 49;
      sequenceC = i2 % 128;
      if (i2 % 2 != 0) {
        // IF NOT EXISTS makes a repeated call harmless when the table is already there. Because
        // time_stamp is the primary key, each row needs a distinct timestamp.
        id.INotificationSideChannel("CREATE TABLE IF NOT EXISTS `playback_time_event_table` (`batch_number` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `workout_id` TEXT NOT NULL, `state_enum` INTEGER NOT NULL, `seconds_since_class_start` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `audio_state_enum` INTEGER, `seconds_since_stream_start` INTEGER, `stream_id` TEXT, PRIMARY KEY(`time_stamp`))");
        int length = ((Object[]) null).length;
      } else {
        id.INotificationSideChannel("CREATE TABLE IF NOT EXISTS `playback_time_event_table` (`batch_number` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `workout_id` TEXT NOT NULL, `state_enum` INTEGER NOT NULL, `seconds_since_class_start` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `audio_state_enum` INTEGER, `seconds_since_stream_start` INTEGER, `stream_id` TEXT, PRIMARY KEY(`time_stamp`))");
      }
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) id, "CREATE TABLE IF NOT EXISTS `playback_time_event_table` (`batch_number` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `workout_id` TEXT NOT NULL, `state_enum` INTEGER NOT NULL, `seconds_since_class_start` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `audio_state_enum` INTEGER, `seconds_since_stream_start` INTEGER, `stream_id` TEXT, PRIMARY KEY(`time_stamp`))");
    }

    // The master table must exist before the insert below writes into it, so this statement has to
    // stay ahead of that insert.
    if (!z) {
      int i2 = sequenceD + 39;
      sequenceC = i2 % 128;
      if (i2 % 2 != 0) {
        id.INotificationSideChannel("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        int trap = 96 / 0;
      } else {
        id.INotificationSideChannel("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      }
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) id, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    }

    if (!z) {
      int i2 = sequenceD + 121;
      sequenceC = i2 % 128;
      int i3 = i2 % 2;
      // INSERT OR REPLACE with the fixed id 42 keeps one identity row: a rerun overwrites the row
      // instead of failing on a duplicate key.
      id.INotificationSideChannel("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26ed16fbc876d255263e2439f9907841')");
      return;
    }
    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) id, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26ed16fbc876d255263e2439f9907841')");
    // This update is reached only on the SQLiteDatabase route, because the other route returned
    // above.
    int i2 = sequenceC + 11;
    sequenceD = i2 % 128;
    int i3 = i2 % 2;
  }

  @Override
  public void values(isDefault id) {
    int i = sequenceC + 71;
    sequenceD = i % 128;
    if (i % 2 == 0) {
      boolean z = (Object) id instanceof SQLiteDatabase;
      int trap = 91 / 0;
      if (z) {
        // IF EXISTS lets the drop succeed when the table is already absent.
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) id, "DROP TABLE IF EXISTS `playback_time_event_table`");
      } else {
        id.INotificationSideChannel("DROP TABLE IF EXISTS `playback_time_event_table`");
      }
    } else if ((Object) id instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) id, "DROP TABLE IF EXISTS `playback_time_event_table`");
    } else {
      id.INotificationSideChannel("DROP TABLE IF EXISTS `playback_time_event_table`");
    }

    // A null list means no callbacks are notified. The drop above runs first, so callbacks see the
    // table already removed.
    List callbacks = DigitalPlaybackTimeDatabase_Impl.access$6500(this.owner);
    if (callbacks != null) {
      int i2 = sequenceC + 77;
      sequenceD = i2 % 128;
      Iterator iterator = callbacks.iterator();
      if (i2 % 2 == 0) {
        int trap = 17 / 0;
      }
      // Every callback receives the same handle through its values method, in list order.
      while (iterator.hasNext()) {
        int i3 = sequenceC + 21;
        sequenceD = i3 % 128;
        if (i3 % 2 == 0) {
          ((finishTransfer.INotificationSideChannel) iterator.next()).values(id);
          int length = ((Object[]) null).length;
          continue;
        }
        ((finishTransfer.INotificationSideChannel) iterator.next()).values(id);
      }
    }
  }

  @Override
  public void cancel(isDefault id) {
    // cancel runs no SQL. It reads a callback list from owner, returns early when that list is
    // null, and otherwise calls INotificationSideChannel on each entry.
    int i = sequenceC + 93;
    sequenceD = i % 128;
    List callbacks;
    if (i % 2 == 0) {
      callbacks = DigitalPlaybackTimeDatabase_Impl.access$5300(this.owner);
      ((Object) null).hashCode();
      if (callbacks == null) {
        int i2 = sequenceD + 49;
        sequenceC = i2 % 128;
        int i3 = i2 % 2;
        return;
      }
    } else {
      callbacks = DigitalPlaybackTimeDatabase_Impl.access$5300(this.owner);
      if (callbacks == null) {
        int i2 = sequenceD + 49;
        sequenceC = i2 % 128;
        int i3 = i2 % 2;
        return;
      }
    }

    int i2 = sequenceD + 77;
    sequenceC = i2 % 128;
    Iterator iterator = callbacks.iterator();
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
    }
    while (iterator.hasNext()) {
      ((finishTransfer.INotificationSideChannel) iterator.next()).INotificationSideChannel(id);
    }
    int i3 = sequenceD + 49;
    sequenceC = i3 % 128;
    int i4 = i3 % 2;
  }

  @Override
  public void INotificationSideChannel(isDefault id) {
    // Both owner calls take the handle before any callback runs, so callbacks observe whatever
    // those calls have set up.
    DigitalPlaybackTimeDatabase_Impl.access$6600(this.owner, id);
    DigitalPlaybackTimeDatabase_Impl.access$6100(this.owner, id);
    List callbacks = DigitalPlaybackTimeDatabase_Impl.access$6000(this.owner);
    if (callbacks != null) {
      int i = sequenceD + 27;
      sequenceC = i % 128;
      Iterator iterator = callbacks.iterator();
      if (i % 2 != 0) {
        ((Object) null).hashCode();
      }
      // Callbacks here are notified through valueOf, in list order.
      while (iterator.hasNext()) {
        int i2 = sequenceC + 23;
        sequenceD = i2 % 128;
        int i3 = i2 % 2;
        ((finishTransfer.INotificationSideChannel) iterator.next()).valueOf(id);
      }
    }
  }

  @Override
  public void asInterface(isDefault id) {
    int i = sequenceD + 27;
    sequenceC = i % 128;
    // Apart from the counter updates, the only work is handing the handle to
    // MediaRouter$RouteInfo.cancelAll.
    MediaRouter$RouteInfo.cancelAll(id);
    if (i % 2 != 0) {
      int trap = 4 / 0;
    }

    int i2 = sequenceD + 49;
    sequenceC = i2 % 128;
    if (i2 % 2 != 0) {
      int trap = 19 / 0;
    }
  }

  @Override
  public setFuture.cancelAll asBinder(isDefault id) {
    // The capacity of 10 matches the ten columns added below, which are also the ten columns of
    // the CREATE statement in valueOf.
    HashMap<String, findRouteByDynamicRouteDescriptor.valueOf> columns = new HashMap<>(10);
    // The boolean argument matches NOT NULL in the CREATE statement. The fourth argument is 1 only
    // for time_stamp, the column named in PRIMARY KEY.
    columns.put("batch_number", new findRouteByDynamicRouteDescriptor.valueOf("batch_number", "INTEGER", true, 0, null, 1));
    columns.put("user_id", new findRouteByDynamicRouteDescriptor.valueOf("user_id", "TEXT", true, 0, null, 1));
    columns.put("workout_id", new findRouteByDynamicRouteDescriptor.valueOf("workout_id", "TEXT", true, 0, null, 1));
    columns.put("state_enum", new findRouteByDynamicRouteDescriptor.valueOf("state_enum", "INTEGER", true, 0, null, 1));
    columns.put("seconds_since_class_start", new findRouteByDynamicRouteDescriptor.valueOf("seconds_since_class_start", "INTEGER", true, 0, null, 1));
    columns.put("time_stamp", new findRouteByDynamicRouteDescriptor.valueOf("time_stamp", "INTEGER", true, 1, null, 1));
    columns.put("sent", new findRouteByDynamicRouteDescriptor.valueOf("sent", "INTEGER", true, 0, null, 1));
    // These three columns pass false, matching the three columns declared without NOT NULL.
    columns.put("audio_state_enum", new findRouteByDynamicRouteDescriptor.valueOf("audio_state_enum", "INTEGER", false, 0, null, 1));
    columns.put("seconds_since_stream_start", new findRouteByDynamicRouteDescriptor.valueOf("seconds_since_stream_start", "INTEGER", false, 0, null, 1));
    columns.put("stream_id", new findRouteByDynamicRouteDescriptor.valueOf("stream_id", "TEXT", false, 0, null, 1));
    // Both sets are empty, so the expected description lists no foreign keys and no indices.
    HashSet<findRouteByDynamicRouteDescriptor.cancelAll> foreignKeys = new HashSet<>(0);
    HashSet<findRouteByDynamicRouteDescriptor.values> indices = new HashSet<>(0);
    findRouteByDynamicRouteDescriptor expected = new findRouteByDynamicRouteDescriptor("playback_time_event_table", columns, foreignKeys, indices);
    // The description of the table as it currently exists is read from the handle, so it can be
    // compared with the expected one built above.
    findRouteByDynamicRouteDescriptor existing = findRouteByDynamicRouteDescriptor.valueOf(id, "playback_time_event_table");
    // On a mismatch the result carries false and a message that embeds both descriptions for
    // diagnosis. A match returns true with a null message.
    if (!expected.equals(existing)) {
      setFuture.cancelAll result = new setFuture.cancelAll(false, "playback_time_event_table(com.calmevan.playback.time.core.cache.PlaybackTimeEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
      int i = sequenceC + 119;
      sequenceD = i % 128;
      int i2 = i % 2;
      return result;
    }
    return new setFuture.cancelAll(true, null);
  }

  @Override
  public void cancelAll(isDefault id) {
    // cancelAll does no database work and only advances the counter. For example, sequenceD = 1
    // gives i = 64, so sequenceC becomes 64.
    int i = sequenceD + 63;
    sequenceC = i % 128;
    int i1 = i % 2;
  }
}
