/*
 * Holds one ReflectionFactory for the process, chosen once during class initialisation.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.ClassReference;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory instance;
        try {
            // Loads the full kotlin-reflect factory by name when the class can be found. Any of
            // the four caught failures falls back to a plain ReflectionFactory, so factory is
            // never null.
            instance = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException unused) {
            instance = null;
        } catch (ClassNotFoundException unused2) {
            instance = null;
        } catch (IllegalAccessException unused3) {
            instance = null;
        } catch (InstantiationException unused4) {
            instance = null;
        }
        factory = instance == null ? new ReflectionFactory() : instance;
    }

    public static ClassReference getOrCreateKotlinClass(Class cls) {
        factory.getClass();
        return new ClassReference(cls);
    }
}
