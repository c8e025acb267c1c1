package io.ixrolor.android.quest.parsers;

/**
 * The part of a searched text that a matcher recognised, from start (inclusive) to end
 * (exclusive).
 */
public class Match {
    public final String text;
    public final int start;
    public final int end;

    public Match(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }
}
