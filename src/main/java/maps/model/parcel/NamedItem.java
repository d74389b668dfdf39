/*
 * A BaseItem subtype built with a null argument, whose equality falls back to comparing ids when
 * the base comparison fails.
 */
package maps.model.parcel;

public class NamedItem extends BaseItem {

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof NamedItem)) {
      return false;
    }
    try {
      if (!super.equals(object)) {
        final NamedItem namedItem = (NamedItem) object;
        String objectId;
        String baseItemId = null;

        try {
          objectId = namedItem.id;
        } catch (final Throwable e) {
          objectId = null;
          e.printStackTrace();
        }
        try {
          baseItemId = this.id;
        } catch (final Throwable e) {
          e.printStackTrace();
        }
        // Ids are compared by reference, so equal text held in two distinct String objects gives
        // false, while two null ids give true.
        if (objectId != baseItemId) {
          return false;
        }
      }
      return true;
    } catch (final Throwable e) {
      e.printStackTrace();
    }

    return false;
  }

  @Override
  public int hashCode() {
    try {
      return super.hashCode();
    } catch (final Throwable e) {
      e.printStackTrace();
    }

    // Zero when the base hash throws.
    return 0;
  }

  protected NamedItem() {
    super(null);
  }
}
