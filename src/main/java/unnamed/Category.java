/*
 * Immutable description of a category with a key, display texts, a capability flag, required items
 * and a camera flag, compared by value: equals checks all six fields, and hashCode mixes the same
 * fields in the same order.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Category {
    public final String key, name, description;
    public final boolean capability;
    public final List requires;

    public final boolean requiresCamera;

    public Category(String key, String name, String description, boolean capability, List requires, boolean requiresCamera) {
        this.key = key;
        this.name = name;
        this.description = description;
        this.capability = capability;
        this.requires = requires;
        this.requiresCamera = requiresCamera;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance passes; null or any object that is not a Category returns false.
        if (this != obj && !(obj instanceof Category)) {
            return false;
        }
        Category other = (Category) obj;
        return Intrinsics.areEqual(this.key, other.key) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.description, other.description) && this.capability == other.capability && Intrinsics.areEqual(this.requires, other.requires) && this.requiresCamera == other.requiresCamera;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31 in the same order equals uses; key is
        // dereferenced directly, so a null key makes hashCode throw.
        int result = key.hashCode() * 31;
        result = (result + name.hashCode()) * 31;
        result = (result + description.hashCode()) * 31;
        result = (result + Boolean.hashCode(capability)) * 31;
        result = (result + requires.hashCode()) * 31;
        result += Boolean.hashCode(requiresCamera);

        return result;
    }

    @Override
    public final String toString() {
        // Renders every field, in declaration order, inside Category(...).
        return new StringBuilder("Category(key=").append(key).append(", name=").append(name).append(", description=").append(description).append(", capability=").append(capability).append(", requires=").append(requires).append(", requiresCamera=").append(requiresCamera).append(")").toString();
    }
}
