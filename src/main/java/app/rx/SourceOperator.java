package app.rx;

import java.util.Objects;

import reactive.BaseSource;

/**
 * Base for operators built on an upstream source, which must not be null.
 */
public abstract class SourceOperator<T, R> extends BaseSource<R> {

    /**
     * A null source fails at construction with NullPointerException and the message "source is
     * null", rather than later during subscription.
     */
    public SourceOperator(final BaseSource<T> source) {
        Objects.requireNonNull(source, "source is null");
    }
}
