/*
 * Turns a Java Class into its Kotlin KClass through Reflection.getOrCreateKotlinClass, so Java
 * callers can get a KClass.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin class references as the Java code takes them.
 */
public final class ClassRefs {
    private ClassRefs() {}

    public static KClass kotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
