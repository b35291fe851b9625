/*
 * The markdown accessibility-label formatters that MarkdownA11yLabels holds (moved from
 * ActionHandler4 ids 17 to 19).
 */
package unnamed;

public final class A11yLabelFormatter implements Transformer {
    public final byte id;

    public A11yLabelFormatter(byte b) {
        this.id = b;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.id) {
            // Ids 17 to 19 build short labels from the given text: "Code block, X", "Language: X"
            // and "X alert".
            case 17:
                String language = (String) obj;
                language.getClass();
                return "Code block, ".concat(language);
            case 18:
                String language2 = (String) obj;
                language2.getClass();
                return "Language: ".concat(language2);
            default:
                String alertType = (String) obj;
                alertType.getClass();
                return alertType.concat(" alert");
        }
    }
}
