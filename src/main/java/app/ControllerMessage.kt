package app

/** A message published on the [ControllerMessageBus] to whatever controller collects it. */
interface ControllerMessage
