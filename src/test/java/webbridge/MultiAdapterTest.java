/*
 * Checks that MultiAdapter passes messages posted from the WebView on to its listener, together
 * with their ports and a reply object. The WebView's message, payload and port objects are
 * InvocationHandler lambdas that answer by method name. SupportLibReflectionUtil.install() is
 * called before the adapter is built.
 */
package webbridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.webkit.JavaScriptReplyProxy;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.chromium.support_lib_glue.SupportLibReflectionUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiAdapterTest {
    @Test
    public void handsPostedMessagesWithTheirPortsToTheListener() {
        SupportLibReflectionUtil.install();
        List<v2.c_2> received = new ArrayList<>();
        List<JavaScriptReplyProxy> replies = new ArrayList<>();
        // The listener records each message and reply it receives, for the asserts below.
        MultiAdapter adapter = new MultiAdapter(0, (v2.d_2) (view, message, origin, mainFrame, reply) -> {
            received.add(message);
            replies.add(reply);
        });
        // Every call on a port returns null. The test only counts the ports and checks that each
        // one arrives wrapped.
        InvocationHandler port = (proxy, method, args) -> null;
        // getOrCreatePeer: the reply proxy's peer is made by the factory it is given.
        InvocationHandler reply = (proxy, method, args) -> ((Callable<?>) args[0]).call();
        Uri origin = Uri.parse("https://example.com");

        // Payload type 1 with two ports, then type 0 with none, then type 2, which the listener
        // never receives.
        adapter.onPostMessage(null, message(1, new InvocationHandler[] {port, port}), origin, true, reply);
        adapter.onPostMessage(null, message(0, new InvocationHandler[0]), origin, true, reply);
        adapter.onPostMessage(null, message(2, new InvocationHandler[0]), origin, true, reply);

        // An array buffer with two ports, then a string; the unknown payload type is dropped.
        assertEquals(2, received.size());
        assertArrayEquals(new byte[] {7}, received.get(0).arrayBuffer);
        assertEquals(2, received.get(0).ports.length);
        assertNotNull(received.get(0).ports[1].a);
        assertEquals("hi", received.get(1).data);
        // The reply the listener gets is a d_2, not the raw handler.
        assertTrue(replies.get(0) instanceof d_2);
    }

    /** A message from the WebView whose payload has the given type (0 string, 1 array buffer). */
    private static InvocationHandler message(int type, InvocationHandler[] ports) {
        // getType returns the chosen type and getAsString returns "hi". Any other method returns
        // the single byte 7, which is what the array-buffer check expects.
        InvocationHandler payload = (proxy, method, args) -> {
            switch (method.getName()) {
                case "getType":
                    return type;
                case "getAsString":
                    return "hi";
                default:
                    return new byte[] {7};
            }
        };
        // The message answers getPorts with the given array and every other method with the
        // payload.
        return (proxy, method, args) -> method.getName().equals("getPorts") ? ports : payload;
    }
}
