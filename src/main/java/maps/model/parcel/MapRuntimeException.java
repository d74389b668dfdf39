/*
 * An unchecked exception that carries only a message, with no cause.
 */
package maps.model.parcel;

public final class MapRuntimeException extends RuntimeException {
    private static final long serialVersionUID = -3541841807100437802L;

    public MapRuntimeException(String msg) {
        super(msg);
    }
}
