/*
 * Empty final class with no members, state or behaviour.
 */
package app.config;

public final class Placeholder {}
