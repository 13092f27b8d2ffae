/*
 * Reflection helpers that return null or false instead of throwing. Lookup by class name resolves
 * the class and then goes through `getMethod`. `hasMethod` is a null check on that lookup.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

internal object ReflectionUtils {

    @JvmStatic
    fun getMethod(clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>): Method? {
        var method: Method? = null

        try {
            // Class.getMethod finds only public methods, including inherited ones; only a missing
            // method is caught here.
            method = clazz.getMethod(methodName, *parameterTypes)
        } catch (e: NoSuchMethodException) {

        }

        return method
    }

    @JvmStatic
    fun getMethodByClassName(className: String, methodName: String, vararg parameterTypes: Class<*>): Method? {
        var method: Method? = null

        try {
            // An unknown class name is caught below and gives null.
            val clazz = Class.forName(className)
            method = getMethod(clazz, methodName, *parameterTypes)
        } catch (e: ClassNotFoundException) {

        }

        return method
    }

    @JvmStatic
    fun invokeMethod(receiver: Any?, method: Method, vararg args: Any?): Any? {
        var retVal: Any? = null

        try {
            // Access and invocation failures are swallowed, so a null result can mean failure or a
            // method that returned null or nothing; the receiver is null for static methods.
            retVal = method.invoke(receiver, *args)
        } catch (e: IllegalAccessException) {

        } catch (e: InvocationTargetException) {

        }

        return retVal
    }

    @JvmStatic
    fun hasMethod(className: String, methodName: String, vararg parameterTypes: Class<*>): Boolean {
        return getMethodByClassName(className, methodName, *parameterTypes) != null
    }

}
