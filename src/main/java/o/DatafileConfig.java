/*
 * Interface that reads ExtraData for a given string and may fail with an IOException.
 */
package o;

import shared.ExtraData;

public interface DatafileConfig {
   ExtraData readExtraData(String str) throws java.io.IOException;
}
