/*
 * Two-argument function whose branch is fixed by the byte tag given at construction. Shared
 * instances exist for tags 0 and 1. Tag 0 ignores its first argument and returns an ARGB Integer
 * or FALSE. Every other tag merges two labelled actions field by field.
 */
package unnamed;

import kotlin.Function;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function2;

/*
 * Two-argument function whose behaviour is selected by a tag.
 * Tag 0 converts a packed colour value (16 means unspecified).
 * Any other tag merges two labelled actions, preferring the first one's parts.
 */
public final class TaggedMerger implements Function2 {

	public static final TaggedMerger TAG_FIRST = new TaggedMerger((byte) 0);
	public static final TaggedMerger TAG_SECOND = new TaggedMerger((byte) 1);

	public final byte kind;

	public TaggedMerger(byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		switch (kind) {
		case 0: {
			SaverScope formatter = (SaverScope) first;
			long v = ComposeInterop.packedColor(second);
			if (v == 16L) {
				return Boolean.FALSE;
			}
			// The result is boxed so both branches of tag 0 return an Object.
			return Integer.valueOf(ComposeInterop.colorToArgb(v));
		}
		default: {
			AccessibilityAction primary = (AccessibilityAction) first;
			AccessibilityAction fallback = (AccessibilityAction) second;
			// A null primary, or a null field in it, falls back to the second argument. The
			// fallback must then be non-null, or a NullPointerException is thrown.
			String str = (primary == null || (str = primary.getLabel()) == null) ? fallback.getLabel() : str;
			Function action = (primary == null || (action = primary.getAction()) == null) ? fallback.getAction() : action;
			return new AccessibilityAction(str, action);
		}
		}
	}
}
