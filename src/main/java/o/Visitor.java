/*
 * A generic callback whose single visit method takes a DescriptorProtosFileDescriptorProto of the
 * same type T.
 */
package o;

public interface Visitor<T>  {
    void visit(DescriptorProtosFileDescriptorProto<T> fileDescriptorProto);
}
