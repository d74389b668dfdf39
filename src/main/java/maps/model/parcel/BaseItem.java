package maps.model.parcel;

/**
 * 覆盖物基类：按 id 区分。
 */
public class BaseItem {
    /**
     * Public and mutable, and nothing here rejects a null id.
     */
    public String id;

    public BaseItem(String id) {
        this.id = id;
    }
}
