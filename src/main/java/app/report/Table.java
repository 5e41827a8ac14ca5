/*
 * A Table describes its columns as a list of Column entries, each holding five strings, alongside
 * a Layout, a Theme stored as title and a Footer stored as summary. Accessors read and write the
 * public fields directly, without checks or copies.
 */
package app.report;

import common.Footer;
import common.Layout;
import theme.Theme;

import java.util.List;

public class Table {
    public static class Column {
        public String getName()        { return name; }
        public String getKind()        { return kind; }
        public String getWidth()       { return width; }
        public String getAlign()       { return align; }
        public String getLabel()       { return label; }
        public void setName(String name) { this.name = name; }
        public void setKind(String kind) { this.kind = kind; }
        public void setWidth(String width) { this.width = width; }
        public void setAlign(String align) { this.align = align; }
        public void setLabel(String label){ this.label = label; }
        /**
         * Width and kind are kept as raw text; nothing here requires them to be set or checks that
         * column names are unique.
         */
        public String name, kind, width, align, label;
    }

    public Layout         layout;
    public Theme          title;
    public List<Column>   columns;
    public Footer         summary;

    public Footer getSummary()           { return summary; }
    public Theme getTitle()              { return title; }
    public Layout getLayout()            { return layout; }
    public List<Column> getColumns()     { return columns; }
    public void setSummary(Footer tot)   { this.summary = tot; }
    public void setTitle(Theme title)    { this.title = title; }
    public void setLayout(Layout layout) { this.layout = layout; }
    public void setColumns(List<Column> list){ this.columns = list; }
}
