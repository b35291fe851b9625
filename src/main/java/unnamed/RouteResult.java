/*
 * Enumerates the outcomes a request router can select, ending with a not-found fallback.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
	public static EnumEntries getEntries() { return entries; }
}
