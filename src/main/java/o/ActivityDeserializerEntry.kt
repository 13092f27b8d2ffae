/*
 * Pairs an Activity class with the deserializer it provides.
 */
package o

import android.app.Activity

class ActivityDeserializerEntry(
    val activityClass: Class<out Activity>,
    override val deserializer: BaseNodeDeserializer,
) : DeserializerProvider
