/*
 * Declares a contract reporting readiness, count, capacity and offset, plus a release call.
 */
package o;

public interface Space {

  boolean isReady();

  void release();

  int getCount();

  int getCapacity();

  int getOffset();

}
