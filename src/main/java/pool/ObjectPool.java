package pool;

/**
 * 对象池：acquire 取出一个已归还的对象（没有时为 null），release 归还。
 */
public class ObjectPool<T> {
    private final Object[] items;
    private int size;

    public ObjectPool(int maxSize) {
        items = new Object[maxSize];
    }

    @SuppressWarnings("unchecked")
    public synchronized T acquire() {
        // The object released last is acquired first. Its slot is nulled so the pool no longer
        // references it.
        if (size == 0) {
            return null;
        }
        T item = (T) items[--size];
        items[size] = null;
        return item;
    }

    /**
     * Rejects an instance that is already pooled (compared by identity) and any release once full.
     * With maxSize 0, every release fails.
     */
    public synchronized boolean release(Object item) {
        for (int i = 0; i < size; i++) {
            if (items[i] == item) {
                return false;
            }
        }
        if (size == items.length) {
            return false;
        }
        items[size++] = item;
        return true;
    }
}
