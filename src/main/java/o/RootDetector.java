/*
 * Single-method interface: implementations supply a RootCheck from createCheck.
 */
package o;

public interface RootDetector {
    RootCheck createCheck();
}
