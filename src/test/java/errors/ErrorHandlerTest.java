package errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.rx.EmitterObservable;
import app.rx.IdentityOperator;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ErrorHandlerTest {

    /**
     * Swaps in a handler that only records, so reportError's output can be inspected. The old
     * handler is restored in finally so later tests don't inherit the capture. get(0) throws if
     * nothing arrived, so a dropped report fails the test.
     */
    private static Throwable routed(Throwable error) {
        List<Throwable> caught = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> caught.add(e));
        try {
            ErrorHandler.reportError(error);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(previous);
        }
        return caught.get(0);
    }

    @Test
    public void errorsReachTheThreadHandlerWrappedUnlessTheyAreBugs() {
        IOException io = new IOException("x");
        // A checked exception reaches the handler wrapped in UndeliverableException, with the
        // original as the cause.
        Throwable wrapped = routed(io);
        assertTrue(wrapped instanceof UndeliverableException);
        assertSame(io, wrapped.getCause());
        IllegalStateException bug = new IllegalStateException();
        // An IllegalStateException counts as a bug and arrives unwrapped, as the same instance.
        assertSame(bug, routed(bug));
        // A null error still reaches the handler, as a NullPointerException carrying RxJava's
        // null-Throwable message.
        Throwable none = routed(null);
        assertTrue(none instanceof NullPointerException);
        assertTrue(none.getMessage().startsWith("onError called with a null Throwable."));
    }

    @Test
    public void operatorsPassEventsAndRefuseANullSource() {
        EmitterObservable<Integer> source = new EmitterObservable<>(emitter -> {
            emitter.onNext(1);
            emitter.onNext(2);
            emitter.onComplete();
        });
        assertEquals(List.of(1, 2), new IdentityOperator<>(source).toList().blockingGet());
        try {
            // A null source is refused in the constructor, not at subscription.
            new IdentityOperator<Integer>(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("source is null", e.getMessage());
        }
    }
}
