/*
 * Gson adapter that writes a Boolean as the string "1" or "0" and reads it back the same way.
 */
package com.fenmevik.component.commonsdk.user.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Boolean 与 "1"/"0" 互转：
 * 读取时 "1"/"0" 返回 {@code true}/{@code false}，null 返回 {@code false}，
 * 其他值一律抛出 {@link IllegalArgumentException}
 */

public class BooleanAdapter extends TypeAdapter<Object> {

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // The cast throws ClassCastException if the adapter is registered for a field that does
        // not hold a Boolean.
        writeBoolean(out, (Boolean) value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return readBoolean(in);
    }

    public void writeBoolean(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (value) {
            out.value("1");
        } else {
            out.value("0");
        }
    }

    /**
     * A JSON null reads as false, so a null written and read back becomes false. nextString also
     * accepts an unquoted number token, so 1 and "1" both give true. A JSON true token, "1.0" or
     * "yes" do not read as true: nextString throws on a JSON boolean token, and the check below
     * throws on any string other than "1" or "0".
     */
    public Boolean readBoolean(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return false;
        }
        String value = in.nextString();
        if (value.equalsIgnoreCase("1")) {
            return true;
        }
        if (value.equalsIgnoreCase("0")) {
            return false;
        }
        throw new IllegalArgumentException("unknown value for boolean, must be 1 or 0");
    }
}
