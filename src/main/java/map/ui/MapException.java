/*
 * Checked exception that carries only a detail message.
 */
package map.ui;

public class MapException extends Exception {
    private static final long serialVersionUID = 5204097757158979179L;

    public MapException(String detailMessage) {
        super(detailMessage);
    }
}
