// Stand-in under an invented name for androidx.collection.ArrayMap: it extends it.
package collections;

import androidx.collection.ArrayMap;

public class CompactMap extends ArrayMap<Object, Object> {
}
