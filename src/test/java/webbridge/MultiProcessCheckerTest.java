/*
 * Checks that MultiProcessChecker follows the WebView's multi-process flag when its query feature
 * is listed, and answers false for an unlisted feature.
 */
package webbridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.chromium.support_lib_glue.SupportLibReflectionUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiProcessCheckerTest {
    @Test
    public void answersWhatTheWebViewSays() {
        SupportLibReflectionUtil.install();
        MultiProcessChecker checker = new MultiProcessChecker("MULTI_PROCESS", "MULTI_PROCESS_QUERY", 0);
        // The flag is set after the checker is built, and its answer still changes, so it reads
        // the flag on each call.
        SupportLibReflectionUtil.multiProcess = true;
        assertTrue(checker.a());
        SupportLibReflectionUtil.multiProcess = false;
        assertFalse(checker.a());
        // A feature the WebView does not list fails the base check.
        assertFalse(new MultiProcessChecker("MULTI_PROCESS", "NOT_LISTED", 0).a());
    }
}
