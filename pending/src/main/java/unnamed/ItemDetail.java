/*
 * Immutable pairing of a ScreensaverRequest item with its replies list, whose equality, hash code
 * and text form are all built from both fields.
 */
package unnamed;

import java.util.List;

public final class ItemDetail {
    public final ScreensaverRequest item;
    public final List replies;

    public ItemDetail(ScreensaverRequest screensaverRequest, Iap2ParamList iap2ParamList) {
        // The getClass call makes a null replies list throw NullPointerException at construction;
        // item gets no such check.
        iap2ParamList.getClass();
        this.item = screensaverRequest;
        this.replies = iap2ParamList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemDetail)) {
            return false;
        }
        ItemDetail itemDetail = (ItemDetail) other;
        if (item.equals(itemDetail.item) && replies.equals(itemDetail.replies)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, an item hash of 2 and a replies hash of 5 give 2 * 31 + 5 = 67.
        return replies.hashCode() + (item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Detail(item=" + item + ", replies=" + replies + ")";
    }
}
