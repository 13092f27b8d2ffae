package o

/** Marks a field holding personal data (such as an e-mail address). */
annotation class Sensitive
