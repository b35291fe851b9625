/*
 * Bundles accessibility labels for rendered markdown: four fixed English strings and three
 * Transformer-valued labels, built from A11yLabelFormatter kinds 17, 18 and 19. equals, hashCode and
 * toString all cover the same seven fields. Each instance creates its own handlers, so whether two
 * instances are equal depends on how A11yLabelFormatter compares handlers of the same kind.
 */
package unnamed;

public final class MarkdownA11yLabels {
    public final Transformer alertLabel;
    public final String blockquoteLabel;
    public final String codeBlockLabel;
    public final Transformer codeBlockWithLanguageLabel;
    public final String codeFallbackLanguage;
    public final Transformer codeLanguageLabel;
    public final String copyCodeLabel;

    public MarkdownA11yLabels() {
        // Kinds 17, 18 and 19 feed the with-language, language and alert labels in that order.
        A11yLabelFormatter withLanguage = new A11yLabelFormatter((byte) 17);
        A11yLabelFormatter language = new A11yLabelFormatter((byte) 18);
        A11yLabelFormatter alert = new A11yLabelFormatter((byte) 19);
        this.blockquoteLabel = "Quote";
        this.codeBlockLabel = "Code block";
        this.codeBlockWithLanguageLabel = withLanguage;
        this.codeLanguageLabel = language;
        // "CODE" is the language text kept for code blocks that name no language.
        this.codeFallbackLanguage = "CODE";
        this.copyCodeLabel = "Copy code";
        this.alertLabel = alert;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkdownA11yLabels)) {
            return false;
        }
        MarkdownA11yLabels labels = (MarkdownA11yLabels) other;
        return this.blockquoteLabel.equals(labels.blockquoteLabel)
                && this.codeBlockLabel.equals(labels.codeBlockLabel)
                && this.codeBlockWithLanguageLabel.equals(labels.codeBlockWithLanguageLabel)
                && this.codeLanguageLabel.equals(labels.codeLanguageLabel)
                && this.codeFallbackLanguage.equals(labels.codeFallbackLanguage)
                && this.copyCodeLabel.equals(labels.copyCodeLabel)
                && this.alertLabel.equals(labels.alertLabel);
    }

    @Override
    public int hashCode() {
        // Follows the usual multiply-by-31 chain. The string fields go through HashHelper.combine,
        // the Transformer fields are added and then multiplied inline, and the last field is added
        // without a trailing multiply.
        int result = this.blockquoteLabel.hashCode() * 31;
        result = (this.codeBlockLabel.hashCode() + result) * 31;
        result = (this.codeBlockWithLanguageLabel.hashCode() + result) * 31;
        result = (this.codeLanguageLabel.hashCode() + result) * 31;
        result = (this.codeFallbackLanguage.hashCode() + result) * 31;
        result = (this.copyCodeLabel.hashCode() + result) * 31;
        return this.alertLabel.hashCode() + result;
    }

    @Override
    public String toString() {
        return "MarkdownA11yLabels(blockquote=" + this.blockquoteLabel + ", codeBlock=" + this.codeBlockLabel + ", codeBlockWithLanguage=" + this.codeBlockWithLanguageLabel + ", codeLanguage=" + this.codeLanguageLabel + ", codeFallbackLanguage=" + this.codeFallbackLanguage + ", copyCode=" + this.copyCodeLabel + ", alert=" + this.alertLabel + ")";
    }
}
