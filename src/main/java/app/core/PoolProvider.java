/*
 * An event that can report the pool it belongs to.
 */
package app.core;

import util.Pool;

public interface PoolProvider extends Event {
  Pool getPool();
}
