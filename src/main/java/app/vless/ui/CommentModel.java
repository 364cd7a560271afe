/*
 * Plain data for one comment: four public, mutable strings with value equality and a matching
 * hash. Changing a field after the model is placed in a hash set or map changes its hash, so it
 * can no longer be found there.
 */
package app.vless.ui;

import app.lifecycle.ParameterUtils;

public final class CommentModel {
    public String createdAt;
    public String type;
    public String username;
    public String message;
    /**
     * All four fields of this instance must be non-null. Two models are equal only when all four
     * strings match.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity returns true before any field is read.
        if (this != other) {
            if (other instanceof CommentModel) {
                CommentModel model = (CommentModel) other;
                // A null field in this instance throws NullPointerException, while a null in other
                // only makes the match false.
                if (this.username.equals(model.username) &&
                        this.message.equals(model.message) &&
                        this.createdAt.equals(model.createdAt) &&
                        this.type.equals(model.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Covers the same four fields that equals compares, so equal models hash alike.
        return this.type.hashCode() + ((this.username.hashCode() * 31 + this.message.hashCode()) * 31 + this.createdAt.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Writes username, message, createdAt, then type, each under the fixed label before it.
        StringBuilder sb = new StringBuilder("Payments_model(id=, username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.message);
        sb.append(", days_remain=");
        sb.append(this.createdAt);
        sb.append(", amount=");
        return ParameterUtils.appendPair(sb, this.type, ")");
    }
}
