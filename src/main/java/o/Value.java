/*
 * Defines the contract for values: conversion to double, boolean and string, evaluation of a named
 * call with an environment and argument list, a next value, and iteration.
 */
package o;

import java.util.Iterator;
import java.util.List;

public interface Value {
    public static final Value questionType = new getQuestionType();
    public static final Value arrayUtils = new ArrayUtils();
    /**
     * Three shared markers built from the words continue, break and return, followed by both
     * booleans and an empty text value.
     */
    public static final Value continueClosure = new AFb1zSDK4("continue");
    public static final Value breakClosure = new AFb1zSDK4("break");
    public static final Value returnClosure = new AFb1zSDK4("return");
    public static final Value trueValue = new mergeMetricPacket(Boolean.TRUE);
    public static final Value falseValue = new mergeMetricPacket(Boolean.FALSE);
    public static final Value emptyText = new accuracy("");

    Double asDouble();

    Boolean asBoolean();

    String asString();

    Value evaluate(String name, lastSupportedVersionWithThisLanguageVersion environment, List arguments);

    Value getNext();

    Iterator iterator();
}
