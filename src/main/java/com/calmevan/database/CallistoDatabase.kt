package com.calmevan.database

import shared.DatabaseBase
import shared.DatabaseExecutor
import shared.DatabaseHandle

/**
 * Abstract; DatabaseModule.provideDatabase obtains the instance through DatabaseFactory.
 */
public abstract class CallistoDatabase : DatabaseBase() {
    public abstract fun handle(): DatabaseHandle
    public abstract fun executor(): DatabaseExecutor
}
