/*
 * PatternHolder for PatternArg; each instance gets a new PreToPostLayoutConverter.
 */
package o

import o.AtomicKt

class PatternArgHolder(
  atomic: AtomicKt,
  value: Any
) : PatternHolder<PatternArg>(atomic, value, PreToPostLayoutConverter())
