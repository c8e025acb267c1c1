/*
 * The three possible answers to the rate prompt, carried by the rate-tapped event.
 */
package io.ixrolor.android.app.rate;

public enum  DialogAnswer {
    YES, NO, NEVER_AGAIN
}
