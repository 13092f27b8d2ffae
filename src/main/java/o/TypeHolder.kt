package o

/**
 * Marks a class's type-holder singleton (VisibilityHolder for PriorityInt, BadgeNumberHolder for
 * SoundHolder, ...); it carries the held type [T] only and declares no members.
 */
interface TypeHolder<T>
