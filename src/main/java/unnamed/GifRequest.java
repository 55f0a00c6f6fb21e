package unnamed;

import java.util.List;

/**
 * A fetch the engine asks for (gifsWant, gifsMore): the tab ("recents", "search:<query>", else trending),
 * the page from 1, and for recents the slugs to fetch. The token that comes with it is kept apart.
 */
public final class GifRequest {
    public final String tab;
    public final int page;
    public final List<String> slugs;

    public GifRequest(String tab, int page, List<String> slugs) {
        this.tab = tab;
        this.page = page;
        this.slugs = slugs;
    }
}
