/*
 * The meme last handed to the share chooser (sharedMeme) and the screen it was shared from
 * (sharedFrom), set by ShareClickListener.
 */
package adapters;

import android.app.Activity;

import memes.Meme;

public final class SharedMemeHolder {
    public static Meme sharedMeme;
    public static Activity sharedFrom;

    private SharedMemeHolder() {
    }

    /** Fills each %s of the template with the next argument, as Guava's lenientFormat. */
    public static String o(String template, Object... args) {
        return String.format(template, args);
    }
}
