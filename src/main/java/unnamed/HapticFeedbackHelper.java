/*
 * Plays a key-press sound and a vibration for each EditKind event. A fixed table maps seven
 * intensity names to strengths from 0.15 to 1.0; the mutable intensityLevel selects one entry and
 * soundEnabled gates the sound. Vibration is composed from primitives when the device supports
 * both primitives used; otherwise a plain view haptic is used.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class HapticFeedbackHelper {
    public static final Map intensities;
    public final Vibrator vibrator;
    public final AudioManager audioManager;
    public final View view;
    public final boolean hasPrimitives;
    public String intensityLevel;
    public boolean soundEnabled;

    static {
        Pair[] pairs = new Pair[7];
        pairs[0] = new Pair("lightest", 0.15f);
        pairs[1] = new Pair("lighter", 0.25f);
        pairs[2] = new Pair("light", 0.35f);
        pairs[3] = new Pair("standard", 0.5f);
        pairs[4] = new Pair("strong", 0.65f);
        pairs[5] = new Pair("stronger", 0.8f);
        pairs[6] = new Pair("strongest", 1.0f);
        intensities = MapsKt.mapOf(pairs);
    }

    public HapticFeedbackHelper(Context context, View view) {
        context.getClass();
        view.getClass();
        this.view = view;
        this.vibrator = context.getSystemService(Vibrator.class);
        this.audioManager = context.getSystemService(AudioManager.class);
        Vibrator v = this.vibrator;
        // Support is checked for primitive ids 1 and 7, the only two that performHaptic composes;
        // a missing Vibrator service counts as unsupported.
        this.hasPrimitives = v != null && v.areAllPrimitivesSupported(1, 7);
        this.intensityLevel = "standard";
        this.soundEnabled = true;
    }

    public final void performHaptic(EditKind editEvent) {
        int soundEffect;
        if (this.soundEnabled) {
            AudioManager am = this.audioManager;
            // Sound plays only in ringer mode 2 (normal). Ordinal 1 maps to effect 6, ordinals 2
            // to 4 map to effect 7, and every other ordinal maps to effect 5.
            if (am != null && am.getRingerMode() == 2) {
                int ordinal = editEvent.ordinal();
                if (ordinal == 1) {
                    soundEffect = 6;
                } else if (ordinal == 2 || ordinal == 3 || ordinal == 4) {
                    soundEffect = 7;
                } else {
                    soundEffect = 5;
                }
                am.playSoundEffect(soundEffect, -1.0f);
            }
        }

        Float levelVal = (Float) intensities.get(this.intensityLevel);
        // An intensityLevel missing from the table stops here, so neither the vibration nor the
        // fallback haptic runs, though the sound may already have played.
        if (levelVal == null) return;
        
        float baseIntensity = levelVal.floatValue();
        
        if (!this.hasPrimitives) {
            // Without primitive support the intensity setting has no effect, and feedback constant
            // 3 is used instead.
            this.view.performHapticFeedback(3);
            return;
        }

        // Primitive selection logic
        int ordinal = editEvent.ordinal();
        int primitiveId;
        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
            primitiveId = 1;
        } else {
            primitiveId = 7;
        }

        float scale;
        // Worked example: at standard (0.5), an OTHER or DELETE_REPEAT event vibrates at 0.5 × 0.7
        // = 0.35, while other kinds use the full 0.5.
        if (editEvent == EditKind.OTHER || editEvent == EditKind.DELETE_REPEAT) {
            scale = 0.7f;
        } else {
            scale = 1.0f;
        }

        Vibrator v = this.vibrator;
        if (v != null) {
            // Android 11+ Composition API
            VibrationEffect effect = VibrationEffect.startComposition()
                    .addPrimitive(primitiveId, baseIntensity * scale)
                    .compose();
            v.vibrate(effect);
        }
    }
}
