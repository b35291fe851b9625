/*
 * Hands one screen stream's packets to that screen's decoder: the codec config (an avcC record)
 * configures ScreenManager.mainScreen (type 110) or ScreenManager.passengerScreen (type 111) for
 * H.264, each video access unit is turned from 4-byte length prefixes into Annex-B start codes and
 * decoded with its sender timestamp. It counts the frames; the first one tells the receiver the
 * picture is flowing (RtspStreamServer.sessionFlag).
 */
package unnamed;

public final class ScreenStreamReceiver {
    public final boolean secondScreen;
    /** Holds the ScreenRecord that owns this receiver once it exists. */
    public final ValueBox owner;
    public final RtspStreamServer server;
    public volatile long frames;
    public volatile long configs;

    public ScreenStreamReceiver(boolean secondScreen, ValueBox owner, RtspStreamServer server) {
        this.secondScreen = secondScreen;
        this.owner = owner;
        this.server = server;
    }

    public VideoDecoder decoder() {
        return secondScreen ? ScreenManager.passengerScreen : ScreenManager.mainScreen;
    }

    /** AVCC (4-byte big-endian lengths) to Annex-B (00 00 00 01 start codes), in place. */
    public static byte[] toAnnexB(byte[] avcc) {
        byte[] out = avcc.clone();
        int offset = 0;
        while (offset + 4 <= out.length) {
            int length = (out[offset] & 255) << 24 | (out[offset + 1] & 255) << 16 | (out[offset + 2] & 255) << 8 | (out[offset + 3] & 255);
            out[offset] = 0;
            out[offset + 1] = 0;
            out[offset + 2] = 0;
            out[offset + 3] = 1;
            if (length < 0 || offset + 4 + length > out.length) {
                break;
            }
            offset += 4 + length;
        }
        return out;
    }

    /** A decoder failure is logged and the stream goes on (the decoder rebuilds on the next keyframe). */
    public void onPacket(int type, long timestamp, byte[] payload) {
        try {
            deliver(type, timestamp, payload);
        } catch (RuntimeException e) {
            AppLogger.log("W", "投屏", "屏幕流送解码器失败（类型 " + type + "）", e);
        }
    }

    public void deliver(int type, long timestamp, byte[] payload) {
        switch (type) {
            case 1:
                configs++;
                AppLogger.log("I", "投屏", "屏幕流编码参数 " + payload.length + "B（" + (secondScreen ? "副驾" : "主屏") + "）", null);
                decoder().configure(VideoCodec.H264, payload);
                return;
            case 0:
                frames++;
                if (frames == 1) {
                    server.sessionFlag = true;
                    ScreenManager.active = true;
                    AppLogger.log("I", "投屏", "屏幕流首帧 " + payload.length + "B", null);
                }
                decoder().decodeFrame(toAnnexB(payload), timestamp, System.nanoTime());
                return;
            default:
                return;
        }
    }
}
