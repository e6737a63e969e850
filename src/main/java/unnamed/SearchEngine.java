package unnamed;

import java.util.Locale;

/**
 * The web search engine of universal search (the searchEngine pref, stored by name): Google,
 * DuckDuckGo, Brave or Bing. An unknown or blank name reads as GOOGLE.
 */
public enum SearchEngine {
    GOOGLE("https://www.google.com/search?q="),
    DUCKDUCKGO("https://duckduckgo.com/?q="),
    BRAVE("https://search.brave.com/search?q="),
    BING("https://www.bing.com/search?q=");

    public final String urlPrefix;

    SearchEngine(String urlPrefix) {
        this.urlPrefix = urlPrefix;
    }

    public static SearchEngine parse(String name) {
        if (name != null) {
            String upper = name.trim().toUpperCase(Locale.ROOT);
            for (SearchEngine engine : values()) {
                if (engine.name().equals(upper)) {
                    return engine;
                }
            }
        }
        return GOOGLE;
    }
}
