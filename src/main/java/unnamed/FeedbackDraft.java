/*
 * One feedback as the form submits it: the client id that names its outbox folder
 * (files/feedback/outbox/<clientId>), the category, the description and contact text, whether the
 * diagnostics log is shared, and the FeedbackAttachment files already placed in the folder's att
 * directory. FeedbackOutbox.writeNewFeedback turns it into feedback.json.
 */
package unnamed;

import java.util.List;

public final class FeedbackDraft {
    public final String clientId;
    public final FeedbackCategory category;
    public final String description;
    public final String contact;
    public final boolean shareLog;
    /** FeedbackAttachment items. */
    public final List attachments;

    public FeedbackDraft(String clientId, FeedbackCategory category, String description, String contact, boolean shareLog, List attachments) {
        this.clientId = clientId;
        this.category = category;
        this.description = description;
        this.contact = contact;
        this.shareLog = shareLog;
        this.attachments = attachments;
    }
}
