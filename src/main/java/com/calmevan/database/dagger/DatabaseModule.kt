package com.calmevan.database.dagger

import android.content.Context
import com.calmevan.database.CallistoDatabase
import shared.DatabaseFactory
import shared.Migrations

/**
 * This dagger module is responsible for initializing the underlying
 * database handle and the database executor.
 */
public class DatabaseModule {

    /**
     * Every build uses the fixed name "callisto.db" and registers Migrations.latest().
     */
    public fun provideDatabase(context: Context): CallistoDatabase =
        DatabaseFactory.databaseBuilder(context, CallistoDatabase::class.java, "callisto.db")
            .addMigrations(Migrations.latest())
            .build()

    /**
     * Handle and executor both come from the database passed in.
     */
    public fun provideHandle(database: CallistoDatabase) = database.handle()

    public fun provideExecutor(database: CallistoDatabase) = database.executor()

}
