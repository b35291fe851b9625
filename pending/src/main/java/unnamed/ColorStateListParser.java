/*
 * Builds an Android ColorStateList from a color selector XML resource. parse skips to the root
 * element and hands off to parseSelector. parseSelector reads each direct item child's color,
 * alpha and optional L* attribute, and turns the item's other attributes into a state spec. When
 * alpha or L* is set, it recomputes the color: an L* search bisects lightness and chroma in a
 * color appearance model while keeping the hue. A color that is itself a resource is read through
 * a per-thread TypedValue, and a resource that holds no plain color is parsed recursively as a
 * nested list, of which only the default color is used.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListParser {
    /**
     * Keeps one TypedValue per thread so that items do not each allocate one; the value type is
     * read before any nested parse reuses the same instance.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    /**
     * Requires the parser to be before the root element; it reads events until the first start
     * tag.
     */
    public static ColorStateList parse(Resources r, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        while (true) {
            int type = parser.next();
            // 2 and 1 are XmlPullParser START_TAG and END_DOCUMENT; any other event is skipped,
            // and reaching the end of the document first is an error.
            if (type != 2 && type != 1) {
            } else {
                if (type != 2) {
                    throw new XmlPullParserException("No start tag found");
                }
                return parseSelector(r, parser, attrs, theme);
            }
        }
    }

    /**
     * Expects the parser to be on the root start tag and reads until that element closes or the
     * document ends.
     */
    public static ColorStateList parseSelector(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        java.lang.String name = parser.getName();
        if (!name.equals("selector")) {
            java.lang.String positionDescription = parser.getPositionDescription();
            StringBuilder sb = new StringBuilder(positionDescription.length() + 39 + name.length());
            sb.append(positionDescription);
            sb.append(": invalid color state list tag ");
            sb.append(name);
            throw new XmlPullParserException(sb.toString());
        }
        // Only elements exactly one level below the selector count as items; deeper elements are
        // passed over.
        int innerDepth = parser.getDepth() + 1;
        // Colors and state specs are kept side by side in growable arrays and trimmed to the item
        // count at the end.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int idx = 0;
        while (true) {
            int type = parser.next();
            if (type == 1) {
                break;
            }
            int depth = parser.getDepth();
            // 3 is END_TAG; an end tag above item depth is the closing selector.
            if (depth < innerDepth && type == 3) {
                break;
            }
            if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                int[] itemAttrs = StyleableAttrs.colorStateListItem;
                // Reading through the theme when one is given lets theme attribute references in
                // items resolve.
                TypedArray obtainStyledAttributes = theme == null ? r.obtainAttributes(attrs, itemAttrs) : theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                // Index 0 holds the color; -1 means it is a literal and not a resource reference.
                int colorRes = obtainStyledAttributes.getResourceId(0, -1);
                int srcColor;
                if (colorRes != -1) {
                    ThreadLocal threadLocal = typedValueCache;
                    TypedValue typedValue = (TypedValue) threadLocal.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        threadLocal.set(typedValue);
                    }
                    r.getValue(colorRes, typedValue, true);
                    int valueType = typedValue.type;
                    // 28 to 31 are TypedValue's color-int types; any other type is tried as a
                    // selector XML resource.
                    if (valueType < 28 || valueType > 31) {
                        // not a plain color value: read it as a nested color state list
                        XmlResourceParser nestedParser = null;
                        try {
                            // If the nested resource fails to parse, getColor on the same
                            // attribute is used instead.
                            nestedParser = r.getXml(colorRes);
                            srcColor = parse(r, nestedParser, theme).getDefaultColor();
                        } catch (Exception e) {
                            srcColor = obtainStyledAttributes.getColor(0, -65281);
                        } finally {
                            if (nestedParser != null) {
                                nestedParser.close();
                            }
                        }
                    } else {
                        srcColor = obtainStyledAttributes.getColor(0, -65281);
                    }
                } else {
                    srcColor = obtainStyledAttributes.getColor(0, -65281);
                }
                float newAlpha;
                // Alpha comes from index 1, else index 3, else 1.0, which leaves the color's own
                // alpha unchanged.
                if (obtainStyledAttributes.hasValue(1)) {
                    newAlpha = obtainStyledAttributes.getFloat(1, 1.0f);
                } else if (obtainStyledAttributes.hasValue(3)) {
                    newAlpha = obtainStyledAttributes.getFloat(3, 1.0f);
                } else {
                    newAlpha = 1.0f;
                }
                // Index 2 is read for L* only on API 31 and later; otherwise index 4 is read. -1
                // means no L* is set.
                float lStar = (Build.VERSION.SDK_INT < 31 || !obtainStyledAttributes.hasValue(2)) ? obtainStyledAttributes.getFloat(4, -1.0f) : obtainStyledAttributes.getFloat(2, -1.0f);
                obtainStyledAttributes.recycle();
                int j = 0;
                int attributeCount = attrs.getAttributeCount();
                // Sized for every attribute; j counts only the state attributes that are actually
                // stored.
                int[] stateSpec = new int[attributeCount];
                for (int attrIndex = 0; attrIndex < attributeCount; attrIndex++) {
                    int attributeNameResource = attrs.getAttributeNameResource(attrIndex);
                    // color and alpha attributes are not state flags
                    if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha
                            && attributeNameResource != 2130771970 && attributeNameResource != 2130771995) {
                        // A state given as false is stored as its negative id, which StateSet
                        // reads as "must not be in this state".
                        if (!attrs.getAttributeBooleanValue(attrIndex, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[j] = attributeNameResource;
                        j++;
                    }
                }
                int[] trimStateSet = StateSet.trimStateSet(stateSpec, j);
                // L* is used only within 0..100; the default -1 turns it off.
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                if (newAlpha != 1.0f || hasLStar) {
                    // Scales and rounds the current alpha, then clamps to 0..255: alpha 255 with
                    // 0.5 gives (int)(127.5 + 0.5) = 128.
                    int scaledAlpha = (int) (Color.alpha(srcColor) * newAlpha + 0.5f);
                    int alpha;
                    if (scaledAlpha < 0) {
                        alpha = 0;
                    } else {
                        alpha = 255;
                        if (scaledAlpha <= 255) {
                            alpha = scaledAlpha;
                        }
                    }
                    lStarApplied:
                    {
                        if (hasLStar) {
                            CamColor cam = CamColor.fromInt(srcColor);
                            float hue = cam.hue;
                            float highChroma = cam.chroma;
                            ColorAppearanceConditions conditions = ColorAppearanceConditions.DEFAULT;
                            // Nearly grey colors (chroma under 1) and L* values that round to 0 or
                            // 100 go straight to argbFromLstar without a search.
                            if (!(highChroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                float clampedHue;
                                if (hue < 0.0f) {
                                    clampedHue = 0.0f;
                                } else {
                                    clampedHue = Math.min(360.0f, hue);
                                }
                                // bisect chroma, and for each chroma bisect lightness, looking for the requested L*
                                float lowChroma = 0.0f;
                                // The first pass tries the source color's full chroma; later
                                // passes bisect chroma between lowChroma and highChroma.
                                float midChroma = highChroma;
                                boolean firstPass = true;
                                CamColor bestCam = null;
                                // The chroma bisection ends once its range is narrower than 0.4.
                                while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                                    float bestLDiff = 1000.0f;
                                    float highJ = 100.0f;
                                    float lowJ = 0.0f;
                                    float bestDistance = 1000.0f;
                                    CamColor candidate = null;
                                    // Bisects lightness J between 0 and 100 until the range is at
                                    // most 0.01, moving toward the J whose color has the requested
                                    // L*.
                                    while (Math.abs(lowJ - highJ) > 0.01f) {
                                        float midJ = (highJ - lowJ) / 2.0f + lowJ;
                                        int argb = CamColor.fromJch(midJ, midChroma, clampedHue).toArgb(ColorAppearanceConditions.DEFAULT);
                                        float red = ObjectUtils.linearized(Color.red(argb));
                                        float green = ObjectUtils.linearized(Color.green(argb));
                                        float blue = ObjectUtils.linearized(Color.blue(argb));
                                        // Relative luminance Y comes from the linearized channels
                                        // and the Y row of the sRGB-to-XYZ matrix, scaled to 0..1.
                                        float[] yRow = ObjectUtils.srgbToXyz[1];
                                        float redPart = red * yRow[0];
                                        float redGreenPart = green * yRow[1] + redPart;
                                        float y = (blue * yRow[2] + redGreenPart) / 100.0f;
                                        float argbLStar;
                                        // CIE L* from Y: linear below the 0.008856 threshold, cube
                                        // root above it; for example Y = 0.18 gives about 49.5.
                                        if (y <= 0.008856452f) {
                                            argbLStar = y * 903.2963f;
                                        } else {
                                            argbLStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                        }
                                        float lDiff = Math.abs(lStar - argbLStar);
                                        // Only colors within 0.2 of the requested L* are checked
                                        // further for drift in hue.
                                        if (lDiff < 0.2f) {
                                            CamColor found = CamColor.fromInt(argb);
                                            CamColor sameHue = CamColor.fromJch(found.jLightness, found.chroma, clampedHue);
                                            float diffA = found.aStar - sameHue.aStar;
                                            float diffB = found.bStar - sameHue.bStar;
                                            float diffC = found.cStar - sameHue.cStar;
                                            // Difference between the found color and the same
                                            // lightness and chroma at the requested hue; only a
                                            // candidate within 1.0 is kept.
                                            float distance = (float) (Math.pow(Math.sqrt(diffC * diffC + (diffB * diffB + diffA * diffA)),
                                                    0.63) * 1.41);
                                            if (distance <= 1.0f) {
                                                bestDistance = distance;
                                                bestLDiff = lDiff;
                                                candidate = found;
                                            }
                                        }
                                        // Stops early only on an exact match in both L* and hue.
                                        if (bestLDiff == 0.0f && bestDistance == 0.0f) {
                                            break;
                                        }
                                        // Higher J gives higher L*, so the side that still holds
                                        // the target is the one kept.
                                        if (argbLStar < lStar) {
                                            lowJ = midJ;
                                        } else {
                                            highJ = midJ;
                                        }
                                    }
                                    // If full chroma already gives a match, it is used and the
                                    // rest of the search is skipped.
                                    if (firstPass) {
                                        if (candidate != null) {
                                            srcColor = candidate.toArgb(conditions);
                                            break lStarApplied;
                                        }
                                        midChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                        firstPass = false;
                                    } else {
                                        // Failure lowers the chroma ceiling; success keeps the
                                        // candidate and raises the floor, moving toward the
                                        // highest chroma that still matches.
                                        if (candidate == null) {
                                            highChroma = midChroma;
                                        } else {
                                            bestCam = candidate;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                    }
                                }
                                // If no chroma matched, argbFromLstar(lStar) is used.
                                if (bestCam == null) {
                                    srcColor = ObjectUtils.argbFromLstar(lStar);
                                } else {
                                    srcColor = bestCam.toArgb(conditions);
                                }
                            } else {
                                // Also used when chroma is under 1 or L* rounds to 0 or 100.
                                srcColor = ObjectUtils.argbFromLstar(lStar);
                            }
                        }
                    }
                    // Keeps the RGB and replaces the alpha byte; with alpha 1.0 and only L* set,
                    // the original alpha is kept, because 255 × 1.0 + 0.5 truncates to 255.
                    srcColor = 0xffffff & srcColor | alpha << 24;
                }
                int next = idx + 1;
                int length = colorList.length;
                int newLength = 8;
                // Grows to 8 when five or fewer items are stored, otherwise to double: the 21st
                // item grows 20 slots to 40.
                if (next > length) {
                    int[] grownColors = new int[idx <= 4 ? 8 : idx * 2];
                    System.arraycopy(colorList, 0, grownColors, 0, idx);
                    colorList = grownColors;
                }
                colorList[idx] = srcColor;
                // The spec array grows by the same rule, so the two arrays stay at equal length.
                if (next > stateSpecList.length) {
                    Class<?> componentType = stateSpecList.getClass().getComponentType();
                    if (idx > 4) {
                        newLength = idx * 2;
                    }
                    int[][] grownSpecs = (int[][]) Array.newInstance(componentType, newLength);
                    System.arraycopy(stateSpecList, 0, grownSpecs, 0, idx);
                    stateSpecList = grownSpecs;
                }
                stateSpecList[idx] = trimStateSet;
                idx = next;
            }
        }
        // Copies out exactly idx entries; a selector with no items gives an empty ColorStateList.
        int[] colors = new int[idx];
        int[][] stateSpecs = new int[idx][];
        System.arraycopy(colorList, 0, colors, 0, idx);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, idx);
        return new ColorStateList(stateSpecs, colors);
    }
}
