/*
 * Matches one kind of quest text entity. match and parse each run a fresh Matcher over the shared
 * whole-word pattern and use only its first hit. partialMatch ignores the pattern and asks the
 * suggestions provider about tails of the text.
 */
package io.ixrolor.android.quest.parsers;

import android.content.Context;

import io.ixrolor.android.quest.suggestions.MatcherType;
import io.ixrolor.android.quest.suggestions.TextEntityType;
import io.ixrolor.android.quest.suggestions.providers.ListSuggestionsProvider;
import io.ixrolor.android.quest.suggestions.providers.SuggestionsProvider;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.functions.Func1;

/**
 * Finds its entity by a regular expression (whole words, case ignored) and parses the match. A
 * partial match is the longest tail of the text, from a word start, that one of its suggestions
 * continues.
 */
public class RegexQuestTextMatcher<R> implements QuestTextMatcher<R> {
    private final TextEntityType textEntityType;
    private final MatcherType matcherType;
    private final Pattern pattern;
    private final SuggestionsProvider suggestionsProvider;
    private final Func1<Matcher, R> parser;

    RegexQuestTextMatcher(TextEntityType textEntityType, MatcherType matcherType, String regex, Context context, int suggestions, Func1<Matcher, R> parser) {
        this.textEntityType = textEntityType;
        this.matcherType = matcherType;
        // The non-capturing group makes both \b anchors apply to every alternative in regex, so
        // "a|b" becomes whole-word a or whole-word b. It adds no capture group, so the group
        // numbers the parser reads stay those of regex.
        this.pattern = Pattern.compile("\\b(?:" + regex + ")\\b", Pattern.CASE_INSENSITIVE);
        this.suggestionsProvider = new ListSuggestionsProvider(context.getResources().getStringArray(suggestions));
        this.parser = parser;
    }

    @Override
    public TextEntityType getTextEntityType() {
        return textEntityType;
    }

    @Override
    public MatcherType getMatcherType() {
        return matcherType;
    }

    @Override
    public SuggestionsProvider getSuggestionsProvider() {
        return suggestionsProvider;
    }

    @Override
    public Match partialMatch(String searchText) {
        for (int i = 0; i < searchText.length(); i++) {
            // Tails are tried from index 0 rightward, and only where a word starts (the first
            // character, or a non-space after a space), so the longest accepted tail wins. For "go
            // to gy" the tries are "go to gy", "to gy", then "gy". Empty or all-space text returns
            // null.
            if ((i == 0 || searchText.charAt(i - 1) == ' ') && searchText.charAt(i) != ' '
                    && !suggestionsProvider.filter(searchText.substring(i)).isEmpty()) {
                return new Match(searchText.substring(i), i, searchText.length());
            }
        }
        return null;
    }

    @Override
    public Match match(String searchText) {
        Matcher m = pattern.matcher(searchText);
        // Match spans the first hit only; later hits in the same text are ignored.
        return m.find() ? new Match(m.group(), m.start(), m.end()) : null;
    }

    @Override
    public R parse(String searchText) {
        Matcher m = pattern.matcher(searchText);
        // The parser gets the matcher after a successful find, so its groups are readable. With no
        // hit, parse returns null and the parser is never called.
        return m.find() ? parser.call(m) : null;
    }
}
