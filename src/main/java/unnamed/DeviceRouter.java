package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/**
 * The microphone dictation records from: the one chosen in the voice settings (pref "microphone",
 * an AudioDevice key) while it is connected, else none, and Android picks (Automatic).
 */
public final class DeviceRouter {
    public final AudioManager audioManager;
    public final SharedPreferences prefs;

    public DeviceRouter(Context context, AudioManager audioManager) {
        this.audioManager = audioManager;
        // Mode 0 is Context.MODE_PRIVATE; the voice settings share the "settings" file.
        this.prefs = context.getSharedPreferences("settings", 0);
    }

    /** The connected input that matches the chosen microphone; null for Automatic or when it is not connected. */
    public final AudioDeviceInfo preferredDevice() {
        String chosen = prefs.getString("microphone", null);
        if (chosen == null) return null;
        for (AudioDeviceInfo info : audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)) {
            AudioDevice device = describe(info);
            if (device != null && device.key.equals(chosen)) return info;
        }
        return null;
    }

    /** Chooses the microphone dictation records from; null goes back to Automatic. */
    public final void select(AudioDevice device) {
        if (device == null) {
            prefs.edit().remove("microphone").apply();
        } else {
            prefs.edit().putString("microphone", device.key).apply();
        }
    }

    /** The microphone an input device is listed as; null for inputs that are no microphone (such as telephony or FM). */
    public static AudioDevice describe(AudioDeviceInfo info) {
        AudioDeviceType type;
        switch (info.getType()) {
            case AudioDeviceInfo.TYPE_BUILTIN_MIC:
                return new AudioDevice("phone", "Phone", AudioDeviceType.PHONE);
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
            case AudioDeviceInfo.TYPE_BLE_HEADSET:
                type = AudioDeviceType.BLUETOOTH;
                break;
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                type = AudioDeviceType.WIRED;
                break;
            case AudioDeviceInfo.TYPE_USB_DEVICE:
            case AudioDeviceInfo.TYPE_USB_HEADSET:
                type = AudioDeviceType.USB;
                break;
            default:
                return null;
        }
        CharSequence product = info.getProductName();
        String name = product != null && product.length() > 0 ? product.toString() : type.name().toLowerCase();
        return new AudioDevice(type.name().toLowerCase() + ":" + name, name, type);
    }
}
