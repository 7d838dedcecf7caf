package yuml.diagram;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A text element for the Diagram, owned by a node.
 */
public class TextElement {

  /** Text is measured with an identity transform, as in IconTextElement. */
  private static final FontRenderContext fontContext =
      new FontRenderContext(new AffineTransform(), false, false);

  String text;
  Font font = new Font("Dialog", Font.PLAIN, 12);
  Color textColor = Color.black;
  ShapeNode owner = null;

  /**
   * Create a new text element for the given piece of text.
   */
  public TextElement(String text) {

    this.text = text;
  }

  public String getText() {

    return text;
  }

  public Font getFont() {

    return font;
  }

  public void setFont(Font font) {

    this.font = font;
  }

  public Color getTextColor() {

    return textColor;
  }

  public void setTextColor(Color textColor) {

    this.textColor = textColor;
  }

  public ShapeNode getOwner() {

    return owner;
  }

  public void setOwner(ShapeNode owner) {

    this.owner = owner;
  }

  /**
   * Paint the text with its top-left at its owner's position.
   */
  public void paint(Graphics2D g) {

    g.setFont(font);
    g.setColor(textColor);
    TextLayout layout = new TextLayout(text, font, fontContext);
    g.drawString(text, (float)owner.getX(), (float)(owner.getY() + layout.getAscent()));
  }

  public double getWidth() {

    return new TextLayout(text, font, fontContext).getAdvance();
  }

  public double getHeight() {

    TextLayout layout = new TextLayout(text, font, fontContext);
    return layout.getAscent() + layout.getDescent();
  }

  /**
   * Writes the state of this object to the given stream.
   */
  public void writeState(ObjectOutputStream s) throws IOException {

    // write version descriptor:
    s.writeByte(0);

    s.writeObject(text);
    s.writeObject(font);
    s.writeObject(textColor);
  }

  /**
   * Reads in a new state for this object from the given stream.
   */
  public void readState(ObjectInputStream s)
      throws IOException, ClassNotFoundException {

    // read version descriptor:
    switch (s.readByte()) {
      case 0 :
        this.text = (String) s.readObject();
        this.font = (Font) s.readObject();
        this.textColor = (Color) s.readObject();
        break;

      default :
        System.err.println("unsupported ygf format");
    }
  }
}
