/*
 * Wraps a value of type T with a Status and an optional message, and the static factories success,
 * error and loading build it with the matching status. Only error sets the message, and all three
 * may carry data. Equality and hashing compare status, message and data.
 */
package com.valletro.fq.core.network.resource;

import android.support.annotation.Nullable;

public class Resource<T> {
    public final @android.support.annotation.NonNull
    Status status;
    public final @Nullable
    T data;
    public final @Nullable
    String message;
    /**
     * The only field that is not final and that neither the constructor nor any factory sets, so
     * it stays 0 unless assigned; equals, hashCode and toString ignore it.
     */
    public int code;

    public Resource(@android.support.annotation.NonNull Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Resource<?> resource = (Resource<?>) o;

        if (status != resource.status) return false;
        if (message != null ? !message.equals(resource.message) : resource.message != null)
            return false;
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        // Combines the three compared fields by multiplying by 31 at each step, counting a null
        // message or data as 0, so two objects that equals treats as equal get equal hashes.
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
