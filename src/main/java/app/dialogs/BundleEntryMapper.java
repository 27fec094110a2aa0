/*
 * Turns one key of the held Bundle into a "key=value" string. Every index case produces the same
 * format.
 */
package app.dialogs;

import android.os.Bundle;

import com.elneria.rbxcounter.rbxcalculator.tips.ui.calculator.CalculatorActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.quiz_game.QuizGameActivity;

import app.functions.OneArgFunction;

public final class BundleEntryMapper implements OneArgFunction {

    public final int index;
    public final Bundle bundle;

    public BundleEntryMapper(int i, Bundle bundle) {
        this.index = i;
        this.bundle = bundle;
    }

    // Formats a bundle key as "key=value".
    @Override
    public final Object invoke(Object obj) {
        // obj must be a String, or the cast fails. A key missing from the bundle gives "key=null",
        // because concatenation writes a null value as null. Example: key "id" holding 7 gives
        // "id=7".
        switch (index) {
            case 0: {
                String title = (String) obj;
                return title + "=" + bundle.get(title);
            }
            case 1: {
                String content = (String) obj;
                int defaultCode = CalculatorActivity.defaultCode;
                return content + "=" + bundle.get(content);
            }
            case 2: {
                String title = (String) obj;
                int defaultCode = CalculatorActivity.defaultCode;
                return title + "=" + bundle.get(title);
            }
            case 3: {
                String content = (String) obj;
                int defaultCode = QuizGameActivity.INITIAL_VALUE;
                return content + "=" + bundle.get(content);
            }
            default: {
                String title = (String) obj;
                int defaultCode = QuizGameActivity.INITIAL_VALUE;
                return title + "=" + bundle.get(title);
            }
        }
    }
}
