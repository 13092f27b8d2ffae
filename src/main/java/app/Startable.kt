package app

/**
 * Lets an object be started, with stop optional because it defaults to doing nothing.
 */
public interface Startable {
  public fun start()

  public fun stop() {}
}
