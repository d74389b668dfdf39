package ads.identity;

/**
 * 上报配额：可串成链，next 为下一个配额。
 */
public abstract class AdQuota {
    /**
     * Link to the following quota in the chain; subclasses decide how it is used.
     */
    public AdQuota next;

    /**
     * Adds count to this quota; what "below cap" means is left to each subclass.
     */
    public abstract void recordCount(int count);

    public abstract boolean isBelowCap();

    public abstract int getLimit();
}
