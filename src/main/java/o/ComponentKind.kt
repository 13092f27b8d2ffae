/*
 * Enumerates five component kinds, from activity to callback, as plain constants.
 */
package o

enum class ComponentKind { ACTIVITY, BROADCAST, SERVICE, FOREGROUND_SERVICE, CALLBACK }
