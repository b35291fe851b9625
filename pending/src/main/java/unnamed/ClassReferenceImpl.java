/*
 * Gives a class reference its names and a map of function interfaces to their arity, for use when
 * Kotlin reflection is not available. Qualified and simple names come from CarHelper's name
 * mapping when it knows the class, and from Java's own names otherwise. Anonymous classes have no
 * name at all, and local classes have no qualified name. Equality and hashing both go through
 * LicenseManager.toBoxedClass so that the two stay consistent.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassReferenceImpl implements k10 {
    public final Class jClass;
    /** Function interfaces mapped to their arity. */
    public static final Map KOTLIN_CLASSES;

    static {
        // The position of each interface in this list becomes its arity. For example, ValueSource
        // maps to 0, Transformer to 1 and Function2 to 2.
        Iterable functionTypes = SharedHelpers.listOf(
                new Class[]{
                        ValueSource.class, Transformer.class, Function2.class, TriFunction.class, Function4.class, FiveArgFunction.class,
                        Function6.class, Function7.class, SevenArgFunction.class, Function9.class, Function10.class, Function11.class,
                        Function12.class, Function13.class, Function14.class, Function15.class, Function16.class, Function17.class,
                        Function18.class, Function19.class, Function20.class, Function21.class, Function22.class
                }
        );
        ArrayList entries = new ArrayList<>(CollectionCopiesKt.sizeOrDefault(functionTypes));
        int index = 0;
        for (Object item : functionTypes) {
            int nextIndex = index + 1;
            // A negative index can occur only after the int index wraps around, and that raises
            // the index-overflow error.
            if (index < 0) {
                SharedHelpers.throwIndexOverflow();
                throw null;
            }
            Class type = (Class) item;
            Integer arity = index;
            entries.add(new Pair(type, arity));
            index = nextIndex;
        }
        KOTLIN_CLASSES = HeaderMaps.toMap(entries);
    }

    public ClassReferenceImpl(Class jClass) {
        // A null class fails here, when the reference is created.
        jClass.getClass();
        this.jClass = jClass;
    }

    public final String computeQualifiedName() {
        Class type = this.jClass;
        type.getClass();
        boolean anonymous = type.isAnonymousClass();
        String arrayName = null;
        if (anonymous || type.isLocalClass()) {
            return null;
        }
        if (type.isArray()) {
            Class componentType = type.getComponentType();
            // Only primitive component types get a specific array name, formed from the mapped
            // component name plus "Array". Other arrays, and primitives the mapping does not know,
            // fall back to "kotlin.Array".
            if (componentType.isPrimitive()) {
                String componentName = CarHelper.toKotlinQualifiedName(componentType.getName());
                if (componentName != null) {
                    arrayName = componentName.concat("Array");
                }
            }
            if (arrayName == null) {
                return "kotlin.Array";
            }
            return arrayName;
        }
        String kotlinName = CarHelper.toKotlinQualifiedName(type.getName());
        if (kotlinName == null) {
            // Classes that CarHelper does not map report Java's canonical name.
            return type.getCanonicalName();
        }
        return kotlinName;
    }

    public final String computeSimpleName() {
        Class type = this.jClass;
        type.getClass();
        boolean anonymous = type.isAnonymousClass();
        String arrayName = null;
        if (anonymous) {
            return null;
        }
        if (type.isLocalClass()) {
            String simpleName = type.getSimpleName();
            Method enclosingMethod = type.getEnclosingMethod();
            if (enclosingMethod != null) {
                // For a local class, the text after the enclosing method's name and "$" is kept.
                // The enclosing constructor's name is tried next, and the part after the last "$"
                // is the final fallback.
                return StringUtils.substringAfter(simpleName, enclosingMethod.getName() + "$");
            }
            Constructor enclosingConstructor = type.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return StringUtils.substringAfter(simpleName, enclosingConstructor.getName() + "$");
            }
            return StringUtils.substringAfterLast(simpleName, '$', simpleName);
        }
        if (type.isArray()) {
            Class componentType = type.getComponentType();
            if (componentType.isPrimitive()) {
                String componentName = CarHelper.mapToKotlinSimpleName(componentType.getName());
                if (componentName != null) {
                    arrayName = componentName.concat("Array");
                }
            }
            if (arrayName == null) {
                // Arrays without a mapped primitive component are simply named "Array".
                return "Array";
            }
            return arrayName;
        }
        String kotlinName = CarHelper.mapToKotlinSimpleName(type.getName());
        if (kotlinName == null) {
            return type.getSimpleName();
        }
        return kotlinName;
    }

    public boolean equals(Object other) {
        return other instanceof ClassReferenceImpl && LicenseManager.toBoxedClass(this).equals(
                LicenseManager.toBoxedClass((ClassReferenceImpl) other));
    }

    public int hashCode() {
        return LicenseManager.toBoxedClass(this).hashCode();
    }

    public String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
