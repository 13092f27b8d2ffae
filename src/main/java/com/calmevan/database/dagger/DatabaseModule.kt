package com.calmevan.database.dagger

import android.content.Context
import androidx.room.Room as DatabaseFactory
import com.calmevan.database.CallistoDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import o.PacketDao
import o.WorkoutSummaryDao

/**
 * This dagger module is responsible for initializing the underlying
 * database and its DAOs.
 */
@Module
public class DatabaseModule {

    /**
     * Every build uses the fixed name "callisto.db"; Room finds CallistoDatabase_Impl by name.
     */
    @Provides
    @Singleton
    public fun provideCallistoDatabase(context: Context): CallistoDatabase =
        DatabaseFactory.databaseBuilder(context, CallistoDatabase::class.java, "callisto.db")
            .build()

    /**
     * Both DAOs come from the database passed in.
     */
    @Provides
    public fun provideWorkoutSummaryDao(database: CallistoDatabase): WorkoutSummaryDao = database.workoutSummaryDao()

    @Provides
    public fun provideRaltabexPacketDao(database: CallistoDatabase): PacketDao = database.raltabexPacketDao()

}
