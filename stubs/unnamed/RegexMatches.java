package unnamed;

import java.util.regex.Matcher;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Stand-in for kotlin.text's internal Matcher.findNext, behind Regex.find: the first match of
 * the matcher's pattern in input from the given index, or null.
 */
public final class RegexMatches {
    private RegexMatches() {
    }

    public static MatchResult findNext(Matcher matcher, int from, CharSequence input) {
        return new Regex(matcher.pattern()).find(input, from);
    }
}
