/*
 * Value holder that pairs a back-press callback registry with an optional lifecycle owner, and is
 * compared and hashed by both fields.
 */
package unnamed;

public final class BackCallbackInfo extends Errors {
    public final ListenerRegistry callback;
    public final LifecycleOwner owner;

    public BackCallbackInfo(final ListenerRegistry callback, final LifecycleOwner owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }

    @Override
    public final int hashCode() {
        // callback must be non-null, because its hashCode is called directly. A null owner counts
        // as 0, so the hash is the callback's hash times 31 plus the owner's hash.
        int result = ((int)this.callback.hashCode()) * 31;
        result = result + ((this.owner == null) ? 0 : ((int)this.owner.hashCode()));
        return result;
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof BackCallbackInfo && Intrinsics.areEqual(this.callback, ((BackCallbackInfo)o).callback) && Intrinsics.areEqual(this.owner, ((BackCallbackInfo)o).owner));
    }
}
