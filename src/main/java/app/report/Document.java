/*
 * Mutable data holders for a report: a Document carries a title, a Footnote body, a list of
 * Paragraphs and one object each of the imported Theme, Footer and Layout types. Footnote and
 * Paragraph each hold the same string properties plus three Run slots, and a Run holds four
 * strings. Every field is public and each accessor reads or writes one field directly, so callers
 * may use either path and see the same state. Nothing is validated, copied or defaulted, so unset
 * fields stay null.
 */
package app.report;

import common.Footer;
import common.Layout;
import theme.Theme;

import java.util.List;

public class Document {
    /**
     * Holds the same nine string properties and three Run slots as Paragraph, with equally plain
     * accessors; the two types share no supertype, so code that handles both must treat them
     * separately.
     */
    public static class Footnote {
        public String getStyle()        { return style; }
        public Run   getLeading()       { return leading; }
        public Run   getMiddle()        { return middle; }
        public Run   getTrailing()      { return trailing; }
        public String getCaption()      { return caption; }
        public String getColor()        { return color; }
        public String getFont()         { return font; }
        public String getSize()         { return size; }
        public String getLanguage()     { return language; }
        public String getIndent()       { return indent; }
        public String getAlignment()    { return alignment; }
        public String getSpacing()      { return spacing; }
        public void setStyle(String st) { this.style = st; }
        public void setLeading(Run r)   { this.leading = r; }
        public void setMiddle(Run r)    { this.middle = r; }
        public void setTrailing(Run r)  { this.trailing = r; }
        public void setCaption(String c){ this.caption = c; }
        public void setColor(String c)  { this.color = c; }
        public void setFont(String f)   { this.font = f; }
        public void setSize(String s)   { this.size = s; }
        public void setLanguage(String l){ this.language = l; }
        public void setIndent(String i) { this.indent = i; }
        public void setAlignment(String a){ this.alignment = a; }
        public void setSpacing(String s){ this.spacing = s; }
        public String style, spacing, indent, language, size;
        public String color, font, alignment, caption;
        /**
         * The three Run slots are independent references; one Run may be assigned to several slots
         * or to several footnotes, and a change made through one is seen through all.
         */
        public Run leading, middle, trailing;
    }

    /**
     * Paragraph entries fill the Document's list; accessors store and return references as given,
     * so a null or shared Run is kept as is.
     */
    public static class Paragraph {
        public void setStyle(String style)  { this.style = style; }
        public void setFont(String font)    { this.font = font; }
        public void setSize(String size)    { this.size = size; }
        public void setColor(String color)  { this.color = color; }
        public void setSpacing(String spacing) { this.spacing = spacing; }
        public void setIndent(String indent){ this.indent = indent; }
        public void setLanguage(String lng) { this.language = lng; }
        public void setLeading(Run run)     { this.leading = run; }
        public void setMiddle(Run run)      { this.middle = run; }
        public void setTrailing(Run run)    { this.trailing = run; }
        public void setCaption(String text) { this.caption = text; }
        public String getSpacing()          { return spacing; }
        public String getIndent()           { return indent; }
        public String getLanguage()         { return language; }
        public String getSize()             { return size; }
        public String getColor()            { return color; }
        public String getFont()             { return font; }
        public void setAlignment(String a)  { this.alignment = a; }
        public String getAlignment()        { return this.alignment; }
        public String getStyle()            { return style; }
        public Run getLeading()             { return leading; }
        public Run getMiddle()              { return middle; }
        public Run getTrailing()            { return trailing; }
        public String getCaption()          { return caption; }
        public String style, spacing, indent, language, size;
        public String color, font, alignment, caption;
        public Run leading, middle, trailing;
    }

    /**
     * Every property is a plain string; nothing here parses or range-checks kerning, tracking or
     * shade.
     */
    public static class Run {
        /**
         * Setters keep the exact String passed, including null or empty text, and a caller that
         * measures or renders text must handle both.
         */
        public void setText(String text)    { this.text = text; }
        public String getText()             { return text; }
        public void setShade(String shade)  { this.shade = shade; }
        public String getShade()            { return shade; }
        public void setKerning(String pt)   { this.kerning = pt; }
        public String getKerning()          { return kerning; }
        public void setTracking(String pt)  { this.tracking = pt; }
        public String getTracking()         { return tracking; }
        public String text, shade, kerning, tracking;
    }

    /**
     * Field names and accessor names do not match: Header is read by getContext, Instructions by
     * getConfig, Style by getTemplate and Paragraphs by getSections, so a search by accessor name
     * will not find the field.
     */
    public Theme Header;
    public Footer Instructions;
    public Layout Style;
    public String Title;
    public Footnote Body;
    public List<Paragraph> Paragraphs;

    public Footer getConfig()             { return Instructions; }
    public Theme getContext()             { return Header; }
    public String getTitle()              { return Title; }
    public Footnote getBody()             { return Body; }
    public Layout getTemplate()           { return Style; }
    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * Document; it is null until setSections or a direct field write assigns one.
     */
    public List<Paragraph> getSections()  { return Paragraphs; }

    public void setConfig(Footer cfg)   { this.Instructions = cfg; }
    public void setContext(Theme ctx)   { this.Header = ctx; }
    public void setTitle(String title)  { this.Title = title; }
    public void setBody(Footnote body)  { this.Body = body; }
    public void setTemplate(Layout tpl) { this.Style = tpl; }
    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show up here too.
     */
    public void setSections(List<Paragraph> s){ this.Paragraphs = s; }
}
