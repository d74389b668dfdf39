package errors;

import exceptions.ErrorGroupException;
import exceptions.UndeliveredErrorException;
import exceptions.UnhandledErrorException;

import helpers.ExceptionFactory;

import sources.Source;

public final class ErrorHandler {

    /**
     * Wraps any throwable outside the recognised kinds in UndeliveredErrorException, prints it,
     * then passes it to the current thread's uncaught-exception handler, so a call from a worker
     * thread runs that thread's handler.
     */
    public static void reportError(Throwable error) {
        Throwable t = error;
        // A null error is replaced by a created exception, so the later calls always have a
        // non-null throwable.
        if (error == null) {
            t = ExceptionFactory.create("onError called with a null Throwable.");
        } else if (!(error instanceof UnhandledErrorException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof ErrorGroupException)) {
            t = new UndeliveredErrorException(error);
        }
        t.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, t);
    }

    /**
     * Returns the same source instance unchanged.
     */
    public static <T> Source<T> passThrough(Source<T> source) {
        return source;
    }
}
