/*
 * Stand-in for Google Play services' Task (the served play-services AARs need the Play
 * services runtime, absent here): the finished result of an asynchronous call, either a
 * value or an exception.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    /**
     * Returns the result, or throws the failure when it is of the given type.
     */
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;
}
