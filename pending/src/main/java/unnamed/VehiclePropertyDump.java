/*
 * Parses the text dump of the vehicle HAL properties into PropertyEntry rows (moved out of TripChartsKt,
 * where R8 had merged it).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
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
        RegexMatch match = Key3.findMatch(matcher, 0, str);
        if (match != null) {
            Integer declaredCount = StringUtils.toIntOrNull((String) ((GroupValueList) match.groupValues()).get(1));
            int count = declaredCount != null ? declaredCount.intValue() : 0;
            String body = StringUtils2.trim((String) ((GroupValueList) match.groupValues()).get(2)).toString();
            // A declared count of zero, a non-numeric count or an empty body adds nothing, so
            // absent and empty arrays are both left out of the summary.
            if (count <= 0 || body.length() == 0) {
                return;
            }
            Iterable parts = StringUtils2.split(body, new char[]{','}, 6);
            ArrayList trimmed = new ArrayList<>(CollectionCopiesKt.sizeOrDefault(parts));
            for (String part : (Iterable<String>) parts) {
                trimmed.add(StringUtils2.trim(part).toString());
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
            List shown = CollectionUtils.take(values, 8);
            // The shown values are joined with a comma and a space, without any prefix or suffix.
            String joined = CollectionUtils.joinToString(shown, ", ", null, null, null, 62);
            // With 10 non-empty values, the first 8 are shown and then a marker that contains 10.
            // Exactly 8 values or fewer add no marker.
            String more = values.size() > 8 ? MessageFormatter.format(", \u2026(", values.size(), ")") : "";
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
        // LineSplitIterator yields str one line at a time, so the patterns anchored with ^ and $
        // apply to single trimmed lines.
        LineSplitIterator lines = new LineSplitIterator(str);
        int propertyCount = 0;
        int unparsedCount = 0;
        while (lines.hasNext()) {
            String line = StringUtils2.trim((String) lines.next()).toString();
            if (line.length() != 0) {
                RegexMatch header = Key3.findMatch(headerPattern.matcher(line), 0, line);
                if (header != null) {
                    Integer declared = StringUtils.toIntOrNull((String) ((GroupValueList) header.groupValues()).get(1));
                    // A count that is not numeric, or too large for toIntOrNull, becomes 0 rather
                    // than failing the parse.
                    propertyCount = declared != null ? declared.intValue() : 0;
                } else {
                    RegexMatch lineMatch = Key3.findMatch(linePattern.matcher(line), 0, line);
                    // Lines that match neither the header nor the line pattern are ignored without
                    // being counted as unparsed.
                    if (lineMatch != null) {
                        Integer lineId = StringUtils.toIntOrNull((String) ((GroupValueList) lineMatch.groupValues()).get(1));
                        int id = lineId != null ? lineId.intValue() : 0;
                        String body = (String) ((GroupValueList) lineMatch.groupValues()).get(3);
                        // The error form is checked before the value form, so a body that contains
                        // both is recorded as an error.
                        RegexMatch error = Key3.findMatch(errorPattern.matcher(body), 0, body);
                        if (error != null) {
                            Integer errorProperty = StringUtils.toIntOrNull((String) ((GroupValueList) error.groupValues()).get(1));
                            int errorPropertyId = errorProperty != null ? errorProperty.intValue() : 0;
                            String errorCode = (String) ((GroupValueList) error.groupValues()).get(2);
                            // Error rows carry area 0, the error text in the status position and
                            // an empty summary.
                            entries.add(new PropertyEntry(id, errorPropertyId, 0, errorCode, ""));
                        } else {
                            RegexMatch value = Key3.findMatch(valuePattern.matcher(body), 0, body);
                            if (value == null) {
                                // Only numbered lines whose body has neither form raise
                                // unparsedCount.
                                unparsedCount++;
                            } else {
                                // Groups 1 and 2 hold the area and the property. For example,
                                // .areaId = -1, .prop = 5, .status = AVAILABLE gives area -1,
                                // property 5 and status AVAILABLE.
                                Integer property = StringUtils.toIntOrNull((String) ((GroupValueList) value.groupValues()).get(2));
                                int propertyId = property != null ? property.intValue() : 0;
                                Integer area = StringUtils.toIntOrNull((String) ((GroupValueList) value.groupValues()).get(1));
                                int areaId = area != null ? area.intValue() : 0;
                                String status = (String) ((GroupValueList) value.groupValues()).get(3);
                                ArrayList details = new ArrayList<>(4);
                                // The details are collected in a fixed order: int, float and long
                                // arrays, then bytes, then the string. This order is the order of
                                // the summary text.
                                parseArrayField(body, details, "int32Values", "int");
                                parseArrayField(body, details, "floatValues", "float");
                                parseArrayField(body, details, "int64Values", "long");
                                Pattern bytesPattern = Pattern.compile("\\.bytes = \\[(\\d+)\\]\\{([^}]*)\\}");
                                Matcher bytesMatcher = bytesPattern.matcher(body);
                                RegexMatch bytesMatch = Key3.findMatch(bytesMatcher, 0, body);
                                if (bytesMatch != null) {
                                    Integer byteCount = StringUtils.toIntOrNull((String) ((GroupValueList) bytesMatch.groupValues()).get(1));
                                    int bytesLength = byteCount != null ? byteCount.intValue() : 0;
                                    String bytesText = StringUtils2.trim((String) ((GroupValueList) bytesMatch.groupValues()).get(2)).toString();
                                    if (bytesLength > 0) {
                                        // Byte text longer than 64 characters is cut to 64 plus a
                                        // trailing marker. A zero byte count adds nothing, even
                                        // when text is present.
                                        if (bytesText.length() > 64) {
                                            bytesText = StringUtils2.take(bytesText, 64).concat("\u2026");
                                        }
                                        details.add("bytes[" + bytesLength + "]{" + bytesText + "}");
                                    }
                                }
                                Pattern stringPattern = Pattern.compile("\\.stringValue = \"(.*)\"");
                                Matcher stringMatcher = stringPattern.matcher(body);
                                // The string pattern is greedy up to the last quote in the body,
                                // so embedded quotes remain part of the value.
                                RegexMatch stringMatch = Key3.findMatch(stringMatcher, 0, body);
                                if (stringMatch != null) {
                                    String text = (String) ((GroupValueList) stringMatch.groupValues()).get(1);
                                    if (text.length() > 0) {
                                        // Strings longer than 80 characters are cut to 80 plus a
                                        // marker, and empty strings are left out.
                                        if (text.length() > 80) {
                                            text = StringUtils2.take(text, 80).concat("\u2026");
                                        }
                                        details.add("str=\"" + text + "\"");
                                    }
                                }
                                // The details are joined with single spaces, and the joined text
                                // is capped at 240 characters plus a marker.
                                String summary = CollectionUtils.joinToString(details, " ", null, null, null, 62);
                                if (summary.length() > 240) {
                                    summary = StringUtils2.take(summary, 240).concat("\u2026");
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
