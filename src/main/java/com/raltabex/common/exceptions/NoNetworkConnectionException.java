/*
 * An IOException signalling that no network connection is available, optionally naming the URL in
 * its message.
 */
package com.raltabex.common.exceptions;

import java.io.IOException;

@Deprecated
public class NoNetworkConnectionException extends IOException {

  private static final long serialVersionUID = -4308889483344157101L;

  public NoNetworkConnectionException() {
    super("No network connection");
  }

  public NoNetworkConnectionException(String url) {
    super("No network connection for URL " + url);
  }

}
