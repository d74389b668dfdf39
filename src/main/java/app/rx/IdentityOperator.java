package app.rx;

import reactive.BaseSource;

/**
 * Operator whose output element type equals its input type.
 */
public final class IdentityOperator<T> extends SourceOperator<T, T> {
    public IdentityOperator(final BaseSource<T> source) {
        // Delegates the null check, so a null source throws NullPointerException here.
        super(source);
    }
}
