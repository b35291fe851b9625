/*
 * Logs the Bluetooth events that matter for wireless CarPlay while the receiver runs (registered
 * by AirPlayController.startReceiver for ACL_CONNECTED / ACL_DISCONNECTED, the adapter state and
 * bond state changes): which device connected, dropped or (un)paired, and when the adapter turns on
 * or off. enabled is true while it is registered.
 */
package cn.fenvedor.airplay.iap2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppLogger;

public final class BluetoothEventLogger extends BroadcastReceiver {
    public final Context context;
    public volatile boolean enabled;

    public BluetoothEventLogger(Context context) {
        this.context = context;
    }

    public static String name(BluetoothDevice device) {
        if (device == null) {
            return "?";
        }
        String name = null;
        try {
            name = device.getName();
        } catch (SecurityException ignored) {
        }
        return (name != null ? name + " " : "") + device.getAddress();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
            AppLogger.log("I", "投屏", "蓝牙已连接：" + name(device), null);
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            AppLogger.log("I", "投屏", "蓝牙已断开：" + name(device), null);
        } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            String text = state == BluetoothAdapter.STATE_ON ? "已打开" : state == BluetoothAdapter.STATE_OFF ? "已关闭"
                    : state == BluetoothAdapter.STATE_TURNING_ON ? "正在打开" : state == BluetoothAdapter.STATE_TURNING_OFF ? "正在关闭" : String.valueOf(state);
            AppLogger.log("I", "投屏", "车机蓝牙" + text, null);
        } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
            int bond = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
            String text = bond == BluetoothDevice.BOND_BONDED ? "已配对" : bond == BluetoothDevice.BOND_BONDING ? "正在配对" : "未配对";
            AppLogger.log("I", "投屏", "蓝牙配对状态：" + name(device) + " " + text, null);
        }
    }
}
