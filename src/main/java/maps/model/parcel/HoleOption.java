package maps.model.parcel;

/**
 * 多边形中的洞。
 */
public class HoleOption {
}
