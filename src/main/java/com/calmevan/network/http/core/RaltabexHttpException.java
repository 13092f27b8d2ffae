/*
 * An unchecked exception with a fixed serialization version and no members beyond those inherited
 * from RuntimeException.
 */
package com.calmevan.network.http.core;

public class RaltabexHttpException extends RuntimeException {
    private static final long serialVersionUID = -231213423777771232L;
}
