/*
 * Maps the GraphQL scalar named DateTime to the Joda-Time DateTime class.
 */
package o

import com.apollographql.apollo3.api.CustomScalarType as ScalarType

class DateTime {

    companion object {
        val type: ScalarType = ScalarType("DateTime", "org.joda.time.DateTime")
    }
}
