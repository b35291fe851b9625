/*
 * One control connection of the receiver (the phone's RTSP/HTTP connection to port 7000..7010),
 * read by ControlConnectionTask. handleRequest answers each request: GET /info (plist), POST
 * /pair-setup (SRP-6a with the fixed code, transient: M1..M4), POST /pair-verify (X25519 with
 * Ed25519 signatures: M1..M4), then, only on a verified connection, SETUP / TEARDOWN through the
 * server, RECORD, the audio rate and anchor commands, GET_PARAMETER / SET_PARAMETER / FLUSH /
 * OPTIONS / POST /feedback. After pair-verify the connection is encrypted (Decryptor with the
 * Control-Salt keys) and the pair-verify secret becomes the server's sharedSecret, from which the
 * event channel and every data stream derive their keys.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.crypto.KeyAgreement;

import kotlin.collections.ArraysKt;

public final class RtspSession {
    public static final String CONTENT_TLV = "application/pairing+tlv8";
    public static final String CONTENT_PLIST = "application/x-apple-binary-plist";

    public final RtspStreamServer server;
    public final Socket socket;
    public final InputStream input;
    public final OutputStream output;
    /** Received bytes not yet decrypted (a frame that has not fully arrived). */
    public byte[] pendingCipher = new byte[0];
    /** Decrypted (or plain) bytes that do not yet form a whole request. */
    public byte[] pendingPlain = new byte[0];
    /** Set once pair-verify succeeded; every later byte in both directions goes through it. */
    public volatile Decryptor cipher;

    public SrpSession srp;
    public byte[] srpKey;
    public boolean pairSetupDone;
    public KeyPair verifyKeys;
    public byte[] verifyClientKey;
    public byte[] verifyShared;

    public RtspSession(RtspStreamServer server, Socket socket) {
        this.server = server;
        this.socket = socket;
        try {
            this.input = socket.getInputStream();
            this.output = socket.getOutputStream();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public void handleRequest(Request request) throws Exception {
        int count = server.counter.incrementAndGet();
        String line = request.method + " " + request.path;
        server.infoText = line;
        String method = request.method;
        String path = request.path;
        ResponseSpec response;
        Decryptor switchTo = null;
        if ("GET".equals(method) && path.startsWith("/info")) {
            response = new ResponseSpec(200, BinaryPlist.write(info()), CONTENT_PLIST);
        } else if ("POST".equals(method) && path.startsWith("/pair-setup")) {
            response = pairSetup(Tlv8.decode(request.body));
        } else if ("POST".equals(method) && path.startsWith("/pair-verify")) {
            LinkedHashMap<Integer, byte[]> items = Tlv8.decode(request.body);
            response = pairVerify(items);
            if (Tlv8.state(items) == 3 && verifyShared != null && response.status == 200
                    && !Tlv8.decode(response.body).containsKey(Tlv8.ERROR)) {
                byte[] shared = verifyShared;
                byte[] salt = "Control-Salt".getBytes(StandardCharsets.UTF_8);
                switchTo = new Decryptor(
                        CryptoUtils.hkdfSha512(shared, salt, "Control-Read-Encryption-Key".getBytes(StandardCharsets.UTF_8)),
                        CryptoUtils.hkdfSha512(shared, salt, "Control-Write-Encryption-Key".getBytes(StandardCharsets.UTF_8)));
                server.sharedSecret = shared;
                server.session = this;
                server.clientConnected = true;
                AppLogger.log("I", "投屏", "pair-verify 完成，控制连接转为加密：" + socket.getRemoteSocketAddress(), null);
            }
        } else if ("OPTIONS".equals(method)) {
            response = new ResponseSpec(200, 6);
        } else if (cipher == null) {
            AppLogger.log("W", "投屏", "未配对的请求被拒绝：" + line, null);
            response = new ResponseSpec(400, 6);
        } else if ("SETUP".equals(method)) {
            response = server.handleSetup(request, socket.getInetAddress());
        } else if ("TEARDOWN".equals(method)) {
            server.handleTeardown(request);
            response = new ResponseSpec(200, 6);
        } else if ("RECORD".equals(method)) {
            server.streamFlag = true;
            AppLogger.log("I", "投屏", "RECORD：开始收流", null);
            response = new ResponseSpec(200, 6);
        } else if (RtspStreamServer.AUDIO_CONTROL_METHODS.contains(method)) {
            Map<?, ?> body = Collections.emptyMap();
            try {
                Object parsed = request.body.length == 0 ? null : BinaryPlist.parse(request.body);
                if (parsed instanceof Map) {
                    body = (Map<?, ?>) parsed;
                }
            } catch (Throwable ignored) {
            }
            LinkedHashMap reply = AudioSyncCommands.handleCommand(method, body);
            response = reply == null || reply.isEmpty()
                    ? new ResponseSpec(200, 6)
                    : new ResponseSpec(200, BinaryPlist.write(reply), CONTENT_PLIST);
        } else if ("GET_PARAMETER".equals(method) || "SET_PARAMETER".equals(method) || "FLUSH".equals(method)
                || ("POST".equals(method) && (path.startsWith("/feedback") || path.startsWith("/command")))) {
            response = new ResponseSpec(200, 6);
        } else {
            AppLogger.log("W", "投屏", "未处理的请求：" + line, null);
            response = new ResponseSpec(404, 6);
        }
        byte[] bytes = RtspStreamServer.buildResponse(request, response);
        Decryptor current = cipher;
        synchronized (this) {
            output.write(current != null ? current.encrypt(bytes) : bytes);
            output.flush();
        }
        if (switchTo != null) {
            cipher = switchTo;
        }
    }

    /** What GET /info reports: identity, the advertised key and features, and the display. */
    public LinkedHashMap<String, Object> info() {
        AccessoryCredentials identity = server.config;
        PairingStore store = server.handler;
        String deviceId = identity != null ? identity.deviceId : store.identifier();
        LinkedHashMap<String, Object> display = new LinkedHashMap<>();
        display.put("uuid", UUID.nameUUIDFromBytes(deviceId.getBytes(StandardCharsets.UTF_8)).toString());
        display.put("widthPixels", (long) DisplayPrefs.width);
        display.put("heightPixels", (long) DisplayPrefs.height);
        display.put("features", 14L);
        LinkedHashMap<String, Object> info = new LinkedHashMap<>();
        info.put("deviceID", deviceId);
        info.put("name", "示例车机");
        info.put("model", "SampleCast");
        info.put("sourceVersion", "950.7.1");
        info.put("protocolVersion", "1.1");
        info.put("features", 0x615653aee2L);
        info.put("statusFlags", 4L);
        info.put("pk", store.publicKey());
        info.put("displays", Collections.singletonList(display));
        return info;
    }

    public ResponseSpec tlv(Object... items) {
        return new ResponseSpec(200, Tlv8.encode(items), CONTENT_TLV);
    }

    public ResponseSpec pairSetup(LinkedHashMap<Integer, byte[]> items) throws Exception {
        int state = Tlv8.state(items);
        if (state == 1) {
            srp = new SrpSession();
            srpKey = null;
            pairSetupDone = false;
            return tlv(Tlv8.STATE, new byte[]{2}, Tlv8.SALT, (byte[]) srp.salt, Tlv8.PUBLIC_KEY, (byte[]) srp.publicKeyBytes);
        }
        if (state == 3 && srp != null) {
            byte[] clientPublic = items.get(Tlv8.PUBLIC_KEY);
            byte[] proof = items.get(Tlv8.PROOF);
            byte[] key = clientPublic == null ? null : srp.sessionKey(clientPublic);
            byte[] expected = key == null ? null : srp.computeM1(key, clientPublic, (byte[]) srp.publicKeyBytes);
            if (expected == null || proof == null || !MessageDigest.isEqual(expected, proof)) {
                AppLogger.log("W", "投屏", "pair-setup 校验失败（配对码不对）", null);
                srp = null;
                return tlv(Tlv8.STATE, new byte[]{4}, Tlv8.ERROR, new byte[]{2});
            }
            srpKey = key;
            pairSetupDone = true;
            AppLogger.log("I", "投屏", "pair-setup 完成：" + socket.getRemoteSocketAddress(), null);
            return tlv(Tlv8.STATE, new byte[]{4}, Tlv8.PROOF, SrpSession.computeM2(clientPublic, proof, key));
        }
        return tlv(Tlv8.STATE, new byte[]{(byte) (state + 1)}, Tlv8.ERROR, new byte[]{1});
    }

    public static byte[] x25519(KeyPair own, byte[] peerRaw) throws Exception {
        byte[] prefix = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x6e, 0x03, 0x21, 0x00};
        KeyAgreement agreement = KeyAgreement.getInstance("X25519");
        agreement.init(own.getPrivate());
        // The peer's key comes from the provider that took the own key.
        PublicKey peer = KeyFactory.getInstance("X25519", agreement.getProvider()).generatePublic(new X509EncodedKeySpec(ArraysKt.plus(prefix, peerRaw)));
        agreement.doPhase(peer, true);
        return agreement.generateSecret();
    }

    public static byte[] rawKey(PublicKey key) {
        byte[] encoded = key.getEncoded();
        return Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length);
    }

    public static byte[] verifyKey(byte[] shared) {
        return CryptoUtils.hkdfSha512(shared, "Pair-Verify-Encrypt-Salt".getBytes(StandardCharsets.UTF_8),
                "Pair-Verify-Encrypt-Info".getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] messageNonce(String label) {
        byte[] nonce = new byte[12];
        byte[] text = label.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(text, 0, nonce, 4, Math.min(8, text.length));
        return nonce;
    }

    /**
     * M1 (phone's X25519 key) -> M2 (own X25519 key; sealed: own identifier and the signature of
     * own key | identifier | phone key). M3 (sealed: phone identifier, phone Ed25519 key, its
     * signature of phone key | identifier | own key) -> M4. Needs a pair-setup on this connection.
     */
    public ResponseSpec pairVerify(LinkedHashMap<Integer, byte[]> items) throws Exception {
        int state = Tlv8.state(items);
        if (state == 1) {
            byte[] clientKey = items.get(Tlv8.PUBLIC_KEY);
            if (!pairSetupDone || clientKey == null || clientKey.length != 32) {
                AppLogger.log("W", "投屏", "pair-verify 被拒绝：" + (pairSetupDone ? "公钥不对" : "这条连接没做 pair-setup"), null);
                return tlv(Tlv8.STATE, new byte[]{2}, Tlv8.ERROR, new byte[]{2});
            }
            verifyKeys = KeyPairGenerator.getInstance("X25519").generateKeyPair();
            verifyClientKey = clientKey;
            byte[] ownKey = rawKey(verifyKeys.getPublic());
            verifyShared = x25519(verifyKeys, clientKey);
            PairingStore store = server.handler;
            byte[] id = store.identifier().getBytes(StandardCharsets.UTF_8);
            byte[] signature = store.sign(ArraysKt.plus(ArraysKt.plus(ownKey, id), clientKey));
            byte[] sealed = Decryptor.seal(verifyKey(verifyShared), messageNonce("PV-Msg02"), null,
                    Tlv8.encode(Tlv8.IDENTIFIER, id, Tlv8.SIGNATURE, signature));
            return tlv(Tlv8.STATE, new byte[]{2}, Tlv8.PUBLIC_KEY, ownKey, Tlv8.ENCRYPTED_DATA, sealed);
        }
        if (state == 3 && verifyShared != null) {
            byte[] sealed = items.get(Tlv8.ENCRYPTED_DATA);
            try {
                LinkedHashMap<Integer, byte[]> inner = Tlv8.decode(Decryptor.open(verifyKey(verifyShared),
                        messageNonce("PV-Msg03"), null, sealed));
                byte[] id = inner.get(Tlv8.IDENTIFIER);
                byte[] phoneKey = inner.get(Tlv8.PUBLIC_KEY);
                byte[] signature = inner.get(Tlv8.SIGNATURE);
                byte[] ownKey = rawKey(verifyKeys.getPublic());
                if (id != null && phoneKey != null && signature != null
                        && PairingStore.verify(phoneKey, ArraysKt.plus(ArraysKt.plus(verifyClientKey, id), ownKey), signature)) {
                    return tlv(Tlv8.STATE, new byte[]{4});
                }
            } catch (Throwable e) {
                AppLogger.log("W", "投屏", "pair-verify M3 解不开", e);
            }
            verifyShared = null;
            AppLogger.log("W", "投屏", "pair-verify 签名不对", null);
            return tlv(Tlv8.STATE, new byte[]{4}, Tlv8.ERROR, new byte[]{2});
        }
        return tlv(Tlv8.STATE, new byte[]{(byte) (state + 1)}, Tlv8.ERROR, new byte[]{1});
    }
}
