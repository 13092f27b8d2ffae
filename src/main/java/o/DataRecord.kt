package o

import androidx.health.connect.client.records.Record

/** A health record as the offset sources see it: the Health Connect record (its metadata). */
typealias DataRecord = Record
