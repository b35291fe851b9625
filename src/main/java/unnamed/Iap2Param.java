/*
 * One parameter of an iAP2 control-session message: its parameter id and the raw payload bytes
 * that follow the parameter's length and id fields. The CarPlay link log prints it as the id in
 * hex with the payload length (DispatchFunction2 kind 6).
 */
package unnamed;

public final class Iap2Param {
    public final int id;
    public final byte[] payload;

    public Iap2Param(int id, byte[] payload) {
        this.id = id;
        this.payload = payload;
    }
}
