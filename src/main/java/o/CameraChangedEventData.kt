package o

/** The map camera change (geometry, flag) under the name the map sources use. */
typealias CameraChangedEventData = app.CameraChangedEvent
