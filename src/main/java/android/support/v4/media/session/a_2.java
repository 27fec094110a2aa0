/*
 * The app's own holder under a library-looking name: the meme last handed to the share chooser
 * (a_4) and the screen it was shared from (b), set by adapters.ShareClickListener.
 */
package android.support.v4.media.session;

import android.app.Activity;

import memes.Meme;

public final class a_2 {
    public static Meme a_4;
    public static Activity b;

    private a_2() {
    }

    /** Fills each %s of the template with the next argument, as Guava's lenientFormat. */
    public static String o(String template, Object... args) {
        return String.format(template, args);
    }
}
