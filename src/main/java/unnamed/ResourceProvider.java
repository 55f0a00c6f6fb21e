/*
 * Declares a contract to create saveable entries for keys from provider functions, check values,
 * list all entries and look keys up.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

public interface ResourceProvider {
    SaveableStateRegistry.Entry createEntry(String key, Function0 provider);

    boolean contains(Object value);

    Map getEntries();

    Object lookup(String key);
}
