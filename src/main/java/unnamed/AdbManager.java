/*
 * The app's ADB client. It talks the adb wire protocol over TCP to the head unit's own adbd on
 * loopback (port from the "adb"/"port" setting, 5555 by default): CNXN, then AUTH with an RSA key
 * kept in the app's files directory (the signature first, the public key when adbd does not know
 * it yet, which makes the car ask once to allow this app), then one "shell:" stream per command.
 * exec runs a command, collects its output until the end marker shows up or the stream closes,
 * and gives null on a timeout or a broken connection. One instance serves the whole process.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * 车机内置 adbd 的 ADB 客户端：本机回环连接、RSA 认证、每条命令一个 shell 流。
 */
public final class AdbManager {
    public static final String HOST = "127.0.0.1";
    public static final int DEFAULT_PORT = 5555;

    private static final int A_CNXN = 0x4e584e43;
    private static final int A_AUTH = 0x48545541;
    private static final int A_OPEN = 0x4e45504f;
    private static final int A_OKAY = 0x59414b4f;
    private static final int A_CLSE = 0x45534c43;
    private static final int A_WRTE = 0x45545257;
    private static final int A_VERSION = 0x01000000;
    private static final int MAX_PAYLOAD = 256 * 1024;
    private static final int AUTH_TOKEN = 1;
    private static final int AUTH_SIGNATURE = 2;
    private static final int AUTH_RSAPUBLICKEY = 3;

    /** SHA-1 DigestInfo prefix: adbd checks the token signature as RSA over SHA-1 DigestInfo. */
    private static final byte[] SHA1_DIGEST_INFO = {
        0x30, 0x21, 0x30, 0x09, 0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02, 0x1a, 0x05, 0x00, 0x04, 0x14
    };

    private static volatile AdbManager instance;

    /** A second, separately connected channel that a caller may keep for itself. */
    public static volatile AdbManager lastInstance;

    public final Context appContext;
    public volatile boolean connected = false;
    /** adbd runs as shell but su works: callers wrap privileged commands in su -c. */
    public volatile boolean suMode = false;

    private final Object lock = new Object();
    private Socket socket;
    private DataInputStream input;
    private OutputStream output;
    private int maxData = 4096;
    private int nextLocalId = 1;
    private KeyPair keyPair;

    public AdbManager(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static AdbManager getInstance(Context context) {
        AdbManager manager = instance;
        if (manager == null) {
            synchronized (AdbManager.class) {
                manager = instance;
                if (manager == null) {
                    manager = new AdbManager(context);
                    instance = manager;
                }
            }
        }
        return manager;
    }

    public final boolean ensureConnected() {
        return this.connected || connect();
    }

    /**
     * Connects and authenticates. A key adbd has not seen yet is offered as a public key, and the
     * car shows its allow-debugging prompt; the wait for that answer is 30 s.
     */
    public final boolean connect() {
        synchronized (this.lock) {
            if (this.connected) {
                return true;
            }
            closeQuietly();
            int port = ConfigStore2.getInstance(this.appContext).getInt("adb", DEFAULT_PORT, "port");
            try {
                Socket s = new Socket();
                s.setTcpNoDelay(true);
                s.connect(new InetSocketAddress(HOST, port), 3000);
                s.setSoTimeout(10000);
                this.socket = s;
                this.input = new DataInputStream(s.getInputStream());
                this.output = s.getOutputStream();
                writeMessage(A_CNXN, A_VERSION, MAX_PAYLOAD, "host::\u0000".getBytes(StandardCharsets.UTF_8));
                boolean signatureSent = false;
                while (true) {
                    Message m = readMessage();
                    if (m.command == A_CNXN) {
                        this.maxData = Math.max(1024, Math.min(m.arg1, MAX_PAYLOAD));
                        this.connected = true;
                        AppLogger.log("I", "ADB", "已连上车机 adbd（" + HOST + ":" + port + "）", null);
                        return true;
                    }
                    if (m.command != A_AUTH || m.arg0 != AUTH_TOKEN) {
                        throw new IOException("adbd 回了意外的报文 0x" + Integer.toHexString(m.command));
                    }
                    if (!signatureSent) {
                        writeMessage(A_AUTH, AUTH_SIGNATURE, 0, sign(m.data));
                        signatureSent = true;
                    } else {
                        // The signature was refused: offer the public key and wait for the user.
                        AppLogger.log("I", "ADB", "adbd 不认识本应用的密钥，已提交公钥，请在车机上允许调试", null);
                        writeMessage(A_AUTH, AUTH_RSAPUBLICKEY, 0, publicKeyPayload());
                        s.setSoTimeout(30000);
                    }
                }
            } catch (Throwable e) {
                AppLogger.log("W", "ADB", "连接车机 adbd 失败（" + HOST + ":" + port + "）", e);
                closeQuietly();
                return false;
            } finally {
                Socket s = this.socket;
                if (s != null) {
                    try {
                        s.setSoTimeout(10000);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    /**
     * Runs command in its own shell stream. The output is returned once the line holding endMarker
     * has arrived (when endMarker is null, once the stream closes); null means no connection, a timeout or a
     * broken link, and a broken link is closed so the next call reconnects.
     */
    public final String exec(String command, long timeoutMs, String endMarker) {
        if (!ensureConnected()) {
            return null;
        }
        synchronized (this.lock) {
            if (!this.connected) {
                return null;
            }
            long deadline = System.currentTimeMillis() + timeoutMs;
            int localId = this.nextLocalId++;
            int remoteId = 0;
            ByteArrayOutputStream collected = new ByteArrayOutputStream();
            try {
                writeMessage(A_OPEN, localId, 0, ("shell:" + command + "\u0000").getBytes(StandardCharsets.UTF_8));
                while (true) {
                    long left = deadline - System.currentTimeMillis();
                    if (left <= 0) {
                        throw new SocketTimeoutException();
                    }
                    this.socket.setSoTimeout((int) Math.min(left, Integer.MAX_VALUE));
                    Message m = readMessage();
                    if (m.arg1 != localId) {
                        // A late packet of an earlier stream: acknowledge writes, ignore the rest.
                        if (m.command == A_WRTE) {
                            writeMessage(A_OKAY, m.arg1, m.arg0, null);
                        }
                        continue;
                    }
                    if (m.command == A_OKAY) {
                        remoteId = m.arg0;
                    } else if (m.command == A_WRTE) {
                        remoteId = m.arg0;
                        collected.write(m.data);
                        writeMessage(A_OKAY, localId, remoteId, null);
                        if (endMarker != null && markerLineDone(collected.toString("UTF-8"), endMarker)) {
                            writeMessage(A_CLSE, localId, remoteId, null);
                            return collected.toString("UTF-8");
                        }
                    } else if (m.command == A_CLSE) {
                        if (remoteId == 0) {
                            // adbd refused to open the stream.
                            return null;
                        }
                        return collected.toString("UTF-8");
                    }
                }
            } catch (SocketTimeoutException e) {
                if (remoteId != 0) {
                    try {
                        writeMessage(A_CLSE, localId, remoteId, null);
                    } catch (Throwable ignored) {
                    }
                }
                return null;
            } catch (Throwable e) {
                AppLogger.log("W", "ADB", "ADB 通道断开，下次调用时重连", e);
                closeQuietly();
                return null;
            }
        }
    }

    /** The marker is there and the rest of its line (such as ":$?" with the exit code) too. */
    private static boolean markerLineDone(String text, String endMarker) {
        int at = text.indexOf(endMarker);
        return at >= 0 && text.indexOf('\n', at) >= 0;
    }

    /**
     * Whether commands can run as root: adbd itself running as uid 0, or a working su, which
     * switches suMode on.
     */
    public final boolean ensureRoot() {
        String id = exec("id -u; echo NS_ROOT_DONE", 5000L, "NS_ROOT_DONE");
        if (id != null && id.trim().startsWith("0")) {
            this.suMode = false;
            return true;
        }
        String su = exec("su -c 'id -u' 2>/dev/null; echo NS_ROOT_DONE", 8000L, "NS_ROOT_DONE");
        this.suMode = su != null && su.trim().startsWith("0");
        return this.suMode;
    }

    public final void close() {
        synchronized (this.lock) {
            closeQuietly();
        }
    }

    private void closeQuietly() {
        this.connected = false;
        Socket s = this.socket;
        this.socket = null;
        this.input = null;
        this.output = null;
        if (s != null) {
            try {
                s.close();
            } catch (Throwable ignored) {
            }
        }
    }

    private void writeMessage(int command, int arg0, int arg1, byte[] data) throws IOException {
        int length = data != null ? data.length : 0;
        int sum = 0;
        for (int i = 0; i < length; i++) {
            sum += data[i] & 0xff;
        }
        ByteBuffer header = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        header.putInt(command).putInt(arg0).putInt(arg1).putInt(length).putInt(sum).putInt(~command);
        this.output.write(header.array());
        if (length > 0) {
            this.output.write(data);
        }
        this.output.flush();
    }

    private Message readMessage() throws IOException {
        byte[] raw = new byte[24];
        this.input.readFully(raw);
        ByteBuffer header = ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN);
        Message m = new Message();
        m.command = header.getInt();
        m.arg0 = header.getInt();
        m.arg1 = header.getInt();
        int length = header.getInt();
        header.getInt();
        int magic = header.getInt();
        if (magic != ~m.command || length < 0 || length > MAX_PAYLOAD) {
            throw new IOException("adb 报文头损坏");
        }
        m.data = new byte[length];
        this.input.readFully(m.data);
        return m;
    }

    private byte[] sign(byte[] token) throws Exception {
        byte[] payload = new byte[SHA1_DIGEST_INFO.length + token.length];
        System.arraycopy(SHA1_DIGEST_INFO, 0, payload, 0, SHA1_DIGEST_INFO.length);
        System.arraycopy(token, 0, payload, SHA1_DIGEST_INFO.length, token.length);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyPair().getPrivate());
        return cipher.doFinal(payload);
    }

    /**
     * The public key in adbd's format: modulus size in words, n0inv, the modulus and R^2 mod n
     * little-endian, the exponent; base64, then a name and a terminating zero.
     */
    private byte[] publicKeyPayload() throws Exception {
        java.security.interfaces.RSAPublicKey key = (java.security.interfaces.RSAPublicKey) keyPair().getPublic();
        BigInteger n = key.getModulus();
        int words = 2048 / 32;
        BigInteger r32 = BigInteger.ONE.shiftLeft(32);
        BigInteger n0inv = n.mod(r32).modInverse(r32).negate().mod(r32);
        BigInteger rr = BigInteger.ONE.shiftLeft(2048 * 2).mod(n);
        ByteBuffer buffer = ByteBuffer.allocate(4 + 4 + 256 + 256 + 4).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(words);
        buffer.putInt(n0inv.intValue());
        buffer.put(littleEndian(n, 256));
        buffer.put(littleEndian(rr, 256));
        buffer.putInt(key.getPublicExponent().intValue());
        String text = Base64.getEncoder().encodeToString(buffer.array()) + " fenvedor@car\u0000";
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] littleEndian(BigInteger value, int size) {
        byte[] big = value.toByteArray();
        byte[] out = new byte[size];
        for (int i = 0; i < size && i < big.length; i++) {
            out[i] = big[big.length - 1 - i];
        }
        return out;
    }

    /** The RSA key is made once and kept as PKCS#8 in files/adb/adbkey. */
    private KeyPair keyPair() throws Exception {
        if (this.keyPair != null) {
            return this.keyPair;
        }
        File file = new File(new File(this.appContext.getFilesDir(), "adb"), "adbkey");
        KeyFactory factory = KeyFactory.getInstance("RSA");
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int read;
                while ((read = in.read(chunk)) > 0) {
                    bytes.write(chunk, 0, read);
                }
                PrivateKey privateKey = factory.generatePrivate(new PKCS8EncodedKeySpec(bytes.toByteArray()));
                RSAPrivateCrtKey crt = (RSAPrivateCrtKey) privateKey;
                this.keyPair = new KeyPair(factory.generatePublic(new RSAPublicKeySpec(crt.getModulus(), crt.getPublicExponent())), privateKey);
                return this.keyPair;
            } catch (Throwable e) {
                AppLogger.log("W", "ADB", "ADB 密钥损坏，重新生成", e);
            }
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(pair.getPrivate().getEncoded());
        }
        this.keyPair = pair;
        return pair;
    }

    private static final class Message {
        int command;
        int arg0;
        int arg1;
        byte[] data;
    }
}
