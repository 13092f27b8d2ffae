/*
 * Exposes a preferences DataStore on any Context, named survey_start_modal, through one property
 * delegate created at file level. Every read of the dataStore property is answered by that
 * delegate's getValue.
 */
@file:JvmName("SurveyStartModalDataStore")

package o

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

// Counters that have no effect on the returned value.
private var primaryCounter: Int = 0
private var secondaryCounter: Int = (primaryCounter + 45) % 128

/**
 * Built once when the file is initialised, so every Context reads through this single delegate.
 */
private val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> = ProtoBufTypeBuilder("survey_start_modal")

val Context.dataStore: DataStore<Preferences>
    get() {
        val zero: Int = 2 % 2
        val step: Int = primaryCounter + 33
        secondaryCounter = step % 128
        val parity: Int = step % 2
        // Context::dataStore is the property reference handed to the delegate's getValue along
        // with the receiving Context.
        val value = dataStoreDelegate.getValue(this, Context::dataStore)
        val next: Int = secondaryCounter + 33
        primaryCounter = next % 128
        val nextParity: Int = next % 2
        return value
    }
