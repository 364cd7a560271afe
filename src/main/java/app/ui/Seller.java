package app.ui;

import L6.j;

import f5.c_2;

import B3.v0_2;

/**
 * Value type compared on all three fields. name must be non-null for hashCode. note may be null.
 */
public final class Seller {
    public final String name;
    public final String contact;
    public final String note;

    public Seller(String str, String str2, String str3) {
        this.name = str;
        this.contact = str2;
        this.note = str3;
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
        if (!j.a(this.name, seller.name) || !j.a(this.contact, seller.contact) || !j.a(this.note, seller.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() throws on a null name. A null note adds nothing to the hash.
        int b = c_2.b(this.contact, this.name.hashCode() * 31, 31);
        String str = this.note;
        if (str == null) {
            return b;
        }
        return str.hashCode() + b;
    }

    @Override
    public final String toString() {
        return v0_2.A(new StringBuilder("Seller(name=").append(this.name).append(", contact=").append(this.contact).append(", note="), this.note, ")");
    }
}
