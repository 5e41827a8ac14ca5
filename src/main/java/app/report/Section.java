/*
 * A Section holds a list of Cell rows together with objects of the imported Layout, Theme and
 * Footer types; each Cell is a bag of nine strings such as key, value, unit and format. Fields are
 * public and accessors read or write them directly, with no parsing, copying or validation, so
 * width and numeric-looking values stay text.
 */
package app.report;

import common.Footer;
import common.Layout;
import theme.Theme;

import java.util.List;

public class Section {
    public static class Cell {
        public String getKey()                  { return key; }
        public String getLabel()                { return label; }
        public String getValue()                { return value; }
        public String getAlign()                { return align; }
        public String getWidth()                { return width; }
        public String getColor()                { return color; }
        public String getType()                 { return type; }
        public String getUnit()                 { return unit; }
        public String getFormat()               { return format; }
        public void setKey(String key)          { this.key = key; }
        public void setLabel(String label)      { this.label = label; }
        public void setValue(String value)      { this.value = value; }
        public void setAlign(String align)      { this.align = align; }
        public void setWidth(String width)      { this.width = width; }
        public void setColor(String color)      { this.color = color; }
        public void setType(String type)        { this.type = type; }
        public void setUnit(String unit)        { this.unit = unit; }
        public void setFormat(String format)    { this.format = format; }
        /**
         * All nine values are stored as given; width and value are not parsed, so a caller that
         * needs numbers converts them itself.
         */
        public String key, label, value, align, color, width, type, unit, format;
    }

    public Layout         style;
    public Theme          header;
    public List<Cell>     rows;
    public Footer         footer;

    public Footer getFooter()           { return footer; }
    public Theme getHeader()            { return header; }
    public List<Cell> getRows()         { return rows; }
    public Layout getStyle()            { return style; }
    public void setFooter(Footer line)  { this.footer = line; }
    public void setHeader(Theme meta)   { this.header = meta; }
    /**
     * Stores the given list by reference, so later edits through either reference affect the same
     * rows.
     */
    public void setRows(List<Cell> list){ this.rows = list; }
    public void setStyle(Layout box)    { this.style = box; }
}
