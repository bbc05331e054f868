/*
 * Parses a color state list from XML into a ColorStateList, resolving item colors through
 * resources or a theme. createFromXml skips to the first start tag and hands off to parseSelector,
 * which requires a selector root and reads each direct item child into a color and a state spec.
 * When an item's color refers to a resource that is not a plain color, that resource is parsed
 * recursively through createFromXml and its default color is used. Colors and specs are collected
 * in growable arrays and copied to exact size at the end.
 */
package res.colors;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.appl.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListInflater {
    /**
     * Keeps one TypedValue per thread, so resolving item colors does not allocate each time.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    public static ColorStateList createFromXml(Resources r, XmlPullParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int next;
        // skip ahead to the first start tag or the end of the document
        do {
            next = parser.next();
        } while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT);
        // An empty document reaches END_DOCUMENT and ends in the exception below.
        if (next == XmlPullParser.START_TAG) {
            return parseSelector(r, parser, attrs, theme);
        }
        throw new XmlPullParserException("No start tag found");
    }

    public static ColorStateList parseSelector(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        int alphaDepth;
        TypedArray a;
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Only items at this depth, the direct children of the selector, are read; deeper tags are
        // skipped.
        int innerDepth = parser.getDepth() + 1;
        // Declared as Object[] but created as int[][], so the grow path keeps int[] as the
        // component type and the final copy into an int[][] works.
        Object[] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;
        while (true) {
            int next = parser.next();
            // The loop ends at the end of the document, or at an end tag shallower than the items,
            // which is the selector's own closing tag; alphaDepth is only read after it is set
            // here.
            if (next != XmlPullParser.END_DOCUMENT && ((alphaDepth = parser.getDepth()) >= innerDepth || next != XmlPullParser.END_TAG)) {
                if (next == XmlPullParser.START_TAG && alphaDepth <= innerDepth && parser.getName().equals("item")) {
                    // With a theme, attributes that point to theme attributes are resolved against
                    // it; without one, only plain resource values are read.
                    if (theme == null) {
                        a = r.obtainAttributes(attrs, R.styleable.ColorStateListItem);
                    } else {
                        a = theme.obtainStyledAttributes(attrs, R.styleable.ColorStateListItem, 0, 0);
                    }
                    int baseColor = a.getResourceId(0, -1);
                    int type = 0;
                    if (baseColor != -1) {
                        // The type is copied out before any nested parse, so reuse of the cached
                        // value during recursion does not affect it.
                        TypedValue value = typedValueCache.get();
                        if (value == null) {
                            value = new TypedValue();
                            typedValueCache.set(value);
                        }
                        r.getValue(baseColor, value, true);
                        type = value.type;
                    }
                    int defaultColor;
                    // plain color values are read directly, other references may be nested color state lists
                    if (baseColor == -1 || (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT)) {
                        // Magenta is the fallback when the attribute holds no color.
                        defaultColor = a.getColor(0, Color.MAGENTA);
                    } else {
                        // If the nested parse fails, the attribute is read as a plain color
                        // instead; try-with-resources closes the nested parser either way.
                        try (XmlResourceParser nested = r.getXml(baseColor)) {
                            defaultColor = createFromXml(r, nested, theme).getDefaultColor();
                        } catch (Exception e) {
                            defaultColor = a.getColor(0, Color.MAGENTA);
                        }
                    }
                    float alphaMod = 1.0F;
                    // The second styleable attribute takes precedence over the third; if neither
                    // is present, the alpha stays at 1.0.
                    if (a.hasValue(1)) {
                        alphaMod = a.getFloat(1, 1.0F);
                    } else if (a.hasValue(2)) {
                        alphaMod = a.getFloat(2, 1.0F);
                    }
                    // Recycled before the state loop, which reads attrs directly and no longer
                    // needs the typed array.
                    a.recycle();
                    int j = 0;
                    int[] stateSpec = new int[attrs.getAttributeCount()];
                    int i = 0;
                    while (i < stateSpec.length) {
                        int stateResId = attrs.getAttributeNameResource(i);
                        // Color and alpha attributes are skipped, and every other attribute
                        // becomes a state, stored as its id when true and as the negated id when
                        // false, so state_pressed=false becomes minus that id.
                        if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha && stateResId != R.attr.alpha) {
                            if (!attrs.getAttributeBooleanValue(i, false)) {
                                stateResId = -stateResId;
                            }
                            stateSpec[j++] = stateResId;
                        }
                        i++;
                    }
                    // Trims the array to the j states actually written.
                    int[] stateSpec2 = StateSet.trimStateSet(stateSpec, j);
                    // Scales only the alpha byte: with 0x80FF0000 and 0.5, alpha 128 becomes 64
                    // and the color becomes 0x40FF0000.
                    int color2 = Math.round(Color.alpha(defaultColor) * alphaMod) << 24 | defaultColor & 0xffffff;
                    int newSize = listSize + 1;
                    // grow the backing arrays when they are full
                    if (newSize > colorList.length) {
                        // Both arrays start at 20, so the first growth happens at the 21st item
                        // and doubles the size to 40.
                        int[] grownColors = new int[listSize <= 4 ? 8 : listSize * 2];
                        System.arraycopy(colorList, 0, grownColors, 0, listSize);
                        colorList = grownColors;
                    }
                    colorList[listSize] = color2;
                    if (newSize > stateSpecList.length) {
                        Class<?> componentType = stateSpecList.getClass().getComponentType();
                        Object[] grownSpecs = (Object[]) Array.newInstance(componentType, listSize <= 4 ? 8 : listSize * 2);
                        System.arraycopy(stateSpecList, 0, grownSpecs, 0, listSize);
                        stateSpecList = grownSpecs;
                    }
                    stateSpecList[listSize] = stateSpec2;
                    listSize = newSize;
                }
            } else {
                // Copies to exact length, so a selector with no items gives an empty list.
                int[] colors = new int[listSize];
                int[][] stateSpecs = new int[listSize][];
                System.arraycopy(colorList, 0, colors, 0, listSize);
                System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
                return new ColorStateList(stateSpecs, colors);
            }
        }
    }

}
