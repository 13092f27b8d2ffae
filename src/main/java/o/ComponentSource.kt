package o

/** Something that may hold a ComponentName (ComponentHolder, ComponentSourceImpl). */
interface ComponentSource
