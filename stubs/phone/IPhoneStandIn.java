/*
 * Stand-in for the iPhone that casts to the head unit (wireless CarPlay / AirPlay sender). It
 * connects over loopback to the receiver's RTSP port and speaks the receiver's protocol as
 * RtspSession / RtspStreamServer / ServerAcceptTask / ScreenAcceptTask parse it, with its own
 * implementation of every step: GET /info (binary plist; "pk" is the receiver's Ed25519 key),
 * pair-setup as the SRP-6a client (3072-bit group, g = 5, SHA-512, "Pair-Setup" / code 3939,
 * TLV8, M1..M4, checking the receiver's proof), pair-verify (X25519, Ed25519 signatures both ways,
 * ChaCha20-Poly1305 "PV-Msg02"/"PV-Msg03"), then the encrypted control connection (2-byte length,
 * ChaCha20-Poly1305, Control-Salt keys), the session SETUP (it answers the receiver's timing
 * requests on its own UDP port), the event connection (Events-Salt keys; it answers each
 * POST /command with 200 and keeps what came: touch reports, keyframe requests), the screen stream
 * SETUP (type 110), RECORD, and a short H.264 stream on the screen data port (128-byte packet
 * headers; avcC config, then access units in AVCC form, sealed with the DataStream key; a keyframe
 * request from the receiver makes the next unit a keyframe), a buffered AAC audio stream (type 103,
 * sealed frames with its own key), and TEARDOWN.
 */
package phone;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class IPhoneStandIn implements Closeable {
    private static final BigInteger N = new BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DDEF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7EDEE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3BE39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA051015728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B18177B200CBBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF", 16);
    private static final BigInteger G = BigInteger.valueOf(5);

    /** H.264 baseline parameter sets of a small test picture, and the slices the phone sends. */
    public static final byte[] SPS = {0x67, 0x42, 0x00, 0x0a, (byte) 0xf8, 0x41, (byte) 0xa2};
    public static final byte[] PPS = {0x68, (byte) 0xce, 0x38, (byte) 0x80};

    private final String host;
    private final int port;
    private final String code;
    private final SecureRandom random = new SecureRandom();
    private final KeyPair identityKeys;
    private final String identifier = "phone-" + Long.toHexString(System.nanoTime());

    private Socket control;
    private InputStream controlIn;
    private OutputStream controlOut;
    private Channel controlChannel;
    private byte[] shared;
    private int cseq;
    private byte[] receiverKey;

    private DatagramSocket timing;
    private Socket events;
    private Channel eventChannel;
    private Socket screen;
    private Socket audio;
    private byte[] audioKey;
    private Channel screenChannel;
    private final AtomicBoolean closed = new AtomicBoolean();

    /** Every POST /command body the receiver sent over the event connection, in order. */
    public final List<Map<String, Object>> commands = new CopyOnWriteArrayList<>();
    /** The 12-byte touch reports among them (hidSendReport). */
    public final List<byte[]> touchReports = new CopyOnWriteArrayList<>();
    public final AtomicBoolean keyframeRequested = new AtomicBoolean();
    public volatile int timingRequests;
    public Map<String, Object> info;
    public int eventPort;
    public int screenPort;

    public IPhoneStandIn(String host, int port, String code) {
        this.host = host;
        this.port = port;
        this.code = code;
        try {
            this.identityKeys = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /* ───────── the control connection ───────── */

    public void connect() throws IOException {
        control = new Socket(host, port);
        control.setSoTimeout(10000);
        controlIn = control.getInputStream();
        controlOut = control.getOutputStream();
    }

    /** One request and its response on the control connection; returns {status, body}. */
    public synchronized Object[] request(String method, String path, String contentType, byte[] body) throws IOException {
        StringBuilder head = new StringBuilder(method + " " + path + " RTSP/1.0\r\nCSeq: " + (++cseq) + "\r\n");
        if (contentType != null) {
            head.append("Content-Type: ").append(contentType).append("\r\n");
        }
        head.append("Content-Length: ").append(body.length).append("\r\n\r\n");
        byte[] message = concat(head.toString().getBytes(StandardCharsets.UTF_8), body);
        controlOut.write(controlChannel != null ? controlChannel.seal(message) : message);
        controlOut.flush();
        return readMessage(controlIn, controlChannel);
    }

    /** Reads one RTSP message (a response, or a request on the event connection). */
    private static Object[] readMessage(InputStream in, Channel channel) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        while (true) {
            byte[] data = buffer.toByteArray();
            int end = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.UTF_8));
            if (end >= 0) {
                String head = new String(data, 0, end, StandardCharsets.UTF_8);
                int length = 0;
                for (String line : head.split("\r\n")) {
                    int colon = line.indexOf(':');
                    if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                        length = Integer.parseInt(line.substring(colon + 1).trim());
                    }
                }
                if (data.length >= end + 4 + length) {
                    String first = head.split("\r\n")[0];
                    byte[] body = Arrays.copyOfRange(data, end + 4, end + 4 + length);
                    if (data.length > end + 4 + length && channel != null) {
                        channel.unread(Arrays.copyOfRange(data, end + 4 + length, data.length));
                    }
                    return new Object[]{first, body, head};
                }
            }
            byte[] more = channel != null ? channel.read(in) : readSome(in);
            if (more == null) {
                throw new IOException("对端关闭了连接");
            }
            buffer.write(more, 0, more.length);
        }
    }

    private static byte[] readSome(InputStream in) throws IOException {
        byte[] chunk = new byte[4096];
        int n = in.read(chunk);
        return n < 0 ? null : Arrays.copyOf(chunk, n);
    }

    private static int status(Object[] response) {
        String[] parts = ((String) response[0]).split(" ");
        return parts.length > 1 ? Integer.parseInt(parts[1]) : -1;
    }

    public Map<String, Object> getInfo() throws IOException {
        Object[] response = request("GET", "/info", null, new byte[0]);
        if (status(response) != 200) {
            throw new IOException("/info: " + response[0]);
        }
        info = (Map<String, Object>) Plist.read((byte[]) response[1]);
        receiverKey = (byte[]) info.get("pk");
        return info;
    }

    /* ───────── pairing ───────── */

    /** pair-setup (SRP with the code) then pair-verify; afterwards the connection is encrypted. */
    public void pair() throws Exception {
        if (receiverKey == null) {
            getInfo();
        }
        Object[] m2 = request("POST", "/pair-setup", "application/octet-stream",
                tlv(0, new byte[]{0}, 6, new byte[]{1}, 19, new byte[]{0x10}));
        Map<Integer, byte[]> r2 = untlv((byte[]) m2[1]);
        if (r2.containsKey(7)) {
            throw new IOException("pair-setup M2 error " + r2.get(7)[0]);
        }
        byte[] salt = r2.get(2);
        byte[] bBytes = r2.get(3);
        BigInteger B = new BigInteger(1, bBytes);
        BigInteger a = new BigInteger(1, randomBytes(32));
        byte[] aBytes = pad(G.modPow(a, N));
        BigInteger k = new BigInteger(1, sha512(concat(pad(N), pad(G))));
        BigInteger x = new BigInteger(1, sha512(concat(salt, sha512(("Pair-Setup:" + code).getBytes(StandardCharsets.UTF_8)))));
        BigInteger u = new BigInteger(1, sha512(concat(aBytes, pad(B))));
        BigInteger S = B.subtract(k.multiply(G.modPow(x, N))).mod(N).modPow(a.add(u.multiply(x)), N);
        byte[] key = sha512(unsigned(S));
        byte[] hn = sha512(unsigned(N));
        byte[] hg = sha512(unsigned(G));
        byte[] xor = new byte[hn.length];
        for (int i = 0; i < xor.length; i++) {
            xor[i] = (byte) (hn[i] ^ hg[i]);
        }
        byte[] proof = sha512(concat(xor, sha512("Pair-Setup".getBytes(StandardCharsets.UTF_8)), salt, aBytes, bBytes, key));
        Object[] m4 = request("POST", "/pair-setup", "application/octet-stream", tlv(6, new byte[]{3}, 3, aBytes, 4, proof));
        Map<Integer, byte[]> r4 = untlv((byte[]) m4[1]);
        if (r4.containsKey(7)) {
            throw new IOException("pair-setup 被拒绝（配对码不对）");
        }
        if (!MessageDigest.isEqual(r4.get(4), sha512(concat(aBytes, proof, key)))) {
            throw new IOException("接收端的 SRP 证明不对");
        }

        KeyPair ephemeral = KeyPairGenerator.getInstance("X25519").generateKeyPair();
        byte[] ownKey = raw(ephemeral.getPublic());
        Object[] v2 = request("POST", "/pair-verify", "application/octet-stream", tlv(6, new byte[]{1}, 3, ownKey));
        Map<Integer, byte[]> rv2 = untlv((byte[]) v2[1]);
        if (rv2.containsKey(7)) {
            throw new IOException("pair-verify M2 error " + rv2.get(7)[0]);
        }
        byte[] peerKey = rv2.get(3);
        KeyAgreement agreement = KeyAgreement.getInstance("X25519");
        agreement.init(ephemeral.getPrivate());
        agreement.doPhase(KeyFactory.getInstance("X25519", agreement.getProvider()).generatePublic(new X509EncodedKeySpec(concat(
                new byte[]{0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x6e, 0x03, 0x21, 0x00}, peerKey))), true);
        byte[] secret = agreement.generateSecret();
        byte[] verifyKey = hkdf(secret, "Pair-Verify-Encrypt-Salt", "Pair-Verify-Encrypt-Info");
        Map<Integer, byte[]> inner = untlv(aead(false, verifyKey, label("PV-Msg02"), null, rv2.get(5)));
        byte[] receiverId = inner.get(1);
        if (!verify(receiverKey, concat(peerKey, receiverId, ownKey), inner.get(10))) {
            throw new IOException("接收端签名和 /info 的 pk 对不上");
        }
        byte[] id = identifier.getBytes(StandardCharsets.UTF_8);
        Signature signer = Signature.getInstance("Ed25519");
        signer.initSign(identityKeys.getPrivate());
        signer.update(concat(ownKey, id, peerKey));
        byte[] sealed = aead(true, verifyKey, label("PV-Msg03"), null,
                tlv(1, id, 3, raw(identityKeys.getPublic()), 10, signer.sign()));
        Object[] v4 = request("POST", "/pair-verify", "application/octet-stream", tlv(6, new byte[]{3}, 5, sealed));
        if (untlv((byte[]) v4[1]).containsKey(7)) {
            throw new IOException("pair-verify 被拒绝");
        }
        shared = secret;
        controlChannel = new Channel(hkdf(secret, "Control-Salt", "Control-Read-Encryption-Key"),
                hkdf(secret, "Control-Salt", "Control-Write-Encryption-Key"));
    }

    /* ───────── session, event channel, screen stream ───────── */

    /** Session SETUP: starts the timing responder, opens the event connection. */
    public void setupSession() throws Exception {
        timing = new DatagramSocket(0, InetAddress.getByName(host));
        Thread timingThread = new Thread(this::answerTiming, "phone-timing");
        timingThread.setDaemon(true);
        timingThread.start();
        LinkedHashMap<String, Object> body = new LinkedHashMap<>();
        body.put("timingPort", (long) timing.getLocalPort());
        body.put("features", Arrays.asList("mainBuffered", "uiSync", "viewAreas"));
        body.put("name", "Test iPhone");
        Object[] response = request("SETUP", "rtsp://" + host + "/" + identifier, "application/x-apple-binary-plist", Plist.write(body));
        if (status(response) != 200) {
            throw new IOException("SETUP: " + response[0]);
        }
        Map<String, Object> reply = (Map<String, Object>) Plist.read((byte[]) response[1]);
        eventPort = ((Number) reply.get("eventPort")).intValue();
        events = new Socket(host, eventPort);
        eventChannel = new Channel(hkdf(shared, "Events-Salt", "Events-Read-Encryption-Key"),
                hkdf(shared, "Events-Salt", "Events-Write-Encryption-Key"));
        Thread reader = new Thread(this::readEvents, "phone-events");
        reader.setDaemon(true);
        reader.start();
    }

    private void answerTiming() {
        byte[] buffer = new byte[128];
        while (!closed.get()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                timing.receive(packet);
            } catch (IOException e) {
                return;
            }
            if (packet.getLength() < 32 || (buffer[1] & 255) != 0xD2) {
                continue;
            }
            timingRequests++;
            byte[] reply = new byte[32];
            reply[0] = (byte) 0x80;
            reply[1] = (byte) 0xD3;
            reply[3] = 7;
            System.arraycopy(buffer, 24, reply, 8, 8);
            long now = System.currentTimeMillis();
            long ntp = ((now / 1000L + 2208988800L) << 32) | (((now % 1000L) << 32) / 1000L);
            for (int i = 0; i < 8; i++) {
                reply[16 + i] = (byte) (ntp >>> ((7 - i) * 8));
                reply[24 + i] = (byte) (ntp >>> ((7 - i) * 8));
            }
            try {
                timing.send(new DatagramPacket(reply, 32, packet.getAddress(), packet.getPort()));
            } catch (IOException ignored) {
            }
        }
    }

    /** Answers the receiver's /command requests with 200 and keeps what they carried. */
    private void readEvents() {
        try {
            InputStream in = events.getInputStream();
            OutputStream out = events.getOutputStream();
            while (!closed.get()) {
                Object[] message = readMessage(in, eventChannel);
                String cseq = "0";
                for (String line : ((String) message[2]).split("\r\n")) {
                    if (line.toLowerCase().startsWith("cseq:")) {
                        cseq = line.substring(5).trim();
                    }
                }
                byte[] body = (byte[]) message[1];
                if (((String) message[0]).startsWith("POST /command") && body.length > 0) {
                    Map<String, Object> command = (Map<String, Object>) Plist.read(body);
                    commands.add(command);
                    if ("hidSendReport".equals(command.get("type"))) {
                        touchReports.add((byte[]) command.get("hidReport"));
                    } else if ("forceKeyFrame".equals(command.get("type"))) {
                        keyframeRequested.set(true);
                    }
                }
                byte[] reply = ("RTSP/1.0 200 OK\r\nCSeq: " + cseq + "\r\nContent-Length: 0\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                synchronized (this) {
                    out.write(eventChannel.seal(reply));
                    out.flush();
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /** SETUP of the main screen stream (type 110), connection to its data port, RECORD. */
    public void setupScreen() throws Exception {
        long connectionId = Math.abs(random.nextLong() >> 1);
        LinkedHashMap<String, Object> stream = new LinkedHashMap<>();
        stream.put("type", 110L);
        stream.put("streamConnectionID", connectionId);
        LinkedHashMap<String, Object> body = new LinkedHashMap<>();
        body.put("streams", Collections.singletonList(stream));
        Object[] response = request("SETUP", "rtsp://" + host + "/" + identifier, "application/x-apple-binary-plist", Plist.write(body));
        Map<String, Object> reply = (Map<String, Object>) Plist.read((byte[]) response[1]);
        List<Object> streams = (List<Object>) reply.get("streams");
        if (streams == null || streams.isEmpty()) {
            throw new IOException("接收端没有给屏幕流端口");
        }
        screenPort = ((Number) ((Map<String, Object>) streams.get(0)).get("dataPort")).intValue();
        screen = new Socket(host, screenPort);
        byte[] key = hkdf(shared, "DataStream-Salt" + Long.toUnsignedString(connectionId), "DataStream-Output-Encryption-Key");
        screenChannel = new Channel(key, key);
        Object[] record = request("RECORD", "rtsp://" + host + "/" + identifier, null, new byte[0]);
        if (status(record) != 200) {
            throw new IOException("RECORD: " + record[0]);
        }
    }

    /**
     * SETUP of a buffered audio stream (type 103, AAC-LC 44.1 kHz stereo) with a fresh 32-byte
     * stream key, and the connection to its data port.
     */
    public void setupAudio() throws Exception {
        audioKey = randomBytes(32);
        LinkedHashMap<String, Object> stream = new LinkedHashMap<>();
        stream.put("type", 103L);
        stream.put("shk", audioKey);
        stream.put("audioFormat", 0x400000L);
        stream.put("sr", 44100L);
        stream.put("ch", 2L);
        stream.put("audioType", "media");
        LinkedHashMap<String, Object> body = new LinkedHashMap<>();
        body.put("streams", Collections.singletonList(stream));
        Object[] response = request("SETUP", "rtsp://" + host + "/" + identifier, "application/x-apple-binary-plist", Plist.write(body));
        Map<String, Object> reply = (Map<String, Object>) Plist.read((byte[]) response[1]);
        List<Object> streams = (List<Object>) reply.get("streams");
        if (streams == null || streams.isEmpty()) {
            throw new IOException("接收端没有接受缓冲音频");
        }
        audio = new Socket(host, ((Number) ((Map<String, Object>) streams.get(0)).get("dataPort")).intValue());
    }

    /**
     * Sends count AAC frames of silence-like data on the audio connection: each a 2-byte big-endian
     * length (counting itself), a 12-byte RTP header (sequence, timestamp +1024 per frame), the
     * payload sealed with the stream key (ChaCha20-Poly1305, header bytes 4..11 as associated data),
     * and the 8-byte nonce.
     */
    public void sendAudio(int count) throws IOException {
        OutputStream out = audio.getOutputStream();
        for (int i = 0; i < count; i++) {
            byte[] header = new byte[12];
            header[0] = (byte) 0x80;
            header[1] = 0x60;
            header[2] = (byte) (i >> 8);
            header[3] = (byte) i;
            long timestamp = 1024L * i;
            for (int b = 0; b < 4; b++) {
                header[4 + b] = (byte) (timestamp >>> (24 - 8 * b));
            }
            byte[] payload = {0x21, 0x10, 0x04, 0x60, (byte) 0x8c, 0x1c, (byte) i};
            byte[] nonce8 = randomBytes(8);
            byte[] nonce = new byte[12];
            System.arraycopy(nonce8, 0, nonce, 4, 8);
            byte[] sealed = aead(true, audioKey, nonce, Arrays.copyOfRange(header, 4, 12), payload);
            byte[] frame = concat(header, sealed, nonce8);
            int length = frame.length + 2;
            out.write(length >> 8);
            out.write(length);
            out.write(frame);
        }
        out.flush();
    }

    /** The avcC record of SPS/PPS. */
    public static byte[] avcC() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        out.write(SPS[1]);
        out.write(SPS[2]);
        out.write(SPS[3]);
        out.write(0xFF);
        out.write(0xE1);
        out.write(SPS.length >> 8);
        out.write(SPS.length);
        out.write(SPS, 0, SPS.length);
        out.write(1);
        out.write(PPS.length >> 8);
        out.write(PPS.length);
        out.write(PPS, 0, PPS.length);
        return out.toByteArray();
    }

    private void sendPacket(int type, byte[] payload, long timestamp) throws IOException {
        byte[] packet = new byte[128 + payload.length];
        for (int i = 0; i < 4; i++) {
            packet[i] = (byte) (payload.length >>> (8 * i));
        }
        packet[4] = (byte) type;
        packet[5] = (byte) (type >>> 8);
        for (int i = 0; i < 8; i++) {
            packet[8 + i] = (byte) (timestamp >>> (8 * i));
        }
        System.arraycopy(payload, 0, packet, 128, payload.length);
        OutputStream out = screen.getOutputStream();
        out.write(screenChannel.seal(packet));
        out.flush();
    }

    /** One access unit in AVCC form: a keyframe (IDR slice) or a P slice, numbered in its bytes. */
    public static byte[] accessUnit(boolean keyframe, int number) {
        byte[] nal = keyframe
                ? new byte[]{0x65, (byte) 0x88, (byte) 0x84, 0x00, 0x33, (byte) 0xff, (byte) number}
                : new byte[]{0x41, (byte) 0x9a, 0x02, 0x04, (byte) number};
        byte[] unit = new byte[4 + nal.length];
        unit[3] = (byte) nal.length;
        System.arraycopy(nal, 0, unit, 4, nal.length);
        return unit;
    }

    /**
     * Sends the codec config and count access units, a keyframe first and whenever the receiver
     * asked for one; returns how many keyframes went out.
     */
    public int sendVideo(int count, long frameMillis) throws Exception {
        long start = System.nanoTime();
        sendPacket(1, avcC(), start);
        int keyframes = 0;
        for (int i = 0; i < count; i++) {
            boolean keyframe = i == 0 || keyframeRequested.getAndSet(false);
            if (keyframe) {
                keyframes++;
            }
            sendPacket(0, accessUnit(keyframe, i), start + i * frameMillis * 1000000L);
            if (frameMillis > 0) {
                Thread.sleep(frameMillis);
            }
        }
        return keyframes;
    }

    public void teardown() throws IOException {
        request("TEARDOWN", "rtsp://" + host + "/" + identifier, null, new byte[0]);
    }

    @Override
    public void close() {
        if (!closed.compareAndSet(false, true)) {
            return;
        }
        for (Closeable c : new Closeable[]{audio, screen, events, control, timing}) {
            try {
                if (c != null) {
                    c.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /* ───────── crypto and encodings (the phone's own) ───────── */

    /** One direction pair of the 2-byte-length ChaCha20-Poly1305 framing. */
    private static final class Channel {
        private final byte[] writeKey;
        private final byte[] readKey;
        private long writeCount;
        private long readCount;
        private byte[] pending = new byte[0];
        private byte[] unread = new byte[0];

        Channel(byte[] writeKey, byte[] readKey) {
            this.writeKey = writeKey;
            this.readKey = readKey;
        }

        synchronized byte[] seal(byte[] plain) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int offset = 0;
            do {
                int length = Math.min(1024, plain.length - offset);
                byte[] aad = {(byte) length, (byte) (length >>> 8)};
                out.write(aad, 0, 2);
                byte[] sealed = aead(true, writeKey, counter(writeCount++), aad, Arrays.copyOfRange(plain, offset, offset + length));
                out.write(sealed, 0, sealed.length);
                offset += length;
            } while (offset < plain.length);
            return out.toByteArray();
        }

        void unread(byte[] plain) {
            unread = concat(unread, plain);
        }

        /** The plaintext of the next whole frames (blocking), or null at end of stream. */
        byte[] read(InputStream in) throws IOException {
            if (unread.length > 0) {
                byte[] out = unread;
                unread = new byte[0];
                return out;
            }
            while (true) {
                if (pending.length >= 2) {
                    int length = (pending[0] & 255) | (pending[1] & 255) << 8;
                    if (pending.length >= 2 + length + 16) {
                        byte[] plain = aead(false, readKey, counter(readCount++), Arrays.copyOfRange(pending, 0, 2),
                                Arrays.copyOfRange(pending, 2, 2 + length + 16));
                        pending = Arrays.copyOfRange(pending, 2 + length + 16, pending.length);
                        return plain;
                    }
                }
                byte[] more = readSome(in);
                if (more == null) {
                    return null;
                }
                pending = concat(pending, more);
            }
        }
    }

    private static byte[] counter(long n) {
        byte[] nonce = new byte[12];
        for (int i = 0; i < 8; i++) {
            nonce[4 + i] = (byte) (n >>> (8 * i));
        }
        return nonce;
    }

    private static byte[] label(String text) {
        byte[] nonce = new byte[12];
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, nonce, 4, Math.min(8, bytes.length));
        return nonce;
    }

    private static byte[] aead(boolean seal, byte[] key, byte[] nonce, byte[] aad, byte[] data) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
            cipher.init(seal ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(nonce));
            if (aad != null) {
                cipher.updateAAD(aad);
            }
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IOException("ChaCha20-Poly1305 失败", e);
        }
    }

    private static byte[] hkdf(byte[] secret, String salt, String info) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA512");
        mac.init(new SecretKeySpec(salt.getBytes(StandardCharsets.UTF_8), "HmacSHA512"));
        byte[] prk = mac.doFinal(secret);
        mac.init(new SecretKeySpec(prk, "HmacSHA512"));
        mac.update(info.getBytes(StandardCharsets.UTF_8));
        mac.update((byte) 1);
        return Arrays.copyOf(mac.doFinal(), 32);
    }

    private static boolean verify(byte[] rawKey, byte[] message, byte[] signature) throws Exception {
        PublicKey key = KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(concat(
                new byte[]{0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00}, rawKey)));
        Signature verifier = Signature.getInstance("Ed25519");
        verifier.initVerify(key);
        verifier.update(message);
        return verifier.verify(signature);
    }

    private static byte[] raw(PublicKey key) {
        byte[] encoded = key.getEncoded();
        return Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length);
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static byte[] sha512(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-512").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] unsigned(BigInteger v) {
        byte[] b = v.toByteArray();
        return b.length > 1 && b[0] == 0 ? Arrays.copyOfRange(b, 1, b.length) : b;
    }

    private static byte[] pad(BigInteger v) {
        byte[] b = unsigned(v);
        byte[] out = new byte[384];
        System.arraycopy(b, 0, out, 384 - b.length, b.length);
        return out;
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] needle) {
        outer:
        for (int i = 0; i + needle.length <= data.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] tlv(Object... items) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < items.length; i += 2) {
            int type = (Integer) items[i];
            byte[] value = (byte[]) items[i + 1];
            int offset = 0;
            do {
                int length = Math.min(255, value.length - offset);
                out.write(type);
                out.write(length);
                out.write(value, offset, length);
                offset += length;
            } while (offset < value.length);
        }
        return out.toByteArray();
    }

    private static Map<Integer, byte[]> untlv(byte[] data) {
        LinkedHashMap<Integer, byte[]> items = new LinkedHashMap<>();
        int last = -1;
        for (int i = 0; i + 2 <= data.length; ) {
            int type = data[i] & 255;
            int length = data[i + 1] & 255;
            byte[] value = Arrays.copyOfRange(data, i + 2, Math.min(data.length, i + 2 + length));
            items.put(type, type == last && items.containsKey(type) ? concat(items.get(type), value) : value);
            last = type;
            i += 2 + length;
        }
        return items;
    }

    /** The phone's binary plist codec (dict, array, string, integer, real, bool, data). */
    static final class Plist {
        static byte[] write(Object root) {
            List<Object> objects = new ArrayList<>();
            List<int[]> children = new ArrayList<>();
            add(root, objects, children);
            int refSize = objects.size() < 256 ? 1 : 2;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write("bplist00".getBytes(StandardCharsets.US_ASCII), 0, 8);
            long[] offsets = new long[objects.size()];
            for (int i = 0; i < objects.size(); i++) {
                offsets[i] = out.size();
                Object v = objects.get(i);
                if (v instanceof Boolean) {
                    out.write((Boolean) v ? 9 : 8);
                } else if (v instanceof Double) {
                    out.write(0x23);
                    writeN(out, Double.doubleToLongBits((Double) v), 8);
                } else if (v instanceof Number) {
                    out.write(0x13);
                    writeN(out, ((Number) v).longValue(), 8);
                } else if (v instanceof byte[]) {
                    header(out, 4, ((byte[]) v).length);
                    out.write((byte[]) v, 0, ((byte[]) v).length);
                } else if (v instanceof String) {
                    byte[] b = ((String) v).getBytes(StandardCharsets.UTF_16BE);
                    header(out, 6, b.length / 2);
                    out.write(b, 0, b.length);
                } else {
                    int[] refs = children.get(i);
                    header(out, v instanceof Map ? 0xD : 0xA, v instanceof Map ? refs.length / 2 : refs.length);
                    for (int r : refs) {
                        writeN(out, r, refSize);
                    }
                }
            }
            long table = out.size();
            for (long o : offsets) {
                writeN(out, o, 4);
            }
            out.write(new byte[6], 0, 6);
            out.write(4);
            out.write(refSize);
            writeN(out, objects.size(), 8);
            writeN(out, 0, 8);
            writeN(out, table, 8);
            return out.toByteArray();
        }

        private static int add(Object v, List<Object> objects, List<int[]> children) {
            int index = objects.size();
            objects.add(v);
            children.add(null);
            if (v instanceof Map) {
                Map<?, ?> map = (Map<?, ?>) v;
                int[] refs = new int[map.size() * 2];
                int k = 0;
                for (Object key : map.keySet()) {
                    refs[k++] = add(String.valueOf(key), objects, children);
                }
                for (Object value : map.values()) {
                    refs[k++] = add(value, objects, children);
                }
                children.set(index, refs);
            } else if (v instanceof List) {
                List<?> list = (List<?>) v;
                int[] refs = new int[list.size()];
                for (int k = 0; k < refs.length; k++) {
                    refs[k] = add(list.get(k), objects, children);
                }
                children.set(index, refs);
            }
            return index;
        }

        private static void header(ByteArrayOutputStream out, int kind, int length) {
            if (length < 15) {
                out.write(kind << 4 | length);
            } else {
                out.write(kind << 4 | 15);
                out.write(0x13);
                writeN(out, length, 8);
            }
        }

        private static void writeN(ByteArrayOutputStream out, long v, int n) {
            for (int i = n - 1; i >= 0; i--) {
                out.write((int) (v >>> (8 * i)));
            }
        }

        private static long readN(byte[] b, int at, int n) {
            long v = 0;
            for (int i = 0; i < n; i++) {
                v = v << 8 | (b[at + i] & 255);
            }
            return v;
        }

        static Object read(byte[] data) {
            int t = data.length - 32;
            int offsetSize = data[t + 6];
            int refSize = data[t + 7];
            int count = (int) readN(data, t + 8, 8);
            int top = (int) readN(data, t + 16, 8);
            int table = (int) readN(data, t + 24, 8);
            long[] offsets = new long[count];
            for (int i = 0; i < count; i++) {
                offsets[i] = readN(data, table + i * offsetSize, offsetSize);
            }
            return object(data, offsets, refSize, top);
        }

        private static Object object(byte[] d, long[] offsets, int refSize, int ref) {
            int at = (int) offsets[ref];
            int kind = (d[at] & 255) >> 4;
            int info = d[at] & 15;
            if (kind == 0) {
                return info == 9 ? Boolean.TRUE : info == 8 ? Boolean.FALSE : null;
            }
            if (kind == 1) {
                return readN(d, at + 1, 1 << info);
            }
            if (kind == 2) {
                long bits = readN(d, at + 1, 1 << info);
                return info == 2 ? (double) Float.intBitsToFloat((int) bits) : Double.longBitsToDouble(bits);
            }
            int start = at + 1;
            int length = info;
            if (info == 15) {
                int size = 1 << (d[start] & 15);
                length = (int) readN(d, start + 1, size);
                start += 1 + size;
            }
            switch (kind) {
                case 4:
                    return Arrays.copyOfRange(d, start, start + length);
                case 5:
                    return new String(d, start, length, StandardCharsets.US_ASCII);
                case 6:
                    return new String(d, start, length * 2, StandardCharsets.UTF_16BE);
                case 0xA: {
                    List<Object> list = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        list.add(object(d, offsets, refSize, (int) readN(d, start + i * refSize, refSize)));
                    }
                    return list;
                }
                case 0xD: {
                    Map<String, Object> map = new LinkedHashMap<>();
                    for (int i = 0; i < length; i++) {
                        map.put(String.valueOf(object(d, offsets, refSize, (int) readN(d, start + i * refSize, refSize))),
                                object(d, offsets, refSize, (int) readN(d, start + (length + i) * refSize, refSize)));
                    }
                    return map;
                }
                default:
                    throw new IllegalArgumentException("plist 类型 " + kind);
            }
        }
    }
}
