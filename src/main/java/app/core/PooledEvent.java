/*
 * Base event that keeps the pool passed in at construction, next to the context.
 */
package app.core;

import util.Pool;

public abstract class PooledEvent extends BaseEvent implements PoolProvider {
  private Pool pool;

  protected PooledEvent(Pool pool, EventContext context) {
    super(context);
    this.pool = pool;
  }

  @Override
  public Pool getPool() {
    return pool;
  }
}
