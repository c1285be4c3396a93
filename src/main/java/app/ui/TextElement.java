/*
 * Modifier element for text. create builds a TextNode from the text, style, overflow and maxLines,
 * and update copies all four values into a reused node, then asks that node's owner to measure it
 * again. equals and hashCode cover the same four values, so an element is counted as changed only
 * when one of them differs.
 */
package app.ui;

import java.util.Objects;

/** The element of a Text: makes its TextNode and, when the text or its style changes, lays it out again. */
public final class TextElement extends ModifierNodeElement {
    public final String text;
    public final TextStyleSpec style;
    public final int overflow;
    public final int maxLines;

    public TextElement(String text, TextStyleSpec style, int overflow, int maxLines) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.maxLines = maxLines;
    }

    @Override
    public ModifierNode create() {
        return new TextNode(text, style, overflow, maxLines);
    }

    @Override
    public void update(ModifierNode node) {
        TextNode textNode = (TextNode) node;
        textNode.text = text;
        textNode.style = style;
        textNode.overflow = overflow;
        textNode.maxLines = maxLines;
        LayoutNode layoutNode = textNode.layoutNode;
        // A node that has no layout node, or whose layout node has no owner yet, only gets its
        // fields updated and no measure request.
        if (layoutNode != null && layoutNode.owner != null) {
            // The request is made on every update call whatever changed, so the new text or style
            // is laid out again.
            layoutNode.owner.onRequestMeasure(layoutNode);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextElement)) {
            return false;
        }
        TextElement element = (TextElement) other;
        // The style is compared with its own equals, so two equal style objects count as the same
        // element.
        return Objects.equals(text, element.text) && Objects.equals(style, element.style) && overflow == element.overflow
                && maxLines == element.maxLines;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, style, overflow, maxLines);
    }
}
