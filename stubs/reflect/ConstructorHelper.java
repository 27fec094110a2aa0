/* Stands in for Gson's ReflectionHelper under the readable name the code calls: describe is constructorToString. */
package reflect;

import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;

public final class ConstructorHelper {
    private ConstructorHelper() {
    }

    public static String describe(Constructor<?> constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
