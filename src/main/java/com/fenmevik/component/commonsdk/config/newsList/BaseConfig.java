package com.fenmevik.component.commonsdk.config.newsList;

/**
 * Fields every block style shares. Gson fills them from the same JSON object as the subclass's own
 * fields, so a subclass must not declare a field of the same name.
 */
public class BaseConfig {
    /**
     * dp when positive; -1 matches the parent, -2 wraps the content.
     */
    private int height;

    public int getHeight() {
        return height;
    }
}
