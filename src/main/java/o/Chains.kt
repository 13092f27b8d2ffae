package o

/**
 * Combines two chains, keeping [outer] alone when [inner] is the empty chain.
 */
fun combine(
  outer: Chain,
  inner: Chain
): Chain = if (inner !== Chain.Empty) CombinedChain(outer, inner) else outer
