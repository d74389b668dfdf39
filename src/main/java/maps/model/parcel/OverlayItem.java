package maps.model.parcel;

/**
 * 点状覆盖物：id、标题、说明与是否可见。
 */
public abstract class OverlayItem extends BaseItem {
    public OverlayItem(String id) {
        super(id);
    }

    /**
     * Abstract, so a subclass may return something other than the inherited id field.
     */
    public abstract String getId();

    public abstract String getTitle();

    public abstract String getSnippet();

    public abstract boolean isVisible();
}
