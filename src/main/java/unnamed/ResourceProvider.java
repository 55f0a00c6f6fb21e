package unnamed;

import java.util.Map;

/**
 * A keyed store whose entries are created from a provider and looked up by string key.
 */
public interface ResourceProvider {
    ResourceEntry createEntry(String key, ValueProvider provider);

    boolean contains(Object value);

    Map getEntries();

    Object lookup(String key);
}
