/*
 * Watches USB while the receiver runs (registered by AirPlayController.startReceiver for
 * USB_DEVICE_ATTACHED / USB_DEVICE_DETACHED / cn.fenvedor.airplay.USB_PERMISSION): logs each
 * device that comes and goes with its vendor/product ids and interfaces, and says when it is an
 * Apple device (vendor 0x05AC) that wired CarPlay could use.
 */
package cn.fenvedor.airplay.iap2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import unnamed.AppLogger;

public final class UsbCarPlayProbe extends BroadcastReceiver {
    public static final int APPLE_VENDOR_ID = 0x05AC;

    public final Context context;

    public UsbCarPlayProbe(Context context) {
        this.context = context;
    }

    public static String describe(UsbDevice device) {
        StringBuilder text = new StringBuilder(String.format("%04x:%04x %s", device.getVendorId(), device.getProductId(),
                device.getProductName() != null ? device.getProductName() : device.getDeviceName()));
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            text.append(String.format(" [if%d class=%d sub=%d proto=%d ep=%d]", usbInterface.getId(), usbInterface.getInterfaceClass(),
                    usbInterface.getInterfaceSubclass(), usbInterface.getInterfaceProtocol(), usbInterface.getEndpointCount()));
        }
        return text.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        if (device == null) {
            AppLogger.log("I", "投屏", "USB 事件 " + action + "（没有设备信息）", null);
            return;
        }
        boolean apple = device.getVendorId() == APPLE_VENDOR_ID;
        if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
            AppLogger.log("I", "投屏", "USB 插入：" + describe(device) + (apple ? "（iPhone，可走有线 CarPlay）" : ""), null);
        } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            AppLogger.log("I", "投屏", "USB 拔出：" + describe(device), null);
        } else {
            boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
            AppLogger.log("I", "投屏", "USB 权限" + (granted ? "已授予" : "被拒绝") + "：" + describe(device), null);
        }
    }
}
