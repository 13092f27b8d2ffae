/*
 * Enumerates five component kinds, from activity through foreground service to callback.
 */
package o

enum class ComponentType {
    ACTIVITY,

    BROADCAST,

    SERVICE,

    FOREGROUND_SERVICE,

    CALLBACK,
}
