/*
 * The device identity the licence page shows and reports for offline issuing: the registered
 * device id (0 while not registered), the VIN hash and the device public-key fingerprint (null
 * when not readable). Built by the page from the licence module's device identity
 * (CarPlayRepository); all three are what the operator needs to issue an offline licence.
 */
package unnamed;

public final class DeviceInfoState {
    public final Long deviceId;
    public final String vin;
    public final String publicKey;

    public DeviceInfoState(long deviceId, String vin, String publicKey) {
        this.deviceId = deviceId;
        this.vin = vin;
        this.publicKey = publicKey;
    }

    /** The identity of the licence module's device (deviceId 0 and nulls before it is set). */
    public static DeviceInfoState current() {
        CarPlayRepository client = LicenseManager.INSTANCE.getDeviceIdentity();
        if (client == null) {
            return new DeviceInfoState(0L, null, null);
        }
        return new DeviceInfoState(client.deviceId(), CarPlayRepository.vinHash(), CarPlayRepository.publicKeyFingerprint());
    }
}
