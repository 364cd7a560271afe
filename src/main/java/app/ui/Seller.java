/*
 * Immutable value holding a name, a contact and a note, with equality, hashing and text all built
 * from the three fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Seller {
    public final String name;
    public final String contact;
    public final String note;

    public Seller(String name, String contact, String note) {
        this.name = name;
        this.contact = contact;
        this.note = note;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Seller)) {
            return false;
        }
        Seller seller = (Seller) obj;
        // Each field is compared with null-aware equality, so two Sellers with null notes are
        // equal when their names and contacts match.
        if (!Intrinsics.areEqual(this.name, seller.name) || !Intrinsics.areEqual(this.contact, seller.contact) || !Intrinsics.areEqual(this.note, seller.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name and contact are dereferenced directly, so a null in either throws
        // NullPointerException here, while note may be null. The result is (name × 31 + contact) ×
        // 31 + note, and a null note adds 0.
        int hash = (this.name.hashCode() * 31 + this.contact.hashCode()) * 31;
        String note = this.note;
        if (note == null) {
            return hash;
        }
        return note.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Seller(name=").append(this.name).append(", contact=").append(this.contact).append(", note=").append(this.note).append(")").toString();
    }
}
