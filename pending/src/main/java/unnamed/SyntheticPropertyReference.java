/*
 * Property reference with no receiver, owned by PropertyOwner, that returns itself as its Kotlin
 * function. transform never returns normally: the check throws for synthetic properties or when no
 * reflection implementation is present, and otherwise throw null raises NullPointerException.
 */
package unnamed;

public final class SyntheticPropertyReference extends PropertyReferenceBase implements KPropertyRef, Transformer {
    public SyntheticPropertyReference(String name, String signature) {
        super(ReceiverKind.NO_RECEIVER, PropertyOwner.class, name, signature, 1);
    }

    @Override
    public final yf1 getKotlinFunction() {
        dl2.a.getClass();
        return this;
    }

    @Override
    public final Object transform(Object obj) {
        checkReflectionSupported();
        throw null;
    }

    public final void checkReflectionSupported() {
        if (this.synthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        yf1 reflected = computeReflected();
        // When computeReflected returns a different reference, the check is repeated on that
        // reference, which must be a SyntheticPropertyReference.
        if (reflected != this) {
            ((SyntheticPropertyReference) ((KPropertyRef) reflected)).checkReflectionSupported();
        } else {
            throw new KotlinReflectionMissingException("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
    }
}
