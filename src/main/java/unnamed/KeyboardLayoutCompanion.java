/*
 * Hands kotlinx.serialization the shared KeyboardLayoutSerializer instance for KeyboardLayout.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class KeyboardLayoutCompanion {
    public final KSerializer serializer() {
        return KeyboardLayoutSerializer.INSTANCE;
    }
}
