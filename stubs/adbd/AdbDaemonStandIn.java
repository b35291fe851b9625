/*
 * Stand-in for the head unit's own adbd (adb over TCP, which the app reaches on 127.0.0.1 at the
 * "adb"/"port" setting, 5555 by default). It listens on loopback only and speaks the adb wire
 * protocol that AdbManager speaks: CNXN, then AUTH with a random 20-byte token; a signature is
 * checked (RSA over SHA-1 DigestInfo) against the public keys it has accepted, an unknown client
 * offers its public key (adbd's format: word count, n0inv, modulus, R^2, exponent, base64) and the
 * car's "allow debugging?" answer is allowNewKeys; then OPEN "shell:<command>" streams with
 * OKAY/WRTE/CLSE flow control (one unacknowledged WRTE per stream). Each shell command runs against
 * the HeadUnitDevice model behind it, which computes the output; other services are refused with
 * CLSE, as adbd refuses a service it does not know.
 */
package adbd;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

public final class AdbDaemonStandIn implements Closeable {
    static final int A_CNXN = 0x4e584e43;
    static final int A_AUTH = 0x48545541;
    static final int A_OPEN = 0x4e45504f;
    static final int A_OKAY = 0x59414b4f;
    static final int A_CLSE = 0x45534c43;
    static final int A_WRTE = 0x45545257;
    static final int A_VERSION = 0x01000000;
    static final int MAX_PAYLOAD = 4096;
    static final int AUTH_TOKEN = 1;
    static final int AUTH_SIGNATURE = 2;
    static final int AUTH_RSAPUBLICKEY = 3;
    private static final byte[] SHA1_DIGEST_INFO = {
        0x30, 0x21, 0x30, 0x09, 0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02, 0x1a, 0x05, 0x00, 0x04, 0x14
    };

    private final ServerSocket server;
    private final HeadUnitDevice device;
    /** Public keys the user allowed, as /data/misc/adb/adb_keys would hold them. */
    private final List<PublicKey> knownKeys = new CopyOnWriteArrayList<>();
    private final List<Socket> sessions = new CopyOnWriteArrayList<>();
    /** The answer to the car's "allow USB debugging from this computer?" prompt. */
    public volatile boolean allowNewKeys = true;
    private final SecureRandom random = new SecureRandom();

    private AdbDaemonStandIn(ServerSocket server, HeadUnitDevice device) {
        this.server = server;
        this.device = device;
    }

    /** Listens on 127.0.0.1 at port (0 picks a free one) and serves connections on daemon threads. */
    public static AdbDaemonStandIn start(int port, HeadUnitDevice device) throws IOException {
        ServerSocket socket = new ServerSocket(port, 8, InetAddress.getLoopbackAddress());
        AdbDaemonStandIn daemon = new AdbDaemonStandIn(socket, device);
        Thread accept = new Thread(daemon::acceptLoop, "adbd-standin-accept");
        accept.setDaemon(true);
        accept.start();
        return daemon;
    }

    public int port() {
        return server.getLocalPort();
    }

    public HeadUnitDevice device() {
        return device;
    }

    @Override
    public void close() throws IOException {
        server.close();
        for (Socket s : sessions) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** java adbd.AdbDaemonStandIn [port] [package of the app]: serves a typical car until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 5555;
        HeadUnitDevice device = HeadUnitDevice.typicalCar(args.length > 1 ? args[1] : "cn.fenvedor.app");
        AdbDaemonStandIn daemon = start(port, device);
        System.out.println("adbd stand-in on 127.0.0.1:" + daemon.port());
        Thread.currentThread().join();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                sessions.add(client);
                Thread t = new Thread(() -> serve(client), "adbd-standin-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One connection: the handshake, then its streams until the client goes away. */
    private final class Session {
        final Socket socket;
        final DataInputStream in;
        final OutputStream out;
        int maxData = MAX_PAYLOAD;
        int nextLocalId = 1;
        final Map<Integer, Semaphore> acks = new ConcurrentHashMap<>();
        final Map<Integer, Boolean> closed = new ConcurrentHashMap<>();

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.in = new DataInputStream(socket.getInputStream());
            this.out = socket.getOutputStream();
        }

        synchronized void write(int command, int arg0, int arg1, byte[] data) throws IOException {
            int length = data != null ? data.length : 0;
            int sum = 0;
            for (int i = 0; i < length; i++) {
                sum += data[i] & 0xff;
            }
            ByteBuffer header = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
            header.putInt(command).putInt(arg0).putInt(arg1).putInt(length).putInt(sum).putInt(~command);
            out.write(header.array());
            if (length > 0) {
                out.write(data);
            }
            out.flush();
        }

        int[] readHeader(byte[][] payload) throws IOException {
            byte[] raw = new byte[24];
            in.readFully(raw);
            ByteBuffer h = ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN);
            int command = h.getInt();
            int arg0 = h.getInt();
            int arg1 = h.getInt();
            int length = h.getInt();
            int sum = h.getInt();
            int magic = h.getInt();
            if (magic != ~command || length < 0 || length > 1024 * 1024) {
                throw new IOException("bad header");
            }
            byte[] data = new byte[length];
            in.readFully(data);
            int check = 0;
            for (byte b : data) {
                check += b & 0xff;
            }
            if (check != sum) {
                throw new IOException("bad checksum");
            }
            payload[0] = data;
            return new int[] {command, arg0, arg1};
        }

        void run() throws Exception {
            byte[][] payload = new byte[1][];
            int[] m = readHeader(payload);
            if (m[0] != A_CNXN) {
                throw new IOException("expected CNXN");
            }
            maxData = Math.max(256, Math.min(m[2], MAX_PAYLOAD));
            byte[] token = newToken();
            write(A_AUTH, AUTH_TOKEN, 0, token);
            boolean online = false;
            while (true) {
                m = readHeader(payload);
                if (!online) {
                    if (m[0] != A_AUTH) {
                        continue;
                    }
                    if (m[1] == AUTH_SIGNATURE && verify(token, payload[0])) {
                        online = true;
                    } else if (m[1] == AUTH_SIGNATURE) {
                        token = newToken();
                        write(A_AUTH, AUTH_TOKEN, 0, token);
                    } else if (m[1] == AUTH_RSAPUBLICKEY && allowNewKeys) {
                        knownKeys.add(parsePublicKey(payload[0]));
                        online = true;
                    }
                    if (online) {
                        String banner = "device::ro.product.name=" + "headunit" + ";ro.product.model=standin;ro.product.device=car;\u0000";
                        write(A_CNXN, A_VERSION, MAX_PAYLOAD, banner.getBytes(StandardCharsets.UTF_8));
                    }
                    continue;
                }
                switch (m[0]) {
                    case A_OPEN:
                        open(m[1], new String(payload[0], StandardCharsets.UTF_8).replace("\u0000", ""));
                        break;
                    case A_OKAY: {
                        Semaphore s = acks.get(m[2]);
                        if (s != null) {
                            s.release();
                        }
                        break;
                    }
                    case A_CLSE: {
                        closed.put(m[2], true);
                        Semaphore s = acks.get(m[2]);
                        if (s != null) {
                            s.release();
                        }
                        break;
                    }
                    case A_WRTE:
                        // Input to a shell stream: the commands read none, so it is only acknowledged.
                        write(A_OKAY, m[2], m[1], null);
                        break;
                    default:
                        break;
                }
            }
        }

        private void open(int remoteId, String service) throws IOException {
            int localId;
            synchronized (this) {
                localId = nextLocalId++;
            }
            if (!service.startsWith("shell:")) {
                write(A_CLSE, 0, remoteId, null);
                return;
            }
            acks.put(localId, new Semaphore(0));
            write(A_OKAY, localId, remoteId, null);
            String command = service.substring("shell:".length());
            Thread t = new Thread(() -> runStream(localId, remoteId, command), "adbd-standin-shell");
            t.setDaemon(true);
            t.start();
        }

        private void runStream(int localId, int remoteId, String command) {
            try {
                byte[] output = device.runShell(command);
                Semaphore ack = acks.get(localId);
                for (int at = 0; at < output.length && !closed.containsKey(localId); at += maxData) {
                    write(A_WRTE, localId, remoteId, Arrays.copyOfRange(output, at, Math.min(output.length, at + maxData)));
                    if (!ack.tryAcquire(30, TimeUnit.SECONDS)) {
                        break;
                    }
                }
                if (!closed.containsKey(localId)) {
                    write(A_CLSE, localId, remoteId, null);
                }
            } catch (Exception ignored) {
                // The connection went away; the session loop ends it.
            } finally {
                acks.remove(localId);
                closed.remove(localId);
            }
        }
    }

    private void serve(Socket client) {
        try {
            new Session(client).run();
        } catch (Exception ignored) {
            // Client gone or spoke something else: drop the connection, as adbd does.
        } finally {
            sessions.remove(client);
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    private byte[] newToken() {
        byte[] token = new byte[20];
        random.nextBytes(token);
        return token;
    }

    private boolean verify(byte[] token, byte[] signature) {
        byte[] expected = new byte[SHA1_DIGEST_INFO.length + token.length];
        System.arraycopy(SHA1_DIGEST_INFO, 0, expected, 0, SHA1_DIGEST_INFO.length);
        System.arraycopy(token, 0, expected, SHA1_DIGEST_INFO.length, token.length);
        for (PublicKey key : knownKeys) {
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, key);
                if (MessageDigest.isEqual(cipher.doFinal(signature), expected)) {
                    return true;
                }
            } catch (Exception ignored) {
                // Not this key.
            }
        }
        return false;
    }

    /** adbd's public key format, checked the way adbd checks it (size and n0inv must fit). */
    static PublicKey parsePublicKey(byte[] payload) throws Exception {
        String text = new String(payload, StandardCharsets.UTF_8).replace("\u0000", "").trim();
        byte[] raw = Base64.getDecoder().decode(text.split(" ", 2)[0]);
        ByteBuffer b = ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN);
        int words = b.getInt();
        int n0inv = b.getInt();
        byte[] modulus = new byte[words * 4];
        b.get(modulus);
        b.position(b.position() + words * 4);
        int exponent = b.getInt();
        byte[] bigEndian = new byte[modulus.length + 1];
        for (int i = 0; i < modulus.length; i++) {
            bigEndian[modulus.length - i] = modulus[i];
        }
        BigInteger n = new BigInteger(bigEndian);
        BigInteger r32 = BigInteger.ONE.shiftLeft(32);
        if (n.mod(r32).multiply(BigInteger.valueOf(n0inv & 0xffffffffL)).add(BigInteger.ONE).mod(r32).signum() != 0) {
            throw new IOException("bad public key (n0inv)");
        }
        return KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(n, BigInteger.valueOf(exponent)));
    }
}
