/*
 * Kind of a Car Play session channel: video, audio, touch, or the passenger display. The order is
 * the first commit's switch-map order (StateMappings); the declaration order is not given.
 */
package unnamed;

public enum ChannelKind {
    Video,
    Audio,
    Touch,
    Passenger
}
