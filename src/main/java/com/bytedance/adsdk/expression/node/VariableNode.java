/*
 * Resolves a dotted path such as user.tags[1].name against the JSON object stored under
 * "default_key" in the evaluation map, and returns the value found or null. evaluate splits the
 * path on literal dots and passes the pieces to resolvePath, which goes down one object level per
 * segment and reads one array element when a segment carries a bracketed index. Strings met
 * partway along the path are parsed as JSON so nested JSON text can be walked too. Lookups go
 * through opt, so a missing key or out-of-range index gives null instead of an exception.
 */
package com.bytedance.adsdk.expression.node;

import android.text.TextUtils;

import com.bytedance.adsdk.expression.engine.tree.ExpressionNode;
import com.bytedance.adsdk.expression.engine.types.NodeKind;
import com.bytedance.adsdk.expression.engine.types.ResultType;
import app.common.TextHelper;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Access the value of the variable node
 */
public final class VariableNode implements ExpressionNode {
    private final String literals;

    public VariableNode(String literals) {
        this.literals = literals;
    }

    @Override
    public String toString() {
        return TextHelper.concat(new StringBuilder("VariableNode [literals="), literals, "]");
    }

    @Override
    public String describe() {
        return literals;
    }

    @Override
    public ResultType getResultType() {
        return NodeKind.VARIABLE;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> jsonObjects) {
        // A null or empty map yields null before any path is read; a map without "default_key"
        // passes a null root, which resolvePath also turns into null.
        if (jsonObjects == null || jsonObjects.size() <= 0) {
            return null;
        }

        JSONObject root = jsonObjects.get("default_key");
        Object value;
        if (TextUtils.isEmpty(literals)) {
            value = null;
        } else {
            // The regex escape splits on literal dots: "a.b[2].c" becomes the segments a, b[2] and
            // c.
            value = resolvePath(literals.split("\\."), 0, root);
        }
        // A JSON null found at the end of the path is returned as Java null, so callers see a
        // single form of absence.
        if (value == JSONObject.NULL) {
            value = null;
        }
        return value;
    }

    private Object resolvePath(String[] pathSegments, int segmentIndex, JSONObject json) {
        Object value = null;
        if (pathSegments == null || pathSegments.length <= 0) {
            return null;
        }
        if (json == null) {
            return null;
        }
        while (segmentIndex < pathSegments.length && json != null) {
            String segment = pathSegments[segmentIndex];
            int lindex = segment.indexOf("[");
            int rindex = segment.indexOf("]");
            // Without a well-ordered bracket pair the whole segment is a plain key; with one, only
            // the first [ and first ] are read and any text after that ] is ignored.
            if (lindex < 0 || rindex < 0 || lindex > rindex) {
                value = json.opt(segment);
            } else {
                String leftString = segment.substring(0, lindex);
                String centerString = segment.substring(lindex + 1, rindex);
                // keyPath[i]
                int index;
                try {
                    // A non-numeric index such as tags[x] ends the lookup with null.
                    index = Integer.parseInt(centerString);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return null;
                }

                Object curObject = json.opt(leftString);
                if (curObject instanceof JSONArray) {
                    // Example: with root {"tags":["a","b"]}, the segment tags[1] gives "b",
                    // tags[5] gives null, and a key that holds no array also gives null.
                    value = ((JSONArray) curObject).opt(index);
                } else {
                    value = null;
                }
            }
            // The last segment's value is returned as it is, whatever its type.
            if (segmentIndex == pathSegments.length - 1) {
                return value;
            }
            json = null;
            // A string partway along the path is parsed as JSON: with root {"cfg":"{\"w\":3}"},
            // the path cfg.w gives 3.
            if (value instanceof String) {
                try {
                    json = new JSONObject((String) value);
                    segmentIndex += 1;
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A string that is not JSON has no members, so the path yields null.
                    return null;
                }

            } else if (value instanceof JSONObject) {
                json = (JSONObject) value;
                segmentIndex += 1;
            } else {
                // Numbers, booleans, arrays and JSON null hold no keys, so a path that goes on
                // past them gives null.
                return null;
            }
        }
        return value;
    }

}
