/*
 * Exposes a String ValueProvider under its own interface name, adding no members.
 */
package o

import common.ValueProvider

interface StringValueProvider :
    ValueProvider<String>
