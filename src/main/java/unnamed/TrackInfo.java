/*
 * The track the current media session is playing, as the screensaver shows it: title (never
 * blank), artist and album (either may be null).
 */
package unnamed;

import java.util.Objects;

public final class TrackInfo {
    public final String title;
    public final String artist;
    public final String album;

    public TrackInfo(String title, String artist, String album) {
        this.title = title;
        this.artist = artist;
        this.album = album;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackInfo)) {
            return false;
        }
        TrackInfo that = (TrackInfo) other;
        return title.equals(that.title) && Objects.equals(artist, that.artist) && Objects.equals(album, that.album);
    }

    @Override
    public int hashCode() {
        return (((title.hashCode() * 31) + Objects.hashCode(artist)) * 31) + Objects.hashCode(album);
    }

    @Override
    public String toString() {
        return "TrackInfo(title=" + title + ", artist=" + artist + ", album=" + album + ")";
    }
}
