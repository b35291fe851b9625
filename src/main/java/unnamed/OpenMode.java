/*
 * How something is opened, of which the first commit names only CREATE (in ModeSwitchMap).
 */
package unnamed;

public enum OpenMode {
    CREATE
}
