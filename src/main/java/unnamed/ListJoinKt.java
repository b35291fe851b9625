/*
 * String-joining and exception-throwing helpers for lists.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class ListJoinKt {

    public static final void throwUnsupported(String s) {
        throw new UnsupportedOperationException(s);
    }


    public static String joinToString(List list, String separator, Transformer transform, int n) {
        // Bits in n pick defaults. Bit 0 sets separator ", ", bit 1 an empty prefix, bit 2 an
        // empty postfix, and 0x20 drops the transform; without those bits, the prefix is "[\n\t"
        // and the postfix "\n]". For example, n = 0x27 on ["a", 1] gives "a, 1".
        separator = (n & 1) != 0 ? ", " : separator;
        String prefix = (n & 2) != 0 ? "" : "[\n\t";
        String postfix = (n & 4) != 0 ? "" : "\n]";
        transform = (n & 0x20) != 0 ? null : transform;
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) prefix);
        int size = list.size();
        int count = 0;

        for (int index = 0; index < size; index++) {
            Object element = list.get(index);

            ++count;
            // The separator goes before every element except the first, so an empty list yields
            // just prefix plus postfix.
            if (count > 1) {
                builder.append((CharSequence) separator);
            }

            if (transform != null) {
                builder.append((CharSequence) transform.transform(element));
            } else if (element == null || element instanceof CharSequence) {
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                builder.append(((Character) element).charValue());
            } else {
                builder.append((CharSequence) element.toString());
            }
        }

        builder.append((CharSequence) postfix);
        return builder.toString();
    }

    public static final Void throwNoElement(String s) {
        throw new NoSuchElementException(s);
    }


}
