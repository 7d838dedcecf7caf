package yuml.diagram;

import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.Icon;

/**
 * A text element for the Diagram, which can have an icon.
 *
 */

public class IconTextElement extends TextElement {

  /**
   * Text is measured with an identity transform and no antialiasing or fractional metrics,
   * independent of the Graphics2D being painted.
   */
  private static final FontRenderContext fontContext =
      new FontRenderContext(new AffineTransform(), false, false);

  Icon icon = null;
  boolean underlined = false;


  /**
   * Create a new text element for the given piece of text.
   */
  public IconTextElement(Icon icon, String text, boolean underlined) {

    // initialize super class:
    super(text);
    this.underlined = underlined;
    this.icon = icon;
  }

  /**
   * Paint this element in its Diagram.
   */
  @Override
  public void paint(Graphics2D g) {

    paintAt(g, getOwner().getX(), getOwner().getY());
  }

  public void paintAt(Graphics2D g, double x, double y) {

    g.setFont(getFont());
    g.setColor(getTextColor());

    TextLayout layout = new TextLayout(getText(), getFont(), fontContext);
    double ascent = layout.getAscent();
    double descent = layout.getDescent();

    // The icon's top-left goes at (x, y), cut to int; icon must be non-null here and in getWidth
    // and getHeight.
    icon.paintIcon(null, g, (int)x, (int)y);
    // This 5-pixel gap must match the one added in getWidth.
    x += icon.getIconWidth() + 5;
    // drawString positions by baseline, so y moves down by the ascent; the underline then sits one
    // descent below the baseline.
    y += ascent;
    g.drawString(getText(), (float)x, (float)y);
    y += descent;
    if (underlined)
      g.draw(new Line2D.Double(x, y, x + super.getWidth(), y));
  }

  /**
   * Calculate the total width of the text element including the icon.
   */
  @Override
  public double getWidth() {

    return super.getWidth() + icon.getIconWidth() + 5;
  }

  /**
   * Calculate the total height of the text element including the icon.
   */
  @Override
  public double getHeight() {

    return Math.max(super.getHeight(), icon.getIconHeight());
  }
  /**
	* Writes the state of this object to the given stream.
	*/
  @Override
  public void writeState(ObjectOutputStream s) throws IOException {

	// write version descriptor:
	s.writeByte(0);

	// super class state:
	super.writeState(s);

	// this class state:
	s.writeBoolean(underlined);
	// Field order must match readState; writeObject needs a Serializable icon.
	s.writeObject(icon);
  }

  /**
	* Reads in a new state for this object from the given stream.
	*/
  @Override
  public void readState(ObjectInputStream s)
	  throws IOException, ClassNotFoundException {

	// read version descriptor:
	switch (s.readByte()) {
	  // Only format 0 is read; any other byte leaves the rest of the stream unread and this
	  // element unchanged.
	  case 0 :

	// super class state:
	super.readState(s);

	// this class state:
	this.underlined = s.readBoolean();
	this.icon = (Icon) s.readObject();
	break;

	  default :
	System.err.println("unsupported ygf format");
		}
  }
}
