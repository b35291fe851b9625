/*
 * Kind of a content item: text, image, video, audio, PDF, or none. The order is the first
 * commit's switch-map order (ContentTypeSwitchMap); the declaration order is not given.
 */
package unnamed;

public enum ContentType {
    TEXT,
    IMAGE,
    VIDEO,
    AUDIO,
    PDF,
    NONE
}
