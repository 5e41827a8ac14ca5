/*
 * Describes a page by its path, its title and a JSON form.
 */
package app.analytics;

import org.json.JSONObject;

public interface PageInfo {
    JSONObject toJson();

    String path();

    String title();
}
