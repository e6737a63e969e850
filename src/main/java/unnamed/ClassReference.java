/*
 * Wraps a Java Class as a class reference that computes a Kotlin-style simple name without full
 * Kotlin reflection. It also keeps a static map from a fixed list of classes to their list
 * positions. getSimpleName checks anonymous, local and array classes in that order, then tries a
 * Java-to-Kotlin name lookup, then falls back to Class.getSimpleName.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;

/**
 * Equality and hash both go through objectType, so two references are equal exactly when their objectType
 * results are equal.
 */
public final class ClassReference implements di {

    /**
     * Built from (class, position) pairs; with the 23 listed classes, positions run 0 through 22.
     */
    public static final Map classIndexMap;

    // Maps each listed class to its position in the list.
    static {
        Iterable classes = CollectionUtils.listOf(new Class[]{ValueSupplier.class, Transformer.class, BinaryFunction.class, ClickHandler.class, l70.class, m70.class, StubSuspendLambda.class, n70.class, o70.class, p70.class, v60.class, w60.class, x60.class, y60.class, z60.class, ItemCallback.class, b70.class, StateHolder.class, d70.class, LauncherComponent.class, g70.class, h70.class, i70.class});
        ArrayList pairs = new ArrayList(CollectionUtils2.mapList(classes, 10));
        int index = 0;
        for (Object element : classes) {
            int nextIndex = index + 1;
            // index goes negative only if it wraps past Integer.MAX_VALUE, which the helper
            // reports as an ArithmeticException.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            pairs.add(new Pair((Class) element, Integer.valueOf(index)));
            index = nextIndex;
        }
        classIndexMap = CollectionCapacity.toMap(pairs);
    }

    public final Class jClass;

    public ClassReference(Class clazz) {
        // getClass() throws NullPointerException for a null class, so jClass is never null.
        clazz.getClass();
        jClass = clazz;
    }

    public final String getSimpleName() {
        jClass.getClass();

        // Anonymous classes have no name, so null is returned.
        if (jClass.isAnonymousClass()) {
            return null;
        }
        if (jClass.isLocalClass()) {
            String simpleName = jClass.getSimpleName();
            Method enclosingMethod = jClass.getEnclosingMethod();
            if (enclosingMethod != null) {
                // A local class's simple name can carry the enclosing member's name plus '$'. The
                // text after that prefix is kept, or the whole name if the prefix is absent; e.g.
                // method run and simple name run$Helper give Helper.
                return TextSearchKt.substringAfterString(simpleName, enclosingMethod.getName() + "$", simpleName);
            }
            Constructor enclosingConstructor = jClass.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return TextSearchKt.substringAfterString(simpleName, enclosingConstructor.getName() + "$", simpleName);
            }
            // With no enclosing method or constructor, everything after the first '$' is kept.
            return TextSearchKt.substringAfterChar(simpleName, '$', simpleName);
        }
        if (jClass.isArray()) {
            Class componentType = jClass.getComponentType();

            String str = null;
            // Only primitive component types can get a prefixed name; e.g. if the lookup turns int
            // into Int, an int[] gives IntArray. Object arrays and unmapped primitives give plain
            // Array.
            if (componentType.isPrimitive() && (str = LauncherUtils2.javaToKotlinSimpleName(componentType.getName())) != null) {
                str = str + "Array";
            }
            return str == null ? "Array" : str;
        }
        // Names known to the lookup take priority over the Java simple name.
        String javaToKotlinSimpleName = LauncherUtils2.javaToKotlinSimpleName(jClass.getName());
        return javaToKotlinSimpleName == null ? jClass.getSimpleName() : javaToKotlinSimpleName;
    }

    @Override 
    public final boolean equals(Object other) {
        return other instanceof ClassReference && objectType(this).equals(objectType((ClassReference) other));
    }

    @Override 
    public final int hashCode() {
        return objectType(this).hashCode();
    }

    /** The boxed (object) type of the referenced class. */
    private static Class objectType(ClassReference reference) {
        // Boxing makes a primitive and its wrapper match: references to int.class and
        // Integer.class both resolve to Integer, so they are equal and hash alike.
        return JvmClassMappingKt.getJavaObjectType(Reflection.getOrCreateKotlinClass(reference.jClass));
    }

    @Override 
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }


}
