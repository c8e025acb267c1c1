/*
 * Turns a price into text by appending " coins", so 5 gives "5 coins".
 */
package io.ixrolor.android.reward.formatters;

public class PriceFormatter {
    public static String formatReadable(int price) {
        return price + " coins";
    }
}
