// Stand-in under an invented name for appcompat's Toolbar.OnMenuItemClickListener.
package app.widget;

public interface ToolbarItemListener {
}
