/*
 * The way up to the platform for small messages (a notice acknowledgement): send returns whether
 * the message went out, false when no connection is available. The telematics client installs
 * one in NoticeStore.listener.
 */
package unnamed;

public interface UplinkChannel {
    boolean send(String type, String payloadJson);
}
