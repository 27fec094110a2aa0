/*
 * Stands in for kotlinx.serialization's generated descriptor under the readable name ActionLambda's
 * default case casts to: its element names, and each element's descriptor by index (getName gives
 * its serial name); hands on to the served SerialDescriptor.
 */
package lookup;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class EnumLookup {
    public final String[] names;
    private final SerialDescriptor descriptor;

    public EnumLookup(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
        names = new String[descriptor.getElementsCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = descriptor.getElementName(i);
        }
    }

    public Entry getEntry(int index) {
        return new Entry(descriptor.getElementDescriptor(index));
    }

    public static final class Entry {
        private final SerialDescriptor descriptor;

        Entry(SerialDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        public String getName() {
            return descriptor.getSerialName();
        }
    }
}
