/*
 * Audio sync commands are handled against the most recently added session in a shared list.
 * SETRATE and SETRATEANCHORTIME share one path that may update rate and mute, moves the RTP
 * anchor, and returns parameters built from rate, RTP timestamp and an NTP time 400 ms ahead.
 * FLUSHBUFFERED resets the decoder and may move the anchor, and GETANCHOR reports the current
 * anchor without changing anything. An unknown command or an empty session list gives null.
 * closeAll closes every session and empties the list.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.MediaCodec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;

public abstract class AudioSyncCommands {

    /**
     * Iteration over a CopyOnWriteArrayList works on a snapshot, so sessions added during closeAll
     * are not closed, although clear() still removes them.
     */
    public static final CopyOnWriteArrayList<CarPlayAudioSession> sessions = new CopyOnWriteArrayList<>();

    public static LinkedHashMap handleCommand(String s, Map map) {
        // Only the last session in the list is ever addressed.
        CarPlayAudioSession session = (CarPlayAudioSession) CollectionsKt.lastOrNull(sessions);
        if (session == null) {
            return null;
        } else {
            // rtpTime stays null when the key is absent or not numeric, and callers then fall back
            // to the stored timestamp.
            Object rtpValue = map.get("rtpTime");
            Long rtpTime;
            if (rtpValue instanceof Number) {
                rtpTime = ((Number) rtpValue).longValue();
            } else {
                rtpTime = null;
            }
            Object rateValue = map.get("rate");
            Integer resolvedRate = null;
            if (rateValue instanceof Number) {
                // The rate collapses to two values: any number at or below zero becomes 0, and any
                // positive number becomes 1. For example, 0.5 gives 1 and -1 gives 0. A missing or
                // non-numeric rate leaves the session's rate unchanged.
                resolvedRate = ((Number) rateValue).doubleValue() <= 0.0D ? 0 : 1;
            }

            long ntpTsRaw;
            // Each case constant is the hash of the string its branch then confirms with equals. A
            // different command sharing that hash fails the equals check and returns null.
            switch (s.hashCode()) {
                case -1591110622:
                    if (s.equals("SETRATE")) {
                        break;
                    }

                    return null;
                case -1417895997:
                    if (s.equals("FLUSHBUFFERED")) {
                        // A numeric flushUntilTS replaces rtpTime as the new anchor.
                        Object flushValue = map.get("flushUntilTS");
                        if (flushValue instanceof Number) {
                            rtpTime = ((Number) flushValue).longValue();
                        }

                        AacDecoder dec = session.decoder;
                        // The decoder is locked for the whole reset. Each step has its own try, so
                        // a failing pause still lets the track flush, codec flush and play run, in
                        // that order.
                        synchronized (dec) {
                            try {
                                AudioTrack track = dec.audioTrack;
                                if (track != null) {
                                    track.pause();
                                }
                            } catch (Throwable ignored) {
                            }

                            try {
                                AudioTrack track = dec.audioTrack;
                                if (track != null) {
                                    track.flush();
                                }
                            } catch (Throwable ignored) {
                            }

                            try {
                                MediaCodec codec = dec.codec;
                                if (codec != null) {
                                    codec.flush();
                                }
                            } catch (Throwable ignored) {
                            }

                            // trackStarted is cleared after the flushes and before play resumes
                            // the track.
                            dec.trackStarted = false;

                            try {
                                AudioTrack track = dec.audioTrack;
                                if (track != null) {
                                    track.play();
                                }
                            } catch (Throwable ignored) {
                            }
                        }

                        // The anchor moves only when a timestamp was supplied; FLUSHBUFFERED
                        // returns null whether or not it did.
                        if (rtpTime != null) {
                            session.rtpTimestamp = rtpTime;
                        }

                        AppLogger.log("I", "投屏",
                                "缓冲音频 FLUSHBUFFERED until=" + String.valueOf(rtpTime == null ? "-" : rtpTime) + "，已清空解码缓冲",
                                null);
                        return null;
                    }

                    return null;
                case -817303388:
                    if (s.equals("SETRATEANCHORTIME")) {
                        break;
                    }

                    return null;
                case -309524117:
                    if (!s.equals("GETANCHOR")) {
                        return null;
                    } else if (session.frameCount.get() == 0) {
                        return null;
                    } else {
                        ntpTsRaw = CarHelper.toNtpTimestamp(System.currentTimeMillis() + CarHelper.lastSyncTime);
                        long rtp = session.rtpTimestamp;
                        return CarHelper.buildRtpParams(session.rate, rtp, ntpTsRaw);
                    }
                default:
                    return null;
            }

            // The new rate also drives the mute flag and track volume: 0 mutes at volume 0.0, and
            // 1 unmutes at 1.0. Only an actual change is logged.
            if (resolvedRate != null) {
                int newRate = resolvedRate;
                boolean changed = session.rate != newRate;

                session.rate = newRate;

                try {
                    AacDecoder dec = session.decoder;
                    boolean muted = newRate == 0;
                    dec.muted = muted;
                    AudioTrack track = dec.audioTrack;
                    if (track != null) {
                        track.setVolume(muted ? 0.0F : 1.0F);
                    }
                } catch (Throwable ignored) {
                }

                if (changed) {
                    AppLogger.log("I", "投屏", "缓冲音频 ".concat(newRate == 0 ? "暂停（静音）" : "继续播放"), null);
                }
            }

            long anchorRtp;
            // Without a supplied timestamp, the stored one is kept and written back unchanged.
            if (rtpTime != null) {
                anchorRtp = rtpTime.longValue();
            } else {
                anchorRtp = session.rtpTimestamp;
            }

            session.rtpTimestamp = anchorRtp;
            // The 400 ms is added to wall clock time plus lastSyncTime before the NTP conversion.
            // For example, now = 1000 and lastSyncTime = 50 are converted as 1450 ms.
            ntpTsRaw = CarHelper.toNtpTimestamp(System.currentTimeMillis() + CarHelper.lastSyncTime + 400L);
            int rate = session.rate;
            int written = session.frameCount.get();
            AppLogger.log("I", "投屏", "缓冲音频 " + s + " rate=" + rate + " rtp=" + anchorRtp
                    + " （已写 " + written + " 帧）", null);
            return CarHelper.buildRtpParams(session.rate, anchorRtp, ntpTsRaw);
        }
    }


    public static void closeAll() {
        CopyOnWriteArrayList<CarPlayAudioSession> list = sessions;
        // Each close failure is ignored so that every session gets a close attempt.
        for (CarPlayAudioSession session : list) {
            try {
                session.close();
            } catch (Throwable ignored) {
            }
        }

        list.clear();
    }

}
