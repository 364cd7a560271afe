// Stand-in under an invented name for appcompat's ActionMenuView.OnMenuItemClickListener.
package app.widget;

public interface MenuItemClickListener {
}
