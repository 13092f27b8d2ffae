package com.calmevan.database

import androidx.room.RoomDatabase
import o.PacketDao
import o.WorkoutSummaryDao

/**
 * Abstract; DatabaseModule.provideCallistoDatabase obtains the instance (CallistoDatabase_Impl)
 * through Room.databaseBuilder.
 */
public abstract class CallistoDatabase : RoomDatabase() {
    public abstract fun raltabexPacketDao(): PacketDao
    public abstract fun workoutSummaryDao(): WorkoutSummaryDao
}
