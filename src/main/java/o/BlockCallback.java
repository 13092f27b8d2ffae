/*
 * Adapts a Kotlin no-argument lambda to Callback; block must be set before onCallback runs.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class BlockCallback implements Callback {
  Function0<kotlin.Unit> block;
  
  @Override
  public void onCallback() { this.block.invoke(); }
}
