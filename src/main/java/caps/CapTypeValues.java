package caps;

/**
 * 线帽类型取值（从 1 开始，0 表示未设置）。
 */
public final class CapTypeValues {
    public static int[] capTypes() {
        // Returns a new array on each call, so callers may change it freely.
        return new int[]{1, 2, 3, 4};
    }
}
