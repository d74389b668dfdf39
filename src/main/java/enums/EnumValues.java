package enums;

/**
 * 枚举取值（从 1 开始，0 表示未设置）。
 */
public final class EnumValues {
    /** 多边形绘制模式 */
    public static int[] polygonModes() {
        // Returns a new array on every call, so callers may modify it. 0 is excluded because it
        // means unset.
        return new int[]{1, 2, 3};
    }

    /** 线段连接方式 */
    public static int[] lineJoinTypes() {
        // Same numbering as polygonModes: 1 to 3, with 0 meaning unset.
        return new int[]{1, 2, 3};
    }
}
