// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.nativeimpl.builtin.jsonlib;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.ballerinalang.jvm.Strand;

public class ToString {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /**
     * A string gives its own text, without quotes; any other json value gives its JSON text.
     */
    public static String toString(Strand strand, Object json) {
        return json instanceof String ? (String) json : GSON.toJson(json);
    }
}
