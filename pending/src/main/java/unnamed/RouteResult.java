/*
 * Enumerates the outcomes a request router can select, ending with a not-found fallback.
 */
package unnamed;

public enum RouteResult {
	PAGE,
	DOWNLOAD,
	LIST_ALL,
	VIEW,
	RAW,
	THUMB,
	UPLOAD,
	DELETE,
	MKDIR,
	RENAME,
	SAVE,
	NOT_FOUND;

	private static final EnumEntries2 entries = AppHelpers.enumEntries(values());
	public static EnumEntries2 getEntries() { return entries; }
}
