/*
 * Reads the default channel buffer size from the system property
 * kotlinx.coroutines.channels.defaultBuffer: 64 when unset, bounded to 1..2147483646.
 */
package unnamed;


import kotlinx.coroutines.internal.SystemPropsKt;
public final class ChannelConfig {
  public static final ChannelConfig INSTANCE = new ChannelConfig();
  public static final int defaultBufferSize = ((int) SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L));
}
