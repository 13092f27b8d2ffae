/*
 * Builds an https join link for a scheduled class from its ids, its formatted start time, its type
 * and the device's default locale.
 */
package schedule

import android.net.Uri
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import java.util.Locale
import javax.inject.Inject as InjectedConstructor

/**
 * The injected formatter is used only to turn startTime into the start query value.
 */
class ScheduledClassLinkBuilder @InjectedConstructor constructor(private val serializer: StartTimeFormatter) {

    /**
     * Uri.Builder percent-encodes each path segment and query value; classId comes before
     * raltabexId in the path, and join_token carries the class's own id.
     */
    fun buildJoinLink(scheduledClass: ScheduledClassDomainModel): String =
        Uri.Builder()
            .scheme("https")
            .authority("classes.example")
            .appendPath("scheduled")
            .appendPath("class")
            .appendPath(scheduledClass.classId)
            .appendPath(scheduledClass.raltabexId)
            .appendQueryParameter("utm_source", "android")
            .appendQueryParameter("utm_medium", "in_app")
            .appendQueryParameter("join_token", scheduledClass.id)
            .appendQueryParameter(
                "start",
                serializer.format(scheduledClass.startTime)
            )
            .appendQueryParameter("type", scheduledClass.type.value)
            .appendQueryParameter("locale", Locale.getDefault().toLanguageTag())
            .build()
            .toString()
}
