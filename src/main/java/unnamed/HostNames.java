/*
 * Turns a host string into a canonical form, or null when it cannot. A string containing a colon
 * is parsed as an IPv6 literal, with or without brackets, and a 16-byte result is rebuilt group by
 * group with its longest run of at least two zero groups collapsed. Any other name goes through
 * IDN ASCII conversion, US lowercasing and a character check. parseIpv6 is the parser
 * canonicalizeHost calls: it fills a 16-byte array two bytes per group, records where "::" fell,
 * accepts a dotted IPv4 tail in place of the last two groups, and moves the groups after "::" to
 * the end of the array.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.IDN;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.SnapshotMutationPolicy;

/** OkHttp host names: canonical form of a host and IPv6 literal parsing. (Split from MiscUtils, which held unrelated things.) */
public final class HostNames {
    private HostNames() {
    }

    public static final String canonicalizeHost(String str) {
        // Forces a NullPointerException for a null argument before any work is done.
        str.getClass();
        int position = 0;
        boolean hasColon = StringsKt.contains(str, ":", false);
        // -1 means no run qualified, so position never equals it and no group is skipped in the
        // loop below.
        int longestRunStart = -1;
        if (hasColon) {
            InetAddress address;
            if (StringsKt.startsWith(str, "[", false) && StringsKt.endsWith(str, "]", false)) {
                // The brackets are left out of the parsed range, so "[::1]" is parsed over indices
                // 1 to 4.
                address = parseIpv6(1, str.length() - 1, str);
            } else {
                address = parseIpv6(0, str.length(), str);
            }
            if (address != null) {
                byte[] bytes = address.getAddress();
                if (bytes.length == 16) {
                    int longestRun = 0;
                    int runEnd;
                    for (int runStart = 0; runStart < bytes.length; runStart = runEnd + 2) {
                        // Advances two bytes at a time while both bytes of a group are zero,
                        // stopping at the first non-zero group or at 16.
                        for (runEnd = runStart; runEnd < 16 && bytes[runEnd] == 0 && bytes[runEnd + 1] == 0; runEnd += 2) {
                        }
                        int runLength = runEnd - runStart;
                        // Lengths are in bytes, so 4 means two zero groups and a single zero group
                        // is never collapsed; on a tie the earlier run stays because the test is
                        // strict. For 2001:db8:0:0:1:0:0:1 the runs at bytes 4 and 10 both have
                        // length 4, so bytes 4 to 7 are the ones collapsed.
                        if (runLength > longestRun && runLength >= 4) {
                            longestRunStart = runStart;
                            longestRun = runLength;
                        }
                    }
                    fm buffer = new fm();
                    while (position < bytes.length) {
                        // The collapsed run gets one G(58) call in place of all its groups and is
                        // skipped; a run that ends at byte 16 gets a second call.
                        if (position == longestRunStart) {
                            buffer.G(58);
                            position += longestRun;
                            if (position == 16) {
                                buffer.G(58);
                            }
                            continue;
                        }
                        // Each group but the first is preceded by a G(58) call, so the group after
                        // a collapsed run gets one as well.
                        if (position > 0) {
                            buffer.G(58);
                        }
                        byte high = bytes[position];
                        byte[] table = k13.a;
                        // The two bytes are joined big-endian into one 16-bit group value: bytes
                        // 0x20 and 0x01 give 0x2001.
                        buffer.H((high & 0xff) << 8 | bytes[position + 1] & 0xff);
                        position += 2;
                    }
                    return buffer.z(buffer.f, mq.a);
                }
                // InetAddress.getByAddress returns a 4-byte address for an IPv4-mapped input, so
                // that case is returned in dotted form; any other length is an assertion failure.
                if (bytes.length != 4) {
                    throw new AssertionError("Invalid IPv6 address: '" + str + "'");
                }
                return address.getHostAddress();
            }
        } else {
            try {
                // IDN.toASCII throws IllegalArgumentException for a name it cannot convert; the
                // catch below turns that into null.
                String ascii = IDN.toASCII(str);
                ascii.getClass();
                Locale locale = Locale.US;
                locale.getClass();
                // Locale.US keeps the lowercasing independent of the device locale.
                String lowerCase = ascii.toLowerCase(locale);
                lowerCase.getClass();
                // The result is null for an empty name, for a character failing the Intrinsics.compare checks
                // against 31 and 127, or for any of " #%/:?@[\]".
                if (lowerCase.length() != 0) {
                    int length = lowerCase.length();
                    for (int i7 = 0; i7 < length; i7++) {
                        char ch = lowerCase.charAt(i7);
                        if (Intrinsics.compare(ch, 31) <= 0 || Intrinsics.compare(ch, 127) >= 0 || StringsKt.indexOf(" #%/:?@[\\]", ch, 0, false) != -1) {
                            return null;
                        }
                    }
                    return lowerCase;
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
        return null;
    }

    public static final InetAddress parseIpv6(int start, int limit, String host) {
        try {
            byte[] bs = new byte[16];
            // groups is the next byte index to fill and grows by 2 per group, so 16 means all
            // eight groups are present; compress is the byte index recorded at "::" or -1, and
            // separator is where the current group's digits begin.
            int groups = 0;
            int compress = -1;
            int separator = -1;
            while (start < limit) {
                // Any text left after eight groups is rejected.
                if (groups == 16) {
                    return null;
                }
                int next = start + 2;
                // A second "::" is rejected. The "::" reserves the next group slot, so compress
                // points past it; a "::" at the end of the range stops parsing and leaves the
                // remaining bytes zero.
                if (next <= limit && StringsKt.startsWith(host, "::", start, false)) {
                    if (compress != -1) {
                        return null;
                    }
                    groups += 2;
                    compress = groups;
                    if (next == limit) {
                        break;
                    }
                    separator = next;
                } else {
                    // Each group after the first needs a single ":" before it; a "." there instead
                    // means the group just read was the first octet of a dotted IPv4 tail.
                    if (groups != 0) {
                        if (!StringsKt.startsWith(host, ":", start, false)) {
                            if (StringsKt.startsWith(host, ".", start, false)) {
                                int ipv4Pos;
                                // The IPv4 bytes overwrite the group just read, starting at groups
                                // - 2, and parsing restarts at that group's text (separator).
                                int ipv4Start = ipv4Pos = groups - 2;
                                int digitEnd;
                                for (; separator < limit; separator = digitEnd) {
                                    if (ipv4Pos == 16) {
                                        return null;
                                    }
                                    if (ipv4Pos != ipv4Start) {
                                        if (host.charAt(separator) != '.') {
                                            return null;
                                        }
                                        separator++;
                                    }
                                    int octet = 0;
                                    for (digitEnd = separator; digitEnd < limit; digitEnd++) {
                                        char ch = host.charAt(digitEnd);
                                        if (Intrinsics.compare(ch, 48) < 0 || Intrinsics.compare(ch, 57) > 0) {
                                            break;
                                        }
                                        // A digit after a leading 0, as in "01", is rejected; a
                                        // value over 255 or an octet with no digits is rejected
                                        // too.
                                        if (octet == 0 && separator != digitEnd) {
                                            return null;
                                        }
                                        octet = octet * 10 + ch - 48;
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    if (digitEnd - separator == 0) {
                                        return null;
                                    }
                                    bs[ipv4Pos] = (byte) octet;
                                    ipv4Pos++;
                                }
                                // Exactly four octets must fill the two group slots, and parsing
                                // then ends, so nothing may follow the IPv4 tail.
                                if (ipv4Pos == groups + 2) {
                                    groups += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        // Skips the ':' so separator lands on the group's first digit.
                        start++;
                    }
                    separator = start;
                }
                int groupValue = 0;
                // Reads digits until k13.l returns -1, shifting the value left four bits per
                // digit.
                for (start = separator; start < limit; start++) {
                    int digit = k13.l(host.charAt(start));
                    if (digit == -1) {
                        break;
                    }
                    groupValue = (groupValue << 4) + digit;
                }
                int digits = start - separator;
                // A group needs one to four digits, so "12345" is rejected.
                if (digits == 0 || digits > 4) {
                    return null;
                }
                int low = groups + 1;
                bs[groups] = (byte) (groupValue >>> 8 & 0xff);
                groups += 2;
                bs[low] = (byte) (groupValue & 0xff);
            }
            if (groups != 16) {
                // Fewer than eight groups are allowed only when "::" was seen.
                if (compress == -1) {
                    return null;
                }
                // The bytes written after "::" move to the end and the gap is zeroed. For "::1",
                // "::" sets groups and compress to 2, group 1 fills bytes 2 and 3 and groups
                // becomes 4; moved is 2, bytes 2 to 3 move to 14 to 15, and bytes 2 to 13 are
                // zeroed.
                int moved = groups - compress;
                System.arraycopy(bs, compress, bs, 16 - moved, moved);
                Arrays.fill(bs, compress, 16 - groups + compress, (byte) 0);
            }
            return InetAddress.getByAddress(bs);
        } catch (Throwable e) {
            // Any Throwable, including one from getByAddress, is handed to
            // MiscUtils.rethrowUnchecked and its result is thrown.
            throw MiscUtils.rethrowUnchecked(e);
        }
    }
}
