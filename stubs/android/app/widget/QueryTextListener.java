// Stand-in under an invented name for appcompat's SearchView.OnQueryTextListener as the server list
// uses it: the text typed becomes the keyword filter.
package app.widget;

public interface QueryTextListener {
    void setKeywordFilter(String keywordFilter);
}
