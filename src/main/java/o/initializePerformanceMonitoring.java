/*
 * An Iterator that also offers a method returning a single byte.
 */
package o;

import java.util.Iterator;

public interface initializePerformanceMonitoring extends Iterator {
    byte BuiltInFictitiousFunctionClassFactory();
}
