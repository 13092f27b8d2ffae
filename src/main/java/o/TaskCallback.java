/*
 * Extends validateCustomAction.accessgetALLcp with one method that receives a
 * getNumberOfClassesInStack value.
 */
package o;

public interface TaskCallback extends validateCustomAction.accessgetALLcp {

    void ProtoBufTypeBuilder(getNumberOfClassesInStack _numberofclassesinstack);
}
