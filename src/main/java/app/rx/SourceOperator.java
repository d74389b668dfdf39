package app.rx;

import java.util.Objects;

import io.reactivex.rxjava3.core.Observable;

/**
 * Base for operators built on an upstream source, which must not be null.
 */
public abstract class SourceOperator<T, R> extends Observable<R> {
    protected final Observable<T> source;

    /**
     * A null source fails at construction with NullPointerException and the message "source is
     * null", rather than later during subscription.
     */
    public SourceOperator(final Observable<T> source) {
        this.source = Objects.requireNonNull(source, "source is null");
    }
}
