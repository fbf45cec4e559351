// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm;

import java.util.Map;
import java.util.Objects;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Checks values against types by their shape: a map or an array is of a type when each of its
 * members is.
 */
public class TypeChecker {

    public static Object checkCast(Object value, BType type) {
        if (checkIsType(value, type)) {
            return value;
        }
        String valueType = value == null ? "()" : value.getClass().getSimpleName();
        throw new ErrorValue("TypeCastError", "'" + valueType + "' cannot be cast to '" + type + "'");
    }

    public static boolean checkIsType(Object value, BType type) {
        if (type == BTypes.typeAny) {
            return !(value instanceof ErrorValue);
        }
        if (type == BTypes.typeJSON) {
            return value == null || value instanceof String || value instanceof Number
                    || value instanceof Boolean || allOfType(value, BTypes.typeJSON, Map.class)
                    || allOfType(value, BTypes.typeJSON, ArrayValue.class);
        }
        if (type == BTypes.typeString) {
            return value instanceof String;
        }
        if (type == BTypes.typeError) {
            return value instanceof ErrorValue;
        }
        if (type == BTypes.typeNull) {
            return value == null;
        }
        if (type instanceof BMapType) {
            return allOfType(value, ((BMapType) type).constraint, Map.class);
        }
        if (type instanceof BArrayType) {
            return allOfType(value, ((BArrayType) type).elementType, ArrayValue.class);
        }
        if (type instanceof BUnionType) {
            for (BType member : ((BUnionType) type).memberTypes) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        }
        // Any ObjectValue passes for any object type in this stub, unlike the runtime, which
        // checks the object's own type against it; types not handled above, such as int or
        // boolean, always give false here, though the runtime checks them.
        return type instanceof BObjectType && value instanceof ObjectValue;
    }

    public static boolean isEqual(Object left, Object right) {
        return Objects.equals(left, right);
    }

    private static boolean allOfType(Object value, BType memberType, Class<?> container) {
        if (!container.isInstance(value)) {
            return false;
        }
        Iterable<?> members = value instanceof Map ? ((Map<?, ?>) value).values() : (ArrayValue) value;
        for (Object member : members) {
            if (!checkIsType(member, memberType)) {
                return false;
            }
        }
        return true;
    }
}
