/*
 * Two possible outcomes a filter returns for an event.
 */
package app.event;

public enum FilterResult {
    ACCEPT, DENY
}
