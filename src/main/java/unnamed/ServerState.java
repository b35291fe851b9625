/*
 * Immutable snapshot of a server's status: running flag, port, device name, identity readiness and
 * directory, last request, request count, error and stage text. The copy helper and the mask
 * constructor choose fields through an int mask. equals, hashCode and toString cover all nine
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServerState {
    public final boolean running;
    public final int port;
    public final String deviceName;
    public final boolean identityReady;
    public final String identityDir;
    public final String lastRequest;
    public final int requestCount;
    public final String error;
    public final String stage;

    public ServerState(boolean running, int port, String deviceName, boolean identityReady, String identityDir, String lastRequest, int requestCount, String error, String stage) {
        // getClass throws NullPointerException on null, so deviceName and identityDir must be
        // non-null. lastRequest and error may be null.
        deviceName.getClass();
        identityDir.getClass();
        this.running = running;
        this.port = port;
        this.deviceName = deviceName;
        this.identityReady = identityReady;
        this.identityDir = identityDir;
        this.lastRequest = lastRequest;
        this.requestCount = requestCount;
        this.error = error;
        this.stage = stage;
    }

    public ServerState(int i, int i2, String identityDir, boolean identityReady) {
        // running is true only when mask bit 1 is clear. Bit 2 sets the port to 7000, bit 8 forces
        // identityReady false, and bit 16 swaps identityDir for a fixed default. deviceName and
        // stage get fixed texts, and the count starts at 0.
        this((i2 & 1) == 0, (i2 & 2) != 0 ? 7000 : i, "示例车机", (i2 & 8) != 0 ? false : identityReady, (i2 & 16) != 0 ? "" : identityDir, null, 0, null, "M2 发现 + 配对（fairplay/镜像流待做）");
    }

    /**
     * A set mask bit keeps the original field and a clear bit takes the argument, so mask 64 keeps
     * only requestCount and takes the remaining fields from the arguments. running and deviceName
     * have no argument: clear bits give false and the fixed name. stage is always kept.
     */
    public static ServerState copy(ServerState serverState, int i, boolean z, String str, String str2, int i2, String str3, int i3) {
        boolean z2 = (i3 & 1) != 0 ? serverState.running : false;
        int i4 = (i3 & 2) != 0 ? serverState.port : i;
        String str4 = (i3 & 4) != 0 ? serverState.deviceName : "示例车机";
        boolean z3 = (i3 & 8) != 0 ? serverState.identityReady : z;
        String str5 = (i3 & 16) != 0 ? serverState.identityDir : str;
        String str6 = (i3 & 32) != 0 ? serverState.lastRequest : str2;
        int i5 = (i3 & 64) != 0 ? serverState.requestCount : i2;
        String str7 = (i3 & 128) != 0 ? serverState.error : str3;
        String str8 = serverState.stage;
        serverState.getClass();
        str4.getClass();
        str5.getClass();
        str8.getClass();
        return new ServerState(z2, i4, str4, z3, str5, str6, i5, str7, str8);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerState)) {
            return false;
        }
        ServerState serverState = (ServerState) obj;
        if (this.running != serverState.running) {
            return false;
        }
        if (this.port != serverState.port) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceName, serverState.deviceName) && this.identityReady == serverState.identityReady && Intrinsics.areEqual(this.identityDir, serverState.identityDir) && Intrinsics.areEqual(this.lastRequest, serverState.lastRequest) && this.requestCount == serverState.requestCount && Intrinsics.areEqual(this.error, serverState.error) && Intrinsics.areEqual(this.stage, serverState.stage);
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in declaration order. A null lastRequest or error
        // adds 0.
        int combine = (Boolean.hashCode(this.running) * 31 + Integer.hashCode(this.port)) * 31;
        int combineHash = JavaUtils.combineHash(JavaUtils.combineStringHash(this.deviceName, combine, 31), 31, this.identityReady);
        String str = this.identityDir;
        int combineStringHash = JavaUtils.combineStringHash(str, combineHash, 31);
        String str2 = this.lastRequest;
        int combine2 = ((combineStringHash + (str2 == null ? 0 : str2.hashCode())) * 31 + Integer.hashCode(this.requestCount)) * 31;
        String str3 = this.error;
        return this.stage.hashCode() + ((combine2 + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(running=");
        sb.append(this.running);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(", identityReady=");
        sb.append(this.identityReady);
        sb.append(", identityDir=");
        sb.append(this.identityDir).append(", lastRequest=").append(this.lastRequest).append(", requestCount=");
        sb.append(this.requestCount);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", stage=");
        return sb.append(this.stage).append(")").toString();
    }
}
