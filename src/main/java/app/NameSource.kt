package app

/**
 * A source of a name, read through [name]. Written from FixedName, which gives a fixed label;
 * the membership onboarding parser and the summary provider take one injected.
 */
abstract class NameSource {
    abstract val name: String
}
