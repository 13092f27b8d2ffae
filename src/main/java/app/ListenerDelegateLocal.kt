package app

// Its default value is null.
val LocalListenerDelegate: LocalValue<ListenerDelegate?> = LocalValues.create { null }
