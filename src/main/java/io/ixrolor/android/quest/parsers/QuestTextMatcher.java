/*
 * A matcher for one kind of entity in quest text, with its entity type, matcher type and
 * suggestions source. partialMatch and match both return a Match, and parse turns the text into a
 * result of type R.
 */
package io.ixrolor.android.quest.parsers;

import io.ixrolor.android.quest.suggestions.MatcherType;
import io.ixrolor.android.quest.suggestions.TextEntityType;
import io.ixrolor.android.quest.suggestions.providers.SuggestionsProvider;

public interface QuestTextMatcher<R> {
    TextEntityType getTextEntityType();
    MatcherType getMatcherType();
    SuggestionsProvider getSuggestionsProvider();
    Match partialMatch(String searchText);
    Match match(String searchText);
    R parse(String searchText);
}
