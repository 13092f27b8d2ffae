/*
 * Fixes the value type of ValueSource to String for string-valued sources.
 */
package app

import o.ValueSource

interface StringValueSource : ValueSource<String>
