/*
 * Pairs a topic id with its title as immutable public fields.
 */
package app.pixelart;

import java.util.Map;

public final class TopicEntry {

    public final int id;
    public final String title;

    public TopicEntry(int id, String title, Map map) {
        this.id = id;
        this.title = title;
    }
}
