/*
 * Adds nothing to MultiSelector; the constructor only calls the parent, so the behavior is
 * identical.
 */
package com.talvatra.common;

public class SingleSelector extends MultiSelector {
    public SingleSelector() {
        super();
    }
}
