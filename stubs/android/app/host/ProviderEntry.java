// Stand-in under an invented name for core's MenuHostHelper entry: menuProvider handles or prepares
// the menu.
package app.host;

public class ProviderEntry {
    public final Provider menuProvider;

    public ProviderEntry(Provider menuProvider) {
        this.menuProvider = menuProvider;
    }

    public interface Provider {
        boolean handle();

        void prepare();
    }
}
