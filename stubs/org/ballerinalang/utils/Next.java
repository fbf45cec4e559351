// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.utils;

import java.util.Iterator;

import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class Next {

    /**
     * Gives a map that holds the next element under "value", or null after the last one.
     */
    public static Object next(Strand strand, Object iterator) {
        Iterator<?> elements = (Iterator<?>) iterator;
        if (!elements.hasNext()) {
            return null;
        }
        MapValue entry = new MapValueImpl(new BMapType(BTypes.typeAny));
        entry.put("value", elements.next());
        return entry;
    }
}
