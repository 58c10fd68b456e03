/*
 * Stands in for the app's backend: the technical handbook - the articles a menu entry
 * shows, and linking articles to it or taking them off.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.server.Call.text;
import static standin.server.Handlers.ok;

final class Books {
    private Books() {
    }

    /** /article/menu_articles: the articles linked to the menu entry id, paged. */
    static JsonObject menuArticles(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject link : c.store.where("menu_article", "menuId", c.str("id"))) {
            JsonObject article = c.store.get("article", text(link.get("articleId")));
            if (article != null) {
                rows.add(article.deepCopy());
            }
        }
        return c.paged(rows);
    }

    /** /article/save_associate: links the comma-joined articleId to menuId, or with delFlag "1" takes it off. */
    static JsonObject saveAssociate(Call c) {
        String menu = c.str("menuId");
        for (String article : c.str("articleId").split(",")) {
            List<JsonObject> links = c.store.where("menu_article", "menuId", menu);
            links.removeIf(l -> !article.equals(text(l.get("articleId"))));
            if ("1".equals(c.str("delFlag"))) {
                links.forEach(l -> c.store.remove("menu_article", text(l.get("id"))));
            } else if (links.isEmpty()) {
                JsonObject link = new JsonObject();
                link.addProperty("menuId", menu);
                link.addProperty("articleId", article);
                c.store.add("menu_article", link);
            }
        }
        return ok();
    }
}
