/* Stands in for Gson's ObjectConstructor under the readable name the code implements: createInstance is construct. */
package creation;

import com.google.gson.internal.ObjectConstructor;

public interface InstanceFactory extends ObjectConstructor<Object> {
    Object createInstance();

    @Override
    default Object construct() {
        return createInstance();
    }
}
