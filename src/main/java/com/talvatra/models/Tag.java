package com.talvatra.models;

/**
 * A search filter choice from tags.json: its category (Key, Tempo or Theme), the name shown and the
 * value matched against songs.
 */
public class Tag {
    /**
     * Kept as free text; nothing here limits it to Key, Tempo or Theme.
     */
    public String category;
    public String name;
    public String value;

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
