/*
 * Base class that writes an object into a Parcel as one JSON string through Gson. Subclasses
 * expose a CREATOR built by creator(SubType.class), which parses that string back into the given
 * type.
 */
package com.evmetro.znj.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

public abstract class JsonParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson serializes by the runtime class, so subclass fields are included.
        dest.writeString(new Gson().toJson(this));
    }

    public static <T> Creator<T> creator(Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), type);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                // Reflection builds a typed array because Java cannot create a generic T[]
                // directly.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
