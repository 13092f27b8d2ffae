/*
 * Declares an empty class with no state or behavior beyond what Any provides.
 */
package app

class Placeholder
