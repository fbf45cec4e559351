// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BObjectType;

/**
 * Base of the objects that this program and the HTTP module define; each writes its own call,
 * get and set. TypeChecker takes any ObjectValue for an object type, so the type is not kept.
 */
public abstract class AbstractObjectValue implements ObjectValue {

    public AbstractObjectValue(BObjectType type) {
    }
}
