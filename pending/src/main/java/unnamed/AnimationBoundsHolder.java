/*
 * Holds two objects whose types depend on the constructor used and the kind. The
 * WindowInsetsAnimation.Bounds constructor sets kind 3 and stores both bounds converted by pd1.c.
 * The kind-only constructor builds a 16-slot Reference array wrapper and a ReferenceQueue for kind
 * 2, or a gi2 and dt1(16) for any other kind. The four pu2 lookups cast lower to CharSequence and
 * upper to fb2, so they work only when the general constructor stored those types.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

/** The kind chosen at construction decides what lower and upper hold. */
public final class AnimationBoundsHolder implements pu2 {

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
    lower = pd1.c(bounds.getLowerBound());
    upper = pd1.c(bounds.getUpperBound());
  }

  public AnimationBoundsHolder(byte kind) {
    this.kind = kind;
    switch (kind) {
      case 2:
        lower = new m12(new Reference[16]);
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
  public int a(int offset) {
    // Keeps stepping with fb2.j until it reaches a boundary whose character at that offset is not
    // whitespace; −1 from j is returned at once.
    do {
      offset = ((fb2) upper).j(offset);
      if (offset == -1) {
        return -1;
      }
    } while (Character.isWhitespace(((CharSequence) lower).charAt(offset)));
    return offset;
  }

  @Override
  public int b(int offset) {
    do {
      offset = ((fb2) upper).i(offset);
      if (offset == -1) {
        return -1;
      }
    } while (Character.isWhitespace(((CharSequence) lower).charAt(offset - 1)));
    return offset;
  }

  @Override
  public int c(int offset) {
    CharSequence text = (CharSequence) this.lower;
    do {
      offset = ((fb2) upper).i(offset);
      // The end-of-text check stops charAt(offset) from running past the last character.
      if (offset == -1 || offset == text.length()) {
        return -1;
      }
    } while (Character.isWhitespace(text.charAt(offset)));
    return offset;
  }

  @Override
  public int d(int offset) {
    do {
      offset = ((fb2) upper).j(offset);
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
        return "Bounds{lower=" + (pd1) this.lower + " upper=" + (pd1) this.upper + "}";
      }
    }

    return super.toString();
  }

}
