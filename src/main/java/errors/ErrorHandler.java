/*
 * Sends an error that has nowhere else to go to the current thread's uncaught-exception handler,
 * after printing its stack trace and wrapping unexpected types. passThrough returns the given
 * Observable unchanged.
 */
package errors;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;


public final class ErrorHandler {

    public static void reportError(Throwable error) {
        Throwable t = error;
        // A null error is replaced by a NullPointerException, so the printed and forwarded
        // Throwable is never null.
        if (error == null) {
            t = ExceptionHelper.createNullPointerException("onError called with a null Throwable.");
        } else if (!(error instanceof OnErrorNotImplementedException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeException)) {
            // Only the five listed types are forwarded as they are; any other error, e.g. an
            // IOException, is wrapped in UndeliverableException.
            t = new UndeliverableException(error);
        }
        t.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, t);
    }

    public static <T> Observable<T> passThrough(Observable<T> source) {
        return source;
    }
}
