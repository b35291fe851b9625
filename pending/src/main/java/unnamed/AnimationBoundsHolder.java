/*
 * Holds two objects whose types depend on the constructor used and the kind. The
 * WindowInsetsAnimation.Bounds constructor sets kind 3 and stores both bounds converted by pd1.c.
 * The kind-only constructor builds a 16-slot Reference array wrapper and a ReferenceQueue for kind
 * 2, or a gi2 and dt1(16) for any other kind. The four pu2 lookups cast lower to CharSequence and
 * upper to fb2, so they work only when the general constructor stored those types.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.text.android.selection.SegmentFinder;
import androidx.compose.ui.text.android.selection.WordIterator;
import androidx.core.graphics.Insets;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

/** The kind chosen at construction decides what lower and upper hold. */
public final class AnimationBoundsHolder implements SegmentFinder {

  public final byte kind;
  public Object lower;
  public Object upper;

  public AnimationBoundsHolder(Object lower, Object upper, byte kind) {
    this.kind = kind;
    this.lower = lower;
    this.upper = upper;
  }

  public AnimationBoundsHolder(WindowInsetsAnimation.Bounds bounds) {
    this.kind = 3;
    lower = Insets.toCompatInsets(bounds.getLowerBound());
    upper = Insets.toCompatInsets(bounds.getUpperBound());
  }

  public AnimationBoundsHolder(byte kind) {
    this.kind = kind;
    switch (kind) {
      case 2:
        lower = new MutableVector(new Reference[16], 0);
        upper = new ReferenceQueue<>();
        return;
      default:
        lower = new gi2((byte) 22);
        upper = new dt1(16);
        return;
    }
  }

  // The four lookups below skip boundaries that sit on whitespace.
  @Override
  public int previousStartBoundary(int offset) {
    // Keeps stepping with fb2.j until it reaches a boundary whose character at that offset is not
    // whitespace; −1 from j is returned at once.
    do {
      offset = ((WordIterator) upper).prevBoundary(offset);
      if (offset == -1) {
        return -1;
      }
    } while (Character.isWhitespace(((CharSequence) lower).charAt(offset)));
    return offset;
  }

  @Override
  public int nextEndBoundary(int offset) {
    do {
      offset = ((WordIterator) upper).nextBoundary(offset);
      if (offset == -1) {
        return -1;
      }
    } while (Character.isWhitespace(((CharSequence) lower).charAt(offset - 1)));
    return offset;
  }

  @Override
  public int nextStartBoundary(int offset) {
    CharSequence text = (CharSequence) this.lower;
    do {
      offset = ((WordIterator) upper).nextBoundary(offset);
      // The end-of-text check stops charAt(offset) from running past the last character.
      if (offset == -1 || offset == text.length()) {
        return -1;
      }
    } while (Character.isWhitespace(text.charAt(offset)));
    return offset;
  }

  @Override
  public int previousEndBoundary(int offset) {
    do {
      offset = ((WordIterator) upper).prevBoundary(offset);
      // Offset 0 is rejected because charAt(offset − 1) would be out of range there.
      if (offset == -1 || offset == 0) {
        return -1;
      }
    } while (Character.isWhitespace(((CharSequence) lower).charAt(offset - 1)));
    return offset;
  }

  @Override
  public String toString() {
    // Only kind 3 prints its bounds; every other kind falls back to Object's default text.
    switch (kind) {

      case 3 -> {
        return "Bounds{lower=" + (Insets) this.lower + " upper=" + (Insets) this.upper + "}";
      }
    }

    return super.toString();
  }

}
