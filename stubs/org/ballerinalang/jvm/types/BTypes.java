// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm.types;

/**
 * The built-in types. TypeChecker knows each of them by identity.
 */
public class BTypes {

    public static BType typeAny = new BType("any") { };
    public static BType typeJSON = new BType("json") { };
    public static BType typeString = new BType("string") { };
    public static BType typeError = new BType("error") { };
    public static BType typeNull = new BType("()") { };
}
