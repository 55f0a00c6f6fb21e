package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function2;

/**
 * The microphone for the on-device model: an AudioRecord at 16 kHz read on the "iikb-microphone"
 * thread (TaggedTask 11) into samples, its level passed to heard on the main thread (LevelUpdate),
 * and action run when the microphone fails. The service opens the record; beginCapture routes it
 * to the chosen microphone and endCapture or release undoes that.
 */
public final class AudioCapture {
    public final Function2 heard;
    public final ActionRunnable action;
    public final AudioManager audioManager;
    public final DeviceRouter router;
    public final Handler mainHandler;
    public final AudioDeviceCallback deviceCallback;
    public AudioRecord record;
    public volatile boolean running;
    public Thread thread;
    public volatile AudioSamples samples;
    public String deviceName;
    /** The Bluetooth headset made the communication device for this capture; null when none was. */
    public AudioDeviceInfo device;

    public AudioCapture(Context context, Function2 heard, ActionRunnable action) {
        this.heard = heard;
        this.action = action;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.router = new DeviceRouter(context, audioManager);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.deviceCallback = new AudioDeviceCallback() {
            // The chosen microphone is used when it connects, and Android's pick when it goes.
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] added) {
                reroute();
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removed) {
                reroute();
            }
        };
    }

    /** Routes the record to the chosen microphone before it starts; a Bluetooth headset's microphone needs its call route on. */
    public final void beginCapture() {
        samples = null;
        AudioDeviceInfo preferred = router.preferredDevice();
        record.setPreferredDevice(preferred);
        if (preferred != null && preferred.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO && Build.VERSION.SDK_INT >= 31) {
            for (AudioDeviceInfo candidate : audioManager.getAvailableCommunicationDevices()) {
                if (candidate.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO && candidate.getAddress().equals(preferred.getAddress())
                        && audioManager.setCommunicationDevice(candidate)) {
                    device = candidate;
                    break;
                }
            }
        }
    }

    /** Undoes beginCapture when recording could not start. */
    public final void endCapture() {
        if (device != null) {
            device = null;
            release();
        }
    }

    /** Gives the call route back once the capture is over. */
    public final void release() {
        if (Build.VERSION.SDK_INT >= 31) audioManager.clearCommunicationDevice();
    }

    public final void reroute() {
        AudioRecord current = record;
        if (!running || current == null) return;
        current.setPreferredDevice(router.preferredDevice());
        AudioDeviceInfo routed = current.getRoutedDevice();
        AudioDevice described = routed != null ? DeviceRouter.describe(routed) : null;
        if (described != null) deviceName = described.name;
    }
}
