package app.vless.ui;

import app.lifecycle.ParameterUtils;

import hashing.HashUtils;

public final class PaymentsModel {
    public String daysRemain;
    public String amount;
    public String username;
    public String password;
    /**
     * All four fields of this instance must be non-null. Two models are equal only when all four
     * strings match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentsModel) {
                PaymentsModel model = (PaymentsModel) other;
                if (this.username.equals(model.username) &&
                        this.password.equals(model.password) &&
                        this.daysRemain.equals(model.daysRemain) &&
                        this.amount.equals(model.amount)) {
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
        return this.amount.hashCode() + HashUtils.combine(this.daysRemain, HashUtils.combine(this.password, this.username.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Payments_model(id=, username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", days_remain=");
        sb.append(this.daysRemain);
        sb.append(", amount=");
        return ParameterUtils.appendPair(sb, this.amount, ")");
    }
}
