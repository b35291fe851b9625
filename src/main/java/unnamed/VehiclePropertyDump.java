/*
 * Parses the text dump of the vehicle HAL properties into PropertyEntry rows (moved out of TripChartsKt,
 * where R8 had merged it).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;
import java.util.regex.MatchResult;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VehiclePropertyDump {
    /**
     * Looks for .name = [N]{values} in str, where name is str2. If it is found with a positive N
     * and a non-empty body, it appends a summary of the form str3[N]{…} to arrayList. At most
     * eight values are written out.
     */
    public static final void parseArrayField(String str, ArrayList arrayList, String str2, String str3) {
        // str2 is inserted into the regex unescaped, so it must be a plain identifier without
        // regex metacharacters. The body stops at the first closing brace.
        Pattern pattern = Pattern.compile("\\." + str2 + " = \\[(\\d+)\\]\\{([^}]*)\\}");
        Matcher matcher = pattern.matcher(str);
        MatchResult match = matcher.find(0) ? matcher.toMatchResult() : null;
        if (match != null) {
            Integer declaredCount = StringsKt.toIntOrNull((String) match.group(1));
            int count = declaredCount != null ? declaredCount.intValue() : 0;
            String body = StringsKt.trim((CharSequence) match.group(2)).toString();
            // A declared count of zero, a non-numeric count or an empty body adds nothing, so
            // absent and empty arrays are both left out of the summary.
            if (count <= 0 || body.length() == 0) {
                return;
            }
            Iterable parts = StringsKt.split(body, new char[]{','}, false, 0);
            ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                trimmed.add(StringsKt.trim((CharSequence) part).toString());
            }
            ArrayList values = new ArrayList<>();
            int size = trimmed.size();
            for (int i = 0; i < size; i++) {
                Object value = trimmed.get(i);
                // Empty pieces, such as those from a trailing comma, are dropped before counting,
                // so the total can differ from the declared N.
                if (((String) value).length() > 0) {
                    values.add(value);
                }
            }
            // at most eight values are shown, the rest only counted
            List shown = CollectionsKt.take(values, 8);
            // The shown values are joined with a comma and a space, without any prefix or suffix.
            String joined = String.join(", ", shown);
            // With 10 non-empty values, the first 8 are shown and then a marker that contains 10.
            // Exactly 8 values or fewer add no marker.
            String more = values.size() > 8 ? ", \u2026(" + values.size() + ")" : "";
            // The bracketed count is the declared N from the text, not the number of values
            // parsed. For example, .int32Values = [3]{1, 2, 3} with prefix int becomes int[3]{1,
            // 2, 3}.
            arrayList.add(str3 + "[" + count + "]{" + joined + more + "}");
        }
    }

    /**
     * Parses a text dump of properties line by line into PropertyEntry rows. It also returns the
     * count declared in the header and the number of numbered lines that matched neither an error
     * nor a value pattern. Each line is trimmed, and blank lines are skipped.
     */
    public static final PropertyEntryResult parseDumpOutput(String str) {
        // Line pattern: a leading number, an optional /number, a colon, whitespace and then the
        // body. Only the first number becomes the entry id; the second group is never read.
        Pattern linePattern = Pattern.compile("^(\\d+)(?:/(\\d+))?:\\s+(.*)$");
        Pattern valuePattern = Pattern.compile("\\.areaId = (-?\\d+), \\.prop = (\\d+), \\.status = ([A-Z_]+)");
        Pattern errorPattern = Pattern.compile("Could not get property (\\d+)\\. Error: (\\S+)");
        // The header pattern reads the declared property count; if several headers appear, the
        // last one wins.
        Pattern headerPattern = Pattern.compile("^dumping (\\d+) properties");
        ArrayList entries = new ArrayList<>();
        // lineSequence yields str one line at a time, so the patterns anchored with ^ and $
        // apply to single trimmed lines.
        Iterator lines = StringsKt.lineSequence(str).iterator();
        int propertyCount = 0;
        int unparsedCount = 0;
        while (lines.hasNext()) {
            String line = StringsKt.trim((CharSequence) lines.next()).toString();
            if (line.length() != 0) {
                Matcher headerMatcher = headerPattern.matcher(line);
                MatchResult header = headerMatcher.find(0) ? headerMatcher.toMatchResult() : null;
                if (header != null) {
                    Integer declared = StringsKt.toIntOrNull((String) header.group(1));
                    // A count that is not numeric, or too large for toIntOrNull, becomes 0 rather
                    // than failing the parse.
                    propertyCount = declared != null ? declared.intValue() : 0;
                } else {
                    Matcher lineMatchMatcher = linePattern.matcher(line);
                    MatchResult lineMatch = lineMatchMatcher.find(0) ? lineMatchMatcher.toMatchResult() : null;
                    // Lines that match neither the header nor the line pattern are ignored without
                    // being counted as unparsed.
                    if (lineMatch != null) {
                        Integer lineId = StringsKt.toIntOrNull((String) lineMatch.group(1));
                        int id = lineId != null ? lineId.intValue() : 0;
                        String body = (String) lineMatch.group(3);
                        // The error form is checked before the value form, so a body that contains
                        // both is recorded as an error.
                        Matcher errorMatcher = errorPattern.matcher(body);
                        MatchResult error = errorMatcher.find(0) ? errorMatcher.toMatchResult() : null;
                        if (error != null) {
                            Integer errorProperty = StringsKt.toIntOrNull((String) error.group(1));
                            int errorPropertyId = errorProperty != null ? errorProperty.intValue() : 0;
                            String errorCode = (String) error.group(2);
                            // Error rows carry area 0, the error text in the status position and
                            // an empty summary.
                            entries.add(new PropertyEntry(id, errorPropertyId, 0, errorCode, ""));
                        } else {
                            Matcher valueMatcher = valuePattern.matcher(body);
                            MatchResult value = valueMatcher.find(0) ? valueMatcher.toMatchResult() : null;
                            if (value == null) {
                                // Only numbered lines whose body has neither form raise
                                // unparsedCount.
                                unparsedCount++;
                            } else {
                                // Groups 1 and 2 hold the area and the property. For example,
                                // .areaId = -1, .prop = 5, .status = AVAILABLE gives area -1,
                                // property 5 and status AVAILABLE.
                                Integer property = StringsKt.toIntOrNull((String) value.group(2));
                                int propertyId = property != null ? property.intValue() : 0;
                                Integer area = StringsKt.toIntOrNull((String) value.group(1));
                                int areaId = area != null ? area.intValue() : 0;
                                String status = (String) value.group(3);
                                ArrayList details = new ArrayList<>(4);
                                // The details are collected in a fixed order: int, float and long
                                // arrays, then bytes, then the string. This order is the order of
                                // the summary text.
                                parseArrayField(body, details, "int32Values", "int");
                                parseArrayField(body, details, "floatValues", "float");
                                parseArrayField(body, details, "int64Values", "long");
                                Pattern bytesPattern = Pattern.compile("\\.bytes = \\[(\\d+)\\]\\{([^}]*)\\}");
                                Matcher bytesMatcher = bytesPattern.matcher(body);
                                MatchResult bytesMatch = bytesMatcher.find(0) ? bytesMatcher.toMatchResult() : null;
                                if (bytesMatch != null) {
                                    Integer byteCount = StringsKt.toIntOrNull((String) bytesMatch.group(1));
                                    int bytesLength = byteCount != null ? byteCount.intValue() : 0;
                                    String bytesText = StringsKt.trim((CharSequence) bytesMatch.group(2)).toString();
                                    if (bytesLength > 0) {
                                        // Byte text longer than 64 characters is cut to 64 plus a
                                        // trailing marker. A zero byte count adds nothing, even
                                        // when text is present.
                                        if (bytesText.length() > 64) {
                                            bytesText = StringsKt.take(bytesText, 64).concat("\u2026");
                                        }
                                        details.add("bytes[" + bytesLength + "]{" + bytesText + "}");
                                    }
                                }
                                Pattern stringPattern = Pattern.compile("\\.stringValue = \"(.*)\"");
                                Matcher stringMatcher = stringPattern.matcher(body);
                                // The string pattern is greedy up to the last quote in the body,
                                // so embedded quotes remain part of the value.
                                MatchResult stringMatch = stringMatcher.find(0) ? stringMatcher.toMatchResult() : null;
                                if (stringMatch != null) {
                                    String text = (String) stringMatch.group(1);
                                    if (text.length() > 0) {
                                        // Strings longer than 80 characters are cut to 80 plus a
                                        // marker, and empty strings are left out.
                                        if (text.length() > 80) {
                                            text = StringsKt.take(text, 80).concat("\u2026");
                                        }
                                        details.add("str=\"" + text + "\"");
                                    }
                                }
                                // The details are joined with single spaces, and the joined text
                                // is capped at 240 characters plus a marker.
                                String summary = String.join(" ", details);
                                if (summary.length() > 240) {
                                    summary = StringsKt.take(summary, 240).concat("\u2026");
                                }
                                entries.add(new PropertyEntry(id, propertyId, areaId, status, summary));
                            }
                        }
                    }
                }
            }
        }
        // propertyCount comes only from the header and is never compared with the number of
        // entries found.
        return new PropertyEntryResult(entries, propertyCount, unparsedCount);
    }

}
