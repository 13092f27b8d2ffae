/*
 * Interface with a single method that returns a string value.
 */
package o;

public interface ResourceLoadResultCallbackNativeResourceLoadResultCallbackPeerCleaner {

  String getValue();
}
