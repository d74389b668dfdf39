/*
 * Holds four public, mutable int color fields, each with a preset default.
 */
package maps.model.parcel;

public class ColorScheme {
  public int fillColor = 0xFF00A209;
  public int borderColor = 0xFFFF7508;
  public int strokeColor = 0xFFEA0312;
  public int accentColor = 0xFF92000A;
}
