/*
 * Builder contract that sets a request code and returns a RequestCodeBuilder, which allows chained
 * calls.
 */
package o;

public interface RequestCodeBuilder extends TrampolineBase {
    RequestCodeBuilder setRequestCode(int i);
}
