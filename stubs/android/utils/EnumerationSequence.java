// Stand-in under an invented name for kotlin.collections' Enumeration.asSequence source (the
// Iterator over an Enumeration): hands on to Collections.list.
package utils;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public final class EnumerationSequence implements Iterable<Object> {
    private final Enumeration<?> enumeration;

    public EnumerationSequence(Enumeration<?> enumeration) {
        this.enumeration = enumeration;
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.<Object>list((Enumeration<Object>) enumeration).iterator();
    }
}
