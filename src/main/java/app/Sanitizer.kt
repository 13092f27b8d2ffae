package app

/** Marks a sanitizer such as [StackTraceSanitizer]. */
interface Sanitizer
