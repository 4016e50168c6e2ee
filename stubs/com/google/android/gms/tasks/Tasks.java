/*
 * Stand-in for Google Play services' Tasks (the served play-services AARs need the Play
 * services runtime, absent here): makes already finished tasks.
 */
package com.google.android.gms.tasks;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new CompletedTask<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new CompletedTask<>(null, e);
    }

    private static final class CompletedTask<TResult> extends Task<TResult> {
        private final TResult mResult;
        private final Exception mException;

        CompletedTask(TResult result, Exception exception) {
            mResult = result;
            mException = exception;
        }

        @Override
        public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
            if (mException != null) {
                if (exceptionType.isInstance(mException)) {
                    throw exceptionType.cast(mException);
                }
                // This stub wraps any failure of another type in an IllegalStateException, where
                // Play services throws RuntimeExecutionException.
                throw new IllegalStateException(mException);
            }
            return mResult;
        }
    }
}
